// Stand-in for the msepay SDK's support code (Tencent's web checkout SDK, com.tencent.msepay), which no registry here serves: only the members its activities in the tree call.
package bridge;

import android.webkit.JavascriptInterface;

import app.payment.support.SdkLogger;

import com.tencent.msepay.sdk.activity.LiteWebViewActivity;

/** The lite checkout page's window.ReactNativeWebView: its messages are logged; no checkout page is served here. */
public class ItemClickListener {
    private final LiteWebViewActivity activity;

    public ItemClickListener(LiteWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        SdkLogger.logMessage(LiteWebViewActivity.TAG, "postMessage, message = ", message);
    }
}
