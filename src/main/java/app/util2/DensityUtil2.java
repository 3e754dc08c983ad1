package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.component.AppComponent;
import app.manager.AppManager;

import com.hjq.toast.Toaster;
import com.jess.arms.base.App;

/**
 * Screen-size conversions, toasts, view lookup by resource name and access to the app-wide
 * component (the MVPArms ArmsUtils helpers under the names this app calls them by).
 */
public final class DensityUtil2 {

    private DensityUtil2() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** The corner radius, in pixels, for rounding an image by dp. */
    public static int roundedTransformation(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void showToast(String message) {
        Toaster.show(message);
    }

    public static void showText(String message) {
        showToast(message);
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void displayToast(String message) {
        showToast(message);
    }

    public static void toast(String message) {
        showToast(message);
    }

    /** The view whose id resource is named viewName, looked up under the app's package. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(Context context, View view, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return id == 0 ? null : (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(Context context, Activity activity, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return id == 0 ? null : (T) activity.findViewById(id);
    }

    public static <T extends View> T findViewByIdName(Context context, Activity activity, String viewName) {
        return findViewByName(context, activity, viewName);
    }

    /** The component the Application built at start-up (it implements MVPArms' App). */
    public static AppComponent obtainAppComponent(Context context) {
        return (AppComponent) ((App) context.getApplicationContext()).getAppComponent();
    }

    public static AppComponent getAppComponent(Context context) {
        return obtainAppComponent(context);
    }

    /** Starts the app afresh: its launch screen as a new task, then this process ends. */
    public static void restartApp() {
        Context context = AppManager.getInstance().getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        AppManager.getInstance().exitApp();
    }
}
