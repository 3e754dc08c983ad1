/*
 * Loads and plays a rewarded video through the TradPlus SDK for one screen, then reports the
 * viewing to the server. loadAd shows the screen's loading dialog, replaces any previous TPReward
 * and starts loading. MyAdListener holds this object only weakly; it shows the ad once it is
 * ready, sets isLook when the reward fires, and on close destroys the ad and calls uploadAdFinish.
 * That upload posts a signed record, and a qualifying reply opens a lottery web dialog. As a
 * LifecycleObserver, its ON_DESTROY handler drops the activity and destroys the ad.
 */
package com.priratra.her.expose.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import router.ActivityNavigator;
import app.util2.AdCloseButton;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.SeeAdBean;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import app.manager.AppManager;

import dialog.Dialogs;

import crypto.Signer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告初始化工具类
 */
public class NewAdUtil implements LifecycleObserver {
    private static final String TAG = "NewAdUtil";
    /**
     * Current ad instance: replaced on every loadAd and set to null once the ad closes, so it
     * stays null between a close and the next load.
     */
    public TPReward tpReward;
    /**
     * Set by onAdReward and sent as lookSuccess; it is reset to false only when the server answers
     * with code 0, so a failed or rejected upload leaves it true.
     */
    public boolean isLook;
    /**
     * Source-retention IntDef: the values are plain ints at run time and only tooling checks the
     * callers.
     */
    @IntDef(value = {AdStatus.ADLOADED, AdStatus.ADLOADING, AdStatus.ADFAILED,AdStatus.ADSHOW, AdStatus.NORMAL})
    //定义注解的生命周期
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdStatus {
        int ADLOADED = 0;
        int ADLOADING = 1;
        int ADFAILED = 2;
        int ADSHOW = 3;
        // NORMAL (-1) is the state before the first loadAd; no callback ever sets it back.
        int NORMAL = -1;     //正常
    }

    /**
     * Goes from NORMAL to ADLOADING in loadAd, then to ADLOADED and straight on to ADSHOW in
     * onAdLoaded, or to ADFAILED in onAdFailed; onAdClosed leaves it at ADSHOW.
     */
    public int adStatus = AdStatus.NORMAL;
    /**
     * Nulled on ON_DESTROY; listener callbacks check it for null before touching the screen.
     */
    private YiQiBaseActivity mActivity;
    /**
     * Stored by loadAd so the close callback reports the same award type the ad was loaded with.
     */
    private int actionAwardType = 1;    //行为的奖励类型

    public NewAdUtil(YiQiBaseActivity activity) {
        mActivity = activity;
    }

