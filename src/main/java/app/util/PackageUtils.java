/*
 * Queries PackageManager for a package's version code or whether it is installed. Lookups that
 * fail fall back to a default value instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * APP包工具类
 */
public class PackageUtils
{
    public boolean checked = false;

    public static int getVersionCode(Context context, String pkgName)
    {
        // Returned unchanged when any exception occurs, for example when pkgName is not installed.
        int versionCode = 1;//默认是第一个版本
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            //找不到包异常
            e.getMessage();
        }
        return versionCode;
    }

    public boolean isPackageInstalled(Context context, String pkgName)
    {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }

        // A package counts as installed exactly when its info was found.
        if (packageInfo != null) {
            return true;
        } else {
            return false;
        }
    }
}
