/*
 * Shows a full-screen dialog that counts down from 59 seconds, updating its message every second
 * and closing itself when the count ends or the background is tapped. The confirm button opens the
 * gold recharge screen with the "voiceMatchRecharge" tag and then closes the dialog. initData
 * injects services, sets the voice match float manager's call state to false, and then builds the
 * views and the timer. onDestroy sets that call state back to true unless a call is active, then
 * stops and clears the timer.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.chat2.VoiceMatchFloatManager;
import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import listener.SingleClickListener;
import locator.ServiceLocator;
import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;
import router.ActivityNavigator;
import app.util2.Preconditions;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import java.text.MessageFormat;

@Route(path = "/message/voice_match_popup_activity")
public class VoiceMatchDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {


    /**
     * 匹配类型
     */
    @Autowired(name = "type")
    public int matchType;
    public LinearLayout backgroundLayout;
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;

    /**
     * Created once in initView; onDestroy cancels it and sets it to null, so a later initView
     * builds a fresh timer.
     */
    public CountDownTimer countDownTimer;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectVoiceMatchDialogActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_voice_match;
    }

    @Override
    public String getStringById(int stringId) {
        return super.getStringById(stringId);
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Services are injected before initView looks up the views and starts the timer.
        ServiceLocator.getInstance().inject(this);
        VoiceMatchFloatManager.getInstance().setCallState(false, 0);
        initView();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String notice) {
        // A null notice is rejected here before it reaches the base toast.
        Preconditions.requireNonNullRef(notice);
        super.showToast(notice);
    }

    public void initView() {
        backgroundLayout = findViewById(R.id.ll_background);
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMessage);
        confirmButton = findViewById(R.id.btnConfirm);

        backgroundLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openRechargeGoldsSimple(VoiceMatchDialogActivity.this, "voiceMatchRecharge");
                finish();
            }
        });
        // The null check stops a second initView call from starting another timer on top of the
        // first.
        if (countDownTimer == null) {
            // 59000 ms in total with a tick every 1000 ms, so the message counts down from about
            // 59, and onFinish then closes the dialog.
            countDownTimer = new CountDownTimer(59000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast applies before the division, so 58500 ms becomes the int 58500 and
                    // then 58 seconds; integer division drops the remainder.
                    int seconds = (int) millisUntilFinished / 1000;
                    // The remaining seconds fill the first placeholder of the no_gold_insufficient
                    // string.
                    String content = MessageFormat.format(getStringById(R.string.no_gold_insufficient), seconds);
                    messageView.setText(content);
                }

                @Override
                public void onFinish() {
                    finish();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when no call is active is the float manager's call state switched back to true,
        // reversing the false set in initData.
        if (!AppConfig.isCallActive) {
            VoiceMatchFloatManager.getInstance().setCallState(true, 0);
        }
        if (countDownTimer != null) {
            // cancel stops further ticks, onFinish is then called directly so finish() runs, and
            // the field is cleared so the null check in initView can create a new timer.
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both notice overlays are hidden each time this dialog comes to the front.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
