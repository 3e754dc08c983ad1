package pay.webview;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** A checkout page's chrome client: the page's JS prompt() calls go to handleJsPrompt. */
public class WebChromeClientBase extends WebChromeClient {
    public final Activity host;
    public final MerchantCallback merchantCallback;

    public WebChromeClientBase(Activity host, MerchantCallback merchantCallback) {
        this.host = host;
        this.merchantCallback = merchantCallback;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return handleJsPrompt(view, message, defaultValue, result);
    }

    /** False leaves the prompt to the web view. */
    public boolean handleJsPrompt(WebView view, String message, String value, JsPromptResult result) {
        return false;
    }
}
