/*
 * Saves and reads cached JSON text for three trend feeds in PrefsStore, with a separate entry per
 * logged-in user. Each key is a fixed prefix plus the current login id, so the prefix trend_nearby
 * with id 42 gives trend_nearby42. The id is looked up on every call, so a put and a later get
 * match only while the same user is logged in.
 */
package com.priratra.her.trend.mvp.model.entity;

import android.content.Context;

import com.priratra.her.commonsdk.model.LoginUserService;

import app.config.PrefsStore;

public class TrendCacheProvide {


    /**
     * These prefixes are part of every stored key, so changing one leaves entries saved under the
     * old key unreachable.
     */
    public static final String CACHE_KEY_TREND_NEARBY = "trend_nearby";
    public static final String CACHE_KEY_TREND_RECOMMEND = "trend_recommend";
    public static final String CACHE_KEY_TREND_ATTENTION = "trend_attention";


    public static void cacheNearbyTrend(Context context, String json) {
        PrefsStore.put(context.getApplicationContext(), CACHE_KEY_TREND_NEARBY + LoginUserService.getInstance().getId(), json);

    }

    public static String getNearbyTrend(Context context) {
        return PrefsStore.get(context.getApplicationContext(), CACHE_KEY_TREND_NEARBY + LoginUserService.getInstance().getId());
    }


    public static void cacheRecommendTrend(Context context, String json) {
        PrefsStore.put(context.getApplicationContext(), CACHE_KEY_TREND_RECOMMEND + LoginUserService.getInstance().getId(), json);

    }

    public static String getRecommendTrend(Context context) {
        return PrefsStore.get(context.getApplicationContext(), CACHE_KEY_TREND_RECOMMEND + LoginUserService.getInstance().getId());
    }

    public static void cacheAttentionTrend(Context context, String json) {
        PrefsStore.put(context.getApplicationContext(), CACHE_KEY_TREND_ATTENTION + LoginUserService.getInstance().getId(), json);

    }

    public static String getAttentionTrend(Context context) {
        return PrefsStore.get(context.getApplicationContext(), CACHE_KEY_TREND_ATTENTION + LoginUserService.getInstance().getId());
    }


}
