package app.presenter;

import android.app.Application;

import javax.inject.Provider;

import app.api.TaskListener;
import app.api.UserApiService;
import app.image.ImageLoader;
import app.manager.AppManager;

import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserInfoPresenter from its model and view, then sets the four injected fields. Every
 * get() makes a new presenter; wrap it in DoubleCheck to share one.
 */
public final class UserPresenterFactory implements Factory<UserInfoPresenter> {
    public final Provider<UserApiService> modelProvider;
    public final Provider<TaskListener> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public UserPresenterFactory(Provider<UserApiService> modelProvider, Provider<TaskListener> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UserInfoPresenter get() {
        UserInfoPresenter instance = new UserInfoPresenter(modelProvider.get(), viewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.cacheHelper = imageLoaderProvider.get();
        instance.activityHost = appManagerProvider.get();
        return instance;
    }

    public static UserPresenterFactory create(Provider<UserApiService> modelProvider, Provider<TaskListener> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new UserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
