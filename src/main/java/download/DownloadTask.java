package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download: a URL and a target file, configured through the chained setters and run by
 * {@link #start()}. The body goes to a ".tmp" file that is renamed when complete; failures are
 * retried up to the retry count, then reported through error.
 */
public final class DownloadTask {

    private final DownloadManager manager;
    private final String url;
    private String path;
    private Object tag;
    private DownloadListener listener;
    private int retryCount;
    private boolean overwrite = true;
    volatile int status = DownloadManager.STATUS_INVALID;

    DownloadTask(DownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public Object getTag() {
        return tag;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask path(String path) {
        return setPath(path);
    }

    public DownloadTask setSavePath(String path) {
        return setPath(path);
    }

    public DownloadTask setDestination(String path) {
        return setPath(path);
    }

    /** An absolute name is the target path; a relative one is used only when no path is set. */
    public DownloadTask setFileName(String name) {
        if (name != null && (name.startsWith("/") || path == null)) {
            path = name;
        }
        return this;
    }

    public DownloadTask setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public DownloadTask tag(Object tag) {
        return setTag(tag);
    }

    /** A label for the task; it becomes the tag when no tag is set. */
    public DownloadTask setName(String name) {
        if (tag == null) {
            tag = name;
        }
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /** Sets the listener; the download still starts only on {@link #start()}. */
    public DownloadTask enqueue(DownloadListener listener) {
        return setListener(listener);
    }

    public DownloadTask setRetryCount(int count) {
        this.retryCount = Math.max(0, count);
        return this;
    }

    public DownloadTask setAutoRetryTimes(int count) {
        return setRetryCount(count);
    }

    /** false keeps an existing target file: the task then completes without downloading. */
    public DownloadTask setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public DownloadTask setForceReDownload(boolean force) {
        return setOverwrite(force);
    }

    /** Existing files are never renamed; the target path is used as given. */
    public DownloadTask setAutoRename(boolean autoRename) {
        return this;
    }

    /** Downloads always use one connection. */
    public DownloadTask setMultiThread(boolean multiThread) {
        return this;
    }

    public DownloadTask setThreadCount(int count) {
        return this;
    }

    public DownloadTask setResumable(boolean resumable) {
        return this;
    }

    /** Starts the download and returns an id for it; a second start of the same path warns. */
    public int start() {
        if (path == null || url == null) {
            manager.post(() -> {
                if (listener != null) {
                    listener.error(this, new IllegalArgumentException("url and path are required"));
                }
            });
            return 0;
        }
        if (manager.running.putIfAbsent(path, this) != null) {
            manager.post(() -> {
                if (listener != null) {
                    listener.warn(this);
                }
            });
            return path.hashCode();
        }
        status = DownloadManager.STATUS_PENDING;
        manager.post(() -> {
            if (listener != null) {
                listener.pending(this, 0, 0);
            }
        });
        manager.executor.execute(this::run);
        return path.hashCode();
    }

    private void run() {
        status = DownloadManager.STATUS_STARTED;
        File target = new File(path);
        Throwable failure = null;
        if (!overwrite && target.isFile()) {
            finish(null);
            return;
        }
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try {
                fetch(target);
                failure = null;
                break;
            } catch (IOException e) {
                failure = e;
            }
        }
        finish(failure);
    }

    private void fetch(File target) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int total = conn.getContentLength();
            String etag = conn.getHeaderField("ETag");
            status = DownloadManager.STATUS_CONNECTED;
            manager.post(() -> {
                if (listener != null) {
                    listener.connected(this, etag, false, 0, total);
                }
            });
            File parent = target.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            File tmp = new File(target.getPath() + ".tmp");
            int soFar = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[16 * 1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    soFar += n;
                    int done = soFar;
                    status = DownloadManager.STATUS_PROGRESS;
                    manager.post(() -> {
                        if (listener != null) {
                            listener.progress(this, done, total);
                        }
                    });
                }
            }
            if (target.exists() && !target.delete() || !tmp.renameTo(target)) {
                throw new IOException("Cannot move " + tmp + " to " + target);
            }
        } finally {
            conn.disconnect();
        }
    }

    private void finish(Throwable failure) {
        manager.running.remove(path, this);
        status = failure == null ? DownloadManager.STATUS_COMPLETED : DownloadManager.STATUS_ERROR;
        manager.post(() -> {
            if (listener == null) {
                return;
            }
            if (failure == null) {
                listener.completed(this);
            } else {
                listener.error(this, failure);
            }
        });
    }
}
