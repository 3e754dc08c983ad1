package presenter.injection2;

import android.app.Application;

import api.service.ApiService;
import api.service.ThreadSupport;

import cCCDC.DDcdcdCcc_2;

import DCcdDccDd.CDDdCcDC_2;

import com.priratra.her.mvp.presenter.MainPresenter;

import dCdCc.dCCC_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MainPresenter from six providers: two feed the constructor, and four are assigned to
 * fields afterwards.
 */
public final class MainPresenterFactory implements CDDdCcDC_2<MainPresenter> {
    public final DDcdcdCcc_2<ApiService> mainModelProvider;
    public final DDcdcdCcc_2<ThreadSupport> dataManagerProvider;
    public final DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider;
    public final DDcdcdCcc_2<Application> applicationProvider;
    public final DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> appManagerProvider;
    public final DDcdcdCcc_2<dCCC_2> imageLoaderProvider;

    public MainPresenterFactory(DDcdcdCcc_2<ApiService> mainModelProvider, DDcdcdCcc_2<ThreadSupport> dataManagerProvider, DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider, DDcdcdCcc_2<Application> applicationProvider, DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> appManagerProvider, DDcdcdCcc_2<dCCC_2> imageLoaderProvider) {
        this.mainModelProvider = mainModelProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Each call creates a new presenter and calls get() once on every provider.
     */
    @Override
    public MainPresenter get() {
        // Constructor arguments come first, and the field injections run only after the object
        // exists. The constructor therefore cannot rely on mErrorHandler, mApplication,
        // mAppManager or mActivityProvider.
        MainPresenter instance = newInstance(this.mainModelProvider.get(), this.dataManagerProvider.get());
        MainPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        MainPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        MainPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        return instance;
    }

    /**
     * Constructs without field injection, so callers using this directly must set the four fields
     * themselves.
     */
    public static MainPresenter newInstance(ApiService model, ThreadSupport rxManager) {
        return new MainPresenter(model, rxManager);
    }

    /**
     * Static equivalent of the constructor, taking the same providers in the same order.
     */
    public static MainPresenterFactory create(DDcdcdCcc_2<ApiService> mainModelProvider, DDcdcdCcc_2<ThreadSupport> dataManagerProvider, DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider, DDcdcdCcc_2<Application> applicationProvider, DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> appManagerProvider, DDcdcdCcc_2<dCCC_2> imageLoaderProvider) {
        return new MainPresenterFactory(mainModelProvider, dataManagerProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
