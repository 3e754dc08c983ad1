/*
 * Builds and holds the application-wide object graph: OkHttp, Retrofit and Gson for networking,
 * RxCache, memory caches and cache directories, a repository manager, error handling, image
 * loading, and activity and fragment lifecycle callbacks. A Builder collects the Application and a
 * ClientConfig. The constructor stores the Application and calls initialize, which creates one
 * Provider per dependency and links them so that later providers draw on earlier ones. Providers
 * are lazy: nothing is built until a getter or injectComponentRegistry calls get(), and each
 * memoized provider then hands out the same instance. The ClientConfig is passed to the factories
 * during wiring and is not stored on the component.
 */
package app.component;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import app.cache2.MemoryCache;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import integration.ActivityLifecycle;
import integration.ActivityLifecycleFactory;
import app.manager.AppManager;
import integration.FragmentLifecycleFactory;
import app.manager.RepositoryManager;
import integration.RepositoryManagerFactory;

import config.AppManagerFactory;
import config.BaseUrlFactory;
import config.CacheDirFactory;
import config.CacheProviderFactory;
import app.http3.ClientConfig;
import app.http3.ClientConfigurationProvider;
import config.ExecutorServiceFactory;
import config.ExtrasFactory;
import config.FragmentLifecyclesFactory;
import config.GsonConfigurationFactory;
import config.GsonFactory;
import config.HttpHandlerFactory;
import config.ImageLoaderStrategyFactory;
import config.InterceptorsFactory;
import config.LogLevelFactory;
import config.MemoryCacheFactoryFactory;
import config.OkHttpBuilderFactory;
import config.OkHttpClientFactory;
import config.OkHttpConfigurationFactory;
import config.RequestEventListenerFactory;
import config.ResponseErrorListenerFactory;
import config.RetrofitBuilderFactory;
import config.RetrofitConfigurationFactory;
import config.RetrofitFactory;
import config.RxCacheConfigurationFactory;
import config.RxCacheDirFactory;
import config.RxCacheFactory;
import config.RxErrorHandlerFactory;

import http.CacheFactory;

import app.image.ImageLoader;
import imageloader.ImageLoaderFactory;

import rxlifecycle.ActivityLifecycleForRxLifecycle;
import rxlifecycle.ActivityLifecycleForRxLifecycleFactory;
import rxlifecycle.FragmentLifecycleForRxLifecycleFactory;

import app.http.RequestEventListener;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import integration.ComponentRegistry;
import base.ComponentRegistryInjector;

