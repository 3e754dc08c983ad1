/*
 * Static helpers that persist device and app state: the device id, activation, first-start flag,
 * last login, OAID value and per-day red-dot dismissals go through PrefsStore or SPHelper. The
 * login cache and search history are JSON lists kept in the raw SharedPreferences files "config"
 * and "search". The only state held in memory is the static sp handle for the "search" file,
 * opened by whichever search method runs first. Search entries are keyed by appending
 * LoginUserService's current id, so reads and writes only match while the same user is logged in.
 */
package com.priratra.her.commonsdk.model;

import app.analytics.callback.EventBroadcaster;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.db.entity.LoginInfoBean;
import com.priratra.her.commonsdk.db.entity.SearchUser;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.priratra.her.commonsdk.utils.SPHelper;

import app.config.PrefsStore;

import java.util.List;

public class DeviceService {

    private static final String SP_DEVICE_ID = "device_id";
    private static final String SP_DEVICE_ACTIVE = "sp_device_active";
    private static final String SP_FIRST_START = "first_start";
    private static final String SP_LAST_LOGIN = "save_last_login";
    private static final String SP_LOGIN_USER_CACHE = "save_user_login_info";
    private static final String SP_SEARCH_USER = "save_search_user";
    private static final String SP_LOGIN_MOBILE = "login_mobile";
    private static final String SP_LOGIN_PASSWORD = "login_password";
    private static final String ANDROID_BD_INIT = "android_bd_init";
    private static final String ANDROID_OAID = "android_oaid";

    public static String getDeviceId(Context context) {
        return PrefsStore.getString(context, SP_DEVICE_ID);
    }

    public static void saveDeviceId(Context context, String deviceId) {
        PrefsStore.putString(context, SP_DEVICE_ID, deviceId);
    }

    public static boolean isDeviceActive(Context context) {
        // Any non-empty stored value counts as active; saveDeviceActive writes the current
        // millisecond timestamp, so once set the flag never resets on its own.
        return !TextUtils.isEmpty(PrefsStore.getString(context, SP_DEVICE_ACTIVE));
    }

    public static void saveDeviceActive(Context context) {
        PrefsStore.putString(context, SP_DEVICE_ACTIVE, String.valueOf(System.currentTimeMillis()));
    }

    public static boolean isFirstStart(Context mContext) {
        // Falls back to the passed context when getApplicationContext() returns null, and defaults
        // to true until setIsFirstStart stores a value.
        return SPHelper.getBooleanSF(mContext.getApplicationContext() != null ? mContext.getApplicationContext() : mContext, SP_FIRST_START, true);
    }

    public static void setIsFirstStart(Context context, boolean flag) {
        SPHelper.setBooleanSF(context.getApplicationContext() != null ? context.getApplicationContext() : context, SP_FIRST_START, flag);
    }

    public static String getLastLogin(Context context) {
        return PrefsStore.getString(context, SP_LAST_LOGIN);
    }

    public static void saveLastLogin(Context context, String mobileOrAccount) {
        PrefsStore.putString(context, SP_LAST_LOGIN, mobileOrAccount);
    }

    public static void saveAndroidBDConvert(Context context, boolean isActive) {
        // Unlike the getter, this calls getApplicationContext() on the argument directly, so
        // context must be non-null here.
        SPHelper.setBooleanSF(context.getApplicationContext(), ANDROID_BD_INIT, isActive);
    }

    /**
     * A null context falls back to BaseApplication.app; the result is false until a value is
     * saved.
     */
    public static boolean getAndroidBDConvert(Context context) {
        return SPHelper.getBooleanSF((context == null ? BaseApplication.app : context).getApplicationContext(), ANDROID_BD_INIT, false);
    }

    public static String getAndroidOAId(Context context) {
        String mobile = SPHelper.getStringSF((context == null ? BaseApplication.app : context).getApplicationContext(), ANDROID_OAID);
        // Null and empty stored values both come back as "", so callers never receive null.
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        return mobile;
    }

