/*
 * Binds each cell of a sign-in day grid from a UserSignBean.ListBean, styling it by where its day
 * number falls against currentDay. Days up to currentDay are dimmed, the day right after is drawn
 * at full strength with either a tomorrow tag or a check mark, and later days are full with no
 * mark. Callers set vip, signable, currentDay and showTagsForVip before binding, but only setVip
 * refreshes rows already drawn.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.UserSignBean;

public class UserSignV3Adapter extends BaseQuickAdapter<UserSignBean.ListBean, BaseViewHolder> {

    /**
     * Selects the orange text colour and the VIP cell background in every branch of convert.
     */
    public boolean vip = false;
    /**
     * Decides whether today's cell gets the check mark and whether the next day shows the tomorrow
     * tag instead of a check.
     */
    public boolean signable;
    /**
     * Day number used as the split point, so currentDay 0 leaves every cell in the not-yet-reached
     * branches.
     */
    public int currentDay;
    /**
     * Lets VIP users still see the signed and tomorrow tags, which are otherwise shown to non-VIP
     * users only.
     */
    public boolean showTagsForVip = false;

    public UserSignV3Adapter() {
        super(R.layout.item_user_sign_v3);
    }

    public void setShowTagsForVip(boolean showTagsForVip) {
        this.showTagsForVip = showTagsForVip;
    }

    /**
     * Unlike setVip this does not refresh, so the caller must rebind for visible cells to change.
     */
    public void setSignable(boolean signable) {
        this.signable = signable;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        // Refreshes every row because the palette of all cells depends on this flag.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserSignBean.ListBean item) {
        Context context = helper.itemView.getContext();
        TextView tvDay = helper.getView(R.id.tv_day);
        ImageView ivGift = helper.getView(R.id.iv_gift);
        TextView tvGold = helper.getView(R.id.tv_gold);
        ImageView ivSelectDay = helper.getView(R.id.iv_select_day);

        tvDay.setText(item.getDays() + "");
        String num = item.getNum();
        // Text is cleared on an empty value because recycled holders would otherwise keep a
        // previous cell's amount.
        if (!TextUtils.isEmpty(num)) {
            tvGold.setText(num);
        } else {
            tvGold.setText("");
        }

        GlideUtil.load(ivGift, item.getIcon());
        ImageView ivBgDay = helper.getView(R.id.iv_bg_day);
        TextView tvSignedTag = helper.getView(R.id.tv_signed_tag);
        TextView tvTomorrowTag = helper.getView(R.id.tv_tomorrow_tag);
        // All three markers are hidden first so a recycled holder starts clean and each branch
        // turns on only its own.
        ivSelectDay.setVisibility(View.GONE);
        tvSignedTag.setVisibility(View.GONE);
        tvTomorrowTag.setVisibility(View.GONE);
        // With currentDay 3, days 1 to 3 take this branch, day 4 the next-day branches, and day 5
        // onward the last branch.
        if (item.getDays() <= currentDay) {
            if(vip){
                // Same colour as the unreached VIP cells, with an alpha prefix so it reads faded.
                tvDay.setTextColor(Color.parseColor("#4DFF7700"));
                ivBgDay.setBackgroundResource(R.drawable.shape_sign_v3_item_vip_bg);
            }else{
                tvDay.setTextColor(Color.parseColor("#4D999999"));
                ivBgDay.setBackgroundResource(R.drawable.shape_sign_v3_item_bg);;
            }
            ivGift.setAlpha(0.3f);
            if(!vip || showTagsForVip){
                tvSignedTag.setVisibility(View.VISIBLE);
            }
            // Only the cell equal to currentDay gets the check, and only while signable is true.
            if (signable && item.getDays() == currentDay) {
                ivSelectDay.setVisibility(View.VISIBLE);//当天需要打勾
            }
        } else {
            if (item.getDays() == currentDay + 1 && signable) {
                //明天的不要打勾
                if(vip){
                    tvDay.setTextColor(Color.parseColor("#FF7700"));
                    ivBgDay.setBackgroundResource(R.drawable.shape_sign_v3_item_vip_bg);
                }else{
                    tvDay.setTextColor(Color.parseColor("#999999"));
                    ivBgDay.setBackgroundResource(R.drawable.shape_sign_v3_item_bg);;
                }
                ivGift.setAlpha(1f);
                if(!vip || showTagsForVip){
                    tvTomorrowTag.setVisibility(View.VISIBLE);
                }
            } else if (item.getDays() == currentDay + 1) {
                //每天都亮着，可打勾
                if(vip){
                    tvDay.setTextColor(Color.parseColor("#FF7700"));
                    ivBgDay.setBackgroundResource(R.drawable.shape_sign_v3_item_vip_bg);
                }else{
                    tvDay.setTextColor(Color.parseColor("#999999"));
                    ivBgDay.setBackgroundResource(R.drawable.shape_sign_v3_item_bg);;
                }
                ivGift.setAlpha(1f);
                ivSelectDay.setVisibility(View.VISIBLE);
            } else {
                //每天都亮着，不能打勾
                if(vip){
                    tvDay.setTextColor(Color.parseColor("#FF7700"));
                    ivBgDay.setBackgroundResource(R.drawable.shape_sign_v3_item_vip_bg);
                }else{
                    tvDay.setTextColor(Color.parseColor("#999999"));
                    ivBgDay.setBackgroundResource(R.drawable.shape_sign_v3_item_bg);;
                }
                // Days more than one past currentDay get full strength with no tag or check in
                // either signable state.
                ivGift.setAlpha(1f);
            }
        }
    }
}
