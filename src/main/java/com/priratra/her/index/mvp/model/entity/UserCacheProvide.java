/*
 * Reads and writes two cached strings through PrefsStore, each under its own fixed key shared by
 * its get and cache methods. Every method passes getApplicationContext() rather than the caller's
 * Context.
 */
package com.priratra.her.index.mvp.model.entity;

import android.content.Context;

import app.config.PrefsStore;

public class UserCacheProvide {
    /**
     * Changing either key string strands data already saved under the old key, because reads only
     * look up the current one.
     */
    public static final String CACHE_KEY_USER_NEAR = "user_near";
    public static final String CACHE_KEY_USER_RECOMMEND = "user_recommend";


    public static String getNearUsers(Context context) {
        return PrefsStore.readString(context.getApplicationContext(),CACHE_KEY_USER_NEAR);
    }
    public static  void cacheNearUsers(Context context  ,String data) {
        PrefsStore.saveString(context.getApplicationContext(),CACHE_KEY_USER_NEAR, data);
    }
    public static String getRecommendUsers(Context context) {
        return PrefsStore.readString(context.getApplicationContext(),CACHE_KEY_USER_RECOMMEND);
    }
    public static  void cacheRecommendUsers(Context context  ,String data) {
        PrefsStore.saveString(context.getApplicationContext(),CACHE_KEY_USER_RECOMMEND, data);
    }


}
