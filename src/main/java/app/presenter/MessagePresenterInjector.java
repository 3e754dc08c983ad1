/*
 * Static setters that assign a MessagePresenter's fields directly. MessagePresenterFactory calls
 * all four right after construction.
 */
package app.presenter;

import android.app.Application;

import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterInjector {



    public static void injectErrorHandler(MessagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MessagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectDataManager(MessagePresenter instance, app.image.ImageLoader dataManager) {
        // The ImageLoader goes into aiTipView.
        instance.aiTipView = dataManager;
    }

    public static void injectAppManager(MessagePresenter instance, AppManager appComponent) {
        // The AppManager goes into activityHolder.
        instance.activityHolder = appComponent;
    }



}
