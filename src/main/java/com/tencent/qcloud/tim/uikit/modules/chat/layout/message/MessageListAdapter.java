package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageAudioHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomAirdropHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomCarHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomGiftHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomMakerHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomRedpacketHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageImageHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MyFramShareContentHold;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

import user.CurrentUserHolder;

/**
 * The rows of a chat: the messages of a ChatProvider, oldest first, each drawn by the holder of
 * its type (MessageInfoConverter's types; a revoked message is a notice). Taps go to the
 * MessageLayout's listeners.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageBaseHolder> {

    private List<MessageInfo> data = new ArrayList<>();
    private MessageLayout messageLayout;
    private MessageLayout.OnItemClickListener onItemClickListener;
    private MessageLayout.OnItemCheckListener onItemCheckListener;
    /** The audio message playing now, or -1. */
    private int audioPlayPosition = -1;
    /** The peer's language (one-to-one chat). */
    private String translateLanguage;

    public void setMessageLayout(MessageLayout messageLayout) {
        this.messageLayout = messageLayout;
    }

    /** Shows the messages of provider, which from now on reports its changes here. */
    public void setDataSource(ChatProvider provider) {
        data = provider == null ? new ArrayList<>() : provider.getDataSource();
        if (provider != null) {
            provider.setAdapter(this);
        }
        notifyDataSetChanged();
        if (messageLayout != null) {
            messageLayout.scrollToEnd();
        }
    }

    /** count messages were added at start (0 for older history, the end for new ones). */
    public void onMessagesAdded(int start, int count) {
        notifyItemRangeInserted(start, count);
        if (start > 0 && messageLayout != null) {
            messageLayout.scrollToEnd();
        }
    }

    public MessageInfo getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemCheckListener(MessageLayout.OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    /** Marks the audio message at position as playing (-1: none). */
    public void setAudioPlayPosition(int position) {
        int old = audioPlayPosition;
        audioPlayPosition = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public int getAudioPlayPosition() {
        return audioPlayPosition;
    }

    /** Whether the peer's read state shows under the login user's messages. */
    public void setShowReadState(boolean show) {
        CurrentUserHolder.getInstance().getUser().setShowRead(show);
        notifyDataSetChanged();
    }

    public void setTranslateLanguage(String language) {
        this.translateLanguage = language;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo msg = data.get(position);
        return msg.getStatus() == 65539 ? 65539 : msg.getMsgType();
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MessageBaseHolder holder;
        if (viewType == 8192 || viewType == 8201 || viewType == 8208 || viewType == 65539) {
            holder = new MessageTipsHolder(inflater.inflate(R.layout.message_adapter_item_empty, parent, false));
        } else {
            View view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
            switch (viewType) {
                case 4098:
                case 4100:
                    holder = new MessageImageHolder(view);
                    break;
                case 4099:
                    holder = new MessageAudioHolder(view);
                    break;
                case 4352:
                    holder = new MessageCustomMakerHolder(view);
                    break;
                case 4354:
                    holder = new MessageCustomGiftHolder(view);
                    break;
                case 4355:
                    holder = new MessageCustomAirdropHolder(view);
                    break;
                case 4357:
                    holder = new MessageCustomRedpacketHolder(view);
                    break;
                case 4369:
                    holder = new MessageCustomCarHolder(view);
                    break;
                case 65541:
                    holder = new MyFramShareContentHold(view);
                    break;
                default:
                    holder = new MessageTextHolder(view);
                    break;
            }
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        holder.setOnItemClickListener(onItemClickListener);
        holder.setOnMessageActionListener(messageLayout == null ? null : messageLayout.getMessageActionListener());
        holder.selectionListener = onItemCheckListener;
        holder.layoutViews(data.get(position), position);
    }
}
