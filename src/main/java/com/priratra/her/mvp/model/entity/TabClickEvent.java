/*
 * Counts clicks on the main screen's bottom tabs and persists them as JSON through SPHelper under
 * the key save_main_tab_event. initClickEvent loads the saved state, or starts fresh when none is
 * saved or it was created on another day. It then zeroes every per-launch count. addClickTime
 * increments both counters of a known tab. Nothing is persisted until save is called, so callers
 * load once, add clicks and then save.
 */
package com.priratra.her.mvp.model.entity;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.commonsdk.utils.SPHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 记录MainActivity 底部主导航栏各 tab 的点击次数
 */
public class TabClickEvent {
    /**
     * Only these two instance fields reach the JSON; the static tab keys are never serialized.
     */
    private long createTime;
    private Map<String, MainTabClickEvent> clickEventMap;

    public static final transient String FRIEND = "friend";
    public static final transient String FEED = "feed";

    public static final transient String MESSAGE = "message";
    public static final transient String HOME= "home";

    public static TabClickEvent initClickEvent(Context context) {
        String saveEvent = SPHelper.getStringSF(context, "save_main_tab_event");
        TabClickEvent event = null;
        if (!TextUtils.isEmpty(saveEvent)) {
            // Malformed saved JSON makes Gson throw here, and the exception is not caught.
            event = new Gson().fromJson(saveEvent, TabClickEvent.class);
        }
        long saveTime = System.currentTimeMillis();
        //为空，或者不是同一天，创建清空事件
        if (event == null || !DateTimeUtil.isSameDay(event.createTime, saveTime, TimeZone.getDefault())) {
            // The day check uses the device's default time zone. For example, data created at
            // 23:59 and read at 00:01 the next day is replaced by four zeroed tab entries.
            event = new TabClickEvent();
            event.createTime = saveTime;
            event.clickEventMap = new HashMap<>();
            event.clickEventMap.put(FRIEND, new MainTabClickEvent(FRIEND));
            event.clickEventMap.put(FEED, new MainTabClickEvent(FEED));
            event.clickEventMap.put(MESSAGE, new MainTabClickEvent(MESSAGE));
            event.clickEventMap.put(HOME, new MainTabClickEvent(HOME));
        }
        //每次启动后置空APP事件
        for (MainTabClickEvent value : event.clickEventMap.values()) {
            // appEventCount restarts at zero on every load, so it counts clicks since the last
            // initClickEvent, while dayEventCount survives until the day changes.
            value.appEventCount = 0;
        }
        return event;
    }

    //添加一次点击
    public void addClickTime(String type) {
        // Unknown types, such as a key missing from the map, return null and are ignored, so no
        // entry is ever added here.
        MainTabClickEvent clickEvent = getMainTabClickEvent(type);
        if (clickEvent != null) {
            clickEventMap.get(type).appEventCount++;
            clickEventMap.get(type).dayEventCount++;
        }
    }

    public MainTabClickEvent getMainTabClickEvent(String type) {
        if (clickEventMap.containsKey(type)) {
            return clickEventMap.get(type);
        }
        return null;
    }

    /**
     * Serializes the whole object, including createTime, so the same-day check still works on the
     * next load.
     */
    public void save(Context context){
        String data = new Gson().toJson(this);
        SPHelper.setStringSF(context,"save_main_tab_event",data);
    }

    /**
     * Maps bottom-bar positions to keys: 1 gives feed, 3 message and 4 home. Any other value,
     * including 0, 2 or a negative number, falls back to friend.
     */
    public static String mainPositionToKey(int position){
        if (position == 1){
            return FEED;
        }else if (position == 3){
            return MESSAGE;
        }else if (position == 4){
            return HOME;
        }else{
            return FRIEND;
        }
    }
}
