/*
 * Runs one download for a DownloadRequest on whatever thread executes it. On success it tells the
 * request the url was downloaded; on failure it reports an AdError with code 10000 through the
 * request's MediaDownloader.
 */
package app.ad.download;

import android.util.Log;

import com.tp.adx.open.AdError;

public abstract class AbstractDownloadRunnable implements Runnable {
    @Override
    public final void run() {
        Throwable error;
        // This cast means every subclass must be a DownloadRequest; any other subclass throws
        // ClassCastException before the try.
        DownloadRequest request = (DownloadRequest) this;
        new StringBuilder("start download url -> ").append(request.downloader.url);
        try {
            MediaDownloader.download(request.downloader);
            // onDownloaded is reached only when download returns without throwing.
            request.onDownloaded(request.downloader.url);
        } catch (OutOfMemoryError | StackOverflowError e) {
            error = e;
            // Out-of-memory and stack-overflow errors are caught too, so they become an ordinary
            // download error after a garbage collection request, instead of ending the thread.
            System.gc();
            // A null message is replaced by fixed text, so the reported AdError always carries
            // one.
            String errorMsg = error.getMessage() != null ? error.getMessage() : "Http connect error!";
            Log.e("h", errorMsg);
            MediaDownloader downloader = request.downloader;
            downloader.reportError(new AdError(10000, errorMsg));
        } catch (Exception e) {
            error = e;
            String errorMsg = error.getMessage() != null ? error.getMessage() : "Http connect error!";
            Log.e("h", errorMsg);
            MediaDownloader downloader = request.downloader;
            downloader.reportError(new AdError(10000, errorMsg));
        }
    }
}
