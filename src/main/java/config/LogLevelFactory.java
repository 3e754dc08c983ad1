package config;

import app.http3.ClientConfig;

import com.jess.arms.http.log.RequestInterceptor;

import dagger.internal.Factory;

/** Provides how much of each request and response the interceptor logs. */
public final class LogLevelFactory {

    private LogLevelFactory() {
    }

    public static Factory<RequestInterceptor.Level> create(ClientConfig config) {
        return () -> config.getLogLevel();
    }
}
