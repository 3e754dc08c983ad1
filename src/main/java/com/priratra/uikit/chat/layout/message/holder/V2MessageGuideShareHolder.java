/*
 * Binds a guide row that invites the user either to chat or to share with friends, with the choice
 * made by the status field. Callers must set that field through setStatus before bind, because
 * bind reads it to pick texts and icons. A tap on the container reports the container and the
 * status to the shared item listener.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import listener.SingleClickListener;

import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class V2MessageGuideShareHolder extends V2MessageBaseHolder {
    public ConstraintLayout container;
    public TextView inviteText;
    public TextView tipsText;
    /**
     * Holds 0 until setStatus is called, so an unset holder takes the invite branch of bind.
     */
    public int status;

    public V2MessageGuideShareHolder(@NonNull View holderView) {
        super(holderView);
        container = holderView.findViewById(R.id.container);
        inviteText = holderView.findViewById(R.id.tv_invite);
        tipsText = holderView.findViewById(R.id.tv_tips);
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        if (this.status == 8210) {
            Drawable drawable = ContextCompat.getDrawable(container.getContext(), R.drawable.ic_live_chat);
            // setCompoundDrawables draws a drawable by its own bounds, so the bounds are set to
            // the minimum size first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            inviteText.setCompoundDrawables(drawable, null, null, null);
            inviteText.setText(R.string.hint_chat);
            tipsText.setText(R.string.active_chat);
            tipsText.setCompoundDrawables(null, null, null, null);
        } else {
            inviteText.setText(R.string.invite);
            tipsText.setText(R.string.invite_friends_play);
            Drawable drawable = ContextCompat.getDrawable(container.getContext(), R.drawable.ic_live_invite);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            inviteText.setCompoundDrawables(drawable, null, null, null);
        }
        // The click reads the status field when the tap happens, so a setStatus call after bind
        // changes the value sent to the listener.
        container.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (itemListener != null) {
                    itemListener.onGuideShareClick(container, status);
                }
            }
        });
    }

    public void setStatus(int type) {
        this.status = type;
    }
}
