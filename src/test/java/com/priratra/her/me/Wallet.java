package com.priratra.her.me;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.priratra.her.Start;
import com.priratra.her.expose.wdget.BaseWebView;

/** The wallet tests' way into the app's web pages: the JS bridge a page's script calls. */
final class Wallet {
    private Wallet() {
    }

    /** The bridge of the web page on screen, as its script sees it. */
    static BaseWebView.WebJavaScripInterface bridge(Start.Phone phone) {
        WebView page = webView(phone.activity.getWindow().getDecorView());
        return (BaseWebView.WebJavaScripInterface) shadowOf(page).getJavascriptInterface("JXBJSBridge");
    }

    static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