    /**
     * The signed string is the user id, an underscore and the current epoch milliseconds, for
     * example user 42 at 1000 ms signs "42_1000"; the same millis string is sent as time.
     */
    private void uploadAdFinish(TPAdInfo tpAdInfo, int actionAwardType) {
        JsonObject jsonObj = new JsonObject();
        String time = System.currentTimeMillis() + "";
        String signStr = LoginUserService.getInstance().getId() + "_" + time;
        //签名
        String sing = null;
        // A signing failure is only printed: sing stays null and the request is still sent.
        try {
            sing = Signer.sign(signStr,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonObj.addProperty("sing", sing);
        jsonObj.addProperty("actionAwardType",actionAwardType);
        // Ad details, time and lookSuccess are added only when the SDK passed ad info; otherwise
        // the body carries just sing and actionAwardType.
        if (tpAdInfo != null) {
            jsonObj.addProperty("",tpAdInfo.tpAdUnitId);
            jsonObj.addProperty("adSourceId",tpAdInfo.adSourceId);   //投放平台
            jsonObj.addProperty("",tpAdInfo.ecpmcny);
            jsonObj.addProperty("placementAdType",tpAdInfo.placementAdType);   //广告形式
            jsonObj.addProperty("time",time);  //时间戳
            jsonObj.addProperty("lookSuccess", isLook);  //是否观看广告成功
        }
        // The reply is parsed and acted on inside a task posted to the UI thread, while network
        // failures reach the empty onFail and leave isLook unchanged.
        OkHttpUtils.getInstance().postData(AppConfig.baseUrl + "/spring/advertising/ad-look", new Gson().toJson(jsonObj), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String url, final String data) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ResponseWrapBean<SeeAdBean> dataBean = new Gson().fromJson(data, new TypeToken<ResponseWrapBean<SeeAdBean>>() {

                        }.getType());
                        // Only code 0 counts as success; any other code shows the server's message
                        // as a toast when it has one.
                        if (dataBean.getCode() == 0) {
                            try {
                                // A success with no data still resets isLook, which closes out
                                // this viewing's report.
                                if (dataBean.getData() == null) {
                                    isLook = false;
                                    return;
                                }
                                // The lottery dialog opens only when both counters are present,
                                // the lotto count is at least 1 and the look count is above 5; for
                                // example, adLookCount 6 with adLookLottoCount 1 opens it, but
                                // adLookCount 5 does not.
                                if (dataBean.getData().getAdLookLottoCount() != null && dataBean.getData().getAdLookLottoCount() > 0 && dataBean.getData().getAdLookCount() != null && dataBean.getData().getAdLookCount() > 5) {
                                    //满足抽奖条件时弹出网页弹窗
                                    Intent intent = new Intent();
                                    intent.putExtra("url", AppConfig.AgreementUrls.LOTTO_URL);
                                    intent.putExtra("btnBack", false);
                                    intent.putExtra("btnClose", false);
                                    intent.putExtra("closeOnClickOverlay", true);
                                    intent.putExtra("height",56);
                                    intent.putExtra("isLoadFinishAlpha",true);
                                    ActivityNavigator.openSignTopDialog(BaseApplication.appContext,"/app/web_dialog",intent);
                                }
                                // Reset after the check so the next viewing starts unrewarded.
                                isLook = false;
                            } catch (Exception e) {
                                // Reaching this catch skips the isLook reset, so the flag stays
                                // true.
                                e.printStackTrace();
                            }
                        } else if (!TextUtils.isEmpty(dataBean.getMessage())) {
                            Toaster.show(dataBean.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Uses award type 1, the same as the field's initial value.
     */
    public void loadAd() {
        loadAd(1);
    }

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY: releasing the activity makes later
     * MyAdListener callbacks skip the UI, and the SDK ad is destroyed, though tpReward keeps its
     * reference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDesotory() {
        mActivity = null;
        if (tpReward != null) {
            tpReward.onDestroy();
        }
    }

    /**
     * Needs mActivity, so it must be called before ON_DESTROY; the loading dialog it shows is
     * dismissed by onAdLoaded once the ad is ready, or by onAdFailed.
     */
    public void loadAd(int actionAwardType) {
        this.actionAwardType = actionAwardType;
        mActivity.showDialog();
        LogUtils.v(TAG, "");
        if (tpReward != null) {
            tpReward.onDestroy();
        }
        tpReward = new TPReward(mActivity, "");
        // The listener reaches this object only through a WeakReference, so the SDK holding its
        // listener does not by itself keep NewAdUtil or its activity alive.
        tpReward.setAdListener(new MyAdListener(new WeakReference<>(this)));
        // The per-layer callbacks only log and never change adStatus.
        tpReward.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                LogUtils.v(TAG, "oneLayerLoaded:  广告" + tpAdInfo.adSourceName + "");
            }

            @Override
            public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                LogUtils.v(TAG, "oneLayerLoadFailed:  广告" + tpAdInfo.adSourceName + "" + tpAdError.getErrorCode() + " , Msg :: " + tpAdError.getErrorMsg());
            }

            /**
             * @param b   表示是否有广告加载成功
             */
            @Override
            public void onAdAllLoaded(boolean b) {
                LogUtils.v(TAG, "onAdAllLoaded: 该广告位下所有广告加载结束，是否有广告加载成功 ：" + b);
            }

            @Override
            public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
            }

            @Override
            public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {

            }

            @Override
            public void onBiddingStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdIsLoading(String s) {

            }

            @Override
            public void onAdStartLoad(String s) {

            }
        });
        // The logged-in user id is passed as a custom parameter and set before loadAd is called.
        Map<String, Object> customMap = new HashMap<>();
        customMap.put("user_id", LoginUserService.getInstance().getId());
        tpReward.setCustomParams(customMap);
        tpReward.loadAd();
        adStatus = AdStatus.ADLOADING;
    }


    /**
     * A static nested class holds no implicit link to the outer NewAdUtil, unlike an anonymous
     * listener; the weak reference is its only way back.
     */
    public static class MyAdListener implements RewardAdListener {

        public WeakReference<NewAdUtil> newAdUtilWeakReference;

        public MyAdListener(WeakReference<NewAdUtil> newAdUtilWeakReference) {
            this.newAdUtilWeakReference = newAdUtilWeakReference;
        }

