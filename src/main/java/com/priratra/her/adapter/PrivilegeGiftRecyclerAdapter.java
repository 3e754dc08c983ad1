/*
 * Shows privilege gifts in a RecyclerView grid of quarter-screen cells and turns taps into
 * selection and send requests. A tap on an unselected cell only records clickedPosition and
 * reports the gift to itemClickListener. The cell becomes selected when the host then calls
 * selectClicked, and clearSelection undoes that. A tap on the selected cell, or on its send
 * button, goes through trySendGift. trySendGift passes unlocked gifts to sendGiftListener and
 * shows a toast with the required wealth level for locked ones. Binding, the click handlers and
 * the getters all share selectedPosition and clickedPosition.
 */
package com.priratra.her.adapter;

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

import selection.SelectionHelper;

import app.util2.DensityUtil2;

import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 特权礼物
 */
public class PrivilegeGiftRecyclerAdapter extends RecyclerView.Adapter<PrivilegeGiftRecyclerAdapter.PrivilegeGiftViewHolder> {

    /**
     * When true, onBindViewHolder uses literal white for the name and price text; when false, it
     * takes both colors from resources.
     */
    public boolean isWhiteTheme;

    public List<PrivilegeGiftItem> gifts;

    /**
     * Index of the gift drawn in the selected state, or -1 for none. Only selectClicked and
     * clearSelection change it, and setGifts leaves it as it is.
     */
    public int selectedPosition = -1;

    /**
     * Index of the last tapped unselected gift, or -1 before any tap. It becomes the selection
     * only through selectClicked.
     */
    public int clickedPosition = -1;

    public OnSendGiftClickListener sendGiftListener;

    public ItemClickCallback<PrivilegeGiftItem> itemClickListener;

