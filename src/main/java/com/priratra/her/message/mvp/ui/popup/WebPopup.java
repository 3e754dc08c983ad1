/*
 * Shows a web page in a bottom popup and lets the page's script trigger native actions. The
 * constructor rewrites the URL with login and client parameters and configures the WebView, and
 * showPopupWindow adds the JXBJSBridge object and loads the page. Bridge calls from script become
 * Messages on the handler, which drops them unless the WebView still shows the host of the stored
 * URL, then runs a payment, a navigation or a cache wipe. Payment outcomes go back to the page
 * through a script callback and to the optional PayResultCallback. Closing turns off script and
 * drops queued messages, and onDestroy also destroys the WebView and releases the payment adapter.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.router.JumpRouter;
import router.ActivityNavigator;

import config.AppConfigUtil;

import log.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.model.BaseResponse;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.WebC8T0DEBean;
import com.priratra.her.expose.utils.QiyuHelper;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.expose.wdget.popup.CloseVipDialog;
import com.priratra.her.message.R;
import com.priratra.pay.ZhifuAdapter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import callback.PayCallback;

import notifier.MessageNotifier;

import util.DensityUtil;
import app.util2.DensityUtil2;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import razerdp.basepopup.BasePopupWindow;

public class WebPopup extends BasePopupWindow {
    public WebView webView;
    public Activity activity;
    public ImageView closeButton;
    public String url;
    /**
     * May be null, and every use checks for that.
     */
    public PayResultCallback callback;


    /**
     * Receives false after a cancelled or failed payment and true after a success that also closes
     * the popup.
     */
    public interface PayResultCallback {
        void onPayFinished(boolean isRecharge);
    }

    /**
     * Sizes the WebView to full width and a share of the screen height, where a ratio of 0 means
     * half: on a 2000 px tall screen a ratio of 0 gives 1000 px and 0.8 gives 1600 px. Only this
     * constructor registers with EventBus, which the event_update_webview subscriber depends on.
     */
    public WebPopup(@NonNull Activity context, String url, float heightRatio) {
        this(context, url, (PayResultCallback) null);
        // The cast holds only while the WebView's parent in popup_web is a FrameLayout, because a
        // view's layout params take their parent's type.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        int screenHeight = DensityUtil2.getScreenHeight(context);
        float customHeightRatio = heightRatio == 0 ? 1/2.0f : heightRatio;
        params.height = (int) (screenHeight * customHeightRatio);
        webView.setLayoutParams(params);
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the final page URL and configures the WebView. Script is turned on here, but the
     * bridge object is added only in showPopupWindow.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebPopup(@NonNull Activity context, String url, PayResultCallback callback) {
        super(context);
        setContentView(R.layout.popup_web);
        this.activity = context;
        this.callback = callback;
        webView = findViewById(R.id.webView);
        closeButton = findViewById(R.id.ivClose);
        // An empty or null URL stores an empty string and wires only the close button, leaving the
        // WebView unconfigured and skipping the user-info fetch.
        if (TextUtils.isEmpty(url)) {
            this.url = "";
            closeButton.setOnClickListener(this::onCloseClick);
            return;
        }
        if (!url.contains("accessToken") && BackupHostUtils.isAppH5Url(url)) { // the login token goes only to the app's own pages
            if (url.contains("?")) {
                url += ("&accessToken=" + LoginUserService.getInstance().getToken());//拼接上accessToken
            } else {
                url += ("?accessToken=" + LoginUserService.getInstance().getToken());//拼接上accessToken
            }
        }
        if (url.contains("?")) {
            url += "&isDialog=1";
        } else {
            url += "?isDialog=1";
        }
        // Each check is a plain substring test, so the name appearing anywhere in the URL, path
        // included, stops that parameter from being added.
        if (!url.contains("invite_code")) {
            url += ("&invite_code=" + LoginUserService.getInstance().getUnique());//拼接上invite_code
        }
        if (!url.contains("userId")) {
            url += ("&userId=" + LoginUserService.getInstance().getId());//拼接上userId
        }
        if (!url.contains("version")) {
            url += ("&version=" + DensityUtil.getVersionName(getContext()));//拼接上version
        }
        this.url = url;

        // The call is static, so remote debugging of web content is switched off for every WebView
        // in the process.
        WebView.setWebContentsDebuggingEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        //设置开启JS功能
        webView.getSettings().setJavaScriptEnabled(true);
        //设置chrome客户端，辅助WebView的处理
        webView.setWebChromeClient(new WebChromeClient());
        //设置Client，以使WebView控制自身的显示和导航
        webView.setWebViewClient(new WebViewClient() {

            // Returning false lets the WebView load the address itself, and true means another app
            // took it. Any address beginning with http, https or ftp returns false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url == null) return false;
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                    if (url.startsWith("http://h5.payhost.example/webpay") || url.startsWith("http://h5test.payhost.example/webpay")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    } else {
                        // 非网页协议交给外部应用打开
                        try {
                            Intent intent;
                            // Other schemes are parsed as intent URIs. The browsable category is
                            // added and the explicit component and selector are cleared, so only
                            // activities that accept browsable intents for that data can receive
                            // it.
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            context.startActivity(intent);
                            return true;
                        } catch (URISyntaxException e) {
                            return false;
                        } catch (ActivityNotFoundException e) {

                            return false;
                        }
                    }
                } else {
                    return false;
                }
            }
        });
        closeButton.setOnClickListener(this::onCloseClick);
        // Runs last because it reads the finished this.url.
        fetchUserInfoIfNeeded();
    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the popup. Bridge
     * methods are called from script on another thread, so they post here and the view work runs
     * on that looper.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message is ignored unless the current page's host equals the host of url.
            // After showPopupWindow swaps in a backup host, url holds that swapped host.
            if (!isSamePageHost()) {
                return;
            }
            switch (msg.what) {
                // Sent by c8t0de. An empty jsonData does nothing.
                case 17://支付请求
                    String jsonData = msg.getData().getString("jsonData");
                    String callJs = msg.getData().getString("callJs");
                    int isCloseWebView = msg.getData().getInt("isCloseWebView");
                    if (TextUtils.isEmpty(jsonData)) {
                        return;
                    }
                    WebC8T0DEBean bean = new Gson().fromJson(jsonData, WebC8T0DEBean.class);
                    ZhifuAdapter.TYPE channel = null;
                    JSONObject serverParm = null;
                    try {
                        // If serverParm is not valid JSON, the error is printed and null goes to
                        // createPreorder.
                        serverParm = new JSONObject(String.valueOf(bean.serverParm));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The field keeps only the newest adapter, and the previous one is released
                    // before it is replaced.
                    if (payAdapter != null) {
                        payAdapter.release();
                    }
                        payAdapter = new ZhifuAdapter(activity, new PayCallback() {
                            @Override
                            public void payCancel() {

                                bean.result = "cancel";
                                // Each outcome sets bean.result and calls the page function named
                                // in callJs with the bean as a single-quoted JSON string. For
                                // example, callJs "onPay" loads
                                // javascript:onPay('{...,"result":"cancel"}').
                                webView.loadUrl("javascript:" + callJs + "('" + new Gson().toJson(bean) + "')");
                                if (callback != null) {
                                    callback.onPayFinished(false);
                                }
                            }

                            @Override
                            public void payFail(String code, String des) {

                                bean.result = "fail";
                                webView.loadUrl("javascript:" + callJs + "('" + new Gson().toJson(bean) + "')");
                                if (callback != null) {
                                    callback.onPayFinished(false);
                                }
                                // The error code is shown only when it is non-empty.
                                if (!TextUtils.isEmpty(code)) {
                                    MessageNotifier.show(code);
                                }
                            }

                            @Override
                            public void paySuccess(String code) {

                                bean.result = "success";
                                webView.loadUrl("javascript:" + callJs + "('" + new Gson().toJson(bean) + "')");
                                // A success closes the popup and reports true only when
                                // isCloseWebView is 1. Otherwise only the page is told.
                                if (isCloseWebView == 1) {
                                    dismiss();
                                    if (callback != null) {
                                        callback.onPayFinished(true);
                                    }
                                }
                            }
                        });
                    // Channel 1 maps to WECHAT and 2 to ALI. Any other value still builds the
                    // adapter but starts no preorder.
                    if (bean.channel == 1) {
                        channel = ZhifuAdapter.TYPE.WECHAT;
                    } else if (bean.channel == 2) {
                        channel = ZhifuAdapter.TYPE.ALI;
                    }
                    if (channel != null)
                        payAdapter.withPayType(channel)
                                .createPreorder(bean.gu4D, bean.type, bean.typeName, bean.gu4N, bean.toUserId, bean.freeId,
                                        serverParm, 0, 0);

                    break;
                // Sent by jumpToNative. It routes on action_code, and every code not matched below
                // goes to JumpRouter.dispatchJump with source "webH5".
                case 2:
                    String action_code = msg.getData().getString("action_code");
                    String data = msg.getData().getString("data");
                    if (TextUtils.equals(action_code, "goLogin")) {
                        //去登录/注册页面
                        LoginUserService.getInstance().clearLoginUserInfo();
                        ActivityNavigator.openLoginAndRegisterMobile(getContext());
                    } else if (TextUtils.equals(action_code, "superBag")) {
                        JumpRouter.openSuperBagPay(action_code, data, 111, "");
                    } else if (TextUtils.equals(action_code, "OpenWeChat")) {
                        try {
                            Intent intent = new Intent();
                            // Starts the named package's launcher activity in a new task. Any
                            // exception, including that app not being installed, shows a toast
                            // instead.
                            ComponentName cmp = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI");

                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            Toaster.show("跳转微信失败，请检查是否安装微信");
                        }
                    } else if (TextUtils.equals(action_code, "openCustomerService")) {
                        try {
                            // A non-empty staffId takes precedence over groupId. Invalid JSON is
                            // printed and nothing opens.
                            JSONObject jsonObject = new JSONObject(data);
                            String goupId = jsonObject.optString("groupId");
                            String staffId = (jsonObject.optString("staffId"));
                            if (!TextUtils.isEmpty(staffId)) {
                                //跳转客服中心
                                QiyuHelper.getsInstance().open(staffId, activity);
                            } else {
                                //跳转客服中心
                                QiyuHelper.getsInstance().open(activity, goupId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (TextUtils.equals(action_code, "finish")) {//关闭webView
                        dismiss();
                    } else if (action_code.equals("voiceParty") && !TextUtils.isEmpty(data)) {
                        // 带数据的voiceParty在此不做处理
                    } else if (TextUtils.equals(action_code, "lookAdHome")) {
                        // lookAdHome only writes a log line, and only when ads are enabled.
                        if (AppConfigUtil.isEnableAd(getContext())) {
                            Logger.log("adload-----网页弹窗");
                        }
                    } else {
                        JumpRouter.dispatchJump(getContext(), action_code, data, "webH5");
                    }
                    break;
                // Sent by clearAllWebCache. It wipes all web storage and deletes the two WebView
                // database files through the activity's base context. If the WebView still exists,
                // it then clears the disk cache, back history and form data.
                case 7://清除网页缓存
                    WebStorage.getInstance().deleteAllData();
                    activity.getBaseContext().deleteDatabase("webview.db");
                    activity.getBaseContext().deleteDatabase("webviewCache.db");
                    if (webView != null) {
                        Logger.log("======h5调用了 clearAllWebCache: 清空webView缓存");
                        webView.clearCache(true);
                        webView.clearHistory();
                        webView.clearFormData();
                    }
                    break;
            }
        }


    };

    /**
     * Added to page script as JXBJSBridge. Each method only packs its arguments into a Message
     * with the code that handleMessage switches on, so all real work runs on the handler's looper.
     */
    public class H5Bridge {

        @JavascriptInterface
        public void jumpToNative(String action_code, String data) {
            Logger.log("======h5调用了jumpToNative action_code: " + action_code + "  data: " + data);
            Message message = new Message();
            message.what = 2;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("action_code", action_code);
                bundle.putString("data", data);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void c8t0de(String jsonData, String callJs) {
            Message message = new Message();
            message.what = 17;
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                bundle.putString("callJs", callJs);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }

        /**
         * Carries no data, only message code 7.
         */
        @JavascriptInterface
        public void clearAllWebCache() {
            Message message = new Message();
            message.what = 7;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }

    }

    /**
     * Holds the latest payment's adapter. It is replaced on each request and released in
     * onDestroy.
     */
    public ZhifuAdapter payAdapter;

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Compares hosts only, so scheme, path and query may differ. Returns false when the WebView is
     * gone, url is empty or no page has been loaded yet.
     */
    private boolean isSamePageHost() {
        if (webView == null || TextUtils.isEmpty(url)) {
            return false;
        }
        String current = webView.getUrl();
        return current != null && TextUtils.equals(Uri.parse(current).getHost(), Uri.parse(url).getHost());
    }

    /*为true时隐藏关闭按钮*/
    public void setCloseButtonVisible(boolean visible) {
        if (closeButton != null) {
            closeButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Click handler for the CloseVipDialog. Only a click on tv_giveup closes the popup, with the
     * same teardown as dismiss.
     */
    private void onGiveUpClick(boolean animation, View view) {
        if (view.getId() == R.id.tv_giveup) {
            super.dismiss(animation);
            //销毁时，停掉js
            webView.getSettings().setJavaScriptEnabled(false);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取用户信息  判断是否是会员
     */
    public void fetchUserInfoIfNeeded() {
        // Goes on only for pages under CHAT_VIP_URL while the user is not a chat VIP. The local
        // url below shadows the field.
        if (!url.startsWith(com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.CHAT_VIP_URL) || LoginUserService.getInstance().getLoginUerInfo().isChatVip()) {
            return;
        }

        String id = LoginUserService.getInstance().getId();
        String url = com.priratra.her.commonsdk.core.AppConfig.baseUrl + "/user/base-info";
        JsonObject json = new JsonObject();
        json.addProperty("user_id", id);
        OkHttpUtils.getInstance().postData(url, json.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String url, String data) {
                BaseResponse<UserCache> userBean1 = new Gson().fromJson(data, new TypeToken<BaseResponse<UserCache>>() {
                }.getType());
                // Code 0 with data saves the returned user, and any other code shows the server's
                // message. A network failure is ignored.
                if (userBean1.getCode() == 0) {
                    if (userBean1.getData() != null) {
                        UserCache data1 = userBean1.getData();
                        //保存用户信息
                        UserInfoUtils.saveUserInfo(data1);
                    }
                } else {
                    Toaster.show(userBean1.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
            }
        });

    }

    /**
     * Calls the page's global noticeH5 function. It does nothing once onDestroy has cleared the
     * WebView.
     */
    public final void notifyH5() {
        if (webView != null) {
            webView.loadUrl("javascript:noticeH5()");
        }
    }

    @Override
    public void dismiss(boolean animation) {
        // For a male, non-VIP user on a CHAT_VIP_URL page, the CloseVipDialog is shown instead,
        // and the popup stays open until its give-up button is pressed.
        if (url.startsWith(com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.CHAT_VIP_URL) && !LoginUserService.getInstance().getLoginUerInfo().isChatVip() && LoginUserService.getInstance().isMale()) {
            new CloseVipDialog(getContext(), view -> onGiveUpClick(animation, view)).showPopupWindow();
        } else {
            super.dismiss(animation);
            //销毁时，停掉js
            webView.getSettings().setJavaScriptEnabled(false);
            // Removing queued messages stops pending bridge calls from running after the popup has
            // closed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The exit and enter animations come from the exit_bottom and enter_bottom resources.
        return AnimationUtils.loadAnimation(getContext(), R.anim.exit_bottom);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.enter_bottom);
    }

    @Override
    public void onDestroy() {
        // Script is turned off before destroy. webView is then set to null so that isSamePageHost,
        // notifyH5 and the cache-clear message treat it as gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        //销毁时，停掉js
        webView.getSettings().setJavaScriptEnabled(false);
        webView.destroy();
        webView = null;

        handler.removeCallbacksAndMessages(null);
        if (payAdapter != null) {
            payAdapter.release();
            payAdapter = null;
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The bridge is added before loadUrl so the page's script can find it once the page loads.
        webView.addJavascriptInterface(new H5Bridge(), "JXBJSBridge");
        // Under a backup host group, the first occurrence of the default H5 host in url is swapped
        // for the current group's host. The field keeps the swapped value for the later host
        // checks.
        if (!BackupHostUtils.isDefaultHostGroup(BackupHostUtils.getCurrentHostGroup())) {// 如果当前为备用域名组的情况下，需要替换首页url
            if (url.contains(BackupHostUtils.defaultHostGroup.H5Host)) {
                url = url.replaceFirst(BackupHostUtils.defaultHostGroup.H5Host, BackupHostUtils.getCurrentHostGroup().H5Host);
            }
        }
        webView.loadUrl(url);
    }

    /**
     * These static accessors give outside code the popup's fields. setPayAdapter also returns the
     * adapter it stores.
     */
    public static Activity getActivity(WebPopup webPopup) {
        return webPopup.activity;
    }

    public static Handler getHandler(WebPopup webPopup) {
        return webPopup.handler;
    }

    public static ZhifuAdapter getPayAdapter(WebPopup webPopup) {
        return webPopup.payAdapter;
    }

    public static ZhifuAdapter setPayAdapter(WebPopup webPopup, ZhifuAdapter payAdapter) {
        webPopup.payAdapter = payAdapter;
        return payAdapter;
    }

    public static PayResultCallback getCallback(WebPopup webPopup) {
        return webPopup.callback;
    }

    public static WebView getWebView(WebPopup webPopup) {
        return webPopup.webView;
    }

    /**
     * EventBus events tagged event_update_webview refresh the page through notifyH5. The event's
     * string is not used.
     */
    @Subscriber(tag = "event_update_webview")
    public void updateWebView(String object) {
        notifyH5();
    }
}
