package config;

import app.http3.ClientConfig;

import app.http.RequestEventListener;

import dagger.internal.Factory;

/** Provides the printer the request interceptor logs requests and responses through. */
public final class RequestEventListenerFactory {

    private RequestEventListenerFactory() {
    }

    public static Factory<RequestEventListener> create(ClientConfig config) {
        return () -> config.getCookieJarFactory();
    }
}
