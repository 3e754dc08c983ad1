// Stand-in for OPPO / Heytap push (com.heytap.msp.push), which no registry here serves: only the members this app calls. Push is not supported, so nothing is registered.
package com.heytap.msp.push;

import android.content.Context;
import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** The response code for a device without Heytap push. */
    public static final int CODE_NOT_SUPPORTED = -2;

    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null);
        }
    }
}
