package common;

import android.content.Context;

/** The app's own package name, as the system settings and uninstall screens need it. */
public final class PackageHelper {

    private PackageHelper() {
    }

    public static String getPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }
}
