package config;

import android.app.Application;

import app.manager.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the app-wide AppManager, tracking the activities of the given application. */
public final class AppManagerFactory {

    private AppManagerFactory() {
    }

    public static Factory<AppManager> create(Provider<Application> application) {
        return () -> AppManager.getInstance().init(application.get());
    }
}
