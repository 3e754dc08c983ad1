package config;

import android.app.Application;

import app.http3.ClientConfig;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/** Provides the app's cache directory: the configured one, else the default cache directory. */
public final class CacheDirFactory {

    private CacheDirFactory() {
    }

    public static Factory<File> create(ClientConfig config, Provider<Application> application) {
        return () -> config.getCacheDirectory(application.get());
    }
}
