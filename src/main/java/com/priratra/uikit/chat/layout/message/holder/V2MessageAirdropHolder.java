/*
 * Renders three custom chat message kinds (airdrop, red packet and car) as tinted text inside the
 * bubble that the base content holder prepares. The message type code chooses which payload class
 * the extra data is cast to, and that payload's text fills the single body view.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgCarData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import app.util2.DensityUtil2;

public class V2MessageAirdropHolder extends V2MessageContentHolder {
    public TextView messageText;

    public V2MessageAirdropHolder(@NonNull View itemView) {
        super(itemView);
        // By this point the super constructor has already inflated the layout from getLayoutId
        // into the content area, so this lookup can find the body view.
        messageText = itemView.findViewById(R.id.tvMsgBody);
        messageText.setTextColor(DensityUtil2.getColor(itemView.getContext(), R.color.color_msg_airdrop_text));
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_msg_item_content_text;
    }

    @Override
    public void bindContent(MessageInfo info, int position) {
        // The bubble background is set again on every bind because a recycled row may have been
        // given another background.
        contentLayout.setBackgroundResource(R.drawable.bubble_message);

        // The codes 4355, 4357 and 4369 each map to one payload class. Any other code, or a null
        // payload, leaves messageText untouched, so it keeps whatever text it already had.
        if (info.getMsgType() == 4355) {
            final CustomMsgAirdropData airdropData = (CustomMsgAirdropData) info.getExtraData();
            if (airdropData != null) {
                messageText.setText(airdropData.getVpContent());
            }
        } else if (info.getMsgType() == 4357) {
            final CustomMsgRedPacketData msgRedPacketData = (CustomMsgRedPacketData) info.getExtraData();
            if (msgRedPacketData != null) {
                messageText.setText(msgRedPacketData.getVpContent());
            }


        } else if (info.getMsgType() == 4369) {
            final CustomMsgCarData carData = (CustomMsgCarData) info.getExtraData();
            if (carData != null) {
                messageText.setText(carData.getVpContent());
            }
        }
    }
}
