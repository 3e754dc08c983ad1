package app.image2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {
    /**
     * Returns true if the activity is null, finishing or destroyed.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Check if the context can still be used.
     * Returns true if the context is not backed by an Activity.
     */
    public static boolean isContextActive(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        }
        
        // Only one level of wrapping is unwrapped, so an Activity nested deeper inside wrappers is
        // treated as active.
        if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) wrapper.getBaseContext());
            }
        }
        
        // Any other context, including null, is treated as usable.
        return true;
    }
}
