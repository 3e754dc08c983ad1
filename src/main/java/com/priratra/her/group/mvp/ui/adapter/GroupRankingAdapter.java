/*
 * Lists groups in a ranking, on top of the DefaultAdapter and BaseHolder base classes. The adapter
 * supplies the row layout and builds a RankingHolder. The ranking type given to the adapter's
 * constructor is passed to each holder, where it controls the first-place badge. setData fills a
 * row from a GroupBean: avatar, voice-room or pig state, rank medal or number, ID, prestige,
 * labels, introduction and member count. Clicks either open group info directly or go to the base
 * adapter's mOnViewClickListener, depending on whether the group allows visitors.
 */
package com.priratra.her.group.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.group.R;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.List;

public class GroupRankingAdapter extends DefaultAdapter<GroupBean> {
    public String rankingType;

    public GroupRankingAdapter(String rankingType, List<GroupBean> infos) {
        super(infos);
        this.rankingType = rankingType;
    }

    @NonNull
    @Override
    public BaseHolder<GroupBean> getHolder(@NonNull View itemView, int viewType) {
        // The holder keeps its own copy of the type as it is at creation time, so changing the
        // adapter's field later does not affect holders already built.
        return new RankingHolder(rankingType, itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_group_ranking;
    }

    public static class RankingHolder extends BaseHolder<GroupBean> {
        public String rankingType;
        public ImageView voiceBgView;
        public TextView hotRankView;
        public ImageView avatarView;
        public TextView nameView;
        public TextView idView;
        public TextView prestigeView;
        public TextView noticeView;
        public TextView memberNumView;
        public ImageView firstBadgeView;
        public ImageView animationView;
        public TextView speechView;
        public TextView enterRoomButton;
        public TextView pigView;
        public TextView provinceView;
        public TextView sexView;

        public RankingHolder(String rankingType, View itemView) {
            super(itemView);
            this.rankingType = rankingType;
            voiceBgView = itemView.findViewById(R.id.iv_voice_bg);
            hotRankView = itemView.findViewById(R.id.tvGroupHotRanking);
            avatarView = itemView.findViewById(R.id.ivGroupHead);
            nameView = itemView.findViewById(R.id.tvGroupName);
            idView = itemView.findViewById(R.id.tvGroupId);
            prestigeView = itemView.findViewById(R.id.tvGroupPrestige);
            noticeView = itemView.findViewById(R.id.tvGroupNotice);
            memberNumView = itemView.findViewById(R.id.tvGroupMemberNum);
            firstBadgeView = itemView.findViewById(R.id.iv_is_first);
            animationView = itemView.findViewById(R.id.iv_animation);
            speechView = itemView.findViewById(R.id.tv_in_speech);
            enterRoomButton = itemView.findViewById(R.id.btEnterChatRoom);
            pigView = itemView.findViewById(R.id.pig_explode);
            provinceView = itemView.findViewById(R.id.tv_province);
            sexView = itemView.findViewById(R.id.tv_sex);
        }

        @Override
        public void setData(@NonNull final GroupBean bean, final int position) {
            // Group avatars use a 14dp corner radius, converted to pixels for the row's context.
            GlideUtil.loadRoundImage(bean.getFaceUrl(), avatarView, DensityUtil2.dpToPx(itemView.getContext(), 14.0F));
            avatarView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openGroupInfo(itemView.getContext(), bean.getGroupId(), bean.getName(), bean.getFaceUrl());
                }
            });
            // The enter button only appears for groups whose enableVisitor is "1".
            enterRoomButton.setVisibility(TextUtils.equals(bean.getEnableVisitor(), "1") ? View.VISIBLE : View.GONE);
            enterRoomButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // The button itself is passed as the clicked view, so the listener can tell it
                    // apart from a click on the whole row.
                    mOnViewClickListener.onViewClick(enterRoomButton, position);
                }
            });
            itemView.setOnClickListener(v -> onItemClick(bean, position, v));
            // Three mutually exclusive states. Pig takes priority and hides all voice views. An
            // open voice room hides the pig view. Otherwise everything is hidden.
            if (bean.isPig()) {
                pigView.setVisibility(View.VISIBLE);
                animationView.setVisibility(View.GONE);
                speechView.setVisibility(View.GONE);
                voiceBgView.setVisibility(View.GONE);
            } else if (bean.isOpenVoiceRoom()) {
                pigView.setVisibility(View.GONE);
                // The voice views are switched on, and the GIF started, only when the animation
                // and speech views are both hidden. A row already showing them keeps its running
                // animation when rebound.
                if (animationView.getVisibility() == View.GONE && speechView.getVisibility() == View.GONE) {
                    speechView.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.VISIBLE);
                    voiceBgView.setVisibility(View.VISIBLE);
                    Glide.with(itemView.getContext()).load(R.drawable.ic_group_room_anim).into(animationView);
                }
            } else {
                pigView.setVisibility(View.GONE);
                animationView.setVisibility(View.GONE);
                speechView.setVisibility(View.GONE);
                voiceBgView.setVisibility(View.GONE);
            }
            // The top three positions show medal drawables with empty text. From the fourth on,
            // the text is the 1-based rank and the drawable is cleared; for example, position 3
            // shows "4".
            if (position == 0) {
                hotRankView.setText("");
                hotRankView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_first, 0, 0, 0);
                hotRankView.setAlpha(1.0f);
            } else if (position == 1) {
                hotRankView.setText("");
                hotRankView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_second, 0, 0, 0);
                hotRankView.setAlpha(1.0f);
            } else if (position == 2) {
                hotRankView.setText("");
                hotRankView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_third, 0, 0, 0);
                hotRankView.setAlpha(1.0f);
            } else {
                hotRankView.setText(String.valueOf(position + 1));
                hotRankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            nameView.setText(bean.getName());
            if (TextUtils.isEmpty(bean.getDisplayId())) {
                idView.setVisibility(View.GONE);
            } else {
                idView.setVisibility(View.VISIBLE);
                // The display ID is shown as "ID:" followed by the value. The view is hidden when
                // there is none.
                idView.setText(MessageFormat.format("ID:{0}", bean.getDisplayId()));
            }
            // Prestige text is the group_dedicate string, a full-width colon, then the weiwang
            // value.
            prestigeView.setText(MessageFormat.format("{0}：{1}", itemView.getContext().getString(R.string.group_dedicate), bean.getWeiwang()));
            // The first-place badge is only set for the "day" ranking. Other types leave it as the
            // layout or a recycled row had it.
            if (TextUtils.equals(rankingType, "day")) {
                if (bean.getFirst()) {
                    firstBadgeView.setVisibility(View.VISIBLE);
                } else {
                    firstBadgeView.setVisibility(View.GONE);
                }
            }
            // The first label goes into the province view and the second into the sex view. A
            // one-element array shows only the province.
            if (bean.getLabel() != null && bean.getLabel().length > 0) {
                provinceView.setVisibility(View.VISIBLE);
                provinceView.setText(bean.getLabel()[0]);
            } else {
                provinceView.setVisibility(View.GONE);
            }
            if (bean.getLabel() != null && bean.getLabel().length > 1) {
                sexView.setVisibility(View.VISIBLE);
                sexView.setText(bean.getLabel()[1]);
            } else {
                sexView.setVisibility(View.GONE);
            }
            // The introduction is hidden, with its space kept through INVISIBLE, whenever labels
            // exist or it is empty. Its text is still set in every case.
            if (bean.getLabel() != null && bean.getLabel().length != 0) {
                noticeView.setVisibility(View.INVISIBLE);
            } else if (TextUtils.isEmpty(bean.getIntroduction())) {
                noticeView.setVisibility(View.INVISIBLE);
            } else {
                noticeView.setVisibility(View.VISIBLE);
            }
            noticeView.setText(bean.getIntroduction());
            // The member count is inserted into the group_member_num resource pattern through
            // MessageFormat.
            memberNumView.setText(MessageFormat.format(itemView.getContext().getString(R.string.group_member_num), bean.getNums()));
        }

        /**
         * Groups that allow visitors send the row click to the adapter's listener, if one is set.
         * Other groups open group info directly, the same as an avatar click.
         */
        private void onItemClick(GroupBean bean, int position, View v) {
            if (TextUtils.equals(bean.getEnableVisitor(), "1")) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(v, position);
                }
            } else {
                ActivityNavigator.openGroupInfo(itemView.getContext(), bean.getGroupId(), bean.getName(), bean.getFaceUrl());
            }
        }
    }
}
