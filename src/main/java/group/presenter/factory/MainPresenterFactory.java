/*
 * Builds MainPresenter instances on demand from six providers. get() takes a room model and a view
 * from their providers to call the two-argument constructor, then takes the other four
 * dependencies and assigns them through MainPresenterMembersInjector. The providers are stored
 * once, by the constructor or by create(), in final fields. Every get() call therefore uses the
 * same providers but asks each of them for a value again.
 */
package group.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.image.ImageLoader;

import com.priratra.her.group.mvp.presenter.MainPresenter;

import app.group.api.RoomService;
import app.group.api.RoomServiceContract;

import app.manager.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a MainPresenter and injects its members.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Supplies the first constructor argument of MainPresenter; viewProvider supplies the second.
   */
  public final Provider<RoomService> modelProvider;

  public final Provider<RoomServiceContract> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public MainPresenterFactory(Provider<RoomService> modelProvider,
      Provider<RoomServiceContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Runs the constructor alone and assigns none of the four injected fields, so a caller using it
   * directly must set them itself.
   */
  public static MainPresenter newPresenter(RoomService model, RoomServiceContract view) {
    return new MainPresenter(model, view);
  }

  /**
   * Static equivalent of the constructor; like it, this resolves nothing up front.
   */
  public static MainPresenterFactory create(Provider<RoomService> modelProvider,
      Provider<RoomServiceContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // The constructor finishes before the setter calls below, so MainPresenter's constructor
    // cannot rely on the error handler, application, image loader or app manager.
    MainPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per get() call, in the order error handler, application, image
    // loader, app manager.
    MainPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
