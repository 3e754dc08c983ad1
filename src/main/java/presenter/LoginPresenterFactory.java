package presenter;

import android.app.Application;

import javax.inject.Provider;

import app.image.ImageLoader;
import app.manager.AppManager;

import com.priratra.her.login.mvp.presenter.LoginPresenter;

import contract.ChatManager;
import contract.LoginView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter from its model and view, then sets the four injected fields. Every get()
 * makes a new presenter; wrap it in DoubleCheck to share one.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    public final Provider<ChatManager> modelProvider;
    public final Provider<LoginView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public LoginPresenterFactory(Provider<ChatManager> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LoginPresenter get() {
        LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static LoginPresenterFactory create(Provider<ChatManager> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
