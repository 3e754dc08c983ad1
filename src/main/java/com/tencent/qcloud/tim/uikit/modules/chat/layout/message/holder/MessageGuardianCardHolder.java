/*
 * Shows a guardian card: a description and a button whose text comes from a GuardCardBean carried
 * as the message's extra data. Text sizes follow the chat's text-size setting, and the bubble
 * background is removed. Button clicks go to itemClickListener.onGuardCardClick with the message
 * and the bean.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import listener.SingleClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.commonsdk.model.GuardCardBean;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageGuardianCardHolder extends MessageEmptyHolder {
    public TextView descView;
    public TextView guardianButton;

    public MessageGuardianCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // Scale is setting/16; for example 16 leaves 13sp and 14sp unchanged, and 0 keeps the
        // layout's sizes.
        int size = properties.getTextSize();
        if(size!=0){
            float scale = size / 16f;
            descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f * scale);
            guardianButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * scale);
        }
        // Cleared before the null check, so a card without extra data also shows no bubble.
        backButton.setBackground(null);
        if (msg.getExtraData() == null){
            return;
        }
        final GuardCardBean info = (GuardCardBean)msg.getExtraData();
        if(info!=null){
            // null2Length0 turns a null text into an empty string, so a recycled view never keeps
            // stale text from a null field.
            descView.setText(StringUtils.null2Length0(info.getText()));
            guardianButton.setText(StringUtils.null2Length0(info.getBtnTitle()));
        }
        // Set on every bind, replacing the previous listener so the click carries this bind's
        // message and bean.
        guardianButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (itemClickListener != null){
                    itemClickListener.onGuardCardClick(msg, info);
                }
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_guardian_layout;
    }

    @Override
    public void initVariableViews() {
        descView = rootView.findViewById(R.id.tv_desc_guardian);
        guardianButton = rootView.findViewById(R.id.tv_guardian);
    }
}
