package size;

import android.content.Context;

/** Sizes in the screen's pixels. */
public final class SizeUtil {

    private SizeUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
