package app.ad.download;

import android.content.Context;

import com.tp.adx.sdk.util.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app downloads that ads offer (interact type 3), one at a time in the order asked. Used on
 * the main thread; DownloadListener posts the download's outcome back here.
 */
public final class DownloadRegistry {
    private static DownloadRegistry instance;
    public final Context context;
    /** Asked for and not finished, by url. */
    public final Map<String, DownloadInfo> downloads = new LinkedHashMap<>();
    /** Running, by url. */
    public final Map<String, DownloadInfo> pendingDownloads = new HashMap<>();
    /** Finished, by url. */
    public HashMap<String, DownloadInfo> completedDownloads;
    /** Listeners of the downloads ApkDownloadService runs, by url. */
    public final Map<String, MediaDownloader.MediaDownloadListener> listeners = new ConcurrentHashMap<>();
    public Callback callback;

    private DownloadRegistry(Context context) {
        this.context = context;
    }

    public static synchronized DownloadRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadRegistry(context.getApplicationContext());
        }
        return instance;
    }

    /** Queues the apk at url unless it is queued or done already. */
    public void download(String url) {
        if (downloads.containsKey(url) || completedDownloads != null && completedDownloads.containsKey(url)) {
            return;
        }
        downloads.put(url, new DownloadInfo(url, new File(context.getFilesDir(), "tp_apk/" + FileUtil.hashKeyForDisk(url) + ".apk")));
        processQueue();
    }

    /** Starts the first queued download when none is running. */
    public void processQueue() {
        if (!pendingDownloads.isEmpty()) {
            return;
        }
        for (DownloadInfo info : downloads.values()) {
            pendingDownloads.put(info.url, info);
            MediaDownloader downloader = new DownloadTask(info);
            downloader.listener = new DownloadListener(this);
            new Thread(new DownloadRequest(downloader)).start();
            return;
        }
    }

    /** Remembers where a finished apk is. */
    public void saveToDisk(DownloadInfo info) {
        context.getSharedPreferences("tp_apk_downloads", Context.MODE_PRIVATE).edit().putString(info.url, info.file.getPath()).apply();
    }

    /** Download start, success, and failure (as cancel). */
    public interface Callback {
        void onStart();

        void onSuccess();

        void onCancel();
    }

    /** The user confirmed the download in ApkConfirmView. */
    public interface ConfirmListener {
        void onConfirm();
    }
}
