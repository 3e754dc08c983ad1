package config;

import app.http3.ClientConfig;

import http.CacheFactory;

import dagger.internal.Factory;

/** Provides the global http handler that sees every request before it is sent and every response; null when none was set. */
public final class HttpHandlerFactory {

    private HttpHandlerFactory() {
    }

    public static Factory<CacheFactory> create(ClientConfig config) {
        return () -> config.getCacheFactory();
    }
}
