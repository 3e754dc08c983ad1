/*
 * Sits between MediaDownloader and the per-url listeners held in DownloadRegistry. Each event is
 * looked up by downloadInfo.url and forwarded to that url's registered listener, if there is one.
 * The terminal events (error, finish and cancel) first remove the url from service.a, while start
 * and progress leave it there. The registry is fetched again for every event using the service's
 * application context.
 */
package app.ad.download;

import com.tp.common.network.service.ApkDownloadService;

public final class ApkDownloadListener implements MediaDownloader.MediaDownloadListener {

    public final ApkDownloadService service;

    public ApkDownloadListener(ApkDownloadService service) {
        this.service = service;
    }

    @Override
    public final void onProgress(DownloadInfo downloadInfo, long progress, long speed) {
        DownloadRegistry registry = DownloadRegistry.getInstance(service.getApplicationContext());
        String key = downloadInfo.url;
        // The url is the key, so one registered listener receives every event for that url. A url
        // with no listener drops the event silently.
        MediaDownloader.MediaDownloadListener listener = registry.listeners.get(key);
        if (listener != null) {
            listener.onProgress(downloadInfo, progress, speed);
        }
    }

    @Override
    public final void onError(DownloadInfo downloadInfo, String reason) {
        // The url is removed from service.a before the listener is notified, so a listener
        // reacting to the error already finds it gone.
        if (service.a != null) {
            service.a.remove(downloadInfo.url);
        }
        DownloadRegistry registry = DownloadRegistry.getInstance(service.getApplicationContext());
        String key = downloadInfo.url;
        MediaDownloader.MediaDownloadListener listener = registry.listeners.get(key);
        if (listener != null) {
            listener.onError(downloadInfo, reason);
        }
    }

    @Override
    public final void onFinished(DownloadInfo downloadInfo, long progress, long totalSize, int percent) {
        // As with errors, a finished url leaves service.a before its listener hears of it.
        if (service.a != null) {
            service.a.remove(downloadInfo.url);
        }
        DownloadRegistry registry = DownloadRegistry.getInstance(service.getApplicationContext());
        String key = downloadInfo.url;
        MediaDownloader.MediaDownloadListener listener = registry.listeners.get(key);
        if (listener != null) {
            listener.onFinished(downloadInfo, progress, totalSize, percent);
        }
    }

    @Override
    public final void onCancel(DownloadInfo downloadInfo, long progress) {
        // Cancellation also ends the download, so the url is removed from service.a the same way.
        if (service.a != null) {
            service.a.remove(downloadInfo.url);
        }
        DownloadRegistry registry = DownloadRegistry.getInstance(service.getApplicationContext());
        String key = downloadInfo.url;
        MediaDownloader.MediaDownloadListener listener = registry.listeners.get(key);
        if (listener != null) {
            listener.onCancel(downloadInfo, progress);
        }
    }

    @Override
    public final void onStart(DownloadInfo downloadInfo, long progress, long totalSize) {
        DownloadRegistry registry = DownloadRegistry.getInstance(service.getApplicationContext());
        String key = downloadInfo.url;
        MediaDownloader.MediaDownloadListener listener = registry.listeners.get(key);
        if (listener != null) {
            listener.onStart(downloadInfo, progress, totalSize);
        }
    }
}
