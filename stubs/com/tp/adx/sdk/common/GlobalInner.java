// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.common;

import android.content.Context;

public class GlobalInner {
    private static final GlobalInner INSTANCE = new GlobalInner();
    private Context context;
    private String wxAppId;

    public static GlobalInner getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String wxAppId) {
        this.context = context.getApplicationContext();
        this.wxAppId = wxAppId;
    }

    public Context getContext() {
        return context;
    }

    public String getWxAppId() {
        return wxAppId;
    }
}
