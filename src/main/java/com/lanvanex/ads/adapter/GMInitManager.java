package com.lanvanex.ads.adapter;

import android.content.Context;

import com.tradplus.ads.base.adapter.TPInitMediation;

import java.util.Map;

/**
 * Starts the GroMore (Pangle) SDK once for the TradPlus adapters. The SDK here is the stand-in
 * under stubs/com/bytedance, which needs no start, so every init succeeds; its ads never fill.
 */
public final class GMInitManager extends TPInitMediation {

    private static final GMInitManager INSTANCE = new GMInitManager();

    private GMInitManager() {
    }

    public static GMInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> serverExtras, Map<String, String> localExtras, InitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
