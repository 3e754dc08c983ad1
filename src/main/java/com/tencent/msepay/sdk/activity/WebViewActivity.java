/*
 * Hosts a payment page in a WebView. onCreate reads appId, url, callbackId and optional navigation
 * styling from the launching intent, goes back to the main activity if appId or url is missing,
 * registers with the WeChat SDK, exposes a JsBridge to page script and loads the url.
 * onPayComplete sends the order number and status to the callback stored under callbackId and
 * closes the screen, while callJSMethod runs page functions on the UI thread. Pause and resume
 * dispatch a custom visibility event into the page, and onDestroy releases the WebView, the WeChat
 * registration and the refresh receiver.
 */
package com.tencent.msepay.sdk.activity;

import callback.LogUtil;
import callback.PayCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.msepay.sdk.R;

import bridge.JsBridge;

import app.payment.support.PayWebViewClient;
import app.payment.support.SdkLogger;
import app.payment.support.ActivityLauncher;
import app.payment.support.PayWebChromeClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key for the PayCallback lookup in onPayComplete; checkParams does not require it.
     */
    public String callbackId;
    /**
     * Page to load, or the literal "debug" to load a bundled test page instead.
     */
    public String url;
    public WebView webView;
    public String appId;
    public ImageButton backButton;
    public Bitmap navigationIcon;
    /**
     * Parsed with Color.parseColor, so a value such as "#FFFFFF" works, while an unparseable one
     * throws inside onCreate's try block and skips the rest of setup.
     */
    public String navigationBackground;
    public FrameLayout navigationBar;
    public static final String TAG4 = WebViewActivity.class.getSimpleName();
    public IWXAPI wxApi;
    /**
     * Set only by registerToWx, which is what onDestroy's null check relies on.
     */
    public BroadcastReceiver refreshReceiver;

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then decodes with the platform
     * default charset. Returns null on IOException and leaves closing the stream to the caller.
     */
    public final String readStream(InputStream is) {
        try {
            ByteArrayOutputStream builder = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read = is.read(buffer);
            while (read != -1) {
                builder.write(buffer, 0, read);
                read = is.read(buffer);
            }
            return builder.toString();
        } catch (IOException e) {
            SdkLogger.logError(TAG4, e, "readFromStream");
            return null;
        }
    }

    /**
     * Needs appId set first. The receiver registers appId again on each refresh broadcast, and
     * onDestroy undoes both the registration and the receiver.
     */
    public final void registerToWx() {
        SdkLogger.logVerbose(TAG4, "regToWx, appId = " + appId);

        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        wxApi.registerApp(appId);

        // Re-register with WeChat whenever it asks apps to refresh
        refreshReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp(appId);
            }
        };

        // From API 33 a receiver registered at runtime must state whether it is exported;
        // RECEIVER_EXPORTED lets this broadcast arrive from another app's package.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(refreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), RECEIVER_EXPORTED);
        } else {
            registerReceiver(refreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    /**
     * Returns an empty string if the asset cannot be opened, but null if readStream fails partway.
     */
    public final String getHtmlData(String file) {

        String contentFromAssetFolder = "";

        try {
            InputStream is = getAssets().open(file);
            contentFromAssetFolder = readStream(is);
            is.close();
        } catch (Exception ex) {
            SdkLogger.logError(TAG4, ex, "getHtmlData");
        }

        return contentFromAssetFolder;
    }

    /**
     * The call is built as text, so params must already be valid JavaScript arguments: method
     * "onResult" with params "{\"a\":1}" becomes onResult({"a":1});. Posting moves the evaluation
     * onto the WebView's thread, so callers on other threads can use it.
     */
    public void callJSMethod(String method, String params) {
        SdkLogger.logMessage(TAG4, "callJSMethod, method = " + method + ", params = " + params);
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + method + "(" + params + ");",null);
                }
            });
        }
    }

    /**
     * Passes -1 as the result code with order_no and pay_status, each "" when absent from data.
     * The activity finishes even if no callback is found or the callback throws.
     */
    public void onPayComplete(JSONObject data) {
        SdkLogger.logMessage(TAG4, "onPayComplete, data = " + data);

        PayCallback callback = LogUtil.getCallback(callbackId);
        if (callback != null) {
            try {

                HashMap<String, Object> params = new HashMap<>();
                params.put("order_no", data.optString("order_no", ""));
                params.put("pay_status", data.optString("pay_status", ""));
                callback.onReceiveResult(-1,params);
            } catch (Exception e) {
                SdkLogger.logError(TAG4, e, "onPayComplete");
            }
        } else {
            SdkLogger.logErrorMessage(TAG4, "onPayComplete callback is null");
        }

        finish();
    }


    /**
     * Relies on checkParams having rejected a null url. "debug" also turns on WebView debugging
     * for the whole process, then loads mse-test.html from assets as inline HTML.
     */
    public void loadUrl() {
        SdkLogger.logMessage(TAG4, "loadUrl, url = " + url);
        if (url.equals("debug")) {
            WebView.setWebContentsDebuggingEnabled(true);
            String html= getHtmlData("mse-test.html");
            webView.loadData(html, "text/html; charset=UTF-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * The false result makes onCreate return before any view or WeChat setup.
     */
    public final boolean checkParams() {

        if (appId == null || url == null) {
            ActivityLauncher.startMainActivity(this);
            finish();
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        // Finishing here skips onPayComplete, so this path sends no result to the callback.
        if (viewId == R.id.back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.msepay_webview);

        // Setup shares one try block, so a failure partway is only logged and the activity stays
        // open in whatever state it reached.
        try {
            appId = getIntent().getStringExtra("appId");
            url = getIntent().getStringExtra("url");
            callbackId = getIntent().getStringExtra("callbackId");
            navigationIcon = getIntent().getParcelableExtra("navigationIcon");
            navigationBackground = getIntent().getStringExtra("navigationBackground");

            if (!checkParams()) {
                return;
            }

            // Must come before the bridge is built, because JsBridge receives the wxApi created
            // here.
            registerToWx();

            webView = findViewById(R.id.webview);
            backButton = findViewById(R.id.back);
            navigationBar = findViewById(R.id.navigation_bar);
            WebSettings webChromeClient = webView.getSettings();
            webChromeClient.setJavaScriptEnabled(true);
            webChromeClient.setDomStorageEnabled(true);
            // Fixes text zoom at 100 percent so the system font size does not rescale the page.
            webChromeClient.setTextZoom(100);

            // Page script reaches the bridge as window.ReactNativeWebView.
            webView.addJavascriptInterface(new JsBridge(this, wxApi), "ReactNativeWebView");
            webView.setWebChromeClient(new PayWebChromeClient());
            webView.setWebViewClient(new PayWebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Drop any page handler for the visibility event once the page has loaded
                    webView.evaluateJavascript("document.on" + VisibilityEvent.pagevisibilitychange + " = null;", null);
                    super.onPageFinished(view, url);
                }
            });

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(0xffffffff);

            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            if (navigationIcon != null) {
                backButton.setImageBitmap(navigationIcon);
            }

            if (navigationBackground != null) {
                backButton.setBackgroundColor(Color.parseColor(navigationBackground));
                navigationBar.setBackgroundColor(Color.parseColor(navigationBackground));
            }

            backButton.setOnClickListener(this);

            loadUrl();
        } catch (Exception e) {
            SdkLogger.logError(TAG4, e, "WebViewActivity onCreate");
        }
    }

    /**
     * Detaching and nulling the WebView lets the null checks in callJSMethod, onPause and onResume
     * skip it. The null checks also cover an early return from checkParams, when nothing was
     * registered.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.loadUrl("about:blank");
            webView.onPause();
            webView.removeAllViews();
            webView.destroyDrawingCache();

            webView.destroy();
            webView = null;
        }
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onPause() {
        // Tell the page it has become hidden
        if (webView != null) {
            // The event type is the enum constant's name, and page listeners read event.hidden.
            webView.evaluateJavascript("var event=new Event('" + WebViewActivity.VisibilityEvent.pagevisibilitychange + "');event.hidden=true;document.dispatchEvent(event);",null);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tell the page it is visible again
        if (webView != null) {
            // resumeTimers applies to every WebView in the process; the view is resumed before the
            // event so the page can react.
            webView.resumeTimers();
            webView.onResume();
            webView.evaluateJavascript("var event=new Event('" + WebViewActivity.VisibilityEvent.pagevisibilitychange + "');event.hidden=false;document.dispatchEvent(event);",null);
        }
    }

    /**
     * Its single constant's name is the event type string inserted into page script.
     */
    public enum VisibilityEvent {
        pagevisibilitychange;
    }
}
