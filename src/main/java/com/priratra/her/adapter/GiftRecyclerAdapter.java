/*
 * Backs a grid of gifts where each cell shows an image, name and price, and for one fixed gift id
 * also a send-count badge. Selection happens in two steps. A tap on an unselected cell only
 * records pendingPosition and tells the listener. The highlight moves only when applySelection or
 * selectGiftById copies pending into selectedPosition and rebinds the old and new rows. A tap on
 * the highlighted cell, or on its send area, goes to the listener instead. setGifts and
 * clearSelection reset both positions, so indices never outlive the list they point into.
 */
package com.priratra.her.adapter;

import selection.SelectionHelper;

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

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.R;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class GiftRecyclerAdapter extends RecyclerView.Adapter<GiftRecyclerAdapter.ViewHolder> {

    public List<GiftItem> gifts;
    /**
     * Index of the highlighted row, -1 for none; only applySelection moves it onto a real row,
     * while setGifts and clearSelection put it back to -1.
     */
    public int selectedPosition = -1;
    /**
     * Row last tapped but not yet highlighted, -1 when none; it equals selectedPosition once
     * applySelection has run.
     */
    public int pendingPosition = -1;

    public final boolean useWhiteText;

    /**
     * Resolved lazily in onCreateViewHolder, the first place a Context is available; 0 means not
     * yet resolved.
     */
    public int normalTextColor;//普通的
    public int goldTextColor;

    /**
     * Raw count text for the badge, kept as a string so a non-numeric value can still be shown as
     * it is.
     */
    public String sendCount;

    public OnGiftClickListener onItemClickListener;

    public GiftRecyclerAdapter(boolean useWhiteText){
        this.useWhiteText = useWhiteText;
        gifts = new ArrayList<>();
    }
    @NonNull
    @Override
    public GiftRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Colors are looked up only while normalTextColor is still 0, normally just once, from the
        // first parent's resources.
        if (normalTextColor==0){
            normalTextColor = parent.getContext().getResources().getColor(R.color.color_101010);
            goldTextColor = parent.getContext().getResources().getColor(R.color.color_FF8402);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift,parent,false);
        return new GiftRecyclerAdapter.ViewHolder(view);
    }

    private void onItemClicked(ViewHolder viewHolder,View view){
        // Reads the position at click time rather than the bound one, because rows can shift after
        // binding; NO_POSITION means the row is not currently laid out.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || onItemClickListener == null)return;
        GiftItem gift = gifts.get(position);
        // A second tap on the highlighted gift is reported separately; a tap on any other gift
        // only records the choice, and the caller must call applySelection to move the highlight.
        if (position == selectedPosition){
            onItemClickListener.onSelectedItemClick(gift);
        } else {
            //点击了其他item，做本地选择记录
            pendingPosition = position;
            onItemClickListener.onItemSelected(gift,position);
        }
    }

    private void onSendClicked(ViewHolder viewHolder,View view){
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || onItemClickListener == null)return;
        GiftItem gift = gifts.get(position);
        onItemClickListener.onSendClick(gift);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftRecyclerAdapter.ViewHolder holder, int position) {
        GiftItem gift = gifts.get(position);
        if (gift==null)return;

        bindItemState(holder, gift ,position);

        bindCountBadge(holder,gift);

        GlideUtil.loadCenterImage(holder.giftImage, gift.getImg());

        holder.giftName.setText(gift.getTitle());
        String price = holder.itemView.getContext().getString(R.string.gold_count_s, gift.getPrice());
        holder.goldText.setText(price);
        holder.selectGoldText.setText(price);

        // Listeners are set again on every bind and capture the holder, not the position, so each
        // click looks up the row's current position.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder,v));
        holder.sendLayout.setOnClickListener(v -> onSendClicked(holder,v));
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }
    public void setOnItemClickListener(OnGiftClickListener listener){
        this.onItemClickListener = listener;
    }

    public void setGifts(List<GiftItem> gifts) {
        if (gifts==null)return;
        // Copies into a new list so later changes to the caller's list do not reach the adapter; a
        // null argument is ignored and leaves the current list and selection in place.
        this.gifts = new ArrayList<>(gifts);
        this.selectedPosition = -1;
        this.pendingPosition = -1;
        notifyDataSetChanged();
    }
    public void clearSelection() {
        int oldPos = selectedPosition;
        selectedPosition = -1;
        pendingPosition = -1;
        // Only the previously highlighted row needs a rebind; with no highlight, nothing is
        // redrawn.
        if (oldPos != -1) {
            notifyItemChanged(oldPos);
        }
    }

    public GiftItem getSelectedGift() {
        return getGiftAt(selectedPosition);
    }
    //仅仅本地选中的
    public GiftItem getPendingGift(){
        return getGiftAt(pendingPosition);
    }
    public final GiftItem getGiftAt(int position) {
        // Out-of-range indices, including the -1 sentinel, return null instead of throwing.
        return (position >= 0 && position < gifts.size()) ? gifts.get(position) : null;
    }

    public final void bindItemState(ViewHolder holder, GiftItem gift, int position){
        // 金币样式
        int goldType = SpHelper.INSTANCE.getGoldConfig();
        // Gold config 1 picks the icon by the logged-in user's isMale flag; any other value always
        // uses the small icon.
        if(goldType==1){
            holder.goldIcon.setBackgroundResource(LoginUserService.getInstance().isMale() ? R.drawable.ic_gold_small_ndfw : R.drawable.ic_gold);
        }else{
            holder.goldIcon.setBackgroundResource(R.drawable.ic_gold_small_ndfw);
        }

        // 设置文字颜色
        if(useWhiteText){
            holder.giftName.setTextColor(Color.WHITE);
            holder.goldText.setTextColor(Color.WHITE);
        }else{
            holder.giftName.setTextColor(normalTextColor);
            holder.goldText.setTextColor(goldTextColor);
        }

        // 选中状态
        boolean isSelected = (position == selectedPosition);

        // 背景 & 可见性
        holder.giftLayout.setBackgroundResource(isSelected ? R.drawable.bg_gift_panel_selected : 0);
        // Selected cells swap the name and plain price for the send area and the selection price;
        // background resource 0 removes the highlight drawable from recycled views.
        holder.sendLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.selectGoldText.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.goldText.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        holder.giftName.setVisibility(isSelected ? View.GONE : View.VISIBLE);

        SelectionHelper.applySelectionStyle(holder.giftLayout,holder.sendLayout,isSelected);
    }

    public final void bindCountBadge(ViewHolder holder,GiftItem gift){
        // The badge shows only for the gift with this id and a non-empty count other than "0";
        // every other cell hides it, which also resets recycled views.
        if (TextUtils.equals(gift.getId(),"6667") && !TextUtils.isEmpty(sendCount) && !"0".equals(sendCount)){
            holder.countText.setVisibility(View.VISIBLE);
            try {
                int count = Integer.parseInt(sendCount);
                // Counts above 99 are capped, so "150" shows "99+" and "42" stays "42"; text that
                // does not parse, such as "3a", falls into the catch and is shown unchanged.
                holder.countText.setText(count>99? "99+": sendCount);
            }catch (Exception e){
                holder.countText.setText(sendCount);
            }
        } else {
            holder.countText.setVisibility(View.GONE);
        }
    }

    public interface OnGiftClickListener {
        void onItemSelected(GiftItem gift, int position);
        /**
         * 选中状态下，点击
         */
        void onSelectedItemClick(GiftItem gift);

        void onSendClick(GiftItem gift);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView countText;
        public ImageView giftImage;
        public TextView giftName;
        public ConstraintLayout giftLayout;
        public ImageView goldIcon;
        public TextView goldText;
        public TextView selectGoldText;
        public LinearLayout sendLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fixes each cell to a quarter of the screen width, e.g. 1080 px gives 270 px; this
            // relies on the layout params set by inflating against the parent.
            itemView.getLayoutParams().width= DensityUtil2.getScreenWidth(itemView.getContext())/4;
            sendLayout = itemView.findViewById(R.id.ll_send_gift);

            giftImage = itemView.findViewById(R.id.riv_gift);
            giftLayout = itemView.findViewById(R.id.cl_gift);
            giftName = itemView.findViewById(R.id.tv_gift_name);

            goldText = itemView.findViewById(R.id.tv_gold);
            countText = itemView.findViewById(R.id.tvGiftCount);
            goldIcon = itemView.findViewById(R.id.iv_gold);
            selectGoldText = itemView.findViewById(R.id.tv_select_gold);
        }
    }

    public int selectGiftById(String giftId){
        // Selects the first gift whose id matches and returns its index, or -1 when the id is
        // empty or nothing matches; the highlight moves at once.
        if (TextUtils.isEmpty(giftId) || gifts==null)return -1;
        for (int i=0;i< gifts.size();i++){
            if (TextUtils.equals(gifts.get(i).getId(),giftId)){
                pendingPosition = i;
                applySelection();
                return i;
            }
        }
        return -1;
    }
    public void applySelection(){
        // Nothing needs redrawing if the pending row is already highlighted; otherwise, e.g.
        // selected 3 and pending 5, both rows 3 and 5 are rebound.
        if (pendingPosition==selectedPosition) return;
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
    public boolean isPendingSelected(){
        // True only when something is highlighted and it is also the last tapped row, so it is
        // false while a tap is waiting for applySelection.
        return selectedPosition != -1 && selectedPosition == pendingPosition;
    }
    public void setSendCount(String sendCount) {
        // Rebinds every row, because only the badge cell changes but its position is not tracked.
        this.sendCount = sendCount;
        notifyDataSetChanged();
    }
}
