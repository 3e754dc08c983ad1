package app.presenter;

import android.app.Application;

import javax.inject.Provider;

import app.api.LiveCallback;
import app.api.RecordApiService;
import app.image.ImageLoader;
import app.manager.AppManager;

import com.priratra.her.user.mvp.presenter.MinePresenter;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MinePresenter from its model and view, then sets the four injected fields. Every get()
 * makes a new presenter; wrap it in DoubleCheck to share one.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
    public final Provider<RecordApiService> modelProvider;
    public final Provider<LiveCallback> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public MinePresenter_Factory(Provider<RecordApiService> modelProvider, Provider<LiveCallback> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MinePresenter get() {
        MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.userStore = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static MinePresenter_Factory newInstance(Provider<RecordApiService> modelProvider, Provider<LiveCallback> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MinePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
