// Stand-in for the msepay SDK's support code (Tencent's web checkout SDK, com.tencent.msepay), which no registry here serves: only the members its activities in the tree call.
package bridge;

import android.webkit.JavascriptInterface;

import app.payment.support.SdkLogger;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.msepay.sdk.activity.WebViewActivity;

/** The checkout page's window.ReactNativeWebView: its messages are logged; no checkout page is served here. */
public class JsBridge {
    private final WebViewActivity activity;
    private final IWXAPI wxApi;

    public JsBridge(WebViewActivity activity, IWXAPI wxApi) {
        this.activity = activity;
        this.wxApi = wxApi;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        SdkLogger.logMessage(WebViewActivity.TAG4, "postMessage, message = ", message);
    }
}
