/*
 * Builds TrendPresenter objects for the injection framework. get() takes one value from each of
 * six providers, passes the first two to the TrendPresenter constructor and hands the other four
 * to TrendPresenterMembersInjector, which writes them into the new presenter's fields. The
 * providers are fixed at construction or through create(). Each get() call constructs a new
 * presenter.
 */
package app.trend.di;

import dagger.internal.Factory;

import android.app.Application;

import app.image.ImageLoader;
import app.trend.api.PhonographBaseApi;
import app.trend.api.TrendsApi;

import javax.inject.Provider;

import com.priratra.her.trend.mvp.presenter.TrendPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 为 {@link TrendPresenter} 提供实例,使用 {@link TrendPresenterMembersInjector} 向 {@link TrendPresenter} 注入依赖
 * <p>
 * ================================================
 */

public final class TrendPresenterFactory implements Factory<TrendPresenter> {
  /**
   * Supplies the TrendsApi that becomes the first TrendPresenter constructor argument.
   */
  public final Provider<TrendsApi>   sourceProvider;

  /**
   * Supplies the PhonographBaseApi that becomes the second constructor argument.
   */
  public final Provider<PhonographBaseApi>   dataSourceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that injectRepository stores in the presenter's trendCache field.
   */
  public final Provider<ImageLoader> repositoryProvider;

  /**
   * Supplies the AppManager that injectScheduler stores in the presenter's activityProvider field.
   */
  public final Provider<AppManager> schedulerProvider;

  public TrendPresenterFactory(Provider<TrendsApi> sourceProvider, Provider<PhonographBaseApi> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> repositoryProvider, Provider<AppManager> schedulerProvider) {
    this.sourceProvider = sourceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Runs only the constructor; get() applies the four field injections afterwards.
   */
  public static TrendPresenter newTrendPresenter(TrendsApi trendsApi, PhonographBaseApi phonographBaseApi) {
    return new TrendPresenter(trendsApi, phonographBaseApi);
  }

  public static TrendPresenterFactory create(Provider<TrendsApi> sourceProvider, Provider<PhonographBaseApi> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> repositoryProvider, Provider<AppManager> schedulerProvider) {
    return new TrendPresenterFactory(sourceProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, repositoryProvider, schedulerProvider);
  }

  @Override
  public TrendPresenter get() {
    // The instance must exist before any injector method can set its fields; each provider is read
    // once per get() call.
    TrendPresenter instance = newTrendPresenter(sourceProvider.get(), dataSourceProvider.get());
    TrendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TrendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TrendPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
    TrendPresenterMembersInjector.injectScheduler(instance, schedulerProvider.get());
    return instance;
  }
}
