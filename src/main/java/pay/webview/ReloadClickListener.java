/*
 * Click handler that passes the held PayWebView's own dCCC field to its DCCcCcCCD method on every
 * click.
 */
package pay.webview;

import android.view.View;

import com.icbc.nucc.paysdk.webview.PayWebView;

public class ReloadClickListener implements View.OnClickListener {

    public final PayWebView webView;

    public ReloadClickListener(PayWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(View view) {
        webView.DCCcCcCCD(webView.dCCC);
    }
}
