package config;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/** Provides the "RxCache" folder inside the cache directory, created if missing. */
public final class RxCacheDirFactory {

    private RxCacheDirFactory() {
    }

    public static Factory<File> create(Provider<File> cacheDir) {
        return () -> {
            File dir = new File(cacheDir.get(), "RxCache");
            dir.mkdirs();
            return dir;
        };
    }
}
