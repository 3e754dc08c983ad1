/*
 * Creates the WebView on a context from createConfigurationContext with a fresh Configuration, not
 * the caller's context directly.
 */
package com.priratra.her.widget;

import android.content.Context;
import android.content.res.Configuration;

import com.tencent.smtt.sdk.WebView;

public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(withDefaultConfiguration(context));
    }

    public static Context withDefaultConfiguration(Context context) {
        return context.createConfigurationContext(new Configuration());
    }
}
