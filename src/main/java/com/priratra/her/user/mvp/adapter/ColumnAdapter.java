/*
 * Shows received gifts as rows with an image, a ×count label and a name, plus a close icon that
 * appears only in edit mode. The list is changed through addGift (prepend), addGifts (append),
 * removeGift and setData, each followed by a full refresh, while setEditMode rebinds rows only
 * when the mode really changes. Taps pass the gift and its bound position to OnGiftClickListener.
 */
package com.priratra.her.user.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.GiftNewBean;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ColumnAdapter extends RecyclerView.Adapter<ColumnAdapter.ColumnViewHolder> {

    public ArrayList<GiftNewBean> gifts;
    public boolean isEditMode;
    public OnGiftClickListener listener;
    public Context context;

    public ColumnAdapter(@NonNull Context context, OnGiftClickListener clickListener) {
        this.context = context;
        gifts = new ArrayList<>();
        listener = clickListener;
    }

    public void addGift(GiftNewBean giftItem) {
        gifts.add(0, giftItem);
        notifyDataSetChanged();
    }

    /**
     * An index at or past the end is ignored; the index must also be non-negative to reach remove
     * without throwing.
     */
    public void removeGift(int index) {
        if (index >= gifts.size()) {
            return;
        }
        gifts.remove(index);
        notifyDataSetChanged();
    }

    /** Replaces the whole list with the given gifts (null leaves the list empty). */
    public void setData(ArrayList<GiftNewBean> gifts) {
        this.gifts.clear();
        if (gifts != null) {
            this.gifts.addAll(gifts);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers changing it must notify the
     * adapter themselves.
     */
    public List<GiftNewBean> getGifts() {
        return gifts;
    }

    /**
     * Appends after existing entries, unlike addGift, which prepends; the refresh runs even when
     * nothing was added.
     */
    public void addGifts(ArrayList<GiftNewBean> gifts) {
        if (gifts != null && gifts.size() > 0) {
            this.gifts.addAll(gifts);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds only when the mode changes, so repeated calls cost nothing; with one gift a
     * single-item change is sent, otherwise a range over every gift, which is empty when the list
     * is empty.
     */
    public void setEditMode(boolean editMode) {
        if (editMode != isEditMode) {
            isEditMode = editMode;
            if (gifts != null && gifts.size() == 1) {
                notifyItemChanged(0);
            } else {
                notifyItemRangeChanged(0, gifts.size());
            }
        }
    }

    @NonNull
    @Override
    public ColumnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_received, parent, false);
        return new ColumnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnViewHolder holder, int position) {
        GiftNewBean gift = gifts.get(position);
        Glide.with(context).load(gift.getImg()).apply(new RequestOptions().fitCenter().placeholder(R.drawable.ic_default_circle).error(R.drawable.ic_default_circle)).into(holder.giftImage);
        // For a gift with num 3 this shows ×3.
        holder.countText.setText(MessageFormat.format("\u00d7{0}", gift.getNum()));
        holder.nameText.setText(gift.getTitle());
        holder.closeIcon.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // The position captured here goes to the listener unchanged; add and remove refresh the
        // whole list, so rows are rebound with current positions.
        holder.itemView.setOnClickListener(v -> handleItemClick(gift, position, v));
    }

    private void handleItemClick(GiftNewBean gift, int position, View v) {
        if (listener != null) {
            listener.onItemClick(gift, position);
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public static class ColumnViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftImage, closeIcon;
        public TextView nameText, countText;

        public ColumnViewHolder(@NonNull View itemView) {
            super(itemView);
            closeIcon = itemView.findViewById(R.id.iv_gift_close);
            giftImage = itemView.findViewById(R.id.iv_gift);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            countText = itemView.findViewById(R.id.tv_count);
        }
    }

    public interface OnGiftClickListener {
        void onItemClick(GiftNewBean gift, int position);
    }
}
