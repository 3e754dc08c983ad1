package config;

import app.http3.ClientConfig;

import java.util.List;
import okhttp3.Interceptor;

import dagger.internal.Factory;

/** Provides the extra OkHttp interceptors the modules added; null when none were. */
public final class InterceptorsFactory {

    private InterceptorsFactory() {
    }

    public static Factory<List<Interceptor>> create(ClientConfig config) {
        return () -> config.getInterceptors();
    }
}
