package app.presenter;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import api.ImChatApi;
import api.UserProfileApi;

import com.priratra.her.message.mvp.presenter.MainPresenter;

import dCdCc.dCCC_2;

import DCcdDccDd.CDDdCcDC_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements CDDdCcDC_2<MainPresenter> {
    public final DDcdcdCcc_2<UserProfileApi> modelProvider;
    public final DDcdcdCcc_2<ImChatApi> viewProvider;
    public final DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider;
    public final DDcdcdCcc_2<Application> applicationProvider;
    public final DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> dataManagerProvider;
    public final DDcdcdCcc_2<dCCC_2> appManagerProvider;

    public MainPresenterFactory(DDcdcdCcc_2<UserProfileApi> modelProvider, DDcdcdCcc_2<ImChatApi> viewProvider, DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider, DDcdcdCcc_2<Application> applicationProvider, DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> dataManagerProvider, DDcdcdCcc_2<dCCC_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call builds a new presenter. The two constructor arguments are fetched first. The four
     * fields are then set in the order shown, each provider queried once per call.
     */
    @Override
    public MainPresenter get() {
        MainPresenter instance = createMainPresenter(modelProvider.get(), viewProvider.get());
        MainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MainPresenterInjector.injectApplication(instance, applicationProvider.get());
        MainPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
        MainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Builds a presenter whose error handler, application, data manager and app manager are still
     * unset; the caller must inject them.
     */
    public static MainPresenter createMainPresenter(UserProfileApi model, ImChatApi view) {
        return new MainPresenter(model, view);
    }

    /**
     * Static equivalent of the constructor; it keeps the provider references without calling get()
     * on any of them.
     */
    public static MainPresenterFactory create(DDcdcdCcc_2<UserProfileApi> modelProvider, DDcdcdCcc_2<ImChatApi> viewProvider, DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider, DDcdcdCcc_2<Application> applicationProvider, DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> dataManagerProvider, DDcdcdCcc_2<dCCC_2> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, dataManagerProvider, appManagerProvider);
    }
}
