package com.priratra.her.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.info.IntimateBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The intimate friends or recent contacts (listType "intimacy" / "recent"): one row per contact
 * with the avatar (view id ivHead; its frame animates while the list is shown), name, last message
 * (when the list opens chats, action 0 or 1), its time and the unread count; pinned rows are tinted. An empty list shows one
 * header row (type 0) that leads to the conversation list; contact rows are type 1.
 */
public class IntimateListAdapter extends RecyclerView.Adapter<IntimateListAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, IntimateBean bean);
    }

    /** A tap on a row (view: the row or its avatar); bean is null for the header. */
    public interface OnItemViewClickListener {
        void onItemViewClick(View view, int position, int type, IntimateBean bean);
    }

    private final List<IntimateBean> data = new ArrayList<>();
    private final String listType;
    private final int action;
    /** Whether avatar frames animate (the list is on screen). */
    private final boolean show;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemViewClickListener onItemViewClickListener;

    public IntimateListAdapter(String listType, int action, boolean show) {
        this.listType = listType;
        this.action = action;
        this.show = show;
    }

    public void submitList(List<IntimateBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.onItemViewClickListener = listener;
    }

    /** The chat backgrounds of toUserId changed. */
    public void update(String toUserId, String imMaxBackgroundImg, String imMinBackgroundImg) {
        for (int i = 0; i < data.size(); i++) {
            IntimateBean bean = data.get(i);
            if (TextUtils.equals(bean.getToUserID(), toUserId)) {
                bean.setImMaxBackgroundImg(imMaxBackgroundImg);
                bean.setImMinBackgroundImg(imMinBackgroundImg);
                notifyItemChanged(i);
            }
        }
    }

    /** The spark (chat streak) of toUserId changed. */
    public void updateSparkInfo(String toUserId, ConversationCityBean.SparkInfo sparkInfo) {
        for (int i = 0; i < data.size(); i++) {
            IntimateBean bean = data.get(i);
            if (TextUtils.equals(bean.getToUserID(), toUserId)) {
                bean.setSparkInfo(sparkInfo);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            holder.headView.setVisibility(View.GONE);
            holder.unreadView.setVisibility(View.GONE);
            holder.timeView.setText("");
            holder.messageView.setText("");
            holder.nameView.setText("recent".equals(listType) ? "还没有最近联系人，去消息列表看看" : "还没有亲密好友，去消息列表看看");
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.itemView.setOnClickListener(v -> {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onItemViewClick(v, holder.getAdapterPosition(), TYPE_HEADER, null);
                }
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        IntimateBean bean = data.get(position);
        boolean group = !TextUtils.isEmpty(bean.getGroupId());
        holder.headView.setVisibility(View.VISIBLE);
        DressUp frame = bean.getAvatarFrame();
        holder.headView.loadFrame(group ? bean.getGroupAvatar() : bean.getAvatar(),
                show && frame != null ? frame.getSvgaUrl() : null, frame != null ? frame.getSvgaKey() : null,
                group ? bean.getGroupId() : bean.getToUserID());
        holder.nameView.setText(group ? bean.getGroupName() : bean.getNickname());
        holder.messageView.setText(action <= 1 ? bean.getLastMsgStr() : "");
        holder.timeView.setText(bean.getLastMsgTime() > 0
                ? DateUtils.getRelativeTimeSpanString(bean.getLastMsgTime() * 1000) : "");
        holder.unreadView.setVisibility(bean.getUnread() > 0 ? View.VISIBLE : View.GONE);
        holder.unreadView.setText(bean.getUnread() > 99 ? "99+" : String.valueOf(bean.getUnread()));
        holder.itemView.setBackgroundResource(bean.isPinned() || bean.isSelected()
                ? (bean.isSelected() ? R.color.conversation_select_color : R.color.conversation_top_color)
                : R.color.transparent);
        View.OnClickListener click = v -> {
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onItemViewClick(v, holder.getAdapterPosition(), TYPE_ITEM, bean);
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.headView.setOnClickListener(click);
        // The touch point is kept so the long-press menu opens where the finger is.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setTag(R.id.touch_tag, MotionEvent.obtain(event));
            }
            return false;
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener == null) {
                return false;
            }
            onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition(), bean);
            return true;
        });
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        holder.headView.recycle();
    }

    /** One row, built in code. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SvgaAvatarFrameView headView;
        public final TextView nameView;
        public final TextView messageView;
        public final TextView timeView;
        public final TextView unreadView;

        public ViewHolder(Context context) {
            super(new LinearLayout(context));
            int dp = Math.round(context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);
            headView = new SvgaAvatarFrameView(context);
            headView.setId(R.id.ivHead);
            row.addView(headView, new LinearLayout.LayoutParams(48 * dp, 48 * dp));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(12 * dp, 0, 12 * dp, 0);
            nameView = new TextView(context);
            nameView.setTextColor(Color.BLACK);
            texts.addView(nameView);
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
            unreadView = new TextView(context);
            unreadView.setTextColor(Color.WHITE);
            unreadView.setBackgroundColor(Color.RED);
            side.addView(unreadView);
            row.addView(side);
        }
    }
}
