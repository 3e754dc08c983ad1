/*
 * Draws an airdrop bubble whose style follows two inputs. The first is the card type in the extra
 * data: "1" versus anything else. The second is the message's custom integer, which picks either
 * an unopened look with an eligibility line or an opened look with a state line. The holder stamps
 * the message id onto the parsed data and routes taps on the bubble to the action listener's
 * airdrop handler.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;

/**
 * 自定义消息 - 空投
 */
public class MessageCustomAirdropHolder extends MessageContentHolder {

    public TextView titleText;
    public TextView stateText;

    public MessageCustomAirdropHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void applyTextColor(String textColor) {

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_airdrop;
    }

    @Override
    public void initVariableViews() {
        titleText = rootView.findViewById(R.id.tvAirdropTitle);
        stateText = rootView.findViewById(R.id.tvAirdropState);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        if (msg.getExtraData() == null) {
            return;
        }
        // The inherited lifestyle options view is hidden for every airdrop bubble that has data.
        bindLifestyleOptions.setVisibility(View.GONE);
        final CustomMsgAirdropData data = (CustomMsgAirdropData)msg.getExtraData();
        // Storing the id on the data object lets code that later reads this message's extra data
        // identify the message.
        data.setMsgId(msg.getId());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAirdropClick(v, position, msg);
                }
            }
        });

        // TextUtils.equals is null-safe, so a missing type falls into the non-"1" style. These
        // colors are the unopened defaults; the opened luxury branch below overrides them.
        if (TextUtils.equals(data.getType(), "1")) {
            titleText.setText(R.string.airdrop_call_luxury);
            titleText.setTextColor(Color.parseColor("#B79150"));
            stateText.setTextColor(Color.parseColor("#C3A46F"));
        } else {
            titleText.setText(R.string.airdrop_call_super);
            titleText.setTextColor(Color.parseColor("#FFFFFF"));
            stateText.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // Custom values 0, 4005, 4006 and 4007 take the _normal drawables and an eligibility line.
        // Every other value takes the _open drawables and a state line.
        if (msg.getCustomInt() == 0 || msg.getCustomInt() == 4006
                || msg.getCustomInt() == 4007 || msg.getCustomInt() == 4005) {
            if (TextUtils.equals(data.getType(), "1")) {
                backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_airdrop_luxury_normal : R.drawable.chat_bubble_other_airdrop_luxury_normal);
            } else {
                backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_airdrop_super_normal : R.drawable.chat_bubble_other_airdrop_super_normal);
            }
            // Sex and realVerify are compared as strings; for example, sex "1" with realVerify "0"
            // shows airdrop_type_only_man. Any pair not matched, including sex "2" with realVerify
            // "1" or an unknown value, ends in airdrop_type_only_real_woman.
            if (TextUtils.equals(data.getSex(), "0") && TextUtils.equals(data.getRealVerify(), "0")) {
                stateText.setText(R.string.airdrop_type_normal);
            } else if (TextUtils.equals(data.getSex(), "0") && TextUtils.equals(data.getRealVerify(), "1")) {
                stateText.setText(R.string.airdrop_type_only_real);
            } else if (TextUtils.equals(data.getSex(), "1") && TextUtils.equals(data.getRealVerify(), "0")) {
                stateText.setText(R.string.airdrop_type_only_man);
            } else if (TextUtils.equals(data.getSex(), "1") && TextUtils.equals(data.getRealVerify(), "1")) {
                stateText.setText(R.string.airdrop_type_only_real_man);
            } else if (TextUtils.equals(data.getSex(), "2") && TextUtils.equals(data.getRealVerify(), "0")) {
                stateText.setText(R.string.airdrop_type_only_woman);
            } else {
                stateText.setText(R.string.airdrop_type_only_real_woman);
            }
        } else {
            if (TextUtils.equals(data.getType(), "1")) {
                backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_airdrop_luxury_open : R.drawable.chat_bubble_other_airdrop_luxury_open);
                titleText.setTextColor(Color.parseColor("#DCCBAF"));
                stateText.setTextColor(Color.parseColor("#E0D3BC"));
            } else {
                // The non-luxury open style keeps the white text colors set above.
                backButton.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself_airdrop_super_open : R.drawable.chat_bubble_other_airdrop_super_open);
            }
            // Among opened values, 4010 shows state_expired and 4009 shows state_received. Any
            // other value shows state_robbed.
            if (msg.getCustomInt() == 4010) {
                stateText.setText(R.string.state_expired);
            } else if (msg.getCustomInt() == 4009) {
                stateText.setText(R.string.state_received);
            } else {
                stateText.setText(R.string.state_robbed);
            }
        }
    }

}
