/*
 * Writes dependencies directly into MainPresenter's fields, one static method per field, so that a
 * factory can finish a presenter after its constructor has run. Each method overwrites the current
 * field with the value it is given, including null, and checks nothing.
 */
package group.presenter.factory;

import app.base.Marker;

import android.app.Application;

import app.image.ImageLoader;

import com.priratra.her.group.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for the injected members of a MainPresenter.
 */
public final class MainPresenterMembersInjector implements Marker<MainPresenter> {
  public static void setApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
