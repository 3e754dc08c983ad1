/*
 * A MediaDownloader that passes its DownloadInfo straight to the superclass.
 */
package app.ad.download;

public final class DownloadTask extends MediaDownloader {

    public DownloadTask(DownloadInfo info) {
        super(info);
    }
}
