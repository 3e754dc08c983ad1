/*
 * Decides where the app goes at launch. On first start it shows the privacy dialog and asks for
 * permissions, and start-up resumes in onAgree. On any later start it initialises at once: it
 * reads the device id, starts the OAID, token and activation chain, and either shows a timed
 * banner or checks login straight away. A Timer on a background thread counts down and posts
 * messages to SplashHandler on the main thread, which updates the skip label and, at zero, calls
 * checkLoginState. checkLoginState sends the user to the main screen, the friendship settings, an
 * offline chat or login, and can restore a cached session once.
 */
package com.priratra.her.mvp.ui.activity;

import chat.ChatManager;

import app.push.core.OfflineMessageParser;

import app.analytics.callback.EventBroadcaster;

import app.launch.SdkInitializer;
import app.launch.ShortcutHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import config.AppConfigUtil;

import api.service.ThreadSupport;

import app.player.config.PlayerConfig;

import convert.BdConvertCallback;

import app.config.PrefsStore;
import util.DensityUtil;
import app.util2.PermissionHelper;
import app.util2.PermissionHelper2;
import app.util2.Preconditions;

import app.component.AppComponent;

import injection.DaggerAppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.R;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.AndroidIdUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.dialog.PrivacyDialog;
import com.priratra.her.expose.model.AppLaunchEvent;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UUIDUtils;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.login.thirdparty.MiitHelper;
import com.priratra.her.mvp.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.smtt.sdk.WebView;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/splash")
public class SplashActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport, PrivacyDialog.PrivacyAgreementListener {

    /**
     * Main-thread handler that receives the countdown messages; onDestroy sets it to null after
     * cancelling the timers, so cancelTimers checks it before use.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new SplashHandler(this);
    /**
     * Seconds left on the banner countdown. The Timer thread decrements it and the main thread
     * reads it for the label; initDeviceAndAd resets it from the banner time.
     */
    public int countdownValue = 3;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * These views stay null when they are missing from the layout, and initDeviceAndAd then skips
     * the banner and checks login at once.
     */
    public ImageView splashImage;
    public TextView countdownText;
    public View skipView;

    /**
     * Holds the activity only weakly, so queued countdown messages do not keep a finished splash
     * alive. A what value of 1 refreshes the skip label and 2 ends the countdown.
     */
    public static class SplashHandler extends Handler {
        public WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Skipped once the activity has been collected or when the label was never
                    // found.
                    if (activityRef != null && activityRef.get() != null && activityRef.get().countdownText != null) {
                        // 更新倒计时显示
                        activityRef.get().countdownText.setText(MessageFormat.format("{0}{1}", activityRef.get().getStringById(R.string.to_skip), activityRef.get().countdownValue));
                    }
                    break;
                case 2:
                    // 倒计时结束，检查登录状态
                    if (activityRef.get() != null) {
                        // Runs on the main thread, because the handler was created there, so the
                        // navigation inside checkLoginState happens on the UI thread.
                        activityRef.get().checkLoginState();
                    }
                    break;
            }
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        // The content is set directly on the window here, and 0 is returned in place of a layout
        // resource id.
        window.setContentView(R.layout.activity_splash);
        return 0;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Activity 被带到前台时直接关闭
        if ((getIntent().getFlags() & android.content.Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // An intent flagged as bringing an existing task to the front closes this splash
            // before any view, SDK or UUID work.
            finish();
            return;
        }
        // 初始化启动页视图
        skipView = findViewById(R.id.toSkip_layout);
        splashImage = findViewById(R.id.splash_img_iv);
        countdownText = findViewById(R.id.toSkip_tv);
        if (countdownText != null) {
            // Tapping the label goes through onSkipClick, which stops the countdown before
            // checking login.
            countdownText.setOnClickListener(this::onSkipClick);
        }

        // Resets the conversion-SDK flag to false on every launch; the callbacks installed in
        // initBdConvert set it to true again on success.
        DeviceService.saveAndroidBDConvert(this, false);
        // Either starts the privacy flow or, for returning users, runs initialisation immediately.
        checkFirstStart();

        EventBroadcaster.onLaunch(this);
        AppLaunchEvent.onLaunch(this);
        // A UUID is reported only while none is stored under sp_uuid_data. It is stored only when
        // it is non-empty and a presenter exists, so a launch without a presenter leaves it for a
        // later launch.
        if (TextUtils.isEmpty(SPHelper.getStringSF(getApplicationContext(), spUuidKey))) {
            String uuid = UUIDUtils.getUUID();
            if (!TextUtils.isEmpty(uuid) && presenter != null) {
                SPHelper.setStringSF(getApplicationContext(), spUuidKey, uuid);
                presenter.reportUUID2(uuid);
            }
        }
    }

