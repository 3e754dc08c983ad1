/*
 * Implements LiveMainComponent by wiring providers once, at construction: initialize wraps six
 * AppComponent getters in small Provider classes, wraps the ExtraRoomApi in an instance factory,
 * and feeds them into a LiveMainModel factory and a LiveMainPresenterFactory, both memoized with
 * DoubleCheck. Every inject method hands the same cached presenter to its fragment through
 * FragmentInjector, or to TruthorSayDialog through DialogInjector. BuilderImpl checks inputs: its
 * setters reject null and build throws unless both values were set.
 */
package app.injection;

import android.app.Application;

import app.remote.api2.ExtraRoomApi;

import com.google.gson.Gson;
import com.priratra.live.mvp.model.LiveMainModel;
import com.priratra.live.mvp.model.LiveMainModel_Factory;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;
import com.priratra.live.mvp.ui.fragment.LiveMainFragment;
import com.priratra.live.mvp.ui.fragment.LiveRoomListFragment;
import com.priratra.live.mvp.ui.fragment.LiveSquareFragment;
import com.priratra.live.mvp.ui.popup.TruthorSayDialog;

import presenter.injection.LiveMainPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import injector.DialogInjector;
import injector.FragmentInjector;
import javax.inject.Provider;

public final class LiveMainComponentImpl implements LiveMainComponent {
  /**
   * Typed AppManager and filled by DependencyProvider from appComponent.getLegacyConfig(); passed
   * last to the presenter factory.
   */
  public Provider<app.manager.AppManager> serviceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<app.image.ImageLoader> imageLoaderProvider;

  public Provider<ExtraRoomApi> dependencyInstance;

  public Provider<Application> applicationProvider;

  /**
   * Typed RepositoryManager and filled by ServiceProvider from appComponent.getPrefsStore(); first
   * input of the LiveMainModel factory.
   */
  public Provider<app.manager.RepositoryManager> helperProvider;

  public Provider<Gson> gsonProvider;

  public Provider<LiveMainModel> liveMainModelProvider;

  /**
   * DoubleCheck-wrapped, so every inject method of one component receives this same presenter and
   * the screens share its state; a second build creates a second component with its own presenter.
   */
  public Provider<LiveMainPresenter> presenterProvider;

  /**
   * Public and unchecked: constructing directly skips BuilderImpl's null checks, so a null
   * AppComponent only fails when a provider first calls into it.
   */
  public LiveMainComponentImpl(app.component.AppComponent appComponentParam, ExtraRoomApi dependencyParam) {

    initialize(appComponentParam, dependencyParam);
  }

  public static Builder newBuilder() {
    return new BuilderImpl();
  }

  /**
   * Order matters: the model provider needs helperProvider, gsonProvider and applicationProvider
   * already assigned, and the presenter provider needs the model plus the other four; moving a
   * line below its consumer would hand a still-null field to the factory.
   */
  public final void initialize(final app.component.AppComponent appComponentParam, final ExtraRoomApi dependencyParam) {
    this.helperProvider = new ServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.liveMainModelProvider =
            DoubleCheck.provider(LiveMainModel_Factory.create(helperProvider, gsonProvider, applicationProvider));
    
    this.dependencyInstance =InstanceFactory.create(dependencyParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.serviceProvider = new DependencyProvider(appComponentParam);
    // Presenter inputs, in order: model, ExtraRoomApi, RxErrorHandler, Application, ImageLoader,
    // AppManager. The first get also builds the model; both are then cached.
    this.presenterProvider =
            DoubleCheck.provider(
                    LiveMainPresenterFactory.create(
                            (Provider) liveMainModelProvider,
                            dependencyInstance,
                            rxErrorHandlerProvider,
                            applicationProvider,
                            imageLoaderProvider,
                            serviceProvider));
  }



  @Override
  public void injectTruthorSayDialog(TruthorSayDialog truthorSayDialog) {
    injectTruthorSayDialogMembers(truthorSayDialog);
  }

  /**
   * The presenterProvider.get() call creates the presenter and model on the first injection of any
   * screen; later injections receive that same instance. Returns the argument for chaining.
   */
  public final LiveRoomListFragment injectLiveRoomListFragmentMembers(LiveRoomListFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectLiveMainFragment(LiveMainFragment fragment) {
    injectLiveMainFragmentMembers(fragment);
  }

  @Override
  public void injectLiveRoomListFragment(LiveRoomListFragment liveRoomListFragment) {
    injectLiveRoomListFragmentMembers(liveRoomListFragment);
  }

  @Override
  public void injectLiveSquareFragment(LiveSquareFragment liveSquareFragment) {
    injectLiveSquareFragmentMembers(liveSquareFragment);
  }

  public final GiftV2Fragment injectGiftV2FragmentMembers(GiftV2Fragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectGiftV2Fragment(GiftV2Fragment liveSquareFragment) {
    injectGiftV2FragmentMembers(liveSquareFragment);
  }

  public final LiveSquareFragment injectLiveSquareFragmentMembers(LiveSquareFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fields are public and the builder can be reused; each build call makes a new component with
   * fresh DoubleCheck providers, so presenters are not shared across builds.
   */
  public static final class BuilderImpl implements Builder {
    public ExtraRoomApi dependency;

    public app.component.AppComponent appComponent;

    public BuilderImpl() {}

    @Override
    public BuilderImpl setAppComponent(app.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuilderImpl setDependency(ExtraRoomApi dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public LiveMainComponent build() {
      // Throws IllegalStateException for a setter never called:
      // newBuilder().setAppComponent(c).build() fails on the missing ExtraRoomApi, which is
      // checked first.
      Preconditions.checkBuilderRequirement(dependency, ExtraRoomApi.class);
      Preconditions.checkBuilderRequirement(appComponent, app.component.AppComponent.class);

      return new LiveMainComponentImpl(appComponent, dependency);
    }
  }

  public final LiveMainFragment injectLiveMainFragmentMembers(LiveMainFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reads appComponent.getLegacyConfig() on every get with no caching and throws
   * NullPointerException if it returns null; the five provider classes below follow the same
   * pattern for their getters.
   */
  public static class DependencyProvider implements Provider<app.manager.AppManager> {
    public final app.component.AppComponent appComponent;

    public DependencyProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public app.manager.AppManager get() {
      return Preconditions.checkNotNull(
              appComponent.getLegacyConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<app.image.ImageLoader> {
    public final app.component.AppComponent appComponent;

    public ImageLoaderProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public app.image.ImageLoader get() {
      return Preconditions.checkNotNull(
              appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final app.component.AppComponent appComponent;

    public RxErrorHandlerProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
              appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final app.component.AppComponent appComponent;

    public ApplicationProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
              appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final app.component.AppComponent appComponent;

    public GsonProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
              appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RepositoryManager by calling getPrefsStore(); this value becomes the model's
   * first input.
   */
  public static class ServiceProvider implements Provider<app.manager.RepositoryManager> {
    public final app.component.AppComponent appComponent;

    public ServiceProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public app.manager.RepositoryManager get() {
      return Preconditions.checkNotNull(
              appComponent.getPrefsStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public final TruthorSayDialog injectTruthorSayDialogMembers(TruthorSayDialog instance) {
    // This dialog goes through DialogInjector, while the fragments use FragmentInjector. Changing one
    // does not affect the other.
    DialogInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
