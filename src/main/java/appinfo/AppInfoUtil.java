package appinfo;

import android.content.Context;

import util.DensityUtil;

/** The app's version name, as appended to web links. */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    public static String getAppVersion(Context context) {
        return DensityUtil.getVersionName(context);
    }

    public static String getVersionName(Context context) {
        return DensityUtil.getVersionName(context);
    }
}
