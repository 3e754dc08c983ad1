/*
 * Assigns resolved dependencies directly to TrendPresenter's fields, one static method per field,
 * with no state and no checks, so a null value is stored unchanged.
 */
package app.trend.di;

import app.base.Marker;

import android.app.Application;

import app.image.ImageLoader;

import com.priratra.her.trend.mvp.presenter.TrendPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link TrendPresenter} 注入依赖
 * ================================================
 */

public final class TrendPresenterMembersInjector implements Marker<TrendPresenter> {

  public static void injectErrorHandler(TrendPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TrendPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader passed as the repository value is stored in trendCache.
   */
  public static void injectRepository(TrendPresenter instance, ImageLoader trendCache) {
    instance.trendCache = trendCache;
  }

  /**
   * The AppManager passed as the scheduler value is stored in activityProvider.
   */
  public static void injectScheduler(TrendPresenter instance, AppManager activityProvider) {
    instance.activityProvider = activityProvider;
  }
}
