/*
 * Keeps usage counters for launches, foreground shows and entries into C2C and group screens in
 * one shared static instance persisted as JSON in preferences. Each on* method fetches the current
 * instance, changes its counters, saves and returns it. getLaunchEvent swaps in a zeroed instance
 * when createTime falls on another local day, so the today* counts reset daily, while onLaunch
 * also clears the app* counts on each launch.
 */
package com.priratra.her.expose.model;

import android.content.Context;
import android.text.TextUtils;

import app.config.PrefsStore;

import com.google.gson.Gson;

import java.util.TimeZone;

public class AppLaunchEvent {
    /**
     * Gson skips static fields, so the cached instance is not written into the saved JSON.
     */
    private static transient AppLaunchEvent launchEvent;
    private int appEnterC2C;
    private int appEnterGroup;
    private int appShowForeground;
    private long createTime;
    private int todayEnterC2C;
    private int todayEnterGroup;
    private int todayLaunch;
    private int todayShowForeground;

    // Quick range check first, then compare the local day numbers
    private static boolean isSameDay(long millis1, long millis2, TimeZone timeZone) {
        // Timestamps a full day or more apart are rejected before any day arithmetic; within that
        // window the local day numbers decide.
        long delta = millis1 - millis2;
        return delta < 86400000 && delta > -86400000 && millis2Days(millis1, timeZone) == millis2Days(millis2, timeZone);
    }

    private static long millis2Days(long millis, TimeZone timeZone) {
        // Shifts UTC millis by the zone's offset at that instant and divides by the milliseconds
        // in a day; with a +8 h offset, 57600000 ms (16:00 UTC) becomes 86400000 and maps to day
        // 1, the next local day.
        return (millis + ((long) timeZone.getOffset(millis))) / 86400000;
    }

    public static AppLaunchEvent onEnterC2C(Context context) {
        AppLaunchEvent event = getLaunchEvent(context);
        event.appEnterC2C++;
        event.todayEnterC2C++;
        event.save(context);
        return event;
    }

    public static AppLaunchEvent onEnterGroup(Context context) {
        AppLaunchEvent event = getLaunchEvent(context);
        event.appEnterGroup++;
        event.todayEnterGroup++;
        event.save(context);
        return event;
    }

    public static AppLaunchEvent onLaunch(Context context) {
        AppLaunchEvent event = getLaunchEvent(context);
        event.todayLaunch++;
        // A launch starts a new session: app* counters go back to zero while today* values keep
        // accumulating.
        event.appEnterGroup = 0;
        event.appEnterC2C = 0;
        event.appShowForeground = 0;
        event.save(context);
        return event;
    }

    public static AppLaunchEvent onShowForeground(Context context) {
        AppLaunchEvent event = getLaunchEvent(context);
        event.appShowForeground++;
        event.todayShowForeground++;
        event.save(context);
        return event;
    }

    public int getAppEnterC2C() {
        return this.appEnterC2C;
    }

    public int getAppEnterGroup() {
        return this.appEnterGroup;
    }

    public int getAppShowForeground() {
        return this.appShowForeground;
    }

    public int getTodayEnterC2C() {
        return this.todayEnterC2C;
    }

    public int getTodayEnterGroup() {
        return this.todayEnterGroup;
    }

    public int getTodayLaunch() {
        return this.todayLaunch;
    }

    public int getTodayShowForeground() {
        return this.todayShowForeground;
    }

    public void save(Context context) {
        PrefsStore.putString(context, "save_launch_event", new Gson().toJson(this));
    }

    public static AppLaunchEvent getLaunchEvent(Context context) {
        // Preferences are read only while the cache is empty; afterwards the in-memory instance is
        // reused and the stored JSON is only written.
        if (launchEvent == null) {
            String json = PrefsStore.getString(context, "save_launch_event");
            if (!TextUtils.isEmpty(json)) {
                launchEvent = new Gson().fromJson(json, AppLaunchEvent.class);
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        // No stored data or a different local day gives a fresh instance with all counters at zero
        // and createTime set to now; it is persisted only when save runs, as each on* method does.
        if (launchEvent == null || !isSameDay(launchEvent.createTime, currentTimeMillis, TimeZone.getDefault())) {
            AppLaunchEvent appLaunchEvent = new AppLaunchEvent();
            launchEvent = appLaunchEvent;
            appLaunchEvent.createTime = currentTimeMillis;
        }
        return launchEvent;
    }
}
