/*
 * Builds GroupPresenter instances on demand from six providers. get() takes a model and a view
 * from their providers to call the two-argument constructor, then takes the other four
 * dependencies and assigns them through GroupPresenterMembersInjector. The providers are stored
 * once, by the constructor or by create(), in final fields. Every get() call therefore uses the
 * same providers but asks each of them for a value again.
 */
package group.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import app.image.ImageLoader;

import com.priratra.her.group.mvp.presenter.GroupPresenter;

import app.group.api.GroupService;
import app.group.api.GroupServiceContract;

import app.manager.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a GroupPresenter and injects its members.
 */
public final class GroupPresenterFactory implements Factory<GroupPresenter> {
  /**
   * Supplies the first constructor argument of GroupPresenter; viewProvider supplies the second.
   */
  public final Provider<GroupService> modelProvider;

  public final Provider<GroupServiceContract> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public GroupPresenterFactory(Provider<GroupService> modelProvider,
      Provider<GroupServiceContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public static GroupPresenter newPresenter(GroupService model, GroupServiceContract view) {
    return new GroupPresenter(model, view);
  }

  /**
   * Static equivalent of the constructor; like it, this resolves nothing up front.
   */
  public static GroupPresenterFactory create(Provider<GroupService> modelProvider,
      Provider<GroupServiceContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public GroupPresenter get() {
    // The constructor finishes before any of the setter calls below, so GroupPresenter's
    // constructor cannot rely on the error handler, application, image loader or app manager.
    GroupPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per get() call, in the order error handler, application, image
    // loader, app manager.
    GroupPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GroupPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    GroupPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    GroupPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
