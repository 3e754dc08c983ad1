/*
 * Allows a C2C notice float for at most two distinct keys per local day and tracks whether each
 * one should still show. State is a createTime plus a key-to-flag map, stored as JSON in
 * preferences and reloaded on every call without caching. A fresh empty record replaces the stored
 * one when it is missing or from another day. checkC2CNoticeFloatWithSend claims a slot for a key,
 * hintC2CNoticeFloat turns a claimed key off, and isShowC2CNoticeFloat reports its flag.
 */
package com.priratra.her.expose.model;

import android.content.Context;
import android.text.TextUtils;

import app.config.PrefsStore;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class C2CNoticeBean {
    private static final transient int MAX_COUNT = 2;
    private long createTime;
    private Map<String, Boolean> showFloatMap = null;

    /**
     * A known key returns its stored flag unchanged; a new key is recorded as true and saved only
     * while fewer than two keys exist. With keys a and b already stored, key c returns false and
     * is not recorded.
     */
    public static boolean checkC2CNoticeFloatWithSend(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }
        C2CNoticeBean noticeBean = getNoticeBean(context);
        if (noticeBean.showFloatMap.containsKey(key)) {
            return noticeBean.showFloatMap.get(key).booleanValue();
        }
        // The limit counts stored keys, not true flags, so a key turned off by hintC2CNoticeFloat
        // still occupies its slot for the day.
        if (noticeBean.showFloatMap.keySet().size() >= 2) {
            return false;
        }
        noticeBean.showFloatMap.put(key, true);
        PrefsStore.putString(context, "save_C2C_Show_Notice_Info", new Gson().toJson(noticeBean));
        return true;
    }

    private static C2CNoticeBean getNoticeBean(Context context) {
        C2CNoticeBean bean;
        String json = PrefsStore.getString(context, "save_C2C_Show_Notice_Info");
        if (!TextUtils.isEmpty(json)) {
            bean = new Gson().fromJson(json, C2CNoticeBean.class);
        } else {
            bean = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (bean == null || !isSameDay(bean.createTime, currentTimeMillis, TimeZone.getDefault())) {
            bean = new C2CNoticeBean();
            bean.createTime = currentTimeMillis;
            bean.showFloatMap = new HashMap<>();
        }
        return bean;
    }

    /**
     * Unknown keys are ignored, so hiding never uses up one of the day's slots.
     */
    public static void hintC2CNoticeFloat(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        C2CNoticeBean noticeBean = getNoticeBean(context);
        if (noticeBean.showFloatMap.containsKey(key)) {
            noticeBean.showFloatMap.put(key, false);
            PrefsStore.putString(context, "save_C2C_Show_Notice_Info", new Gson().toJson(noticeBean));
        }
    }

    // Quick range check first, then compare the local day numbers
    private static boolean isSameDay(long millis1, long millis2, TimeZone timeZone) {
        long delta = millis1 - millis2;
        return delta < 86400000 && delta > -86400000 && millis2Days(millis1, timeZone) == millis2Days(millis2, timeZone);
    }

    public static boolean isShowC2CNoticeFloat(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }
        C2CNoticeBean noticeBean = getNoticeBean(context);
        // A key not claimed today reads as false.
        return noticeBean.showFloatMap.containsKey(key) && noticeBean.showFloatMap.get(key).booleanValue();
    }

    private static long millis2Days(long millis, TimeZone timeZone) {
        return (millis + ((long) timeZone.getOffset(millis))) / 86400000;
    }
}
