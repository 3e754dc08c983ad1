/*
 * Shows a popup menu of text items at a screen point, sized to its content and opening toward
 * whichever side keeps it on screen. setItems rebuilds one row per item through createItemView,
 * which measures each row and accumulates the widest width and the total height. Those sums,
 * capped by the screen less 20 dp on each side, set the window size. showAtPoint then shifts the
 * given point by that size and picks a background for the chosen direction. A row tap passes its
 * Item tag to onItemSelected and then dismisses, which triggers onDismiss.
 */
package trend.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import util.DensityUtil;

public class FloatSelectPopup extends PopupWindow {

    public final LinearLayout itemContainer;
    public final Context context;
    public Item[] items;
    public int maxItemWidth;
    public int totalHeight;
    public final int marginDp = 20;
    public int popupWidth, popupHeight;
    public boolean hasIcons;
    public final int maxWidth, maxHeight;
    public final FloatSelectListener listener;
    public final ItemClickListener itemClickListener = new ItemClickListener();

    public interface FloatSelectListener {
        void onItemSelected(Item item);

        void onDismiss();
    }

    public FloatSelectPopup(Context context, FloatSelectListener listener) {
        super();
        this.context = context;
        this.listener = listener;

        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.popup_text_float_select, null);
        itemContainer = rootView.findViewById(R.id.linear);
        // maxWidth and maxHeight are the screen dimensions less 40 dp, a 20 dp margin on each
        // side; they only cap the content size in setItems.
        maxWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, marginDp * 2);
        maxHeight = DensityUtil.getScreenHeight(context) - DensityUtil.dp2px(context, marginDp * 2);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
    }

    public final View createItemView(Item item) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.item_float_text_select, null);
        TextView titleTv = itemView.findViewById(R.id.tv_title);

        // When any icon is present, icon rows get 4 dp icon spacing and iconless rows get explicit
        // padding instead; with no icons, the layout padding is kept.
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
        if (item.textColor != 0) {
            titleTv.setTextColor(titleTv.getResources().getColor(item.textColor));
        }

        // Measuring here, before the row is attached, is what lets setItems size the window.
        // maxItemWidth and totalHeight must be reset before each new batch.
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

    public void setItems(Item... items) {
        this.items = items;
        totalHeight = 0;
        maxItemWidth = 0;
        hasIcons = false;
        itemContainer.removeAllViews();
        // A null or empty array leaves no rows, and the window then holds only the 45 dp padding
        // in each direction.
        if (items != null && items.length != 0) {
            for (Item item : items) {
                if (item.iconRes != 0) {
                    hasIcons = true;
                }
            }

            for (Item item : items) {
                itemContainer.addView(createItemView(item));
            }
        }
        hideLastDivider();

        // Content size is capped first, and then 45 dp (marginDp + 25) is added. Example: a widest
        // row of 300 px, with 45 dp equal to 135 px, gives a width of 435 px.
        popupWidth = Math.min(maxItemWidth, maxWidth) + DensityUtil.dp2px(context, marginDp + 25);
        popupHeight = Math.min(totalHeight, maxHeight) + DensityUtil.dp2px(context, marginDp + 25);

        setWidth(popupWidth);
        setHeight(popupHeight);
    }

    public void showAtPoint(View anchor, int x, int y) {
        boolean isLeft;
        boolean isTop;
        // Open toward the side that keeps the popup on screen
        float right = x + popupWidth;
        // Example: screen 1080 px, x 900, popupWidth 435, and 20 dp equal to 60 px. Since 900 +
        // 435 exceeds 1080, x becomes 900 - 375 = 525, so the right edge lands at 960, 20 dp right
        // of the point. Otherwise the left edge lands 20 dp left of the point.
        if (right > DensityUtil.getScreenWidth(context)) {
            isLeft = false;
            x -= popupWidth - DensityUtil.dp2px(context, marginDp);
        } else {
            isLeft = true;
            x -= DensityUtil.dp2px(context, marginDp);
        }
        float bottom = y + popupHeight;
        // The same rule applies vertically: on overflow the bottom edge lands 20 dp below y,
        // otherwise the top edge sits 20 dp above y.
        if (bottom > DensityUtil.getScreenHeight(context)) {
            isTop = false;
            y -= popupHeight - DensityUtil.dp2px(context, marginDp);
        } else {
            y -= DensityUtil.dp2px(context, marginDp);
            isTop = true;
        }


        // One of four backgrounds is chosen from the horizontal and vertical outcomes.
        if (isLeft) {
            if (isTop) {
                itemContainer.setBackgroundResource(R.drawable.shape_rule_popup_bg_lt);
            } else {
                itemContainer.setBackgroundResource(R.drawable.shape_rule_popup_bg_lb);
            }
        } else {
            if (isTop) {
                itemContainer.setBackgroundResource(R.drawable.shape_rule_popup_bg_rt);
            } else {
                itemContainer.setBackgroundResource(R.drawable.shape_rule_popup_bg_rb);
            }
        }



        // With TOP and START gravity, x and y place the popup's top-left corner.
        super.showAtLocation(anchor, Gravity.NO_GRAVITY | Gravity.TOP | Gravity.START, x, y);
    }

    public final class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                if (v.getTag(R.id.click_tag_1) != null) {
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

        public Item(int index, String text, int textColor, int iconRes) {
            this.text = text;
            this.textColor = textColor;
            this.iconRes = iconRes;
            this.index = index;
        }
    }
}
