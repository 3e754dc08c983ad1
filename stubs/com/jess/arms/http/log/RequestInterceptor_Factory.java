package com.jess.arms.http.log;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in for the Dagger factory of RequestInterceptor in the app's MVPArms fork
 * (com.jess.arms.http.log), which no registry here serves: only the members this app calls. The
 * app component passes an HTTP handler and a printer besides the level; this app configures
 * neither (its GlobalConfiguration sets only the level), so the interceptor logs by itself and
 * they are not used.
 */
public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
    private final Provider<RequestInterceptor.Level> printLevelProvider;

    public RequestInterceptor_Factory(Provider<RequestInterceptor.Level> printLevelProvider) {
        this.printLevelProvider = printLevelProvider;
    }

    @Override
    public RequestInterceptor get() {
        return new RequestInterceptor(printLevelProvider.get());
    }

    public static RequestInterceptor_Factory create(Provider<?> httpHandlerProvider, Provider<?> printerProvider,
            Provider<RequestInterceptor.Level> printLevelProvider) {
        return new RequestInterceptor_Factory(printLevelProvider);
    }
}
