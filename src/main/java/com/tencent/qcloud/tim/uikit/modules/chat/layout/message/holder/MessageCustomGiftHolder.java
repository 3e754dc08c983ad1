/*
 * Binds a gift chat item. It scales text sizes, picks a normal or transparent bubble by sender and
 * sends bubble clicks to the listener's WeHome-gift or gift callback. It rebuilds the icon and
 * info blocks, then fills the icon, receiver line, optional description, name, count and coin text
 * from CustomMsgGiftData and the message's attached user-info JSON. For messages the user did not
 * send, it then sets the send label and receiver line by chat type and by whether give_user_id
 * matches the logged-in user. initVariableViews must have run first, since every view field is
 * null until then.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import app.bridge.ServiceBridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;

import app.image.ImageLoader2;

import util.DensityUtil;

import java.text.MessageFormat;

/**
 * 自定义礼物 holder
 */
public class MessageCustomGiftHolder extends MessageContentHolder {
    public LinearLayout giftLayout;
    public FrameLayout giftIconFrame;
    public ImageView giftIcon;
    public LinearLayout giftInfoLayout;
    public TextView receiverNameText;
    public TextView giftNameText;
    public TextView giftNumText;
    public TextView giftCoinText;
    public TextView sendText;
    public TextView giftDescText;
    public TextView intimacyText;
    public View lineView;

    public MessageCustomGiftHolder(View itemView) {
        super(itemView);
    }

