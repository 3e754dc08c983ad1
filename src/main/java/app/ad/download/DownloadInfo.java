package app.ad.download;

import java.io.File;

/** One file to download: where from and where to. */
public final class DownloadInfo {
    public final String url;
    public final File file;

    public DownloadInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
