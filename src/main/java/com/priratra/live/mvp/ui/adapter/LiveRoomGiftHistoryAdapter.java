/*
 * Lists gift-sending records, one row per entity with icon, sender, receiver, a
 * name/count/total-gold summary and a relative time. Callers append a page with addGifts or swap
 * everything with replaceGifts. Both change the single backing list that getItemCount, getGift and
 * binding read, so the list should change only through them for the change notifications to stay
 * in step.
 */
package com.priratra.live.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.db.entity.LiveRoomGiftEntity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SDKTimestampUtils;
import com.priratra.live.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomGiftHistoryAdapter extends RecyclerView.Adapter<LiveRoomGiftHistoryAdapter.ViewHolder> {

    public List<LiveRoomGiftEntity> giftList;

    public LiveRoomGiftHistoryAdapter() {
        giftList = new ArrayList<>();
    }

    public void addGifts(List<LiveRoomGiftEntity> gifts) {
        // The size is read before appending so it marks where the new rows start; with 5 rows held
        // and 3 added, rows 5 to 7 are reported as inserted.
        int currentCount = giftList.size();
        giftList.addAll(gifts);
        notifyItemRangeInserted(currentCount, gifts.size());
    }

    public void replaceGifts(List<LiveRoomGiftEntity> gifts) {
        giftList.clear();
        giftList.addAll(gifts);
        notifyDataSetChanged();
    }

    public final LiveRoomGiftEntity getGift(int position) {
        return giftList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveRoomGiftEntity gift = getGift(position);
        GlideUtil.load(holder.giftIcon, gift.getGiftIcon());
        holder.senderNameText.setText(gift.getSenderName());
        holder.receiverNameText.setText(MessageFormat.format(holder.receiverNameText.getResources().getString(R.string.msg_gift_give), gift.getReceiverName()));
        // Zero doubles as the fallback marker: if either string is not a whole number, or the
        // product is zero, the raw price string is shown instead of a total.
        long allGiftPrice = 0;
        try {
            long giftPrice = Long.parseLong(gift.getGiftPrice());
            long giftCount = Long.parseLong(gift.getGiftCount());
            // For price "10" and count "3" the total is 30.
            allGiftPrice = giftPrice * giftCount;
        } catch (Exception ignore) {
        }
        // MessageFormat renders a long total with the locale's digit grouping, so 12000 may appear
        // as 12,000, while a fallback price string is shown unchanged; the unit text comes from a
        // string resource.
        holder.giftInfoText.setText(MessageFormat.format("{0}x{1}（{2}{3}）", gift.getGiftName(), gift.getGiftCount(), allGiftPrice == 0 ? gift.getGiftPrice() : allGiftPrice, holder.giftInfoText.getResources().getString(R.string.gold)));
        // The stored timestamp is multiplied by 1000 as a long before formatting, so 1700000000 is
        // passed as 1700000000000.
        holder.timeText.setText(SDKTimestampUtils.getTimeState(holder.itemView.getContext(), gift.getTimestamp() * 1000L));
    }

    @Override
    public long getItemId(int position) {
        // The entity's id serves as the row id.
        return getGift(position).getId();
    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView giftIcon;

        public TextView senderNameText;

        public TextView receiverNameText;

        public TextView giftInfoText;

        public TextView timeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            giftIcon = itemView.findViewById(R.id.ivGift);
            senderNameText = itemView.findViewById(R.id.tvSenderName);
            receiverNameText = itemView.findViewById(R.id.tvReceiverName);
            giftInfoText = itemView.findViewById(R.id.tvGift);
            timeText = itemView.findViewById(R.id.tvTime);
        }
    }
}
