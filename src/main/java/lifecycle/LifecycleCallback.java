package lifecycle;

import android.app.Activity;

import androidx.annotation.Nullable;

/** Told when the app goes to the background (its last started activity stops) and back. */
public interface LifecycleCallback {

    void onEnterForeground(@Nullable Activity activity);

    void onEnterBackground(@Nullable Activity activity);
}
