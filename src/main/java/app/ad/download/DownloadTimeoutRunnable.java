/*
 * Ends a DownloadTask2 that has run too long. Unless the task already finished, it marks it
 * finished, tells its callback the load failed and unregisters it from DownloadManager.
 */
package app.ad.download;

import com.tp.adx.open.AdError;

public final class DownloadTimeoutRunnable implements Runnable {
    public final DownloadTask2 downloadTask;

    public DownloadTimeoutRunnable(DownloadTask2 downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public final void run() {
        if (downloadTask.finished.get()) {
            return;
        }
        DownloadTask2 dlTask = downloadTask;
        new AdError(1003, "load time out");
        dlTask.finished.set(true);
        if (dlTask.callback != null) {
            dlTask.callback.onFail();
        }
        dlTask.unregister();
    }
}
