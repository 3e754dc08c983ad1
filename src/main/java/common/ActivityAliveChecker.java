package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Whether a context may still start image loads: false for a finishing or destroyed activity. */
public final class ActivityAliveChecker {
    public static boolean isContextActive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
