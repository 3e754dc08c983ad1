package com.priratra.her.commonsdk.utils;

import android.content.Context;

import app.config.PrefsStore;

/**
 * Settings in the app's "config" preferences file, the same file PrefsStore and
 * RuntimeConfigStore use. A missing int or long reads as -1, a missing String as null.
 */
public class SPHelper {

    public static void setBooleanSF(Context context, String key, boolean value) {
        PrefsStore.putBoolean(context, key, value);
    }

    public static boolean getBooleanSF(Context context, String key, boolean defValue) {
        return PrefsStore.getBoolean(context, key, defValue);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        PrefsStore.putInt(context, key, value);
    }

    public static int getIntergerSF(Context context, String key) {
        return PrefsStore.getInt(context, key);
    }

    public static int getIntergerSF(Context context, String key, int defValue) {
        return PrefsStore.getIntOr(context, key, defValue);
    }

    public static void setLongSF(Context context, String key, long value) {
        PrefsStore.putLong(context, key, value);
    }

    public static long getLongSF(Context context, String key) {
        return PrefsStore.getLong(context, key);
    }

    public static void setStringSF(Context context, String key, String value) {
        PrefsStore.putString(context, key, value);
    }

    public static String getStringSF(Context context, String key) {
        return PrefsStore.getString(context, key);
    }

    public static void removeSF(Context context, String key) {
        PrefsStore.remove(context, key);
    }
}
