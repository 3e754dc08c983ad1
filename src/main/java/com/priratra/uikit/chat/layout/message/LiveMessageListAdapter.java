/*
 * Adapts a list of MessageInfo to chat rows. Each row's view type is its message type, which
 * onCreateViewHolder maps to a layout and holder class, and onBindViewHolder passes the message,
 * its position and the current click listener to the holder. The list comes from a
 * ChatDataProvider via setDataSource. Changes arrive as dispatchUpdate event codes, which become
 * RecyclerView notifications and, for full refreshes and tail appends near the bottom, a scroll to
 * the end.
 */
package com.priratra.uikit.chat.layout.message;

import provider.ChatDataProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.live.R;
import com.priratra.uikit.chat.layout.message.holder.V2MessageAirdropHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageBaseHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageContentHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageCustomTextHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageGiftHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageGuideShareHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageTextHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageTipsHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageTipsRewardHolder;
import com.priratra.uikit.chat.layout.message.holder.V2MessageTipsSeatHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MessageInfo> data = new ArrayList<>();
    public LiveMessageLayout.MessageActionListener itemClickListener;
    /**
     * Set in onAttachedToRecyclerView, so events 0 and 3 of dispatchUpdate, which scroll through
     * it, need the adapter attached first.
     */
    public LiveMessageLayout recyclerView;

    public LiveMessageLayout.MessageActionListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * 失败返回false
     */
    public boolean isNearEnd(int itemCount) {
        if (recyclerView == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // Compares the last visible row with data.size() - itemCount - 1. For example, 10
            // items after appending 3 gives 10 - 3 - 1 = 6, the last row before the append, so the
            // list follows new messages only if that row was showing. When nothing is laid out the
            // position is -1, which still passes when data.size() equals itemCount.
            if (lastPosition >= data.size() - itemCount - 1) {
                return true;
            }
            return false;
        }
        return false;
    }

    public void setDataSource(ChatDataProvider dataSource) {
        if (dataSource == null) {
            data.clear();
            notifyDataSetChanged();
        } else {
            this.data = dataSource.getDataSource();
            dataSource.setAdapter(this);
        }
        // Both branches end in a full refresh and, since event 0 scrolls, a jump to the newest
        // row.
        dispatchUpdate(0, getItemCount());
    }

    public void dispatchUpdate(int eventType, int position) {
        switch (eventType) {
            // Full refresh, then scroll to the last row.
            case 0:
                notifyDataSetChanged();
                recyclerView.scrollToEnd();
                break;
            case 1:
            case 2:
                // For events 1 and 2, position is the number of rows added at the head; zero means
                // there is nothing to notify.
                if (position == 0) {
                    return;
                }
                notifyItemRangeInserted(0, position);
                break;
            case 3:
                // Here position is the count appended at the tail, already present in data: with
                // 10 items and 3 appended, rows 7 to 9 are inserted.
                notifyItemRangeInserted(data.size() - position, position);
                if (isNearEnd(position)) {
                    recyclerView.scrollToEnd();
                }
                break;
            case 4:
                notifyItemChanged(position);
                break;
            case 5:
                // Rows after the removed one shift down, so they are rebound to pass their new
                // index to bind. When exactly one row follows, only it is refreshed; when position
                // equals the new size, the range is empty.
                notifyItemRemoved(position);
                if (data.size() - position == 1) {
                    notifyItemChanged(position);
                } else {
                    notifyItemRangeChanged(position, data.size() - position);
                }
                break;
            case 6:
                // Full refresh without scrolling; unknown codes are ignored.
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    public MessageInfo getItem(int position) {
        // Out-of-range positions yield null; a negative position still reaches data.get and
        // throws.
        if (data.size() == 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    public List<MessageInfo> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getMsgType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Fails with ClassCastException unless the host is a LiveMessageLayout.
        this.recyclerView = (LiveMessageLayout) recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageInfo msg = getItem(position);
        // Every holder made by onCreateViewHolder must extend V2MessageBaseHolder for this cast.
        // The listener is reassigned on each bind, so a listener set later reaches rows as they
        // are rebound.
        V2MessageBaseHolder viewHolder = (V2MessageBaseHolder) holder;
        viewHolder.setOnItemClickListener(itemClickListener);
        viewHolder.bind(msg, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 8192) {//普通系统消息提示
            View tipMessageView = inflater.inflate(R.layout.live_msg_item_tips, parent, false);
            return new V2MessageTipsHolder(tipMessageView);
        } else if (viewType == 8201) {//上下麦消息
            View view = inflater.inflate(R.layout.live_msg_item_tips_seat, parent, false);
            return new V2MessageTipsSeatHolder(view);
        } else if (viewType == 8209 || viewType == 8210) {//指引用户分享直播间
            View view = inflater.inflate(R.layout.item_live_guide_share, parent, false);
            V2MessageGuideShareHolder holder = new V2MessageGuideShareHolder(view);
            // Both types share one layout; the holder is told which of the two it shows.
            holder.setStatus(viewType);
            return holder;
        } else if (viewType == 8208) {
            View view = inflater.inflate(R.layout.live_msg_item_tips_reward, parent, false);
            return new V2MessageTipsRewardHolder(view);
        } else {
            // Remaining types use the plain content layout unless they are 4352 or 4096 (bubble
            // layout) or 4354 (gift layout).
            int resId = R.layout.live_msg_item_content;
            if (viewType == 4352 || viewType == 4096) {
                resId = R.layout.live_msg_item_content_bubble;
            } else if (viewType == 4354) {
                //礼物消息
                resId = R.layout.live_msg_item_content_gift;
            }
            View view = inflater.inflate(resId, parent, false);
            V2MessageBaseHolder holder = null;
            // The default label's place in the switch does not affect matching: 4357, 4369 and
            // 4355 still get V2MessageAirdropHolder, and any unlisted type falls back to
            // V2MessageCustomTextHolder.
            switch (viewType) {
                case 4096:
                    holder = new V2MessageTextHolder(view);
                    break;
                case 4352:
                    holder = new V2MessageCustomTextHolder(view);
                    break;
                default:
                    holder = new V2MessageCustomTextHolder(view);
                    break;
                case 4354:
                    holder = new V2MessageGiftHolder(view);
                    break;
                case 4357:
                case 4369:
                case 4355:
                    holder = new V2MessageAirdropHolder(view);
                    break;
            }
            return holder;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Rows whose layout contains an avatar frame release it when their holder is recycled.
        SvgaAvatarFrameView frameView = holder.itemView.findViewById(R.id.avatarFrameView);
        if (frameView != null) {
            frameView.recycle();
        }
        if (holder instanceof V2MessageContentHolder) {
            V2MessageContentHolder contentHolder = (V2MessageContentHolder) holder;
            // Cleared so a reused content holder does not keep the previous message's background.
            contentHolder.contentLayout.setBackground(null);
        }
    }

    /**
     * 设置消息Item点击事件
     *
     * @param listener item消息点击事件
     */

    public void setOnItemClickListener(LiveMessageLayout.MessageActionListener listener) {
        // Rows already bound keep the previous listener until onBindViewHolder runs for them
        // again.
        itemClickListener = listener;
    }
}
