// Stand-in for the TradPlus SDK (com.tradplus), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.tradplus.ads.base.util;

import android.os.Build;

public class PrivacyDataInfo {
    private static final PrivacyDataInfo INSTANCE = new PrivacyDataInfo();

    public static PrivacyDataInfo getInstance() {
        return INSTANCE;
    }

    public int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }
}
