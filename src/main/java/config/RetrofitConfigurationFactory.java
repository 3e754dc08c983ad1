package config;

import app.http3.ClientConfig;

import app.http3.ClientConfigurationProvider;

import dagger.internal.Factory;

/** Provides the module hook that adjusts the Retrofit builder; null when none was set. */
public final class RetrofitConfigurationFactory {

    private RetrofitConfigurationFactory() {
    }

    public static Factory<ClientConfigurationProvider.ConfigurationHolder> create(ClientConfig config) {
        return () -> config.getRetrofitConfig();
    }
}
