/*
 * Runs the one-key login flow from an activity that has no layout of its own and a window shrunk
 * to one pixel. onCreate sizes the window. initData and onNewIntent each pass a weak reference to
 * this activity to OneKeyLoginManager, and onDestroy releases that manager. Event 4 or 123456789
 * in onResult closes this screen and opens the regular login screen. The back key also closes
 * several other screens by class name.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.login.di.DaggerLoginComponent;
import app.login.tip.OneKeyLoginManager;
import router.ActivityNavigator;
import app.wechat.WeChatClient;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.manager.AppManager;

import java.lang.ref.WeakReference;

@Route(path = "/login/pxone")
public class PxOneActivity extends LoginActivity {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Returns 0 instead of a layout resource, since the window is shrunk to a single pixel in
        // onCreate.
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerLoginComponent.builder()
                .appComponent(component)
                .view(PxOneActivity.this)
                .build()
                .injectPxOne(PxOneActivity.this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The weak reference lets the activity be garbage collected even while the manager still
        // holds it; MainActivity is closed by its class name right after login starts.
        OneKeyLoginManager.getInstance().loginIfAlive(new WeakReference<>(this));
        AppManager.getInstance().killActivity("com.priratra.her.mvp.ui.activity.MainActivity");
    }

    @Override
    public void onSendMessageLimit() {

    }

    @Override
    public void onResult(int event, Object data) {
        super.onResult(event, data);
        switch (event) {
            // Checked after the inherited onResult has run; both events switch to the login
            // activity class supplied by the UI provider.
            case 4:
            case 123456789:
                finish();
                AppManager.getInstance().startActivity(ActivityNavigator.getUiProvider().getLoginActivityClass());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The orientation lock is requested before super.onCreate and is skipped on API level 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // Shrink the window to a single pixel in the top-left corner
        Window window = this.getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = 1;
        lp.height = 1;
        window.setAttributes(lp);
    }

    @Override
    public void onCountdown(int pageState) {

    }

    @Override
    public void onDestroy() {
        OneKeyLoginManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen and the named activities, then still passes the key to the
        // inherited handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppManager.getInstance().killActivity("com.priratra.her.message.mvp.ui.activity.LogoutDialogActivity");
            AppManager.getInstance().killActivity("com.priratra.her.mvp.ui.activity.SplashActivity");
            AppManager.getInstance().killActivity("com.priratra.her.user.mvp.ui.activity.setting.SettingActivity");
            AppManager.getInstance().killActivity("com.priratra.her.mvp.ui.activity.MainActivity");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this existing activity starts the one-key login again with a fresh weak
        // reference.
        OneKeyLoginManager.getInstance().loginIfAlive(new WeakReference<>(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The inherited wechatHelper is created only once and kept across later resumes.
        if (wechatHelper == null) {
            wechatHelper = new WeChatClient(this);
        }
    }
}
