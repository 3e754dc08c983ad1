package config;

import app.http3.ClientConfig;

import app.http3.ClientConfigurationProvider;

import dagger.internal.Factory;

/** Provides the module hook that adjusts the OkHttp client builder; null when none was set. */
public final class OkHttpConfigurationFactory {

    private OkHttpConfigurationFactory() {
    }

    public static Factory<ClientConfigurationProvider.ClientConfigurator> create(ClientConfig config) {
        return () -> config.getClientFactory();
    }
}
