/*
 * Receives HeyTap push service results. onRegister stores the registration ID through
 * FcmTokenManager and syncs it using the context passed at construction, while the other callbacks
 * only log. createNotificationChannel is a separate step that PushRegistrar calls before
 * registering.
 */
package app.push.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import log.Logger;

import com.heytap.msp.push.callback.ICallBackResultService;

public class PushCallbackHandler implements ICallBackResultService {
    public Context context;

    public PushCallbackHandler(Context context) {
        this.context = context;
    }

    public void createNotificationChannel(Context context) {
        // Notification channels exist only from API 26. Older releases need no channel, so on them
        // the method does nothing.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel testChannel = new NotificationChannel("com.priratra.her", "消息通知",
                    NotificationManager.IMPORTANCE_DEFAULT);
            testChannel.setDescription("推送聊天私信");
            NotificationManager managerCompat = context.getSystemService(NotificationManager.class);
            // Creating a channel again with the same ID does not add a second one.
            managerCompat.createNotificationChannel(testChannel);
        }
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        Logger.d("onRegister responseCode: " + responseCode + " registerID: " + registerID);

        // The ID is set before syncing, the same order every registration path in PushRegistrar
        // follows.
        FcmTokenManager.getInstance().setToken(registerID);
        FcmTokenManager.getInstance().syncToken(this.context);
    }

    @Override
    public void onUnRegister(int responseCode) {
        Logger.d("onUnRegister responseCode: " + responseCode);
    }

    @Override
    public void onSetPushTime(int responseCode, String s) {
        Logger.d("onSetPushTime responseCode: " + responseCode + " s: " + s);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        Logger.d("onGetPushStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        Logger.d("onGetNotificationStatus responseCode: " + responseCode + " status: " + status);
    }
}
