/*
 * Draws the daily sign-in strip, where each day shows its reward amount and an icon chosen by item
 * type. Two fields, signedDays (the count of days already claimed) and signedToday, decide whether
 * a day looks claimed, prompts the user to sign in, or just shows its day number. convert reads
 * them only while binding and the setters do not refresh, so the caller sets both and then
 * notifies the adapter.
 */
package com.priratra.her.user.mvp.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.UserSignBean;

public class SignInAdapter extends BaseQuickAdapter<UserSignBean.ListBean, BaseViewHolder> {

    /**
     * When true, no day gets the sign-in prompt unless signedDays is 0, a branch that ignores this
     * flag.
     */
    public boolean signedToday;
    /**
     * Holds the count of leading positions drawn as already claimed; 0 means nothing is claimed
     * yet.
     */
    public int signedDays;

    public int getSignedDays() {
        return signedDays;
    }

    public SignInAdapter() {
        super(R.layout.item_sign_in);
    }

    public void setSignedToday(boolean signedToday) {
        this.signedToday = signedToday;
    }

    public void setSignedDays(int signedDays) {
        this.signedDays = signedDays;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserSignBean.ListBean item) {
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        TextView tv_gold = helper.getView(R.id.tv_gold);
        TextView tv_day = helper.getView(R.id.tv_day);
        tv_gold.setText(item.getNum());
        // Sets the base icon for type 1 or 2; claimed days replace it below with the splash
        // variant. Any other type loads no image here.
        if (item.getType() == 1) {
            GlideUtil.loadCenterImage(iv_gift, R.drawable.ic_gold);
        } else if (item.getType() == 2) {
            GlideUtil.loadCenterImage(iv_gift, R.drawable.ic_sign_user_head);
        }
        // With nothing claimed, position 0 carries the "tap to sign in" prompt and every other
        // position shows "Day N".
        if (signedDays == 0) {//没有签到过
            tv_gold.setTextColor(Color.parseColor("#BE8B34"));
            if (helper.getAdapterPosition() == 0) {
                tv_day.setTextColor(Color.parseColor("#FF5E34"));
                tv_day.setText("点击签到");
            } else {
                tv_day.setTextColor(Color.parseColor("#333333"));
                tv_day.setText("第" + item.getDays() + "天");
            }
        } else {
            // Positions below signedDays count as claimed. For example, with signedDays 3,
            // positions 0–2 get the splash icon, grey text and the "signed in" label.
            if (helper.getAdapterPosition() < signedDays) {//已经签到的日期
                if (item.getType() == 1) {
                    GlideUtil.loadCenterImage(iv_gift, R.drawable.ic_gold_splash);
                } else if (item.getType() == 2) {
                    GlideUtil.loadCenterImage(iv_gift, R.drawable.ic_sign_user_head_splash);
                }
                tv_gold.setTextColor(Color.parseColor("#C6C6C6"));
                tv_day.setTextColor(Color.parseColor("#9B9B9B"));
                tv_day.setText("已签到");
            } else {//未签到的日期
                tv_gold.setTextColor(Color.parseColor("#BE8B34"));
                tv_day.setTextColor(Color.parseColor("#333333"));
                tv_day.setText("第" + item.getDays() + "天");
                // The prompt only moves to the first unclaimed day when today is still unclaimed.
                // With signedDays 3 and signedToday false, position 3 prompts; with signedToday
                // true it stays "Day 4".
                if (!signedToday) {//今日未签到
                    if (helper.getAdapterPosition() == signedDays) {
                        tv_day.setTextColor(Color.parseColor("#FF5E34"));
                        tv_day.setText("点击签到");
                    }
                }
            }
        }
    }
}
