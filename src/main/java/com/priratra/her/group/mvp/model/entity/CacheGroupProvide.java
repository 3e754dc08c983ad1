/*
 * Stores the hot group list as one JSON string in preferences under group_hot and reads it back.
 * Each conversion uses a new Gson, and both calls go through the application context.
 */
package com.priratra.her.group.mvp.model.entity;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.config.PrefsStore;

import java.util.List;

public class CacheGroupProvide {
    public static final String CACHE_KEY_GROUP_HOT = "group_hot";
    public static void cacheGroupHot(Context context, List<GroupHotBean> groupHot) {
        // A null or empty list is not saved, so the previously cached list stays in place.
        if (groupHot != null && !groupHot.isEmpty()) {
            PrefsStore.save(context.getApplicationContext(), CACHE_KEY_GROUP_HOT, new Gson().toJson(groupHot));
        }
    }
    public static List<GroupHotBean> getGroupHot(Context context) {
        String json = PrefsStore.load(context.getApplicationContext(), CACHE_KEY_GROUP_HOT);
        try {
            // Returns null both when nothing is stored and when parsing fails, so callers must
            // check for null.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return new Gson().fromJson(json, new TypeToken<List<GroupHotBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