    /**
     * Asks for the full permission group. The three result callbacks are empty, and the rest of
     * first-start setup waits for onAgree from the privacy dialog.
     */
    public final void requestPermissions() {
        PermissionHelper.request(
            new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionSuccess() {
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            },
            true,
            new RxPermissions(this),
            RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new com.priratra.her.commonsdk.core.ErrorHandler())
                .build(),
            PermissionHelper2.build(PermissionHelper2.PermissionGroup.all())
        );
    }

    /**
     * 根据登录状态和缓存的用户信息决定跳转页面
     */

    public final void checkLoginState() {
        // Auto-login path: a user with sex 2 whose set status is false goes to the main screen
        // when register-online time is set and to the friendship settings otherwise. Every other
        // auto-login user goes through the offline-message check.
        if (LoginUserService.getInstance().isAutoLogin()) {
            if (LoginUserService.getInstance().getSex() == 2 && !LoginUserService.getInstance().getSetStatus()) {
                if (LoginUserService.getInstance().getLoginUerInfo().isRegisterOnlineTime()) {
                    ActivityNavigator.openMainActivity(this, 0);
                    finish();
                } else {
                    ActivityNavigator.openFriendShipSetting();
                    finish();
                }
            } else {
                handleOfflineMessageOrGoMain();
            }
        } else {
            // Without auto-login, a cached access_token and im_sign are read and cleared at once,
            // so a cached session can be restored at most once, whatever happens next.
            String cache_id = PrefsStore.getCache(this, "access_token");
            String im_sign = PrefsStore.getCache(this, "im_sign");
            PrefsStore.clearCache(this, "access_token");
            PrefsStore.clearCache(this, "im_sign");

            if (TextUtils.isEmpty(cache_id) || TextUtils.isEmpty(im_sign)) {
                goToLogin();
            } else {
                String cache_data = PrefsStore.getCache(this, "user_info_cache");
                // The cached user JSON is likewise cleared as soon as it has been read.
                PrefsStore.clearCache(this, "user_info_cache");
                if (TextUtils.isEmpty(cache_data)) {
                    goToLogin();
                } else {
                    // Any parse error or other exception during restoration falls back to login.
                    try {
                        Gson gson = new Gson();
                        UserCache userCache = gson.fromJson(cache_data, UserCache.class);
                        if (userCache != null) {
                            // Token and IM signature are installed before the checks below, so
                            // they stay set even when a branch sends the user to login.
                            LoginUserService.getInstance().setToken(cache_id);
                            LoginUserService.getInstance().setImSign(im_sign);
                            UserInfoUtils.saveUserInfo(userCache);
                            // Checks run in order. is_set other than 1, incomplete data, or sex 2
                            // without an avatar each lead to login. Sex 2 with an avatar but no
                            // register-online time leads to the friendship settings.
                            if (userCache.getIs_set() != 1) {
                                goToLogin();
                            } else if (!userCache.isIs_complete_data()) {
                                goToLogin();
                            } else if (userCache.getSex() == 2 && TextUtils.isEmpty(userCache.getAvatar())) {
                                goToLogin();
                            } else if (userCache.getSex() == 2 && !TextUtils.isEmpty(userCache.getAvatar()) && !userCache.isRegisterOnlineTime()) {
                                ActivityNavigator.openFriendShipSetting();
                                killMyself();
                            } else {
                                // The last gate reads sex and set status from LoginUserService
                                // rather than from the cache; auto-login is turned on for later
                                // launches only when it passes.
                                if (LoginUserService.getInstance().getSex() == 2 && !LoginUserService.getInstance().getSetStatus()) {
                                    ActivityNavigator.openFriendShipSetting();
                                    finish();
                                } else {
                                    LoginUserService.getInstance().setAutoLogin(true);
                                    handleOfflineMessageOrGoMain();
                                }
                            }
                        } else {
                            goToLogin();
                        }
                    } catch (Exception e) {
                        goToLogin();
                    }
                }
            }
        }
    }

    private void onSkipClick(View view) {
        // Cancelling first also removes any queued end message, so checkLoginState runs once and
        // not a second time from the handler.
        cancelTimers();
        checkLoginState();
    }

    /**
     * User agent sent with device reports. onAgree fills it from preferences or a WebView, so it
     * stays null on launches that skip onAgree.
     */
    public String userAgent;

    /*
     * 初始化设备id、OAID，并加载闪屏广告
     */
    public final void initDeviceAndAd() {
        EventBroadcaster.signOutAll();
        String deviceId = null;
        try {
            // The device id is read only below Android 10 (API 29). On newer versions deviceId
            // stays null and is reported as null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                deviceId = DensityUtil.getDeviceId(this);
                if (!TextUtils.isEmpty(deviceId)) {
                    DeviceService.saveDeviceId(this, deviceId);
                }
            }
        } catch (Exception e) {
            // A failure to read the id is printed and ignored, and start-up carries on.
            e.printStackTrace();
        }
        // 加载闪屏广告

        // 没有闪屏广告或未自动登录时直接跳转
        if (splashImage == null || countdownText == null || AppConfigUtil.getSplashBanner(this) == null || TextUtils.isEmpty(AppConfigUtil.getSplashBanner(this).getActivityImg()) || !LoginUserService.getInstance().isAutoLogin()) {
            // 没有广告，或者未自动登录，直接跳转
            checkLoginState();
        } else {
            // 有广告，加载显示
            GlideUtil.loadCenterCropImage(splashImage, AppConfigUtil.getSplashBanner(this).getActivityImg());
            // 初始化倒计时
            int sec = AppConfigUtil.getSplashBanner(this).getTime();
            // Reached only when both views exist, a banner with an image is configured and
            // auto-login is on; otherwise checkLoginState has already run. A banner time of zero
            // or less falls back to 3 seconds, so -1 gives a 3-second countdown.
            countdownValue = sec <= 0 ? 3 : sec;
            countdownText.setVisibility(View.VISIBLE);
            // The label shows the full count before the first tick, which comes one second later.
            countdownText.setText(MessageFormat.format("{0}{1}", getStringById(R.string.to_skip), countdownValue));
            startCountdown();
            // 设置广告点击事件
            if (!TextUtils.isEmpty(AppConfigUtil.getSplashBanner(this).getActivityUrl()) && LoginUserService.getInstance().isAutoLogin()) {
                // Added only when the banner has a URL. A tap opens the main screen on page 1 with
                // that URL and finishes the splash, and onPause then cancels the countdown because
                // the activity is finishing.
                splashImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openMainWithPage(SplashActivity.this, 1, AppConfigUtil.getSplashBanner(SplashActivity.this).getActivityUrl());
                        killMyself();
                    }
                });
            }
        }

        // The OAID lookup runs only while no OAID is stored. Two lookups start: the analytics SDK
        // listener only stores the value, while the MiitHelper result drives the token, activation
        // and report chain through DeviceIdsCallback. With a stored OAID the device is reported
        // directly.
        if (TextUtils.isEmpty(DeviceService.getAndroidOAId(getApplicationContext()))) {
            UMConfigure.getOaid(this, new OaidListener());

            MiitHelper helper = new MiitHelper(new DeviceIdsCallback(this, deviceId));
            helper.getDeviceIds(getApplicationContext());
        } else {
            if (presenter != null) {
                presenter.report2(deviceId, userAgent, DeviceService.getAndroidOAId(getApplicationContext()), "", 0);
            }
        }
    }


    /**
     * Static, so it keeps no reference to the activity, and it stores the OAID through the
     * application context.
     */
    public static class OaidListener implements OnGetOaidListener {
        @Override
        public void onGetOaid(String oaid) {
            DeviceService.saveAndroidOAId(BaseApplication.appContext, oaid);
        }
    }

    public final void startInit() {
        initDeviceAndAd();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppComponent
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .injectSplashActivity(this);
    }

    /**
     * 处理离线消息或跳转到主界面
     */
    public final void handleOfflineMessageOrGoMain() {
        // An offline push message carried in the launch intent opens that chat and closes the
        // splash; otherwise the main screen is opened.
        OfflineMessageBean bean = OfflineMessageParser.parseFromIntent(getIntent());
        if (bean != null) {
            OfflineMessageParser.openChat(bean);
            finish();
        } else {
            ActivityNavigator.openMainActivity(this, 0);
        }
    }

    public final void checkFirstStart() {
        // On first start, initialisation is deferred to onAgree. The dialog is dismissed first if
        // it is already attached, then shown under the tag privacy. Permissions are requested only
        // when PermissionUtils reports them as not granted.
        if (DeviceService.isFirstStart(this)) {
            privacyDialog = (PrivacyDialog) ActivityNavigator.showPrivacy(this);
            if (privacyDialog.isAdded()) {
                privacyDialog.dismiss();
            }
            privacyDialog.show(getSupportFragmentManager(), "privacy");
            boolean hasPermission = PermissionUtils.checkPermission(11, this);
            if (hasPermission) return;
            requestPermissions();
        } else {
            // Returning users run the same start-up as onAgree, but without the user-agent lookup
            // and the two SDK init calls that onAgree also makes.
            PlayerConfig playerConfig = new PlayerConfig();
            initBdConvert(playerConfig);
            ChatManager.INSTANCE.init(BaseApplication.app, playerConfig, this);
            startInit();
            // App shortcuts are updated only on Android 7.1 (API 25) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ShortcutHelper.updateShortcuts(this);
            }
        }
    }

    /**
     * The activity implements this dialog's agreement listener, and onAgree continues start-up.
     */
    public PrivacyDialog privacyDialog;
    /**
     * Preference key that marks that a UUID has already been generated and reported.
     */
    public final String spUuidKey = "sp_uuid_data";

    public final void goToLogin() {
        ActivityNavigator.openPxoneLogin(this);
    }

    /***
     * showDialog
     */
    @Override
    public void showDialog() {
        super.showDialog();
    }

    /***
     * 取消Dialog
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }


    /***
     * 关闭当前 Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void showResult(int messageId, Object data) {

    }

    @Override
    public void onAgree() {
        // The first-start flag is cleared first, so the privacy dialog is not shown again on the
        // next launch.
        DeviceService.setIsFirstStart(this, false);

        // The user agent is cached under UserAgent. When it is absent, a short-lived WebView
        // supplies it and is destroyed right away; if that throws, the value that is stored stays
        // empty or null.
        userAgent = SPHelper.getStringSF(SplashActivity.this, "UserAgent");
        if (TextUtils.isEmpty(userAgent)) {
            try {
                WebView webview = new WebView(SplashActivity.this);
                userAgent = webview.getSettings().getUserAgentString();
                webview.destroy();
            } catch (Exception ignored) {

            }
            SPHelper.setStringSF(SplashActivity.this, "UserAgent", userAgent);
        }

        // Analytics SDK init runs on its own thread, with the channel read from the app's manifest
        // metadata.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Log.e("UMLog", "init");
                UMConfigure.init(SplashActivity.this, "YOUR_UMENG_APP_KEY", SDKDeviceUtils.getAppMetaData(SplashActivity.this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
            }
        }.start();
        SdkInitializer
            .getInstance()
            .init(getApplication());

        // From here on the sequence matches the returning-user branch of checkFirstStart.
        PlayerConfig playerConfig = new PlayerConfig();
        initBdConvert(playerConfig);
        ChatManager.INSTANCE.init(BaseApplication.app, playerConfig, this);
        startInit();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutHelper.updateShortcuts(this);
        }
    }

    /**
     * Installs the conversion-SDK callbacks on the player config before ChatManager.init receives
     * it. Every callback writes to the same DeviceService flag, so the flag holds only the latest
     * outcome: true on success, false on failure. JSON errors are rethrown as unchecked
     * exceptions.
     */
    public final void initBdConvert(PlayerConfig playerConfig) {
        Context context = BaseApplication.app;
        playerConfig.setExecutorProvider(new BdConvertCallback() {
            @Override
            public void onInitSuccess() {
                DeviceService.saveAndroidBDConvert(context, true); // 保存初始化成功状态
                JSONObject meta = new JSONObject();
                try {
                    // The init-success event carries only the Android ID.
                    meta.put("AndroidId", AndroidIdUtils.getAndroidId(BaseApplication.app));
                    EventBroadcaster.sendJsonEvent(context, "bd_convert_init_success", meta);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onInitFailure(int reason, @Nullable Throwable error) {
                DeviceService.saveAndroidBDConvert(context, false); // 保存初始化失败状态
                JSONObject meta = new JSONObject();
                try {
                    meta.put("reason", reason);
                    // A null error is recorded as an empty error_msg.
                    meta.put("error_msg", error != null ? error.getMessage() : "");
                    meta.put("AndroidId", AndroidIdUtils.getAndroidId(BaseApplication.app));
                    EventBroadcaster.sendJsonEvent(context, "bd_convert_init_failure", meta);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onEventSendSuccess(@NonNull String eventName, @NonNull String requestId) {
                DeviceService.saveAndroidBDConvert(context, true); // 保存事件发送成功状态
                JSONObject meta = new JSONObject();
                try {
                    // Event name and request id are both declared non-null, so they are put into
                    // the JSON without checks.
                    meta.put("event_name", eventName);
                    meta.put("request_id", requestId);
                    EventBroadcaster.sendJsonEvent(context, "bd_convert_event_send_success", meta);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onEventFailure(@NonNull String eventName, int reason, @NonNull String requestId, @Nullable Throwable error) {
                DeviceService.saveAndroidBDConvert(context, false); // 保存事件发送失败状态
                JSONObject meta = new JSONObject();
                try {
                    meta.put("event_name", eventName);
                    meta.put("reason", reason);
                    meta.put("request_id", requestId);
                    meta.put("error_msg", error != null ? error.getMessage() : "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onOtherError(int reason, @Nullable Throwable error) {
                DeviceService.saveAndroidBDConvert(context, false); // 保存其他错误状态
                JSONObject meta = new JSONObject();
                try {
                    meta.put("reason", reason);
                    meta.put("error_msg", error != null ? error.getMessage() : "");
                    // The error payload has no Android ID, unlike the init events.
                    EventBroadcaster.sendJsonEvent(context, "bd_convert_other_error", meta);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 启动倒计时
     */
    public final void startCountdown() {
        // 取消之前的倒计时
        cancelTimers();

        // A new Timer is created each time; the cancelTimers call just above means two countdowns
        // never run together.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, which must not touch views, so it only posts messages.
                // Starting from 3: after 1 s the count is 2 and what 1 is sent, after 2 s it is 1
                // and what 1 is sent, after 3 s it is 0, the timers are cancelled and what 2
                // triggers checkLoginState.
                countdownValue--;
                if (countdownValue <= 0) {
                    // 停止倒计时
                    cancelTimers();
                    // Sent after cancelTimers, because its removeCallbacksAndMessages would
                    // otherwise drop this message.
                    Message msg = Message.obtain();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        };
        // First tick after 1 s, then one tick every 1 s.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SplashActivity  ----onCreate: ").append(System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops only when the activity is finishing; a paused splash that is still
        // alive keeps counting.
        if (isFinishing()) {
            // Activity 正在结束，取消倒计时
            cancelTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SplashActivity  ----onResume: ").append(System.currentTimeMillis());
    }

    @Override
    public void onDestroy() {
        // Timers and pending messages are cleared while the handler reference still exists, then
        // the reference is dropped.
        cancelTimers();
        handler = null;
        super.onDestroy();
    }

    /**
     * 取消所有定时器
     */
    public final void cancelTimers() {
        // Each part is null-checked and then nulled, so repeated calls from skip, tick, pause and
        // destroy do nothing extra.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (handler != null) {
            // Removes every pending message, including a queued what 2, so the handler cannot call
            // checkLoginState after a skip or destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
