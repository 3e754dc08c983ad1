package config;

import app.http3.ClientConfig;

import app.http3.ClientConfigurationProvider;

import dagger.internal.Factory;

/** Provides the module hook that adjusts the RxCache builder; null when none was set. */
public final class RxCacheConfigurationFactory {

    private RxCacheConfigurationFactory() {
    }

    public static Factory<ClientConfigurationProvider.RxCacheConfiguration> create(ClientConfig config) {
        return () -> config.getOkHttpConfig();
    }
}
