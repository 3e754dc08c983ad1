/*
 * Renders a gift message as a chat bubble: picks the bubble drawable, arranges icon and text on
 * the sender's side, and fills in the gift's icon, name, count, coin value and receiver line. The
 * views are looked up once in initVariableViews, and layoutVariableViews rebinds them on every
 * call. Because holders are recycled, each bind first removes and re-adds the two gift children in
 * the order for the current side. After the shared fields are set, self messages return early; for
 * others the send button text and receiver line depend on whether the chat is one-to-one or a
 * group, and on whether the gift's give_user_id is the logged-in user.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import app.bridge.ServiceBridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader2;

import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;

import util.DensityUtil;

import java.text.MessageFormat;

public class MessageCustomWeHomeGiftHolder extends MessageContentHolder {

    public MessageCustomWeHomeGiftHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looked up once in initVariableViews; giftIconContainer and giftInfoLayout are detached and
     * re-added to giftLayout on every bind to swap their order.
     */
    public LinearLayout giftLayout;
    public FrameLayout giftIconContainer;
    public TextView giftFromView;
    public ImageView giftIcon;
    public LinearLayout giftInfoLayout;
    public TextView receiverNameView;
    public TextView giftNameView;
    public TextView giftNumView;
    public TextView goldView;
    public TextView sendButton;
    public TextView intimacyView;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_we_home_custom_gift;
    }

    private void applyTextSize(TextView textView, float baseSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSp);
    }

    /**
     * Scales the fixed sp sizes by properties.getTextSize()/16; for example a setting of 20 gives
     * scale 1.25, so the 10sp label becomes 12.5sp and the 14sp name becomes 17.5sp. A setting of
     * 0 keeps the sizes from the layout.
     */
    public final void scaleTextSizes() {
        int defaultPx = properties.getTextSize();
        if (defaultPx == 0) return;
        // 16f forces float division, so a value such as 18 gives 1.125 rather than truncating to
        // 1.
        float scale = defaultPx / 16f;
        applyTextSize(giftFromView, 10f * scale);
        applyTextSize(receiverNameView, 12f * scale);
        applyTextSize(giftNameView, 14f * scale);
        applyTextSize(giftNumView, 14f * scale);
        applyTextSize(goldView, 12f * scale);
        applyTextSize(sendButton, 10f * scale);
        applyTextSize(intimacyView, 12f * scale);
    }

    @Override
    public void applyTextColor(String timeColor) {
    }

    @Override
    public void initVariableViews() {
        giftLayout = rootView.findViewById(R.id.layoutGift);
        giftIconContainer = rootView.findViewById(R.id.flGiftIcon);
        giftFromView = rootView.findViewById(R.id.tvGiftFrom);
        giftIcon = rootView.findViewById(R.id.ivGiftIcon);
        giftInfoLayout = rootView.findViewById(R.id.layoutGiftInfo);
        receiverNameView = rootView.findViewById(R.id.tvReceiverName);
        giftNameView = rootView.findViewById(R.id.tvGiftName);
        giftNumView = rootView.findViewById(R.id.tvGiftNum);
        goldView = rootView.findViewById(R.id.tvGiftCoin);
        sendButton = rootView.findViewById(R.id.tvSend);
        intimacyView = rootView.findViewById(R.id.tv_intimacy);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        scaleTextSizes();
        // Set before the null check so a message without extra data still gets a side-appropriate
        // bubble.
        backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift : R.drawable.chat_bubble_other_gift);

        if (msg.getExtraData() == null){
            backButton.setOnClickListener(null);
            return;
        }
        CustomMsgGiftData customMsgReceivedGift = (CustomMsgGiftData)msg.getExtraData();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onWeHomeGiftClick(v, position, msg);
                }
            }
        });
        if (customMsgReceivedGift.isTransGift) {
            backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift_trans : R.drawable.chat_bubble_other_gift_trans);
        } else {
            backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift : R.drawable.chat_bubble_other_gift);
        }
        // The cast requires giftFromView's parent to be a FrameLayout; only the gravity field is
        // changed below.
        FrameLayout.LayoutParams sendLayoutParams = (FrameLayout.LayoutParams) giftFromView.getLayoutParams();
        // A view can have only one parent, so both children must be removed before addView, or
        // re-adding them would throw.
        giftLayout.removeAllViews();
        // Self messages put the icon first and right-align the info; others reverse the order,
        // with the 8dp padding on the side facing the icon.
        if (msg.isSelf()){
            giftLayout.addView(giftIconContainer);
            giftLayout.addView(giftInfoLayout);
            giftInfoLayout.setGravity(Gravity.END);
            giftInfoLayout.setPadding(0,0, DensityUtil.dp2px(8f),0);
            sendButton.setBackgroundResource(R.drawable.shape_gift_continue);
            sendButton.setTextColor(Color.parseColor("#FE4474"));
            sendButton.setText(R.string.continue_send);
            sendLayoutParams.gravity = Gravity.START;
        }else{
            giftLayout.addView(giftInfoLayout);
            giftLayout.addView(giftIconContainer);
            giftInfoLayout.setGravity(Gravity.START);
            giftInfoLayout.setPadding(DensityUtil.dp2px(8f),0,0,0);
            sendLayoutParams.gravity = Gravity.END;
        }
        try {
            CustomMsgUserInfo sendUserInfo = new Gson().fromJson(msg.getAttachUserInfo(), CustomMsgUserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A nonzero local drawable id takes priority; otherwise the icon is loaded from the URL.
        if(customMsgReceivedGift.res!=0)
            giftIcon.setImageResource(customMsgReceivedGift.res);
        else
            ImageLoader2.loadImage(giftIcon, customMsgReceivedGift.url);

        String giftName=customMsgReceivedGift.giftName;
        String receviceName;
        // giveTitle, when present, is shown as plain text; otherwise giveName is shown after a
        // grey fixed prefix and coloured with color_primary.
        if(!TextUtils.isEmpty(customMsgReceivedGift.giveTitle)){
            receviceName=customMsgReceivedGift.giveTitle;
            receiverNameView.setText(receviceName);
        }else if(!TextUtils.isEmpty(customMsgReceivedGift.giveName)){
            receviceName = MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_gift_give), customMsgReceivedGift.giveName);
            SpanUtils.with(receiverNameView).append("送给 ").setForegroundColor(Color.parseColor("#999999"))
                    .append(customMsgReceivedGift.giveName).setForegroundColor(receiverNameView.getContext().getColor(R.color.color_primary))
                    .create();
        }

        giftNameView.setText(giftName);
        giftNumView.setText(MessageFormat.format("×{0}", customMsgReceivedGift.nums));

        // Both an empty value and the string "0" blank the coin text; for example gold "520"
        // becomes the full-width-parenthesised "520" followed by the gift_gold_coin string.
        if(TextUtils.isEmpty(customMsgReceivedGift.gold)||TextUtils.equals("0",customMsgReceivedGift.gold)){
            goldView.setText("");
        }else{
            String gold=MessageFormat.format("（{0}{1}）", customMsgReceivedGift.gold,ServiceBridge.getContext().getString(R.string.gift_gold_coin));
            goldView.setText(gold);
        }

        // Self messages keep the continue_send button set above and skip the receiver checks
        // below.
        if(msg.isSelf()){
            return;
        }
        // In one-to-one chats the button always reads return_send, and the receiver line is
        // replaced with the "you" form of msg_gift_give when the gift went to the logged-in user.
        if(!msg.isGroup()){
            sendButton.setText(R.string.return_send);
            if(TextUtils.equals(customMsgReceivedGift.give_user_id,V2TIMManager.getInstance().getLoginUser())) {
                receviceName = MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_gift_give), ServiceBridge.getContext().getString(R.string.you));
                receiverNameView.setText(receviceName);
            }
        }else {
            // In groups, return_send and the highlighted "you" receiver appear only when the
            // logged-in user is the recipient; otherwise the button reads gift_send.
            if(TextUtils.equals(customMsgReceivedGift.give_user_id,V2TIMManager.getInstance().getLoginUser())) {
                sendButton.setText(R.string.return_send);
                SpanUtils.with(receiverNameView).append("送给 ").setForegroundColor(Color.parseColor("#999999"))
                        .append("你").setForegroundColor(receiverNameView.getContext().getColor(R.color.color_primary))
                        .create();
            }else
                sendButton.setText(R.string.gift_send);
        }
    }



}
