/*
 * Builds, for each component instance, a small object graph that hands one LoginPresenter to every
 * login-screen activity passed to its inject methods. The Builder collects an AppComponent and a
 * LoginView, build() checks that both were given, and the constructor wires all providers once in
 * initialize. Each provider over AppComponent calls its getter again on every get(), while
 * LoginModel and LoginPresenter are wrapped in DoubleCheck, so each is created on first use and
 * then reused by this instance. Every inject call ends in ActivityInjector.injectPresenter with
 * that same presenter.
 */
package app.login.di;

import android.app.Application;

import com.google.gson.Gson;
import injector.ActivityInjector;
import app.component.AppComponent;
import app.image.ImageLoader;
import app.manager.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.priratra.her.login.mvp.model.LoginModel;
import com.priratra.her.login.mvp.model.LoginModel_Factory;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.her.login.mvp.ui.activity.AuthResultActivity;
import com.priratra.her.login.mvp.ui.activity.CompleteInfoActivity;
import com.priratra.her.login.mvp.ui.activity.CountryCodeActivity;
import com.priratra.her.login.mvp.ui.activity.DeveloperSettingActivity;
import com.priratra.her.login.mvp.ui.activity.ForgetPasswordActivity;
import com.priratra.her.login.mvp.ui.activity.FriendshipSettingsActivity;
import com.priratra.her.login.mvp.ui.activity.GirlAuthNameIdActivity;
import com.priratra.her.login.mvp.ui.activity.GirlAuthPhoneActivity;
import com.priratra.her.login.mvp.ui.activity.GirlUpLoadAvatorActivity;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;
import com.priratra.her.login.mvp.ui.activity.MobileBindActivity;
import com.priratra.her.login.mvp.ui.activity.MobileLoginActivity;
import com.priratra.her.login.mvp.ui.activity.NewRealPersonActivity;
import com.priratra.her.login.mvp.ui.activity.PxOneActivity;
import com.priratra.her.login.mvp.ui.activity.SetNewPasswordActivity;
import com.priratra.her.login.mvp.ui.activity.SetPasswordActivity;
import com.priratra.her.login.mvp.ui.activity.SexErrorDialogActivity;
import com.priratra.her.login.mvp.ui.activity.SexVerifyModifyManDialogActivity;
import com.priratra.her.login.mvp.ui.activity.UserVertifyDialogActivity;

import contract.LoginView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import presenter.LoginPresenterFactory;

