/*
 * Binds topic entries into rows of the item_add_topic layout, showing each title with a "#" in
 * front and its subtitle beneath it.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;

public class AddTopicAdapter extends BaseQuickAdapter<TopicSubjectBean, BaseViewHolder> {

    public AddTopicAdapter() {
        super(R.layout.item_add_topic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TopicSubjectBean item) {
        TextView tv_topic = helper.getView(R.id.tv_topic);
        TextView tv_content = helper.getView(R.id.tv_content);

        // The "#" is added only at display time, so a title "travel" shows as "#travel" while the
        // bean keeps the plain title.
        tv_topic.setText("#" + item.getTitle());
        tv_content.setText(item.getSub_title());
    }
}
