package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * One row of a chat (MessageListAdapter): the row's view, the look of the rows, the listeners that
 * its taps go to, and the message it shows. The holders read these under several names; each
 * name below holds the same object as the first of its line.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    public final View rootView, contentView;

    public final MessageLayoutUI.Properties properties = MessageLayoutUI.Properties.getInstance();
    public final MessageLayoutUI.Properties style = properties, textStyle = properties, chatConfig = properties;

    /** Taps on the row's parts. */
    public MessageLayout.OnItemClickListener onItemClickListener, actionListener;
    /** The one-to-one chat's own row actions (likes, translation, guard card), null elsewhere. */
    public MessageLayout.OnMessageActionListener contentListener, itemClickListener, listener;
    /** Told when the row's selection box is ticked (chat history). */
    public MessageLayout.OnItemCheckListener selectionListener;

    public MessageListAdapter adapter;
    public MessageInfo messageInfo;

    public MessageBaseHolder(@NonNull View itemView) {
        super(itemView);
        rootView = contentView = itemView;
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        onItemClickListener = actionListener = listener;
    }

    public void setOnMessageActionListener(MessageLayout.OnMessageActionListener listener) {
        contentListener = itemClickListener = this.listener = listener;
    }

    /** Shows msg, the row at position. */
    public abstract void layoutViews(MessageInfo msg, int position);
}
