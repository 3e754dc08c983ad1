// Stand-in for the Pangle / GroMore SDK (com.bytedance), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
