// Stand-in for the TradPlus SDK (com.tradplus), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.tradplus.ads.base.adapter;

import android.content.Context;
import java.util.Map;

public abstract class TPBaseAdapter {
    protected TPLoadAdapterListener mLoadAdapterListener;
    protected TPShowAdapterListener mShowListener;
    private Object networkObjectAd;

    public abstract void loadCustomAd(Context context, Map<String, Object> serverExtras, Map<String, String> localExtras);

    public abstract void clean();

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public abstract boolean isReady();

    /** An adapter without client-side bidding answers that it has none. */
    public void getC2SBidding(Context context, Map<String, Object> serverExtras, Map<String, String> localExtras, OnC2STokenListener listener) {
        listener.onC2SBiddingFailed("", "client-side bidding not supported");
    }

    public void setNetworkObjectAd(Object ad) {
        this.networkObjectAd = ad;
    }

    public Object getNetworkObjectAd() {
        return networkObjectAd;
    }

    public interface OnC2STokenListener {
        void onC2SBiddingResult(Map<String, Object> result);

        void onC2SBiddingFailed(String code, String msg);
    }
}
