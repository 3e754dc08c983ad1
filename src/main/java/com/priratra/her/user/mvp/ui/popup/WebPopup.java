/*
 * Shows a web page in a popup that uses the enter_bottom and exit_bottom animations, and lets the
 * page call native code for payments, navigation and cache clearing. The constructor adds login
 * and account query parameters to the URL and sets up the WebView. showPopupWindow then registers
 * the JavaScript bridge as JXBJSBridge, may swap the host, and only then loads the page. Bridge
 * methods do no work themselves: each one posts a Message coded 17, 2 or 7 to messageHandler,
 * whose handleMessage starts the payment, the native jump or the cache wipe. Dismissing and
 * destroying the popup turns JavaScript off and drops queued messages, and onDestroy also destroys
 * the WebView and releases the payment adapter.
 */
package com.priratra.her.user.mvp.ui.popup;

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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import config.AppConfigUtil;
import app.router.JumpRouter;
import router.ActivityNavigator;
import util.DensityUtil;
import app.util2.DensityUtil2;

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
import com.priratra.her.user.R;
import com.priratra.pay.ZhifuAdapter;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import callback.PayCallback;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import razerdp.basepopup.BasePopupWindow;

public class WebPopup extends BasePopupWindow {
    /**
     * Used to launch payments, external intents and the customer-service screen, and to reach the
     * base context whose WebView databases are deleted.
     */
    public Activity activity;
    public WebView webView;
    public ImageView closeButton;
    /**
     * Set to "" when no URL is given, so refreshUserInfo, dismiss and showPopupWindow can call
     * string methods on it without a null check.
     */
    public String url;
    /**
     * Only one payment adapter is kept: a new payment request releases the previous one before
     * replacing it, and onDestroy releases the last one.
     */
    public ZhifuAdapter payAdapter;

    /**
     * Receives true only from paySuccess; failure and cancel both report false, and the second
     * constructor passes null, which every use checks for.
     */
    public PopupCallback callback;

    public interface PopupCallback{
        void onResult(boolean isSuccess);
    }

    /**
     * Registered in showPopupWindow; each method packs its arguments into a Bundle under the keys
     * that handleMessage reads for the same what code.
     */
    public class JsBridge {

        @JavascriptInterface
        public void c8t0de(String jsonData, String callJs){
            // The Message is built even when messageHandler is null, in which case the call is
            // dropped.
            Message message = new Message();
            message.what = 17;
            if(messageHandler != null){
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                bundle.putString("callJs", callJs);
                message.setData( bundle );

                messageHandler.sendMessage( message );
            }
        }

        @JavascriptInterface
        public void jumpToNative(String action_code, String data){
            Logger.d("======h5调用了jumpToNative action_code: "+ action_code + "  data: " + data);
            Message message = new Message();
            message.what = 2;
            if(messageHandler != null){
                Bundle bundle = new Bundle();
                bundle.putString("action_code", action_code);
                bundle.putString("data", data);
                message.setData( bundle );

                messageHandler.sendMessage( message );
            }
        }

