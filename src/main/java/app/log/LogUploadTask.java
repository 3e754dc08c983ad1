/*
 * Runnable that runs its LogUploader's upload and records any exception through CrashLogger
 * instead of letting it end the thread.
 */
package app.log;

public class LogUploadTask implements Runnable {

    public final LogUploader owner;

    public LogUploadTask(LogUploader logUploader) {
        this.owner = logUploader;
    }

    @Override
    public void run() {
        try {
            LogUploader.runUpload(this.owner);
        } catch (Exception e) {
            CrashLogger.logException(e);
        }
    }
}
