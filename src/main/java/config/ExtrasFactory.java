package config;

import app.cache2.MemoryCache;
import app.cache2.MemorySizeCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the app-wide extras cache (AppComponent.extras), a small in-memory cache. */
public final class ExtrasFactory {

    private ExtrasFactory() {
    }

    @SuppressWarnings("unchecked")
    public static Factory<MemoryCache<String, Object>> create(Provider<MemoryCache.CacheFactory> cacheFactory) {
        return () -> cacheFactory.get().build(MemorySizeCalculator.SMALL_CACHE);
    }
}
