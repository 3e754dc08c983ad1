/*
 * Shows a tip message with an optional title, body text that may carry tappable link spans, and up
 * to two buttons. Each button and link comes from a cursor in the message's
 * CustomMsgTipsWithBtnData. Link taps and button taps both go to actionListener.onCursorClick with
 * the message and the tapped cursor. Text sizes scale with the chat's configured font size, using
 * 16 as the base.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.qumui.QMUISpanTouchFixTextView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgLinkUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgTipsWithBtnData;

public class MessageCustomTipsWithBtnHolder extends MessageEmptyHolder {
    public TextView titleText;
    public QMUISpanTouchFixTextView bodyText;
    public Button rightButton;
    public Button leftButton;

    public MessageCustomTipsWithBtnHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        // A size of 0 keeps the sizes from the layout; otherwise each default is scaled, for
        // example size 20 gives scale 1.25, so the title is 22.5sp, the body 17.5sp and the
        // buttons 15sp.
        int size = chatConfig.getFontSize();
        if (size != 0) {
            float scale = size / 16.0f;
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f * scale);
            bodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * scale);
            leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f * scale);
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f * scale);
        }
        // Removes the bubble background; the tip layout draws its own content.
        backButton.setBackground(null);
        if (msg.getExtraData() == null) return;
        // The cast is not checked, so any non-null extra data bound to this holder must be
        // CustomMsgTipsWithBtnData.
        final CustomMsgTipsWithBtnData extra = (CustomMsgTipsWithBtnData) msg.getExtraData();
        if (TextUtils.isEmpty(extra.getTitle())) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(extra.getTitle());
        }
        // The plain text is set first and is replaced by the linked spans only when the message
        // carries text cursors.
        bodyText.setText(extra.getText());
        if (extra.getTextCursor() != null && extra.getTextCursor().size() > 0) {
            CustomMsgLinkTextData customMsgLinkTextData = new CustomMsgLinkTextData();
            customMsgLinkTextData.text = extra.getText();
            customMsgLinkTextData.cursor = extra.getTextCursor();
            // The link spans are built from the same text and cursor list, and the shared
            // actionListener is passed in to receive link taps.
            SpannableString spannableString = CustomMsgLinkUtil.getLinkText(bodyText, msg, customMsgLinkTextData, actionListener);
            bodyText.setText(spannableString);
            bodyText.setNeedForceEventToParent(true);
            bodyText.enableLinkClicks();
        }
        if (extra.getLeftButtonCursor() == null) {
            // If only one button is present, the missing one is made INVISIBLE so it still takes
            // up its space and the present button keeps its side; if both are missing, both are
            // GONE and the row collapses.
            leftButton.setVisibility(extra.getRightButtonCursor() == null ? View.GONE : View.INVISIBLE);
        } else {
            leftButton.setText(extra.getLeftButtonCursor().value);
            leftButton.setVisibility(View.VISIBLE);
            // The listener reads the cursor from this message's extra data and skips the call when
            // no actionListener is set.
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onCursorClick(msg, extra.getLeftButtonCursor());
                    }
                }
            });
        }
        if (extra.getRightButtonCursor() == null) {
            rightButton.setVisibility(extra.getLeftButtonCursor() == null ? View.GONE : View.INVISIBLE);
        } else {
            rightButton.setText(extra.getRightButtonCursor().value);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onCursorClick(msg, extra.getRightButtonCursor());
                    }
                }
            });
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_tips_with_button;
    }

    @Override
    public void initVariableViews() {
        titleText = itemView.findViewById(R.id.msg_title_tv);
        bodyText = (QMUISpanTouchFixTextView) itemView.findViewById(R.id.msg_body_tv);
        rightButton = (Button) itemView.findViewById(R.id.btnRight);
        leftButton = (Button) itemView.findViewById(R.id.btnLeft);
    }

}
