/*
 * Shows a new-member message: the message's extra text is rendered through FaceManager, and a
 * badge icon is pinned to one top corner of the container. Text size and colour come from the chat
 * properties when they are nonzero. Self messages use the ic_group_new_self badge at the start
 * edge, and others use ic_group_new_member at the end edge.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 新成员入场
 */
public class MessageNewJoined extends MessageContentHolder {
    public MessageNewJoined(View itemView) {
        super(itemView);
    }

    public TextView bodyTextView;
    public ImageView newIconView;

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on an
     * unknown format.
     */
    @Override
    public void applyTextColor(String somekey) {
        bodyTextView.setTextColor(Color.parseColor(somekey));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_new_joined;
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        bodyTextView.setVisibility(View.VISIBLE);
        // The text is replaced only when extra is non-null; it is passed as a string to
        // FaceManager.handlerEmojiText.
        if (msg.getExtra() != null){
            FaceManager.handlerEmojiText(bodyTextView, msg.getExtra().toString(), false);
        }
        if (properties.getTextSize() != 0){
            // The one-argument setTextSize uses sp, and the value is used as is, with none of the
            // /16 scaling used in other holders.
            bodyTextView.setTextSize(properties.getTextSize());
        }

        if (msg.isSelf()){
            // A colour of 0 means unset and keeps the current colour, so fully transparent black
            // cannot be chosen.
            if (properties.getSelfTextColor() != 0){
                bodyTextView.setTextColor(properties.getSelfTextColor());
            }
        } else {
            if (properties.getOtherTextColor() != 0){
                bodyTextView.setTextColor(properties.getOtherTextColor());
            }
        }

        // Each side sets its own edge and UNSETs the opposite one; a recycled holder would
        // otherwise keep both constraints and centre the badge.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) newIconView.getLayoutParams();
        layoutParams.topToTop = R.id.container;
        if (msg.isSelf()){
            newIconView.setImageResource(R.drawable.ic_group_new_self);
            layoutParams.startToStart = R.id.container;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        }else{
            newIconView.setImageResource(R.drawable.ic_group_new_member);
            layoutParams.endToEnd = R.id.container;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
        }
        // Reassigning the params requests a new layout, so the changed constraints take effect.
        newIconView.setLayoutParams(layoutParams);
    }

    @Override
    public void initVariableViews() {
        bodyTextView = rootView.findViewById(R.id.msg_body_tv);
        newIconView = rootView.findViewById(R.id.iv_new_icon);
    }
}
