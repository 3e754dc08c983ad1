/*
 * Wraps the HTProtect SDK. It initialises the SDK in the main process and fetches device tokens.
 * When initialisation reports a failure, it asks the app's backend for configuration data to hand
 * to the SDK. Three static fields are shared by every path: isInitSuccess, initErrorMessage from
 * the last failing init callback, and preToken holding the latest token. The init callback sets
 * the flags and then requests a token. getTokenAsync, setRoleInfo and logout call initFailure
 * again with the stored message whenever the flag is still false.
 */
package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import app.context.AppContextHolder;

public class HTProtectHelper {
    public interface HTProtectTokenCallback {
        void getTokenSuccess(String token);

        void getTokenFaiure();
    }

    private static final String TAG = "HTProtectHelper";
    /**
     * Command codes passed to HTProtect.ioctl; only Cmd_SetConfigData is used in this class.
     */
    public static int Cmd_GetEmulatorName = 1;
    public static int Cmd_IsRootDevice = 2;
    public static int Cmd_DeviceID = 3;
    public static int Cmd_GetHtpStatus = 14;
    public static int Cmd_GetEncHTPVersion = 9;
    public static int Cmd_SetConfigData = 16;
    public static int Cmd_SetResponseData = 17;
    public static int Cmd_GetHTPVersion = 7;
    // 业务id
    private static final String YD_BUSINESSID = "YOUR_BUSINESS_ID";
    // 商品编号
    private static final String YD_PRODUCE_NUM = "YOUR_PRODUCT_NUMBER";
    /**
     * Written by the init callback and by each outcome of initFailure, and read by the calls that
     * retry initFailure.
     */
    private static boolean isInitSuccess = false;
    private static String preToken = "";

    // 在后台线程同步获取易盾token，结果被丢弃
    public static void getToken() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HTProtect.getToken(10000, YD_BUSINESSID);
            }
        }).start();
    }

    public static void getTokenAsync(HTProtectTokenCallback callback) {
        // When init has not succeeded, the backend config request is started but not awaited, so
        // the token request below runs at once either way.
        if (!isInitSuccess) {
            initFailure(initErrorMessage);
        }

        // 该接口本身是异步接口，在回调中处理结果
        HTProtect.getTokenAsync(10000, YD_BUSINESSID,
                new GetTokenCallback() {
                    @Override
                    public void onResult(AntiCheatResult response) {
                        // preToken is overwritten on both branches, so after a failed call it
                        // holds whatever token field the failed result carried. A null callback is
                        // allowed.
                        if (response.code == 200) {
                            preToken = response.token;
                            LogUtils.d(TAG, "async token:" + response.token);
                            if (callback != null) {
                                callback.getTokenSuccess(response.token);
                            }
                        } else {
                            preToken = response.token;
                            LogUtils.d(TAG, "async token:" + response.token);
                            if (callback != null) {
                                callback.getTokenFaiure();
                            }
                        }
                    }
                });
    }

    private static String initErrorMessage;

    public static void init(Context context) {
        // Only the main process initialises the SDK; other processes return without touching any
        // state.
        if (SDKDeviceUtils.isMainProcess(context)) {
            HTProtectConfig config = new HTProtectConfig();
            // The channel comes from the UMENG_CHANNEL meta-data in the application's manifest.
            String meta = SDKDeviceUtils.getAppMetaData(AppContextHolder.getApplication(), "UMENG_CHANNEL");
            config.setChannel(meta);

            HTProtect.init(context, YD_PRODUCE_NUM, new HTPCallback() {
                @Override
                public void onReceive(int code, String msg) {
                    // code=200 表示初始化接口调用成功
                    if (code == 200) {
                        isInitSuccess = true;
                        initErrorMessage = null;
                    } else if (code == 400) {
                        // Code 400 keeps the message for later retries and fetches backend config
                        // now, leaving isInitSuccess unchanged. Any other non-200 code just marks
                        // init as failed.
                        initErrorMessage = msg;
                        initFailure(msg);

                    } else {
                        isInitSuccess = false;
                    }

                    // A token is requested after every init result, with no callback, so preToken
                    // gets filled before anyone asks for it.
                    getTokenAsync(null);

                    new StringBuilder("init : "
                            + " i---").append(code)
                            .append("-------s:").append(msg);
                }
            }, config);

        }
    }

    private static void initFailure(String sdkData) {
        // The HTTP client is initialised with the application before each request.
        OkHttpUtils.getInstance().init(BaseApplication.app);
        // The login token is sent as an empty string when nobody is logged in; sdkData goes into
        // the query URL-encoded, or empty when absent.
        OkHttpUtils.getInstance().getData(LoginUserService.getInstance().getToken() == null ? "" : LoginUserService.getInstance().getToken(), AppConfig.baseUrl + "/spring/security/risk/config-issue?sdkData=" + (sdkData == null ? "" : Uri.encode(sdkData)), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(final String url, final String result) {
                // The reply is parsed and the SDK is fed on the UI thread. A response code of 0
                // counts as success, and its data string goes to the SDK through ioctl.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ResponseWrapBean<String> responseWrapBean = new Gson().fromJson(result, new TypeToken<ResponseWrapBean<String>>() {
                        }.getType());
                        if (responseWrapBean != null && responseWrapBean.getCode() == 0) {
                            isInitSuccess = true;
                            String data = responseWrapBean.getData();

                            Object name = HTProtect.ioctl(Cmd_SetConfigData, data);
                            LogUtils.d(TAG, "name:" + name);
                            initErrorMessage = null;
                        } else {
                            isInitSuccess = false;
                        }
                    }
                });
            }

            @Override
            public void onFail(String err) {
                // A network failure marks init as failed, so the next guarded call retries.
                isInitSuccess = false;
            }
        });
    }

    public static void setRoleInfo() {
        if (!isInitSuccess) {
            initFailure(initErrorMessage);
        }
        // Only retries initFailure when needed and then calls getLoginUerInfo; no role data is
        // passed to the SDK here.
        LoginUserService.getInstance().getLoginUerInfo();
    }

    public static void trackView(View view, String pageName) {
    }

    public static void logout() {
        if (!isInitSuccess) {
            initFailure(initErrorMessage);
        }
        LogUtils.d(TAG, "logout");
    }

    public static String getPreToken() {
        return preToken;
    }

    public static void setPreToken(String preToken) {
        HTProtectHelper.preToken = preToken;
    }
}
