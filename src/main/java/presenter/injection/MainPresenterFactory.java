/*
 * Builds MainPresenter instances from six providers. get passes a LiveRoomApi and an ExtraGiftApi
 * to the constructor. It then sets the error handler, application, image loader and app manager
 * through MainPresenterMembersInjector. Each get call reads every provider again and returns a new
 * presenter.
 */
package presenter.injection;

import android.app.Application;

import app.remote.api2.ExtraGiftApi;
import app.remote.api2.LiveRoomApi;
import app.image.ImageLoader;

import javax.inject.Provider;

import com.priratra.live.mvp.presenter.MainPresenter;

import dagger.internal.Factory;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {

  /**
   * modelProvider supplies the LiveRoomApi and viewProvider the ExtraGiftApi, in that constructor
   * order.
   */
  public final Provider<LiveRoomApi> modelProvider;
  public final Provider<ExtraGiftApi> viewProvider;
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<ImageLoader> imageLoaderProvider;
  public final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(final Provider<LiveRoomApi> modelProvider,
                              final Provider<ExtraGiftApi> viewProvider,
      final Provider<RxErrorHandler> errorHandlerProvider,
                              final Provider<Application> applicationProvider,
      final Provider<ImageLoader> imageLoaderProvider,
                              final Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }


  /**
   * Passes only the two constructor arguments; the four remaining fields are filled later in get.
   */
  public static MainPresenter createPresenter(LiveRoomApi model, ExtraGiftApi view) {
    return new MainPresenter(model, view);
  }

  public static MainPresenterFactory create(
      final Provider<LiveRoomApi> modelProvider,
                                            final Provider<ExtraGiftApi> viewProvider,
                                            final Provider<RxErrorHandler> errorHandlerProvider,
      final Provider<Application> applicationProvider,
                                            final Provider<ImageLoader> imageLoaderProvider,
      final Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // The four setters run after construction, so the constructor cannot use those values.
    MainPresenter instance = createPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }


}
