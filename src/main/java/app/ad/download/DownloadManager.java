/*
 * Process-wide registry of active DownloadTask2 objects. getInstance lazily creates the single
 * instance under the class lock. addTask adds under the instance lock, and
 * DownloadTask2.unregister removes under that same lock.
 */
package app.ad.download;

import com.tp.adx.open.AdError;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadManager {

    public static DownloadManager instance;
    public final CopyOnWriteArrayList tasks = new CopyOnWriteArrayList<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public final synchronized void addTask(DownloadTask2 task) {
        tasks.add(task);
    }

    public interface DownloadManagerListener {

        void onError(String url, AdError cause);

        void onDownloaded(String url);
    }
}
