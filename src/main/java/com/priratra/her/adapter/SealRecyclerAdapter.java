/*
 * Shows seals in a grid of quarter-screen cells built from the same item_gift layout as the gift
 * lists, using only its image, name, price and selection mark. Tapping a cell stores its position
 * in clickedPosition and passes the seal to itemClickListener. The selection mark follows
 * selectedPosition, which the adapter never changes by itself, so the host must set it and refresh
 * the rows. getSelectedSeal reads that index back with bounds checks.
 */
package com.priratra.her.adapter;

import ItemEvents.OnItemClickListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.message.R;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class SealRecyclerAdapter extends RecyclerView.Adapter<SealRecyclerAdapter.SealViewHolder> {

    /**
     * 是否使用白色文字
     */
    public boolean isWhiteTheme;

    public List<SealItem> seals = new ArrayList<>();

    /**
     * Starts at 0, so the first seal shows the selection mark until the host sets another index; a
     * negative value shows no mark.
     */
    public int selectedPosition;

    public int clickedPosition;

    public OnItemClickListener<SealItem> itemClickListener;

    /**
     * Returns null for a negative index or one past the end, for example index 5 after setSeals
     * supplied five items.
     */
    public SealItem getSelectedSeal() {
        return selectedPosition < 0 ? null :
                selectedPosition < seals.size() ? seals.get(selectedPosition) : null;
    }


    @Override
    public void onBindViewHolder(@NonNull SealViewHolder holder, int position) {
        // The white theme uses white for both name and price; otherwise the name is dark and the
        // price grey. Colors are set on every bind because holders are reused.
        if (isWhiteTheme) {
            holder.getNameText(holder).setTextColor(Color.parseColor("#FFFFFF"));
            holder.getPriceText(holder).setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.getNameText(holder).setTextColor(Color.parseColor("#1E1E1E"));
            holder.getPriceText(holder).setTextColor(Color.parseColor("#AAAAAA"));
        }

        SealItem seal = seals.get(position);

        GlideUtil.loadCenterImage(holder.getGiftImage(holder), seal.getIcon());

        holder.getNameText(holder).setText(seal.getTitle());
        // The pattern {0}{1} joins price and suffix with nothing between them.
        holder.getPriceText(holder).setText(MessageFormat.format("{0}{1}", seal.getPrice(), seal.getPriceSuffix()));

        // INVISIBLE rather than GONE keeps the mark's space, so the cell layout does not shift
        // when the selection moves.
        holder.getSelectImage(holder).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);

        // The stored position is the one captured at this bind, not looked up at tap time; the
        // selection itself is left unchanged.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                clickedPosition = position;
                if (getItemClickListener(SealRecyclerAdapter.this) != null) {
                    getItemClickListener(SealRecyclerAdapter.this).onItemClick(seal);
                }
            }
        });
    }

    /**
     * Static accessors used by the anonymous click listener; setClickedPosition writes the index
     * and returns it.
     */
    public static OnItemClickListener<SealItem> getItemClickListener(SealRecyclerAdapter sealRecyclerAdapter) {
        return sealRecyclerAdapter.itemClickListener;
    }

    public static int setClickedPosition(SealRecyclerAdapter sealRecyclerAdapter, int position) {
        sealRecyclerAdapter.clickedPosition = position;
        return sealRecyclerAdapter.clickedPosition;
    }

    @Override
    @NonNull
    public SealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SealViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift, parent, false));
    }

    public void setSeals(List<SealItem> seals) {
        this.seals.clear();
        this.seals.addAll(seals);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return seals.size();
    }

    public static class SealViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftImage;
        public ImageView selectImage;
        public TextView nameText;
        public TextView priceText;

        public static TextView getNameText(SealRecyclerAdapter.SealViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getPriceText(SealRecyclerAdapter.SealViewHolder holder) {
            return holder.priceText;
        }

        public static ImageView getGiftImage(SealRecyclerAdapter.SealViewHolder holder) {
            return holder.giftImage;
        }

        public static ImageView getSelectImage(SealRecyclerAdapter.SealViewHolder holder) {
            return holder.selectImage;
        }

        public SealViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each cell is a quarter of the screen width, for example 270 px of 1080 px. This
            // relies on the layout params that inflating with the parent provides.
            int windowWidth = DensityUtil2.getScreenWidth(itemView.getContext());
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = (windowWidth / 4);
            itemView.setLayoutParams(layoutParams);
            giftImage = itemView.findViewById(R.id.riv_gift);
            selectImage = itemView.findViewById(R.id.riv_gift_select);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            priceText = itemView.findViewById(R.id.tv_gold);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<SealItem> listener) {
        itemClickListener = listener;
    }

}
