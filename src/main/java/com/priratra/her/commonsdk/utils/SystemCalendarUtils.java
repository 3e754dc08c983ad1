/*
 * Adds reminder events to the system calendar through the CalendarContract content provider.
 * checkAndAddCalendarEvent first searches event instances with the given title over the requested
 * span of days and, only when none is found, inserts one five-minute event per day, each with an
 * alert reminder a given number of minutes before it. Events go into the first calendar the
 * provider returns, and a local calendar is created when there is none. A list of saved reminder
 * records is also kept in a static field and persisted as JSON through SPHelper.
 */
package com.priratra.her.commonsdk.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 增加系统日历事件的工具类
 * <p>
 * 1.增加一个日历账户 addCalendarAccount
 * 2.查询日历账户是否存在 checkCalendarAccount
 * 3.增加一个event事件 addCalendarEvent
 */
public class SystemCalendarUtils {

    //日历提醒记录在本地存储中的 key
    private static final String CALENDAR_SAVE_BEAN_KEY = "CalendarSaveBeanSP_KET";

    /**
     * Loaded lazily from SPHelper by getCalendarSaveBeans and shared by all callers for the life
     * of the process; null until first read.
     */
    private static List<CalendarSaveBean> calendarSaveBeans;

    /**
     * Fields are public and plain so Gson can write and read the list; renew copies all four
     * fields, the key included, onto an existing record.
     */
    public static class CalendarSaveBean {

        public int cursorId;
        public String calendarKey;
        public String calendarTitle;
        public long remindTime;

        public CalendarSaveBean(int cursorId, String calendarKey, String calendarTitle, long remindTime) {
            this.cursorId = cursorId;
            this.calendarKey = calendarKey;
            this.calendarTitle = calendarTitle;
            this.remindTime = remindTime;
        }

        public void renew(CalendarSaveBean bean) {
            this.cursorId = bean.cursorId;
            this.calendarKey = bean.calendarKey;
            this.calendarTitle = bean.calendarTitle;
            this.remindTime = bean.remindTime;
        }
    }

    /**
     * 增加日历账户信息的URL，查询，添加，更新等操作
     */
    private static final String CALENDER_URL = "content://com.android.calendar/calendars";

    /**
     * 增加日历事件信息的URI ,插入，查询，更新等操作
     */
    private static final String CALENDER_EVENT_URL = "content://com.android.calendar/events";

    /**
     * 日历事件提醒的URI
     */
    private static final String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    /*** 应用的日历账户名称的显示名称*/
    private static final String CALENDARS_DISPLAY_NAME = "yiqi";

    /*** 应用的账户信息的名称 */
    private static final String CALENDARS_NAME = "yiqi";
    /*** 账户类型 */
    private static final String CALENDARS_ACCOUNT_TYPE = "com.priratra.her";
    /*** 账户 */
    private static final String CALENDARS_ACCOUNT_NAME = "calendar@account.example";

