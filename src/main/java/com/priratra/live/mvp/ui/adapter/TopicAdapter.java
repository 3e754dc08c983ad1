/*
 * Shows live room themes as buttons with a single selection held as an index. selectedIndex is -1
 * after the no-argument constructor and becomes 0 whenever a list is supplied, so the first topic
 * starts selected. A click stores the clicked position and redraws all rows. getSelectedTopic
 * checks the index against the list bounds and returns null when no valid topic is selected.
 * Binding gives the first button a 20dp start margin and gives every other button the margin read
 * from its layout.
 */
package com.priratra.live.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicHolder> {

    public List<LiveRoomTheme> topics = new ArrayList<>();
    /**
     * -1 means nothing is selected; any other value is a position in topics.
     */
    public int selectedIndex = -1;

    public TopicAdapter() {
        super();
    }

    public TopicAdapter(List<LiveRoomTheme> topics) {
        super();
        this.topics.clear();
        this.topics.addAll(topics);
        this.selectedIndex = 0;
    }

    public static class TopicHolder extends RecyclerView.ViewHolder {

        public Button topicButton;
        /**
         * Read once from the inflated layout, so a recycled holder bound away from position 0 can
         * get its layout margin back instead of keeping 20dp.
         */
        private final int defaultMarginStart;
        public TopicHolder(@NonNull View itemView) {
            super(itemView);
            topicButton = itemView.findViewById(R.id.btnTopic);
            defaultMarginStart = ((LinearLayout.LayoutParams) topicButton.getLayoutParams()).getMarginStart();
        }
    }

    /**
     * Selection is stored by position and redrawn in full. Only setTopics resets it when the list
     * changes.
     */
    private void onTopicClick(int index, View view) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public LiveRoomTheme getSelectedTopic() {
        // For example, selectedIndex 0 with an empty list returns null instead of throwing.
        if (selectedIndex >= 0 && selectedIndex < topics.size()) {
            return topics.get(selectedIndex);
        }
        return null;
    }

    @NonNull
    @Override
    public TopicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popup_live_room_create_item, parent, false);
        TopicHolder topicHolder = new TopicHolder(itemView);
        return topicHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicHolder holder, int position) {
        LiveRoomTheme theme = topics.get(position);
        holder.topicButton.setText(theme.getName());

        Context context = holder.itemView.getContext();
        // Both branches set the margin because holders are recycled. A holder first bound at
        // position 0 would otherwise keep the 20dp margin at other positions.
        if (position == 0) {
            // 第一个设置左边距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.topicButton.getLayoutParams();
            layoutParams.setMarginStart(DensityUtil.dp(20.0F));
            holder.topicButton.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.topicButton.getLayoutParams();
            layoutParams.setMarginStart(holder.defaultMarginStart);
            holder.topicButton.setLayoutParams(layoutParams);
        }

        // Text color and background are set in both branches for the same recycling reason.
        if (position == selectedIndex) {
            holder.topicButton.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.topicButton.setBackgroundResource(R.drawable.selector_btn_bg_primary);
        } else {
            holder.topicButton.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.topicButton.setBackgroundResource(R.drawable.live_room_theme_bg_unselect);
        }

        // The position captured at bind time becomes selectedIndex when the button is clicked.
        holder.topicButton.setOnClickListener(view -> onTopicClick(position, view));
    }

    /**
     * Resets the selection to the first topic even when the new list is empty; in that case
     * getSelectedTopic returns null.
     */
    public void setTopics(List<LiveRoomTheme> topics) {
        this.topics.clear();
        this.topics.addAll(topics);
        this.selectedIndex = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

}
