package config;

import app.http3.ClientConfig;

import app.manager.RepositoryManager;
import java.util.concurrent.ConcurrentHashMap;

import dagger.internal.Factory;

/** Provides how the repository manager keeps the Retrofit services it created: one thread-safe map. */
public final class CacheProviderFactory {

    private CacheProviderFactory() {
    }

    public static Factory<RepositoryManager.CacheProvider> create(ClientConfig config) {
        return () -> ConcurrentHashMap::new;
    }
}
