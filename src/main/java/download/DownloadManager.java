package download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files over HTTP on a small thread pool. Tasks are made with create/download/newTask/
 * setUrl, configured, then started; one running task per target path. Status values follow the
 * usual downloader codes: 1 pending, 6 started, 2 connected, 3 progress, -3 completed,
 * -1 error, 0 unknown.
 */
public final class DownloadManager {

    public static final int STATUS_INVALID = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_CONNECTED = 2;
    public static final int STATUS_PROGRESS = 3;
    public static final int STATUS_STARTED = 6;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_COMPLETED = -3;

    private static final DownloadManager INSTANCE = new DownloadManager();

    final ExecutorService executor = Executors.newFixedThreadPool(3);
    final Map<String, DownloadTask> running = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean callbackOnMainThread = true;
    private Context context;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public static DownloadManager getService() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    /** Nothing to prepare: the pool is ready once the class is loaded. */
    public static void prepare() {
    }

    public static void start() {
    }

    /** Runs the callback once the downloader is usable, which is immediately. */
    public void bindService(Runnable onConnected) {
        onConnected.run();
    }

    public DownloadTask create(String url) {
        return new DownloadTask(this, url);
    }

    public DownloadTask download(String url) {
        return create(url);
    }

    public DownloadTask newTask(String url) {
        return create(url);
    }

    public DownloadTask setUrl(String url) {
        return create(url);
    }

    /** Running state of the task for this path, -3 when the file is there, else 0. */
    public int getStatus(String url, String path) {
        DownloadTask task = path != null ? running.get(path) : null;
        if (task != null && (url == null || url.equals(task.getUrl()))) {
            return task.status;
        }
        return path != null && new File(path).isFile() ? STATUS_COMPLETED : STATUS_INVALID;
    }

    public void setCallbackOnMainThread(boolean onMainThread) {
        callbackOnMainThread = onMainThread;
    }

    // Resume, logging and enable switches are accepted for the callers' builder chains; every
    // download starts from byte 0 in this implementation.
    public void setEnabled(boolean enabled) {
    }

    public void setResumeEnabled(boolean enabled) {
    }

    public void setAllowResume(boolean enabled) {
    }

    public void setResumable(boolean enabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    void post(Runnable r) {
        if (callbackOnMainThread) {
            mainHandler.post(r);
        } else {
            r.run();
        }
    }
}
