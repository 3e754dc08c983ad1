package config;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Provides the one RxErrorHandler, reporting errors to the configured listener. */
public final class RxErrorHandlerFactory {

    private RxErrorHandlerFactory() {
    }

    public static Factory<RxErrorHandler> create(Provider<Application> application,
                                                 Provider<ResponseErrorListener> listener) {
        return () -> RxErrorHandler.builder()
                .with(application.get())
                .responseErrorListener(listener.get())
                .build();
    }
}
