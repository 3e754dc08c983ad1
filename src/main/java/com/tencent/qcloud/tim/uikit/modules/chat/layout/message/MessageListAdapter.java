package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomInviteSendGiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgLinkUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTrendData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgWebData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgInviteVideoCallData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgShareRoomData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The rows of a chat: the messages of a ChatProvider, oldest first. A row is the time (when it is
 * more than five minutes after the row above), then either a centred tip (system messages) or
 * the sender's avatar and bubble, on the right for the login user's messages, with the send state
 * below them. Taps go to the MessageLayout's listeners.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {

    /** Rows further apart than this (seconds) show their time. */
    private static final long TIME_GAP = 5 * 60;

    private List<MessageInfo> data = new ArrayList<>();
    private MessageLayout messageLayout;
    private MessageLayout.OnItemClickListener onItemClickListener;
    private MessageLayout.OnItemCheckListener onItemCheckListener;
    private boolean showCheckBox;
    /** The audio message playing now, or -1. */
    private int audioPlayPosition = -1;
    /** Whether the peer's read state is shown under the login user's messages. */
    private boolean showReadState;
    /** The peer's language; when set, received text rows offer a translation. */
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

    public MessageLayout.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemCheckListener(MessageLayout.OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    public void setShowCheckBox(boolean show) {
        this.showCheckBox = show;
        notifyDataSetChanged();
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

    public void setShowReadState(boolean show) {
        this.showReadState = show;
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
        return data.get(position).getMsgType();
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageInfo msg = data.get(position);
        MessageLayoutUI.Properties properties = MessageLayoutUI.Properties.getInstance();
        MessageInfo previous = position > 0 ? data.get(position - 1) : null;
        boolean showTime = previous == null || msg.getMsgTime() - previous.getMsgTime() > TIME_GAP;
        holder.timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            holder.timeView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(msg.getMsgTime() * 1000)));
            applyStyle(holder.timeView, properties.getChatTimeFontSize(), properties.getChatTimeFontColor());
            holder.timeView.setBackground(properties.getChatTimeBubble());
        }

        if (isTip(msg)) {
            holder.contentRow.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            holder.tipsView.setVisibility(View.VISIBLE);
            bindText(holder.tipsView, msg, position);
            applyStyle(holder.tipsView, properties.getTipsMessageFontSize(), properties.getTipsMessageFontColor());
            holder.tipsView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onTipsClick(v, holder.getAdapterPosition(), msg);
                }
            });
            return;
        }
        holder.tipsView.setVisibility(View.GONE);
        holder.contentRow.setVisibility(View.VISIBLE);

        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(msg.isSelected());
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            msg.setSelected(checked);
            if (onItemCheckListener != null) {
                onItemCheckListener.onCheckChanged(checked);
            }
        });

        // The login user's messages sit on the right, the avatar after the bubble.
        holder.bubbleColumn.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        holder.contentRow.removeView(holder.avatarView);
        holder.contentRow.addView(holder.avatarView, msg.isSelf() ? holder.contentRow.getChildCount() : 1);
        V2TIMMessage timMessage = msg.getTimMessage();
        String faceUrl = timMessage == null ? null : timMessage.getFaceUrl();
        Glide.with(holder.avatarView).load(faceUrl).placeholder(properties.getAvatar()).into(holder.avatarView);
        holder.avatarView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), msg);
            }
        });

        holder.nameView.setVisibility(msg.isGroup() && !msg.isSelf() ? View.VISIBLE : View.GONE);
        if (timMessage != null) {
            holder.nameView.setText(TextUtils.isEmpty(timMessage.getNickName()) ? msg.getFromUser() : timMessage.getNickName());
        }
        if (properties.getNameFontColor() != 0) {
            holder.nameView.setTextColor(properties.getNameFontColor());
        }

        bindText(holder.bubbleView, msg, position);
        int color = msg.isSelf() ? properties.getSelfTextColor() : properties.getOtherTextColor();
        applyStyle(holder.bubbleView, properties.getTextSize(), color);
        holder.bubbleView.setOnClickListener(v -> onBubbleClick(v, holder.getAdapterPosition(), msg));
        holder.bubbleView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, v, holder.getAdapterPosition(), msg, msg.getMsgType());
            }
            return true;
        });

        bindStatus(holder, msg);
    }

    /** System notices (tips and link texts) are shown centred, without avatar or bubble. */
    private static boolean isTip(MessageInfo msg) {
        int type = msg.getMsgType();
        return type == 8192 || type == 8201 || type == 8208 || type == 65539;
    }

    private void bindText(TextView view, MessageInfo msg, int position) {
        view.setMovementMethod(null);
        if (msg.getStatus() == 65539) {
            view.setText(msg.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
            return;
        }
        if (msg.getExtraData() instanceof CustomMsgLinkTextData) {
            view.setText(CustomMsgLinkUtil.getLinkText(msg, (CustomMsgLinkTextData) msg.getExtraData(), onItemClickListener));
            view.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        StringBuilder text = new StringBuilder(msg.getExtra() == null ? "" : msg.getExtra().toString());
        if (msg.getMsgType() == 4099 && position == audioPlayPosition) {
            text.append(" ▶");
        }
        if (msg.getConvertStatus() == 3 && !TextUtils.isEmpty(msg.getConvertText())) {
            text.append('\n').append(msg.getConvertText());
        }
        if (msg.getTranslatorsStatus() == 3 && !TextUtils.isEmpty(msg.getTranslatorsText())) {
            text.append('\n').append(msg.getTranslatorsText());
        }
        view.setText(text);
    }

    private static void applyStyle(TextView view, float size, int color) {
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (color != 0) {
            view.setTextColor(color);
        }
    }

    /** The login user's send state (and the peer's read state), or the translate offer. */
    private void bindStatus(MessageViewHolder holder, MessageInfo msg) {
        TextView status = holder.statusView;
        status.setOnClickListener(null);
        status.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        if (msg.isSelf()) {
            if (msg.getStatus() == 1) {
                status.setText("发送中");
            } else if (msg.getStatus() == 3) {
                status.setText("发送失败，点击重发");
                status.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onResendClick(v, holder.getAdapterPosition(), msg);
                    }
                });
            } else if (showReadState && !msg.isGroup()) {
                status.setText(msg.isPeerRead() ? "已读" : "未读");
            } else {
                status.setText("");
            }
        } else if (!TextUtils.isEmpty(translateLanguage) && msg.getMsgType() == 4096
                && msg.getTranslatorsStatus() != 3 && messageLayout != null
                && messageLayout.getMessageActionListener() != null) {
            status.setText(msg.getTranslatorsStatus() == 2 ? "翻译中" : "翻译");
            status.setOnClickListener(v -> messageLayout.getMessageActionListener().onTranslateClick(msg));
        } else {
            status.setText("");
        }
        status.setVisibility(TextUtils.isEmpty(status.getText()) ? View.GONE : View.VISIBLE);
    }

    /** A tap on a bubble goes to the listener method of its message kind. */
    private void onBubbleClick(View view, int position, MessageInfo msg) {
        MessageLayout.OnItemClickListener listener = onItemClickListener;
        if (listener == null || msg.getStatus() == 65539) {
            return;
        }
        Object extra = msg.getExtraData();
        switch (msg.getMsgType()) {
            case 4099:
                listener.onAudioClick(view, position, msg);
                return;
            case 4098:
            case 4100:
                listener.onImageClick(view, position, msg);
                return;
            case 4355:
                listener.onAirdropClick(view, position, msg);
                return;
            case 4357:
                listener.onRedPacketClick(view, position, msg);
                return;
            case 65541:
                listener.onFarmShareClick(view, position, msg);
                return;
            default:
                break;
        }
        if (extra instanceof CustomMsgGiftData) {
            if (((CustomMsgGiftData) extra).isWeHome()) {
                listener.onWeHomeGiftClick(view, position, msg);
            } else {
                listener.onGiftClick(view, position, msg);
            }
        } else if (extra instanceof CustomMsgTrendData) {
            listener.onTrendClick(view, position, msg);
        } else if (extra instanceof CustomMsgWebData) {
            listener.onWebCardClick(view, position, (CustomMsgWebData) extra);
        } else if (extra instanceof CustomInviteSendGiftBean) {
            listener.onInviteSendGiftClick(view, position, msg);
        } else if (extra instanceof CustomMsgShareRoomData) {
            listener.onShareRoomClick(view, position, msg);
        } else if (extra instanceof CustomMsgInviteVideoCallData) {
            listener.onActionClick("videoInvite", msg);
        } else if (msg.isGroup()) {
            listener.onGroupMessageClick(view, position, msg);
        }
    }

    /** One message row, built in code. */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView tipsView;
        public final LinearLayout contentRow;
        public final CheckBox checkBox;
        public final ImageView avatarView;
        public final LinearLayout bubbleColumn;
        public final TextView nameView;
        public final TextView bubbleView;
        public final TextView statusView;

        public MessageViewHolder(Context context) {
            super(new LinearLayout(context));
            int dp = Math.round(context.getResources().getDisplayMetrics().density);
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);

            timeView = new TextView(context);
            timeView.setTextColor(Color.GRAY);
            root.addView(timeView, centred());
            tipsView = new TextView(context);
            tipsView.setGravity(Gravity.CENTER);
            root.addView(tipsView, centred());

            contentRow = new LinearLayout(context);
            contentRow.setOrientation(LinearLayout.HORIZONTAL);
            checkBox = new CheckBox(context);
            contentRow.addView(checkBox);
            avatarView = new ImageView(context);
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            contentRow.addView(avatarView, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
            bubbleColumn = new LinearLayout(context);
            bubbleColumn.setOrientation(LinearLayout.VERTICAL);
            bubbleColumn.setPadding(8 * dp, 0, 8 * dp, 0);
            nameView = new TextView(context);
            bubbleColumn.addView(nameView);
            bubbleView = new TextView(context);
            bubbleView.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);
            bubbleView.setBackgroundColor(Color.WHITE);
            bubbleColumn.addView(bubbleView);
            statusView = new TextView(context);
            statusView.setTextColor(Color.GRAY);
            bubbleColumn.addView(statusView);
            contentRow.addView(bubbleColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(contentRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static LinearLayout.LayoutParams centred() {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            return lp;
        }
    }
}
