package com.priratra.her.commonsdk.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Day and week checks on millisecond times, and call durations as text.
 */
public class DataTimeUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Whether both times fall on the same calendar day in the given time zone. */
    public static boolean isSameDay(long millis1, long millis2, TimeZone timeZone) {
        return getDaysStartMillis(millis1, timeZone) == getDaysStartMillis(millis2, timeZone);
    }

    /** Start (00:00) of the day that holds millis, in the given time zone. */
    public static long getDaysStartMillis(long millis, TimeZone timeZone) {
        long offset = timeZone.getOffset(millis);
        return Math.floorDiv(millis + offset, DAY_MILLIS) * DAY_MILLIS - offset;
    }

    public static long timestamp() {
        return System.currentTimeMillis();
    }

    /** Whether date falls in the current week (weeks start on Monday). */
    public static boolean isThisWeek(Date date) {
        Calendar now = Calendar.getInstance();
        now.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar then = Calendar.getInstance();
        then.setFirstDayOfWeek(Calendar.MONDAY);
        then.setTime(date);
        now.add(Calendar.DATE, -((now.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        then.add(Calendar.DATE, -((then.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String getTime(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
