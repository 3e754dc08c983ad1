/*
 * Adapts a splash ad SDK to the TradPlus splash adapter contract. loadCustomAd reads placement and
 * display options from the extras, initializes the SDK through GMInitManager, and then
 * requestSplash loads and renders the ad. Results go to mLoadAdapterListener for a normal load, or
 * to onC2STokenListener as an ecpm value when getC2SBidding started the load. After a successful
 * bid, the next loadCustomAd call finds isBiddingLoaded set and reports the ad already rendered
 * instead of requesting again. showAd puts the rendered view into mAdContainerView and forwards
 * show, click and close events, reporting show and close at most once each.
 */
package com.lanvanex.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.lanvanex.ads.adapter.utils.UIUtils;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.splash.TPSplashAdapter;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.common.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class GMSplash extends TPSplashAdapter {
    private static final String TAG = "GMSplash";

    private String mPlacementId;
    private String mName;
    /**
     * Guard that keeps onAdClosed to one call per adapter instance; nothing resets it.
     */
    private boolean isClose;
    /**
     * Load timeout handed to loadSplashAd; a server "time_out" replaces it only when it is at
     * least 3000, so 2000 is ignored and 3500 is kept.
     */
    private int timeout = 3500;
    /**
     * Set only by getC2SBidding; it sends load results to the bidding listener instead of
     * mLoadAdapterListener.
     */
    private boolean isC2SBidding;
    /**
     * Becomes true once a bid result has been sent, so the next load reuses splashAd rather than
     * requesting a new ad.
     */
    private boolean isBiddingLoaded;
    private int mPopConfirm = 0;
    /**
     * Read from the "zoom_out" local extra; onSplashAdClose holds back the close event only when
     * this is 1 and isSupportClickEye is true.
     */
    private int mZoomOut = 2;
    private int mClickAreas = 1;
    /**
     * Stays 0 until the first show callback sets it to 1, so onAdShown is reported once.
     */
    private int onAdShow = 0;
    private boolean isSupportClickEye = false; //是否支持显示点击眼
    private TPBaseAdapter.OnC2STokenListener onC2STokenListener;
    private boolean showInCurrent = false;

    // 1 = muted
    private Integer mVideoMute = 1;
    /**
     * Used only when unmuted; a muted slot always gets volume 0.
     */
    private float mVideoVolume = 0.7F;

    /**
     * 广告图片的显示区域大小
     */
    private int mHeightPx = 0;
    /**
     * Both sizes stay 0 unless the server extras supply them, and non-positive values fall back to
     * the screen size.
     */
    private int mWidthPx = 0;

    /**
     * Set on render success and read by isReady, clean, showAd and the bidding reuse path in
     * loadConfig.
     */
    private com.bytedance.sdk.openadsdk.CSJSplashAd splashAd;

    /**
     * Fires onAdClosed at most once, and only if a show listener is attached.
     */
    private void close(){
        if (mShowListener != null && !isClose) {
            isClose = true;
            mShowListener.onAdClosed();
        }
    }

    /**
     * Runs the same load path as a normal request, but flags bidding first so every result goes to
     * the token listener.
     */
    @Override
    public void getC2SBidding(final Context context, final Map<String, Object> serverExtras,final Map<String, String> localExtras, TPBaseAdapter.OnC2STokenListener listener) {
        this.onC2STokenListener = listener;
        isC2SBidding = true;
        loadCustomAd(context,serverExtras,localExtras);
    }

    /**
     * Frees SDK resources through the mediation manager; it does nothing if no ad was rendered.
     */
    @Override
    public void clean() {
        if(splashAd != null){
            MediationSplashManager mMediationManager = splashAd.getMediationManager();
            if (mMediationManager != null) {
                mMediationManager.destroy();
            }
        }
    }

    @Override
    public String getNetworkName() {
        // Falls back to a fixed label when the "name" local extra was missing or empty.
        if (TextUtils.isEmpty(mName)) {
            return "Gromore";
        }
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    @Override
    public boolean isReady() {
        // Ready only when an ad has rendered and its mediation manager reports ready.
        if(splashAd != null){
            MediationSplashManager mMediationManager = splashAd.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.isReady();
            }
        }
        return false;
    }

    /**
     * Runs after SDK init succeeds; a bid already won is reported straight to the load listener
     * with the cached splashAd instead of loading again.
     */
    private void loadConfig(){
        if(isC2SBidding && isBiddingLoaded){
            if(mLoadAdapterListener != null){
                setNetworkObjectAd(splashAd);
                mLoadAdapterListener.loadAdapterLoaded(null);
            }
        }else{
            requestSplash();
        }
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> serverExtras, Map<String, String> localExtras) {
        // In normal mode there is nobody to report to without a load listener, so the request is
        // dropped silently.
        if(mLoadAdapterListener == null && !isC2SBidding) {
            return;
        }

        // Missing or empty local extras count as misconfiguration and go to the else branch below.
        if (localExtras != null && localExtras.size() > 0) {
            mPlacementId = localExtras.get("placementId");
            if(localExtras.containsKey("zoom_out")){
                // Integer.parseInt throws NumberFormatException on a non-numeric value, and
                // nothing here catches it.
                mZoomOut = Integer.parseInt(localExtras.get("zoom_out"));
            }
            if(localExtras.containsKey("click_areas")){
                mClickAreas = Integer.parseInt(localExtras.get("click_areas"));
            }
            if (localExtras.containsKey("name")) {
                mName = localExtras.get("name");
            }

            if (serverExtras != null && serverExtras.size() > 0) {
                if (serverExtras.containsKey("time_out")) {
                    // The cast unboxes an Integer; any other type throws ClassCastException,
                    // because unlike the size extras this cast has no try block.
                    int tout = (int) serverExtras.get("time_out");
                    if (tout >= 3000)
                        timeout = tout;
                }
                if (serverExtras.containsKey("video_volume")) {
                    Object volume = serverExtras.get("video_volume");
                    // Only a Float is accepted; a Double or String leaves the 0.7 default in
                    // place.
                    if (volume instanceof Float) {
                        mVideoVolume = (Float) volume;
                    }
                }

                if (serverExtras.containsKey("video_mute")) {
                    Object mute = serverExtras.get("video_mute");
                    if (mute instanceof Integer) {
                        mVideoMute = (Integer) mute;
                    }
                }

                if (serverExtras.containsKey("splash_height")) {
                    try {
                        int splash_height = (int) serverExtras.get("splash_height");
                        // Converts dp to pixels; on failure mHeightPx stays 0 and the
                        // screen-height fallback below applies.
                        mHeightPx = DeviceUtils.dip2px(context, splash_height);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

                if (serverExtras.containsKey("splash_width")) {
                    try {
                        int splash_width = (int) serverExtras.get("splash_width");
                        mWidthPx = DeviceUtils.dip2px(context, splash_width);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

            }

            // Example: no "splash_height" extra leaves 0, so the full screen height is requested.
            if(mHeightPx <= 0){
                mHeightPx = UIUtils.getScreenHeightInPx(context);
            }
            if(mWidthPx <= 0){
                mWidthPx = UIUtils.getScreenWidthInPx(context);
            }

            // Init is asynchronous; the load continues only from onSuccess, and failure is
            // reported through loadFailed.
            GMInitManager.getInstance().initSDK(context, serverExtras, localExtras, new TPInitMediation.InitCallback() {
                @Override
                public void onSuccess() {
                    loadConfig();
                }

                @Override
                public void onFailed(String code, String msg) {
                    loadFailed(new TPError("Third-party network SDK failed to init"), code, msg);
                }
            });

        } else {
            // Configuration errors go to whichever listener owns this request mode.
            if(isC2SBidding){
                if (onC2STokenListener != null) {
                    onC2STokenListener.onC2SBiddingFailed("","Native Network or Custom Event adapter was configured incorrectly.");
                }
            }else{
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError("Native Network or Custom Event adapter was configured incorrectly."));
            }
        }
    }

    /**
     * Sends a failure to the bidding listener or the load listener by mode; in normal mode a null
     * tpError means nothing is reported.
     */
    private void loadFailed(TPError tpError, String errorCode, String errorMsg){
        if(isC2SBidding){
            if (onC2STokenListener != null){
                onC2STokenListener.onC2SBiddingFailed(errorCode,errorMsg);
            }
        }else{
            if (tpError != null && mLoadAdapterListener != null) {
                tpError.setErrorCode(errorCode);
                tpError.setErrorMessage(errorMsg);
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
        }

    }

    private void requestSplash(){
        // The SDK builds its loader from the current Activity, so a missing Activity fails the
        // load before any request.
        Activity activity = GlobalTradPlus.getInstance().getActivity();
        if (activity == null) {
            loadFailed(new TPError("Context is not Acvitiy context"),"","GMSplash need activity，but activity == null.");
            return;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // mVideoMute 1 gives a muted slot at volume 0; any other value, for example 0, gives an
        // unmuted slot at mVideoVolume, 0.7 by default.
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setMuted(mVideoMute == 1)
                .setVolume(mVideoMute == 1?0:mVideoVolume)
                .build();

        // The requested image size is the pixel size worked out in loadCustomAd, or the full
        // screen by default.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPlacementId)
                .setMediationAdSlot(mediationAdSlot)
                .setImageAcceptedSize(mWidthPx, mHeightPx)
                .build();

        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Success is reported only after rendering, from onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                loadFailed(new TPError("Third-party network failed to provide an ad."),csjAdError.getCode()+"",csjAdError.getMsg());
            }

            // Caches the rendered ad, then either sends a bid price or tells the load listener the
            // ad is ready.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if(csjSplashAd != null){
                    Map<String, Object> extraInfo;
                    splashAd = csjSplashAd;

                    if(isC2SBidding){
                        if(onC2STokenListener != null){
                            MediationSplashManager mMediationManager = splashAd.getMediationManager();
                            if (mMediationManager == null) {
                                // These bidding failures pass a null TPError, which loadFailed
                                // only accepts in bidding mode.
                                loadFailed(null,"","onSplashRenderSuccess,but mediationManager == null");
                                return;
                            }
                            MediationAdEcpmInfo bestEcpm = mMediationManager.getBestEcpm();
                            if (bestEcpm == null) {
                                loadFailed(null,"","onSplashRenderSuccess,but bestEcpm == null");
                                return;
                            }
                            String ecpm = bestEcpm.getEcpm();//最高价Ecpm
                            if (TextUtils.isEmpty(ecpm)) {
                                loadFailed(null,"","onSplashRenderSuccess,but ecpmLevel == null");
                            } else {
                                // Set before the result is sent so the follow-up loadCustomAd
                                // takes the reuse branch in loadConfig.
                                isBiddingLoaded = true;
                                extraInfo = new HashMap<>();
                                // The ecpm string is parsed to a double, so "12.5" is sent as
                                // 12.5; a non-numeric string throws NumberFormatException.
                                extraInfo.put("ecpm",Double.parseDouble(ecpm));
                                onC2STokenListener.onC2SBiddingResult(extraInfo);
                            }
                        }
                    }else{
                        if(mLoadAdapterListener != null){
                            setNetworkObjectAd(splashAd);
                            mLoadAdapterListener.loadAdapterLoaded(null);
                        }
                    }

                }else{
                    loadFailed(new TPError("Third-party network failed to provide an ad."),"","onSplashRenderSuccess，but splashAd == null.");
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                if (csjAdError != null){
                    int errorCode = csjAdError.getCode();
                    String errorMsg = csjAdError.getMsg();
                    loadFailed(new TPError("Third-party network failed to provide an ad."),errorCode+"",errorMsg);
                }else {
                    loadFailed(new TPError("Third-party network failed to provide an ad."),"","onSplashLoadFail");
                }
            }
        },timeout);
    }

    @Override
    public void showAd() {
        // Showing needs both a rendered ad and a host container; otherwise the show listener gets
        // a video error.
        if (splashAd != null &&  mAdContainerView != null ) {
            splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    if (mShowListener != null && onAdShow == 0) {
                        onAdShow = 1;
                        mShowListener.onAdShown();
                    }
                }

                @Override
                public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                    // Closing is reported unless mZoomOut is 1 and isSupportClickEye is true.
                    if (mZoomOut != 1 || !isSupportClickEye) {
                        close();
                    }
                }

                @Override
                public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    if(mShowListener != null) {
                        mShowListener.onAdClicked();
                    }
                }
            });

            View adView = splashAd.getSplashView();
            // A View can have only one parent, so the ad view is detached first; addView would
            // otherwise throw IllegalStateException.
            UIUtils.removeFromParent(adView);
            // Clears anything already in the container so only the splash view is shown.
            mAdContainerView.removeAllViews();
            mAdContainerView.addView(adView);

        } else {
            TPError error = new TPError("Didn't find valid adv.Show Failed");
            // The message replaces the default text so the listener can tell this case apart from
            // other show errors.
            error.setErrorMessage("AdContainerView == null or GMSplashA == null");
            if (mShowListener != null) {
                mShowListener.onAdVideoError(error);
            }
        }
    }
}
