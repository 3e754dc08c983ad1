// Stand-in for the ICBC / NUCC pay SDK (com.icbc.nucc.paysdk), which no registry here serves: only the members this app calls. Nothing is ever paid.
package com.icbc.nucc.paysdk.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PayWebView extends WebView {
    // The obfuscated names are the ones the app uses.
    /** The last url loaded. */
    public String dCCC;

    public PayWebView(Context context) {
        super(context);
    }

    public PayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads url (used to reload the pay page). */
    public void DCCcCcCCD(String url) {
        dCCC = url;
        loadUrl(url);
    }
}