    public PrivilegeGiftRecyclerAdapter(boolean isWhiteTheme) {
        this.isWhiteTheme = isWhiteTheme;
        gifts = new ArrayList<>();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen, then redraws every row.
     */
    public void setGifts(List<PrivilegeGiftItem> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PrivilegeGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrivilegeGiftViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeGiftViewHolder holder, int position) {
        PrivilegeGiftItem gift = gifts.get(position);

        if (isWhiteTheme) {
            holder.getGiftName(holder).setTextColor(Color.parseColor("#FFFFFF"));
            holder.getGoldText(holder).setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.getGiftName(holder).setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_101010));
            holder.getGoldText(holder).setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FF8402));
        }

        //特权礼物不显示数量
        holder.getGiftCountText(holder).setVisibility(View.GONE);

        GlideUtil.loadCenterImage(holder.getGiftImage(holder), gift.getImg());
        holder.getGiftName(holder).setText(gift.getTitle());
        // The price is shown twice: goldText in the normal state and selectGoldText in the
        // selected state. The branch below makes exactly one of them visible.
        holder.getGoldText(holder).setText(MessageFormat.format(holder.getGoldText(holder).getResources().getString(R.string.gold_count), gifts.get(position).getPrice()));
        holder.getLockLevelText(holder).setText("LV." + gift.getWealthLevel());
        holder.selectGoldText.setText(MessageFormat.format(holder.getGoldText(holder).getResources().getString(R.string.gold_count), gifts.get(position).getPrice()));
        holder.getExpireText(holder).setText("亲密度x" + gift.getIntimacyReta());

        // Each branch sets the visibility of every view it touches because holders are recycled.
        // Without that, a holder last bound as selected would keep its name and lock views hidden.
        if (position == selectedPosition) {
            //选中状态
            holder.giftLayout.setBackgroundResource(R.drawable.bg_gift_panel_selected);
            holder.selectGoldText.setVisibility(View.VISIBLE);
            holder.getGoldText(holder).setVisibility(View.GONE);
            holder.getSendGiftLayout(holder).setVisibility(View.VISIBLE);

            holder.getGiftName(holder).setVisibility(View.GONE);
            holder.getLockLevelText(holder).setVisibility(View.GONE);
            // In the selected state the lock icon stays hidden even for a locked gift; trySendGift
            // still refuses such a gift with a toast.
            holder.getLockImage(holder).setVisibility(View.GONE);
            holder.getExpireText(holder).setVisibility(View.GONE);
        } else {
            holder.getExpireText(holder).setVisibility(View.VISIBLE);
            holder.getLockLevelText(holder).setVisibility(View.VISIBLE);
            holder.getSendGiftLayout(holder).setVisibility(View.GONE);
            //非选中状态
            holder.selectGoldText.setVisibility(View.GONE);
            holder.getGoldText(holder).setVisibility(View.VISIBLE);
            // Resource 0 removes the selected background that a recycled holder may still carry.
            holder.giftLayout.setBackgroundResource(0);

            holder.getGiftName(holder).setVisibility(View.VISIBLE);
            // The lock icon marks exactly the gifts that trySendGift would refuse.
            if (gift.isUnlock()) {
                holder.getLockImage(holder).setVisibility(View.GONE);
            } else {
                holder.getLockImage(holder).setVisibility(View.VISIBLE);
            }
        }
        SelectionHelper.setSelected(holder.giftLayout, holder.getSendGiftLayout(holder), position == selectedPosition ? true : false);

        // Listeners are set again on each bind. The item click reads the holder's position at tap
        // time, while the send button keeps the gift bound here.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));

        holder.getSendGiftLayout(holder).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                invokeGiftClick(PrivilegeGiftRecyclerAdapter.this, holder, gift);
            }
        });
    }

    /**
     * Static route from the send button's anonymous listener to trySendGift; it adds nothing else.
     */
    public static void invokeGiftClick(PrivilegeGiftRecyclerAdapter adapter, PrivilegeGiftViewHolder holder, PrivilegeGiftItem item) {
        adapter.trySendGift(holder, item);
    }

    /**
     * Unlocked gifts go to sendGiftListener, which is skipped if unset. Locked gifts show
     * privilege_lock_tips filled with the gift's wealth level, so level 5 puts 5 into its first
     * placeholder. The item is passed where a GiftItem is expected, so PrivilegeGiftItem is a
     * GiftItem type.
     */
    public final void trySendGift(PrivilegeGiftViewHolder holder, PrivilegeGiftItem item) {
        if (item.isUnlock()) {
            if (null != sendGiftListener) {
                sendGiftListener.onGiftSelected(item);
            }
        } else {
            Toaster.show(MessageFormat.format(holder.itemView.getContext().getString(R.string.privilege_lock_tips),item.getWealthLevel()));
        }
    }

    private void onItemClick(PrivilegeGiftViewHolder holder, View view) {
        // NO_POSITION means the holder is no longer tied to a row, for example while it is being
        // removed, so the tap is dropped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        PrivilegeGiftItem gift = gifts.get(position);

        // A second tap on the selected gift sends it instead of reporting it again.
        if (position == selectedPosition) {
            //当前被选中，触发送礼物事件
            trySendGift(holder, gift);
            return;

        }

        // Selection is not changed here. For example, tapping row 3 while row 1 is selected
        // records 3 and leaves row 1 highlighted until selectClicked runs.
        clickedPosition = position;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(gift);
        }
    }

    /**
     * Promotes the last tapped row to the selection and redraws all rows, since both the old and
     * the new selected cells change. With no tap yet, clickedPosition is -1, so this clears the
     * selection.
     */
    public void selectClicked(){
        selectedPosition = clickedPosition;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is selected. It also returns null when the index is past the end,
     * which can happen after setGifts supplies a shorter list.
     */
    public PrivilegeGiftItem getSelectedGift() {
        return selectedPosition < 0 ? null :
                selectedPosition < gifts.size() ? gifts.get(selectedPosition) : null;
    }

    public PrivilegeGiftItem getClickedGift(){
        return clickedPosition < 0 ? null :
                clickedPosition < gifts.size() ? gifts.get(clickedPosition) : null;
    }

    /**
     * True after selectClicked until another row is tapped or the selection is cleared. For
     * example, tapping row 2 and then calling selectClicked gives 2 and 2, which is true; a later
     * tap on row 4 makes it false.
     */
    public boolean isClickedSelected() {
        return selectedPosition != -1 && selectedPosition == clickedPosition;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public static class PrivilegeGiftViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout giftLayout;
        public LinearLayout sendGiftLayout;
        public TextView selectGoldText;
        public TextView lockLevelText;
        public ImageView giftImage;
        public TextView giftNameText;
        public TextView goldText;
        public TextView giftCountText;
        public ImageView lockImage;

        public TextView expireText;

        /**
         * These static getters only return the fields and add no checks.
         */
        public static TextView getGiftName(PrivilegeGiftViewHolder holder) {
            return holder.giftNameText;
        }

        public static TextView getGoldText(PrivilegeGiftViewHolder holder) {
            return holder.goldText;
        }

        public static TextView getGiftCountText(PrivilegeGiftViewHolder holder) {
            return holder.giftCountText;
        }

        public static ImageView getGiftImage(PrivilegeGiftViewHolder holder) {
            return holder.giftImage;
        }

        public static LinearLayout getSendGiftLayout(PrivilegeGiftViewHolder holder) {
            return holder.sendGiftLayout;
        }

        public static ImageView getLockImage(PrivilegeGiftViewHolder holder) {
            return holder.lockImage;
        }

        public static TextView getExpireText(PrivilegeGiftViewHolder holder) {
            return holder.expireText;
        }

        public static TextView getLockLevelText(PrivilegeGiftViewHolder holder) {
            return holder.lockLevelText;
        }

        public PrivilegeGiftViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each cell takes a quarter of the screen width, for example 270 px on a 1080 px
            // screen, so four cells fit across.
            int windowWidth = DensityUtil2.getScreenWidth(itemView.getContext());
            // Inflating with the parent and attachToRoot false is what gives itemView non-null
            // layout params here.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = (windowWidth / 4);
            itemView.setLayoutParams(layoutParams);


            giftLayout = itemView.findViewById(R.id.cl_gift);
            sendGiftLayout = itemView.findViewById(R.id.ll_send_gift);
            selectGoldText=itemView.findViewById(R.id.tv_select_gold);
            lockLevelText = itemView.findViewById(R.id.tv_locK_lv); //特权礼物显示

            giftImage = itemView.findViewById(R.id.riv_gift);
            giftNameText = itemView.findViewById(R.id.tv_gift_name);
            goldText = itemView.findViewById(R.id.tv_gold);
            giftCountText = itemView.findViewById(R.id.tvGiftCount);
            lockImage = itemView.findViewById(R.id.iv_privilege_lock);
            expireText = itemView.findViewById(R.id.tv_gift_expire);
        }
    }

    public void setOnItemClickListener(ItemClickCallback<PrivilegeGiftItem> listener) {
        itemClickListener = listener;
    }

    public void setOnItemSebdGiftClickListener(OnSendGiftClickListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    public interface OnSendGiftClickListener {
        void onGiftSelected(GiftItem item);
    }
}
