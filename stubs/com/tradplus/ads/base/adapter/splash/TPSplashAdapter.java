// Stand-in for the TradPlus SDK (com.tradplus), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.tradplus.ads.base.adapter.splash;

import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPSplashAdapter extends TPBaseAdapter {
    protected ViewGroup mAdContainerView;

    public void setAdContainerView(ViewGroup container) {
        this.mAdContainerView = container;
    }

    public abstract void showAd();
}
