package config;

import app.http3.ClientConfig;

import app.http3.ClientConfigurationProvider;

import dagger.internal.Factory;

/** Provides the module hook that adjusts the Gson builder; null when none was set. */
public final class GsonConfigurationFactory {

    private GsonConfigurationFactory() {
    }

    public static Factory<ClientConfigurationProvider.GsonConfiguration> create(ClientConfig config) {
        return () -> config.getLogger();
    }
}
