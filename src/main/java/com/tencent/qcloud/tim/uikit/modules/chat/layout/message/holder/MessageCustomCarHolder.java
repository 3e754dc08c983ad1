/*
 * Binds a car-gift chat item. It picks a bubble background by sender, then fills the image,
 * receiver line, name and count from the message's CustomMsgCarData. The receiver avatar is shown
 * and loaded only in group chats.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import app.bridge.ServiceBridge;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgCarData;

import app.image.ImageLoader2;

import util.DensityUtil;

import java.text.MessageFormat;

public class MessageCustomCarHolder extends MessageContentHolder {
    public TextView giftNameText;
    public ImageView giftIcon;
    public TextView receiverNameText;
    public TextView giftNumText;
    public ImageView receiverAvatar;

    public MessageCustomCarHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        final int chatFontSize = properties.getChatContextFontSize();
        if (chatFontSize != 0) {
            // Each text is 12/16 of the chat font size, so a font of 20 gives 15sp; a font size of
            // 0 leaves the layout sizes.
            receiverNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatFontSize * 12.0f / 16.0f);
            giftNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatFontSize * 12.0f / 16.0f);
            giftNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatFontSize * 12.0f / 16.0f);
        }
        // This is set before the extra-data check, so the bubble matches the sender even when
        // there is no car data.
        backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_gift : R.drawable.chat_bubble_other_gift);
        if (msg.getExtraData() == null) {
            return;
        }
        final CustomMsgCarData carData = (CustomMsgCarData) msg.getExtraData();
        ImageLoader2.loadImage(giftIcon, carData.getCarImg());
        // The msg_gift_give pattern is filled through MessageFormat, with the nickname as argument
        // {0}.
        receiverNameText.setText(MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_gift_give), carData.getNickname()));
        giftNameText.setText(carData.getCarName());
        giftNumText.setText(MessageFormat.format("x{0}", carData.getNum()));
        // The avatar is hidden outside groups; in groups it is loaded with corners rounded to 8dp
        // converted to pixels.
        receiverAvatar.setVisibility(msg.isGroup() ? View.VISIBLE : View.GONE);
        if (msg.isGroup()) {
            ImageLoader2.loadRoundImage(receiverAvatar, carData.getAvatar(), DensityUtil.dp2px(8f));
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_car;
    }

    @Override
    public void initVariableViews() {
        giftIcon = rootView.findViewById(R.id.ivGiftIcon);
        receiverNameText = rootView.findViewById(R.id.tvReceiverName);
        giftNameText = rootView.findViewById(R.id.tvGiftName);
        giftNumText = rootView.findViewById(R.id.tvGiftNum);
        receiverAvatar = rootView.findViewById(R.id.ivReceiverAvatar);
    }

    @Override
    public void applyTextColor(String name) {
    }

}
