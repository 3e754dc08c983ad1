/*
 * Binds each topic subject into the item_trend_topic layout and shows its title with a leading
 * '#'. For example, a title Travel is displayed as #Travel; the list passed to the constructor
 * becomes the adapter's data.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;

import java.util.List;

public class TrendTopicAdapter extends BaseQuickAdapter<TopicSubjectBean, BaseViewHolder> {
    public TrendTopicAdapter(@Nullable List<TopicSubjectBean> data) {
        super(R.layout.item_trend_topic, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TopicSubjectBean item) {
        TextView textView = holder.getView(R.id.tv_topic);
        textView.setText("#" + item.getTitle());
    }
}
