package app.ad.download;

/** One download to run on a worker thread (see AbstractDownloadRunnable). */
public final class DownloadRequest extends AbstractDownloadRunnable {
    public final MediaDownloader downloader;

    public DownloadRequest(MediaDownloader downloader) {
        this.downloader = downloader;
    }

    /** The url is on disk: its state goes back to idle and the loads waiting in DownloadManager hear of it. */
    public void onDownloaded(String url) {
        DownloadUrlCache.downloadStates.put(url, 0);
        for (Object task : DownloadManager.getInstance().tasks) {
            ((DownloadManager.DownloadManagerListener) task).onDownloaded(url);
        }
    }
}
