/*
 * Screen routed at /message/waiting that, once initData runs, asks the presenter for voice match
 * 101 at once and then every ten seconds through a main-looper Handler, until the activity is
 * destroyed. The presenter is checked for null on each tick, so ticks that arrive before one is
 * set send nothing. The message component built in setupActivityComponent injects into this
 * activity. While resumed, the screen hides the message and global notice overlays.
 */
package com.priratra.her.message.mvp.ui.activity.voicematch;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import api.UserSocialApi;

import app.di.message.MessageComponentImpl;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

@Route(path = "/message/waiting")
public class VoiceWaitingActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    // Polls the voice match every 10 seconds while this screen is alive
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // When no presenter is set, this tick sends no request and the next tick tries again.
            if (presenter != null) {
                presenter.callVoiceMatch2(101);
            }
            // The handler re-arms itself after every message, so polling continues even while
            // presenter is null. Only onDestroy ends the loop.
            handler.sendEmptyMessageDelayed(0, 10_000);
        }
    };

    /**
     * The generated injector reads the "passive" intent extra into this field, and the field stays
     * false when the extra is absent.
     */
    @Autowired(name = "passive")
    public boolean isPassive = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectVoiceWaitingActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voice_waiting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts the loop with an immediate first request, and each message then schedules the
        // next one 10 000 ms later. A second call would start a second loop running alongside the
        // first, so call it only once per activity.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, including the next scheduled
        // poll, so no request fires after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both notice overlays are hidden each time the screen returns to the foreground, not only
        // the first time it is shown.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    @Override
    public void showLoading(boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(@NonNull String message) {

    }

    @Override
    public String getStringById(int resId) {
        return null;
    }

    public void onRetry() {

    }

    @Override
    public void onResult(int rId, Object arg0) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public void onNetworkError() {

    }
}
