/*
 * Shows a shared trend card with a cover, a content line and a date, above an optional tip line.
 * Tapping the card reports the view, position and message through actionListener.onTrendClick. A
 * message without CustomMsgTrendData shows only the tip line. A trend flagged as a load error
 * shows placeholder text and a default cover, and its card ignores taps. Text sizes follow the
 * chat's configured font size.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTrendData;

import util.DensityUtil;

import app.image.ImageLoader2;

public class MessageCustomTrendHolder extends MessageEmptyHolder {
    public ViewGroup customTrendLayout;
    public TextView tipsText;
    public RelativeLayout feedLayout;
    public ImageView coverImage;
    public TextView timeText;
    public TextView contentText;

    public MessageCustomTrendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        // A size of 0 keeps the sizes from the layout; otherwise tips and time scale from 14 and
        // 12 against a base of 16, and the content uses the size itself. For example, size 20
        // gives 17.5sp, 15sp and 20sp.
        int size = chatConfig.getFontSize();
        if (size != 0) {
            float scale = size / 16.0f;
            tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * scale);
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 1f * size);
            timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f * scale);
        }
        // Without trend data the card is hidden and only the tip text is shown, chosen by whether
        // the message was sent by the user.
        if (msg.getExtraData() == null || !(msg.getExtraData() instanceof CustomMsgTrendData)) {
            feedLayout.setVisibility(View.GONE);
            tipsText.setVisibility(View.VISIBLE);
            if (!msg.isSelf()) {
                tipsText.setText(R.string.msg_type_trend_tips_from_my);
            } else {
                tipsText.setText(R.string.msg_type_trend_tips_from_other);
            }
            return;
        }
        feedLayout.setVisibility(View.VISIBLE);

        CustomMsgTrendData trendData = (CustomMsgTrendData) msg.getExtraData();
        // Removing the click listener makes tapping a failed trend do nothing, rather than calling
        // the listener set when the holder was last bound.
        if (trendData.isLoadError()) {
            timeText.setVisibility(View.GONE);
            contentText.setText(R.string.msg_type_trend_null);
            int defaultPic = R.drawable.ic_trend_head_default;
            coverImage.setImageResource(defaultPic);
            feedLayout.setOnClickListener(null);
        } else {
            timeText.setVisibility(View.VISIBLE);
            // The cover is loaded with corners rounded by 4dp.
            ImageLoader2.loadRoundImage(coverImage, trendData.getCover(), DensityUtil.dp2px(4.0f));
            contentText.setText(trendData.getContent());
            timeText.setText(trendData.getDate());
            feedLayout.setBackgroundResource(R.drawable.gif_default_background);
            feedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onTrendClick(v, position, msg);
                    }
                }
            });

            // source 1: the trend was shared from a message
            if (trendData.getSourceFrom() == 1) {
                // The tip line appears only for trends with source 1; every other source hides it.
                tipsText.setVisibility(View.VISIBLE);
                if (!msg.isSelf()) {
                    tipsText.setText(R.string.msg_type_trend_tips_from_my);
                } else {
                    tipsText.setText(R.string.msg_type_trend_tips_from_other);
                }
            } else {
                tipsText.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_trend;
    }

    @Override
    public void initVariableViews() {
        customTrendLayout = itemView.findViewById(R.id.custom_trend);
        tipsText = itemView.findViewById(R.id.feed_tips_tv);
        feedLayout = itemView.findViewById(R.id.feed_layout);
        coverImage = itemView.findViewById(R.id.feed_iv);
        contentText = itemView.findViewById(R.id.feed_content_tv);
        timeText = itemView.findViewById(R.id.feed_time_tv);
    }
}
