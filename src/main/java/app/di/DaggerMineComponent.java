/*
 * Builds one MineComponent from an AppComponent and a LiveCallback, and hands a single shared
 * MinePresenter to ten screens. initialize sets up the providers: six read a dependency from the
 * AppComponent on every get(), one wraps the LiveCallback, and the model and presenter providers
 * are wrapped in DoubleCheck so each object is made once per component. Every inject method pulls
 * the presenter through the cached provider and passes it to ActivityInjector, DialogInjector or
 * FragmentInjector, depending on the kind of screen. The builder checks both inputs and then calls
 * the constructor, which runs initialize before any inject method can be reached.
 */
package app.di;

import android.app.Application;

import app.api.LiveCallback;
import app.presenter.MinePresenter_Factory;

import com.google.gson.Gson;
import com.priratra.her.user.mvp.model.MineModel;
import com.priratra.her.user.mvp.model.MineModel_Factory;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.priratra.her.user.mvp.ui.activity.FragmentDialogActivity;
import com.priratra.her.user.mvp.ui.activity.IntimacyDialogContainerActivity;
import com.priratra.her.user.mvp.ui.activity.SingTopFragmentDialogActivity;
import com.priratra.her.user.mvp.ui.fragment.AdRewardDescFragment;
import com.priratra.her.user.mvp.ui.fragment.FastPayDialogFragment;
import com.priratra.her.user.mvp.ui.fragment.IntegralDetailFragment;
import com.priratra.her.user.mvp.ui.fragment.MineFragment;
import com.priratra.her.user.mvp.ui.fragment.MyVisitorFragment;
import com.priratra.her.user.mvp.ui.fragment.TransformRecordFragment;
import com.priratra.her.user.mvp.ui.fragment.VideoVideoFastPayDialogFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import injector.ActivityInjector;
import injector.DialogInjector;
import injector.FragmentInjector;
import javax.inject.Provider;

/**
 * MineComponent的实现类
 */
public final class DaggerMineComponent implements MineComponent {

  /**
   * These fields are filled only in initialize and stay null until then. They are public and
   * non-final, so replacing one later changes what any method reads from that field afterwards.
   */
  public Provider<app.manager.RepositoryManager> mineServiceProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Application> applicationProvider;
  public Provider<MineModel> mineModelProvider;
  public Provider<LiveCallback> dependencyProvider;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<app.image.ImageLoader> imageLoaderProvider;
  public Provider<app.manager.AppManager> appRepositoryProvider;
  /**
   * Because DoubleCheck caches the first result, every get() on this component returns the same
   * MinePresenter. All screens injected through one component therefore share one presenter and
   * its state.
   */
  public Provider<MinePresenter> minePresenterProvider;

  /**
   * The constructor does not repeat the builder's null checks. A null appComponent goes unnoticed
   * until a provider first calls into it, which happens at the first inject call at the earliest.
   */
  public DaggerMineComponent(app.component.AppComponent appComponent, LiveCallback dependencyParam) {
    initialize(appComponent, dependencyParam);
  }

  /**
   * 建议使用Builder对象来创建MineComponent对象
   */
  public static MineComponentBuilder builder() {
    // Each call returns a fresh builder, and each component built from it has its own cached model
    // and presenter.
    return new DaggerMineComponentBuilder();
  }

