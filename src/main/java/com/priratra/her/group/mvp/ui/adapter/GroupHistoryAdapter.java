/*
 * Binds group-history beans into ranking-style rows using the DefaultAdapter and BaseHolder base
 * classes. getHolder and getLayoutId supply one holder type and one layout for every view type,
 * and setData fills a row from its bean and position. A bean whose enableVisitor is "1" shows an
 * enter button, and its row taps go to the holder's inherited mOnViewClickListener. Other beans
 * open the group info screen when tapped. The first three positions get rank drawables. The notice
 * line is visible only when both province and gender strings are empty and there is an
 * introduction.
 */
package com.priratra.her.group.mvp.ui.adapter;

import android.annotation.SuppressLint;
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
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupHistoryBean;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.List;

public class GroupHistoryAdapter extends DefaultAdapter<GroupHistoryBean> {
    public GroupHistoryAdapter(List<GroupHistoryBean> infos) {
        // The list is handed to the base adapter, which holds it.
        super(infos);
    }

    @Override
    @NonNull
    public BaseHolder<GroupHistoryBean> getHolder(@NonNull View v, int viewType) {
        GroupRankingViewHolder holder = new GroupRankingViewHolder(v);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same ranking row layout.
        return R.layout.item_group_ranking;
    }

    public static class GroupRankingViewHolder extends BaseHolder<GroupHistoryBean> {
        public TextView provinceText;
        public TextView genderText;
        public ImageView voiceBg;
        public TextView hotRankingText;
        public ImageView avatar;
        public TextView nameText;
        public TextView idText;
        public TextView prestigeText;
        public TextView noticeText;
        public TextView memberNumText;
        public ImageView firstIcon;
        public ImageView animationIcon;
        public TextView speechText;
        public TextView enterChatRoomButton;

        public GroupRankingViewHolder(@NonNull View itemView) {
            super(itemView);
            provinceText = itemView.findViewById(R.id.tv_province);
            genderText = itemView.findViewById(R.id.tv_sex);
            voiceBg = itemView.findViewById(R.id.iv_voice_bg);
            hotRankingText = itemView.findViewById(R.id.tvGroupHotRanking);
            avatar = itemView.findViewById(R.id.ivGroupHead);
            nameText = itemView.findViewById(R.id.tvGroupName);
            idText = itemView.findViewById(R.id.tvGroupId);
            prestigeText = itemView.findViewById(R.id.tvGroupPrestige);
            noticeText = itemView.findViewById(R.id.tvGroupNotice);
            memberNumText = itemView.findViewById(R.id.tvGroupMemberNum);
            firstIcon = itemView.findViewById(R.id.iv_is_first);
            animationIcon = itemView.findViewById(R.id.iv_animation);
            speechText = itemView.findViewById(R.id.tv_in_speech);
            enterChatRoomButton = itemView.findViewById(R.id.btEnterChatRoom);
        }

