/*
 * Builds LiveMainPresenter instances from six providers. get passes a GiftApi and an ExtraRoomApi
 * to the constructor. It then sets the error handler, application, image loader and app manager
 * through LiveMainPresenterMembersInjector's static setters. Each get call reads every provider
 * again and returns a new presenter.
 */
package presenter.injection;

import android.app.Application;

import app.remote.api2.ExtraRoomApi;
import app.remote.api2.GiftApi;
import app.image.ImageLoader;

import javax.inject.Provider;

import com.priratra.live.mvp.presenter.LiveMainPresenter;

import dagger.internal.Factory;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMainPresenterFactory implements Factory<LiveMainPresenter> {

  /**
   * modelProvider supplies the GiftApi and viewProvider the ExtraRoomApi, in that constructor
   * order.
   */
  public final Provider<GiftApi> modelProvider;
  public final Provider<ExtraRoomApi> viewProvider;
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<ImageLoader> imageLoaderProvider;
  public final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public LiveMainPresenterFactory(final Provider<GiftApi> modelProvider,
                                  final Provider<ExtraRoomApi> viewProvider,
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
   * Passes only the two constructor arguments, so the other four fields stay unset until the
   * injector runs.
   */
  public static LiveMainPresenter createPresenter(GiftApi model, ExtraRoomApi view) {
    return new LiveMainPresenter(model, view);
  }

  /**
   * Static factory that forwards the same six providers to the constructor.
   */
  public static LiveMainPresenterFactory create(
                                                final Provider<GiftApi> modelProvider,
                                                final Provider<ExtraRoomApi> viewProvider,
                                                final Provider<RxErrorHandler> errorHandlerProvider,
      final Provider<Application> applicationProvider,
                                                final Provider<ImageLoader> imageLoaderProvider,
                                                final Provider<AppManager> appManagerProvider) {
    return new LiveMainPresenterFactory(modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public LiveMainPresenter get() {
    // Whether repeated calls share the same dependency values depends on the providers, not on
    // this class.
    LiveMainPresenter instance = createPresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after construction, so the constructor cannot use these four values.
    LiveMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LiveMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LiveMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LiveMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }


}
