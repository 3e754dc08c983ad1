/*
 * Shows a popup menu built from an array of items and reports the tapped item through a listener.
 * Each item is inflated as a row with text, an optional left icon and a divider. setItems rebuilds
 * the rows, calling createItemView once per item only after deciding whether any item has an icon.
 * It then hides the last row's divider and fixes the window at 69 by 35 dp, regardless of the
 * measured rows. Each row carries its Item as a view tag; the shared click listener passes that
 * tag to onItemSelected and then dismisses, which fires onDismiss through the dismiss listener.
 */
package trend.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import util.DensityUtil;

public class CompactFloatSelectPopup extends PopupWindow {

    public final LinearLayout itemContainer;
    public final Context context;
    public Item[] items;
    public int maxItemWidth;
    public int totalHeight;
    public final int marginDp = 0;
    public int popupWidth, popupHeight;
    public boolean hasIcons;
    public final int maxWidth, maxHeight;
    public final CompactFloatSelectListener listener;
    public final ItemClickListener itemClickListener = new ItemClickListener();

    public interface CompactFloatSelectListener {
        void onItemSelected(Item item);

        void onDismiss();
    }

    public CompactFloatSelectPopup(Context context, CompactFloatSelectListener listener) {
        super();
        this.context = context;
        this.listener = listener;

        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.popup_text_float_select_new, null);
        itemContainer = rootView.findViewById(R.id.linear);
        // marginDp is 0 and is also multiplied by 0, so the margin term is computed from 0 dp.
        maxWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, marginDp * 0);
        maxHeight = DensityUtil.getScreenHeight(context) - DensityUtil.dp2px(context, marginDp * 0);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        setContentView(rootView);
        setAnimationStyle(R.style.UpPopupAnimation);
        // An empty ColorDrawable gives the window a transparent background, which PopupWindow uses
        // for its outside-touch handling.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
    }

    public final View createItemView(Item item) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.item_float_text_select_new, null);
        TextView titleTv = itemView.findViewById(R.id.tv_title);

        // This styling applies only when some item has an icon. Rows with an icon get 4 dp icon
        // padding, and rows without one get explicit 20 dp left and 16 dp vertical padding. With
        // no icons at all, the layout's own padding stays.
        if (hasIcons) {
            if (item.iconRes != 0) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                titleTv.setCompoundDrawablePadding(DensityUtil.dp2px(context, 4));
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                titleTv.setPadding(DensityUtil.dp2px(context, 20),
                        DensityUtil.dp2px(context, 16),
                        0,
                        DensityUtil.dp2px(context, 16));
            }
        }

        titleTv.setText(item.text);
        // textColor is a color resource id read through getColor; 0 means the layout's text color
        // is kept.
        if (item.textColor != 0) {
            titleTv.setTextColor(titleTv.getResources().getColor(item.textColor));
        }

        // UNSPECIFIED lets the row report its natural size. The widest width and the summed height
        // accumulate across calls until setItems resets them.
        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenWidth(context), View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenHeight(context), View.MeasureSpec.UNSPECIFIED));
        int itemHeight = itemView.getMeasuredHeight();
        maxItemWidth = Math.max(itemView.getMeasuredWidth(), maxItemWidth);
        totalHeight += itemHeight;

        itemView.setTag(R.id.click_tag_1, item);
        itemView.setOnClickListener(itemClickListener);

        return itemView;
    }

    public final void hideLastDivider() {
        int count = itemContainer.getChildCount();
        if (count == 0) return;
        View lastChild = itemContainer.getChildAt(count - 1);
        View line = lastChild.findViewById(R.id.line);
        line.setVisibility(View.GONE);
    }

    public void setItems(Item[] items) {
        this.items = items;
        totalHeight = 0;
        maxItemWidth = 0;
        hasIcons = false;
        itemContainer.removeAllViews();
        if (items != null && items.length != 0) {
            for (Item item : items) {
                if (item.iconRes != 0) {
                    hasIcons = true;
                }
            }

            // This loop runs after the icon scan because createItemView reads hasIcons. Building
            // rows in the same loop would style earlier rows before a later icon was seen.
            for (Item item : items) {
                itemContainer.addView(createItemView(item));
            }
        }
        hideLastDivider();

        popupWidth = DensityUtil.dp2px(context, 69);
        popupHeight = DensityUtil.dp2px(context, 35);

        setWidth(popupWidth);
        setHeight(popupHeight);
    }

    public final class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                if (v.getTag(R.id.click_tag_1) != null) {
                    // onItemSelected runs before dismiss, so a listener sees the selection before
                    // its onDismiss call.
                    listener.onItemSelected((Item) v.getTag(R.id.click_tag_1));
                }
            }
            dismiss();
        }
    }

    public static class Item {
        public String text;
        public int textColor;
        public int iconRes;
        public int index;

        /**
         * The argument order is index, text, textColor, iconRes; pass 0 for textColor or iconRes
         * to get the default color or no icon.
         */
        public Item(int index, String text, int textColor, int iconRes) {
            this.text = text;
            this.textColor = textColor;
            this.iconRes = iconRes;
            this.index = index;
        }
    }
}
