/*
 * Incoming voice-match call screen. It shows the inviter from the "object" intent extra, vibrates,
 * and gives the user 15 seconds to answer. Hang-up, back and timer expiry all call
 * presenter.refuseVoiceMatch(1, roomId). Answering calls presenter.startVoiceRecord with this
 * activity, which is also the PermissionCallback. Its success callback cancels the timer and calls
 * agreeVoiceMatch(2, roomId). onResult closes the screen: at once for code 1, after one second for
 * code 2, and both clear AppConfig.isVoiceMatching.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import listener.SingleClickListener;

import api.UserSocialApi;

import app.di.message.MessageComponentImpl;

import transformation.BlurTransformation;
import app.util2.PermissionHelper;
import app.util2.Preconditions;

import log.Logger;

import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.expose.model.voicematch.InviteUser;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import java.util.List;

/*接听页面*/
@Route(path = "/message/voice_match_answer")
public class VoiceMatchAnswerActivity extends YiQiBaseActivity<MessagePresenter> implements
        UserSocialApi, PermissionHelper.PermissionCallback {


    /**
     * Shows the blurred avatar and also gives onResult a view to post its delayed finish on.
     */
    private ImageView backgroundView;
    /*挂断按钮*/
    private TextView hangUpButton;
    private TextView answerButton;
    /*用户信息*/
    private ImageView headView, genderView;
    /*名字*/
    private TextView nicknameView;
    /*年龄*/
    private TextView ageView;
    /*城市*/
    private TextView cityView;
    private Vibrator vibrator;
    private CountDownTimer timeoutTimer;
    private InviteUser inviteUser;

    /**
     * Debounce flag for the answer button. enableClick sets it back 2000 ms after a click.
     */
    private boolean canClick = true;

    private void enableClick() {
        canClick = true;
    }

    /**
     * Injection supplies the presenter. Every presenter call below still checks it for null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        MessageComponentImpl.builder()
                .appComponent(component)
                .view(this)
                .build()
                .injectVoiceMatchAnswerActivity(this);
    }


    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voice_room;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean flag) {
        super.showLoading(flag);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ServiceLocator.getInstance().register(this);
        // Required extra: initView reads inviteUser's fields without a null check.
        inviteUser = getIntent().getParcelableExtra("object");
        initView();
        initListener();
        // Runs for 15000 ms with unused 1000 ms ticks. Expiry refuses the call exactly as hang-up
        // does.
        timeoutTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (presenter != null) {
                    presenter.refuseVoiceMatch(1, inviteUser.getRoomId());
                }
            }
        };
        timeoutTimer.start();

    }

    @Override
    public void onResult(int code, Object data) {
        // Code 1 closes the screen immediately. Code 2 clears the matching flag now but closes
        // only after 1000 ms.
        if (code == 1) {
            Logger.debug("=========TODO  退出速配语音队列");
            AppConfig.isVoiceMatching = false;
            finish();
        } else if (code == 2) {
            AppConfig.isVoiceMatching = false;
            backgroundView.postDelayed(this::finish, 1000);
        }
    }

    public void onCallEnded() {
        finish();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }


    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before the base toast is shown.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    private void initListener() {

        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        if (vibrator != null) {
            // Three identical 10-entry patterns are joined into 30 entries. The first value is the
            // initial wait and the rest alternate vibrate and pause durations in ms.
            long[] pattern = {0, 200, 400, 300, 200, 300, 500, 400, 400, 500};
            long[] pattern2 = {0, 200, 400, 300, 200, 300, 500, 400, 400, 500};
            long[] pattern3 = {0, 200, 400, 300, 200, 300, 500, 400, 400, 500};
            long[] res = new long[pattern.length + pattern2.length + pattern3.length];
            System.arraycopy(pattern, 0, res, 0, pattern.length);
            System.arraycopy(pattern2, 0, res, pattern.length, pattern2.length);
            System.arraycopy(pattern3, 0, res, pattern.length + pattern2.length, pattern3.length);
            // Repeat index 1 loops from the second entry onward until the vibration is cancelled,
            // which onPause does.
            vibrator.vibrate(res, 1);
        }

        hangUpButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // 拒绝速配语音
                if (presenter != null) {
                    presenter.refuseVoiceMatch(1, inviteUser.getRoomId());
                }
            }
        });
        answerButton.setOnClickListener(this::onAnswerClicked);
    }

    /**
     * Only the first click while canClick is true starts recording. Every click, including ignored
     * ones, schedules a re-enable 2000 ms later. For example, a click at 0 blocks clicks until
     * 2000 ms.
     */
    private void onAnswerClicked(View view) {
        if (canClick) {
            canClick = false;
            // 同意速配语音
            if (presenter != null) {
                presenter.startVoiceRecord(this);
            }
        }
        view.postDelayed(this::enableClick, 2000);
    }

    private void initView() {
        nicknameView = findViewById(R.id.tv_nickname);
        headView = findViewById(R.id.iv_head);
        ageView = findViewById(R.id.tv_age);
        cityView = findViewById(R.id.tv_city);
        hangUpButton = findViewById(R.id.tv_call_hand_up);
        answerButton = findViewById(R.id.tv_call_answer);
        backgroundView = findViewById(R.id.iv_bg);
        genderView = findViewById(R.id.iv_sex);

        if (!TextUtils.isEmpty(inviteUser.getNickname())) {
            nicknameView.setText(inviteUser.getNickname());
        }

        // Only gender 1 gets the boy icon; any other value shows the girl icon.
        if (inviteUser.getGender() == 1) {
            genderView.setImageResource(R.drawable.icon_boy);
        } else {
            genderView.setImageResource(R.drawable.ic_girl);
        }

        if (!TextUtils.isEmpty(inviteUser.getAvatar())) {
            GlideUtil.loadRoundImage(inviteUser.getAvatar(), headView, QMUIDisplayHelper.dpToPx(10));
            // Loads the avatar a second time as a center-cropped bitmap and blurs it with radius
            // 50 for the background. If blurring returns null, the unblurred bitmap is shown
            // instead.
            Glide.with(this)
                    .asBitmap()
                    .centerCrop()
                    .load(inviteUser.getAvatar())
                    .into(new ImageViewTarget<Bitmap>(backgroundView) {
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            if (resource != null) {
                                Bitmap bitmap = BlurTransformation.blur(resource, 50, true);
                                if (bitmap != null) {
                                    backgroundView.setImageBitmap(bitmap);
                                } else {
                                    backgroundView.setImageBitmap(resource);
                                }
                            }
                        }
                    });
        }

        // Age is always shown, even when it is 0, while city is hidden when empty.
        ageView.setText(String.valueOf(inviteUser.getAge()));
        if (!TextUtils.isEmpty(inviteUser.getCity())) {
            cityView.setText(inviteUser.getCity());
            cityView.setVisibility(View.VISIBLE);
        } else {
            cityView.setVisibility(View.GONE);
        }
    }

    /**
     * Does not call super, so back never closes the screen directly. It refuses the call and
     * leaves closing to onResult.
     */
    @Override
    public void onBackPressed() {
        if (presenter != null && inviteUser != null) {
            presenter.refuseVoiceMatch(1, inviteUser.getRoomId());
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a timer that has not yet finished from refusing the call after the
        // screen is gone.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent without an invite keeps the old one. Only the room id used for refuse and
        // agree changes; the displayed profile stays as initView set it.
        InviteUser newInviteUser = intent.getParcelableExtra("object");
        if (newInviteUser != null) {
            inviteUser = newInviteUser;
        }

        // Every new intent restarts the full 15-second answer window.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        timeoutTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (presenter != null) {
                    presenter.refuseVoiceMatch(1, inviteUser.getRoomId());
                }
            }
        };
        timeoutTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The vibrator is dropped here, and initListener runs only from initData, so vibration
        // does not restart on resume.
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }



    /**
     * Denial only shows a toast. The timer keeps running, so the call is still refused on timeout.
     */
    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        showToast(getStringById(R.string.error_permission_audio));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(
            List<String> permissions) {
        showToast(getStringById(R.string.error_permission_audio));
    }

    @Override
    public void onRequestPermissionSuccess() {
        // Cancels the timer first so the timeout cannot refuse a call that has just been accepted.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        // 同意速配语音
        if (presenter != null) {
            presenter.agreeVoiceMatch(2, inviteUser.getRoomId());
        }
    }

}
