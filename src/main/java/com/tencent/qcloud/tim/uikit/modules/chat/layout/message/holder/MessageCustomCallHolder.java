/*
 * Binds a voice call bubble: the call text comes from the message's extra object, and the icon's
 * place among the content layout's children is flipped by sender. Every tap on the bubble reports
 * "voiceCall" with the message to the action listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Voice call bubble laid out by a ConstraintLayout.
 */
public class MessageCustomCallHolder extends MessageContentHolder {
    public ConstraintLayout contentLayout;
    public TextView bodyText;
    public ImageView iconImage;

    public MessageCustomCallHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_call;
    }

    @Override
    public void initVariableViews() {
        bodyText = rootView.findViewById(R.id.msg_body_tv);
        iconImage = rootView.findViewById(R.id.msg_icon_tv);
        contentLayout = rootView.findViewById(R.id.audio_content_ll);
    }

    @Override
    public void applyTextColor(String textColor) {
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onActionClick("voiceCall", msg);
                }
            }
        });

        // The icon is detached before it is re-added, because addView throws IllegalStateException
        // for a view that already has a parent. Own messages put it last among the children,
        // received ones first.
        if (msg.isSelf()) {
            iconImage.setImageResource(R.drawable.msg_custom_voice);
            contentLayout.removeView(iconImage);
            contentLayout.addView(iconImage);
        } else {
            iconImage.setImageResource(R.drawable.msg_custom_voice);
            contentLayout.removeView(iconImage);
            contentLayout.addView(iconImage, 0);
        }
        // getExtra must return non-null, since toString is called on it.
        bodyText.setText(msg.getExtra().toString());

    }
}
