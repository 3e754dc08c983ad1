// Stand-in for NetEase Yidun HTProtect (com.netease.htprotect), which no registry here serves: only the members this app
// calls. The protection service itself is out of reach: init answers 400 (offline), which sends the app to its own
// fallback, the risk config from its backend (HTProtectHelper.initFailure); once that config is set through ioctl,
// tokens are issued locally. Before it, a token request answers unavailable.
package com.netease.htprotect;

import android.content.Context;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

public class HTProtect {
    public static final int OK = 200;
    /** Init could not reach the protection service; the app asks its backend for the config. */
    public static final int OFFLINE = 400;
    /** The code for "protection service unavailable": no config set yet. */
    public static final int UNAVAILABLE = 503;
    private static final int CMD_SET_CONFIG_DATA = 16;
    private static volatile String config;

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        if (callback != null) {
            callback.onReceive(OFFLINE, "offline:" + productId);
        }
    }

    /** A fresh token once a config is set; none before. */
    public static AntiCheatResult getToken(int timeoutMs, String businessId) {
        String current = config;
        if (current == null) {
            return new AntiCheatResult(UNAVAILABLE, "");
        }
        return new AntiCheatResult(OK, businessId + ":" + current.hashCode() + ":" + UUID.randomUUID());
    }

    public static void getTokenAsync(int timeoutMs, String businessId, GetTokenCallback callback) {
        if (callback != null) {
            callback.onResult(getToken(timeoutMs, businessId));
        }
    }

    /** Only Cmd_SetConfigData is served: it stores the config and answers it back. */
    public static Object ioctl(int cmd, String data) {
        if (cmd == CMD_SET_CONFIG_DATA && data != null && !data.isEmpty()) {
            config = data;
            return data;
        }
        return null;
    }
}
