/*
 * Reads and writes feature readiness flags kept in three SharedPreferences files. Cosmos and model
 * readiness each pass when a stored version is positive, or when both the copy and unzip flags
 * equal 1. The red-dot methods store and compare whole-day counts since the epoch.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class AppFlags {

    public static SharedPreferences getBeautyPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and the application context is used for every lookup in
        // this class.
        return context.getApplicationContext().getSharedPreferences("beautyConfig", 0);
    }

    public static boolean isUnzipSuccess(Context context) {
        return context.getApplicationContext().getSharedPreferences("unZip", 0)
            .getInt("unzipSuccess", 0) == 1;
    }

    public static boolean isConfigInitialized(Context context) {
        return context.getApplicationContext().getSharedPreferences("configInit", 0)
            .getInt("copySuccess", 0) == 1;
    }

    public static boolean isCosmosAvailable(Context context) {
        return getCosmosVersion(context) > 0 || (isConfigInitialized(context) && isUnzipSuccess(context));
    }

    public static boolean isCosmosVersionSupported(Context context) {
        // A missing version reads as 0, so this stays false until a version at or above the fixed
        // threshold is stored.
        return getCosmosVersion(context) >= 202203161619L;
    }

    public static long getCosmosVersion(Context context) {
        return getBeautyPrefs(context).getLong("cosmosVersion", 0);
    }

    public static boolean isModelReady(Context context) {
        return getModelVersion(context) > 0 || (isConfigInitialized(context) && isUnzipSuccess(context));
    }

    public static boolean isModelVersionSupported(Context context) {
        return getModelVersion(context) >= 202203161619L;
    }

    public static long getModelVersion(Context context) {
        return getBeautyPrefs(context).getLong("modelVersion", 0);
    }

    public static boolean isCosmosAndModelReady(Context context) {
        return isCosmosAvailable(context) && isModelReady(context);
    }

    public static boolean isBeautyRedDotSet(Context context) {
        boolean flag = getBeautyPrefs(context).getLong("SP_SET_BEAUTY_RED_DOT", 0) > 0;
        // True once markBeautyRedDot has stored a positive day number, or whenever both cosmos and
        // model are ready.
        return flag || isCosmosAndModelReady(context);
    }

    public static boolean isBeautyRedDotToday(Context context) {
        // Integer division turns epoch milliseconds into whole UTC days; for example, 172,800,000
        // ms gives 2.
        long now = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        return getBeautyPrefs(context).getLong("SP_CHAT_BEAUTY_RED_DOT", 0) >= now;
    }

    public static void markBeautyRedDot(Context context) {
        long now = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        getBeautyPrefs(context).edit()
            .putLong("SP_SET_BEAUTY_RED_DOT", now)
            .apply();
    }
}
