/*
 * Backs the backpack gift grid, reusing the gift cell layout to show each owned item's icon, name,
 * price, count and expiry. A tap on an unhighlighted cell sets pendingPosition and applies it at
 * once, so the highlight moves on the first tap, then reports the item to itemListener. A tap on
 * the highlighted cell, or on its send area, goes to sendListener instead. removeSelected drops
 * the highlighted item and resets both positions so the remaining indices stay consistent.
 */
package com.priratra.her.adapter;

import selection.SelectionHelper;

import android.graphics.Color;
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

import callback.ItemClickCallback;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.R;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class KnapsackRecyclerAdapter extends RecyclerView.Adapter<KnapsackRecyclerAdapter.ViewHolder> {

    public List<KnapsackGiftItem> items;
    public int selectedPosition = -1;
    public int pendingPosition = -1;
    /**
     * When true, every cell uses selectedTextColor for its name and price, otherwise
     * normalTextColor; the choice does not depend on which row is selected.
     */
    public boolean useSelectedColor;
    public int selectedTextColor = Color.WHITE;
    public int normalTextColor = Color.parseColor("#333333");

    public ItemClickCallback<KnapsackGiftItem> itemListener;
    public OnSendGiftListener sendListener;

    public KnapsackRecyclerAdapter(boolean useSelectedColor) {
        this.useSelectedColor = useSelectedColor;
        this.items = new ArrayList<>();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
        return new ViewHolder(view);
    }

    public interface OnSendGiftListener {
        void onSendClick(KnapsackGiftItem data);
    }

    public void adapterClearSelection() {
        int old = selectedPosition;
        selectedPosition = -1;
        pendingPosition = -1;
        if (old != -1) notifyItemChanged(old);
    }

    public void removeSelected() {
        // Guards against the -1 sentinel and against a stale index past the end of the list.
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            int pos = selectedPosition;
            items.remove(pos);
            selectedPosition = -1;
            pendingPosition = -1;
            notifyItemRemoved(pos);
            // Rows after the removed one shift up, and rebinding them refreshes their click data;
            // e.g. with 5 items, removing index 2 leaves 4 and rebinds indexes 2 and 3, while
            // removing the last index skips this step.
            if (pos != items.size()) {
                notifyItemRangeChanged(pos, items.size() - pos);
            }

        }
    }

    public KnapsackGiftItem getSelectedItem() {
        return (selectedPosition >= 0 && selectedPosition < items.size())
                ? items.get(selectedPosition) : null;
    }
    public void setItems(List<KnapsackGiftItem> items){
        // Copies into the adapter's own list so later changes to the argument do not show;
        // selection is reset because old indices would now point at other items.
        this.items.clear();
        this.items.addAll(items);
        selectedPosition = -1;
        pendingPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KnapsackGiftItem item = items.get(position);
        if(item==null)return;

        int goldType = SpHelper.INSTANCE.getGoldConfig();
        if(goldType==1){
            holder.goldIcon.setBackgroundResource(LoginUserService.getInstance().isMale() ? R.drawable.ic_gold_small_ndfw : R.drawable.ic_gold);
        }else{
            holder.goldIcon.setBackgroundResource(R.drawable.ic_gold_small_ndfw);
        }

        int textColor = useSelectedColor ? selectedTextColor : normalTextColor;
        holder.nameText.setTextColor(textColor);
        holder.goldText.setTextColor(textColor);

        holder.expireText.setText(item.getExpireAt());
        // The count shows with an x prefix, e.g. 3 becomes "x3".
        holder.countText.setText("x"+item.getCount());
        holder.nameText.setText(item.getPrizeName());
        String price = holder.itemView.getContext().getString(R.string.gold_count_s, item.getPrice());
        holder.goldText.setText(price);
        holder.selectGoldText.setText(price);

        boolean isSelected = (position == selectedPosition);
        bindSelectionState(holder, isSelected);

        GlideUtil.loadCenterImage(holder.giftImage,item.getPrizeIcon());

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Position is read at click time, since removals shift rows after binding.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION ) return;

                KnapsackGiftItem giftItem = items.get(position);
                // 已选中的再次点击即送出
                if (position == selectedPosition){
                    if (sendListener != null) sendListener.onSendClick(giftItem);
                } else {
                    //点击了其他item，做本地选择记录
                    pendingPosition = position;
                    applySelection();
                    if (itemListener != null) itemListener.onSendClick(giftItem);
                }

            }
        });
        holder.sendLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Reports the item captured when this row was bound, not one looked up by position
                // at click time.
                if (sendListener != null) sendListener.onSendClick(item);
            }
        });
    }


    // 选中逻辑
    public final void bindSelectionState(ViewHolder holder, boolean isSelected) {
        holder.giftLayout.setBackgroundResource(isSelected ? R.drawable.bg_gift_panel_selected : 0);
        holder.sendLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.selectGoldText.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.nameText.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        // Selected cells hide the count and expiry as well as the name and plain price, which
        // leaves room for the send area.
        holder.countText.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        holder.expireText.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        holder.goldText.setVisibility(isSelected ? View.GONE : View.VISIBLE);

        SelectionHelper.applySelectionStyle(holder.giftLayout,holder.sendLayout,isSelected);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftImage;

        public TextView expireText;

        public TextView countText;
        public LinearLayout sendLayout;
        public TextView selectGoldText;

        public TextView nameText;

        public TextView goldText;
        public ConstraintLayout giftLayout;

        public ImageView goldIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.riv_gift);
            expireText = itemView.findViewById(R.id.tv_gift_expire);
            countText = itemView.findViewById(R.id.tvGiftCount);
            sendLayout = itemView.findViewById(R.id.ll_send_gift);
            selectGoldText = itemView.findViewById(R.id.tv_select_gold);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            goldText = itemView.findViewById(R.id.tv_gold);
            giftLayout = itemView.findViewById(R.id.cl_gift);
            goldIcon = itemView.findViewById(R.id.iv_gold);
            int width = DensityUtil2.getScreenWidth(itemView.getContext());
            // Each cell is a quarter of the screen width, e.g. 1080 px gives 270 px.
            itemView.getLayoutParams().width = width / 4;
        }
    }

    public void setOnItemClickListener(ItemClickCallback<KnapsackGiftItem> callback){
        this.itemListener = callback;
    }
    public void setOnItemSebdGiftClickListener(OnSendGiftListener callback){
        this.sendListener = callback;
    }

    public KnapsackGiftItem getPendingItem(){
        // Returns null for -1 or for any index outside the list.
        return (pendingPosition >= 0 && pendingPosition < items.size())
                ? items.get(pendingPosition) : null;
    }
    public void applySelection(){
        // Equal pending and selected values mean nothing changes; otherwise the old and new rows
        // are rebound, e.g. moving from 1 to 4 rebinds rows 1 and 4, and moving from -1 rebinds
        // only the new row.
        if (pendingPosition==selectedPosition)return;

        int oldPosition = selectedPosition;
        selectedPosition = pendingPosition;
        // 更新UI
        if (oldPosition != -1){
            notifyItemChanged(oldPosition);
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }

    }
}
