package app.videoshow.presenter;

import android.app.Application;

import app.image.ImageLoader;
import app.manager.AppManager;
import callstate.CallStateManager;
import com.priratra.module_video_show.mvp.contract.VideoShowContract;
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link VideoShowPresenter} from its model and view, then sets its four member fields.
 * Each get() resolves every provider again and builds a new presenter.
 */
public final class VideoShowPresenter_Factory implements Factory<VideoShowPresenter> {
  private final Provider<VideoShowContract.Model> modelProvider;
  private final Provider<CallStateManager> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public VideoShowPresenter_Factory(Provider<VideoShowContract.Model> modelProvider, Provider<CallStateManager> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static VideoShowPresenter_Factory newInstance(Provider<VideoShowContract.Model> modelProvider,
      Provider<CallStateManager> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoShowPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public VideoShowPresenter get() {
    VideoShowPresenter instance = new VideoShowPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.rootView = imageLoaderProvider.get();
    instance.sessionHolder = appManagerProvider.get();
    return instance;
  }
}
