/*
 * Tracks the media urls one load needs and reports a single outcome to its DownloadTaskCallback.
 * Success comes once every url in pendingUrls has downloaded; failure comes on the first error or
 * from a timeout. The AtomicBoolean finished keeps a second outcome from being reported. Every
 * outcome ends in unregister, which drops the task from DownloadManager and clears timeoutHandler.
 */
package app.ad.download;

import android.os.Handler;

import com.tp.adx.open.AdError;
import com.tp.adx.sdk.util.InnerLog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadTask2 implements DownloadManager.DownloadManagerListener {
    public final int timeoutMillis = 90000;
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public Handler timeoutHandler;
    public DownloadTaskCallback callback;
    public ArrayList pendingUrls;

    public final void unregister() {
        DownloadManager manager = DownloadManager.getInstance();
        synchronized (manager) {
            // Under the manager's lock (the same one addTask takes), the first entry that is this
            // exact task is found by identity and removed.
            int size = manager.tasks.size();
            int idx = -1;
            for (int i = 0; i < size; i++) {
                if (this == manager.tasks.get(i)) {
                    idx = i;
                    break;
                }
            }
            if (idx != -1) {
                manager.tasks.remove(idx);
            }
        }
        if (timeoutHandler != null) {
            // Clearing every callback and message keeps any posted timeout work from running after
            // the task has ended.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
    }

    public final void complete() {
        finished.set(true);
        if (callback != null) {
            callback.onSuccess();
        }
        unregister();
    }

    @Override
    public final void onError(String url, AdError error) {
        // The url's state in DownloadUrlCache is reset to 0 on error, just as on a successful
        // download.
        DownloadUrlCache.downloadStates.put(url, 0);
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        if (callback != null) {
            callback.onFail();
        }
        unregister();
    }

    @Override
    public final void onDownloaded(String url) {
        // Locking on the task serializes removals from pendingUrls, so only one call can see the
        // list reach zero.
        synchronized (this) {
            DownloadUrlCache.downloadStates.put(url, 0);
            if (pendingUrls != null) {
                // With two pending urls, the second distinct download brings size to 0 and
                // completes the task. A repeated or unknown url leaves the size unchanged. If
                // pendingUrls is null, only an error or a timeout can end the task.
                pendingUrls.remove(url);
                InnerLog.d("mToDownloadUrlList.size() = " + pendingUrls.size());
                // Succeeds once every pending url is downloaded, unless already finished
                if (pendingUrls.size() == 0 && !finished.get()) {
                    complete();
                }
            }
        }
    }

    public interface DownloadTaskCallback {

        void onFail();

        void onSuccess();
    }
}
