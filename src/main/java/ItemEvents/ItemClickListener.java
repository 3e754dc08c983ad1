package ItemEvents;

import android.view.View;

/** Click on a list item or one of its child views: the view, adapter position, a type or action code, and the item. */
public interface ItemClickListener<T> {

    void onItemClick(View view, int position, int type, T item);
}
