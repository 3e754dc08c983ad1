package com.priratra.her.trend.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.LoveParticipantsBean;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;

import java.util.ArrayList;
import java.util.List;

import router.ActivityNavigator;

/**
 * The love-subject row of the trend list: the first subject's logo, the subject titles, and a
 * button that opens the love trends page with these subjects.
 */
public class LoveViewHolder extends BaseHolder<LoveParticipantsBean> {

    public ImageView logoView;
    public TextView titleView;
    public View joinButton;

    public LoveViewHolder(View itemView) {
        super(itemView);
        logoView = itemView.findViewById(R.id.ivEmpty);
        titleView = itemView.findViewById(R.id.tvMessage);
        joinButton = itemView.findViewById(R.id.btnEmpty);
    }

    @Override
    public void setData(@NonNull LoveParticipantsBean data, int position) {
        List<LoveSubjectBean> subjects = data.getList();
        if (subjects == null || subjects.isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        List<String> titles = new ArrayList<>();
        for (LoveSubjectBean subject : subjects) {
            titles.add(subject.getTitle());
        }
        titleView.setText(TextUtils.join("、", titles));
        GlideUtil.load(logoView, subjects.get(0).getLogo());
        joinButton.setOnClickListener(v -> ActivityNavigator.openTrendsLove(v.getContext(), subjects.get(0).getId(), new ArrayList<>(subjects)));
    }
}
