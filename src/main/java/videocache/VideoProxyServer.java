package videocache;

import android.content.Context;

import java.io.File;

/**
 * Settings of the local video cache that videos are played through: where cached files go
 * (a "video-cache" folder in the app's cache directory), how large the cache may grow and the
 * connection timeout in seconds for fetching the source. Made with the Builder.
 */
public final class VideoProxyServer {

    private final File cacheDir;
    private final long maxCacheSize;
    private final int connTimeout;

    private VideoProxyServer(Builder builder) {
        this.cacheDir = new File(builder.context.getCacheDir(), "video-cache");
        this.maxCacheSize = builder.maxCacheSize;
        this.connTimeout = builder.connTimeout;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public int getConnTimeout() {
        return connTimeout;
    }

    public static final class Builder {
        private final Context context;
        private long maxCacheSize = 512L * 1024 * 1024;
        private int connTimeout = 15;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder connTimeout(int seconds) {
            this.connTimeout = seconds;
            return this;
        }

        public Builder maxCacheSize(long bytes) {
            this.maxCacheSize = bytes;
            return this;
        }

        public VideoProxyServer build() {
            return new VideoProxyServer(this);
        }
    }
}
