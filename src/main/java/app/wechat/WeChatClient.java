/*
 * Wraps the WeChat Open SDK for login and payment. Each instance creates its own IWXAPI, but
 * install checks and auth requests go through the shared WxApiHolder api instead. Results come
 * back through CallbackDispatcher: the set methods store the caller's callback and register one of
 * the inner listeners with the dispatcher. That listener then forwards each result to the stored
 * callback if it is non-null. release detaches the api and clears every callback, so listeners
 * still registered with the dispatcher stop forwarding.
 */
package app.wechat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import router.ActivityNavigator;

import config.AppConfigUtil;

import app.wechat.EventCode;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信客户端
 */
public class WeChatClient {

    public Context context;
    public IWXAPI api;

    public StringCallback stringCallback;
    public PayCallback payCallback;
    public IntCallback intCallback;
    public AuthCallback authCallback;

    public PayRequestHolder payRequestHolder;

    public CallbackDispatcher.IntListener intListener = new CallbackDispatcher.IntListener() {
        @Override
        public void onResult(int errorCode) {
            if (intCallback != null) {
                intCallback.onResult(errorCode);
            }
        }
    };
    public CallbackDispatcher.StringListener stringListener = new CallbackDispatcher.StringListener() {
        @Override
        public void onResult(String err) {
            if (stringCallback != null) {
                stringCallback.callback(err);
            }
        }
    };
    /**
     * setAuthCallback registers this listener, so a dispatchPayResult call reaches authCallback
     * with the trade number and error code as its two arguments.
     */
    public CallbackDispatcher.PayListener payListener = new CallbackDispatcher.PayListener() {
        @Override
        public void onResult(String outTradeNo, String errorCode) {
            if (authCallback != null) {
                authCallback.onResult(outTradeNo, errorCode);
            }
        }
    };

    public String appId;
    public CallbackDispatcher.AuthListener authListener = new CallbackDispatcher.AuthListener() {
        @Override
        public void onResult(String code, String state) {
            if (payCallback != null) {
                payCallback.onResult(code, state);
            }
        }
    };

    public WeChatClient(Context context, String appId) {
        // Storing the application context avoids keeping a passed-in Activity alive; createWXAPI
        // below still receives the original context.
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        payRequestHolder = new PayRequestHolder(api);
    }

    public WeChatClient(Context context) {
        this.context = context.getApplicationContext();
        // Without an app id the api is not registered and appId stays null, so sendPayRequest
        // falls back to its constant app id string.
        this.api = WXAPIFactory.createWXAPI(context, null);
        payRequestHolder = new PayRequestHolder(api);
    }

    public void release() {
        context = null;
        payRequestHolder = null;

        if (api != null) {
            api.detach();
        }
        api = null;

        intCallback = null;
        stringCallback = null;
        payCallback = null;
        authCallback = null;
    }

    /**
     * When WeChat is missing, a toast is shown and the callback is not stored. Otherwise the
     * callback is set after the request is sent, and a null callback leaves any earlier one in
     * place. stateType is echoed back as the state of the auth result.
     */
    public void sendAuthRequest(String stateType, @Nullable AuthCallback authCallback) {
        if (!WxApiHolder.getInstance().getApi().isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = stateType;
        WxApiHolder.getInstance().getApi().sendReq(req);
        if (authCallback != null) {
            setAuthCallback(authCallback);
        }
    }

    /**
     * Synchronized so overlapping calls build and send one PayReq at a time. The install check
     * uses the shared api, while the request goes out through this client's api. Any exception,
     * including one from the shared holder, clears the paying flag on the UI provider.
     */
    public synchronized void sendPayRequest(String timeStamp, String nonceStr, String prepayid, String mchId, String sign) {
        try {
            boolean installed = WxApiHolder.getInstance().getApi().isWXAppInstalled();
            if (installed) {
                PayReq req = new PayReq();
                req.appId = TextUtils.isEmpty(appId) ? "YOUR_WECHAT_APP_ID" : appId;
                req.partnerId = mchId;
                req.prepayId = prepayid;
                req.packageValue = "Sign=WXPay";
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.signType = "MD5";
                req.sign = sign;
                api.sendReq(req);
                AppConfigUtil.setMainFlag(false);
            } else {
                EventBus.getDefault().post(new EventCode(EventCode.WECHAT_NOT_INSTALLED), "event_c2ccallroom");
                Toast.makeText(context, "微信未安装", Toast.LENGTH_SHORT).show();
                ActivityNavigator.getUiProvider().setPaying(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ActivityNavigator.getUiProvider().setPaying(false);
        }
    }

    public void setIntCallback(IntCallback callback) {
        intCallback = callback;
        CallbackDispatcher.getInstance().setIntListener(intListener);
    }

    public void setAuthCallback(AuthCallback callback) {
        this.authCallback = callback;
        CallbackDispatcher.getInstance().setPayListener(payListener);
    }

    public interface IntCallback {
        void onResult(int code);
    }

    public interface StringCallback {
        void callback(String msg);
    }

    public interface PayCallback {
        void onResult(String outTradeNo, String errorCode);
    }

    public interface AuthCallback {
        void onResult(String code, String state);
    }
}
