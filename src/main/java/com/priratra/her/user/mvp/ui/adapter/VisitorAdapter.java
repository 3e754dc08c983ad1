/*
 * Binds visitor-history rows, where type 2 items show a tip block and all others show the
 * visitor's card. Cards for sex 1 show a wealth level badge, VIP icon and time, and other cards
 * show city, age, distance, a verification icon and date. The shared visitorData supplies the
 * level thresholds and hidden-level colours, and is swapped by update or setVisitorData. The
 * need_vague flag decides between a rounded avatar with a whole-row profile link and a placeholder
 * avatar with only an avatar tap. Heartbeat taps go out through OnChildClickListener.
 */
package com.priratra.her.user.mvp.ui.adapter;

import app.db.dao.UserClipDao;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.VisitorData;

import util.DensityUtil;

import java.text.MessageFormat;

public class VisitorAdapter extends BaseQuickAdapter<VisitorData.VisitorBean, BaseViewHolder> {
    /**
     * May stay null, in which case heartbeat taps are ignored by the check inside the click
     * handler.
     */
    public OnChildClickListener childClickListener;

    /**
     * Starts non-null so convert can read thresholds before the first update arrives.
     */
    public VisitorData visitorData = new VisitorData();

    public VisitorAdapter() {
        super(R.layout.item_visitor);
    }

    public void setVisitorData(VisitorData visitorData) {
        this.visitorData = visitorData;
    }

    public void setOnChildClickListener(OnChildClickListener clickListener) {
        childClickListener = clickListener;
    }

