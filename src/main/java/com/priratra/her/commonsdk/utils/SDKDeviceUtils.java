/*
 * Answers process and channel questions for the running app. getAppMetaData returns the channel
 * value read from the APK. getProcessName finds this process's name by matching its pid among the
 * running processes. isMainProcess combines a first-start channel shortcut with a
 * pid-and-package-name check. Each call queries ActivityManager afresh, and no state is kept
 * between calls.
 */
package com.priratra.her.commonsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import app.apk.ApkChannelReader;

import com.priratra.her.commonsdk.model.DeviceService;

import java.util.List;

/**
 * Android 系统辅助类
 */
public class SDKDeviceUtils {

    /**
     * The key is only checked for being non-empty. The value returned comes from
     * ApkChannelReader.getValue whatever key is passed, so every non-empty key yields the same
     * channel string.
     */
    public static String getAppMetaData(Context ctx, String key) {
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null;
        }

        // 渠道号直接从 apk 中读取
        return ApkChannelReader.getValue(ctx);
    }

    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }

        // Any failure while querying is caught here, including a null list from
        // getRunningAppProcesses throwing in the loop, and the method then returns null.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when no running process has this pid or when the query failed.
        return null;
    }

    /**
     * 是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        // 首次启动时，vivo 及两个腾讯渠道直接视为主进程
        if ((DeviceService.isFirstStart(context) && TextUtils.equals(getAppMetaData(context, "UMENG_CHANNEL"), "vivo"))
                || (DeviceService.isFirstStart(context) && TextUtils.equals(getAppMetaData(context, "UMENG_CHANNEL"), "tencent"))
                || (DeviceService.isFirstStart(context) && TextUtils.equals(getAppMetaData(context, "UMENG_CHANNEL"), "tencent01"))) {
            // On first start with one of three channel values, the pid and process-name check
            // below is skipped entirely.
            return true;
        }
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        String packageName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                // The main process is the one whose process name equals the package name, so a
                // process of this app running under any other name fails this match.
                if (info.pid == myPid && packageName.equals(info.processName)) {
                    return true;
                }
            }
        } else {
            // When the process list is null, this falls back to running services. A match here
            // means this pid hosts a service of this package, and the process name is not
            // compared.
            List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
            if (services == null) {
                return false;
            }
            for (ActivityManager.RunningServiceInfo info : services) {
                if (info.pid == myPid && packageName.equals(info.service.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
