/*
 * Shows a list of gift quantities built from two parallel resource arrays. Tapping a row passes
 * that row's map to the listener set through setOnItemClickListener and closes the popup. The
 * content view is measured once in the constructor so that showAtAnchor can use that size to place
 * the popup above an anchor view. Each row map holds an integer under "quantity" and a label under
 * "text".
 */
package com.priratra.her.expose.wdget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ItemClickCallback;

import com.priratra.her.expose.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class GiftQuantityPopup extends BasePopupWindow {
    public int height;
    public int width;
    public RecyclerView recyclerView;
    public ItemClickCallback<Map<String, Object>> itemClickListener;

    public Context context;
    public int quantity = 1;

    public GiftQuantityPopup(Context context, int quantity) {
        super(context);
        View contentView = createPopupById(R.layout.popup_gift_quantity);
        setContentView(contentView);
        // context must be set before createQuantityItems runs below, because that method reads
        // this field to get its resources.
        this.context = context;
        this.quantity = quantity;
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GiftQuantityAdapter adapter = new GiftQuantityAdapter(createQuantityItems());
        // The popup gives the adapter this listener, which forwards to whatever popup listener is
        // set at tap time and then dismisses.
        adapter.setOnItemClickListener(new ItemClickCallback<Map<String, Object>>() {
            @Override
            public void onItemClick(Map<String, Object> map) {
                if (itemClickListener != null) itemClickListener.onItemClick(map);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        setTouchable(true);
        // Measuring with zero specs (UNSPECIFIED) gives the content's natural size, which width
        // and height keep for positioning; nothing refreshes them later.
        contentView.measure(0, 0);
        height = contentView.getMeasuredHeight();
        width = contentView.getMeasuredWidth();
    }

    public final List<Map<String, Object>> createQuantityItems() {
        String[] giftTexts = context.getResources().getStringArray(R.array.gift_quantity_text);
        int[] giftTimes = context.getResources().getIntArray(R.array.gift_quantity);
        List<Map<String, Object>> list = new ArrayList();
        // Indexes follow the text array, so the int array must have at least as many entries; any
        // extra integers are ignored.
        for (int i = 0; i < giftTexts.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("quantity", giftTimes[i]);
            item.put("text", giftTexts[i]);
            list.add(item);
        }
        return list;
    }

    /**
     * Example: an anchor at x 100 with width 60 and a popup width of 200 give x = 100 - (200 - 60)
     * / 2 + offsetX = 30 + offsetX. With the anchor top at 800 and a popup height of 300, y = 500
     * - offsetY, so a positive offsetY lifts the popup higher.
     */
    public void showAtAnchor(Activity activity, View anchor, int offsetX, int offsetY) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // centre the popup horizontally over the anchor and place it just above
        showPopupWindow(location[0] - (width - anchor.getWidth()) / 2 + offsetX, location[1] - height - offsetY);

    }

    public void setOnItemClickListener(ItemClickCallback<Map<String, Object>> listener) {
        itemClickListener = listener;
    }

    public static class GiftQuantityAdapter extends RecyclerView.Adapter<GiftQuantityAdapter.GiftQuantityViewHolder> {
        public List<Map<String, Object>> items = new ArrayList<>();
        public ItemClickCallback<Map<String, Object>> itemClickListener;

        public GiftQuantityAdapter(List<Map<String, Object>> items) {
            // The adapter keeps its own list, so later adds or removals on the passed list do not
            // reach it.
            this.items.clear();
            this.items.addAll(items);
        }


        @NonNull
        @Override
        public GiftQuantityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftQuantityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_quantity, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftQuantityViewHolder holder, int position) {
            Map<String, Object> item = items.get(position);
            holder.textView.setText(String.valueOf(item.get("text")));
            holder.quantityView.setText(String.valueOf(item.get("quantity")));
            // The first row hides its divider, so dividers appear only between rows.
            holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so it can be set after the rows are
                    // bound.
                    if (itemClickListener != null) itemClickListener.onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setOnItemClickListener(ItemClickCallback<Map<String, Object>> listener) {
            itemClickListener = listener;
        }

        public static class GiftQuantityViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;
            public TextView quantityView;
            public View divider;

            public GiftQuantityViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_text);
                divider = itemView.findViewById(R.id.line);
                quantityView = itemView.findViewById(R.id.tv_quantity);
            }
        }
    }
}