        @SuppressLint("CheckResult")
        @Override
        public void setData(@NonNull final GroupHistoryBean bean, final int position) {
            // The avatar has a 14 dp corner radius, converted to pixels.
            GlideUtil.loadRoundImage(bean.getFaceUrl(), avatar, DensityUtil2.dp2px(itemView.getContext(), 14.0F));
            // A tap on the avatar opens group info whatever the visitor setting is.
            avatar.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openGroupInfo(itemView.getContext(), bean.getGroupId(), bean.getName(), bean.getFaceUrl());
                }
            });
            // TextUtils.equals tolerates null, so only "1" shows the button and any other value
            // hides it.
            enterChatRoomButton.setVisibility(TextUtils.equals(bean.getEnableVisitor(),"1") ? View.VISIBLE : View.GONE);
            enterChatRoomButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // The button view is passed as the clicked view, while a whole-row tap passes
                    // the row view. The listener can therefore tell the two apart at the same
                    // position.
                    mOnViewClickListener.onViewClick(enterChatRoomButton, position);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For "1", the tap is forwarded only if a listener is set, and otherwise
                    // nothing happens. Any other value opens group info directly.
                    if (TextUtils.equals(bean.getEnableVisitor(), "1")) {
                        if (mOnViewClickListener != null) {
                            mOnViewClickListener.onViewClick(v, position);
                        }
                    } else {
                        ActivityNavigator.openGroupInfo(itemView.getContext(), bean.getGroupId(),bean.getName(),bean.getFaceUrl());
                    }
                }
            });
            if (bean.isOpenVoiceRoom()) {
                // The indicators are switched on and the animated drawable is loaded only while
                // both the animation icon and the speech text are GONE. A row already showing them
                // is left untouched and the animation is not reloaded.
                if (animationIcon.getVisibility() == View.GONE && speechText.getVisibility() == View.GONE) {
                    speechText.setVisibility(View.VISIBLE);
                    animationIcon.setVisibility(View.VISIBLE);
                    voiceBg.setVisibility(View.VISIBLE);
                    Glide.with(itemView.getContext()).load(R.drawable.ic_group_room_anim).into(animationIcon);
                }
            } else {
                animationIcon.setVisibility(View.GONE);
                speechText.setVisibility(View.GONE);
                voiceBg.setVisibility(View.GONE);
            }
            // Positions 0, 1 and 2 get the first, second and third drawables at the start side of
            // the text. All other positions clear the drawable, so a recycled row drops an earlier
            // rank drawable.
            if (position == 0) {
                hotRankingText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_first, 0, 0, 0);
            } else if (position == 1) {
                hotRankingText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_second, 0, 0, 0);
            } else if (position == 2) {
                hotRankingText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_third, 0, 0, 0);
            } else {
                hotRankingText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            nameText.setText(bean.getName());
            // An empty display ID hides the view. Otherwise it gets the prefix, so "1234" is shown
            // as "ID:1234".
            if (TextUtils.isEmpty(bean.getDisplayId())) {
                idText.setVisibility(View.GONE);
            } else {
                idText.setVisibility(View.VISIBLE);
                idText.setText(MessageFormat.format("ID:{0}", bean.getDisplayId()));
            }
            // The text is the contribution label, a full-width colon and the bean's daily
            // contribution.
            prestigeText.setText(MessageFormat.format("{0}：{1}", itemView.getContext().getString(R.string.group_dedicate), bean.getDailyContribution()));
            if (bean.isFirst()) {
                firstIcon.setVisibility(View.VISIBLE);
            } else {
                firstIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getProvinceMaxStr())) {
                provinceText.setVisibility(View.VISIBLE);
                provinceText.setText(bean.getProvinceMaxStr());
            } else {
                provinceText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getGenderMaxStr())) {
                genderText.setVisibility(View.VISIBLE);
                genderText.setText(bean.getGenderMaxStr());
            } else {
                genderText.setVisibility(View.GONE);
            }
            // With a province of "X" and an introduction present, the notice is still INVISIBLE.
            // INVISIBLE rather than GONE keeps its space in the layout.
            if (TextUtils.isEmpty(bean.getProvinceMaxStr()) && TextUtils.isEmpty(bean.getGenderMaxStr())) {
                if (TextUtils.isEmpty(bean.getIntroduction())) {
                    noticeText.setVisibility(View.INVISIBLE);
                } else {
                    noticeText.setVisibility(View.VISIBLE);
                }
            } else {
                noticeText.setVisibility(View.INVISIBLE);
            }
            // The text is set even when the view is invisible, in the form
            // "[timeDesc]introduction".
            noticeText.setText(MessageFormat.format("[{0}]{1}", bean.getTimeDesc(), bean.getIntroduction()));
            // The total count fills the {0} slot of the group_member_num pattern.
            memberNumText.setText(MessageFormat.format(itemView.getContext().getString(R.string.group_member_num), bean.getTotalCnt()));
        }
    }
}
