/*
 * Lists quick-reply phrases and reports taps and long presses on them to listeners set by the
 * host. The adapter keeps its own list, and every change to it is followed by a full redraw.
 * setReplies replaces the list, addReply adds at the front, addReplies adds at the end and
 * removeReply removes an entry. Hot phrases get a type label only on the first row of each
 * consecutive run.
 */
package com.priratra.her.adapter;

import ItemEvents.OnItemClickListener;
import ItemEvents.OnItemLongClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.QuickReplyViewHolder> {

    public List<InputTextQuickReplyLayout.CommonWordBean> replies;

    public OnItemClickListener<InputTextQuickReplyLayout.CommonWordBean> itemClickListener;

    public OnItemLongClickListener<InputTextQuickReplyLayout.CommonWordBean> longClickListener;

    public QuickReplyAdapter() {
        replies = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so the caller's list can change afterwards
     * without affecting the rows.
     */
    public void setReplies(List<InputTextQuickReplyLayout.CommonWordBean> replies) {
        this.replies.clear();
        this.replies.addAll(replies);
        notifyDataSetChanged();
    }

    /**
     * New replies go to index 0, so they appear first. The full redraw afterwards also refreshes
     * the type labels of rows that shifted down.
     */
    public void addReply(InputTextQuickReplyLayout.CommonWordBean reply) {
        replies.add(0, reply);
        notifyItemInserted(0);
        notifyDataSetChanged();
    }

    public void addReplies(List<InputTextQuickReplyLayout.CommonWordBean> reply) {
        replies.addAll(reply);
        notifyDataSetChanged();
    }

    /**
     * Removes the first entry equal to the given one under its equals method. When none matches,
     * the list is unchanged but the rows are still redrawn.
     */
    public void removeReply(InputTextQuickReplyLayout.CommonWordBean reply) {
        replies.remove(reply);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickReplyViewHolder holder, int position) {
        InputTextQuickReplyLayout.CommonWordBean reply = replies.get(position);

        holder.contentText.setText(reply.getContent());
        // The label heads each run of hot replies. For example, hot flags [true, true, false,
        // true] show it on rows 0 and 3 and hide it on rows 1 and 2.
        if (reply.isHot()) {
            if (position == 0) {
                holder.typeText.setVisibility(View.VISIBLE);
            } else {
                holder.typeText.setVisibility(replies.get(position - 1).isHot() ? View.GONE : View.VISIBLE);
            }
        } else {
            holder.typeText.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> onReplyClick(reply, v));
        // The long-click handler keeps the position from this bind, while the click handler needs
        // only the reply.
        holder.itemView.setOnLongClickListener(v -> onReplyLongClick(position, reply, v));
    }

    private void onReplyClick(InputTextQuickReplyLayout.CommonWordBean reply, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(reply);
        }
    }

    private boolean onReplyLongClick(int position, InputTextQuickReplyLayout.CommonWordBean reply, View view) {
        if (longClickListener != null) {
            longClickListener.onItemLongClick(view, position, reply);
            return true;
        }

        // Without a long-click listener the long press stays unconsumed, so the click listener may
        // still run when the finger lifts.
        return false;
    }

    @NonNull
    @Override
    public QuickReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuickReplyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quick_reply, parent, false));
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    public void setOnItemClickListener(OnItemClickListener<InputTextQuickReplyLayout.CommonWordBean> listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<InputTextQuickReplyLayout.CommonWordBean> listener) {
        longClickListener = listener;
    }

    public static class QuickReplyViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView contentText;

        public QuickReplyViewHolder(@NonNull View itemView) {
            super(itemView);

            typeText = itemView.findViewById(R.id.tvType);
            contentText = itemView.findViewById(R.id.text);
        }
    }
}
