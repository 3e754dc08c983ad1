/*
 * Turns millisecond timestamps into text. getTimeState gives a relative label, using string
 * resources for the units, for times less than a day old, and a "MM-dd HH:mm" date beyond that.
 * toDateStr gives a full date-time in the configuration's locale.
 */
package com.priratra.her.commonsdk.utils;

import android.content.Context;

import com.priratra.her.commonsdk.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * @Description: 转换时间戳为指定格式工具类
 */

public class SDKTimestampUtils {

    public static String getTimeState(Context context, long timeStamp) {
        //当前时间
        Timestamp curTimestamp = new Timestamp(System.currentTimeMillis());
        //需要转换的时间
        Timestamp needTimestamp = new Timestamp(timeStamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        //相差时间
        long time = curTimestamp.getTime() - needTimestamp.getTime();
        // Elapsed milliseconds are divided into whole days. For example, 90 minutes is 5,400,000
        // ms, which is 0 days and 1 hour, so the result is "1" plus the hour text. 25 minutes
        // gives 25 plus the minute text, and under 10 minutes gives the "just" string. A future
        // timestamp makes the difference negative, so it also lands here and returns the "just"
        // string.
        if (time / (1000 * 3600 * 24) < 1) {
            long timeTemp = 0;
            if ((timeTemp = time / (1000 * 3600)) >= 1) {
                return timeTemp + context.getString(R.string.hour_front);
            }
            if ((timeTemp = time / (1000 * 60)) >= 10) {
                return timeTemp + context.getString(R.string.min_front);
            }
            return context.getString(R.string.just);
        }

        // SimpleDateFormat here uses the default locale and time zone.
        return simpleDateFormat.format(needTimestamp);
    }

    public static String toDateStr(Context context, long timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", context.getResources().getConfiguration().locale);
        // format receives the long boxed as a Long, which DateFormat treats as milliseconds since
        // the epoch.
        String date = simpleDateFormat.format(timeStamp);
        return date;
    }
    
}
