/*
 * Starts the push service for the detected device vendor and passes each token it obtains to
 * FcmTokenManager, setting it and then syncing. Huawei fetches a token on a new thread, and vivo
 * gets its registration ID from a state callback. Oppo registers with PushCallbackHandler as the
 * result listener, and other devices go to PushVendorDetector.initOtherPush. A sync runs first for
 * whatever token is already held, before any vendor step.
 */
package app.push.core;

import android.content.Context;
import android.text.TextUtils;

import log.Logger;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import device.PushVendorDetector;

/**
 * 推送注册管理
 */
public class PushRegistrar {

    /**
     * 初始化厂商推送
     */
    public static void initPush(final Context context) {
        FcmTokenManager.getInstance().syncToken(context);
        if (PushVendorDetector.isHuawei()) {
            // HmsInstanceId.getToken is a blocking call, so it runs on its own thread rather than
            // the caller's.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                        Logger.d("-push huawei get token:" + token);
                        // An empty token leaves the stored token unchanged and skips the sync.
                        // ApiException failures are only logged.
                        if (!TextUtils.isEmpty(token)) {
                            FcmTokenManager.getInstance().setToken(token);
                            FcmTokenManager.getInstance().syncToken(context);
                        }
                    } catch (ApiException e) {
                        Logger.e("-push huawei get token failed, " + e);
                    }
                }
            }
            .start();
        } else if (PushVendorDetector.isVivo()) {
            Logger.d("-push vivo support push: " + PushClient.getInstance(context.getApplicationContext()).isSupport());
            PushClient.getInstance(context.getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // State 0 means push was turned on. Only then is the regId read and stored;
                    // other states are just logged.
                    if (state == 0) {
                        String regId = PushClient.getInstance(context.getApplicationContext()).getRegId();
                        Logger.d("-push vivopush open vivo push success regId = " + regId);
                        FcmTokenManager.getInstance().setToken(regId);
                        FcmTokenManager.getInstance().syncToken(context);
                    } else {
                        Logger.d("-push vivopush open vivo push fail state = " + state);
                    }
                }
            });
        } else if (PushVendorDetector.isOppo()) {
            HeytapPushManager.init(context.getApplicationContext(), true);
            // Registration is skipped on devices where the HeyTap service reports no support. The
            // channel is created before register so that notifications have a channel to post to.
            if (HeytapPushManager.isSupportPush()) {
                PushCallbackHandler cr = new PushCallbackHandler(context);
                cr.createNotificationChannel(context);
                HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY",
                        "YOUR_OPPO_APP_SECRET", cr);
            }
        } else {
            PushVendorDetector.initOtherPush(context);
        }
    }
}