    public static void saveAndroidOAId(Context context, String mobile) {
        SPHelper.setStringSF(context.getApplicationContext(), ANDROID_OAID, mobile);
        // After saving, the app's channel meta-data value is handed to EventBroadcaster.fetchOaid;
        // the saved OAID itself is not passed.
        EventBroadcaster.fetchOaid(SDKDeviceUtils.getAppMetaData(context, "UMENG_CHANNEL"));
    }

    /**
     * 获取缓存的登录信息
     */
    public static List<LoginInfoBean> getSelectBean(Context context) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The key lives in the shared "config" file and is not per user; Gson returns null when
        // nothing is stored, so callers get null rather than an empty list.
        List<LoginInfoBean> list = gson.fromJson(sp.getString(SP_LOGIN_USER_CACHE, null), new TypeToken<List<LoginInfoBean>>() {
        }.getType());
        return list;
    }

    /**
     * 缓存登录信息
     */
    public static void putSelectBean(Context context, List<LoginInfoBean> arrayList) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        Gson gson = new Gson();
        String users = gson.toJson(arrayList);
        edit.putString(SP_LOGIN_USER_CACHE, users);
        // apply() writes to disk asynchronously, but an immediate getSelectBean still sees the new
        // value through the same in-memory SharedPreferences instance.
        edit.apply();
    }

    /**
     * Marks the update red dot for the check entry as dismissed today; the three filter/isFilter
     * pairs use separate keys but the same day arithmetic.
     */
    public static void filterUpdateRedDotCheck(Context context) {
        // Day index since the epoch in UTC: for example 1,700,000,000,000 ms / 86,400,000 gives
        // 19675 after integer division.
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        SPHelper.setLongSF(context.getApplicationContext(), "SP_UPDATE_RED_DOT_CHECK", today);
    }

    public static boolean isFilterUpdateRedDotCheck(Context context) {
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        long lastDay = SPHelper.getLongSF(context.getApplicationContext(), "SP_UPDATE_RED_DOT_CHECK");
        // True while the stored day is today or later, so the dot stays hidden until the UTC day
        // rolls over: with 19675 stored, today 19675 gives true and 19676 gives false.
        return lastDay >= today;
    }

    public static void filterUpdateRedDotMineTab(Context context) {
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        SPHelper.setLongSF(context.getApplicationContext(), "SP_UPDATE_RED_DOT_MINE_TAB", today);
    }

    public static boolean isFilterUpdateRedDotMineTab(Context context) {
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        long lastDay = SPHelper.getLongSF(context.getApplicationContext(), "SP_UPDATE_RED_DOT_MINE_TAB");
        return lastDay >= today;
    }

    public static void filterUpdateRedDotSetting(Context context) {
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        SPHelper.setLongSF(context.getApplicationContext(), "SP_UPDATE_RED_DOT_SETTING", today);
    }

    public static boolean isFilterUpdateRedDotSetting(Context context) {
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        long lastDay = SPHelper.getLongSF(context.getApplicationContext(), "SP_UPDATE_RED_DOT_SETTING");
        return lastDay >= today;
    }

    /**
     * 获取缓存的搜索纪录
     */
    public static List<SearchUser> getSearchData(Context context) {
        // Opens the "search" file once and caches it in the static sp; later calls reuse it
        // whatever context they pass.
        if (sp == null)
            sp = context.getSharedPreferences("search", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The key is save_search_user followed by the current user's id, so each user has a
        // separate history; null comes back when that user has none stored.
        List<SearchUser> list = gson.fromJson(sp.getString(SP_SEARCH_USER + LoginUserService.getInstance().getId(), null), new TypeToken<List<SearchUser>>() {
        }.getType());
        return list;
    }

    /**
     * Shared by getSearchData and putSearchData; stays null until one of them runs.
     */
    private static SharedPreferences sp;

    /**
     * 缓存搜索纪录
     */
    public static void putSearchData(Context context, List<SearchUser> arrayList) {
        if (sp == null)
            sp = context.getSharedPreferences("search", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        Gson gson = new Gson();
        String users = gson.toJson(arrayList);
        // Overwrites the whole stored list for the current user; passing null stores the JSON text
        // null, which reads back as null.
        edit.putString(SP_SEARCH_USER + LoginUserService.getInstance().getId(), users);
        edit.apply();
    }
}
