package app.presenter;

import android.app.Application;

import cCCDC.DDcdcdCcc_2;

import api.ChatRoomApi;
import api.UserSocialApi;

import com.priratra.her.message.mvp.presenter.MessagePresenter;

import dCdCc.dCCC_2;

import DCcdDccDd.CDDdCcDC_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements CDDdCcDC_2<MessagePresenter> {
    public final DDcdcdCcc_2<ChatRoomApi> modelProvider;
    public final DDcdcdCcc_2<UserSocialApi> viewProvider;
    public final DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider;
    public final DDcdcdCcc_2<Application> applicationProvider;
    public final DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> dataManagerProvider;
    public final DDcdcdCcc_2<dCCC_2> appManagerProvider;

    public MessagePresenterFactory(DDcdcdCcc_2<ChatRoomApi> modelProvider, DDcdcdCcc_2<UserSocialApi> viewProvider, DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider, DDcdcdCcc_2<Application> applicationProvider, DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> dataManagerProvider, DDcdcdCcc_2<dCCC_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call creates a fresh presenter. The model and view providers are read first for the
     * constructor. The four remaining values are then injected in this order, one get() per
     * provider.
     */
    @Override
    public MessagePresenter get() {
        MessagePresenter instance = createMessagePresenter(modelProvider.get(), viewProvider.get());
        MessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MessagePresenterInjector.injectApplication(instance, applicationProvider.get());
        MessagePresenterInjector.injectDataManager(instance, dataManagerProvider.get());
        MessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a presenter with only its constructor arguments set; the four injected fields remain
     * unassigned until the injector runs.
     */
    public static MessagePresenter createMessagePresenter(ChatRoomApi model, UserSocialApi view) {
        return new MessagePresenter(model, view);
    }

    /**
     * Same as the constructor; providers are only stored here and are not read until get().
     */
    public static MessagePresenterFactory create(DDcdcdCcc_2<ChatRoomApi> modelProvider, DDcdcdCcc_2<UserSocialApi> viewProvider, DDcdcdCcc_2<RxErrorHandler> errorHandlerProvider, DDcdcdCcc_2<Application> applicationProvider, DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> dataManagerProvider, DDcdcdCcc_2<dCCC_2> appManagerProvider) {
        return new MessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, dataManagerProvider, appManagerProvider);
    }
}
