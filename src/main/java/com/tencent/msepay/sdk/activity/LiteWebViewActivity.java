package com.tencent.msepay.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tencent.msepay.sdk.R;
import com.tencent.msepay.sdk.result.PayResult;

import app.payment.support.ActivityLauncher;
import app.payment.support.PayWebChromeClient;
import app.payment.support.PayWebViewClient;
import app.payment.support.SdkLogger;

import bridge.ItemClickListener;

public class LiteWebViewActivity extends BaseActivity implements View.OnClickListener {
  public static final String TAG = LiteWebViewActivity.class.getSimpleName();
  
  public ImageButton backButton;
  
  /**
   * Read from the isFinish extra in onCreate, and true when that extra is absent.
   */
  public boolean finishOnLoad = true;
  
  public TextView titleView;
  
  public String url;
  
  public WebView webView;
  
  @Override
  public void onClick(View view) {
    // Only the back button is registered with this listener; any other view ID is ignored.
    if (view.getId() == R.id.msepay_lite_back)
      finish(); 
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.msepay_lite_webview);
    // The URL is read only here. onNewIntent stores a new intent but does not reload, so a second
    // URL is not shown until the activity is created again.
    this.url = getIntent().getStringExtra("url");
    this.finishOnLoad = getIntent().getBooleanExtra("isFinish", true);
    this.webView = (WebView)findViewById(R.id.msepay_lite_webview);
    this.titleView = (TextView)findViewById(R.id.msepay_lite_title);
    this.backButton = (ImageButton)findViewById(R.id.msepay_lite_back);
    WebSettings webSettings = this.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    // Fixes text zoom at 100 percent so the page ignores the system font-size setting.
    webSettings.setTextZoom(100);
    // Scripts in the page reach the ItemClickListener through the JavaScript global named
    // ReactNativeWebView.
    this.webView.addJavascriptInterface(new ItemClickListener(this), "ReactNativeWebView");
    this.webView.setWebChromeClient(new PayWebChromeClient() {
          @Override
          public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are skipped so that the previous title text stays.
            if (!TextUtils.isEmpty(title))
              LiteWebViewActivity.this.titleView.setText(title); 
          }
        });
    final LiteWebViewActivity that = this;
    this.webView.setWebViewClient(new PayWebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
            // Non-web schemes are handed to an external app
            if (!requestUrl.startsWith("http") && !requestUrl.startsWith("https") && !requestUrl.startsWith("jsbridge") && !requestUrl.startsWith("intent://")) {
              try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(requestUrl));
                intent.setFlags(805306368);
                // The launch result decides whether to close: if it does not report success, the
                // WebView stays open on the current page.
                PayResult payResult = ActivityLauncher.launch((Activity)that, intent);
                if (LiteWebViewActivity.this.finishOnLoad && payResult.getStatus() == PayResult.Status.success)
                  ((Activity)that).finish(); 
                SdkLogger.logMessage(LiteWebViewActivity.TAG, "shouldOverrideUrlLoading, url = " + requestUrl);
              } catch (Exception exception) {
                SdkLogger.logError(LiteWebViewActivity.TAG, exception, "shouldOverrideUrlLoading exception, url = " + requestUrl);
              }  
              // Returning true stops the WebView from trying to load the scheme itself, even when
              // the launch threw an exception.
              return true;
            } 
            // Web and bridge URLs fall through to the base client's handling.
            return super.shouldOverrideUrlLoading(view, requestUrl);
          }
        });
    Window window = getWindow();
    window.addFlags(-2147483648);
    window.clearFlags(67108864);
    window.setStatusBarColor(-1); 
    window.getDecorView().setSystemUiVisibility(8192); 
    this.backButton.setOnClickListener(this);
    // The page is loaded only after the clients, the JavaScript interface and the window styling
    // are in place, so the first page sees them.
    this.webView.loadUrl(this.url);
  }
  
  @Override
  public void onDestroy() {
    if (this.webView != null) {
      // The WebView is detached from its parent before it is torn down, so destroy runs on a view
      // that is no longer in the hierarchy.
      ViewParent parent = this.webView.getParent();
      if (parent != null)
        ((ViewGroup)parent).removeView(this.webView); 
      this.webView.stopLoading();
      this.webView.getSettings().setJavaScriptEnabled(false);
      this.webView.clearHistory();
      // After loading stops and the history is cleared, loading about:blank replaces the current
      // page content before destroy.
      this.webView.loadUrl("about:blank");
      this.webView.onPause();
      this.webView.removeAllViews();
      this.webView.destroyDrawingCache(); 
      this.webView.destroy();
      // Clearing the field lets the null check in onResume skip a destroyed WebView.
      this.webView = null;
    } 
    super.onDestroy();
  }
  
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the intent affects only later getIntent calls; the URL already loaded stays.
    setIntent(intent);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    if (this.webView != null) {
      // resumeTimers acts on every WebView in the process, not just this one.
      this.webView.resumeTimers();
      this.webView.onResume();
    } 
  }
}
