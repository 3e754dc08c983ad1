package com.priratra.her.commonsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and duration texts for chat lists and countdowns.
 */
public class DateTimeUtil {

    public static boolean isSameDay(long millis1, long millis2, TimeZone timeZone) {
        return DataTimeUtils.isSameDay(millis1, millis2, timeZone);
    }

    /** A duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on; negative is 0. */
    public static String formatDurationTime(long millis) {
        return DataTimeUtils.getTime(Math.max(0, millis) / 1000);
    }

    /** Seconds as "HH:mm:ss"; negative is 0. */
    public static String convertSecondsToHMS(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    public static String getDateYMd(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /**
     * Message time as shown in chat: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this
     * year, else "yyyy-MM-dd HH:mm".
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        TimeZone zone = TimeZone.getDefault();
        long now = System.currentTimeMillis();
        long time = date.getTime();
        String pattern;
        if (DataTimeUtils.isSameDay(time, now, zone)) {
            pattern = "HH:mm";
        } else if (DataTimeUtils.isSameDay(time, now - 24L * 60 * 60 * 1000, zone)) {
            pattern = "昨天 HH:mm";
        } else if (new SimpleDateFormat("yyyy", Locale.US).format(date)
                .equals(new SimpleDateFormat("yyyy", Locale.US).format(new Date(now)))) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
