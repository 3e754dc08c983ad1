/*
 * Download callbacks: sizes and cursor are in bytes, and progress is a percent.
 */
package app.update;

public interface DownloadListener {

    void onStart(long fileSize);

    void onProgress(long cursor, long fileSize, int progress);

    void onComplete(long fileSize);

    void onFail(String msg);
}