    /**
     * Null or empty data returns early without replacing visitorData, so thresholds only change
     * when rows arrive. refresh true replaces the list and false appends to it.
     */
    public void update(VisitorData data, boolean refresh) {
        if (data == null || data.getList() == null || data.getList().isEmpty())
            return;
        visitorData = data;
        if (refresh)
            setNewData(data.getList());
        else
            addData(data.getList());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final VisitorData.VisitorBean item) {
        // Type 2 rows swap the card for the tip block and never reach the visitor binding below.
        if (item.getType() == 2) {
            helper.setGone(R.id.include_tips, true).setGone(R.id.cl_content, false);
            helper.setText(R.id.tv_more_hint, item.getTips());
            helper.setGone(R.id.tv_open_tips, false);
            item.getTips().equals(mContext.getString(R.string.more_visitor));

        } else {
            TextView tvNickName = helper.getView(R.id.tv_nickname);
            String date = "";
            try {
                // Drops the first five characters of created_at, so a ten-character value keeps
                // its last five. A null or shorter value throws, is caught and leaves date empty,
                // which hides the time or date view.
                date = item.getCreated_at().substring(5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setGone(R.id.include_tips, false).setGone(R.id.cl_content, true)
            ;
            if (item.getSex() == 1) {
                // Cards for sex 1 hide the location, age and verification views that the other
                // branch fills.
                helper.setGone(R.id.tv_city, false)
                        .setGone(R.id.iv_auth_icon, false)
                        .setGone(R.id.tv_distance, false)
                        .setGone(R.id.tv_old, false)
                        .setGone(R.id.tv_date, false);
                //是否显示贵族
                if (item.getAdornment() != null && !TextUtils.isEmpty(item.getAdornment().getNobleMedalUrl())) {
                    helper.setGone(R.id.iv_noble, true);
                    GlideUtil.load(helper.getView(R.id.iv_noble), item.getAdornment().getNobleMedalUrl());
                } else {
                    helper.setGone(R.id.iv_noble, false);
                }
                //男用户显示
                if (item.getTuhaov() > 0) {

                    //魅力值显示
                    if (LoginUserService.getInstance().getMeiliLevel() >= visitorData.getMeiliLevelConfig()) {
                        if (item.getTuHaoDetail() != null) {
                            wealthLevelBg(item.getTuHaoDetail().getLeftColor(), item.getTuHaoDetail().getColor(), helper.getView(R.id.tv_level));
                        }
                        //完全显示
                        helper.setGone(R.id.tv_level, true).setText(R.id.tv_level, "Lv." + item.getTuhaov());
                    } else {
                        //小于隐藏等级
                        if (item.getTuhaov() >= visitorData.getTuhaoLevelConfig()) {
                            //按照隐藏等级显示
                            wealthLevelBg(visitorData.getTuhaoHideLeftColor(), visitorData.getTuhaoHiderightColor(), helper.getView(R.id.tv_level));
                            helper.setGone(R.id.tv_level, true).setText(R.id.tv_level, "Lv." + visitorData.getTuhaoLevelConfig() + "+");
                        } else {
                            //正常显示
                            if (item.getTuHaoDetail() != null) {
                                wealthLevelBg(item.getTuHaoDetail().getLeftColor(), item.getTuHaoDetail().getColor(), helper.getView(R.id.tv_level));
                            }
                            helper.setGone(R.id.tv_level, true).setText(R.id.tv_level, "Lv." + item.getTuhaov());
                        }
                    }
                } else {
                    helper.setGone(R.id.tv_level, false);
                }
                // BaseQuickAdapter's setGone shows the view when the flag is true, so the VIP icon
                // needs is_vip 1 and the time needs a non-empty date.
                helper.setGone(R.id.iv_vip_icon, item.getIs_vip() == 1)
                        .setGone(R.id.tv_time, !TextUtils.isEmpty(date)).setText(R.id.tv_time, date);

            } else {//女生显示
                // Hides every sex-1-only view, including the heartbeat button, since recycled
                // holders may come from a sex-1 card.
                helper.setGone(R.id.iv_noble, false)
                        .setGone(R.id.tv_level, false)
                        .setGone(R.id.iv_vip_icon, false)
                        .setGone(R.id.tv_time, false)
                        .setGone(R.id.iv_auth_icon, true)
                        .setGone(R.id.btn_heartbeat, false)
                        .setGone(R.id.tv_city, !TextUtils.isEmpty(item.getCity()))
                        .setGone(R.id.tv_old, item.getOld() > 0)
                        .setText(R.id.tv_old, MessageFormat.format(mContext.getString(R.string.user_old), item.getOld()))
                        .setText(R.id.tv_city, MessageFormat.format(mContext.getString(R.string.user_city), item.getCity()))
                        .setGone(R.id.tv_date, !TextUtils.isEmpty(date))
                        .setText(R.id.tv_date, date);
                // Whole kilometres, truncated, are shown only strictly between 1 and 50. For
                // example, 12.7 gives "12km |". Zero, negative or 50 and above hides the view.
                if (item.getDistance() > 1.0 && item.getDistance() < 50.0) {
                    helper.setGone(R.id.tv_distance, true);
                    helper.setText(R.id.tv_distance, "" + (int) item.getDistance() + "km |");
                } else if (item.getDistance() > 0.0 && item.getDistance() <= 1.0) {
                    helper.setGone(R.id.tv_distance, true);
                    helper.setText(R.id.tv_distance, "<1km |");
                } else {
                    helper.setGone(R.id.tv_distance, false);
                }
                // Any status other than 1 shows the unverified icon.
                if (item.getReal_verify_status() == 1) {
                    helper.setImageResource(R.id.iv_auth_icon, R.drawable.ic_label_auth_real);
                } else {
                    helper.setImageResource(R.id.iv_auth_icon, R.drawable.icon_user_no_auth);
                }
            }
            // The heartbeat button is visible only for a viewer who is not male, looking at a sex
            // 1 visitor whose need_vague is 0. Every other combination hides it.
            if (!LoginUserService.getInstance().isMale()) {
                if (item.getSex() == 1) {
                    if (item.getNeed_vague() == 0) {
                        helper.getView(R.id.btn_heartbeat).setVisibility(View.VISIBLE);
                        Button btnClip = helper.getView(R.id.btn_heartbeat);
                        // A tap is forwarded only when a listener exists and the visitor is not
                        // already marked, either on the item or in UserClipDao for the logged-in
                        // user's id. The position is read at tap time so it reflects any inserts
                        // since binding.
                        btnClip.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                if (childClickListener != null && !item.isClip() && !UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(), item.getId())) {
                                    childClickListener.onChildClick(btnClip, item, helper.getAbsoluteAdapterPosition());
                                }
                            }
                        });
                        // Uses the same two checks as the click handler, so a button showing "√"
                        // also ignores taps.
                        if (item.isClip() || UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(), item.getId())) {
                            btnClip.setBackgroundResource(R.drawable.shape_user_clip_success);
                            btnClip.setText("√");
                        } else {
                            btnClip.setBackgroundResource(R.drawable.shape_user_heartbeat_bg);
                            btnClip.setText(R.string.heart_beat);
                        }
                    } else {
                        helper.getView(R.id.btn_heartbeat).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.btn_heartbeat).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.btn_heartbeat).setVisibility(View.GONE);
            }
            // Zero means the visitor is shown plainly, and any other value takes the vague path
            // below.
            if (item.getNeed_vague() == 0) {
                // Corner radius of 15dp is converted to pixels for the current screen density.
                GlideUtil.loadRoundImage(item.getAvatar(), helper.getView(R.id.iv_avatar), DensityUtil.dp2px(helper.itemView.getContext(), 15));

                // Each branch sets the layer type explicitly so a recycled nickname view does not
                // keep the other branch's software layer.
                tvNickName.setLayerType(View.LAYER_TYPE_NONE, null);
                tvNickName.setText(item.getNickname());
                // The avatar may open a live room, while a tap elsewhere on the row always opens
                // the profile.
                helper.getView(R.id.iv_avatar).setOnClickListener(view -> openVisitorDetail(item, view));
                helper.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        ActivityNavigator.openUserInfo(mContext, item.getId(), item.getAvatar(), "", "visitor_history");
                    }
                });
            } else {
                // Vague rows load the avatar with a placeholder and no rounding. The row click
                // listener is cleared on this path.
                helper.itemView.setOnClickListener(null);
                Glide.with(helper.getView(R.id.iv_avatar)).load(item.getAvatar()).placeholder(R.drawable.ic_default_conner).into((ImageView) helper.getView(R.id.iv_avatar));
                tvNickName.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tvNickName.setText(new SpannableString(item.getNickname()));
                helper.getView(R.id.iv_avatar).setOnClickListener(view -> openVisitor(item, view));
            }
        }
    }

    /**
     * Paints a left-to-right two-colour gradient rounded rectangle with 9dp corners. If either
     * colour is null it returns and leaves the view's background unchanged. Color.parseColor
     * throws IllegalArgumentException on a string it cannot parse.
     */
    public final void wealthLevelBg(String leftColor, String rightColor, View view) {
        if (leftColor == null || rightColor == null)
            return;
        GradientDrawable bg = new GradientDrawable();
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        //起始颜色
        int startColor = Color.parseColor(leftColor);
        //尾部末尾颜色
        int endColor = Color.parseColor(rightColor);
        int[] colors = new int[]{startColor, endColor};//分别为开始颜色，结束颜色
        bg.setColors(colors);// 参数只要是一个int类型的数组
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(DensityUtil.dp2px(view.getContext(), 9));
        view.setBackground(bg);
    }

    /**
     * Avatar tap on vague rows. A non-empty vpRoomId opens that live room and otherwise the
     * visitor's profile opens with the "visitor_history" source tag.
     */
    private void openVisitor(VisitorData.VisitorBean user, View view) {
        if (!TextUtils.isEmpty(user.getVpRoomId())) {
            ActivityNavigator.openLiveRoomFull(mContext, 1, user.getVpRoomId(), "", "", "");
        } else {
            ActivityNavigator.openUserInfo(mContext, user.getId(), user.getAvatar(), "", "visitor_history");
        }
    }

    /**
     * Avatar tap on plain rows, routing the same way by vpRoomId.
     */
    private void openVisitorDetail(VisitorData.VisitorBean user, View view) {
        if (!TextUtils.isEmpty(user.getVpRoomId())) {
            ActivityNavigator.openLiveRoomFull(mContext, 1, user.getVpRoomId(), "", "", "");
        } else {
            ActivityNavigator.openUserInfo(mContext, user.getId(), user.getAvatar(), "", "visitor_history");
        }
    }

    /**
     * Receives the heartbeat button, the bound item and its adapter position at tap time.
     */
    public interface OnChildClickListener {
        void onChildClick(View view, VisitorData.VisitorBean item, int position);
    }
}
