/*
 * Holds the settings for building the HTTP client stack: they are filled in through the nested
 * Builder and copied into a ClientConfig by its constructor. Some getters put in a default
 * whenever their field is null. The getters marked @Nullable return the raw field and leave any
 * fallback to the caller. createConverter and resolveConverterFactory choose the in-memory cache
 * implementation from a MemorySizeCalculator index when no converter factory was set.
 */
package app.http3;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.cache2.FastjsonConverter;
import app.cache2.MemoryCache;
import app.cache2.MemorySizeCalculator;
import app.cache2.SizedLruCache;
import app.http.DefaultCookieJarFactory;
import app.http.RequestEventListener;
import http.CacheFactory;
import app.net.UrlProvider;
import app.manager.RepositoryManager;
import app.seal.inject.Payload;
import app.config.PrefsStore;
import app.util2.Preconditions;

import com.jess.arms.http.log.RequestInterceptor;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.internal.Util;

public class ClientConfig {

    public HttpUrl baseUrl;
    /**
     * When set, the provider is asked first on every getBaseUrl call, and baseUrl is used only if
     * it yields null.
     */
    public UrlProvider urlProvider;

    public Payload requestHandler;

    public ClientConfigurationProvider.ConfigurationHolder retrofitConfig;
    public ClientConfigurationProvider.ClientConfigurator clientFactory;

    public ClientConfigurationProvider.RxCacheConfiguration okHttpConfig;
    public CacheFactory cacheFactory;
    public MemoryCache.CacheFactory converterFactory;
    public RequestEventListener cookieJarFactory;
    public RequestInterceptor.Level logLevel;
    public ExecutorService executorService;
    public File cacheDirectory;
    public ResponseErrorListener errorListener;

    public List<Interceptor> interceptors;

    public ClientConfigurationProvider.GsonConfiguration logger;
    public RepositoryManager.UploadHandler uploadHandler;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Picks the cache type from the calculator's index: 2, 3 or 4 give a FastjsonConverter, and
     * any other value, such as 1 or 5, gives a SizedLruCache. Both get the size that the
     * calculator computes for the application.
     */
    public static MemoryCache createConverter(Application application, MemorySizeCalculator calculator) {
        int index = calculator.getIndex();
        if (index != 2 && index != 3 && index != 4) {
            return new SizedLruCache<>(calculator.getCacheSize(application));
        }
        return new FastjsonConverter<>(calculator.getCacheSize(application));
    }

    /**
     * Copies each builder field through the Builder's static accessors. The config keeps the same
     * object references, so later reassignment of builder fields does not reach an already built
     * config.
     */
    public ClientConfig(Builder builder) {
        this.baseUrl = Builder.getBaseUrl(builder);
        this.urlProvider = Builder.getUrlProvider(builder);
        this.requestHandler = Builder.getRequestHandler(builder);
        this.cacheFactory = Builder.getCacheFactory(builder);
        this.interceptors = Builder.getInterceptors(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.cacheDirectory = Builder.getCacheDirectory(builder);
        this.retrofitConfig = Builder.getRetrofitConfig(builder);
        this.clientFactory = Builder.getClientFactory(builder);
        this.okHttpConfig = Builder.getOkHttpConfig(builder);
        this.logger = Builder.getLogger(builder);
        this.logLevel = Builder.getLogLevel(builder);
        this.cookieJarFactory = Builder.getCookieJarFactory(builder);
        this.converterFactory = Builder.getConverterFactory(builder);
        this.executorService = Builder.getExecutorService(builder);
        this.uploadHandler = Builder.getUploadHandler(builder);
    }

    @Nullable
    public ClientConfigurationProvider.GsonConfiguration getLogger() {
        return logger;
    }

    /**
     * The lookup order is urlProvider.url(), then baseUrl, then a fixed default URL parsed on each
     * call. A provider returning null does not block the later fallbacks.
     */
    public HttpUrl getBaseUrl() {
        if (urlProvider != null) {
            HttpUrl httpUrl = urlProvider.url();
            if (httpUrl != null) {
                return httpUrl;
            }
        }
        if (baseUrl != null) {
            return baseUrl;
        }
        return HttpUrl.parse("https://api.github.com/");
    }

    /**
     * A configured factory wins. Otherwise it returns a lambda that captures the application and
     * defers to createConverter, so the cache type is decided only when a calculator is supplied.
     */
    public MemoryCache.CacheFactory resolveConverterFactory(Application application) {
        if (converterFactory != null) {
            return converterFactory;
        }
        return calculator -> createConverter(application, calculator);
    }

    @Nullable
    public ClientConfigurationProvider.ClientConfigurator getClientFactory() {
        return clientFactory;
    }


    /**
     * Without a configured value, each call returns a new DefaultCookieJarFactory rather than a
     * shared one.
     */
    public RequestEventListener getCookieJarFactory() {
        if (cookieJarFactory != null) {
            return cookieJarFactory;
        }
        return new DefaultCookieJarFactory();
    }

    /**
     * Callers never get null here: an unset listener is replaced by ResponseErrorListener.EMPTY.
     */
    public ResponseErrorListener getErrorListener() {
        return errorListener == null ? ResponseErrorListener.EMPTY : errorListener;
    }

    @Nullable
    public Payload getRequestHandler() {
        return requestHandler;
    }

    @Nullable
    public ClientConfigurationProvider.ConfigurationHolder getRetrofitConfig() {
        return retrofitConfig;
    }


    /**
     * An unset level means ALL, so logging is on unless a level is set explicitly.
     */
    public RequestInterceptor.Level getLogLevel() {
        return logLevel == null ? RequestInterceptor.Level.ALL : logLevel;
    }

    @Nullable
    public CacheFactory getCacheFactory() {
        return cacheFactory;
    }


    /**
     * While the field is null, each call builds a new pool. It has zero core threads, no thread
     * limit and a SynchronousQueue, so every task goes straight to an idle thread or to a new one,
     * and threads idle for 60 seconds exit. The threads are created as non-daemon and named "Arms
     * Executor".
     */
    public ExecutorService getExecutorService() {
        return executorService == null ? new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                Util.threadFactory("Arms Executor", false)
        ) : executorService;
    }

