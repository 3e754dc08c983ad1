/*
 * Binds the users who liked a post into item_great rows. Each row shows a round avatar, a verified
 * badge, the nickname, a gender-coloured age label, an optional count line and an optional tag.
 * greatType, fixed at construction, decides whether the count line can show at all. The tag shows
 * either a first-like badge or a pinned badge, checked in that order, and is hidden otherwise.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.GreatListBean;

import java.text.MessageFormat;
import java.util.List;

/**
 * @description 前n个点赞/赞我adapter
 */
public class GreatAdapter extends BaseQuickAdapter<GreatListBean.Great, BaseViewHolder> {
    /**
     * When this is 1, rows never show the count line; any other value shows it for counts above
     * zero.
     */
    public int greatType;

    public GreatAdapter(@Nullable List<GreatListBean.Great> data, int type) {
        super(R.layout.item_great, data);
        this.greatType = type;

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GreatListBean.Great item) {
        ImageView ivHead = ((ImageView) helper.getView(R.id.iv_head));
        GlideUtil.loadRoundImage(item.getAvatar(), ivHead, QMUIDisplayHelper.dpToPx(10));

        // Only an isRealVerify value of exactly 1 shows the badge; 0 or any other value hides it.
        helper.setVisible(R.id.tvAuth, item.getIsRealVerify() == 1);
        helper.setText(R.id.tv_nick_name, item.getNickname());


        FrameLayout fltag = ((FrameLayout) helper.getView(R.id.fl_tag));
        TextView tv_tag = ((TextView) helper.getView(R.id.tv_tag));
        // Sex 1 takes the boy background, and any other value, including unset, takes the girl
        // background.
        if (item.getSex() == 1) {
            helper.getView(R.id.tvGenderOld).setBackgroundResource(R.drawable.ic_label_sex_boy_bg);
        } else {
            helper.getView(R.id.tvGenderOld).setBackgroundResource(R.drawable.ic_label_sex_girl_bg);
        }
        helper.setText(R.id.tvGenderOld,String.valueOf(item.getOld()));

        //点赞个数
        if(greatType == 1) {
            helper.setVisible(R.id.tv_desc,false);
        } else {
            if (item.getNum() > 0) {
                // The count is formatted into the send_num string with MessageFormat, which fills
                // the string's placeholder with num.
                helper.setVisible(R.id.tv_desc,true).setText(R.id.tv_desc, MessageFormat.format(mContext.getString(R.string.send_num), item.getNum()));
            } else {
                helper.setVisible(R.id.tv_desc,false);
            }
        }


        // First-like wins when both flags are set, so a row never shows both badges.
        if (item.isFirstGreat()) {
            // 先点赞
            fltag.setVisibility(View.VISIBLE);
            //设置GradientDrawable设置背景
            fltag.setBackgroundResource(R.drawable.shape_trend_first_great);
            //设置文本颜色
            tv_tag.setTextColor(Color.parseColor("#985EF2"));
            //设置drawable文本
            tv_tag.setText(mContext.getString(R.string.first_great));
            tv_tag.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_trends_like_s), null, null, null);
            tv_tag.setText(R.string.first_great);
        } else if (item.isListTop()) {
            //置顶精选
            fltag.setVisibility(View.VISIBLE);
            // Each visible branch sets the background, text colour, text and start icon, so a
            // recycled row holding the other badge's styling is fully restyled.
            tv_tag.setText(mContext.getString(R.string.list_first));
            fltag.setBackgroundResource(R.drawable.shape_trend_list_top);
            tv_tag.setTextColor(Color.parseColor("#FAB611"));
            tv_tag.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_trend_list_top), null, null, null);
        } else {
            fltag.setVisibility(View.GONE);
        }

    }
}
