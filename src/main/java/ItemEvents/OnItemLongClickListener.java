package ItemEvents;

import android.view.View;

/** Long press on a list item, reported with the pressed view, its position and the item. */
public interface OnItemLongClickListener<T> {

    void onItemLongClick(View view, int position, T item);
}
