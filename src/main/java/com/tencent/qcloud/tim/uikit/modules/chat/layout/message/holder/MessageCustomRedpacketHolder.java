/*
 * Renders a red-packet message. Binding stamps the message id into the CustomMsgRedPacketData,
 * forwards taps to actionListener.onRedPacketClick, sizes the bubble to wrap its content and shows
 * the custom title or a default one. The message's custom int acts as a state code: 0 and 1701
 * draw the unopened bubble with a restriction label built from packet type and sex, while the
 * other codes draw the opened bubble with a status label.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

public class MessageCustomRedpacketHolder extends MessageContentHolder {

    public TextView titleText, typeText;

    public MessageCustomRedpacketHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_redpacket;
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (msg.getExtraData() == null) {
            return;
        }
        // The lifestyle options view from the shared layout is hidden for red packets, but only
        // when extra data exists.
        bindLifestyleOptions.setVisibility(View.GONE);
        CustomMsgRedPacketData extraData = (CustomMsgRedPacketData)msg.getExtraData();
        // The message id is copied into the bean on every bind, so the bean carries the id of the
        // message it belongs to.
        extraData.setMsgId(msg.getId());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onRedPacketClick(v, position, msg);
                }
            }
        });

        // The bubble is forced to wrap its content, replacing whatever size its layout or an
        // earlier bind gave it.
        ViewGroup.LayoutParams layoutParams = backButton.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        backButton.setLayoutParams(layoutParams);
        // A null or empty custom name falls back to the default title resource.
        if (TextUtils.isEmpty(extraData.getCustomName())) {
            titleText.setText(R.string.redpacket_default_title);
        } else {
            titleText.setText(extraData.getCustomName());
        }
        // States 0 and 1701 show the unopened bubble, the others the opened one
        if (msg.getCustomInt() == 0 || msg.getCustomInt() == 1701) {
            backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_redpacked_normal : R.drawable.chat_bubble_other_redpacked_normal);
            // The label is picked from redType ("group", "reality" or anything else) crossed with
            // sex ("male", "female" or anything else), nine resources in all. TextUtils.equals is
            // null-safe, so a null redType takes the last branch; for example redType "reality"
            // with a null sex gives redpacket_type_only_real.
            int stringId;
            if (TextUtils.equals(extraData.getRedType(), "group")) {
                if (TextUtils.equals(extraData.getSex(), "male")) {
                    stringId = R.string.redpacket_type_only_group_man;
                } else if (TextUtils.equals(extraData.getSex(), "female")) {
                    stringId = R.string.redpacket_type_only_group_woman;
                } else {
                    stringId = R.string.redpacket_type_only_group;
                }
            } else if (TextUtils.equals(extraData.getRedType(), "reality")) {
                if (TextUtils.equals(extraData.getSex(), "male")) {
                    stringId = R.string.redpacket_type_only_real_man;
                } else if (TextUtils.equals(extraData.getSex(), "female")) {
                    stringId = R.string.redpacket_type_only_real_woman;
                } else {
                    stringId = R.string.redpacket_type_only_real;
                }
            } else {
                if (TextUtils.equals(extraData.getSex(), "male")) {
                    stringId = R.string.redpacket_type_only_man;
                } else if (TextUtils.equals(extraData.getSex(), "female")) {
                    stringId = R.string.redpacket_type_only_woman;
                } else {
                    stringId = R.string.redpacket_type_all;
                }
            }
            typeText.setText(stringId);
        } else {
            backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_redpacked_open : R.drawable.chat_bubble_other_redpacked_open);
            // In the opened state 1704 maps to expired, 1703 to received and 1702 to robbed.
            if (msg.getCustomInt() == 1704) {
                typeText.setText(R.string.state_expired);
            } else if (msg.getCustomInt() == 1703) {
                typeText.setText(R.string.state_received);
            } else if (msg.getCustomInt() == 1702) {
                typeText.setText(R.string.state_robbed);
            }
        }
    }

    @Override
    public void initVariableViews() {
        // Both labels are looked up under rootView, which holds the variable layout from
        // getVariableLayout.
        titleText = rootView.findViewById(R.id.tvRedPacketTitle);
        typeText = rootView.findViewById(R.id.tvRedPacketType);
    }

    @Override
    public void applyTextColor(String color) {

    }

}
