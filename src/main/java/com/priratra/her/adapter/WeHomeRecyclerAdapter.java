/*
 * Backs a gift panel where each item is a quarter of the screen wide and selection takes two
 * steps. A tap on an unpurchased gift only records `clickedPosition` and calls `onGiftClick`. The
 * caller then decides whether to call `applyClickedSelection`, which promotes it to
 * `selectedPosition` and rebinds, so the selected row swaps its name and price for a send button.
 * Tapping the already-selected gift calls `onGiftReselected` instead, and the send button calls
 * `onSendGift`. Purchased gifts are dimmed, ignore taps and drop the selection when bound. Text
 * colours depend on `lightStyle`, and `count` drives a badge on one particular gift.
 */
package com.priratra.her.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.R;

import selection.SelectionHelper;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class WeHomeRecyclerAdapter extends RecyclerView.Adapter<WeHomeRecyclerAdapter.ViewHolder> {
    /**
     * Owned by the adapter and never null; `setGifts` refills it rather than replacing it.
     */
    public List<WeHomeBean.GiftListDTO> gifts;
    public OnGiftSelectListener listener;
    /**
     * Index of the highlighted gift, or -1 for none. It is changed only by
     * `applyClickedSelection`, `clearSelection`, or binding a purchased gift at this index.
     */
    public int selectedPosition = -1;
    /**
     * Index of the last tapped unpurchased gift that was not already selected. It is kept after
     * selection and after `clearSelection`.
     */
    public int clickedPosition = -1;
    public boolean lightStyle;


    /**
     * Badge text for the gift with the id checked in `onBindViewHolder`. It must be empty, null or
     * an integer string, since any other text makes `Integer.parseInt` throw.
     */
    public String count;


    public WeHomeRecyclerAdapter(boolean lightStyle) {
        this.gifts = new ArrayList<>();
        this.lightStyle = lightStyle;
    }

    /**
     * Passing null makes `addAll` throw. The stored positions are not touched here, which is why
     * the getters below bound-check them.
     */
    public void setGifts(List<WeHomeBean.GiftListDTO> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is selected or the index is past the end of the current list, for
     * example after `setGifts` supplied fewer items.
     */
    public WeHomeBean.GiftListDTO getSelectedGift() {
        if (selectedPosition < 0) return null;
        if (selectedPosition >= gifts.size()) return null;
        return gifts.get(selectedPosition);
    }

    public WeHomeBean.GiftListDTO getClickedGift() {
        if (clickedPosition < 0) return null;
        if (clickedPosition >= gifts.size()) return null;
        return gifts.get(clickedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Holders are recycled, so visibility is reset on every bind.
        holder.itemView.setVisibility(View.VISIBLE);

        // Only config values 0, 1 and 2 set the coin icon; any other value leaves a recycled
        // holder's previous background.
        int goldConfig = SpHelper.INSTANCE.getGoldConfig();
        if (goldConfig == 1) {
            if (LoginUserService.getInstance().isMale()) {
                holder.goldIcon.setBackgroundResource(R.drawable.ic_gold_small_ndfw);
            } else {
                holder.goldIcon.setBackgroundResource(R.drawable.ic_gold);
            }
            holder.goldIcon.setBackgroundResource(R.drawable.ic_gold);
        } else if (goldConfig == 2 || goldConfig == 0) {
            holder.goldIcon.setBackgroundResource(R.drawable.ic_gold_small_ndfw);
        }

        if (lightStyle) {
            holder.giftName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.goldPrice.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.giftName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_333333));
            holder.goldPrice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FF8402));
        }

        // The badge shows only for this one id. When `count` is null or empty, the badge keeps
        // whatever visibility the recycled holder had.
        if (gifts.get(position) != null && TextUtils.equals(gifts.get(position).getId(), "6667")) {
            if (!TextUtils.isEmpty(count)) {
                if (TextUtils.equals(count, "0")) {
                    holder.countView.setVisibility(View.GONE);
                } else {
                    holder.countView.setVisibility(View.VISIBLE);
                    // For example, "150" shows "99+" and "42" shows "42".
                    if (Integer.parseInt(count) > 99) {
                        holder.countView.setText("99+");
                    } else holder.countView.setText(count);
                }

            }
        } else {
            holder.countView.setVisibility(View.GONE);
        }

        // Load image
        GlideUtil.loadCenterImage(holder.giftImage, gifts.get(position).getImg());

        // The price is formatted with the same resource pattern in two views. `goldPrice` shows it
        // when the row is not selected, and `selectGoldView` shows it when it is.
        holder.goldPrice.setText(MessageFormat.format(holder.goldPrice.getResources().getString(R.string.gold_count), gifts.get(position).getPrice()));
        holder.giftName.setText(gifts.get(position).getTitle());
        holder.selectGoldView.setText(MessageFormat.format(holder.selectGoldView.getResources().getString(R.string.gold_count), gifts.get(position).getPrice()));



        // 处理已购买状态
        if (gifts.get(position).isPurchase()) {
            holder.giftLayout.setAlpha(0.5f);
            holder.goldPrice.setText("已添置");
            holder.giftLayout.setBackgroundResource(0);
            holder.goldPrice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_888888));
            // A purchased gift cannot stay selected, so binding it clears the selection and
            // `getSelectedGift` then returns null.
            if (position == selectedPosition) {
                selectedPosition = -1;
            }
            holder.getSendGiftLayout().setVisibility(View.GONE);
            holder.selectGoldView.setVisibility(View.GONE);
            holder.goldPrice.setVisibility(View.VISIBLE);
            holder.giftName.setVisibility(View.VISIBLE);

        } else {
            holder.giftLayout.setAlpha(1f);
            holder.goldPrice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FF8402));
            // The selected row hides the name and plain price and shows the selected background,
            // the alternate price view and the send button.
            if (position == selectedPosition){
                holder.giftLayout.setBackgroundResource(R.drawable.bg_gift_panel_selected);
                holder.selectGoldView.setVisibility(View.VISIBLE);
                holder.goldPrice.setVisibility(View.GONE);
                holder.getSendGiftLayout().setVisibility(View.VISIBLE);
                holder.giftName.setVisibility(View.GONE);
            }else {
                holder.getSendGiftLayout().setVisibility(View.GONE);
                holder.selectGoldView.setVisibility(View.GONE);
                holder.goldPrice.setVisibility(View.VISIBLE);
                holder.giftLayout.setBackgroundResource(0);
                holder.giftName.setVisibility(View.VISIBLE);
            }
        }


        // 处理选中状态
        SelectionHelper.updateSelection(holder.giftLayout, holder.getSendGiftLayout(), !gifts.get(position).isPurchase() && position == selectedPosition);
        // Set click listener
        holder.itemView.setOnClickListener(v -> onItemClicked(holder,v));

        holder.getSendGiftLayout().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null){
                    // Uses the position captured at bind time, unlike the item click, which looks
                    // it up when tapped.
                    listener.onSendGift(gifts.get(position));
                }
            }
        });
    }

    /**
     * `clickedPosition` is kept, so `isClickedSelected` returns false until
     * `applyClickedSelection` runs again.
     */
    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_we_home_gift, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing happens when there is no listener or the holder is detached. A tap on the selected
     * gift reports a reselect, and any other unpurchased gift is only recorded as clicked without
     * changing the highlight.
     */
    private void onItemClicked(ViewHolder holder,View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || listener == null)
            return;

        WeHomeBean.GiftListDTO gift = gifts.get(position);
        if (gift.isPurchase()) {
            // Purchased gifts ignore clicks
            return;
        }

        // Handle selection
        if (position == selectedPosition) {
            listener.onGiftReselected(gift);
        } else {
            clickedPosition = position;
            listener.onGiftClick(gift, position);
        }
    }

    /**
     * True only when the last tap has been applied. For example, with gift 2 selected, tapping 5
     * sets clicked=5 and selected=2, so this returns false until `applyClickedSelection` makes
     * both 5.
     */
    public boolean isClickedSelected() {
        return selectedPosition != -1 && selectedPosition == clickedPosition;
    }

    /**
     * If no gift has been tapped yet, `clickedPosition` is -1, so this clears the selection.
     */
    public void applyClickedSelection() {
            selectedPosition = clickedPosition;
            notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftImage;
        public ConstraintLayout giftLayout;
        /**
         * A static form of the instance accessor below, usable from outside the package.
         */
        public static LinearLayout getSendGiftLayout(ViewHolder holder) {
            return holder.sendGiftLayout;
        }

        LinearLayout getSendGiftLayout() {
            return sendGiftLayout;
        }

        public LinearLayout sendGiftLayout;

        public TextView selectGoldView;

        public TextView giftName;
        public TextView goldPrice;
        public TextView countView;
        public ImageView goldIcon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // each item takes a quarter of the screen width
            int dip =  DensityUtil2.getScreenWidth(itemView.getContext());
            // The layout params exist here because `inflate(..., parent, false)` creates them from
            // the parent. Integer division truncates, so a width of 1082 gives 270 per item.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = dip/4;
            itemView.setLayoutParams(layoutParams);

            giftImage = itemView.findViewById(R.id.riv_gift);
            giftLayout = itemView.findViewById(R.id.cl_gift);
            giftName = itemView.findViewById(R.id.tv_gift_name);
            goldPrice = itemView.findViewById(R.id.tv_gold);
            countView = itemView.findViewById(R.id.tvGiftCount);
            goldIcon = itemView.findViewById(R.id.iv_gold);
            selectGoldView = itemView.findViewById(R.id.tv_select_gold);
            sendGiftLayout = itemView.findViewById(R.id.ll_send_gift);

        }
    }

    @Override
    public int getItemCount() {
        // Never null, since the list is created in the constructor and only refilled afterwards.
        return gifts.size();
    }

    public void setOnItemClickListener(OnGiftSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter calls these only from taps: `onGiftClick` for a new unpurchased gift,
     * `onGiftReselected` for the selected one, and `onSendGift` from the selected row's send
     * button.
     */
    public interface OnGiftSelectListener {
        void onGiftClick(WeHomeBean.GiftListDTO gift, int position);
        void onGiftReselected(WeHomeBean.GiftListDTO gift);

        void onSendGift(WeHomeBean.GiftListDTO giftListDTO);
    }


}
