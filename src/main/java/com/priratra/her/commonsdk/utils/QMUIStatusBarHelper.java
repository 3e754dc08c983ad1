package com.priratra.her.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: draw the page under a transparent status bar, and switch its icons
 * between dark (light mode) and light (dark mode).
 */
public class QMUIStatusBarHelper {

    public static void translucent(Activity activity) {
        translucent(activity.getWindow(), Color.TRANSPARENT);
    }

    public static void translucent(Activity activity, int color) {
        translucent(activity.getWindow(), color);
    }

    public static void translucent(Window window) {
        translucent(window, Color.TRANSPARENT);
    }

    public static void translucent(Window window, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /** Dark status bar icons, for light pages. */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLightIcons(activity, true);
    }

    /** Light status bar icons, for dark pages. */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return setLightIcons(activity, false);
    }

    private static boolean setLightIcons(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static int getStatusbarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
