package config;

import android.app.Application;

import app.http3.ClientConfigurationProvider;

import com.jess.arms.http.log.RequestInterceptor;

import dagger.internal.Factory;

import http.CacheFactory;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Provides the one OkHttpClient: 10 s timeouts, the logging interceptor, the global http handler
 * around every call, the modules' interceptors, calls run on the given executor, and last the
 * modules' own adjustments to the builder.
 */
public final class OkHttpClientFactory {

    private OkHttpClientFactory() {
    }

    public static Factory<OkHttpClient> create(Provider<Application> application,
                                               Provider<ClientConfigurationProvider.ClientConfigurator> configurator,
                                               Provider<OkHttpClient.Builder> builder,
                                               Provider<RequestInterceptor> requestInterceptor,
                                               Provider<List<Interceptor>> interceptors,
                                               Provider<CacheFactory> httpHandler,
                                               Provider<ExecutorService> executorService) {
        return () -> {
            OkHttpClient.Builder b = builder.get()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addNetworkInterceptor(requestInterceptor.get());
            CacheFactory handler = httpHandler.get();
            if (handler != null) {
                b.addInterceptor(chain -> {
                    Response response = chain.proceed(handler.intercept(chain, chain.request()));
                    return handler.handleResponse(response.request().url().toString(), chain, response);
                });
            }
            List<Interceptor> extra = interceptors.get();
            if (extra != null) {
                for (Interceptor interceptor : extra) {
                    b.addInterceptor(interceptor);
                }
            }
            b.dispatcher(new Dispatcher(executorService.get()));
            ClientConfigurationProvider.ClientConfigurator config = configurator.get();
            if (config != null) {
                config.configure(application.get(), b);
            }
            return b.build();
        };
    }
}
