/*
 * Turns MediaDownloader events into updates of a shared DownloadRegistry. Each event except
 * progress first tells the registry's optional Callback on the calling thread, then posts its map
 * changes to the main thread through InnerTaskManager, so every registry change made here runs on
 * that thread. Finish, failure and a type-2 pause call processQueue after clearing the URL, which
 * lets the registry start its next queued download.
 */
package app.ad.download;

import android.util.Log;

import com.tp.adx.sdk.common.InnerTaskManager;

import java.util.HashMap;

public final class DownloadListener implements MediaDownloader.MediaDownloadListener{
   /**
    * Registry whose callback, maps and queue every event reads or changes; fixed at construction.
    */
   public final DownloadRegistry manager;

    public DownloadListener(DownloadRegistry registry) {
        this.manager = registry;
    }
    @Override
    public final void onStart(final DownloadInfo info, final long progress, final long total) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("onStartBefore: ");
        sb2.append(info.url);
        // The callback is read when each event arrives, so a callback set or cleared later takes
        // effect on the next event; null means nobody is told.
        DownloadRegistry.Callback callback = manager.callback;
        if (callback != null) {
            callback.onStart();
        }
        InnerTaskManager.getInstance().runOnMainThread(new StartTask(progress, total));
    }

    @Override
    public final void onPause(final DownloadInfo info, final long progress, final long total, final int type) {
        InnerTaskManager.getInstance().runOnMainThread(new Runnable(){
            @Override
            public final void run() {

                DownloadRegistry registry=manager;
                // The URL leaves pendingDownloads for any pause type, but only type 2 restarts the
                // queue; type 3 and other types leave the next download unstarted.
                registry.pendingDownloads.remove(info.url);
                if(type==2){
                    info.getClass();
                    Log.e("m","(null) pause download");
                    registry.processQueue();
                }else if(type==3) {
                    info.getClass();
                    Log.e("m","(null) stop download");
                }
            }
        });

    }

    @Override
    public final void onFinish(final DownloadInfo info, final long filesize) {
        // getClass throws NullPointerException for a null info before the callback can report
        // success.
        info.getClass();
        DownloadRegistry.Callback callback = manager.callback;
        if (callback != null) {
            callback.onSuccess();
        }
        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // Moves the URL from the active and pending maps into completedDownloads, which is
                // created on the first finish; a second finish for the same URL overwrites the
                // earlier entry.
                manager.downloads.remove(info.url);
                manager.pendingDownloads.remove(info.url);
                if (manager.completedDownloads == null) {
                    manager.completedDownloads = new HashMap<>();
                }
                manager.completedDownloads.put(info.url, info);
                // The finished entry is saved before processQueue starts the next download.
                manager.saveToDisk(info);
                manager.processQueue();
            }
        });
    }

    @Override
    public final void onFail(final DownloadInfo info, String errorMessage) {
        info.getClass();
        Log.e("m","(null) download fail: "+errorMessage);
        DownloadRegistry.Callback callback = manager.callback;
        if (callback != null) {
            // Failure reaches the callback as onCancel, not as a separate error event.
            callback.onCancel();
        }
        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // A failed URL is cleared from both maps but never added to completedDownloads.
                manager.downloads.remove(info.url);
                manager.pendingDownloads.remove(info.url);
                manager.processQueue();
            }
        });
    }

    @Override
    public final void onProgress(DownloadInfo info, long progress, long total) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("progress = ");
        sb2.append(progress);
        sb2.append(" all = ");
        sb2.append(total);
    }
}