        @JavascriptInterface
        public void clearAllWebCache(){
            Message message = new Message();
            message.what = 7;
            if(messageHandler != null){
                messageHandler.sendMessage( message );
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {

        /**
         * Subclasses must implement this to receive messages.
         *
         * @param msg
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 17:
                    String jsonData = msg.getData().getString("jsonData");
                    String callJs = msg.getData().getString("callJs");
                    // An empty or missing payload ends handling silently, and the page's callback
                    // is never called.
                    if(TextUtils.isEmpty(jsonData)){
                        return;
                    }

                    WebC8T0DEBean params = new Gson().fromJson(jsonData, WebC8T0DEBean.class);

                    JSONObject serverParm = null;
                    try {
                        // params.serverParm is turned into a string and parsed as a JSON object.
                        // If parsing fails, serverParm stays null and is still passed to
                        // createPreorder below.
                        serverParm = new JSONObject(String.valueOf(params.serverParm));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if(payAdapter != null){
                        // Releases the adapter from an earlier payment so that two payment flows
                        // never hold callbacks at the same time.
                        payAdapter.release();
                    }
                        payAdapter = new ZhifuAdapter(activity, new PayCallback() {
                            @Override
                            public void paySuccess(String orderId) {
                                params.result = "success";
                                // The result is written into params, and the whole bean is
                                // serialised and passed as one single-quoted string argument to
                                // the page function named by callJs. For example, callJs "payDone"
                                // runs javascript:payDone('{...,"result":"success"}').
                                webView.loadUrl("javascript:"+callJs+"('"+new Gson().toJson(params)+"')");

                                // Only success closes the popup; on fail or cancel it stays open
                                // so the page can react.
                                dismiss(); //关闭webView页面

                                if(callback != null){
                                    callback.onResult(true);
                                }
                            }

                            @Override
                            public void payFail(String failMsg, String orderId) {
                                params.result = "fail";
                                webView.loadUrl("javascript:"+callJs+"('"+new Gson().toJson(params)+"')");

                                if(callback != null){
                                    callback.onResult(false);
                                }

                                // A toast appears only when the failure message is non-empty.
                                if(!TextUtils.isEmpty(failMsg)){
                                    Toaster.show(failMsg);
                                }
                            }

                            @Override
                            public void payCancel() {
                                params.result = "cancel";
                                webView.loadUrl("javascript:"+callJs+"('"+new Gson().toJson(params)+"')");

                                if(callback != null){
                                    callback.onResult(false);
                                }
                            }
                        });

                    ZhifuAdapter.TYPE pay_type = null;
                    // Channel 1 selects WECHAT and channel 2 selects ALI. Any other channel
                    // creates the adapter above but starts no preorder, and the page gets no
                    // callback.
                    if(params.channel == 1){
                        pay_type = ZhifuAdapter.TYPE.WECHAT;
                    }else if(params.channel == 2){
                        pay_type = ZhifuAdapter.TYPE.ALI;
                    }
                    if(pay_type != null){
                        payAdapter.withPayType(pay_type).createPreorder(params.gu4D, params.type, params.typeName, params.gu4N,
                                params.toUserId, params.freeId, serverParm,0,0);
                    }
                    break;

                case 2:
                    String action_code = msg.getData().getString("action_code");
                    String data = msg.getData().getString("data");
                    if(TextUtils.equals(action_code, "goLogin")){
                        // Clears the stored login before opening the login screen, so the next
                        // screen starts without the old session.
                        LoginUserService.getInstance().clearLoginUserInfo();
                        ActivityNavigator.openLoginAndRegisterMobile(getContext());
                    }else if(TextUtils.equals(action_code, "superBag")){
                        // The superBag code and its data are passed on unchanged to
                        // JumpRouter.openSuperBagPay.
                        JumpRouter.openSuperBagPay(action_code, data, 111, "");
                    }else if (TextUtils.equals(action_code,"OpenWeChat")){
                        try {
                            Intent intent = new Intent();
                            // Launches the WeChat launcher activity by explicit component in a new
                            // task; any exception, such as the app not being installed, becomes a
                            // toast instead.
                            ComponentName cmp = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            getContext().startActivity(intent);
                        }catch (Exception e){
                            Toaster.show("跳转微信失败，请检查是否安装微信");
                        }
                    }else if(TextUtils.equals(action_code, "openCustomerService")){
                        try {
                            //专属客服
                            JSONObject jsonObject = new JSONObject(data);
                            String groupId = jsonObject.optString("groupId");
                            String staffId =  jsonObject.optString("staffId");

                            if(!TextUtils.isEmpty(staffId)){
                                //专属客服id存在，打开专属客服
                                QiyuHelper.getsInstance().open(staffId, activity);
                            }else{
                                //未传专属客服id，打开分组
                                QiyuHelper.getsInstance().open(activity, groupId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else if(TextUtils.equals(action_code, "finish")){
                        // Goes through the overridden dismiss, so the VIP close dialog can still
                        // intercept a page-requested close.
                        dismiss();
                    }else if (action_code.equals("voiceParty") && !TextUtils.isEmpty(data)){
                        // voiceParty 不做处理
                    }else if(TextUtils.equals(action_code, "lookAdHome")){
                        // lookAdHome only logs when ads are enabled; nothing is loaded here.
                        if(AppConfigUtil.isEnableAd(getContext())){
                            Logger.d("adload-----网页弹窗");
                        }

                    } else{
                        // Any code not matched above goes to the generic router, with "webH5" as
                        // its source.
                        JumpRouter.dispatchJump(getContext(), action_code, data, "webH5");
                    }
                    break;
                case 7:
                    //清除所有缓存
                    WebStorage.getInstance().deleteAllData();
                    // Besides clearing WebStorage, deletes two named WebView databases from the
                    // activity's base context. The WebView null check covers a message arriving
                    // after onDestroy has set it to null.
                    activity.getBaseContext().deleteDatabase("webview.db");
                    activity.getBaseContext().deleteDatabase("webviewCache.db");
                    if (webView != null) {
                        Logger.d("======h5调用了 clearAllWebCache: 清空webView缓存");
                        webView.clearCache(true);
                        webView.clearHistory();
                        webView.clearFormData();
                    }
                    break;
            }
        }

    };

    /**
     * Delegates with a null callback and then sizes the WebView to full width and heightRatio of
     * the screen height; a ratio of 0 means 0.5. For example, a 2000 px screen with ratio 0.6
     * gives 1200 px. The cast requires the WebView's parent in the layout to be a FrameLayout.
     */
    public WebPopup(Activity activity, String url, float heightRatio) {
        this(activity, url, null);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        if(heightRatio == 0){
            heightRatio = (float) 0.5;
        }
        params.height = (int) (DensityUtil2.getScreenHeight(activity) * heightRatio); // 默认高度比例0.5 （屏幕的50%）;
        webView.setLayoutParams(params);

        // Only this constructor registers with EventBus, so only popups built this way receive
        // event_update_webview; onDestroy unregisters in either case.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebPopup(Activity activity, String url, PopupCallback callback) {
        super(activity);
        setContentView(createPopupById(R.layout.popup_web));

        this.activity = activity;
        this.callback = callback;
        webView = findViewById(R.id.webView);
        closeButton = findViewById(R.id.ivClose);

        if(TextUtils.isEmpty(url)){
            this.url = "";
            return;
        }

        String x5 = "x5 hasLoad:" + webView.getX5WebViewExtension() + "  version:" + QbSdk.getTbsSdkVersion();
        if(!url.contains("accessToken") && BackupHostUtils.isAppH5Url(url)){ // the login token goes only to the app's own pages
            if(url.contains("?")){
                url += "&accessToken=" + LoginUserService.getInstance().getToken();
            }else{
                url += "?accessToken=" + LoginUserService.getInstance().getToken();
            }
        }

        //添加isDialog字段
        if (url.contains("?")){
            // isDialog=1 is always added, so from here on the URL has a query string, and the
            // later parameters can safely start with &.
            url += "&isDialog=1";
        }else {
            url += "?isDialog=1";
        }

        // These are plain substring checks on the whole URL, so a URL that already contains the
        // text "version" anywhere, even in its path, gets no version parameter.
        if(!url.contains("invite_code")){
            url += "&invite_code=" + LoginUserService.getInstance().getUnique();
        }

        if (!url.contains("userId")){
            url += "&userId=" + LoginUserService.getInstance().getId();
        }

        if(!url.contains("version")){
            url += "&version=" + DensityUtil.getVersionName(getContext());
        }

        // The field holds the fully built URL; showPopupWindow may later replace its host before
        // loading.
        this.url = url;

        //设置启用或禁用缓存本地存储。
        //在H5的应用中，如果你所调用的页面要存储数据到本地的话，
        // 你必须要设置启用本地存储，否则是无法正确执行的。
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // DOM storage is turned on for pages that keep data locally, and JavaScript is enabled for
        // the bridge; both are set on the same settings object.
        webSettings.setDomStorageEnabled(true);

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);


        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The checks run in order: null is left to the WebView; http URLs outside the
                // app's hosts go to an external app; the remaining http, https and ftp URLs load
                // inside the popup; other schemes are tried as Intents.
                if (url == null) {
                    return false;
                }
                // a page off the app's own hosts opens in the browser, out of reach of the JS bridge
                if (url.startsWith("http") && !BackupHostUtils.isAppH5Url(url)) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ex) {
                    }
                    // Returns true even when no activity can open the link, so an off-host page is
                    // never loaded inside the popup.
                    return true;
                }

                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                    return false;
                }
                if (url.startsWith("http://h5.payhost.example/webpay") || url.startsWith("http://h5test.payhost.example/webpay")) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                // 非网页链接，尝试以Intent打开
                Intent intent;
                try {
                    // Non-web schemes are parsed as intent URIs; a malformed one returns false and
                    // is left to the WebView.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException ex) {
                    return false;
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the explicit component and selector and adding the BROWSABLE category
                // means only activities that accept browsable intents can receive it, not whatever
                // component the page names.
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    activity.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ex) {
                    // If no app handles the intent, returning false lets the WebView handle the
                    // URL itself.
                    return false;
                }
            }
        });

        closeButton.setOnClickListener(view -> onCloseClick(view));

        // Runs last, once this.url is set, because refreshUserInfo checks the URL prefix.
        refreshUserInfo();
    }

    private void onCloseClick(View view){
        dismiss();
    }

    public void refreshUserInfo(){
        // Acts only on the VIP agreement page for a user who is not a chat VIP. It posts user_id
        // to /user/base-info; code 0 with data saves the user, any other code shows the server
        // message, and a network failure is ignored. The local url shadows the field.
        if(url.startsWith(com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.vipAgreementUrl) && !LoginUserService.getInstance().getLoginUerInfo().isChatVip()){
            String uid = LoginUserService.getInstance().getId();
            String url = com.priratra.her.commonsdk.core.AppConfig.baseUrl + "/user/base-info";
            JsonObject obj = new JsonObject();
            obj.addProperty("user_id", uid);

            OkHttpUtils.getInstance().postData(url, obj.toString(), new OkHttpUtils.CallBackData(){
                @Override
                public void onResponse(String url, String response) {
                    BaseResponse<UserCache> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<UserCache>>() {}.getType());
                    if (baseResponse.getCode() == 0) {
                        if (baseResponse.getData() != null) {
                            UserInfoUtils.saveUserInfo(baseResponse.getData());
                        }
                    } else {
                        Toaster.show(baseResponse.getMessage());
                    }
                }

                @Override
                public void onFail(String message) {

                }
            });

        }
    }


    /**
     * 通知H5刷新
     * */
    public final void notifyNotice(){
        // Calls the page's noticeH5 function; the null check covers calls made after onDestroy.
        if(webView != null){
            webView.loadUrl("javascript:noticeH5()");
        }
    }

    @Subscriber( tag = "event_update_webview")
    public void updateWebView(String tag){
        // EventBus delivers events tagged event_update_webview here, and they simply forward to
        // notifyNotice.
        notifyNotice();
    }


    private void dismissFromGiveUp(boolean withAnime, View view){
        // Only a click on tv_giveup in the close dialog dismisses. It calls super.dismiss directly
        // so the VIP check in dismiss is skipped, then does the same cleanup as dismiss.
        if(view.getId() == R.id.tv_giveup){
            super.dismiss(withAnime);
            webView.getSettings().setJavaScriptEnabled(false);
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void dismiss(boolean withAnime) {
        // On the VIP agreement page, a male user who is not a chat VIP gets CloseVipDialog instead
        // of a dismissal; the popup stays open until give-up is chosen there.
        if(url.startsWith(com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.vipAgreementUrl) && !LoginUserService.getInstance().getLoginUerInfo().isChatVip()) {
            if( LoginUserService.getInstance().isMale()) {
                CloseVipDialog closeVipDialog = new CloseVipDialog(getContext(), view -> dismissFromGiveUp(withAnime,view));
                closeVipDialog.showPopupWindow();
                return;
            }
        }
        super.dismiss(withAnime);
        // JavaScript is turned off and pending handler messages are removed, so bridge calls
        // queued before the close do not run afterwards.
        webView.getSettings().setJavaScriptEnabled(false);
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus unregistering happens for both constructors, even though only one of them
        // registers.
        EventBus.getDefault().unregister(this);

        webView.getSettings().setJavaScriptEnabled(false);
        // The WebView is destroyed and the field nulled, which is why notifyNotice and the
        // cache-clearing case check for null.
        webView.destroy();
        webView = null;
        messageHandler.removeCallbacksAndMessages(null);

        if(payAdapter != null){
            payAdapter.release();
            payAdapter = null;
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.enter_bottom);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.exit_bottom);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The bridge is added on show, before loadUrl, so the page can reach JXBJSBridge from its
        // first load.
        webView.addJavascriptInterface(new JsBridge(), "JXBJSBridge");

        // When the current host group is not the default and the URL contains the default H5 host,
        // its first occurrence is swapped for the current group's host. The result is stored back
        // in url, so later prefix checks in dismiss see the rewritten URL.
        if(!BackupHostUtils.isDefaultHostGroup(BackupHostUtils.getCurrentHostGroup())
                && url.contains(BackupHostUtils.defaultHostGroup.H5Host)){
            url = url.replaceFirst(BackupHostUtils.defaultHostGroup.H5Host, BackupHostUtils.getCurrentHostGroup().H5Host);
        }

        webView.loadUrl(url);
    }

}