    /**
     * The two runtime permissions checkPermissions requires; querying needs the first and
     * inserting the second.
     */
    public static String[] mPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
    };

    /**
     * 检查是否存在现有账户，存在则直接返回其ID，不存在则创建后返回ID
     *
     * @param context context
     */
    private static int checkAndAddCalendarAccount(Context context) {
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                // Re-queries rather than using addId, so the returned id is again the first
                // calendar row the provider lists.
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 增加一个账户
     *
     * @param context context
     */
    private static long addCalendarAccount(Context context) {
        // Builds a locally owned, visible calendar with owner access in the device's default time
        // zone.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDER_URL);
        // Calendars can only be inserted by a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER with the account name and type, which match the values above.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result becomes -1; otherwise the new row id is parsed from the end of the
        // returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 查询日历账户，存在则返回第一个账户的id，否则返回 -1
     *
     * @param context context
     * @return 获取日历账户的id
     */
    private static int checkCalendarAccount(Context context) {
        // No projection or selection, so every calendar visible to the provider counts, not only
        // the one this class creates.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null, null, null, null);

        try {
            if (cursor == null) { //查询返回空值
                return -1;
            }
            int count = cursor.getCount();

            //存在现有账户，取第一个账户的id返回
            if (count > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    private static boolean checkPermission(Context context, String permission) {
        // -1 is PackageManager.PERMISSION_DENIED, so this returns true when the permission is
        // missing.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * True only when both permissions in mPermissions are granted; the first missing one returns
     * false.
     */
    public static boolean checkPermissions(Context context) {
        for (String permission : mPermissions) {
            if (checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the same sync-adapter parameters used when the calendar is created.
     */
    public static Uri asSyncAdapter(Uri uri) {
        return uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
    }

    /**
     * Does nothing for a null context or when no calendar id can be obtained; if the event insert
     * fails no reminder is added, and the reminder insert result is not checked.
     */
    public static void addCalendarEvent(Context context, String title, String description,
                                        long remindTime, int minutes) {
        if (context == null) {
            return;
        }
        int calId = checkAndAddCalendarAccount(context); //获取日历账户的id
        if (calId < 0) { //获取账户id失败直接返回，添加日历事件失败
            return;
        }

        //获取时间
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(remindTime);
        remindTime = mCalendar.getTime().getTime();

        long start = remindTime;
        // The end is start plus 300,000 ms, for example a start of 1,000,000 gives an end of
        // 1,300,000; the int product fits before widening to long.
        mCalendar.setTimeInMillis(remindTime + 5 * 60 * 1000);//把5分钟后设置为事件结束时间
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);

        //插入账户的id
        event.put(CalendarContract.Events.CALENDAR_ID, calId);

        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);

        event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒

        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());  //这个是时区，必须有

        //添加事件
        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (newEvent == null) { //添加日历事件失败直接返回
            return;
        }
        //事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder is tied to the new event by the id parsed from its URI and uses
        // METHOD_ALERT.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        values.put(CalendarContract.Reminders.MINUTES, minutes); // 提前minutes分钟有提醒
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);

    }

    @Deprecated
    public static void deleteCalendarEvent(Context context, String title) {
    }

    /**
     * Returns false when a same-title instance already exists in the window and true otherwise,
     * even if individual inserts fail silently; calendarInteral 3 and remindTime T add events at
     * T, T + 86,400,000 and T + 172,800,000, and a calendarInteral of 0 adds nothing but still
     * returns true.
     */
    public static boolean checkAndAddCalendarEvent(Context context, String title,
                                                   String description, int calendarInteral,
                                                   long remindTime, int minute) {
        boolean rep = queryCalendar(context, title, remindTime, calendarInteral);
        if (!rep) {
            for (int index = 0; index < calendarInteral; index++) {
                //天数往后加
                long itemRemindTime = remindTime + index * 24L * 60 * 60 * 1000;
                addCalendarEvent(context, title, description, itemRemindTime, minute);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Queries CalendarContract.Instances, which takes begin and end millis as path segments, for
     * instances titled title between remindTime and calendarInteral days later; a null context or
     * cursor gives false.
     */
    public static boolean queryCalendar(Context context, String title, long remindTime, int calendarInteral) {
        if (context == null)
            return false;

        ContentResolver cr = context.getContentResolver();
        String order = null;

        final String selection = "title = ?";
        final String[] selectionArgs = new String[]{title};

        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, remindTime);
        ContentUris.appendId(builder, remindTime + calendarInteral * 24L * 60 * 60 * 1000);
        Cursor eventCursor = cr.query(builder.build(), new String[]{("title")},
                selection, selectionArgs, order);

        if (eventCursor == null) {
            return false;
        }
        // The provider already filters by title; the exact comparison here returns true on the
        // first match, and the cursor is closed on both exits.
        while (eventCursor.moveToNext()) {
            String eventTitle = eventCursor.getString(0);
            if (TextUtils.equals(eventTitle, title)) {
                eventCursor.close();
                return true;
            }
        }

        eventCursor.close();
        return false;
    }

    /**
     * Writes the whole list only after it has been loaded or created.
     */
    private static void saveCalendar(Context context) {
        if (calendarSaveBeans != null)
            SPHelper.setStringSF(context, CALENDAR_SAVE_BEAN_KEY, new Gson().toJson(calendarSaveBeans));
    }

    /**
     * Matches on calendarKey: an existing record is updated in place inside the cached list, else
     * the new one is appended, and the list is then persisted.
     */
    private static void addOrRenewCalendarBean(Context context, CalendarSaveBean bean) {
        if (bean == null) {
            return;
        }
        CalendarSaveBean oldBean = findCalendarSaveBean(context, bean.calendarKey);
        if (oldBean != null) {
            oldBean.renew(bean);
        } else {
            List<CalendarSaveBean> beans = getCalendarSaveBeans(context);
            beans.add(bean);
        }

        saveCalendar(context);
    }

    /**
     * Reads the stored JSON once per process; an empty value or a null parse result leaves an
     * empty list.
     */
    private static List<CalendarSaveBean> getCalendarSaveBeans(Context context) {
        if (calendarSaveBeans == null) {
            String jsonValue = SPHelper.getStringSF(context, CALENDAR_SAVE_BEAN_KEY);
            if (!TextUtils.isEmpty(jsonValue)) {
                calendarSaveBeans = new Gson().fromJson(jsonValue, new TypeToken<List<CalendarSaveBean>>() {
                }.getType());
            }
            if (calendarSaveBeans == null) {
                calendarSaveBeans = new ArrayList<>();
            }
        }

        return calendarSaveBeans;
    }

    /**
     * Skips null entries and returns the first record whose key equals key, or null.
     */
    private static CalendarSaveBean findCalendarSaveBean(Context context, String key) {
        List<CalendarSaveBean> beans = getCalendarSaveBeans(context);
        for (CalendarSaveBean bean : beans) {
            if (bean != null && TextUtils.equals(bean.calendarKey, key))
                return bean;
        }

        return null;
    }
}
