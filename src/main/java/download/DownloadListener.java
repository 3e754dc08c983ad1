package download;

/**
 * Progress of one {@link DownloadTask}. Every callback does nothing by default; a download goes
 * pending, connected, progress... then completed, or error, paused, or warn when the same file is
 * already being downloaded. Byte counts are ints, so files past 2 GB report wrapped values.
 */
public abstract class DownloadListener {

    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void completed(DownloadTask task) {
    }

    public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void error(DownloadTask task, Throwable e) {
    }

    public void warn(DownloadTask task) {
    }
}
