/*
 * Static setters that write each dependency straight into a LiveMainPresenter field. The image
 * loader goes into viewHolder and the app manager into appComponent.
 */
package presenter.injection;

import android.app.Application;

import app.base.Marker;
import app.image.ImageLoader;

import com.priratra.live.mvp.presenter.LiveMainPresenter;

import app.manager.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMainPresenterMembersInjector implements Marker<LiveMainPresenter> {

  public static  void injectApplication(LiveMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static  void injectErrorHandler(LiveMainPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static  void injectImageLoader(LiveMainPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader is stored in the field named viewHolder.
    instance.viewHolder = imageLoader;
  }

  public static  void injectAppManager(LiveMainPresenter instance, AppManager appManager) {
    // The AppManager is stored in the field named appComponent.
    instance.appComponent = appManager;
  }
}
