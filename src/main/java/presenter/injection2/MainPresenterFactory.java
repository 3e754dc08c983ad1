/*
 * Builds MainPresenter objects for dagger. get constructs one from the ApiService and
 * ThreadSupport providers, then sets four more fields through MainPresenterMembersInjector,
 * calling get on each provider every time. create and the constructor only store the six
 * providers.
 */
package presenter.injection2;

import android.app.Application;

import api.service.ApiService;
import api.service.ThreadSupport;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.priratra.her.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    public final Provider<ApiService> mainModelProvider;
    public final Provider<ThreadSupport> dataManagerProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Supplies the ImageLoader that get passes to injectAppManager, which stores it in
     * mAppManager.
     */
    public final Provider<app.image.ImageLoader> appManagerProvider;
    /**
     * Supplies the AppManager that get passes to injectImageLoader, which stores it in
     * mActivityProvider.
     */
    public final Provider<AppManager> imageLoaderProvider;

    public MainPresenterFactory(Provider<ApiService> mainModelProvider, Provider<ThreadSupport> dataManagerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<app.image.ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        this.mainModelProvider = mainModelProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public MainPresenter get() {
        // Constructor arguments come first and field injection follows on the built object, so
        // none of the fields set below exist yet inside the MainPresenter constructor.
        MainPresenter instance = newInstance(this.mainModelProvider.get(), this.dataManagerProvider.get());
        MainPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        MainPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        MainPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        return instance;
    }

    /**
     * Builds a presenter without the providers; its injected fields stay unset until the injector
     * methods are called.
     */
    public static MainPresenter newInstance(ApiService model, ThreadSupport rxManager) {
        return new MainPresenter(model, rxManager);
    }

    public static MainPresenterFactory create(Provider<ApiService> mainModelProvider, Provider<ThreadSupport> dataManagerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<app.image.ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        return new MainPresenterFactory(mainModelProvider, dataManagerProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