    /**
     * Falls back to the directory PrefsStore gives for the application when no directory was
     * configured.
     */
    public File getCacheDirectory(Application application) {
        return cacheDirectory == null ? PrefsStore.getDirectory(application) : cacheDirectory;
    }

    @Nullable
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    @Nullable
    public RepositoryManager.UploadHandler getUploadHandler() {
        return uploadHandler;
    }

    @Nullable
    public ClientConfigurationProvider.RxCacheConfiguration getOkHttpConfig() {
        return okHttpConfig;
    }


    public static final class Builder {

        public HttpUrl baseUrl;
        public UrlProvider urlProvider;
        public Payload requestHandler;

        public ClientConfigurationProvider.ConfigurationHolder retrofitConfig;
        public ClientConfigurationProvider.ClientConfigurator clientFactory;

        public ClientConfigurationProvider.RxCacheConfiguration okHttpConfig;
        public CacheFactory cacheFactory;
        public MemoryCache.CacheFactory converterFactory;
        public RequestEventListener cookieJarFactory;
        public RequestInterceptor.Level logLevel;
        public ExecutorService executorService;
        public File cacheDirectory;
        public ResponseErrorListener errorListener;
        public List<Interceptor> interceptors;

        public ClientConfigurationProvider.GsonConfiguration logger;
        public RepositoryManager.UploadHandler uploadHandler;

        public Builder() {
        }


        public Builder setOkHttpConfig(ClientConfigurationProvider.RxCacheConfiguration okHttpConfig) {
            this.okHttpConfig = okHttpConfig;
            return this;
        }


        /**
         * TextUtils.isEmpty is true for both null and "", and either case throws
         * NullPointerException before any parsing.
         */
        public Builder setBaseUrl(String baseUrl) {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("BaseUrl can not be empty");
            }

            // HttpUrl.parse returns null for a string it cannot read, which leaves baseUrl null,
            // so getBaseUrl then moves on to its default.
            this.baseUrl = HttpUrl.parse(baseUrl);
            return this;
        }


        public Builder setLogger(ClientConfigurationProvider.GsonConfiguration logger) {
            this.logger = logger;
            return this;
        }


        public Builder setLogLevel(RequestInterceptor.Level logLevel) {
            // A null level fails the Preconditions check, and the message points callers to
            // Level.NONE. Never calling this setter leaves the field null, which getLogLevel turns
            // into ALL.
            this.logLevel = Preconditions.checkNotNull(logLevel, "The printHttpLogLevel can not be null, use RequestInterceptor.Level.NONE instead.");
            return this;
        }


        public Builder setClientFactory(ClientConfigurationProvider.ClientConfigurator clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }


        public Builder setCacheFactory(CacheFactory cacheFactory) {
            this.cacheFactory = cacheFactory;
            return this;
        }


        public Builder setErrorListener(ResponseErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /**
         * Can be called more than once. Each config shares references to the builder's current
         * objects, such as the interceptor list.
         */
        public ClientConfig build() {
            return new ClientConfig(this);
        }

        /**
         * These static accessors exist for the ClientConfig constructor, which reads every builder
         * field through them.
         */
        public static UrlProvider getUrlProvider(Builder builder) {
            return builder.urlProvider;
        }

        public static CacheFactory getCacheFactory(Builder builder) {
            return builder.cacheFactory;
        }

        public static ClientConfigurationProvider.GsonConfiguration getLogger(Builder builder) {
            return builder.logger;
        }

        public static RequestInterceptor.Level getLogLevel(Builder builder) {
            return builder.logLevel;
        }

        public static RequestEventListener getCookieJarFactory(Builder builder) {
            return builder.cookieJarFactory;
        }

        public static ClientConfigurationProvider.ConfigurationHolder getRetrofitConfig(Builder builder) {
            return builder.retrofitConfig;
        }

        public static RepositoryManager.UploadHandler getUploadHandler(Builder builder) {
            return builder.uploadHandler;
        }

        public static HttpUrl getBaseUrl(Builder builder) {
            return builder.baseUrl;
        }

        public static ClientConfigurationProvider.RxCacheConfiguration getOkHttpConfig(Builder builder) {
            return builder.okHttpConfig;
        }

        public static List getInterceptors(Builder builder) {
            return builder.interceptors;
        }

        public static ClientConfigurationProvider.ClientConfigurator getClientFactory(Builder builder) {
            return builder.clientFactory;
        }

        public static Payload getRequestHandler(Builder builder) {
            return builder.requestHandler;
        }


        public static ExecutorService getExecutorService(Builder builder) {
            return builder.executorService;
        }

        public static MemoryCache.CacheFactory getConverterFactory(Builder builder) {
            return builder.converterFactory;
        }

        public static ResponseErrorListener getErrorListener(Builder builder) {
            return builder.errorListener;
        }

        public static File getCacheDirectory(Builder builder) {
            return builder.cacheDirectory;
        }
    }
}
