package app.launch;

import android.app.Application;
import android.util.Log;

import com.priratra.her.launcher.task.ArouterTask;
import com.priratra.her.launcher.task.BoxClearTask;
import com.priratra.her.launcher.task.BuglyTask;
import com.priratra.her.launcher.task.ClassicsHeaderTask;
import com.priratra.her.launcher.task.ConfigRuntimeTask;
import com.priratra.her.launcher.task.FileDownloaderTask;
import com.priratra.her.launcher.task.GaodeLocationTask;
import com.priratra.her.launcher.task.HTProtectTask;
import com.priratra.her.launcher.task.IMTask;
import com.priratra.her.launcher.task.ImBackNotificationTask;
import com.priratra.her.launcher.task.UmAnalyticsTask;
import com.priratra.her.launcher.task.VideoCacheTask;
import com.priratra.her.launcher.task.X5WebViewTask;
import com.priratra.her.launcher.task.ZeGoTask;
import com.rousetime.android_startup.AndroidStartup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Initialises the third-party SDKs through the launcher tasks (routing, crash reporting, IM,
 * analytics, web core, live engine, ...). None of the tasks depends on another. Tasks that ask for
 * the main thread run at once on the caller's thread; the rest run in list order on one
 * background thread. A task that fails is logged and the others still run. Runs once per process.
 */
public final class SdkInitializer {

    private static final String TAG = "SdkInitializer";
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private boolean initialized;
    private ExecutorService background;

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    static List<AndroidStartup<?>> tasks() {
        return new ArrayList<>(Arrays.asList(
                new ArouterTask(), new ConfigRuntimeTask(), new BuglyTask(), new UmAnalyticsTask(),
                new IMTask(), new ImBackNotificationTask(), new ZeGoTask(), new X5WebViewTask(),
                new ClassicsHeaderTask(), new BoxClearTask(), new FileDownloaderTask(),
                new VideoCacheTask(), new GaodeLocationTask(), new HTProtectTask()));
    }

    public synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        List<AndroidStartup<?>> offMain = new ArrayList<>();
        for (AndroidStartup<?> task : tasks()) {
            if (task.callCreateOnMainThread()) {
                run(task, application);
            } else {
                offMain.add(task);
            }
        }
        if (!offMain.isEmpty()) {
            background = Executors.newSingleThreadExecutor();
            for (AndroidStartup<?> task : offMain) {
                background.execute(() -> run(task, application));
            }
            background.shutdown();
        }
    }

    private static void run(AndroidStartup<?> task, Application application) {
        try {
            task.create(application);
        } catch (Throwable t) {
            Log.e(TAG, task.getClass().getSimpleName() + " failed", t);
        }
    }
}
