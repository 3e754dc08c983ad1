/*
 * Static setters that write values straight into a MainPresenter's fields. MainPresenterFactory
 * calls all four right after construction.
 */
package app.presenter;

import android.app.Application;


import com.priratra.her.message.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterInjector {



    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectDataManager(MainPresenter instance, app.image.ImageLoader dataManager) {
        // The ImageLoader is stored in commonCache.
        instance.commonCache = dataManager;
    }

    public static void injectAppManager(MainPresenter instance, AppManager appComponent) {
        // The AppManager is stored in appComponent.
        instance.appComponent = appComponent;
    }



}