    public final void applyTextSizes() {
        final int chatFontSize = properties.getChatContextFontSize();
        // A font size of 0 leaves the layout's sizes. Otherwise each size is multiplied by
        // font/16: a font of 20 gives factor 1.25, so 14sp becomes 17.5sp, 12sp becomes 15sp and
        // 10sp becomes 12.5sp.
        if (chatFontSize == 0) {
            return;
        }

        float spFactor = chatFontSize / 16.0f;
        setTextSizeSp(receiverNameText, 14f * spFactor);
        setTextSizeSp(giftNameText, 14f * spFactor);
        setTextSizeSp(giftNumText, 14f * spFactor);
        setTextSizeSp(giftCoinText, 12f * spFactor);
        setTextSizeSp(sendText, 10f * spFactor);
        setTextSizeSp(giftDescText, 14f * spFactor);
        setTextSizeSp(intimacyText, 12f * spFactor);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        applyTextSizes();
        // This is set before the extra-data check, so a message without gift data still gets a
        // bubble matching its sender. It is set again below once isTransGift is known.
        backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift : R.drawable.chat_bubble_other_gift);
        if (msg.getExtraData() == null) {
            return;
        }
        final CustomMsgGiftData giftData = (CustomMsgGiftData) msg.getExtraData();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // isWeHome picks which listener callback gets the click; nothing happens when
                    // no listener is set.
                    if (giftData.isWeHome()) {
                        onItemClickListener.onWeHomeGiftClick(v, position, msg);
                    } else {
                        onItemClickListener.onGiftClick(v, position, msg);
                    }
                }
            }
        });

        // isTransGift swaps in the transparent bubble variants for either sender.
        if (giftData.isTransGift) {
            backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift_trans : R.drawable.chat_bubble_other_gift_trans);
        } else {
            backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift : R.drawable.chat_bubble_other_gift);
        }

        ViewGroup.LayoutParams iconParam = giftIcon.getLayoutParams();

        int maxWidth = DensityUtil.dp2px(190f);
        // The description is capped at 190dp converted to pixels.
        giftDescText.setMaxWidth(maxWidth);
        // Both blocks are detached and re-added on every bind, because re-adding a view that still
        // has a parent throws.
        giftLayout.removeAllViews();

        if (msg.isSelf()) {
            //自己的gift显示在右边
            giftLayout.addView(giftIconFrame);
            giftLayout.addView(giftInfoLayout);
            giftInfoLayout.setGravity(Gravity.END);
            giftInfoLayout.setPadding(0, 0, DensityUtil.dp2px(8f), 0);

            sendText.setBackgroundResource(R.drawable.shape_gift_continue);
            sendText.setTextColor(Color.parseColor("#FF7B3E"));
            sendText.setText(R.string.continue_send);
            setLayoutGravity(iconParam, Gravity.START);
        } else {
            //别人的gift显示在左边
            giftLayout.addView(giftIconFrame);
            // Other senders keep the same child order as own messages; only the info gravity, the
            // 8dp right padding and the icon's end gravity are set here.
            giftLayout.addView(giftInfoLayout);
            giftInfoLayout.setGravity(Gravity.START);
            giftInfoLayout.setPadding(DensityUtil.dp2px(0f), 0, DensityUtil.dp2px(8f), 0);
            setLayoutGravity(iconParam, Gravity.END);
        }

        // Layout is requested because the children were reordered, the padding changed and the
        // icon params' gravity was edited in place.
        giftInfoLayout.requestLayout();
        giftLayout.requestLayout();
        backButton.requestLayout();


        CustomMsgUserInfo customMsgUserInfo = null;
        try {
            // A parse failure is only printed, which leaves the user info null and hides the
            // description below.
            customMsgUserInfo = new Gson().fromJson(msg.getAttachUserInfo(), CustomMsgUserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A nonzero local resource id takes priority over loading from url.
        if (giftData.res != 0) {
            giftIcon.setImageResource(giftData.res);
        } else {
            ImageLoader2.loadImage(giftIcon, giftData.url);
        }
        //设置送谁
        if (!TextUtils.isEmpty(giftData.giveTitle)) {
            // giveTitle is shown as is and takes priority over giveName, which is formatted into
            // msg_gift_give; when both are empty the receiver text is not set.
            String giveName = giftData.giveTitle;
            receiverNameText.setText(giveName);
        } else if (!TextUtils.isEmpty(giftData.giveName)) {
            String giveName = MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_gift_give), giftData.giveName);
            receiverNameText.setText(giveName);

        }

        //礼物描述
        if (customMsgUserInfo != null && !TextUtils.isEmpty(customMsgUserInfo.getGiftDesc())) {
            String desc = customMsgUserInfo.getGiftDesc();
            lineView.setVisibility(View.VISIBLE);
            giftDescText.setVisibility(View.VISIBLE);
            giftDescText.setText(desc);
        } else {
            giftDescText.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        //礼物name x num
        giftNameText.setText(giftData.giftName);
        giftNumText.setText(MessageFormat.format("×{0}", giftData.nums));

        //礼物金币
        if (TextUtils.isEmpty(giftData.gold) || TextUtils.equals("0", giftData.gold)) {
            giftCoinText.setText("");
        } else {
            giftCoinText.setText(MessageFormat.format("（{0}{1}）", giftData.gold, ServiceBridge.getContext().getString(R.string.gift_gold_coin)));
        }

        // Own messages stop here and keep the continue_send label set earlier.
        if (msg.isSelf()) {
            return;
        }

        if (!msg.isGroup()) {       //单聊
            sendText.setText(R.string.return_send);
            // In one-to-one chats the label always becomes return_send, and the receiver line is
            // rewritten with the you string when give_user_id equals the logged-in user.
            if (TextUtils.equals(giftData.give_user_id, V2TIMManager.getInstance().getLoginUser())) {
                //设置送谁
                receiverNameText.setText(MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_gift_give), ServiceBridge.getContext().getString(R.string.you)));
            }

        } else {                   //群聊
            // In group chats a match with the logged-in user sets return_send and replaces the
            // receiver text with a fixed span coloured #999999; otherwise the label is gift_send.
            if (TextUtils.equals(giftData.give_user_id, V2TIMManager.getInstance().getLoginUser())) {
                //设置送谁
                sendText.setText(R.string.return_send);
                SpanUtils.with(receiverNameText).append("送给你 ").setForegroundColor(Color.parseColor("#999999")).create();

            } else {
                sendText.setText(R.string.gift_send);
            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_gift;
    }

    public final void setLayoutGravity(ViewGroup.LayoutParams layout, int gravity) {
        // Only FrameLayout and LinearLayout params carry gravity here; params of any other type
        // are left unchanged, and the object is edited in place.
        if (layout instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layout).gravity = gravity;
        } else if (layout instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layout).gravity = gravity;
        }
    }

    @Override
    public void initVariableViews() {
        giftLayout = rootView.findViewById(R.id.layoutGift);
        giftIconFrame = rootView.findViewById(R.id.flGiftIcon);
        giftDescText = rootView.findViewById(R.id.iv_gift_desc);
        giftIcon = rootView.findViewById(R.id.ivGiftIcon);
        giftInfoLayout = rootView.findViewById(R.id.layoutGiftInfo);
        receiverNameText = rootView.findViewById(R.id.tvReceiverName);
        giftNameText = rootView.findViewById(R.id.tvGiftName);
        giftNumText = rootView.findViewById(R.id.tvGiftNum);
        giftCoinText = rootView.findViewById(R.id.tvGiftCoin);
        sendText = rootView.findViewById(R.id.tvSend);
        intimacyText = rootView.findViewById(R.id.tv_intimacy);
        lineView = rootView.findViewById(R.id.view_line);
    }

    @Override
    public void applyTextColor(String name) {
    }

}
