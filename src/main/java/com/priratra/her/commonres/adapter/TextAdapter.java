/*
 * Shows a list of TextConfig entries as rows of the popup_item_text layout, each row showing its
 * text and title. onCreateViewHolder inflates a row, and its ItemViewHolder looks up both
 * TextViews once. onBindViewHolder fills them, picks the text color from the entry's order, and
 * wires a tap that passes the entry's text to the listener stored by setOnItemClickListener.
 */
package com.priratra.her.commonres.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callback.ItemClickCallback;

import com.priratra.her.commonres.R;

import app.common.config.TextConfig;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.ItemViewHolder> {
    public List<TextConfig> items;
    public ItemClickCallback<String> onItemClickListener;

    public TextAdapter(List<TextConfig> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TextConfig config = items.get(position);
        holder.primaryText.setText(config.text);
        int order = config.order;
        // An order of -1 is used as the color int itself, which is 0xFFFFFFFF, opaque white; any
        // other order gives #333333.
        holder.primaryText.setTextColor(( order== -1) ? order : Color.parseColor("#333333"));
        holder.secondaryText.setText(config.title);

        // Each bind creates a new listener that captures this row's config. The null check runs at
        // tap time, so a listener set after binding still fires.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(config.text);
                }
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.popup_item_text, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, or this throws.
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView primaryText;
        public TextView secondaryText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            primaryText = itemView.findViewById(R.id.text1);
            secondaryText = itemView.findViewById(R.id.text2);
        }
    }

    public void setOnItemClickListener(ItemClickCallback<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
