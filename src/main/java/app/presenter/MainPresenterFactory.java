/*
 * Builds a MainPresenter in two steps. Each get call first constructs the presenter from the
 * UserProfileApi and ImChatApi providers. It then sets the presenter's error handler, application,
 * image loader and app manager fields through MainPresenterInjector. Every provider is asked again
 * on each call, so each get returns a new presenter.
 */
package app.presenter;

import android.app.Application;

import javax.inject.Provider;

import api.ImChatApi;
import api.UserProfileApi;

import com.priratra.her.message.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    public final Provider<UserProfileApi> modelProvider;
    public final Provider<ImChatApi> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<app.image.ImageLoader> dataManagerProvider;
    public final Provider<AppManager> appManagerProvider;

    public MainPresenterFactory(Provider<UserProfileApi> modelProvider, Provider<ImChatApi> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<app.image.ImageLoader> dataManagerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MainPresenter get() {
        // Construction must come first, because the injectors write into the instance returned
        // here.
        MainPresenter instance = createMainPresenter(modelProvider.get(), viewProvider.get());
        MainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MainPresenterInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader ends up in the presenter's commonCache field.
        MainPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
        MainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Builds the presenter without the four injected fields, so they remain unset until the
     * injectors run.
     */
    public static MainPresenter createMainPresenter(UserProfileApi model, ImChatApi view) {
        return new MainPresenter(model, view);
    }

    /**
     * A static shortcut that does the same as the constructor.
     */
    public static MainPresenterFactory create(Provider<UserProfileApi> modelProvider, Provider<ImChatApi> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<app.image.ImageLoader> dataManagerProvider, Provider<AppManager> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, dataManagerProvider, appManagerProvider);
    }
}
