package selection;

import android.view.View;

/** Selected look of a gift cell: the cell is marked selected and its send button shows only then. */
public final class SelectionHelper {

    private SelectionHelper() {
    }

    public static void applySelectionStyle(View itemLayout, View sendLayout, boolean selected) {
        if (itemLayout != null) {
            itemLayout.setSelected(selected);
        }
        if (sendLayout != null) {
            sendLayout.setSelected(selected);
            sendLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    public static void setSelected(View itemLayout, View sendLayout, boolean selected) {
        applySelectionStyle(itemLayout, sendLayout, selected);
    }

    public static void updateSelection(View itemLayout, View sendLayout, boolean selected) {
        applySelectionStyle(itemLayout, sendLayout, selected);
    }
}
