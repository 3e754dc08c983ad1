package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** A voice message (4099): its length in seconds, marked while it plays. A tap plays or stops it. */
public class MessageAudioHolder extends MessageContentHolder {

    public ImageView audioIcon;
    public TextView durationText;

    public MessageAudioHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public void initVariableViews() {
        audioIcon = rootView.findViewById(R.id.msg_icon_tv);
        durationText = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void applyTextColor(String color) {
        durationText.setTextColor(Color.parseColor(color));
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        V2TIMSoundElem sound = msg.getTimMessage() == null ? null : msg.getTimMessage().getSoundElem();
        boolean playing = adapter != null && adapter.getAudioPlayPosition() == position;
        durationText.setText((sound == null ? 0 : sound.getDuration()) + "''" + (playing ? " ▶" : ""));
        audioIcon.setRotation(msg.isSelf() ? 180 : 0);
        backButton.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAudioClick(v, position, msg);
            }
        });
    }
}
