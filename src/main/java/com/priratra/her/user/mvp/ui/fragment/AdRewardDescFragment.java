/*
 * Shows a full-screen dialog that offers the user a rewarded video ad and reports each watched ad
 * to the server. Tapping the see-ad button calls loadRewardAd, which builds a fresh TPReward,
 * attaches the listeners, starts the load and shows a progress dialog. The static
 * WeakRewardAdListener handles the rest: on load it shows the ad and hides the progress dialog, on
 * reward it sets adRewarded, and on close it releases the ad and calls postAdLook. A successful
 * server reply may open a web dialog when its counts pass the thresholds, and it clears
 * adRewarded. rewardAd is destroyed before it is replaced and again when the ad closes, the view
 * is torn down or the fragment is destroyed.
 */
package com.priratra.her.user.mvp.ui.fragment;

import app.api.LiveCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.di.DaggerMineComponent;

import listener.SingleClickListener;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.expose.model.SeeAdBean;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import app.manager.AppManager;


import crypto.Signer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

@Route(path = "/user/ad_reward_desc")
public class AdRewardDescFragment extends YiQiBaseDialogFragment<MinePresenter> implements LiveCallback, View.OnClickListener {
    /**
     * These view fields are filled by initViews during initView and are null before that.
     */
    public ImageView prizeImage;
    public TextView cancelView;
    public TextView seeAdView;
    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and initViews runs before
        // returning so both click listeners are in place when the dialog appears.
        View v =inflater.inflate(R.layout.fragment_ad_reward_desc_layout, container,false);
        initViews(v);
        initEvent();
        return v;
    }

    /**
     * Sends one finished ad view to the ad-look endpoint, along with the ad's details and whether
     * a reward was granted.
     */
    public final void postAdLook(TPAdInfo mTPJhAd) {
        JsonObject jsonObject = new JsonObject();
        // The timestamp is read once so that the signed string and the time field carry the same
        // value.
        String currentTimeMillis = "" + System.currentTimeMillis();
        String encode1Str = LoginUserService.getInstance().getId() + "_" + currentTimeMillis;
        String sign = null;
        try {
            // If signing throws, sign stays null and the request is still sent without a usable
            // signature.
            sign = Signer.sign(encode1Str,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonObject.addProperty("sing",sign);
        // Without ad info only the signature goes out, because time and lookSuccess are also set
        // inside this block.
        if(mTPJhAd != null){
            jsonObject.addProperty("",mTPJhAd.tpAdUnitId);
            jsonObject.addProperty("adSourceId",mTPJhAd.adSourceId);
            jsonObject.addProperty("",mTPJhAd.ecpmcny);
            jsonObject.addProperty("placementAdType",mTPJhAd.placementAdType);
            jsonObject.addProperty("time",currentTimeMillis);
            // lookSuccess is true only if onAdReward fired for this ad before it closed.
            jsonObject.addProperty("lookSuccess",adRewarded);
        }
        // Failures are ignored in onFail, so adRewarded keeps its value until a later successful
        // reply.
        OkHttpUtils.getInstance().postData(AppConfig.baseUrl + "/spring/advertising/ad-look", new Gson().toJson(jsonObject), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String result, String message) {
                // Reply handling is posted to the UI thread because it may show a toast or open a
                // dialog.
                ThreadUtils.INSTANCE.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The body is parsed from the message argument, and this happens outside
                        // the try below, so a reply that does not parse throws here.
                        ResponseWrapBean<SeeAdBean> bean = new Gson().fromJson(message, new TypeToken<ResponseWrapBean<SeeAdBean>>() {}.getType());
                        // Code 0 means success; for any other code the server's message is shown
                        // as a toast, but only when it is not empty.
                        if (bean.getCode() == 0) {
                            try {
                                // A success without data still clears adRewarded, so the next ad
                                // starts as unrewarded.
                                if(bean.getData() == null){
                                    adRewarded = false;
                                    return;
                                }
                                // The lotto page opens only when both counts are present, with at
                                // least one lotto chance and more than five looks. For example, a
                                // lotto count of 1 with a look count of 6 opens it, while a look
                                // count of 5 does not.
                                if(bean.getData().getAdLookLottoCount() != null &&  bean.getData().getAdLookLottoCount() > 0 &&  bean.getData().getAdLookCount() != null && bean.getData().getAdLookCount() > 5){


                                    Intent intent = new Intent();
                                    intent.putExtra("url",AppConfig.WebUrl.AD_LOTTO);
                                    intent.putExtra("btnBack",false);
                                    intent.putExtra("btnClose",false);
                                    intent.putExtra("closeOnClickOverlay",true);
                                    intent.putExtra("height",56);
                                    intent.putExtra("isLoadFinishAlpha",true);
                                    // The dialog is opened with the application context, so it
                                    // does not depend on this fragment still being attached.
                                    ActivityNavigator.openSignTopDialog(BaseApplication.appContext,"/app/web_dialog",intent);
                                }



                                // Cleared after every successful reply, so a later ad's
                                // lookSuccess starts from false.
                                adRewarded = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getMessage())) {
                                Toaster.show(bean.getMessage());
                            }
                        }
                    }
                });

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Kept empty; click handling is wired in initViews instead.
     */
    public final void initEvent() {

    }

    /**
     * The cancel view is routed through onClick, while the see-ad button has its own listener that
     * calls loadRewardAd.
     */
    public final void initViews(View v) {
        cancelView = v.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        seeAdView = v.findViewById(R.id.tv_see_ad);
        prizeImage = v.findViewById(R.id.iv);
        // The prize image is fetched from a fixed remote address each time the view is built.
        GlideUtil.load(prizeImage,"https://cdn.prize-assets.example/h5/images/actives/turntable/Prize.png");
        seeAdView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                loadRewardAd();
            }
        });
    }

    /**
     * An event bus subscriber. A true tag finishes the whole host activity, not just this dialog,
     * and it is skipped when that activity is already finishing or destroyed.
     */
    @Subscriber(tag = "closeAdRewardDescFragment")
    public void closeDialog(boolean tag){
        if (tag && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            getActivity().finish();
        }
    }
    /**
     * The single live ad instance. It is destroyed before replacement, set to null when the ad
     * closes, and cleared in onDestroyView and onDestroy.
     */
    public TPReward rewardAd;
    /**
     * Destroys any earlier ad before building a new one, so repeated taps never leave two
     * instances loading.
     */
    public final void loadRewardAd() {
        LogUtils.v("AdRewardDescFragment","");
        if(rewardAd != null){
            rewardAd.onDestroy();
        }
        // The activity is used as the ad context; this runs from a click, while the fragment is
        // attached.
        rewardAd = new TPReward(getActivity(), "");
        // The listener holds the fragment only weakly, so a pending SDK callback does not keep a
        // dismissed fragment alive.
        rewardAd.setAdListener(new WeakRewardAdListener(new WeakReference<>(this)));
        // The per-layer load callbacks only log; the outcome of the load is acted on in
        // WeakRewardAdListener.
        rewardAd.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void onBiddingStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {

            }

            @Override
            public void onAdStartLoad(String s) {

            }

            @Override
            public void oneLayerLoadStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdAllLoaded(boolean isAllLoadSuccess) {
                LogUtils.v("AdRewardDescFragment","onAdAllLoaded: 该广告位下所有广告加载结束，是否有广告加载成功 ：" + isAllLoadSuccess);
            }

            @Override
            public void onAdIsLoading(String adSourceId) {

            }

            @Override
            public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                LogUtils.v("AdRewardDescFragment","oneLayerLoaded: "+ " 广告" + tpAdInfo.adSourceName + "");
            }

            @Override
            public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                LogUtils.v("AdRewardDescFragment","oneLayerLoadFailed: "+ " 广告" + tpAdInfo.adSourceName + "" +tpAdError.getErrorCode()+" , Msg :: "+tpAdError.getErrorMsg());
            }
        });
        Map<String, Object> customMap = new HashMap<>();// 注意:该map的类型为Map<String, Object>,里面的value可以为任意类型
        //广告中用于回调透传的参数如下，广告需要透传的信息均可放在以下map中
        customMap.put("user_id", LoginUserService.getInstance().getId());
        // Custom params must be set before loadAd so that they travel with this request.
        rewardAd.setCustomParams(customMap);

        // The load is asynchronous; the progress dialog shown next is hidden by onAdLoaded or
        // onAdFailed.
        rewardAd.loadAd();
        showDialog();
    }

    /**
     * Static, so it holds no hidden reference to the fragment. Each callback that touches the
     * fragment first checks the weak reference and skips the fragment work once it has been
     * collected.
     */
    public static class WeakRewardAdListener implements RewardAdListener {

        public WeakReference<AdRewardDescFragment> fragmentRef;

        public WeakRewardAdListener(WeakReference<AdRewardDescFragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        @Override
        public void onAdLoaded(TPAdInfo tpAdInfo) {
            LogUtils.v("AdRewardDescFragment","onAdLoaded: ");
            // On load, the ad is shown at once when the fragment still has its ad and an activity,
            // and the progress dialog is hidden in both branches.
            if (fragmentRef != null && fragmentRef.get() != null) {
                AdRewardDescFragment m = fragmentRef.get();
                AdRewardDescFragment fragment = m;
                if(fragment == null || fragment.rewardAd == null || fragment.getActivity() == null){
                    LogUtils.d("AdRewardDescFragment","");
                }else{
                    fragment.rewardAd.showAd(fragment.getActivity(), null);
                }

                fragment.dismissDialog();
            }
        }

        @Override
        public void onAdImpression(TPAdInfo tpAdInfo) {
            LogUtils.v("AdRewardDescFragment","onAdImpression: "+ "广告" + tpAdInfo.adSourceName + "");
        }

        @Override
        public void onAdFailed(TPAdError tpAdError) {
            LogUtils.v("AdRewardDescFragment","onAdFailed: ");
            // A failed load only hides the progress dialog, so the user can tap the see-ad button
            // again to start a new load.
            if (fragmentRef != null && fragmentRef.get() != null) {
                AdRewardDescFragment m = fragmentRef.get();
                m.dismissDialog();
            }
        }

        @Override
        public void onAdClicked(TPAdInfo tpAdInfo) {
            LogUtils.v("AdRewardDescFragment","onAdClicked: "+ "广告" + tpAdInfo.adSourceName + "");
        }

        @Override
        public void onAdReward(TPAdInfo tpAdInfo) {
            LogUtils.v("AdRewardDescFragment",""+ tpAdInfo.currencyName+"" + tpAdInfo.amount);
            // Records the reward so that postAdLook later sends it as lookSuccess.
            if (fragmentRef != null && fragmentRef.get() != null) {
                AdRewardDescFragment m = fragmentRef.get();
                m.adRewarded = true;
            }
        }

        @Override
        public void onAdClosed(TPAdInfo tpAdInfo) {

            // The ad is destroyed and cleared before reporting, so the next tap builds a fresh
            // instance; the report still carries the info from the ad that just closed.
            if (fragmentRef != null && fragmentRef.get() != null) {
                AdRewardDescFragment m = fragmentRef.get();
                if (m != null) {
                    if(m.rewardAd != null){
                        m.rewardAd.onDestroy();
                        m.rewardAd = null;
                    }
                }
            }
            LogUtils.v("AdRewardDescFragment","onAdClosed: "+ "广告" + tpAdInfo.adSourceName + "");

            if (fragmentRef != null && fragmentRef.get() != null) {
                AdRewardDescFragment m = fragmentRef.get();
                m.postAdLook(tpAdInfo);
            }
        }



        @Override
        public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
            LogUtils.v("AdRewardDescFragment","onAdVideoError: 广告播放出错");
            // A playback error finishes the host activity instead of just dismissing the dialog.
            if (fragmentRef != null && fragmentRef.get() != null) {
                AdRewardDescFragment m = fragmentRef.get();
                if (m != null && m.getActivity() != null) {
                       m.getActivity().finish();
                }

            }
        }

        @Override
        public void onAdVideoStart(TPAdInfo tpAdInfo) {
            LogUtils.v("AdRewardDescFragment","onAdVideoStart: 广告播放开始");
        }

        @Override
        public void onAdVideoEnd(TPAdInfo tpAdInfo) {
            LogUtils.v("AdRewardDescFragment","");
            // Removal is posted to the top activity's decor view so that it runs on the UI thread
            // after work already queued there, and only while that activity is alive.
            Activity topActivity = AppManager.getInstance().getTopActivity();
            if (topActivity != null && ActivityUtils.isActivityAlive(topActivity)) {
                View decorView = topActivity.getWindow().getDecorView();
                decorView.post(() -> {
                    removeAdOverlay(topActivity);
                });
            }
        }

        // Removes the overlay view added on top of the activity's content
        public static void removeAdOverlay(Activity topActivity ) {
            // Either lookup can be null, and the view is removed only when the overlay is present
            // in this activity's content frame.
            FrameLayout contentView = topActivity.findViewById(android.R.id.content);
            View adOverlay = topActivity.findViewById(com.priratra.her.expose.R.id.ad_add_tx_id1);
            if (contentView != null && adOverlay != null) {
                contentView.removeView(adOverlay);
                LogUtils.v("AdRewardDescFragment","removeView");
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injection goes through the same MineComponent that IntegralDetailFragment uses, with its
        // own inject method.
        DaggerMineComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectAdRewardDesc(this);
    }

    @Override
    public void onResult(int code, @Nullable Object data) {

    }

    @Override
    public void showToast(@NonNull String message) {

    }

    @Override
    public void showLoading(boolean b) {
        throw null;
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    public void onEventReceived(@Nullable Object event) {

    }

    @Override
    public void onClick(View v) {
        // Only the cancel view reaches this method, because the see-ad button has its own
        // listener.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Repeats the release done in onDestroyView; because the field is already null by then,
        // the second call does nothing.
        if(rewardAd != null){
            rewardAd.onDestroy();
        }
        rewardAd = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Destroys any ad still loading or showing when the dialog's view goes away, so the ad
        // does not outlive its screen.
        if(rewardAd != null){
            rewardAd.onDestroy();
        }
        rewardAd = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        //自定义类中设置动画
        if (getDialog() != null) {
            // The settings are applied in onStart because the dialog window exists by then. No
            // dimming, centre gravity and full size leave the layout to draw its own backdrop.
            Window window = getDialog().getWindow();
            if (window != null) {
                //设置背景是否透明
                window.setDimAmount(0);

                //设置 dialog 位置
                int gravity = Gravity.CENTER;
                window.setGravity(gravity);

                //设置 dialog 动画
                window.setWindowAnimations(com.priratra.her.commonsdk.R.style.AlphaDialog_Animation);

                // getAttributes returns the window's WindowManager.LayoutParams, so the cast back
                // is valid, and setAttributes is needed for the full-screen size to take effect.
                ViewGroup.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes((WindowManager.LayoutParams) lp);
            }
        }
    }

    /**
     * Set true by onAdReward and sent as lookSuccess; only a successful server reply resets it.
     */
    public boolean adRewarded;
    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }
    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }
}
