// Stand-in for NetEase Yidun (com.netease: HTProtect, captcha, quick login, liveness), which no registry here serves: only the members this app calls. Every service answers that it is unavailable.
package com.netease.htprotect;

import android.content.Context;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

public class HTProtect {
    /** The code for "protection service unavailable" (success would be 200). */
    public static final int UNAVAILABLE = 503;

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        if (callback != null) {
            callback.onReceive(UNAVAILABLE, "HTProtect is not available");
        }
    }

    /** No token: the service is unavailable. */
    public static AntiCheatResult getToken(int timeoutMs, String businessId) {
        return new AntiCheatResult(UNAVAILABLE, "");
    }

    public static void getTokenAsync(int timeoutMs, String businessId, GetTokenCallback callback) {
        if (callback != null) {
            callback.onResult(getToken(timeoutMs, businessId));
        }
    }

    /** No command is served. */
    public static Object ioctl(int cmd, String data) {
        return null;
    }
}
