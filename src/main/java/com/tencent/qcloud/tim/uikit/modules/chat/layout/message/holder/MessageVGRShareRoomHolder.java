/*
 * Binds a shared-room chat message. layoutViews clears the bubble's background and padding, and
 * layoutVariableViews picks a background for sent or received messages, starts the pulse animation
 * and forwards taps on the bubble to onShareRoomClick with the message and its position.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.RelativeLayout;

import com.priratra.her.commonsdk.widget.MusicPulseView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageVGRShareRoomHolder extends MessageContentHolder {

    public RelativeLayout shareTopLayout;
    public MusicPulseView pulseView;

    public MessageVGRShareRoomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_vgr_share;
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // This runs after super.layoutViews, so the card is shown with no bubble background and no
        // padding.
        backButton.setBackground(null);
        backButton.setPadding(0, 0, 0, 0);
    }

    @Override
    public void initVariableViews() {
        shareTopLayout = (RelativeLayout) rootView.findViewById(R.id.rl_share_top);
        pulseView = (MusicPulseView) rootView.findViewById(R.id.pulseView);
    }

    @Override
    public void applyTextColor(String text) {

    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (msg.isSelf()) {
            shareTopLayout.setBackgroundResource(com.priratra.her.commonres.R.drawable.ic_myself_share_room);
        } else{
            shareTopLayout.setBackgroundResource(com.priratra.her.commonres.R.drawable.ic_other_share_room);
        }

        // The pulse is made visible and started again on every bind.
        pulseView.setVisibility(View.VISIBLE);
        pulseView.start();
        // A new listener is set on each bind and captures that bind's position and msg; the tap is
        // ignored while onItemClickListener is null.
        backButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (null != onItemClickListener){
                    onItemClickListener.onShareRoomClick(v, position, msg);
                }
            }
        });
    }
}