  /**
   * 初始化各个对象
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final app.component.AppComponent appComponent, final LiveCallback dependencyParam) {
    // The order of these assignments matters. The three providers the model factory reads must be
    // assigned before MineModel_Factory.create runs, and every provider passed to the presenter
    // factory must be set before that call. Moving an assignment further down would hand a null
    // field to a factory.
    this.mineServiceProvider =
        new MineApiProvider(appComponent);

    this.gsonProvider =
        new GsonProvider(appComponent);

    this.applicationProvider =
        new ApplicationProvider(appComponent);

    // The model factory is wrapped by DoubleCheck.provider, and the wrapped result is what
    // the presenter factory receives.
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModel_Factory.create(mineServiceProvider, gsonProvider, applicationProvider));

    // Wraps the LiveCallback from the builder so it can be passed as a Provider; get() returns
    // that same object every time.
    this.dependencyProvider =
        InstanceFactory.create(dependencyParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);

    this.appRepositoryProvider =
        new AppRepositoryProvider(appComponent);

    // The raw (Provider) cast drops the MineModel type argument, and the method-level
    // @SuppressWarnings covers the unchecked conversion. The presenter itself is not built here;
    // it is created on the first get(), which is the first inject call.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.newInstance(
                (Provider) mineModelProvider,
                dependencyProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appRepositoryProvider));

  }

  /**
   * Returns the target so the call can be used inline; injectFragmentDialog ignores the return
   * value.
   */
  public final FragmentDialogActivity injectFragmentDialogMembers(FragmentDialogActivity instance) {
    // The presenter is fetched through get() on every injection. FragmentDialogActivity,
    // SingTopFragmentDialogActivity and IntimacyDialogContainerActivity all go through
    // ActivityInjector.
    ActivityInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  @Override
  public void injectFragmentDialog(FragmentDialogActivity FragmentDialogActivity) {
    injectFragmentDialogMembers(FragmentDialogActivity);
  }

  @Override
  public void injectVideoVideoFastPayDialog(
      VideoVideoFastPayDialogFragment videoVideoFastPayDialogFragment) {
    injectVideoVideoFastPayDialogMembers(videoVideoFastPayDialogFragment);
  }

  @Override
  public void injectFastPayDialog(FastPayDialogFragment fastPayDialogFragment) {
    injectFastPayDialogMembers(fastPayDialogFragment);
  }

  @Override
  public void injectSingTopFragmentDialog(
      SingTopFragmentDialogActivity singTopFragmentDialogActivity) {
    injectSingTopFragmentDialogMembers(singTopFragmentDialogActivity);
  }

  public final SingTopFragmentDialogActivity injectSingTopFragmentDialogMembers(
      SingTopFragmentDialogActivity instance) {
    // This activity receives the same presenter object as every other target, so it has no
    // presenter of its own.
    ActivityInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  public final VideoVideoFastPayDialogFragment injectVideoVideoFastPayDialogMembers(
      VideoVideoFastPayDialogFragment instance) {
    // The two fast-pay dialogs and AdRewardDescFragment share DialogInjector. A new target
    // of the same kind follows this group.
    DialogInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  /** 给dialog中传递MinePresenter对象
   */
  public final FastPayDialogFragment injectFastPayDialogMembers(FastPayDialogFragment instance) {
    // Injecting the same dialog a second time hands it the same presenter object again.
    DialogInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  @Override
  public void injectMineFragment(MineFragment mineFragment) {
    injectMineFragmentMembers(mineFragment);
  }

  /** 给fragment传递MinePresenter对象
   */
  public final MineFragment injectMineFragmentMembers(MineFragment instance) {
    // MineFragment, IntegralDetailFragment, MyVisitorFragment and TransformRecordFragment all
    // inject through FragmentInjector.
    FragmentInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  @Override
  public void injectIntegralDetail(IntegralDetailFragment integralDetailFragment) {
    injectIntegralDetailMembers(integralDetailFragment);
  }

  public final IntegralDetailFragment injectIntegralDetailMembers(IntegralDetailFragment instance) {
    // Identical to the MineFragment path; only the static parameter type differs.
    FragmentInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  @Override
  public void injectAdRewardDesc(AdRewardDescFragment adRewardDescFragment) {
    injectAdRewardDescMembers(adRewardDescFragment);
  }

  public final AdRewardDescFragment injectAdRewardDescMembers(AdRewardDescFragment instance) {
    DialogInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  @Override
  public void injectIntimacyDialogContainer(
      IntimacyDialogContainerActivity intimacyDialogContainerActivity) {
    injectIntimacyDialogContainerMembers(intimacyDialogContainerActivity);
  }


  public final IntimacyDialogContainerActivity injectIntimacyDialogContainerMembers(
      IntimacyDialogContainerActivity instance) {
    // Goes through ActivityInjector, as the other two activity targets do, with the shared
    // presenter.
    ActivityInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  @Override
  public void injectMyVisitor(MyVisitorFragment myVisitorFragment) {
    injectMyVisitorMembers(myVisitorFragment);
  }

  public final MyVisitorFragment injectMyVisitorMembers(MyVisitorFragment instance) {
    FragmentInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  @Override
  public void injectTransformRecord(TransformRecordFragment transformRecordFragment) {
    injectTransformRecordMembers(transformRecordFragment);
  }

  public final TransformRecordFragment injectTransformRecordMembers(TransformRecordFragment instance) {
    // Because the presenter is shared, this fragment sees any state that screens injected earlier
    // left in it.
    FragmentInjector.injectPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  /**
   * Each of the six nested providers stores the AppComponent and forwards get() to one of its
   * accessors. They are static nested classes, so they hold no reference to the outer component.
   */
  public static class MineApiProvider implements Provider<app.manager.RepositoryManager> {

    public final app.component.AppComponent appComponent;

    public MineApiProvider(app.component.AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public app.manager.RepositoryManager get() {
      // The result of getPrefsStore is returned as the RepositoryManager.
      // Preconditions.checkNotNull throws NullPointerException with this message if the component
      // returns null. Nothing is cached, so each get() calls the component again.
      return Preconditions.checkNotNull(appComponent.getPrefsStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {

    public final app.component.AppComponent appComponent;

    public GsonProvider(app.component.AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.getGson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {

    public final app.component.AppComponent appComponent;

    public ApplicationProvider(app.component.AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    public final app.component.AppComponent appComponent;

    public RxErrorHandlerProvider(app.component.AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.getRxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<app.image.ImageLoader> {

    public final app.component.AppComponent appComponent;

    public ImageLoaderProvider(app.component.AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public app.image.ImageLoader get() {
      // Calls imageLoader() on each get(); a null result fails the same way as in the other
      // providers.
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppRepositoryProvider implements Provider<app.manager.AppManager> {

    public final app.component.AppComponent appComponent;

    public AppRepositoryProvider(app.component.AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public app.manager.AppManager get() {
      // getLegacyConfig is exposed here as the AppManager that the presenter factory receives.
      return Preconditions.checkNotNull(appComponent.getLegacyConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * MineComponent的建造者 在外部用builder()来获得一个builder对象
   */
  public static final class DaggerMineComponentBuilder implements MineComponentBuilder {

    /**
     * Both fields stay null until their setter runs, and build() checks them.
     */
    public app.component.AppComponent appComponent;
    public LiveCallback module;

    public DaggerMineComponentBuilder() {}

    /**
     * 需要传入appComponent
     */
    @Override
    public DaggerMineComponentBuilder setAppComponent(app.component.AppComponent appComponent) {
      // The setter passes the argument through Preconditions.checkNotNull and stores the result.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returning the builder lets the two setters be chained in either order.
      return this;
    }

    @Override
    public DaggerMineComponentBuilder setModule(LiveCallback module) {
      // A null module fails here with NullPointerException instead of at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MineComponent build() {
      // Both module and appComponent, each with its class, go through Preconditions.checkBuilderRequirement
      // before anything is constructed.
      Preconditions.checkBuilderRequirement(module, LiveCallback.class);
      // module is checked first, so when neither value is set, the IllegalStateException names
      // LiveCallback.
      Preconditions.checkBuilderRequirement(appComponent, app.component.AppComponent.class);
      // Each call makes a new component. Two build() calls on one builder give two components that
      // share the same AppComponent and LiveCallback but hold separate presenters.
      return new DaggerMineComponent(appComponent, module);
    }

  }
}
