package foreground;

import android.app.Activity;

import androidx.annotation.Nullable;

/** Told when an activity of the app comes to the front or leaves it. */
public interface ActivityCallback {

    void onActivityResumed(@Nullable Activity activity);

    void onActivityPaused(@Nullable Activity activity);
}
