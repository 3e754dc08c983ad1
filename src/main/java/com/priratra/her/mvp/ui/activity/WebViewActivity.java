/*
 * Shows a web page inside the activity, taking its title and address from the launching intent.
 * initData builds the address with buildUrl, configures the WebView through initWebView, then
 * installs a progress-tracking chrome client and either loads the page or finishes the activity
 * when there is no address. buildUrl adds session, device and page-context query parameters, and
 * adds each one only when the address does not already mention that key. Navigation to http and
 * https links stays inside this WebView, and pages with certificate errors are not loaded.
 */
package com.priratra.her.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.config.AppFlags;
import config.AppConfigUtil;

import api.service.ThreadSupport;

import util.DensityUtil;

import com.priratra.her.R;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig.AgreementUrls;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.AppInfoUtils;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.priratra.her.mvp.presenter.MainPresenter;

import java.lang.reflect.Method;

public class WebViewActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport {

    public WebView webView;
    public ProgressBar progressBar;

    /**
     * Satisfies ThreadSupport by resolving a string resource through the activity's own getString.
     */
    @Override
    public String getStringById(int stringId) {
        return super.getString(stringId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // buildUrl returns null when the intent has no url extra, which leads to the else branch
        // below that finishes the activity.
        String url = buildUrl(intent);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        initWebView(webView);
        // Installed after initWebView, which sets a chrome client of its own, so this client,
        // which drives the progress bar, is the one in effect.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The second argument animates the change, and the bar is hidden once loading
                // reports 100.
                progressBar.setProgress(newProgress, true);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to the requesting origin; the third argument, false, means
                // the grant is not retained for later requests.
                callback.invoke(origin, true, false);
            }
        });
        // When there is no title, the toolbar title is not set up.
        if (!TextUtils.isEmpty(title)) {
            initToolbarWithDefaultIcon(true, title);
        }

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            showToast("网页地址错误");
            finish();
        }
    }

    /**
     * Returns null for a missing or empty url extra, and otherwise adds query parameters in a
     * fixed order. Each check is a plain substring test on the whole address, so the key appearing
     * anywhere earlier, in the path or in another parameter's value, also suppresses it. Example:
     * an address with no query gets ?accessToken= first, then &invite_code=, &userId=, &version=,
     * &isFirstVist=0, &vest=, &channel= and &onSH= in that order, plus any optional keys whose
     * extras are set.
     */
    public String buildUrl(Intent intent) {
        String url = intent.getStringExtra("url");
        if(TextUtils.isEmpty(url)){
            return null;
        }

        String groupId = intent.getStringExtra("toGroupId");
        boolean isMyGroup = intent.getBooleanExtra("isMyGroup", false);
        String lookUserId = intent.getStringExtra("lookUserId");
        String toUserId = intent.getStringExtra("toUserId");
        boolean isFirstVisit = intent.getBooleanExtra("isFirstVist", false);
        String toRoomId = intent.getStringExtra("toRoomId");
        boolean isDialog = intent.getBooleanExtra("isDialog", false);

        // The token step is the only one that chooses between ? and &, so it has to stay first;
        // every later step appends with &.
        if (!url.contains("accessToken")) {
            // the login token goes only to the app's own pages
            String token = BackupHostUtils.isAppH5Url(url) ? LoginUserService.getInstance().getToken() : null;
            if (url.contains("?")) {
                url = url + "&accessToken=" + token;
            } else {
                url = url + "?accessToken=" + token;
            }
        }
        if (!url.contains("invite_code")) {
            url = url + "&invite_code=" + LoginUserService.getInstance().getUnique();
        }
        if (!url.contains("userId")) {
            url = url + "&userId=" + LoginUserService.getInstance().getId();
        }
        if (!url.contains("version")) {
            url = url + "&version=" + DensityUtil.getVersion(this);
        }
        if (!url.contains("isFirstVist")) {
            url = url + "&isFirstVist=" + (isFirstVisit ? "1" : "0");
        }
        if (!url.contains("toUserId") && !TextUtils.isEmpty(toUserId)) {
            url = url + "&toUserId=" + toUserId;
        }
        if (!url.contains("toGroupId") && !TextUtils.isEmpty(groupId)) {
            url = url + "&toGroupId=" + groupId;
        }
        if (!url.contains("toRoomId") && !TextUtils.isEmpty(toRoomId)) {
            url = url + "&toRoomId=" + toRoomId;
        }
        if (!url.contains("vest")) {
            url = url + "&vest=" + AppInfoUtils.getAppProcessName(this);
        }
        // The channel comes from the UMENG_CHANNEL manifest meta-data and falls back to official
        // when that value is absent or empty.
        String channel = SDKDeviceUtils.getAppMetaData(this, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
        if (!url.contains("channel")) {
            url = url + "&channel=" + channel;
        }
        if (!url.contains("onSH")){
            url = url + "&onSH=" + AppConfigUtil.isOnSH(this);
        }
        if (isDialog&&!url.contains("isDialog")) {
            url = url + "&isDialog=1";
        }
        // toGroupId is checked before groupId, so the same group id can appear under both keys.
        if (!url.contains("groupId") && !TextUtils.isEmpty(groupId)) {
            url = url + "&groupId=" + groupId;
        }
        // isMyGroup is added only to addresses that begin with the group page URL, and beautyLoad
        // only to those that begin with the beauty page URL.
        if (url.startsWith(AgreementUrls.GROUP_PAGE_URL)&&!url.contains("isMyGroup")) {
            url = url + "&isMyGroup=" + isMyGroup;
        }
        if (url.startsWith(AgreementUrls.BEAUTY_PAGE_URL)&&!url.contains("beautyLoad")) {
            boolean ok = AppFlags.isCosmosAndModelReady(this);
            // beautyLoad is 0 when AppFlags reports the beauty assets ready and 1 otherwise.
            int beautyLoad = ok ? 0 : 1;
            url = url + "&beautyLoad=" + beautyLoad;
        }
        // lookUserId has no presence check, so it is appended whenever the extra is non-empty,
        // even if the address already carries that key.
        if (!TextUtils.isEmpty(lookUserId)) {
            url = url + "&lookUserId=" + lookUserId;
        }
        return url;
    }

    /**
     * 初始化webView
     */
    public final void initWebView(WebView wv) {
        // Turns on JavaScript and DOM storage, and MIXED_CONTENT_NEVER_ALLOW blocks http
        // subresources on https pages.
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        try {
            // setWebContentsDebuggingEnabled is static, which is why the receiver is null. Remote
            // debugging is turned on only when the app's FLAG_DEBUGGABLE bit is set, and any
            // reflection failure leaves the default setting unchanged.
            Class<?> clazz = Class.forName("android.webkit.WebView");
            Method method = clazz.getMethod("setWebContentsDebuggingEnabled", Boolean.TYPE);
            if (method != null) {
                method.setAccessible(true);
                method.invoke(null, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }
        } catch (Exception e) {


        }
        wv.setFocusable(true);
        wv.setDrawingCacheEnabled(true);

        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上

        wv.setWebChromeClient(new WebChromeClient() {
            //说明位置获取权限
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                //立马授予权限,当时地理位置运行弹出弹出框的时候，使用该方法
                callback.invoke(origin, true, false);

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        // Loads http and https navigations in this same view and returns true for them; returning
        // false for any other scheme leaves it to the WebView's default handling.
        wv.setWebViewClient(new WebViewClient() {
            //重写此方法以免跳转到其他浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error instead of proceeding with
                // it.
                handler.cancel();
            }
        });
    }

    @Override
    public void showToast(@NonNull String message) {
    }
}
