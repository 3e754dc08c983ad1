/*
 * Shows a plain PopupWindow listing gift quantities built from two parallel resource arrays, one
 * row per text and number pair. A label is shown on rows whose quantity reaches a threshold. A tap
 * goes from the row to the adapter's callback, then to the popup's callback, which forwards the
 * row's map to quantityListener and dismisses. The constructor also measures the content and keeps
 * its natural width and height.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ItemClickCallback;

import com.priratra.her.message.R;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPanelQuantityPopup extends PopupWindow {
    public Context context;

    public RecyclerView recyclerView;
    /**
     * Read at tap time, so it can be set after construction; a null value only dismisses the
     * popup.
     */
    public ItemClickCallback<Map<String, Object>> quantityListener;

    /**
     * Natural size measured before the popup is shown, with no size limit from a parent.
     */
    public int contentHeight;
    public int contentWidth;

    /**
     * A highlightMinQuantity of zero or below hides the label on every row.
     */
    public GiftPanelQuantityPopup(Context context, boolean isDarkMode, int highlightMinQuantity) {
        super(context);
        this.context = context;
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_gift_panel_quantity, null);
        recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // A single enabled state carries the tint: dark mode uses the dark color, otherwise white.
        ColorStateList backgroundTint = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_enabled}
        }, new int[]{
                isDarkMode ? 0xff19191e : 0xffffffff
        });
        recyclerView.setBackgroundTintList(backgroundTint);

        GiftPanelQuantityAdapter adapter = new GiftPanelQuantityAdapter(buildQuantityItems(), isDarkMode, highlightMinQuantity);
        adapter.setOnItemClickListener(new ItemClickCallback<Map<String, Object>>() {
            @Override
            public void onItemClick(Map<String, Object> item) {
                if (quantityListener != null) {
                    quantityListener.onItemClick(item);
                }
                dismiss();

            }
        });
        recyclerView.setAdapter(adapter);


        setContentView(popupView);
        setAnimationStyle(R.style.UpPopupAnimation);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android releases.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentHeight = popupView.getMeasuredHeight();
        contentWidth = popupView.getMeasuredWidth();
    }

    /**
     * Pairs the arrays by index into maps under the keys "quantity" and "text", which the adapter
     * reads back. The number array must be at least as long as the text array; extra numbers are
     * ignored.
     */
    public final List<Map<String, Object>> buildQuantityItems() {
        String[] quantityText = context.getResources().getStringArray(R.array.gift_quantity_text);
        int[] quantityNum = context.getResources().getIntArray(R.array.gift_quantity);

        List<Map<String, Object>> result = new ArrayList<>();
        for (int i=0; i<quantityText.length; ++i) {
            Map<String, Object> item = new HashMap<>();
            item.put("quantity", quantityNum[i]);
            item.put("text", quantityText[i]);
            result.add(item);
        }

        return result;
    }

    public void showAtBottomRight(View hookView) {
        int[] location = new int[2];
        hookView.getLocationOnScreen(location);
        // The offsets are fixed at 56dp from the right edge and 60dp from the bottom, converted to
        // pixels. hookView supplies only the window token, so the popup's place does not follow
        // the view's position.
        this.showAtLocation(hookView, Gravity.BOTTOM | Gravity.END, DensityUtil.dp2px(56), DensityUtil.dp2px(60));
    }

    public void setOnItemClickListener(ItemClickCallback<Map<String, Object>> clickCallback) {
        quantityListener = clickCallback;
    }


    /**
     * Static, so it reaches the popup only through the callback set with setOnItemClickListener.
     */
    public static class GiftPanelQuantityAdapter extends RecyclerView.Adapter<GiftPanelQuantityAdapter.QuantityViewHolder> {
        public List<Map<String, Object>> items = new ArrayList<>();
        public boolean darkMode;
        public int highlightMinQuantity;

        public GiftPanelQuantityAdapter(List<Map<String, Object>> items, boolean isDarkMode, int highlightMinQuantity) {
            // Copies the rows so the adapter owns its list.
            this.items.clear();
            this.items.addAll(items);
            this.darkMode = isDarkMode;
            this.highlightMinQuantity = highlightMinQuantity;
        }

        @NonNull
        @Override
        public GiftPanelQuantityAdapter.QuantityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_gift_panel_quantity, parent, false);
            return new QuantityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftPanelQuantityAdapter.QuantityViewHolder holder, int position) {
            Map<String, Object> item = this.items.get(position);
            holder.textView.setText(String.valueOf(item.get("text")));
            holder.textView.setTextColor(holder.textView.getResources().getColor(darkMode ? R.color.color_FFFFFF : R.color.color_333333));

            // The cast holds because buildQuantityItems stores int values, which are boxed as
            // Integer.
            int quantity = (Integer) item.get("quantity");

            holder.quantityView.setText(String.valueOf(quantity));
            // For example, with a threshold of 99 and quantities 1, 99 and 520, the label shows on
            // 99 and 520 only.
            holder.labelView.setVisibility(highlightMinQuantity > 0 && quantity >= highlightMinQuantity ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener((view) ->  onItemClick(item, view));
        }

        /**
         * Does nothing when no callback is set, so the row neither reports the tap nor dismisses
         * the popup.
         */
        private void onItemClick(Map<String, Object> item, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        }


        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public static class QuantityViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public TextView labelView;

            public TextView quantityView;

            public QuantityViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_text);

                labelView = itemView.findViewById(R.id.tv_label);
                quantityView = itemView.findViewById(R.id.tv_quantity);
            }
        }


        /**
         * Set by the enclosing popup's constructor to forward the tap and dismiss.
         */
        public ItemClickCallback<Map<String, Object>> itemClickListener;
        public void setOnItemClickListener(ItemClickCallback<Map<String, Object>> clickCallback) {
            itemClickListener = clickCallback;
        }

    }

}
