/*
 * Shows a text message marked with a maker icon. Binding forwards click and long click to
 * actionListener and applies the text size and sender-specific color from the
 * MessageLayoutUI.Properties singleton, where zero means no override. It then sets the body from
 * CustomMsgMakerData and picks the icon by data subclass and sender, placing it on the side that
 * mirrors the bubble.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgMakerData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgMakerTopData;

public class MessageCustomMakerHolder extends MessageContentHolder {
    public ImageView makerIcon;
    public TextView bodyText;

    public MessageCustomMakerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void applyTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one.
        bodyText.setTextColor(Color.parseColor(color));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_maker;
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Without extra data nothing is bound, neither listeners nor text.
        if (msg.getExtraData() == null) {
            return;
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // No inner view is passed; the item view type lets the listener tell this
                    // message kind apart.
                    actionListener.onMessageClick(v, null, position, msg, getItemViewType());
                }
            }
        });
        backButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (actionListener != null) {
                    actionListener.onMessageLongClick(v, null, position, msg, getItemViewType());
                }
                // Returning true consumes the long press, so a click is not also delivered when
                // the finger lifts.
                return true;
            }
        });
        // A zero size or color leaves the value from the layout untouched.
        if (MessageLayoutUI.Properties.getInstance().getTextSize() != 0) {
            bodyText.setTextSize(MessageLayoutUI.Properties.getInstance().getTextSize());
        }
        if (msg.isSelf()) {
            if (MessageLayoutUI.Properties.getInstance().getSelfTextColor() != 0) {
                bodyText.setTextColor(MessageLayoutUI.Properties.getInstance().getSelfTextColor());
            }
        } else {
            if (MessageLayoutUI.Properties.getInstance().getOtherTextColor() != 0) {
                bodyText.setTextColor(MessageLayoutUI.Properties.getInstance().getOtherTextColor());
            }
        }
        CustomMsgMakerData customMsgMakerData = (CustomMsgMakerData)msg.getExtraData();
        // The body goes through FaceManager instead of a plain setText.
        FaceManager.handlerEmojiText(bodyText, customMsgMakerData.text, false);

        // A CustomMsgMakerTopData gets the top icon pair; any other CustomMsgMakerData gets the
        // private pair, each chosen again by sender.
        if (customMsgMakerData instanceof CustomMsgMakerTopData) {
            makerIcon.setImageResource(msg.isSelf() ? R.drawable.msg_maker_top_myself : R.drawable.msg_maker_top_other);
        } else {
            makerIcon.setImageResource(msg.isSelf() ? R.drawable.msg_maker_private_myself : R.drawable.msg_maker_private_other);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) makerIcon.getLayoutParams();
        // The icon sits at the start edge for own messages and at the end edge for received ones.
        layoutParams.gravity = msg.isSelf()?Gravity.START:Gravity.END;
    }

    @Override
    public void initVariableViews() {
        makerIcon = rootView.findViewById(R.id.ivMakerIcon);
        bodyText = rootView.findViewById(R.id.tvMsgBody);
    }
}
