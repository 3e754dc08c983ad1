/*
 * Shows a popup with an airdrop's sender, an SVGA animation and a grab button whose label counts
 * down to the drop's grab time. showAirdrop compares the current time with getGrabAt() to pick a
 * countdown or smoke animation. It then starts a one-second CountDownTimer that relabels the
 * button and switches to the smoke animation when it finishes. A grab reaches the listener only
 * within ten seconds of the grab time. playOpenAnimation cancels the timer and plays a single-loop
 * opening animation whose end dismisses the popup, and onDismiss also cancels the timer. The
 * shared svgaCallback renders whichever animation finishes decoding, and the listener must be set
 * before close or grab is tapped.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.chat.guard.SvgaLoader;

import notifier.MessageNotifier;

import app.util2.DensityUtil2;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;

import java.text.MessageFormat;

import razerdp.basepopup.BasePopupWindow;

public class AirdropStatePopup extends BasePopupWindow {

    public ImageView closeButton;
    public Button grabButton;
    public ImageView groupAvatarView;
    public SVGAImageView svgaImage;
    public TextView senderNameText;
    public OnAirdropListener listener;
    /**
     * At most one timer stays live. showAirdrop replaces it, and playOpenAnimation and onDismiss
     * cancel it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Every load in this class uses this one callback, so each completed decode replaces the
     * current drawable. The loop count and SVGACallback set beforehand decide whether it repeats
     * or dismisses. onError leaves the previous drawable showing.
     */
    public SVGAParser.ParseCompletion svgaCallback = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {

            SVGADrawable drawable = new SVGADrawable(videoItem);
            svgaImage.setImageDrawable(drawable);
            svgaImage.startAnimation();
        }

        @Override
        public void onError() {
        }
    };


    public AirdropStatePopup(Context context) {
        super(context);
        // The views are bound in the constructor, so the fields are non-null before any show or
        // update method runs.
        setContentView(createPopupById(R.layout.popup_airdrop_state));
        initViews();

    }

    private void onCloseClick(View view) {
        // This calls listener without a check, so setOnCallAirdropListener must be called before
        // the close button is tapped.
        listener.onClose();
    }

    /**
     * realVerify "0" or "1", combined with sex "0", "1" or "2", selects one of six labels. Any
     * other combination leaves the button text unchanged. Both getters are compared with equals,
     * so a null value throws.
     */
    public final void updateGrabText(CustomMsgAirdropData dropData) {
        if (dropData.getRealVerify().equals("0")) {
            if (dropData.getSex().equals("0")) {
                grabButton.setText(R.string.airdrop_grab);
            } else if (dropData.getSex().equals("1")) {
                grabButton.setText(R.string.airdrop_type_only_man);
            } else if (dropData.getSex().equals("2")) {
                grabButton.setText(R.string.airdrop_type_only_woman);
            }
        } else if (dropData.getRealVerify().equals("1")) {
            if (dropData.getSex().equals("0")) {
                grabButton.setText(R.string.airdrop_type_only_real);
            } else if (dropData.getSex().equals("1")) {
                grabButton.setText(R.string.airdrop_type_only_real_man);
            } else if (dropData.getSex().equals("2")) {
                grabButton.setText(R.string.airdrop_type_only_real_woman);
            }
        }
    }

    public final void initViews() {
        closeButton = findViewById(R.id.iv_close);
        grabButton = findViewById(R.id.bt_get_airdrop);
        groupAvatarView = findViewById(R.id.iv_group_airdrop);
        senderNameText = findViewById(R.id.tv_send_airdrop_name);
        svgaImage = findViewById(R.id.svgaImage);
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    public void showAirdrop(CustomMsgAirdropData dropData) {
        // A loop count of 0 repeats the animation. Clearing the callback and re-enabling the
        // button undo what playOpenAnimation or showGrabAllState left behind when the popup is
        // reused.
        svgaImage.setLoops(0);
        svgaImage.setCallback(null);
        grabButton.setEnabled(true);
        // The sender avatar is loaded with corners rounded by 8 dp converted to pixels.
        GlideUtil.loadRoundImage(dropData.getSendAvatarUrl(), groupAvatarView, DensityUtil2.dp2px(getContext(), 8.0F));
        if (dropData.getType().equals("1")) {
            senderNameText.setText(dropData.getSenderName() + "的空投");
        } else {
            senderNameText.setText(dropData.getSenderName() + "的空投");
        }
        String normalSvgaUrl = "";
        // Type "1" chooses one animation family and any other type chooses the other. Within each
        // family, a grab time already reached picks the smoke animation, and a future one picks
        // the countdown. For example, a grab time 30 s away picks the countdown animation.
        if (TextUtils.equals(dropData.getType(), "1")) {
            if (System.currentTimeMillis() >= dropData.getGrabAt()) {
                normalSvgaUrl = "https://cdn.app.example/gift/drop/popup-luxury-smoke.svga";
            } else {
                normalSvgaUrl = "https://cdn.app.example/gift/drop/popup-luxury-countdown.svga";
            }
        } else {
            if (System.currentTimeMillis() >= dropData.getGrabAt()) {
                normalSvgaUrl = "https://cdn.app.example/gift/drop/popup-super-smoke.svga";
            } else {
                normalSvgaUrl = "https://cdn.app.example/gift/drop/popup-super-countdown.svga";
            }
        }
        SvgaLoader.getInstance().decodeFromUrl(normalSvgaUrl, svgaCallback);

        grabButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The remaining time is recomputed on each tap. For example, with 8000 ms left,
                // 8000 ≤ 10000 and onGrab fires. With 25000 ms left, a toast is shown instead. A
                // grab time already passed gives a negative value, which always passes.
                long faker = dropData.getGrabAt() - System.currentTimeMillis();
                if (faker <= 10 * 1000) {
                    listener.onGrab(dropData);
                } else {
                    MessageNotifier.showToast(getContext().getString(R.string.airdrop_in_the_sky));
                }
            }
        });

        groupAvatarView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserPage(getContext(), dropData.getSenderId(), dropData.getSendAvatarUrl(), "", "airDropStatus");
            }
        });
        // The earlier timer is cancelled first, so calling showAirdrop again never leaves two
        // timers writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // When the grab time has already passed, calTime is 0 or less, so no timer starts and the
        // final label is set at once.
        long calTime = dropData.getGrabAt() - System.currentTimeMillis();
        if (calTime > 0) {
            countDownTimer = new CountDownTimer(calTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (grabButton == null && getContext() != null) return;
                    // Example: 125400 ms left gives 125 s, which is minute 2 and second 125 − 120
                    // = 5, formatted as "02:05".
                    long second = millisUntilFinished / 1000;
                    long minute = second / 60;
                    // 剩余秒数
                    second -= minute * 60;
                    // The last ten seconds show the arriving label, matching the ten-second window
                    // in which a grab tap is accepted.
                    if (millisUntilFinished <= 10 * 1000 && millisUntilFinished > 0) {
                        grabButton.setText(R.string.airdrop_will_arrive);
                    } else {
                        String time = (minute < 10 ? "0" + minute : minute + "") + ":" + (second < 10 ? "0" + second : second + "");
                        if (getContext() != null && grabButton != null) {
                            grabButton.setText(MessageFormat.format(getContext().getString(R.string.airdrop_ontime_will_grab), time));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    String newSvga = "";
                    if (TextUtils.equals(dropData.getType(), "1")) {
                        newSvga = "https://cdn.app.example/gift/drop/popup-luxury-smoke.svga";
                    } else {
                        newSvga = "https://cdn.app.example/gift/drop/popup-super-smoke.svga";
                    }
                    // The countdown animation is stopped and cleared before the smoke animation is
                    // decoded, and updateGrabText sets the final label.
                    svgaImage.stopAnimation(true);
                    updateGrabText(dropData);
                    SvgaLoader.getInstance().decodeFromUrl(newSvga, svgaCallback);
                }
            };
            countDownTimer.start();
        } else {
            updateGrabText(dropData);
        }
    }

    /**
     * The button is disabled and the timer cancelled, so neither a late tap nor onFinish can
     * replace the opening animation. One loop makes onFinished fire once, which dismisses the
     * popup.
     */
    public void playOpenAnimation(CustomMsgAirdropData dropData) {
        grabButton.setEnabled(false);
        svgaImage.stopAnimation(true);
        if (countDownTimer != null) countDownTimer.cancel();
        svgaImage.setLoops(1);
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                dismiss();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        String newSvga = "";
        if (TextUtils.equals(dropData.getType(), "1")) {
            newSvga = "https://cdn.app.example/gift/drop/open_flash-luxury.svga";
        } else {
            newSvga = "https://cdn.app.example/gift/drop/open_flash-super.svga";
        }
        SvgaLoader.getInstance().decodeFromUrl(newSvga, svgaCallback);
    }

    /**
     * The button stays disabled until the next showAirdrop re-enables it.
     */
    public void showGrabAllState() {
        grabButton.setEnabled(false);
        grabButton.setText(R.string.airdrop_grab_all);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The timer is cancelled on dismiss so ticks stop writing to the button of a popup that is
        // no longer shown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Each call replaces the previous listener, which handles both close and grab.
     */
    public void setOnCallAirdropListener(OnAirdropListener onAirdropListener) {
        listener = onAirdropListener;
    }

    public interface OnAirdropListener {
        void onClose();

        void onGrab(CustomMsgAirdropData callDropMessage);
    }

}