/**
 * Dagger component that injects the shared LoginPresenter into the login activities.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Supplies the IRepositoryManager by asking appComponent.getPrefsStore() on every get(); it
   * does not cache.
   */
  private Provider<IRepositoryManager> loginApiProvider;

  /**
   * Backed by GsonProvider and passed only to the LoginModel factory.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Passed to two consumers: the LoginModel factory and the LoginPresenter factory both receive
   * this same provider object.
   */
  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the first get() builds the LoginModel and every later get() on this
   * component returns that same object; a second component instance builds its own.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Holds the LoginView given to the Builder; InstanceFactory returns that exact object on every
   * get().
   */
  private Provider<LoginView> appModuleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager by asking appComponent.getLegacyConfig() on every get().
   */
  private Provider<AppManager> coreApiServiceProvider;

  /**
   * Memoized like loginModelProvider, and the only provider the inject helpers read, which is why
   * every activity injected through one component receives the same presenter.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerLoginComponent(AppComponent appComponentParam, LoginView appModuleParam) {
    initialize(appComponentParam, appModuleParam);
  }

  /**
   * Set appComponent and view on the returned builder, then call build().
   */
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw (Provider) cast of loginModelProvider when it is
   * handed to LoginPresenterFactory. Order matters: each factory captures the provider objects
   * assigned above it, so moving a line such as gsonProvider below loginModelProvider would hand a
   * null to the LoginModel factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LoginView appModuleParam) {
    this.loginApiProvider = new LoginApiProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck defers creation to the first get(), so no LoginModel exists until something asks
    // this provider for one.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(loginApiProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create rejects null, a second guard behind the Builder's own check.
    this.appModuleProvider = InstanceFactory.create(appModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.coreApiServiceProvider = new CoreApiServiceProvider(appComponentParam);
    // Because the AppComponent providers check for null only inside get(), build() succeeds even
    // when a getter would return null; the failure appears later, when that provider is first
    // asked for its value.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModelProvider, appModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, coreApiServiceProvider));
  }

  /**
   * Each public inject method forwards to the matching private helper and discards the returned
   * instance; the nineteen entry points differ only in the activity type.
   */
  @Override
  public void injectLogin(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void injectMobileLogin(MobileLoginActivity mobileLoginActivity) {
    injectMobileLoginActivity(mobileLoginActivity);
  }

  @Override
  public void injectGirlUpLoadAvator(GirlUpLoadAvatorActivity girlUpLoadAvatorActivity) {
    injectGirlUpLoadAvatorActivity(girlUpLoadAvatorActivity);
  }

  @Override
  public void injectNewRealPerson(NewRealPersonActivity newRealPersonActivity) {
    injectNewRealPersonActivity(newRealPersonActivity);
  }

  @Override
  public void injectCountryCode(CountryCodeActivity countryCodeActivity) {
    injectCountryCodeActivity(countryCodeActivity);
  }

  @Override
  public void injectPxOne(PxOneActivity pxOneActivity) {
    injectPxOneActivity(pxOneActivity);
  }

  @Override
  public void injectMobileBind(MobileBindActivity mobileBindActivity) {
    injectMobileBindActivity(mobileBindActivity);
  }

  @Override
  public void injectUserVertifyDialog(UserVertifyDialogActivity userVertifyDialogActivity) {
    injectUserVertifyDialogActivity(userVertifyDialogActivity);
  }

  @Override
  public void injectSetPassword(SetPasswordActivity setPasswordActivity) {
    injectSetPasswordActivity(setPasswordActivity);
  }

  @Override
  public void injectSetNewPassword(SetNewPasswordActivity setNewPasswordActivity) {
    injectSetNewPasswordActivity(setNewPasswordActivity);
  }

  @Override
  public void injectSexErrorDialog(SexErrorDialogActivity sexErrorDialogActivity) {
    injectSexErrorDialogActivity(sexErrorDialogActivity);
  }

  @Override
  public void injectFriendshipSettings(FriendshipSettingsActivity friendshipSettingsActivity) {
    injectFriendshipSettingsActivity(friendshipSettingsActivity);
  }

  @Override
  public void injectSexVerifyModifyManDialog(SexVerifyModifyManDialogActivity sexVerifyModifyManDialogActivity) {
    injectSexVerifyModifyManDialogActivity(sexVerifyModifyManDialogActivity);
  }

  @Override
  public void injectForgetPassword(ForgetPasswordActivity forgetPasswordActivity) {
    injectForgetPasswordActivity(forgetPasswordActivity);
  }

  @Override
  public void injectGirlAuthPhone(GirlAuthPhoneActivity girlAuthPhoneActivity) {
    injectGirlAuthPhoneActivity(girlAuthPhoneActivity);
  }

  @Override
  public void injectGirlAuthNameId(GirlAuthNameIdActivity girlAuthNameIdActivity) {
    injectGirlAuthNameIdActivity(girlAuthNameIdActivity);
  }

  @Override
  public void injectCompleteInfo(CompleteInfoActivity completeInfoActivity) {
    injectCompleteInfoActivity(completeInfoActivity);
  }

  @Override
  public void injectAuthResult(AuthResultActivity authResultActivity) {
    injectAuthResultActivity(authResultActivity);
  }

  @Override
  public void injectDeveloperSetting(DeveloperSettingActivity developerSettingActivity) {
    injectDeveloperSettingActivity(developerSettingActivity);
  }

  /**
   * Every helper below has this shape: fetch the memoized presenter and pass it with the activity
   * to ActivityInjector.injectPresenter. Injecting a second activity, or the same one again, gives
   * it the same presenter object.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // On a fresh component the first such call creates the LoginPresenter; later calls only read
    // the cached one.
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private MobileLoginActivity injectMobileLoginActivity(MobileLoginActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private GirlUpLoadAvatorActivity injectGirlUpLoadAvatorActivity(GirlUpLoadAvatorActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private NewRealPersonActivity injectNewRealPersonActivity(NewRealPersonActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private CountryCodeActivity injectCountryCodeActivity(CountryCodeActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private PxOneActivity injectPxOneActivity(PxOneActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private MobileBindActivity injectMobileBindActivity(MobileBindActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private UserVertifyDialogActivity injectUserVertifyDialogActivity(UserVertifyDialogActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private SetNewPasswordActivity injectSetNewPasswordActivity(SetNewPasswordActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private SexErrorDialogActivity injectSexErrorDialogActivity(SexErrorDialogActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private FriendshipSettingsActivity injectFriendshipSettingsActivity(FriendshipSettingsActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private SexVerifyModifyManDialogActivity injectSexVerifyModifyManDialogActivity(SexVerifyModifyManDialogActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private GirlAuthPhoneActivity injectGirlAuthPhoneActivity(GirlAuthPhoneActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private GirlAuthNameIdActivity injectGirlAuthNameIdActivity(GirlAuthNameIdActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private CompleteInfoActivity injectCompleteInfoActivity(CompleteInfoActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private AuthResultActivity injectAuthResultActivity(AuthResultActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private DeveloperSettingActivity injectDeveloperSettingActivity(DeveloperSettingActivity instance) {
    ActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and more than once; the last value given wins.
   */
  private static final class Builder implements LoginComponent.Builder {
    private LoginView appModule;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws a NullPointerException here, at once, rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginView appModule) {
      // Same immediate null rejection as appComponent().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public LoginComponent build() {
      // A setter that was never called leaves its field null, and build() then throws
      // IllegalStateException naming the missing type; view is checked before appComponent.
      Preconditions.checkBuilderRequirement(appModule, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own memoized model and presenter, so two
      // components never share a presenter.
      return new DaggerLoginComponent(appComponent, appModule);
    }
  }

  private static class LoginApiProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    LoginApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from getPrefsStore() throws NullPointerException with this message instead of
      // reaching the LoginModel; the same guard appears in every provider class below.
      return Preconditions.checkNotNull(appComponent.getPrefsStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads appComponent.getGson() on each get(). The LoginModel receives it only once, because that
   * model is memoized.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also feeds both LoginModel and LoginPresenter, from the same appComponent.getApplication() call.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Like the other AppComponent providers, this holds no value of its own: every get() calls
      // getApplication() again.
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler from appComponent.getRxErrorHandler() to the presenter factory
   * only.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader from appComponent.imageLoader() to the presenter factory only.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory, never by the LoginModel factory.
   */
  private static class CoreApiServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CoreApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.getLegacyConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
