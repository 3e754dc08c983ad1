// Stand-in for Xiaomi MiPush (com.xiaomi), which no registry here serves: only the members this app calls. It registers nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /** No MiPush service here: nothing is registered. */
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
