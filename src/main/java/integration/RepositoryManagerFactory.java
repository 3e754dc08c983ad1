package integration;

import android.app.Application;

import app.cache2.MemoryCache;
import app.manager.RepositoryManager;

import dagger.internal.Factory;

import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides the RepositoryManager that creates and keeps the Retrofit services. Retrofit is read
 * lazily, on the first service asked for.
 */
public final class RepositoryManagerFactory {

    private RepositoryManagerFactory() {
    }

    public static Factory<RepositoryManager> create(Provider<Retrofit> retrofit,
                                                    Provider<RxCache> rxCache,
                                                    Provider<Application> application,
                                                    Provider<MemoryCache.CacheFactory> cacheFactory,
                                                    Provider<RepositoryManager.CacheProvider> cacheProvider) {
        return () -> new RepositoryManager(retrofit, cacheProvider.get());
    }
}
