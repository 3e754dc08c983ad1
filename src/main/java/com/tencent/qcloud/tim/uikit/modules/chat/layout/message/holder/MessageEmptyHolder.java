package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A chat row that the holder's own layout (getVariableLayout) fills: the row's layout is
 * message_adapter_item_empty (a centred notice) or message_adapter_item_content (MessageContentHolder:
 * avatar, name and bubble), whose content frame msg_content_fl takes the holder's layout. The row
 * shows its time when it is more than five minutes after the row above, and stands on its
 * sender's side.
 */
public abstract class MessageEmptyHolder extends MessageBaseHolder {

    /** Rows further apart than this (seconds) show their time. */
    private static final long TIME_GAP = 5 * 60;

    public TextView chatTimeText;
    /** The content frame holding the holder's layout: the bubble. */
    public FrameLayout backButton, bubbleView;
    /** The column beside the avatars (content rows). */
    public LinearLayout msgArea;
    public View messageView;
    /** The bubble's row (msg_layout), which the bubble's card centres in. */
    public View imageTarget;
    /** Parts around the bubble that some cards hide. */
    public View bindLifestyleOptions, datingText, datingLayout, cohabitationText, nextLayout, moreLayout,
            progressView, redPacketPopup, extraInfoView, bottomInfoView;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        backButton = bubbleView = itemView.findViewById(R.id.msg_content_fl);
        msgArea = itemView.findViewById(R.id.msg_area);
        imageTarget = itemView.findViewById(R.id.msg_layout);
        bindLifestyleOptions = itemView.findViewById(R.id.bind_lifestyle_options);
        datingText = itemView.findViewById(R.id.dating_text);
        datingLayout = itemView.findViewById(R.id.dating_layout);
        cohabitationText = itemView.findViewById(R.id.cohabitation_text);
        nextLayout = itemView.findViewById(R.id.next_layout);
        moreLayout = itemView.findViewById(R.id.more_layout);
        progressView = itemView.findViewById(R.id.progress_view);
        redPacketPopup = itemView.findViewById(R.id.red_packet_popup);
        extraInfoView = itemView.findViewById(R.id.extra_info_view);
        bottomInfoView = itemView.findViewById(R.id.bottom_info_view);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), backButton, true);
        }
        initVariableViews();
    }

    /** The holder's own layout, put in the content frame (0: none). */
    public abstract int getVariableLayout();

    /** Looks up the views of the holder's layout. */
    public abstract void initVariableViews();

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        messageInfo = msg;
        MessageInfo previous = adapter == null ? null : adapter.getItem(position - 1);
        boolean showTime = previous == null || msg.getMsgTime() - previous.getMsgTime() > TIME_GAP;
        chatTimeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        chatTimeText.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(msg.getMsgTime() * 1000)));
        if (properties.getChatTimeFontSize() != 0) {
            chatTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getChatTimeFontSize());
        }
        if (properties.getChatTimeFontColor() != 0) {
            chatTimeText.setTextColor(properties.getChatTimeFontColor());
        }
        if (properties.getChatTimeBubble() != null) {
            chatTimeText.setBackground(properties.getChatTimeBubble());
        }
        if (msgArea != null) {
            msgArea.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        }
    }
}
