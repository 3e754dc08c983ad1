package util;

import android.content.Context;

/** dp to pixel conversion under the plural name some screens import; see {@link DensityUtil}. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
