package com.priratra.her.commonsdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Permission checks and the system settings pages behind them. checkPermission(group, context)
 * checks one of the app's permission groups: 1 camera, 2 microphone, 3 microphone and camera
 * (calls), 6 camera and storage (photos), 7 camera, microphone and storage (video), 8 location,
 * 10 camera (face verification), 11 what the first start asks for (storage and phone state).
 */
public class PermissionUtils {

    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static String[] permissionsOf(int group) {
        switch (group) {
            case 1:
            case 10:
                return new String[]{CAMERA};
            case 2:
                return new String[]{AUDIO};
            case 3:
                return new String[]{AUDIO, CAMERA};
            case 6:
                return new String[]{CAMERA, READ, WRITE};
            case 7:
                return new String[]{CAMERA, AUDIO, READ, WRITE};
            case 8:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case 11:
                return new String[]{READ, WRITE, Manifest.permission.READ_PHONE_STATE};
            default:
                return new String[0];
        }
    }

    /** Whether every permission of the group is granted. */
    public static boolean checkPermission(int group, Context context) {
        for (String permission : permissionsOf(group)) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGrantedPermission(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether the app may draw over other apps (floating windows). */
    public static boolean openDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Whether the app is exempt from battery optimizations. */
    public static boolean isOpenWhiteList(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Opens the app's notification settings. */
    public static void intentNoticeSystemSet(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    /** Opens the app's details page, where its permissions are switched. */
    public static void intentSystemSet(Context context) {
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }

    /** Opens the app's details page for background running. */
    public static void goSetting(Context context) {
        intentSystemSet(context);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
