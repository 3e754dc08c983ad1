/*
 * Builds MainPresenter objects for the injection framework. get() takes one value from each of six
 * providers, passes the first two to the MainPresenter constructor and hands the other four to
 * MainPresenterMembersInjector, which writes them into the new presenter's fields. The providers
 * are fixed when the factory is built, either directly or through create(). Each get() call
 * therefore constructs a new presenter.
 */
package app.trend.di;

import dagger.internal.Factory;

import android.app.Application;

import app.image.ImageLoader;
import app.trend.api.PhonographApi;
import app.trend.api.TrendBaseApi;

import javax.inject.Provider;

import com.priratra.her.trend.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 为 {@link MainPresenter} 提供实例,使用 {@link MainPresenterMembersInjector} 向 {@link MainPresenter} 注入依赖
 * <p>
 * ================================================
 */

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Supplies the PhonographApi that becomes the first MainPresenter constructor argument.
   */
  public final Provider<PhonographApi>   sourceProvider;

  /**
   * Supplies the TrendBaseApi that becomes the second constructor argument.
   */
  public final Provider<TrendBaseApi>   dataSourceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that injectRepository stores in the presenter's holder field.
   */
  public final Provider<ImageLoader> repositoryProvider;

  /**
   * Supplies the AppManager that injectScheduler stores in the presenter's appManager field.
   */
  public final Provider<AppManager> schedulerProvider;

  public MainPresenterFactory(Provider<PhonographApi> sourceProvider, Provider<TrendBaseApi> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> repositoryProvider, Provider<AppManager> schedulerProvider) {
    this.sourceProvider = sourceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Runs only the constructor and none of the injector methods; get() calls those afterwards.
   */
  public static MainPresenter newMainPresenter(PhonographApi phonographApi, TrendBaseApi trendsApi) {
    return new MainPresenter(phonographApi, trendsApi);
  }

  public static MainPresenterFactory create(Provider<PhonographApi> sourceProvider, Provider<TrendBaseApi> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> repositoryProvider, Provider<AppManager> schedulerProvider) {
    return new MainPresenterFactory(sourceProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, repositoryProvider, schedulerProvider);
  }

  @Override
  public MainPresenter get() {
    // Construction comes first because the injector methods need an existing instance; the four
    // field injections then run in a fixed order, and each provider is read once per get() call.
    MainPresenter instance = newMainPresenter(sourceProvider.get(), dataSourceProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
    MainPresenterMembersInjector.injectScheduler(instance, schedulerProvider.get());
    return instance;
  }
}
