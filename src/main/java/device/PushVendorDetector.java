package device;

import android.content.Context;

import com.blankj.utilcode.util.RomUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.xiaomi.mipush.sdk.MiPushClient;

import log.Logger;

/**
 * Which vendor push channel this device can use, read from the ROM, and registration for the
 * devices that have none of the Huawei, vivo or OPPO channels.
 */
public final class PushVendorDetector {

    private PushVendorDetector() {
    }

    public static boolean isXiaomi() {
        return RomUtils.isXiaomi();
    }

    public static boolean isHuawei() {
        return RomUtils.isHuawei();
    }

    public static boolean isVivo() {
        return RomUtils.isVivo();
    }

    public static boolean isOppo() {
        return RomUtils.isOppo();
    }

    /** Huawei launchers show an unread-count badge, which the app sets itself. */
    public static boolean isBadgeSupported() {
        return isHuawei();
    }

    /**
     * Devices with a vendor push channel (Xiaomi, Huawei, vivo, OPPO) get offline messages from it,
     * so the app does not post its own notification for them.
     */
    public static boolean shouldSuppressNotification() {
        return isXiaomi() || isHuawei() || isVivo() || isOppo();
    }

    public static boolean isGoogleServiceAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Xiaomi devices register with MiPush; other devices with Google services fetch the FCM token.
     * Devices with neither get no offline push.
     */
    public static void initOtherPush(Context context) {
        if (isXiaomi()) {
            MiPushClient.registerPush(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        } else if (isGoogleServiceAvailable(context)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Logger.d("-push fcm token: " + task.getResult());
                } else {
                    Logger.d("-push fcm getToken failed: " + task.getException());
                }
            });
        }
    }
}
