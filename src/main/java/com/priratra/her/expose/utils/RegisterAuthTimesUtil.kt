/*
 * Keeps persistent counters of authentication starts in SharedPreferences through SPUtils and uses
 * them to choose between a new and an old authentication flow. addTime writes a lifetime total,
 * the time of the first start on the current day and a per-day count. isGoNewAuth only reads those
 * keys, so its answer changes only after addTime has run. Day boundaries come from
 * DataTimeUtils.isSameDay in the device's default time zone.
 */
package com.priratra.her.expose.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.priratra.her.commonsdk.utils.DataTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object RegisterAuthTimesUtil {
    private const val TAG = "RegisterAuthTimesUtil"
    //开始认证的总次数
    var KEY_AUTHENTICATION_TIMES_REGISTER = "key_authentication_times_register"

    /**
     * Set only when addTime sees a new day, so it holds the first start of the current day rather
     * than the latest one.
     */
    var KEY_LAST_AUTHENTICATION_REGISTER_TIME = "key_last_authentication_register_time"

    var KEY_CURRENT_DAY_AUTHENTICATION_TIMES_REGISTER =
        "key_current_day_authentication_times_register"


    //增加一次认证次数
    fun addTime() {
        //开始认证的总次数
        var allTimes = SPUtils.getInstance().getInt(KEY_AUTHENTICATION_TIMES_REGISTER, 0)
        SPUtils.getInstance().put(KEY_AUTHENTICATION_TIMES_REGISTER, allTimes + 1)
        // Logs the total as it was read before the increment, so the first call logs 0.
        LogUtils.d(TAG, "认证的总次数" + allTimes)


        if (DataTimeUtils.isSameDay(
                System.currentTimeMillis(),
                SPUtils.getInstance().getLong(KEY_LAST_AUTHENTICATION_REGISTER_TIME, 0L),
                TimeZone.getDefault()
            )
        ) {
            //同一天的认证次数
            var tm = SPUtils.getInstance()
                .getInt(KEY_CURRENT_DAY_AUTHENTICATION_TIMES_REGISTER, 0)
            SPUtils.getInstance()
                .put(KEY_CURRENT_DAY_AUTHENTICATION_TIMES_REGISTER, tm + 1)

            LogUtils.d(
                TAG,
                "同一天 " + "当天认证的总次数:" + (tm + 1)
            )

        } else {
            //不是同一天
            SPUtils.getInstance()
                .put(KEY_LAST_AUTHENTICATION_REGISTER_TIME, System.currentTimeMillis())
            // A new day restarts the per-day count at 1 because this call is itself the first
            // start of that day.
            SPUtils.getInstance().put(KEY_CURRENT_DAY_AUTHENTICATION_TIMES_REGISTER, 1)
            LogUtils.d(
                TAG,
                "不同一天 " + " 认证的总次数:1"
            )
        }

    }

    fun isGoNewAuth(): Boolean {
        //开始认证的总次数
        var allTimes = SPUtils.getInstance().getInt(KEY_AUTHENTICATION_TIMES_REGISTER, 0)
        LogUtils.d(TAG, "当天认证的总次数:" + allTimes)
        //最后一次点击认证的时间

        var lastTm = SPUtils.getInstance().getLong(KEY_LAST_AUTHENTICATION_REGISTER_TIME, 0L)
        LogUtils.d("当天时间:" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(lastTm)))

        // Example: two starts today give a per-day count of 2, so the result is false. On a later
        // day, a lifetime total of 3 gives true and a total of 4 gives false.
        if (DataTimeUtils.isSameDay(
                System.currentTimeMillis(),
                SPUtils.getInstance().getLong(KEY_LAST_AUTHENTICATION_REGISTER_TIME, 0L),
                TimeZone.getDefault()
            )
        ) {
            //同一天的认证次数达到2次
            if (SPUtils.getInstance()
                    .getInt(KEY_CURRENT_DAY_AUTHENTICATION_TIMES_REGISTER, 0) >= 2
            ) {
                LogUtils.d(
                    TAG,
                    "同一天 " + "走旧的认证流程"
                )
                return false
            } else {
                LogUtils.d(
                    TAG,
                    "同一天 " + " 走新的认证流程"
                )
                return true
            }
        } else {
            //不是同一天
            if (allTimes >= 4) {
                LogUtils.d(
                    TAG,
                    "不同一天 " + "走旧的认证流程"
                )
                return false
            } else {
                LogUtils.d(
                    TAG,
                    "不同一天 " + "走新的认证流程"
                )
                return true
            }
        }
    }
}
