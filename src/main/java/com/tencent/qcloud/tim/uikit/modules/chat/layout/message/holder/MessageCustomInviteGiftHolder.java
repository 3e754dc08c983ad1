/*
 * Renders an invite-gift chat message: it picks the gift bubble by sender, arranges the icon frame
 * and info column in mirrored order for own and received messages, then fills description, icon,
 * title and price from the message's CustomInviteSendGiftBean extra data. initVariableViews binds
 * every view field from the layout named by getVariableLayout, so it must run before
 * layoutVariableViews uses those fields. Taps are forwarded to actionListener only for received
 * gifts.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomInviteSendGiftBean;

import util.DensityUtil;

public class MessageCustomInviteGiftHolder extends MessageContentHolder {
    public LinearLayout giftLayout, giftInfoLayout;
    public FrameLayout giftIconFrame;
    public ImageView giftIcon;
    public TextView giftName, giftNumText, giftCoinText, giftFromText, sendText, intimacyText;

    public TextView descText;

    public MessageCustomInviteGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_invite_send_gift;
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The bubble background is set before the null-extra return, so a message without data
        // still gets the gift bubble.
        backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift : R.drawable.chat_bubble_other_gift);

        if (msg.getExtraData() == null) {
            return;
        }
        CustomInviteSendGiftBean extraData = (CustomInviteSendGiftBean) msg.getExtraData();
        // Own gifts ignore taps; only a message from the other side reaches onGiftClick. The
        // listener is looked up at tap time, so it may be attached after binding.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    if (!msg.isSelf()) {
                        actionListener.onGiftClick(v, position, msg);
                    }
                }
            }
        });

        // These params are changed in place below to move the sender label to the side opposite
        // the icon.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) giftFromText.getLayoutParams();
        // The holder is recycled, and both child views are re-added in a new order each bind;
        // adding a view that still has a parent throws IllegalStateException, so the old children
        // must be detached first.
        giftLayout.removeAllViews();
        // Own gifts show the icon first, received gifts show the info first
        if (msg.isSelf()) {
            giftLayout.addView(giftIconFrame);
            giftLayout.addView(giftInfoLayout);
            giftInfoLayout.setGravity(Gravity.END);
            // Only one horizontal padding is set per branch, 8dp converted to pixels, with the
            // other side zero, so a recycled holder never keeps padding from the other
            // orientation.
            giftInfoLayout.setPadding(0, 0, DensityUtil.dp2px(8), 0);
            layoutParams.gravity = Gravity.START;
        } else {
            giftLayout.addView(giftInfoLayout);
            giftLayout.addView(giftIconFrame);
            giftInfoLayout.setGravity(Gravity.START);
            giftInfoLayout.setPadding(DensityUtil.dp2px(8), 0, 0, 0);
            layoutParams.gravity = Gravity.END;
        }

        descText.setText(StringUtils.null2Length0(extraData.getMsg()));
        // Each field checks getData() for null and falls back to an empty string; null2Length0
        // also turns a null getter result into an empty string.
        GlideUtil.load(giftIcon, StringUtils.null2Length0(extraData.getData()==null?"":extraData.getData().getImg()));
        giftName.setText(StringUtils.null2Length0(extraData.getData()==null?"":extraData.getData().getTitle()));
        // Because + binds tighter than ?:, the currency suffix is appended only when data exists:
        // a price of 10 gives "10金币", while null data gives an empty string.
        giftCoinText.setText(StringUtils.null2Length0(extraData.getData()==null?"":extraData.getData().getPrice() + "金币"));

    }

    @Override
    public void initVariableViews() {
        giftLayout = rootView.findViewById(R.id.layoutGift);
        giftIconFrame = rootView.findViewById(R.id.flGiftIcon);
        giftFromText = rootView.findViewById(R.id.tvGiftFrom);
        giftIcon = rootView.findViewById(R.id.ivGiftIcon);
        giftInfoLayout = rootView.findViewById(R.id.layoutGiftInfo);
        giftName = rootView.findViewById(R.id.tvGiftName);
        giftNumText = rootView.findViewById(R.id.tvGiftNum);
        giftCoinText = rootView.findViewById(R.id.tvGiftCoin);
        sendText = rootView.findViewById(R.id.tvSend);
        intimacyText = rootView.findViewById(R.id.tv_intimacy);
        descText = rootView.findViewById(R.id.tv_desc);
    }

    @Override
    public void applyTextColor(String color) {

    }
}
