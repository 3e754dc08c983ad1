/*
 * Standard WebViewClient whose only override, onPageFinished, defers entirely to the default
 * behaviour.
 */
package pay.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PayWebViewClient extends WebViewClient {

    public PayWebViewClient() {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
