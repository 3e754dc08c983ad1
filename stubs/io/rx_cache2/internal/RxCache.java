// Stand-in for RxCache (io.rx_cache2), which no registry here serves: only the members this app calls.
package io.rx_cache2.internal;

import java.io.File;

/** Cache settings. This stand-in keeps no data, so every provider call loads fresh data. */
public final class RxCache {
    private final File cacheDirectory;

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public RxCache persistence(File cacheDirectory) {
            return new RxCache(cacheDirectory);
        }
    }
}
