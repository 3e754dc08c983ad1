// Stand-in for the TradPlus SDK (com.tradplus), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

public interface TPShowAdapterListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdVideoError(TPError error);
}
