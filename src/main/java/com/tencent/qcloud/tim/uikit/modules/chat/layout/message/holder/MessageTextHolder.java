package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * A text message (4096), and the one-line label of a kind no other holder draws: its text, with
 * emoji, in the bubble.
 */
public class MessageTextHolder extends MessageContentHolder {

    public TextView bodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        bodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void applyTextColor(String color) {
        bodyText.setTextColor(Color.parseColor(color));
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        FaceManager.handlerEmojiText(bodyText, msg.getExtra() == null ? "" : msg.getExtra().toString(), false);
        if (properties.getTextSize() != 0) {
            bodyText.setTextSize(properties.getTextSize());
        }
        int color = msg.isSelf() ? properties.getSelfTextColor() : properties.getOtherTextColor();
        if (color != 0) {
            bodyText.setTextColor(color);
        }
    }
}
