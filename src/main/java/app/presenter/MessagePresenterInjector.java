package app.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.priratra.her.message.mvp.presenter.MessagePresenter;

import dCdCc.dCCC_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state; the static setters assign MessagePresenter fields directly, so those fields must
 * remain visible to this package.
 */
public final class MessagePresenterInjector implements MembersInjector<MessagePresenter> {



    public static void injectErrorHandler(MessagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MessagePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The dataManager argument is written into the presenter's aiTipView field.
     */
    public static void injectDataManager(MessagePresenter instance, app.seal.inject.CDDdCcDC_2 dataManager) {
        instance.aiTipView = dataManager;
    }

    public static void injectAppManager(MessagePresenter instance, dCCC_2 appComponent) {
        instance.activityHolder = appComponent;
    }



}
