package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgLinkUtil;

/**
 * A notice in the middle of the chat (8192, 8201, 8208) or a revoked message: its text, whose
 * links (a link text's cursors) can be tapped.
 */
public class MessageTipsHolder extends MessageEmptyHolder {

    public TextView tipsText;

    public MessageTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_tips;
    }

    @Override
    public void initVariableViews() {
        tipsText = rootView.findViewById(R.id.chat_tips_tv);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        tipsText.setMovementMethod(null);
        if (msg.getStatus() == 65539) {
            tipsText.setText(msg.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
        } else if (msg.getExtraData() instanceof CustomMsgLinkTextData) {
            tipsText.setText(CustomMsgLinkUtil.getLinkText(msg, (CustomMsgLinkTextData) msg.getExtraData(), onItemClickListener));
            tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tipsText.setText(msg.getExtra() == null ? "" : msg.getExtra().toString());
        }
        if (properties.getTipsMessageFontSize() != 0) {
            tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getTipsMessageFontSize());
        }
        if (properties.getTipsMessageFontColor() != 0) {
            tipsText.setTextColor(properties.getTipsMessageFontColor());
        }
        tipsText.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTipsClick(v, position, msg);
            }
        });
    }
}
