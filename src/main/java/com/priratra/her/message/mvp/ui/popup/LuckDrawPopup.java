/*
 * Hosts a WebView from the com.tencent.smtt SDK in a popup and loads one H5 page chosen by type,
 * with the login access token in the query. The pages are a lucky draw, a gift page, the gift page
 * with defTab=1, or a token page. showPopupWindow builds the start URL, registers the JsBridge and
 * loads the page, and the WebViewClient keeps navigation on the start page's host. Bridge calls
 * become Messages that are handled on the handler's looper: jumps go to JumpRouter, gift sends to
 * the OnSendGiftListener, and badge counts to EventBus. dismiss turns JavaScript off and drops
 * queued messages, and showPopupWindow turns it back on.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.router.JumpRouter;
import router.ProviderManager;

import log.Logger;

import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.message.R;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class LuckDrawPopup extends BasePopupWindow {

    /**
     * Message.what codes that the JsBridge methods send to handler; each value selects one case in
     * handleMessage.
     */
    public final int MSG_JUMP_NATIVE = 2; // 返回原生
    public final int MSG_GIVE_GIFT = 3; // 赠送礼物
    public final int MSG_GIFT_COUNT = 4; // 礼物数量

    public WebView webView;
    public Activity activity;
    /**
     * Sent to the page inverted: true becomes isPrivate=0 and false becomes isPrivate=1.
     */
    public boolean isPrivate;
    /**
     * Selects the page: 1 is the lucky draw, 2 the gift page, 3 the gift page with defTab=1, and 4
     * the token page. Any other value leaves url unchanged.
     */
    public int type;
    public IMProvider imProvider;
    public String toUserId;
    public String toUserName;
    public String toUserAvatar;
    /**
     * Called for each gift send from the page; set it with setOnClickSendGiftListener before the
     * page can send one.
     */
    public OnSendGiftListener sendGiftListener;
    /**
     * Start URL of the current page. It is rebuilt by showPopupWindow and by every intercepted
     * navigation, then moved to the current backup H5 host when one is active.
     */
    public String url;

    @SuppressLint("SetJavaScriptEnabled")
    public LuckDrawPopup(Activity cxt, boolean isPrivate, int type, String toUserId, String toUserName, String toUserAvatar) {
        super(cxt);
        setContentView(createPopupById(R.layout.popup_lack_draw));
        this.activity = cxt;
        this.isPrivate = isPrivate;
        this.type = type;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.toUserAvatar = toUserAvatar;
        webView = findViewById(R.id.webView);
        ImageView close = findViewById(R.id.ivClose);
        imProvider = ProviderManager.getIMProvider(activity);

        // This switches off remote debugging of web contents for all WebViews, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        // DOM storage and JavaScript are on from construction; dismiss turns JavaScript off and
        // showPopupWindow turns it on again.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation rebuilds the start URL for type with a freshly read token.
                if (type == 1) {
                    url = AppConfig.AgreementUrls.LUCK_DRAW_URL + "?isPrivate=" + ((isPrivate) ? "0" : "1") + "&accessToken=" + LoginUserService.getInstance().getToken();
                } else if (type == 2) {
                    url = AppConfig.AgreementUrls.GIFT_URL + "?isPrivate=" + ((isPrivate) ? "0" : "1") + "&accessToken=" + LoginUserService.getInstance().getToken() + "&toUserId=" + toUserId + "&toUserName=" + toUserName + "&toUserAvatar=" + toUserAvatar;
                } else if (type == 3) {
                    url = AppConfig.AgreementUrls.GIFT_URL + "?isPrivate=" + ((isPrivate) ? "0" : "1") + "&accessToken=" + LoginUserService.getInstance().getToken() + "&toUserId=" + toUserId + "&toUserName=" + toUserName + "&toUserAvatar=" + toUserAvatar + "&defTab=1";
                } else if (type == 4)
                    url = AppConfig.AgreementUrls.TOKEN_PAGE_URL + "?accessToken=" + LoginUserService.getInstance().getToken();

                if (!BackupHostUtils.isDefaultHostGroup(BackupHostUtils.getCurrentHostGroup())){
                    if (url.contains(BackupHostUtils.defaultHostGroup.H5Host)){
                        url = url.replaceFirst(BackupHostUtils.defaultHostGroup.H5Host,
                                BackupHostUtils.getCurrentHostGroup().H5Host);
                    }
                }
                // links and redirects within the start page's site load; any other page gets the start page
                if (TextUtils.equals(request.getUrl().getHost(), Uri.parse(url).getHost())) {
                    // With a start page on host A, a link to A/other loads A/other, but a link to
                    // host C loads the start page again.
                    url = request.getUrl().toString();
                }

                // Returning true stops the WebView from handling the request itself, so this
                // loadUrl is the only load for the navigation.
                view.loadUrl(url);
                // the query carries the access token, so only the part before it is logged
                Logger.d("====================" + (url == null ? null : url.split("\\?", 2)[0]));
                return true;
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Calls the page's global noticeH5() function; it does nothing once onDestroy has cleared
     * webView.
     */
    public void notifyH5() {
        if (webView != null) {
            webView.loadUrl("javascript:noticeH5()");
            Logger.d("==============" + "noticeH5");
        }
    }

    @Override
    public void dismiss() {
        // JavaScript is switched off and pending bridge messages are removed, so no queued jump,
        // gift send or count runs after the popup closes.
        super.dismiss();
        webView.getSettings().setJavaScriptEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.getSettings().setJavaScriptEnabled(false);
        // After this the webView field is null, so notifyH5 does nothing.
        webView.destroy();
        webView = null;
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showPopupWindow() {
        // The popup is shown first and the URL built after. Recipient values are Uri.encoded here,
        // so a name "A B" becomes "A%20B".
        super.showPopupWindow();
        if (type == 1) {
            url = AppConfig.AgreementUrls.LUCK_DRAW_URL + "?isPrivate=" + ((isPrivate) ? "0" : "1") + "&accessToken=" + LoginUserService.getInstance().getToken();
        } else if (type == 2) {
            url = AppConfig.AgreementUrls.GIFT_URL + "?isPrivate=" + ((isPrivate) ? "0" : "1") + "&accessToken=" + LoginUserService.getInstance().getToken() + "&toUserId=" + Uri.encode(toUserId) + "&toUserName=" + Uri.encode(toUserName) + "&toUserAvatar=" + Uri.encode(toUserAvatar);
        } else if (type == 3) {
            url = AppConfig.AgreementUrls.GIFT_URL + "?isPrivate=" + ((isPrivate) ? "0" : "1") + "&accessToken=" + LoginUserService.getInstance().getToken() + "&toUserId=" + Uri.encode(toUserId) + "&toUserName=" + Uri.encode(toUserName) + "&toUserAvatar=" + Uri.encode(toUserAvatar) + "&defTab=1";
        } else if (type == 4)
            url = AppConfig.AgreementUrls.TOKEN_PAGE_URL + "?accessToken=" + LoginUserService.getInstance().getToken();
        // The page reaches the bridge as window.JXBJSBridge; JavaScript is re-enabled here because
        // dismiss turned it off.
        webView.addJavascriptInterface(new JsBridge(), "JXBJSBridge");
        webView.getSettings().setJavaScriptEnabled(true);

        // If type was never 1 to 4, url is still empty, and the popup shows without loading a
        // page.
        if (webView != null && !TextUtils.isEmpty(url)) {
            if (!BackupHostUtils.isDefaultHostGroup(BackupHostUtils.getCurrentHostGroup())){
                if (url.contains(BackupHostUtils.defaultHostGroup.H5Host)){
                    url = url.replaceFirst(BackupHostUtils.defaultHostGroup.H5Host,
                            BackupHostUtils.getCurrentHostGroup().H5Host);
                }
            }
            webView.loadUrl(url);
        }
    }

    /**
     * Methods the page's JavaScript calls. Apart from getToken and notice, each one only packs its
     * arguments into a Bundle and sends a Message, so the real work runs on the handler's looper,
     * not on the caller's thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public String getToken() {
            Logger.d("======h5调用了getToken()");
            return LoginUserService.getInstance().getToken();
        }

        @JavascriptInterface
        public void jumpToNative(String action_code, String data) {
            Logger.d("======h5调用了jumpToNative action_code: " + action_code + "  data: " + data);
            Message msg = new Message();
            msg.what = MSG_JUMP_NATIVE;
            if (null != handler) {
                Bundle bundle = new Bundle();
                bundle.putString("action_code", action_code);
                bundle.putString("data", data);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        public void nativeGiveGift(String jsonData) {
            Logger.d("======" + "skip nativeGiveGift ");
            Message msg = new Message();
            msg.what = MSG_GIVE_GIFT;
            if (null != handler) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        public void notifyBageCount(String jsonData) {
            Logger.d("======" + "skip notifyBageCount ");
            Message msg = new Message();
            msg.what = MSG_GIFT_COUNT;
            if (null != handler) {
                Bundle bundle = new Bundle();
                bundle.putString("jsonData", jsonData);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        public void notice() {
            Logger.d("======" + "h5 通知H5去获取是否支付成功");
        }

    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_JUMP_NATIVE:
                    String action_code = msg.getData().getString("action_code");
                    String data = msg.getData().getString("data");

                    JumpRouter.dispatchJump(getContext(), action_code, data, "luckDrowPop");

                    break;
                case MSG_GIVE_GIFT:
                    String jsonData = msg.getData().getString("jsonData");
                    // A missing payload ends handling for this message.
                    if (jsonData == null) return;
                    try {
                        //json解析操作
                        JSONObject obj = new JSONObject(jsonData);
                        String toUserId = obj.getString("toUserId");
                        String toUserName = obj.getString("toUserName");
                        String toUserAvatar = obj.getString("toUserAvatar");
                        String giftId = obj.getString("giftId");
                        String giftName = obj.getString("giftName");
                        String giftPrice = obj.getString("giftPrice");
                        String giftImage = obj.getString("giftImage");
                        String giftSvgaUrl = obj.getString("giftSvgaUrl");
                        String giftsNumber = obj.getString("giftsNumber");
                        String giftTotal = obj.getString("giftTotal");
                        // The argument order differs from the parsing order, and giftsNumber is
                        // passed as the listener's giftCount parameter.
                        sendGiftListener.onSendGift(toUserId, toUserName, toUserAvatar, giftImage, giftPrice, giftId, giftName, giftSvgaUrl, giftsNumber);

                        Logger.d("JS_TYPE_SENG_GIFT   giftId " + giftId +
                                "  giftName  " + giftName + "   giftPrice " + giftPrice
                                + "   giftsNumber " + giftsNumber + "   giftTotal  " + giftTotal
                                + "   toUserId  " + toUserId + " toUserName " + toUserName
                                + "   toUserAvatar " + toUserAvatar);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_GIFT_COUNT:
                    String jsonCountData = msg.getData().getString("jsonData");
                    if (jsonCountData == null) return;
                    try {
                        //json解析操作
                        JSONObject obj = new JSONObject(jsonCountData);
                        String giftId = obj.getString("giftId");
                        String giftCount = obj.getString("giftCount");
                        // Only giftCount is posted, as a String under the tag "giftCount"; giftId
                        // is only logged.
                        EventBus.getDefault().post(giftCount, "giftCount");
                        Logger.d("JS_TYPE_GIFT_COUNT   giftId " + giftId + "giftCount" + giftCount);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    public void setOnClickSendGiftListener(OnSendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    /**
     * Receives one gift send from the page, with every value taken as a string from the JSON
     * payload.
     */
    public interface OnSendGiftListener {
        void onSendGift(String toUserId, String toUserName, String toUserAvatar, String giftImage, String giftPrice, String giftId, String giftName, String giftSvgaUrl, String giftCount);
    }

}
