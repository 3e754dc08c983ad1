package config;

import android.app.Application;

import app.http3.ClientConfigurationProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the one Gson, built after the modules' hook has adjusted the builder. */
public final class GsonFactory {

    private GsonFactory() {
    }

    public static Factory<Gson> create(Provider<Application> application,
                                       Provider<ClientConfigurationProvider.GsonConfiguration> configuration) {
        return () -> {
            GsonBuilder builder = new GsonBuilder();
            ClientConfigurationProvider.GsonConfiguration config = configuration.get();
            if (config != null) {
                config.configure(application.get(), builder);
            }
            return builder.create();
        };
    }
}
