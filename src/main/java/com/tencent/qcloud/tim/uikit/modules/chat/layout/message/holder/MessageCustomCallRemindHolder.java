/*
 * Binds a call-reminder chat item. It scales four text views from the configured chat font size,
 * then fills the title, description, price and call button from the message's
 * CustomMsgCallPromptData. The base class's layoutViews runs first, and initVariableViews must
 * already have found the views written here.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgCallPromptData;

public class MessageCustomCallRemindHolder extends MessageEmptyHolder {
    public TextView titleText;
    public TextView descText;
    public TextView priceText;
    public Button callButton;

    public MessageCustomCallRemindHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        final int chatFontSize = properties.getChatContextFontSize();
        // Zero means no font size is configured, so the layout's own sizes stay. Otherwise each
        // size scales by font/16: a font of 20 gives ratio 1.25, so the title is 20sp, the
        // description and button 17.5sp and the price 12.5sp.
        if (chatFontSize != 0) {
            float ratio = chatFontSize / 16.0f;
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f * ratio);
            descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f * ratio);
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f * ratio);
            callButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f * ratio);
        }
        // Without extra data, only the sizes are applied and the texts are left as they were.
        if (msg.getExtraData() == null) return;
        final CustomMsgCallPromptData data = (CustomMsgCallPromptData) msg.getExtraData();
        // Type 1 shows the msg_voice_call title and hides the price; any other type shows the
        // other_invite_voice_call title and the price.
        titleText.setText(data.getType() == 1 ? R.string.msg_voice_call : R.string.other_invite_voice_call);
        descText.setText(data.getText());
        priceText.setVisibility(data.getType() == 1 ? View.GONE : View.VISIBLE);
        priceText.setText(data.getPrice());
        callButton.setText(R.string.msg_voice_call);
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The click goes to the listener as the "voiceCall" action with this message;
                    // with no listener set, it does nothing.
                    onItemClickListener.onActionClick("voiceCall", msg);
                }
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_call_remind;
    }

    @Override
    public void initVariableViews() {
        titleText = rootView.findViewById(R.id.title_tv);
        descText = rootView.findViewById(R.id.desc_tv);
        priceText = rootView.findViewById(R.id.price_tv);
        callButton = rootView.findViewById(R.id.call_btn);
    }
}
