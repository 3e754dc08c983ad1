/*
 * Draws a question-and-answer card: the question title, one inflated row per answer option with up
 * to two rounded avatars, and a description line whose highlighted fragment opens a link. Unlike
 * the other holders it overrides layoutViews directly, calling the base first. Which side's topic
 * text is shown depends on whether the logged-in user is the one named by getAccordID. The
 * clickable span reports a CustomCursorData to actionListener, and LinkMovementMethod on the text
 * view is what delivers its taps.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.commonres.bean.CustomCursorData;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgQAData;

import app.image.ImageLoader2;
import util.DensityUtil;

public class MessageCustomQAHolder extends MessageEmptyHolder {
    public TextView questionText, resourceText;
    public LinearLayout answersLayout;
    public LayoutInflater inflater;

    public MessageCustomQAHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // The base layout runs first, so the shared message frame is bound even when the extra
        // data is missing.
        super.layoutViews(msg, position);
        if (msg.getExtraData() == null) {
            return;
        }

        CustomMsgQAData customMsgQAData = (CustomMsgQAData)msg.getExtraData();
        questionText.setText(customMsgQAData.getTitle());

        // Rows are rebuilt on every bind; clearing prevents rows from a previous message piling up
        // in a recycled holder.
        answersLayout.removeAllViews();
        // getAnswerOptions must not be null, or the loop throws a NullPointerException.
        for (CustomMsgQAData.AnswerOptionsDTO dto : customMsgQAData.getAnswerOptions()) {
            // With a null parent the row root's layout_ attributes are ignored, and the row gets
            // the LinearLayout defaults when added.
            View view = inflater.inflate(R.layout.layout_msg_qa_answer_item, null);
            TextView textView = view.findViewById(R.id.tvAnswer);
            ImageView ivAvatarOne = view.findViewById(R.id.ivAvatarOne);
            ImageView ivAvatarTwo = view.findViewById(R.id.ivAvatarTwo);
            answersLayout.addView(view);
            textView.setText(dto.getOptions());

            // A missing or empty URL list leaves both avatars unset; one URL fills only the first,
            // two or more fill both, and extra URLs are ignored.
            if (dto.getUrl() == null || dto.getUrl().size() == 0) continue;

            ImageLoader2.loadRoundImage(ivAvatarOne, dto.getUrl().get(0), DensityUtil.dp2px(4));
            if (dto.getUrl().size() < 2) continue;

            ImageLoader2.loadRoundImage(ivAvatarTwo, dto.getUrl().get(1), DensityUtil.dp2px(4));
        }

        CustomMsgQAData.TopicFromDTO topicFrom = null;
        // getAccordID must not be null. When it equals the logged-in user the accord-side topic is
        // shown, otherwise the passive-side one.
        if (customMsgQAData.getAccordID().equals(V2TIMManager.getInstance().getLoginUser())) {
            topicFrom = customMsgQAData.getAccordTopicFrom();
        } else {
            topicFrom = customMsgQAData.getPassiveTopicFrom();
        }
        SpannableString spannableString = new SpannableString(topicFrom.getDesc());
        String LabelText = topicFrom.getChangeColorText();

        // Make the highlighted part of the description clickable
        if (!TextUtils.isEmpty(LabelText) && !TextUtils.isEmpty(topicFrom.getDesc()) && topicFrom.getDesc().contains(LabelText)) {
            int start = topicFrom.getDesc().indexOf(LabelText);
            int end = start + LabelText.length();
            // The anonymous span needs an effectively final reference, and topicFrom itself is
            // assigned twice.
            CustomMsgQAData.TopicFromDTO finalTopicFrom = topicFrom;

            String color = topicFrom.getTextColor();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    if (actionListener != null) {
                        CustomCursorData customCursorData = new CustomCursorData();
                        customCursorData.type = 2;
                        // The link is built by appending the lookUserId as a query parameter to
                        // the link data's base link.
                        customCursorData.link = finalTopicFrom.getLinkData().getLink() + "?lookUserId=" + finalTopicFrom.getLinkData().getData().getLookUserId();
                        actionListener.onCursorClick(msg, customCursorData);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The span drops the default link underline and uses the topic's text color
                    // instead, parsed on every draw.
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor(color));
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        resourceText.setText(spannableString);
        // ClickableSpan receives taps only when the TextView has a movement method such as
        // LinkMovementMethod.
        resourceText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_qa;
    }

    @Override
    public void initVariableViews() {
        questionText = itemView.findViewById(R.id.tvQuestion);
        answersLayout = itemView.findViewById(R.id.layoutAnswers);
        resourceText = itemView.findViewById(R.id.tvResource);
        // The inflater is cached here so each bind can inflate answer rows without looking it up
        // again.
        inflater = LayoutInflater.from(itemView.getContext());
    }

}
