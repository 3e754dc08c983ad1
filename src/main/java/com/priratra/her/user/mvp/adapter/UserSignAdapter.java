/*
 * Draws the daily sign-in strip, where each day shows its reward amount, "Day N", an optional
 * status tag and a selection marker. signedDays and signedToday decide which day is tagged as
 * claimed, tagged as claimable tomorrow, or marked as the day to sign in now. The setters do not
 * redraw, so the caller notifies the adapter after changing either one. The gold icon comes from
 * the stored gold config and, for config 1, from whether the logged-in user is male.
 */
package com.priratra.her.user.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.UserSignBean;

public class UserSignAdapter extends BaseQuickAdapter<UserSignBean.ListBean, BaseViewHolder> {

    /**
     * Picks the label for the first unclaimed day: a "claimable tomorrow" tag when true, the
     * selection marker when false.
     */
    public boolean signedToday;
    /**
     * Holds the count of leading positions tagged as claimed; 0 switches convert to the branch
     * that only places the marker on position 0.
     */
    public int signedDays;

    public void setSignedToday(boolean signedToday) {
        this.signedToday = signedToday;
    }

    public void setSignedDays(int signedDays) {
        this.signedDays = signedDays;
    }

    public UserSignAdapter() {
        super(R.layout.item_user_sign);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserSignBean.ListBean item) {
        Context context = helper.itemView.getContext();
        TextView tv_tag = helper.getView(R.id.tv_tag);
        TextView tv_gold = helper.getView(R.id.tv_gold);
        TextView tv_day = helper.getView(R.id.tv_day);
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        ImageView iv_select_day = helper.getView(R.id.iv_select_day);
        tv_gold.setText(item.getNum());
        tv_day.setText("第" + item.getDays() + "天");

        // With nothing claimed, only position 0 shows the marker; this branch does not change
        // tv_tag's visibility.
        if (signedDays == 0) {
            if (helper.getAdapterPosition() == 0) {
                iv_select_day.setVisibility(View.VISIBLE);
            } else {
                iv_select_day.setVisibility(View.GONE);
            }
        } else {
            // Both views are hidden first so a recycled row starts blank, and then at most one of
            // them is shown below.
            tv_tag.setVisibility(View.GONE);
            iv_select_day.setVisibility(View.GONE);
            // For example, with signedDays 2, positions 0 and 1 get the "signed in" tag.
            if (helper.getAdapterPosition() < signedDays) {
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setBackground(context.getDrawable(R.drawable.shape_yes_sign_in_tag));
                tv_tag.setText("已签到");
            } else {
                tv_tag.setVisibility(View.GONE);
                iv_select_day.setVisibility(View.GONE);
                if (signedToday) {
                    // With signedDays 2 and signedToday true, position 2 gets the "claimable
                    // tomorrow" tag and later days get nothing.
                    if (signedDays == helper.getAdapterPosition()) {
                        tv_tag.setVisibility(View.VISIBLE);
                        tv_tag.setBackground(context.getDrawable(R.drawable.shape_mt_sign_in_tag));
                        tv_tag.setText("明天可领");
                    }
                } else {
                    // With today still unclaimed, the marker sits on the first unclaimed day,
                    // which is the same position the tag would use.
                    if (helper.getAdapterPosition() == signedDays) {
                        iv_select_day.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        if (item.getType() == 1) {
            int goldConfig = SpHelper.INSTANCE.getGoldConfig();
            // Config 1 chooses by gender, while configs 2 and 0 always use the ndfw icon. Any
            // other config value, or a type other than 1 or 2, loads no image, so the view keeps
            // whatever it showed before.
            if (goldConfig == 1) {
                if (LoginUserService.getInstance().isMale()) {
                    GlideUtil.loadCenterImage(iv_gift, R.drawable.ic_gold_more_ndfw);
                } else {
                    GlideUtil.loadCenterImage(iv_gift, R.drawable.ic_gold);
                }
            } else if (goldConfig == 2 || goldConfig == 0) {
                GlideUtil.loadCenterImage(iv_gift, R.drawable.ic_gold_more_ndfw);
            }
        } else if (item.getType() == 2) {
            GlideUtil.loadCenterImage(iv_gift, R.drawable.ic_sign_user_head);
        }
    }
}
