/*
 * Implements AppInjector by wiring providers once at construction and using them to hand a shared
 * MainPresenter to each screen. The Builder collects a ThreadSupport and an AppComponent.
 * initialize turns AppComponent accessors into small Provider adapters, builds the MainModel and
 * MainPresenter factories on top of them, and wraps both in DoubleCheck so each is created once
 * per component. Each public inject method delegates to a private one, which passes the presenter
 * to ActivityInjector for activities or to DialogInjector for the dialogs and the fragment.
 */
package injection;

import android.app.Application;

import api.service.ThreadSupport;
import app.component.AppComponent;
import app.image.ImageLoader;
import com.google.gson.Gson;
import com.priratra.her.dialog.PrivacyDialog;
import com.priratra.her.dialog.UnReadDialog;
import com.priratra.her.mvp.model.MainModel;
import com.priratra.her.mvp.model.MainModel_Factory;
import com.priratra.her.mvp.presenter.MainPresenter;
import com.priratra.her.mvp.ui.activity.FemaleGuidanceActivity;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.mvp.ui.activity.ShortcutUninstallActivity;
import com.priratra.her.mvp.ui.activity.SignActivity;
import com.priratra.her.mvp.ui.activity.SplashActivity;
import com.priratra.her.mvp.ui.activity.WebActivity;
import com.priratra.her.mvp.ui.fragment.WebPopFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import injector.ActivityInjector;
import injector.DialogInjector;

import javax.inject.Provider;

import app.manager.AppManager;
import app.manager.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import presenter.injection2.MainPresenterFactory;

/**
 * Every provider field is assigned once in initialize and not changed afterwards.
 */
public final class DaggerAppComponent implements AppInjector {
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<MainModel> mainModelProvider;
  private Provider<ThreadSupport> repositoryProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> resourceProvider;
  private Provider<MainPresenter> presenterProvider;
  private Provider<RepositoryManager> serviceProvider;

  /**
   * Private, so instances come only from Builder.build after both arguments have been checked.
   */
  private DaggerAppComponent(final AppComponent appComponent, final ThreadSupport module) {
    this.initialize(appComponent, module);
  }

  /**
   * Returns a new, empty builder; both module and appComponent must be set before build.
   */
  public static AppInjector.Builder builder() {
    return new Builder();
  }


  @Override
  public void injectSignActivity(final SignActivity signActivity) {
    this.injectSign(signActivity);
  }

  @Override
  public void injectMainActivity(final MainActivity mainActivity) {
    this.injectMain(mainActivity);
  }

  @Override
  public void injectUnReadDialog(final UnReadDialog unReadDialog) {
    this.injectUnRead(unReadDialog);
  }

  @Override
  public void injectSplashActivity(final SplashActivity splashActivity) {
    this.injectSplash(splashActivity);
  }

  @Override
  public void injectShortcutUninstallActivity(
      final ShortcutUninstallActivity shortcutUninstallActivity) {
    this.injectShortcutUninstall(shortcutUninstallActivity);
  }

  @Override
  public void injectPrivacyDialog(final PrivacyDialog privacyDialog) {
    this.injectPrivacy(privacyDialog);
  }

  @Override
  public void injectFemaleGuidanceActivity(final FemaleGuidanceActivity guidanceActivity) {
    this.injectFemaleGuidance(guidanceActivity);
  }

  @Override
  public void injectWebActivity(final WebActivity webActivity) {
    this.injectWeb(webActivity);
  }

  @Override
  public void injectWebPopFragment(final WebPopFragment popFragment) {
    this.injectWebPop(popFragment);
  }

  private void initialize(final AppComponent appComponent, final ThreadSupport module) {
    // Order matters: each provider field is assigned before any factory that takes it is created,
    // because the factory receives the field's current value and would otherwise get null.
    this.serviceProvider =
        new ServiceProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first MainModel it builds, so presenters built through this component
    // get the same model.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                serviceProvider,
                gsonProvider,
                applicationProvider));
    // Always returns the module given to the builder.
    this.repositoryProvider = InstanceFactory.create(module);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.resourceProvider =
        new ResourceProvider(appComponent);
    // Also wrapped in DoubleCheck, so every inject method below hands out the same MainPresenter
    // instance for the life of this component.
    this.presenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                (Provider) mainModelProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                resourceProvider));
  }

  /**
   * Dialog targets go through DialogInjector, while the activity targets below use
   * ActivityInjector; both receive the shared presenter.
   */
  private PrivacyDialog injectPrivacy(final PrivacyDialog instance) {
    DialogInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  private SignActivity injectSign(final SignActivity instance) {
    // presenterProvider.get() builds the presenter on the first call and returns the kept instance
    // after that.
    ActivityInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  private FemaleGuidanceActivity injectFemaleGuidance(final FemaleGuidanceActivity instance) {
    ActivityInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  private WebActivity injectWeb(final WebActivity instance) {
    ActivityInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * The fragment is handled by DialogInjector, like the dialogs.
   */
  private WebPopFragment injectWebPop(final WebPopFragment instance) {
    DialogInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  private MainActivity injectMain(final MainActivity instance) {
    ActivityInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  private UnReadDialog injectUnRead(final UnReadDialog instance) {
    DialogInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  private SplashActivity injectSplash(final SplashActivity instance) {
    ActivityInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  private ShortcutUninstallActivity injectShortcutUninstall(
      final ShortcutUninstallActivity instance) {
    ActivityInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Fluent builder: each setter returns this, so calls can be chained in any order.
   */
  private static final class Builder implements AppInjector.Builder {
    private AppComponent appComponent;
    private ThreadSupport module;

    @Override
    public Builder module(final ThreadSupport module) {
      // A null argument is rejected immediately with an exception rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppInjector build() {
      // Throws if either setter was never called, so the constructor never receives a missing
      // dependency.
      Preconditions.checkBuilderRequirement(this.module, ThreadSupport.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerAppComponent(this.appComponent, this.module);
    }
  }

  /**
   * Each adapter below calls its AppComponent accessor on every get and caches nothing. A null
   * result throws with the given message instead of being passed on.
   */
  private static class ServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The RepositoryManager comes from getPrefsStore().
      return Preconditions.checkNotNull(
          this.appComponent.getPrefsStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          this.appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          this.appComponent.getRxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The ImageLoader comes from imageLoader().
      return Preconditions.checkNotNull(
          this.appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ResourceProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The AppManager comes from getLegacyConfig().
      return Preconditions.checkNotNull(
          this.appComponent.getLegacyConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