import io.rx_cache2.internal.RxCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * Providers are public and non-final because initialize assigns them after construction, so each
   * is null until initialize has run.
   */
  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<ClientConfigurationProvider.ConfigurationHolder> configurationProvider;

  public Provider<Retrofit.Builder> retrofitBuilder;

  public Provider<ClientConfigurationProvider.ClientConfigurator> clientConfigurator;

  public Provider<OkHttpClient.Builder> okHttpBuilder;

  public Provider<CacheFactory> httpHandlerProvider;

  public Provider<RequestEventListener> requestEventListener;

  public Provider<RequestInterceptor.Level> logLevelProvider;

  public Provider<RequestInterceptor> requestInterceptorProvider;

  public Provider<List<Interceptor>> interceptorsProvider;

  public Provider<ExecutorService> executorServiceProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<HttpUrl> baseUrlProvider;

  public Provider<ClientConfigurationProvider.GsonConfiguration> gsonConfigurationProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ClientConfigurationProvider.RxCacheConfiguration> rxCacheConfigurationProvider;

  public Provider<File> cacheDirProvider;

  public Provider<File> rxCacheDirProvider;

  public Provider<RxCache> rxCacheProvider;

  public Provider<MemoryCache.CacheFactory> cacheFactoryProvider;

  public Provider<RepositoryManager.CacheProvider> repositoryCacheProvider;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<ResponseErrorListener> errorListenerProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader.Strategy> imageLoaderStrategyProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<MemoryCache<String, Object>> extrasProvider;

  public Provider<FragmentLifecycle> fragmentLifecycleProvider;

  public Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider;

  public Provider<ActivityLifecycle> activityLifecycleProvider;

  public Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider;

  public Provider<ActivityLifecycleForRxLifecycle> rxActivityLifecycleProvider;

  /**
   * Kept directly so that getApplication needs no provider lookup; initialize wraps the same
   * object in applicationProvider.
   */
  public final Application application;

  /**
   * Builder.build checks both arguments for null, and calling this constructor directly skips
   * those checks.
   */
  public AppComponentImpl(ClientConfig config, Application application) {
    this.application = application;
    initialize(config, application);
  }

  /**
   * Entry point for creating the component; the returned builder needs both setApplication and
   * setConfig before build is called.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  // Wires every provider in dependency order, each memoized through DoubleCheck.
  public final void initialize(ClientConfig config, Application application) {
    // Wraps the Application that already exists; InstanceFactory hands it back as is, with no lazy
    // creation.
    this.applicationProvider = InstanceFactory.create(application);
    this.appManagerProvider =
        DoubleCheck.provider(AppManagerFactory.create(applicationProvider));
    // Each factory below takes its provider arguments as the fields hold them at the moment of the
    // call, so every field must be assigned before a later line passes it on.
    this.configurationProvider =
        DoubleCheck.provider(RetrofitConfigurationFactory.create(config));
    this.retrofitBuilder = DoubleCheck.provider(RetrofitBuilderFactory.create());
    this.clientConfigurator =
        DoubleCheck.provider(OkHttpConfigurationFactory.create(config));
    this.okHttpBuilder = DoubleCheck.provider(OkHttpBuilderFactory.create());
    this.httpHandlerProvider =
        DoubleCheck.provider(HttpHandlerFactory.create(config));
    this.requestEventListener =
        DoubleCheck.provider(RequestEventListenerFactory.create(config));
    this.logLevelProvider = DoubleCheck.provider(LogLevelFactory.create(config));
    // The request-logging interceptor takes the HTTP handler, event listener and log level
    // providers, so those three are wired just above it.
    this.requestInterceptorProvider =
        DoubleCheck.provider(
            com.jess.arms.http.log.RequestInterceptor_Factory.create(
                httpHandlerProvider,
                requestEventListener,
                logLevelProvider));
    this.interceptorsProvider = DoubleCheck.provider(InterceptorsFactory.create(config));
    this.executorServiceProvider =
        DoubleCheck.provider(ExecutorServiceFactory.create(config));
    // The OkHttp client combines the configurator, builder, logging interceptor, extra
    // interceptors, HTTP handler and executor; this one memoized client serves both Retrofit below
    // and getOkHttpClient.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                applicationProvider,
                clientConfigurator,
                okHttpBuilder,
                requestInterceptorProvider,
                interceptorsProvider,
                httpHandlerProvider,
                executorServiceProvider));
    this.baseUrlProvider =
        DoubleCheck.provider(BaseUrlFactory.create(config));
    this.gsonConfigurationProvider =
        DoubleCheck.provider(GsonConfigurationFactory.create(config));
    // Gson is built from the Application and the configured Gson settings, and the same instance
    // is later passed to both Retrofit and RxCache.
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(applicationProvider, gsonConfigurationProvider));
    // Retrofit needs the client, base URL and Gson, so all three are assigned above it; the single
    // memoized Retrofit is then handed to the repository manager.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(
                applicationProvider,
                configurationProvider,
                retrofitBuilder,
                okHttpClientProvider,
                baseUrlProvider,
                gsonProvider));
    this.rxCacheConfigurationProvider =
        DoubleCheck.provider(RxCacheConfigurationFactory.create(config));
    // The cache directory comes from the config and the Application, and the RxCache directory is
    // derived from it, so this line has to come first.
    this.cacheDirProvider =
        DoubleCheck.provider(CacheDirFactory.create(config, applicationProvider));
    this.rxCacheDirProvider =
        DoubleCheck.provider(RxCacheDirFactory.create(cacheDirProvider));
    // RxCache receives the same Gson provider as Retrofit, so both work from one Gson instance.
    this.rxCacheProvider =
        DoubleCheck.provider(
            RxCacheFactory.create(
                applicationProvider,
                rxCacheConfigurationProvider,
                rxCacheDirProvider,
                gsonProvider));
    // The memory-cache factory is shared by the repository manager and by the extras cache created
    // below.
    this.cacheFactoryProvider =
        DoubleCheck.provider(
            MemoryCacheFactoryFactory.create(config, applicationProvider));
    this.repositoryCacheProvider =
        DoubleCheck.provider(
            CacheProviderFactory.create(config));
    // Sits late in the networking chain because it takes Retrofit and RxCache along with the
    // Application, the memory-cache factory and the repository cache provider.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManagerFactory.create(
                retrofitProvider,
                rxCacheProvider,
                applicationProvider,
                cacheFactoryProvider,
                repositoryCacheProvider));
    this.errorListenerProvider =
        DoubleCheck.provider(ResponseErrorListenerFactory.create(config));
    // The RxJava error handler is built from the Application and the ResponseErrorListener that
    // the config supplies.
    this.rxErrorHandlerProvider =
        DoubleCheck.provider(
            RxErrorHandlerFactory.create(applicationProvider, errorListenerProvider));
    this.imageLoaderStrategyProvider =
        DoubleCheck.provider(ImageLoaderStrategyFactory.create(config));
    // The image loader gets its strategy from the config through the provider just above.
    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoaderFactory.create(imageLoaderStrategyProvider));
    // Extras is a MemoryCache<String, Object> made through the shared cache factory; it is
    // returned by extras() and also passed to the activity lifecycle.
    this.extrasProvider =
        DoubleCheck.provider(ExtrasFactory.create(cacheFactoryProvider));
    this.fragmentLifecycleProvider =
        DoubleCheck.provider(FragmentLifecycleFactory.create());
    this.fragmentLifecyclesProvider =
        DoubleCheck.provider(FragmentLifecyclesFactory.create());
    // Activity lifecycle callbacks take the app manager, extras and both fragment lifecycle
    // providers, so all of them are wired before this line.
    this.activityLifecycleProvider =
        DoubleCheck.provider(
            ActivityLifecycleFactory.create(
                appManagerProvider,
                applicationProvider,
                extrasProvider,
                fragmentLifecycleProvider,
                fragmentLifecyclesProvider));
    this.fragmentLifecycleForRxLifecycleProvider =
        DoubleCheck.provider(FragmentLifecycleForRxLifecycleFactory.create());
    // The Rx activity lifecycle is built from the Rx fragment lifecycle provider created just
    // before it.
    this.rxActivityLifecycleProvider =
        DoubleCheck.provider(
            ActivityLifecycleForRxLifecycleFactory.create(fragmentLifecycleForRxLifecycleProvider));
  }

  /**
   * Fills the given registry with the two lifecycle objects and returns the same registry; the
   * get() calls build them on first use, so later calls inject the same instances.
   */
  public final ComponentRegistry injectComponentRegistry(ComponentRegistry instance) {
    ComponentRegistryInjector.injectActivityLifecycle(instance, activityLifecycleProvider.get());
    ComponentRegistryInjector.injectRxActivityLifecycle(
        instance, this.rxActivityLifecycleProvider.get());
    return instance;
  }

  @Override
  public Application getApplication() {
    return this.application;
  }

  @Override
  public AppManager getLegacyConfig() {
    return this.appManagerProvider.get();
  }

  @Override
  public Gson getGson() {
    return this.gsonProvider.get();
  }

  @Override
  public MemoryCache<String, Object> extras() {
    return this.extrasProvider.get();
  }

  @Override
  public RxErrorHandler getRxErrorHandler() {
    return this.rxErrorHandlerProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return this.okHttpClientProvider.get();
  }

  @Override
  public MemoryCache.CacheFactory getGlobalConfig() {
    return this.cacheFactoryProvider.get();
  }

  @Override
  public File getCacheDir() {
    return this.cacheDirProvider.get();
  }

  @Override
  public RepositoryManager getPrefsStore() {
    return this.repositoryManagerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return this.imageLoaderProvider.get();
  }

  @Override
  public void inject(ComponentRegistry registry) {
    injectComponentRegistry(registry);
  }

  /**
   * Collects the two required inputs; the setters return this for chaining and can be called in
   * either order before build.
   */
  public static final class Builder implements AppComponent.AppComponentBuilder {
    public ClientConfig config;

    public Application application;

    public Builder() {}

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if either setter was never called, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(this.application, Application.class);
      Preconditions.checkBuilderRequirement(this.config, ClientConfig.class);
      return new AppComponentImpl(this.config, this.application);
    }

    @Override
    public Builder setApplication(Application application) {
      // Rejects null at once with NullPointerException instead of waiting until build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder setConfig(ClientConfig config) {
      this.config = Preconditions.checkNotNull(config);
      return this;
    }
  }
}
