package config;

import android.app.Application;

import app.http3.ClientConfigurationProvider;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

/**
 * Provides the one RxCache, kept in the RxCache folder. A module hook that returns a cache of its
 * own replaces it.
 */
public final class RxCacheFactory {

    private RxCacheFactory() {
    }

    public static Factory<RxCache> create(Provider<Application> application,
                                          Provider<ClientConfigurationProvider.RxCacheConfiguration> configuration,
                                          Provider<File> cacheDir,
                                          Provider<Gson> gson) {
        return () -> {
            RxCache.Builder builder = new RxCache.Builder();
            ClientConfigurationProvider.RxCacheConfiguration config = configuration.get();
            if (config != null) {
                RxCache cache = config.configure(application.get(), builder);
                if (cache != null) {
                    return cache;
                }
            }
            return builder.persistence(cacheDir.get());
        };
    }
}
