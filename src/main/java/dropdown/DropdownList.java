package dropdown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import callback.ItemClickCallback;

import com.priratra.her.R;

/**
 * The greeting picker of the accost popup: a list of the greetings in R.array.hi_pickers shown at
 * its anchor; a tap hands the chosen greeting on and closes the list.
 */
public class DropdownList extends PopupWindow {

    private ItemClickCallback<String> listener;

    public DropdownList(Context context) {
        super(context);
        String[] greetings = context.getResources().getStringArray(R.array.hi_pickers);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, greetings));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(greetings[position]);
            }
            dismiss();
        });
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    /** Shows the list at the anchor, offset by x and y, unless the activity is closing. */
    public void show(Activity activity, View anchor, int x, int y) {
        if (!activity.isFinishing()) {
            showAsDropDown(anchor, x, y);
        }
    }

    public void setOnItemClickListener(ItemClickCallback<String> listener) {
        this.listener = listener;
    }
}
