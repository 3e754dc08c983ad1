/*
 * Wires the index fragments to a presenter through providers. A builder collects an AppComponent
 * and a ContentView, and the constructor builds a provider graph from them. Each inject method
 * pulls a presenter from that graph and hands it to the fragment through FragmentInjector or
 * DialogInjector. The per-dependency provider classes delegate to AppComponent getters and reject
 * null results. The model and presenter providers are wrapped in DoubleCheck, so one component
 * instance holds a single IndexModel and a single IndexPresenter, shared by every fragment it
 * injects.
 */
package app.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.priratra.her.index.mvp.model.IndexModel;
import com.priratra.her.index.mvp.model.IndexModel_Factory;
import com.priratra.her.index.mvp.presenter.IndexPresenter;
import com.priratra.her.index.mvp.ui.fragment.ClipGiftDialogFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexContentFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexDatingFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexUserNearFragment;

import app.component.AppComponent;

import app.image.ImageLoader;

import injector.DialogInjector;
import injector.FragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.manager.AppManager;
import app.manager.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import presenter.PresenterFactory;

import javax.inject.Provider;

import contract.ContentView;

/**
 * Injects the index fragments with their presenter.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Every field is set once by initialize and then only read by the inject methods.
   * repositoryComponent wraps the constructor's view instance.
   */
  public Provider<ContentView> repositoryComponent;
  public Provider<RepositoryManager> dataProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Application> applicationProvider;
  public Provider<IndexModel> indexModelProvider;
  public Provider<RxErrorHandler> errorHandlerProvider;
  public Provider<ImageLoader> imageLoaderProvider;
  public Provider<AppManager> serviceProvider;
  public Provider<IndexPresenter> presenterProvider;

  /**
   * Wiring happens eagerly here, but nothing is fetched from appComponent until some provider's
   * get is called.
   */
  public FragmentComponentImpl(AppComponent appComponent, ContentView contentView) {
    initialize(appComponent, contentView);
  }

  public static ComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * The order matters: the three base providers must exist before the model factory takes them,
   * and the model provider must exist before the presenter factory takes it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final ContentView contentView){
    this.dataProvider = new DataProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the first get create the model; later calls return that same model.
    this.indexModelProvider =
        DoubleCheck.provider(IndexModel_Factory.create(dataProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the already-built view so that it fits the Provider-typed argument of
    // the presenter factory.
    this.repositoryComponent = InstanceFactory.create(contentView);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.serviceProvider = new ServiceProvider(appComponent);
    // The raw Provider cast passes indexModelProvider without its type argument. DoubleCheck makes
    // the first presenterProvider get create the presenter, and every later inject receives that
    // same instance.
    this.presenterProvider =
        DoubleCheck.provider(PresenterFactory.create((Provider) indexModelProvider, repositoryComponent, errorHandlerProvider,applicationProvider,imageLoaderProvider,serviceProvider));
  }

  /**
   * The public interface methods only delegate to the typed helpers below, which also return the
   * injected instance.
   */
  @Override
  public void injectIndex(IndexFragment indexFragment) {
    injectIndexFragment(indexFragment);
  }

  @Override
  public void injectIndexContent(IndexContentFragment indexFragment) {
    injectContentFragment(indexFragment);
  }

  @Override
  public void injectIndexDating(IndexDatingFragment indexDatingFragment) {
    injectDatingFragment(indexDatingFragment);
  }

  @Override
  public void injectIndexUserNear(IndexUserNearFragment indexUserNearFragment) {
    injectUserNearFragment(indexUserNearFragment);
  }

  @Override
  public void injectClipGift(ClipGiftDialogFragment giftDialogFragment) {
    injectClipGiftFragment(giftDialogFragment);
  }

  public final IndexFragment injectIndexFragment(IndexFragment instance) {
    // This get is where AppComponent getters may first run; a null from any of them throws with
    // the provider's message.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final IndexContentFragment injectContentFragment(IndexContentFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
  public final IndexDatingFragment injectDatingFragment(IndexDatingFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
  public final IndexUserNearFragment injectUserNearFragment(IndexUserNearFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
  public final ClipGiftDialogFragment injectClipGiftFragment(ClipGiftDialogFragment instance) {
    // The dialog fragment goes through DialogInjector instead of FragmentInjector, but it receives
    // the same presenter instance.
    DialogInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The setters reject null at once through checkNotNull. build then checks that both were set, so
   * a skipped call fails at build rather than at injection.
   */
  public static final class AppComponentBuilder implements ComponentBuilder {
    public AppComponent appComponent;

    public ContentView repoComponent;

    @Override
    public AppComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppComponentBuilder view(ContentView repoComponent) {
      this.repoComponent = Preconditions.checkNotNull(repoComponent);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The view is checked before the app component; each check throws naming the class whose
      // setter was not called.
      Preconditions.checkBuilderRequirement(repoComponent, ContentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponentImpl(appComponent, repoComponent);
    }
  }

  /**
   * Each provider class below keeps the AppComponent and calls one of its getters on every get,
   * with no caching of its own. A null result throws with the fixed message.
   */
  public static class ApplicationProvider implements Provider<Application> {

    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public DataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // RepositoryManager is taken from appComponent.getPrefsStore.
      return Preconditions.checkNotNull(appComponent.getPrefsStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {

    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  public static class ImageLoaderProvider implements Provider<ImageLoader> {

    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // ImageLoader is taken from appComponent.imageLoader.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<AppManager> {

    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // AppManager is taken from appComponent.getLegacyConfig.
      return Preconditions.checkNotNull(appComponent.getLegacyConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
