package lifecycle;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/** Application lifecycle hooks a module registers, run in the Application's own callbacks. */
public interface AppLifecycle {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
