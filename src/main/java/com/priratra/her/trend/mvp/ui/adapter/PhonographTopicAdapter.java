/*
 * Shows topic titles in a RecyclerView and highlights one selected row with a background drawable,
 * clearing the background on all other rows. setTopics replaces the backing list and refreshes it.
 * A row click stores its position as selectedPosition, redraws every row so only that row is
 * highlighted, then passes the topic to the listener if one is set. getSelectedTopic reads the
 * same selectedPosition, so it returns the last clicked topic, or the first topic before any
 * click.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import ItemEvents.OnItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.PhonographTopic;
import com.priratra.her.trend.mvp.model.entity.PhonographTopic.TopicDTO;

import java.util.ArrayList;
import java.util.List;

public class PhonographTopicAdapter extends RecyclerView.Adapter<PhonographTopicAdapter.TopicViewHolder> {

    public int selectedPosition = 0;
    public List<PhonographTopic.TopicDTO> topics = new ArrayList<>();

    public OnItemClickListener<PhonographTopic.TopicDTO> listener;

    public TopicDTO getSelectedTopic() {
        // Returns null when the list is empty, or when it was replaced by a shorter one, because
        // setTopics does not reset selectedPosition.
        if (selectedPosition >= topics.size()) {
            return null;
        }
        return topics.get(selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        TopicDTO topic = topics.get(position);
        holder.titleView.setText(topic.getTitle());
        if (position == selectedPosition) {
            holder.titleView.setBackgroundResource(R.drawable.shape_phonograph_topic_bg);
        } else {
            holder.titleView.setBackground(null);
        }
        // The click handler keeps the position and topic bound at this moment; every list or
        // selection change triggers a full refresh, which rebinds the rows and their handlers.
        holder.itemView.setOnClickListener(v -> onTopicClicked(position, topic, v));
    }

    private void onTopicClicked(int position, TopicDTO topic, View v) {
        selectedPosition = position;
        // A full refresh is used because both the old and the new selected rows must rebind to
        // move the highlight.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(topic);
        }
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phonograph_topic, parent, false);
        return new TopicViewHolder(view);
    }

    public void setTopics(List<TopicDTO> topics) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // do not affect the rows shown.
        this.topics.clear();
        this.topics.addAll(topics);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public void setOnItemClickListener(OnItemClickListener<TopicDTO> listener) {
        this.listener = listener;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
        }
    }
}
