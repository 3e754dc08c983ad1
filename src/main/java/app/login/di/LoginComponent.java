/*
 * Declares the injection contract for the login screens: one void method per activity type, each
 * giving that activity its presenter, plus a Builder that must receive an AppComponent and a
 * LoginView before build(). DaggerLoginComponent implements it, and every activity injected
 * through one of its instances gets the same LoginPresenter.
 */
package app.login.di;

import contract.LoginView;

import app.component.AppComponent;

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

/**
 * <pre>
 *     desc  : 登录模块 相关注入
 * </pre>
 */
public interface LoginComponent {

  /**
   * Adding a screen means adding a method here and a matching implementation in
   * DaggerLoginComponent, since that class must implement every method declared in this interface.
   */
  void injectLogin(LoginActivity loginActivity);

  void injectMobileLogin(MobileLoginActivity mobileLoginActivity);

  void injectGirlUpLoadAvator(GirlUpLoadAvatorActivity girlUpLoadAvatorActivity);

  void injectNewRealPerson(NewRealPersonActivity newRealPersonActivity);

  void injectCountryCode(CountryCodeActivity countryCodeActivity);

  void injectPxOne(PxOneActivity pxOneActivity);

  void injectMobileBind(MobileBindActivity mobileBindActivity);

  void injectUserVertifyDialog(UserVertifyDialogActivity userVertifyDialogActivity);

  void injectSetPassword(SetPasswordActivity setPasswordActivity);

  void injectSetNewPassword(SetNewPasswordActivity setNewPasswordActivity);

  void injectSexErrorDialog(SexErrorDialogActivity sexErrorDialogActivity);

  void injectFriendshipSettings(FriendshipSettingsActivity friendshipSettingsActivity);

  void injectSexVerifyModifyManDialog(SexVerifyModifyManDialogActivity sexVerifyModifyManDialogActivity);

  void injectForgetPassword(ForgetPasswordActivity forgetPasswordActivity);

  void injectGirlAuthPhone(GirlAuthPhoneActivity girlAuthPhoneActivity);

  void injectGirlAuthNameId(GirlAuthNameIdActivity girlAuthNameIdActivity);

  void injectCompleteInfo(CompleteInfoActivity completeInfoActivity);

  void injectAuthResult(AuthResultActivity authResultActivity);

  void injectDeveloperSetting(DeveloperSettingActivity developerSettingActivity);

  /**
   * Both setters are required; the generated build() throws IllegalStateException if either was
   * skipped.
   */
  interface Builder {
    /**
     * The AppComponent is the source of the repository manager, Gson, Application, error handler,
     * image loader and AppManager that the graph uses.
     */
    Builder appComponent(AppComponent appComponent);

    /**
     * The parameter is named appModule but holds the LoginView; the component hands this object
     * back unchanged wherever a LoginView is needed.
     */
    Builder view(LoginView appModule);

    /**
     * Returns a fresh component on every call, each with its own presenter.
     */
    LoginComponent build();
  }
}
