package config;

import app.http3.ClientConfig;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;

/** Provides the executor OkHttp runs its calls on. */
public final class ExecutorServiceFactory {

    private ExecutorServiceFactory() {
    }

    public static Factory<ExecutorService> create(ClientConfig config) {
        return () -> config.getExecutorService();
    }
}
