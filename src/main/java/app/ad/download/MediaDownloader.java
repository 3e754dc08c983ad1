package app.ad.download;

import com.tp.adx.open.AdError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads info.url into info.file over HTTP and reports start, progress, finish and errors to
 * listener. The file appears only once it is complete.
 */
public class MediaDownloader {
    public final DownloadInfo info;
    public final String url;
    public MediaDownloadListener listener;

    public MediaDownloader(DownloadInfo info) {
        this.info = info;
        this.url = info.url;
    }

    /** Runs on the caller's thread and throws when the download fails. */
    public static void download(MediaDownloader downloader) throws IOException {
        DownloadInfo info = downloader.info;
        MediaDownloadListener listener = downloader.listener;
        HttpURLConnection conn = (HttpURLConnection) new URL(info.url).openConnection();
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("Http response code " + code);
            }
            long total = conn.getContentLengthLong();
            long done = 0;
            if (listener != null) {
                listener.onStart(info, 0, total);
            }
            File part = new File(info.file.getPath() + ".part");
            part.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.onProgress(info, done, total);
                    }
                }
            }
            if (!part.renameTo(info.file)) {
                throw new IOException("cannot write " + info.file);
            }
            if (listener != null) {
                listener.onFinished(info, done, done, 100);
            }
        } finally {
            conn.disconnect();
        }
    }

    public void reportError(AdError error) {
        if (listener != null) {
            listener.onError(info, error.getErrorMsg());
        }
    }

    /**
     * Download events. Listeners override the ones they use; onFinished and onError also reach
     * the short forms onFinish and onFail.
     */
    public interface MediaDownloadListener {
        default void onStart(DownloadInfo info, long progress, long total) {
        }

        default void onProgress(DownloadInfo info, long progress, long total) {
        }

        default void onFinished(DownloadInfo info, long progress, long total, int percent) {
            onFinish(info, total);
        }

        default void onFinish(DownloadInfo info, long fileSize) {
        }

        default void onError(DownloadInfo info, String reason) {
            onFail(info, reason);
        }

        default void onFail(DownloadInfo info, String reason) {
        }

        default void onPause(DownloadInfo info, long progress, long total, int type) {
        }

        default void onCancel(DownloadInfo info, long progress) {
        }
    }
}
