/*
 * Holds a trends-feed row that shows a horizontal, scrolling strip of topic subjects. The
 * constructor sets up the inner RecyclerView once: a horizontal layout, 6dp spacing between items,
 * and a TrendTopicAdapter whose click handler opens the topic list screen with the clicked
 * subject's id and title. setData only swaps the adapter's data for the TopicBean's list, so a
 * recycled holder reuses the same inner adapter and decoration.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseHolder;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.TopicBean;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class TrendTopicHolder extends BaseHolder<TopicBean> {
    public RecyclerView topicList;
    public TrendTopicAdapter adapter;
    public List<TopicSubjectBean> topics = new ArrayList<>();
    public TrendTopicHolder(View itemView) {
        super(itemView);
        topicList = itemView.findViewById(R.id.rv_topic);
        adapter = new TrendTopicAdapter(topics);
        topicList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        topicList.addItemDecoration(new HorizontalDivItemDecoration(false, DensityUtil2.dp(itemView.getContext(), 6)));
        topicList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the bean in the adapter's current data, which setData replaces, rather
                // than in the topics field.
                TopicSubjectBean bean = (TopicSubjectBean) adapter.getData().get(position);
                ActivityNavigator.openTopicList(itemView.getContext(), bean.getId(), bean.getTitle());
            }
        });
    }

    @Override
    public void setData(@NonNull TopicBean data, int position) {
        adapter.setNewData(data.getList());
    }
}
