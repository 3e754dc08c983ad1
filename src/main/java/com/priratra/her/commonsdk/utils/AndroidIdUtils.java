package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.provider.Settings;

import com.blankj.utilcode.util.StringUtils;

public class AndroidIdUtils {

    /**
     * 获取Android Id
     */
    public static String getAndroidId(Context context) {
        // ANDROID_ID goes through StringUtils.null2Length0, and only that result is returned.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return StringUtils.null2Length0(androidId);
    }
}