        @Override
        public void onAdLoaded(TPAdInfo tpAdInfo) {
            LogUtils.v(TAG, "onAdLoaded: ");
            if (newAdUtilWeakReference != null && newAdUtilWeakReference.get() != null) {
                // A load callback without a ready ad returns early, leaving the loading dialog on
                // screen and adStatus at ADLOADING.
                if (!newAdUtilWeakReference.get().tpReward.isReady()) {
                    LogUtils.v(TAG, "isReady: ");
                    return;
                }
                NewAdUtil onAdLoaded = newAdUtilWeakReference.get();
                // With the activity gone after ON_DESTROY, the ad is not shown and adStatus stays
                // ADLOADING.
                if (null != onAdLoaded.mActivity) {
                    onAdLoaded.mActivity.dismissDialog();
                    LogUtils.d(TAG, "activity:" + onAdLoaded.mActivity);
                    // ADLOADED lasts only a moment: showAd follows at once and the status becomes
                    // ADSHOW.
                    newAdUtilWeakReference.get().adStatus = AdStatus.ADLOADED;
                    newAdUtilWeakReference.get().tpReward.showAd(onAdLoaded.mActivity, null);
                    LogUtils.d(TAG, "");
                    newAdUtilWeakReference.get().adStatus = AdStatus.ADSHOW;

                } else {
                    LogUtils.d(TAG, "activity:" + null);
                }

            } else {
                LogUtils.d(TAG, "newAdUtilWeakReference:" + newAdUtilWeakReference.get());
                if (newAdUtilWeakReference.get() != null) {
                    LogUtils.d(TAG, "newAdUtilWeakReference:" + newAdUtilWeakReference.get());
                }
            }
        }


        @Override

        public void onAdFailed(TPAdError tpAdError) {
            LogUtils.v(TAG, "onAdFailed: ");
            // The status changes only while the owner is still reachable.
            if (newAdUtilWeakReference != null && newAdUtilWeakReference.get() != null) {
                newAdUtilWeakReference.get().adStatus = AdStatus.ADFAILED;
            }
            // The weak reference is read again inside the posted task, because the owner may be
            // collected before it runs.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NewAdUtil onAdFailed = newAdUtilWeakReference.get();
                    if (onAdFailed != null && onAdFailed.mActivity != null) {
                        onAdFailed.mActivity.dismissDialog();
                    }
                    // The message dialog is shown even when the owner is gone, and is then given a
                    // null activity.
                    Dialogs.showMessage(onAdFailed != null ? onAdFailed.mActivity : null,"");
                }
            });

        }

        @Override
        public void onAdReward(TPAdInfo tpAdInfo) {
            LogUtils.v(TAG, "" + tpAdInfo.currencyName + "" + tpAdInfo.amount);
            // Because onAdClosed uploads later, a reward that fires before the close is reported
            // as lookSuccess true.
            if (null != newAdUtilWeakReference.get()) {
                newAdUtilWeakReference.get().isLook = true;
            }

        }

        @Override
        public void onAdClicked(TPAdInfo tpAdInfo) {
            LogUtils.v(TAG, "onAdClicked: 广告" + tpAdInfo.adSourceName + "");
        }

        @Override
        public void onAdImpression(TPAdInfo tpAdInfo) {
            LogUtils.v(TAG, "onAdImpression: 广告" + tpAdInfo.adSourceName + "");
        }

        @Override
        public void onAdClosed(TPAdInfo tpAdInfo) {
            LogUtils.v(TAG, "onAdClosed: 广告" + tpAdInfo.adSourceName + "");
            // The ad is destroyed and cleared before the report is sent; the report goes out on
            // every close, rewarded or not, and isLook tells the two apart.
            if (newAdUtilWeakReference != null && newAdUtilWeakReference.get() != null) {
                newAdUtilWeakReference.get().tpReward.onDestroy();
                newAdUtilWeakReference.get().tpReward = null;
            }
            if (newAdUtilWeakReference != null && newAdUtilWeakReference.get() != null) {
                // Passes the award type stored by the most recent loadAd call.
                newAdUtilWeakReference.get().uploadAdFinish(tpAdInfo, newAdUtilWeakReference.get().actionAwardType);
            }
        }

        @Override
        public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
            LogUtils.v(TAG, "onAdVideoError: 广告播放出错");
        }

        @Override
        public void onAdVideoStart(TPAdInfo tpAdInfo) {

            LogUtils.v(TAG, "onAdVideoStart: 广告播放开始");
        }

        @Override
        public void onAdVideoEnd(TPAdInfo tpAdInfo) {
            //广告播放结束时，移除添加到页面上的视图
            LogUtils.v(TAG, "");
            // Acts on whatever activity is on top rather than the owner's, and only if
            // AdCloseButton recognises it as an ad screen.
            Activity activity = AppManager.getInstance().getTopActivity();
            if (activity != null && AdCloseButton.isAdActivity(activity)) {
                // The removal is posted to the decor view, so it runs later on that view's UI
                // thread.
                activity.getWindow().getDecorView().post(() -> {
                    ViewGroup contentView = (FrameLayout) activity.findViewById(android.R.id.content);
                    View closeButton = activity.findViewById(R.id.ad_add_tx_id1);
                    // Nothing happens if the close-button view was never added to this screen.
                    if (contentView != null && closeButton != null) {
                        contentView.removeView(closeButton);
                        LogUtils.v(TAG, "removeView");
                    }
                });
            }
        }
    }
}
