/*
 * Static setters that write dependencies straight into MainPresenter fields after construction;
 * MainPresenterFactory.get calls all four in turn.
 */
package presenter.injection2;


import android.app.Application;

import com.priratra.her.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector {
    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectApplication(MainPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Takes an ImageLoader and stores it in the field named mAppManager.
     */
    public static void injectAppManager(MainPresenter instance, app.image.ImageLoader mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Takes an AppManager and stores it in the field named mActivityProvider.
     */
    public static void injectImageLoader(MainPresenter instance, AppManager mActivityProvider) {
        instance.mActivityProvider = mActivityProvider;
    }
}
