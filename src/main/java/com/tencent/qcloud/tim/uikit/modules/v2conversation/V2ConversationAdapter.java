package com.tencent.qcloud.tim.uikit.modules.v2conversation;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation list: one row per conversation with the avatar (and its frame animation while
 * the list is shown), the title, the last message, its time and the unread count.
 */
public class V2ConversationAdapter extends RecyclerView.Adapter<V2ConversationAdapter.CommonViewHolder> {

    /** A tap (or long press) on the conversation at position. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, V2ConversationInfo conversationInfo);
    }

    private final List<V2ConversationInfo> data = new ArrayList<>();
    /** Whether avatar frames animate (the list is on screen). */
    private boolean show;
    /** The message tab's main list also shows who is online. */
    private final boolean mainList;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onItemLongClickListener;

    public V2ConversationAdapter(boolean show, boolean mainList) {
        this.show = show;
        this.mainList = mainList;
    }

    /** Shows list (a copy is kept). */
    public void submitList(List<V2ConversationInfo> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public V2ConversationInfo getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        V2ConversationInfo item = data.get(position);
        V2ConversationC2CInfo c2cInfo = item.getConversationC2CInfo();
        holder.avatarUrl = item.getFaceUrl();
        holder.frameUrl = c2cInfo == null ? null : c2cInfo.getAvatarFrame();
        holder.bindId = item.getConversationId();
        holder.avatarView.loadFrame(holder.avatarUrl, show ? holder.frameUrl : null, null, holder.bindId);
        // the name the server gives the user (a remark the user set), else the conversation's
        holder.titleView.setText(c2cInfo != null && !TextUtils.isEmpty(c2cInfo.getNickName()) ? c2cInfo.getNickName() : item.getTitle());
        holder.messageView.setText(item.getLastMessageExtra());
        holder.timeView.setText(item.getLastMessageTime() > 0
                ? DateUtils.getRelativeTimeSpanString(item.getLastMessageTime() * 1000) : "");
        long unread = item.getUnRead();
        holder.unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.onlineView.setVisibility(mainList && item.isOnLine() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener == null) {
                return false;
            }
            onItemLongClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            return true;
        });
    }

    @Override
    public void onViewRecycled(@NonNull CommonViewHolder holder) {
        super.onViewRecycled(holder);
        holder.avatarView.recycle();
    }

    /** One conversation row, built in code. */
    public static class CommonViewHolder extends RecyclerView.ViewHolder {
        public final SvgaAvatarFrameView avatarView;
        public final TextView titleView;
        public final TextView messageView;
        public final TextView timeView;
        public final TextView onlineView;
        public final UnreadCountTextView unreadView;
        String avatarUrl;
        String frameUrl;
        String bindId;

        public CommonViewHolder(Context context) {
            super(new LinearLayout(context));
            int dp = Math.round(context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);
            avatarView = new SvgaAvatarFrameView(context);
            row.addView(avatarView, new LinearLayout.LayoutParams(52 * dp, 52 * dp));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(12 * dp, 0, 12 * dp, 0);
            titleView = new TextView(context);
            titleView.setTextColor(Color.BLACK);
            titleView.setSingleLine(true);
            texts.addView(titleView);
            messageView = new TextView(context);
            messageView.setTextColor(Color.GRAY);
            messageView.setSingleLine(true);
            messageView.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(messageView);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            timeView = new TextView(context);
            timeView.setTextColor(Color.GRAY);
            side.addView(timeView);
            onlineView = new TextView(context);
            onlineView.setText("在线");
            onlineView.setTextColor(Color.GREEN);
            side.addView(onlineView);
            unreadView = new UnreadCountTextView(context);
            side.addView(unreadView);
            row.addView(side);
        }

        /** Plays the avatar frame (the list came on screen). */
        public void starSvga() {
            avatarView.loadFrame(avatarUrl, frameUrl, null, bindId);
        }

        /** Stops and drops the avatar frame (the list left the screen). */
        public void stopSVGA() {
            avatarView.releaseLoader();
        }
    }
}
