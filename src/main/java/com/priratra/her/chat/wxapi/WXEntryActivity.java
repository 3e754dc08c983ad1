/*
 * Receives callbacks from the WeChat SDK for this app. onCreate and onNewIntent pass the launching
 * intent to the shared IWXAPI from WxApiHolder, which then calls onReq or onResp on this activity.
 * onResp sorts responses by type: mini-program results go to CallState and CallbackDispatcher, and
 * login codes go either straight to CallbackDispatcher or, when useHttpAuth is set, to an
 * asynchronous token request. That request's reply arrives in ResultHandler, which forwards it and
 * may finish the activity. onReq and onResp both end by calling finish(), so the activity normally
 * closes after one callback.
 */
package com.priratra.her.chat.wxapi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import payment.CallState;
import app.wechat.CallbackDispatcher;
import app.wechat.NetworkUtil;
import app.wechat.WxApiHolder;

import com.priratra.pay.ZhifuAdapter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * ResultHandler reads this through getLogTag when it logs a JSON parse error.
     */
    public static String logTag = "MicroMsg.WXEntryActivity";
    /**
     * Is passed to NetworkUtil.requestAsync, so the token reply is delivered to this handler.
     */
    public ResultHandler handler;
    public IWXAPI wxApi;

    /**
     * Selects the login path in onResp and is read again by ResultHandler. While it keeps its
     * initial false, the auth code is dispatched directly and no HTTP request is made.
     */
    public boolean useHttpAuth = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Locks the activity to portrait on every API level except 26 (Android 8.0), where the
        // requested orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        // wxApi and handler must both be set before handleIntent, because the SDK calls onResp
        // synchronously from it, and that code may pass handler to the network request.
        wxApi = WxApiHolder.getInstance().getApi();
        handler = new ResultHandler(this);
        // If handleIntent throws, the trace is printed and no callback runs, so finish() is never
        // reached and the activity stays open.
        try{
        	Intent intent = getIntent();
        	wxApi.handleIntent(intent, this);
        }catch(Exception e){
        	e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one rather than the
        // intent that first created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Known and unknown request types all fall through to the finish() below.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                onLaunchRequest();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                handleShowMessage((ShowMessageFromWX.Req) baseReq);
                break;
            default:

                break;
        }
        finish();
    }

    public final void handleShowMessage(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        // The cast assumes the shown message carries an app-extend object; any other media type
        // throws ClassCastException before onReq reaches finish().
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

        // the text is built but not used any further
        StringBuffer msg = new StringBuffer();
        msg.append("description: ");
        msg.append(wxMsg.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);
    }

    @Override
    public void onResp(BaseResp resp) {

        int result = resp.errCode;

        if (resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    subscribeMsgResp.openId, subscribeMsgResp.templateID,
                    subscribeMsgResp.scene, subscribeMsgResp.action, subscribeMsgResp.reserved);
        }

        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s",
                    launchMiniProResp.openId, launchMiniProResp.extMsg, launchMiniProResp.errStr);
        }

        // This is the only response type whose formatted text is shown, as a long toast on the
        // application context.
        if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp launchMiniProResp = (WXOpenBusinessView.Resp) resp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                    launchMiniProResp.openId, launchMiniProResp.extMsg, launchMiniProResp.errStr, launchMiniProResp.businessType);
            Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
        }


        if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) resp;
            String text = String.format("businessType=%d\nresultInfo=%s\nret=%d", response.businessType, response.resultInfo, response.errCode);
        }

        // An empty extMsg finishes and returns here, before the SENDAUTH check.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extMsg = launchMiniProResp.extMsg;
            if (TextUtils.isEmpty(extMsg)) {
                finish();
                return;
            }
            // CallState receives every non-empty extMsg, tagged as the WECHAT type, before the
            // switch looks at the value.
            CallState.getInstance().onPayCallback(ZhifuAdapter.TYPE.WECHAT, extMsg);
            // Only the exact string 9999 also dispatches the int result 0; any other value stops
            // after the CallState call.
            switch (extMsg) {
                case "9999":
                    CallbackDispatcher.getInstance().dispatchIntResult(0);
                    break;
            }

        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String code = ((SendAuth.Resp) resp).code;
            // The token request is tagged with what=1, the only message code that ResultHandler
            // parses.
            if (useHttpAuth) {
                String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        "YOUR_WECHAT_APP_ID", "", code);
                NetworkUtil.requestAsync(handler, url, 1);
            } else {
                // Without the HTTP step, the raw code and the state string echoed back by the SDK
                // go straight to the dispatcher.
                CallbackDispatcher.getInstance().dispatchPayResult(code, ((SendAuth.Resp) resp).state);
            }
        }

        // Runs even while an HTTP token request is pending, so the reply may reach ResultHandler
        // after the activity has finished.
        finish();

    }

    public final void onLaunchRequest() {
    }

    /**
     * Holds the activity only through a WeakReference, so a reply arriving later finds null rather
     * than keeping the finished activity reachable.
     */
    public static class ResultHandler extends Handler {
        public final WeakReference<WXEntryActivity> activityRef;

        public ResultHandler(WXEntryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The raw response body is dispatched first, whether or not it parses as JSON.
                String content = msg.getData().getString("result");
                CallbackDispatcher.getInstance().dispatchStringResult(content);
                // Returning here also skips the finish() call at the end of this method.
                if (!isUseHttpAuth(activityRef.get())) {
                    return;
                }
                try {

                    // getString throws JSONException for any missing key, so dispatchAuthResult
                    // runs only when all five fields are present; otherwise the error is logged
                    // under logTag.
                    JSONObject json = new JSONObject(content);
                    String openId = json.getString("openid");
                    String access_token = json.getString("access_token");
                    String refresh_token = json.getString("refresh_token");
                    String scope = json.getString("scope");
                    String unionId = json.getString("unionid");
                    CallbackDispatcher.getInstance().dispatchAuthResult(openId, unionId);
                } catch (JSONException e) {
                    Log.e(getLogTag(), e.getMessage());
                }
            }
            // Runs for any message code, not only 1, unless the early return above was taken; the
            // null check covers an activity that has already been collected.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().finish();
            }
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    public static boolean isUseHttpAuth(WXEntryActivity param) {
        // Reads the flag from the given instance.
        return param.useHttpAuth;
    }

}
