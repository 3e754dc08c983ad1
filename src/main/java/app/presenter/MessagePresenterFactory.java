/*
 * Builds a MessagePresenter in two steps. Each get call constructs the presenter from the
 * ChatRoomApi and UserSocialApi providers. It then sets four fields through
 * MessagePresenterInjector: the error handler, the application, an ImageLoader and an AppManager.
 * Every provider is queried again on each call, so each get returns a new presenter.
 */
package app.presenter;

import android.app.Application;

import javax.inject.Provider;

import api.ChatRoomApi;
import api.UserSocialApi;

import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.manager.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    public final Provider<ChatRoomApi> modelProvider;
    public final Provider<UserSocialApi> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<app.image.ImageLoader> dataManagerProvider;
    public final Provider<AppManager> appManagerProvider;

    public MessagePresenterFactory(Provider<ChatRoomApi> modelProvider, Provider<UserSocialApi> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<app.image.ImageLoader> dataManagerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MessagePresenter get() {
        // The presenter must exist before the injectors below can write its fields.
        MessagePresenter instance = createMessagePresenter(modelProvider.get(), viewProvider.get());
        MessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MessagePresenterInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader ends up in the presenter's aiTipView field.
        MessagePresenterInjector.injectDataManager(instance, dataManagerProvider.get());
        // The AppManager ends up in the activityHolder field.
        MessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Builds a presenter whose injected fields are still unset.
     */
    public static MessagePresenter createMessagePresenter(ChatRoomApi model, UserSocialApi view) {
        return new MessagePresenter(model, view);
    }

    /**
     * A static shortcut that does the same as the constructor.
     */
    public static MessagePresenterFactory create(Provider<ChatRoomApi> modelProvider, Provider<UserSocialApi> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<app.image.ImageLoader> dataManagerProvider, Provider<AppManager> appManagerProvider) {
        return new MessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, dataManagerProvider, appManagerProvider);
    }
}
