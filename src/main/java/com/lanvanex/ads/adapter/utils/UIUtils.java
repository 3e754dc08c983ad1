package com.lanvanex.ads.adapter.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Screen size in pixels, and taking a view out of its parent before it is placed elsewhere. */
public final class UIUtils {

    private UIUtils() {
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
