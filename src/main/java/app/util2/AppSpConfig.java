package app.util2;

import android.content.Context;

import app.config.PrefsStore;

/**
 * App settings kept in preferences: the code of the hot-fix patch applied on top of the installed
 * build (sent with every request as yq-fix-version-code; 0 when none).
 */
public final class AppSpConfig {

    public static final String KEY_FIX_VERSION_CODE = "sp_fix_version_code";

    private AppSpConfig() {
    }

    public static int getFixVersionCode(Context context) {
        return PrefsStore.getIntOr(context, KEY_FIX_VERSION_CODE, 0);
    }

    /** Whether the installed build runs as shipped, with no hot-fix patch on top. */
    public static boolean isBaseEnabled(Context context) {
        return getFixVersionCode(context) == 0;
    }

    public static void setFixVersionCode(Context context, int code) {
        PrefsStore.putInt(context, KEY_FIX_VERSION_CODE, code);
    }
}
