// Stand-in for the TradPlus SDK (com.tradplus), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import java.util.Map;

public class TPReward {
    private final String adUnitId;
    private RewardAdListener adListener;
    private LoadAdEveryLayerListener allAdLoadListener;
    private Map<String, Object> customParams;

    public TPReward(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.allAdLoadListener = listener;
    }

    public void setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
    }

    /** No ad network answers here: the load ends in no fill, on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TPAdError error = new TPAdError(TPAdError.NO_FILL, "no fill");
            if (allAdLoadListener != null) {
                allAdLoadListener.onAdStartLoad(adUnitId);
                allAdLoadListener.onAdAllLoaded(false);
            }
            if (adListener != null) {
                adListener.onAdFailed(error);
            }
        });
    }

    public void reloadAd() {
        loadAd();
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public void showAd(Activity activity, String sceneId) {
    }

    public void onDestroy() {
        adListener = null;
        allAdLoadListener = null;
    }
}
