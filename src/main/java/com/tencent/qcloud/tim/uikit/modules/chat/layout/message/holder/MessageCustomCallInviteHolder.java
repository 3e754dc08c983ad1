/*
 * Binds a video call invite bubble: the invite text, a cover image with rounded corners, and a tap
 * that reports "videoInvite" with the message to the action listener. The content must arrive as
 * CustomMsgInviteVideoCallData in the message's extra data.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgInviteVideoCallData;

import util.DensityUtil;

public class MessageCustomCallInviteHolder extends MessageContentHolder {

    public TextView bodyText;
    public ImageView coverImage;
    public ImageView playIcon;

    public MessageCustomCallInviteHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_call_invite;
    }

    @Override
    public void initVariableViews() {
        bodyText = rootView.findViewById(R.id.msg_body_tv);
        coverImage = rootView.findViewById(R.id.msg_cover_iv);
        playIcon = rootView.findViewById(R.id.msg_play_iv);
    }

    @Override
    public void applyTextColor(String textColor) {
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // The bubble background is cleared before the null check, so even a message without data
        // shows no bubble background.
        backButton.setBackground(null);
        if (msg.getExtraData() == null) {
            return;
        }
        final CustomMsgInviteVideoCallData inviteVideoCallData = (CustomMsgInviteVideoCallData) msg.getExtraData();
        bodyText.setText(inviteVideoCallData.getText());
        // A text size of 0 means none is configured, so the layout's own size is kept.
        if (textStyle.getTextSize() != 0) {
            bodyText.setTextSize(textStyle.getTextSize());
        }

        GlideUtil.loadRoundImage(inviteVideoCallData.getVideoCover(), coverImage, DensityUtil.dpToPx(4.0F));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so a listener attached after binding still
                // receives the tap.
                if (actionListener != null) {
                    actionListener.onActionClick("videoInvite", msg);
                }
            }
        });
    }
}
