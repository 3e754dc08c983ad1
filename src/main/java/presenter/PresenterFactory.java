package presenter;

import android.app.Application;

import javax.inject.Provider;

import app.image.ImageLoader;
import app.manager.AppManager;
import com.priratra.her.index.mvp.presenter.IndexPresenter;
import contract.ContentView;
import contract.IndexManager;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the IndexPresenter with its model and view, then sets its injected members.
 */
public final class PresenterFactory implements Factory<IndexPresenter> {
    public final Provider<IndexManager> modelProvider;
    public final Provider<ContentView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public PresenterFactory(Provider<IndexManager> modelProvider, Provider<ContentView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public IndexPresenter get() {
        IndexPresenter instance = new IndexPresenter(modelProvider.get(), viewProvider.get());
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.homeView = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    public static PresenterFactory create(Provider<IndexManager> modelProvider, Provider<ContentView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
