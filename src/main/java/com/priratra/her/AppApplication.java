/*
 * Sets up the app, but only in its main process. Before the base context is attached, it picks the
 * API base URL and registers for EventBus. It also hooks activity resumes, and on each one it
 * restarts polling for a pending payment order kept in SPUtils and checks whether a floating call
 * room has hung up. Payment polling uses a CountDownTimer that queries the order status every
 * second. The remaining time is kept in timeoutMillis, which the timer, the status reply and
 * onFinish all update. A status reply cancels the timer, clears the stored order and opens a
 * result screen. onCreate starts services, fetches package config and listens for an install-APK
 * bus event.
 */
package com.priratra.her;

import app.account.IntimacyDialogHelper;
import app.config.RuntimeConfigStore;
import app.context.AppContextHolder;
import app.launch.SdkInitializer;
import app.live.room.RoomManager;
import router.ActivityNavigator;
import app.update.ApkUpdater;

import integration.ComponentRegistry;

import locator.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import foreground.ActivityCallback;
import foreground.AppForegroundState;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.GuardianUserModel;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.commonsdk.utils.RxBus;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.expose.GlobalConfiguration;
import com.priratra.her.mvp.model.entity.PayStatusBean;

import bootstrap.ComponentBootstrap;

import app.manager.AppManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AppApplication extends BaseApplication {

    /**
     * Starts at 3 minutes, but onTick overwrites it with the time left, so a restarted countdown
     * resumes from the remaining time. onFinish and a received status restore the full 3 minutes.
     */
    public long timeoutMillis = 3 * 60 * 1000;
    /**
     * Stays null until the first startPayCountdown and is replaced on each restart. queryPayStatus
     * cancels it, which works because that method is only called from this timer's onTick.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void attachBaseContext(Context base) {
        // Other processes skip all of this setup and only call super.
        if (SDKDeviceUtils.isMainProcess(base)) {
            AppContextHolder.setApplication(this);
            // This runs before onCreate, so the requests made later in this class read the base
            // URL chosen here.
            initBaseUrl(base);


            // The registration lets drainageSuccess receive events tagged EVENT_DRAINAGE_SUCCESS.
            EventBus.getDefault().register(this);
            MultiDex.install(base);
            new StringBuilder().append("AppApplicatio  ----attachBaseContext: ").append(System.currentTimeMillis());

            AppForegroundState.instance.registerActivityCallback(this, new ActivityCallback() {
                @Override
                public void onActivityResumed(@Nullable Activity ac) {
                    String out_trade_no = SPUtils.getInstance().getString("key_pay_ordernum");
                    String order_id = SPUtils.getInstance().getString("key_pay_orderid");
                    // Only the order number decides whether polling restarts. The order id is
                    // passed along only for the result screen.
                    if (!TextUtils.isEmpty(out_trade_no)) {
                        // 存在未完成的支付订单时，倒计时轮询支付状态
                        startPayCountdown(out_trade_no, order_id);
                    }
                    // Resets this user's heartbeat counter, whose key includes the user id, on
                    // every resume.
                    SPUtils.getInstance().put("sp_heartbeat_num2_" + LoginUserService.getInstance().getId(), 0);
                    // The check compares simple class names, so any activity class named
                    // C2CCallRoomActivity matches.
                    if (TextUtils.equals(ac.getClass().getSimpleName(), "C2CCallRoomActivity")) {
                        EventBus.getDefault().post("", "EVENT_GO_FRONT");
                    } else {
                        // 悬浮窗显示时查询房间是否已挂断
                        if (RoomManager.getInstance().floatShowing) {
                            // The request is sent without a cookie and only while the floating
                            // room window is showing.
                            OkHttpUtils.getInstance().getData(null, AppConfig.baseUrl + "/spring/video/isHangUp?roomId=" + RoomManager.getInstance().getRoomId(), new OkHttpUtils.CallBackData() {
                                @Override
                                public void onResponse(String url, String result) {
                                    ResponseWrapBean<Boolean> respData = new Gson().fromJson(result, new TypeToken<ResponseWrapBean<Boolean>>() {
                                    }.getType());
                                    // A true result means the room has hung up, so the floating
                                    // window is marked hidden. A null or false result leaves it
                                    // unchanged, as does a non-zero code.
                                    if (respData.getCode() == 0) {
                                        try {
                                            if (respData.getData() == null) {
                                                return;
                                            }
                                            if (respData.getData()) {
                                                RoomManager.getInstance().setFloatShowing(false);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }

                                @Override
                                public void onFail(String err) {

                                }
                            });
                        }
                    }
                }

                @Override
                public void onActivityPaused(@Nullable Activity ac) {

                }
            });
            ComponentRegistry.configModules.add(new GlobalConfiguration());
            IntimacyDialogHelper.getInstance().registerLifecycle(this);
        }
        super.attachBaseContext(base);
    }

    /**
     * 设置接口地址
     */
    public final void initBaseUrl(Context base) {
        // A negative runtimeConfig means a test environment. For example, -2 gives testEnv true
        // with the sapi host, and 0 gives testEnv false with the apitest host.
        int runtimeConfig = RuntimeConfigStore.getRuntimeConfig(base);
        String apiUrl = RuntimeConfigStore.getRuntimeApiConfig(base);

        AppConfig.testEnv = runtimeConfig < 0;
        if (runtimeConfig == -1) {
            AppConfig.baseUrl = AppConfig.DefaultApiUrl.RELEASE;
        } else if (runtimeConfig == -2) {
            AppConfig.baseUrl = "https://sapi.vendor.example";
        } else if (runtimeConfig == -3) {
            AppConfig.baseUrl = "https://aligapi.vendor.example";
        } else if (runtimeConfig == 0) {
            AppConfig.baseUrl = "https://apitest.service.example";
        } else {
            // This branch covers positive values and negatives other than -1 to -3. With an empty
            // stored URL, a negative value picks RELEASE and a positive one picks the apitest
            // host. Otherwise the stored URL is used as given.
            if (TextUtils.isEmpty(apiUrl)) {
                AppConfig.baseUrl = AppConfig.testEnv ? AppConfig.DefaultApiUrl.RELEASE : "https://apitest.service.example";
            } else {
                AppConfig.baseUrl = apiUrl;
            }
        }
    }

    public final void queryPayStatus(String out_trade_no, String order_id) {
        // A null token is sent as an empty cookie.
        String cookie = LoginUserService.getInstance().getToken() == null ? "" : LoginUserService.getInstance().getToken();
        OkHttpUtils.getInstance().getData(cookie, AppConfig.baseUrl + "/user/pay-status?orderNum=" + out_trade_no, new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String url, String result) {
                ResponseWrapBean<PayStatusBean> respData = new Gson().fromJson(result, new TypeToken<ResponseWrapBean<PayStatusBean>>() {
                }.getType());
                if (respData.getCode() == 0) {
                    try {
                        if (respData.getData() == null) {
                            return;
                        }
                        // Replies for an order that is no longer stored are ignored. Once one
                        // reply or onFinish has cleared the keys, replies still arriving from
                        // later per-second polls do nothing.
                        if (!TextUtils.equals(SPUtils.getInstance().getString("key_pay_ordernum"), out_trade_no)) return;
                        //支付状态处理
                        countDownTimer.cancel();
                        timeoutMillis = 3 * 60 * 1000;
                        // With both keys removed, later resumes no longer restart polling for this
                        // order.
                        SPUtils.getInstance().remove("key_pay_ordernum");
                        SPUtils.getInstance().remove("key_pay_orderid");

                        PayStatusBean payStatusBean = respData.getData();
                        if (payStatusBean == null) return;
                        if (payStatusBean.isPayStatus()) {
                            //通知支付成功
                            EventBus.getDefault().post("", "event_pay_result");
                            // Type 10 opens the detail screen with the recipient's avatar and
                            // nickname. Other types open the simple screen with the QR-code flag,
                            // passing 1 for type 50 and 0 otherwise.
                            if (payStatusBean.getType() == 10) {
                                if (AppManager.getInstance().getCurrentActivity() != null) {
                                    ActivityNavigator.openPayResultDetail(AppManager.getInstance().getCurrentActivity(), "pay_result_status_success", order_id, 10, 1900, false,
                                            payStatusBean.getToAvatar(), payStatusBean.getToNickName(), 0);
                                }
                            } else {
                                if (AppManager.getInstance().getCurrentActivity() != null) {
                                    ActivityNavigator.openPayResultSimple(AppManager.getInstance().getCurrentActivity(), "pay_result_status_success", order_id, payStatusBean.getType(), 1900,
                                            payStatusBean.isShowQRCode(), payStatusBean.getType() == 50 ? 1 : 0);
                                }
                            }
                        } else {
                            ActivityNavigator.openPayResult(AppManager.getInstance().getCurrentActivity(), "pay_result_status_fail", "", 1900);
                        }
                    } catch (Exception e) {
                        // The keys are removed before navigation, so if a navigation call throws,
                        // the order is already cleared and the error is only printed.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(String err) {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (SDKDeviceUtils.isMainProcess(this)) {
            ServiceLocator.init(application);
            // Uses the base URL already set in attachBaseContext.
            requestPackageInit();
            ComponentBootstrap.getInstance().init();
            // The SDK initializer is skipped on the first start.
            if (!DeviceService.isFirstStart(application)) {
                SdkInitializer.getInstance().init(application);
            }

            // The match is on the event's toString value. Any other event, or a null one, is
            // ignored.
            RxBus.getInstance().toObservable().subscribe(o -> {
                if (o != null && TextUtils.equals(o.toString(), "EVENT_INSTALL_APK")) {
                    ApkUpdater.getInstance().installApk();
                }
            });
            new StringBuilder().append("AppApplicatio  ----onCreate: ").append(System.currentTimeMillis());
        }
    }

    /**
     * 请求包初始化配置并保存金币配置
     */
    public final void requestPackageInit() {
        // No cookie is sent. A non-zero code or null data leaves the stored gold config unchanged.
        OkHttpUtils.getInstance().getData(null, AppConfig.baseUrl + "/app/package-init", new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String url, String result) {
                ResponseWrapBean<Integer> respData = new Gson().fromJson(result, new TypeToken<ResponseWrapBean<Integer>>() {
                }.getType());
                if (respData.getCode() == 0) {
                    try {
                        if (respData.getData() == null) {
                            return;
                        }
                        SpHelper.INSTANCE.putGoldConfig(respData.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(String err) {
            }
        });
    }

    public final void startPayCountdown(String out_trade_no, String orderId) {
        // Cancelling first keeps only one timer polling. This method runs on every resume while an
        // order is pending.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer starts from the remaining time, not always from 3 minutes. For example, if a
        // resume happens 50 s after the first start, timeoutMillis is about 130000, so the new
        // timer covers only those last 130 s, polling once per second.
        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remaining time lets the next restart continue from here.
                timeoutMillis = millisUntilFinished;
                queryPayStatus(out_trade_no, orderId);
            }

            @Override
            public void onFinish() {
                //移除支付订单
                SPUtils.getInstance().remove("key_pay_ordernum");
                // On timeout the order is cleared without opening any result screen. Resetting to
                // 3 minutes lets the next order get a full countdown.
                SPUtils.getInstance().remove("key_pay_orderid");
                timeoutMillis = 3 * 60 * 1000;
            }
        };
        countDownTimer.start();
    }

    /**
     * Opens the guardian success screen with the application context, not the current activity.
     */
    @Subscriber(tag = "EVENT_DRAINAGE_SUCCESS")
    public void drainageSuccess(GuardianUserModel guardianUserModel) {
        ActivityNavigator.openGuardianSuccess(BaseApplication.appContext, guardianUserModel);
    }
}
