package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * App identity for request headers ("vest").
 */
public class AppInfoUtils {

    /** The name of the running process; the package name when it cannot be read. Never null. */
    public static String getAppProcessName(Context context) {
        String name = SDKDeviceUtils.getProcessName(context);
        if (TextUtils.isEmpty(name) && context != null) {
            name = context.getPackageName();
        }
        return name == null ? "" : name;
    }
}
