/*
 * Writes already-resolved dependencies directly into MainPresenter's fields, one static method per
 * field. It keeps no state and checks no arguments, so a null value is stored as is.
 */
package app.trend.di;

import app.base.Marker;

import android.app.Application;

import app.image.ImageLoader;

import com.priratra.her.trend.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link MainPresenter} 注入依赖
 * ================================================
 */

public final class MainPresenterMembersInjector implements Marker<MainPresenter> {

  /**
   * MainPresenterFactory.get() calls this right after construction, before the other three
   * injections.
   */
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The repository value goes into holder.
   */
  public static void injectRepository(MainPresenter instance, ImageLoader trendCache) {
    instance.holder = trendCache;
  }

  /**
   * The scheduler value goes into appManager.
   */
  public static void injectScheduler(MainPresenter instance, AppManager activityProvider) {
    instance.appManager = activityProvider;
  }
}
