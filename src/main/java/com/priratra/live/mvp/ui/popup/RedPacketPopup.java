/*
 * Shows a red-packet popup that counts down and then reveals its opened face. When a positive
 * countdown is given, a one-second CountDownTimer writes the remaining mm:ss into the timer text.
 * When that timer finishes, it flips the closed view to the open view and posts the room id to the
 * receive endpoint. With no countdown the flip happens at once and nothing is posted. The timer is
 * the state shared across calls, and dismiss and onDestroy cancel it so a closed popup does not
 * flip or post later.
 */
package com.priratra.live.mvp.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import listener.SingleClickListener;

import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.live.R;

import java.text.MessageFormat;

import razerdp.basepopup.BasePopupWindow;

/**
 * 红包抢包popup
 */
public class RedPacketPopup extends BasePopupWindow {
    public ImageView closeButton;
    public View normalView;
    public View openView;
    public Button rebateButton;
    public TextView timerText;
    public TextView goldText;
    public ImageView openButton;

    /**
     * Set by startCountdown and reset to null on dismiss or destroy; null means no countdown is
     * pending.
     */
    public CountDownTimer countDownTimer;

    public String roomId;

    public RedPacketPopup(Context context, String value, long countdown, String roomId, View.OnClickListener listener) {
        super(context);

        setContentView(createPopupById(R.layout.popup_redpacket));
        setPopupGravity(Gravity.CENTER);

        // Taps outside the popup are ignored, leaving the close icon to close it from within.
        setOutSideDismiss(false);

        normalView = findViewById(R.id.include_nomal);
        openView = findViewById(R.id.include_open);
        rebateButton = (Button) findViewById(R.id.btn_rebate);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        timerText = (TextView) findViewById(R.id.tv_timer);
        goldText = (TextView) findViewById(R.id.tv_gold);
        openButton = (ImageView) findViewById(R.id.iv_open);

        // The open face starts hidden and is made visible by flipCards once the closed face has
        // turned edge-on.
        openView.setVisibility(View.GONE);


        // Hands the rebate tap to the caller's listener, passing the button as the clicked view.
        rebateButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    listener.onClick(rebateButton);
                }
            }
        });

        openButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Shakes the timer text sideways: a 10-pixel shift that CycleInterpolator(3) turns
                // into three back-and-forth swings within 300 ms.
                Animation animation = new TranslateAnimation(0, 10, 0, 0);
                animation.setInterpolator(new CycleInterpolator(3));
                animation.setDuration(300);
                timerText.startAnimation(animation);
            }
        });

        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });

        // Draws the amount at size 48 followed by the gold label at size 16; an empty value leaves
        // the text as the layout set it.
        SpanUtils gold = null;
        if (!TextUtils.isEmpty(value)) {
            gold = SpanUtils.with(goldText).append(value).setFontSize(48, true).append(context.getString(R.string.gold)).setFontSize(16, true);
        }

        if (gold != null) {
            goldText.setText(gold.create());
        }

        // A positive countdown waits and then claims; zero or a negative value skips straight to
        // the open face without calling requestReceive.
        if (countdown > 0) {
            startCountdown(countdown);
        } else {
            flipCards(normalView, openView);
        }

        this.roomId = roomId;
    }

    /**
     * Ticks every 1000 ms. onTick turns the remaining milliseconds into zero-padded minutes and
     * seconds: for example, 65400 ms gives sec 65, minutes 1 and seconds 5, shown as 01:05. A
     * final tick under one second gives sec 0 and leaves the last text in place.
     */
    public final void startCountdown(long countdown) {
        countDownTimer = new CountDownTimer(countdown, 1000) {

            @Override
            public void onFinish() {
                flipCards(normalView, openView);
                requestReceive();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                if (sec > 0) {
                    int minutes = (int) (sec / 60);
                    int seconds = (int) (sec % 60);
                    StringBuilder sb = new StringBuilder();
                    if (seconds < 10) {
                        sb.append(minutes < 10 ? "0" : "").append(minutes).append(":").append("0").append(seconds);
                    } else {
                        sb.append(minutes < 10 ? "0" : "").append(minutes).append(":").append(seconds);
                    }

                    timerText.setText(MessageFormat.format(getContext().getString(R.string.timer_tips), sb.toString()));
                }
            }
        }.start();
    }

    public void requestReceive() {
        // Posts a JSON body holding only roomId; any response shows a short toast, and the failure
        // callback shows nothing.
        String url = AppConfig.baseUrl+"/spring/chat-room/vp/receive_stay_red_package";
        JsonObject param = new JsonObject();
        param.addProperty("roomId",roomId);

        OkHttpUtils.getInstance().postData(url, param.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String body, String error) {
                Toaster.showShort("红包领取成功~");
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 翻转卡片动画
     *
     * @param normalView 正面的view
     * @param openView   反面的view
     */
    public final void flipCards(final View normalView, final View openView) {
        // Two 300 ms linear halves of a card flip. The closed face turns from 0 to -90 degrees
        // while shrinking to half size. Then the open face turns from 90 to 0 degrees while
        // growing back to full size.
        ObjectAnimator animatorNormal = ObjectAnimator.ofPropertyValuesHolder(normalView,
                PropertyValuesHolder.ofFloat("rotationY", 0, -90),
                PropertyValuesHolder.ofFloat("scaleX", 1, 0.5f),
                PropertyValuesHolder.ofFloat("scaleY", 1, 0.5f));
        ObjectAnimator animatorOpen = ObjectAnimator.ofPropertyValuesHolder(openView,
                PropertyValuesHolder.ofFloat("rotationY", 90, 0),
                PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1));

        animatorNormal.setInterpolator(new LinearInterpolator());
        animatorOpen.setInterpolator(new LinearInterpolator());

        animatorNormal.setDuration(300);
        animatorOpen.setDuration(300);

        animatorNormal.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Swaps the faces at the edge-on midpoint and restores the closed face's scale, so
                // it is not left at half size if shown again.
                normalView.setVisibility(View.INVISIBLE);
                openView.setVisibility(View.VISIBLE);
                normalView.setScaleX(1);
                normalView.setScaleY(1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        final AnimatorSet animatorSet = new AnimatorSet();
        // before() runs the two halves one after the other, about 600 ms in all, so the open face
        // turns in only after the swap.
        animatorSet.play(animatorNormal).before(animatorOpen);
        animatorSet.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling stops onFinish from flipping views or posting a claim after the popup closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }
}
