/*
 * Runnable that DownloadListener.onStart posts to the main thread with the start progress and
 * total.
 */
package app.ad.download;

public final class StartTask implements Runnable {
    public StartTask(long progress, final long total) {
    }
    @Override
    public final void run() {
    }
}
