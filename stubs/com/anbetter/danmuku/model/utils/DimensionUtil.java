// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku.model.utils;

import android.content.Context;
import android.util.TypedValue;

/** dp and sp to pixels. */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
