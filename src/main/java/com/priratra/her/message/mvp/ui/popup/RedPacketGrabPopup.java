/*
 * Shows a red packet before it is grabbed. bindData fills in the sender avatar, the packet name
 * and the title, and may load a background image. While the grab time is still ahead, it runs a
 * one-second countdown in the type text. Once ten seconds or less remain, the type text shows who
 * may grab. From then on the grab button closes the popup and hands the data to the
 * OnGrabClickListener; an earlier press only shakes the type text. The countdown timer is shared
 * by bindData, the grab button and onDismiss, and either the button or onDismiss can cancel it.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import app.util2.DensityUtil2;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RedPacketGrabPopup extends BasePopupWindow {
    public ImageView bgImage, headImage, grabButton;
    public TextView fromText, nameText, typeText, followTipsText;
    /**
     * Created only when grabAt is still ahead at bind time. It is cancelled when a grab goes
     * through or the popup is dismissed, so no tick writes to the views afterwards.
     */
    public CountDownTimer countDownTimer;

    public CustomMsgRedPacketData redPacketData;

    /**
     * May stay null; a grab press then only dismisses the popup. The click reads this field at
     * press time, so it may be set after bindData.
     */
    public OnGrabClickListener clickListener;

    /**
     * Views are looked up right after the content is set, so every view field is ready before
     * bindData. bindData must still be called before showing, or no text, timer or click handler
     * is set.
     */
    public RedPacketGrabPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_red_packet_grab));
        initViews();
    }

    public final void initViews() {
        bgImage = findViewById(R.id.ivRedPacketBg);
        headImage = findViewById(R.id.ivRedPacketHead);
        fromText = findViewById(R.id.tvRedPacketFrom);
        nameText = findViewById(R.id.tvRedPacketName);
        typeText = findViewById(R.id.tvRedPacketType);
        grabButton = findViewById(R.id.btnRedPacketGrab);
        followTipsText = findViewById(R.id.tvRedPacketFollowTips);
    }

    public void bindData(CustomMsgRedPacketData data) {
        this.redPacketData = data;

        // Picks the background from the gift list fetched with argument 1: the first item whose id
        // is "9999" supplies its svga path.
        List<GiftItem> giftList = AppConfigUtil.getGiftList(getContext(), 1);
        String svgaPath = "";
        if (giftList != null) {
            for (GiftItem item : giftList) {
                if (TextUtils.equals(item.getId(), "9999")) {
                    svgaPath = item.getSvgaPath();
                    break;
                }
            }
        }

        // Loaded only when the path is non-empty and the file exists on disk; otherwise the
        // layout's own background stays.
        if (!TextUtils.isEmpty(svgaPath) && new File(svgaPath).exists()) {
            GlideUtil.load(bgImage, svgaPath);
        }

        GlideUtil.loadRoundImage(data.getSendAvatarUrl(), headImage, DensityUtil2.dp2px(getContext(), 10.0f));
        // A custom packet name wins; otherwise the sender name is substituted into the
        // red_packet_someone pattern by MessageFormat.
        if (!TextUtils.isEmpty(data.getRedPackageName())) {
            fromText.setText(data.getRedPackageName());
        } else {
            fromText.setText(MessageFormat.format(getContext().getString(R.string.red_packet_someone), data.getSenderName()));
        }
        if (TextUtils.isEmpty(data.getCustomName())) {
            nameText.setText(getContext().getString(R.string.red_packet_default_title));
        } else {
            nameText.setText(data.getCustomName());
        }

        //倒计时
        long remainTime = data.getGrabAt() - System.currentTimeMillis();
        // Milliseconds until grabbing opens. For example, grabAt 75,000 ms ahead gives a 75 s
        // timer ticking about once a second.
        if (remainTime > 0) {
            countDownTimer = new CountDownTimer(remainTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (typeText == null && getContext() != null) {
                        return;
                    }
                    // Worked example: 75,000 ms gives totalSec 75, minute 1, second 15, shown as
                    // "01:15". Minutes are not capped at 59, so 3,720 s shows "62:00".
                    long totalSec = millisUntilFinished / 1000;
                    long minute = totalSec / 60;
                    long second = totalSec % 60;


                    // At ten seconds or less the countdown gives way to the eligibility text. The
                    // grab button uses the same ten-second threshold, so the text and the button
                    // change state together.
                    if (millisUntilFinished <= 10000 && millisUntilFinished > 0) {
                        updateTypeText(data.getRedType(), data.getSex());
                        updateFollowTips(data.getRedType(), data.getVpOwnerName());
                    } else {
                        String minuteShow = minute < 10 ? "0" + minute : String.valueOf(minute);
                        String secondShow = second < 10 ? "0" + second : String.valueOf(second);
                        String show = minuteShow + ":" + secondShow;
                        typeText.setText(MessageFormat.format(getContext().getString(R.string.airdrop_ontime_will_grab), show));
                        updateFollowTips(data.getRedType(), data.getVpOwnerName());
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
        } else {
            // Grab time already reached or passed: no timer is made and the eligibility text shows
            // at once.
            updateFollowTips(data.getRedType(), data.getVpOwnerName());
            updateTypeText(data.getRedType(), data.getSex());
        }

        headImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(getContext(), data.getSenderId(), data.getSendAvatarUrl(), "", "redPacketStatus");
            }
        });

        grabButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Recomputed from the clock at press time rather than read from the timer, so the
                // check also works when no timer was created.
                long remainTime = data.getGrabAt() - System.currentTimeMillis();
                if (remainTime <= 10_000L) {
                    // The timer is cancelled before dismissing so no later tick updates the text
                    // of a closed popup; the listener is notified last.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    dismiss();
                    if (clickListener != null) {
                        clickListener.onGrab(data);
                    }
                } else {
                    // Moves the text 10 px sideways; CycleInterpolator(3) turns that into three
                    // back-and-forth swings within 300 ms.
                    TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
                    shake.setInterpolator(new CycleInterpolator(3));
                    shake.setDuration(300);
                    typeText.startAnimation(shake);
                }
            }
        });
    }

    /**
     * 按红包类型和性别限制设置红包类型提示文字
     */
    public final void updateTypeText(String redType, String sex) {
        // Chosen by redType, then sex. "group" and "reality" have their own man, woman and any
        // strings, while "follow" and every other type share the plain only-man, only-woman and
        // all strings. sex must be non-null, since a switch on a null String throws
        // NullPointerException.
        int tipResId = 0;
        if (TextUtils.equals(redType, "group")) {
            switch (sex) {
                case "male":
                    tipResId = R.string.redpacket_type_only_group_man;
                    break;
                case "female":
                    tipResId = R.string.redpacket_type_only_group_woman;
                    break;
                default:
                    tipResId = R.string.redpacket_type_only_group;
                    break;
            }
        } else if (TextUtils.equals(redType, "reality")) {
            switch (sex) {
                case "male":
                    tipResId = R.string.redpacket_type_only_real_man;
                    break;
                case "female":
                    tipResId = R.string.redpacket_type_only_real_woman;
                    break;
                default:
                    tipResId = R.string.redpacket_type_only_real;
                    break;
            }
        } else if (TextUtils.equals(redType, "follow")) {
            switch (sex) {
                case "female":
                    tipResId = R.string.redpacket_type_only_woman;
                    break;
                case "male":
                    tipResId = R.string.redpacket_type_only_man;
                    break;
                default:
                    tipResId = R.string.redpacket_type_all;
                    break;
            }
        } else {
            switch (sex) {
                case "male":
                    tipResId = R.string.redpacket_type_only_man;
                    break;
                case "female":
                    tipResId = R.string.redpacket_type_only_woman;
                    break;
                default:
                    tipResId = R.string.redpacket_type_all;
                    break;
            }
        }

        if (tipResId == 0) {
            typeText.setVisibility(View.GONE);
        } else {
            typeText.setVisibility(View.VISIBLE);
            typeText.setText(tipResId);
        }
    }

    /**
     * 关注类红包显示关注提示，其它类型隐藏
     */
    public final void updateFollowTips(String redType, String vpOwnerName) {
        // Only "follow" packets show this tip, with vpOwnerName filled into the pattern. It is
        // rerun on every tick, so the tip stays current while the countdown text changes.
        if (TextUtils.equals(redType, "group")) {
            followTipsText.setVisibility(View.GONE);
        } else if (TextUtils.equals(redType, "reality")) {
            followTipsText.setVisibility(View.GONE);
        } else if (TextUtils.equals(redType, "follow")) {
            followTipsText.setText(MessageFormat.format(getContext().getString(R.string.tips_red_packet_follow), vpOwnerName));
            followTipsText.setVisibility(View.VISIBLE);
        } else {
            followTipsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Nulling the field after cancelling means the grab button finds no timer to cancel later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setOnClickListener(OnGrabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnGrabClickListener {
        void onGrab(CustomMsgRedPacketData data);
    }
}
