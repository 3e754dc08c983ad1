package presenter.injection;

import android.app.Application;

import app.base.Marker;
import app.image.ImageLoader;

import com.priratra.live.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write each dependency straight into a presenter field; the image loader goes
 * into cacheHolder and the app manager into hostProvider.
 */
public final class MainPresenterMembersInjector implements Marker<MainPresenter> {

  public static  void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static  void injectErrorHandler(MainPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static  void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.cacheHolder = imageLoader;
  }

  public static  void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.hostProvider = appManager;
  }
}
