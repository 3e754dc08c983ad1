package config;

import app.http3.ClientConfig;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import dagger.internal.Factory;

/** Provides the listener RxErrorHandler hands every request error to. */
public final class ResponseErrorListenerFactory {

    private ResponseErrorListenerFactory() {
    }

    public static Factory<ResponseErrorListener> create(ClientConfig config) {
        return () -> config.getErrorListener();
    }
}
