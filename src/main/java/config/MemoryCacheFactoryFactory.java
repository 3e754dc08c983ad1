package config;

import android.app.Application;

import app.cache2.MemoryCache;
import app.http3.ClientConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the factory every in-memory cache of the app is built with. */
public final class MemoryCacheFactoryFactory {

    private MemoryCacheFactoryFactory() {
    }

    public static Factory<MemoryCache.CacheFactory> create(ClientConfig config, Provider<Application> application) {
        return () -> config.resolveConverterFactory(application.get());
    }
}
