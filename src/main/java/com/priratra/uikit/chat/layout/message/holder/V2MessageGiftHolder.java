/*
 * Binds a gift chat message to its row, showing sender, receiver, gift name with count, and icon
 * from the message's gift data, or blanking the whole row when that data is absent. Names are cut
 * to three characters by shortenName. A tap on the row is forwarded, with the position, message
 * and gift data, to the shared item listener.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import java.text.MessageFormat;

public class V2MessageGiftHolder extends V2MessageBaseHolder {

    public TextView senderNameView;
    public TextView receiverNameView;
    public TextView nameCountView;
    public ImageView giftIconView;
    public ImageView stateView;

    public V2MessageGiftHolder(@NonNull View holderView) {
        super(holderView);
        senderNameView = holderView.findViewById(R.id.tvGiftSender);
        receiverNameView = holderView.findViewById(R.id.tvGiftReceiverName);
        nameCountView = holderView.findViewById(R.id.tvGiftNameCount);
        giftIconView = holderView.findViewById(R.id.ivGiftIcon);
        stateView = holderView.findViewById(R.id.ivMsgState);
    }

    /**
     * Does nothing when no item listener is set, so tapping stays harmless.
     */
    private void onGiftClicked(int position, MessageInfo msg, CustomMsgGiftData data, View view) {
        if (itemListener != null) {
            itemListener.onGiftMessageClick(view, position, msg, data);
        }
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        // A recycled row can still hold the previous message's texts, icon and click handler, so
        // the null case resets every view and removes the listener before returning.
        CustomMsgGiftData data = (CustomMsgGiftData) msg.getExtraData();
        if (data == null) {
            itemView.setOnClickListener(null);
            senderNameView.setText("");
            receiverNameView.setText("");
            nameCountView.setText("");
            giftIconView.setImageDrawable(null);
            stateView.setVisibility(View.GONE);
            return;
        }

        //设置聊天气泡角落的气泡
        if (msg.getStatus() == 3) {
            stateView.setVisibility(View.VISIBLE);
        } else {
            stateView.setVisibility(View.GONE);
        }

        //设置Item的布局
        itemView.setOnClickListener(v -> onGiftClicked(position, msg, data, v));
        // Sender and receiver names are shortened the same way, for example "Alexander" becomes
        // "Ale...".
        senderNameView.setText(shortenName(data.from_name));
        receiverNameView.setText(shortenName(data.giveName));
        // With gift name "Rose" and nums 5 this shows "Rose x5".
        nameCountView.setText(MessageFormat.format("{0} x{1}", data.giftName, data.nums));
        // Without an icon URL the image is cleared rather than left showing a recycled row's gift.
        if (!TextUtils.isEmpty(data.url)) {
            GlideUtil.load(giftIconView, data.url);
        } else {
            giftIconView.setImageDrawable(null);
        }
    }

    /**
     * Empty or null gives "", up to three characters are kept as is, and longer names keep the
     * first three plus "...": "Bobby" gives "Bob...".
     */
    public final String shortenName(String s) {
        if (TextUtils.isEmpty(s)) return "";
        if (s.length() > 3) return s.substring(0, 3) + "...";
        return s;
    }
}
