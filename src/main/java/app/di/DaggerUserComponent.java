/*
 * Wires one UserInfoPresenter into many user-area screens, dialogs, fragments and a popup. A
 * Builder collects an app component and a TaskListener and checks that both are set. It then
 * constructs the component, whose constructor runs initialize to assemble a chain of Provider
 * objects. Pass-through providers read values from the app component, a DoubleCheck-wrapped
 * factory builds the UserInfoModel, and a second DoubleCheck-wrapped factory builds the presenter
 * from that model and the other values. Each MineActivityComponent method forwards to an
 * injectPresenterInto overload, which fetches the cached presenter and hands it with the target to
 * ActivityInjector or DialogInjector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.priratra.her.user.mvp.model.UserInfoModel;
import com.priratra.her.user.mvp.model.UserInfoModel_Factory;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.activity.AccountAndSafeActivity;
import com.priratra.her.user.mvp.ui.activity.AlbumActivity;
import com.priratra.her.user.mvp.ui.activity.AuthTipsActivity;
import com.priratra.her.user.mvp.ui.activity.BuyVideoCardActivity;
import com.priratra.her.user.mvp.ui.activity.CashWithdrawalActivity;
import com.priratra.her.user.mvp.ui.activity.CharmLevelActivity;
import com.priratra.her.user.mvp.ui.activity.FirstRechargeActivity;
import com.priratra.her.user.mvp.ui.activity.GoldDetailsActivity;
import com.priratra.her.user.mvp.ui.activity.GoldRechargeActivity;
import com.priratra.her.user.mvp.ui.activity.GuardianListActivity;
import com.priratra.her.user.mvp.ui.activity.IntegralDetailActivity;
import com.priratra.her.user.mvp.ui.activity.LongTextEditActivity;
import com.priratra.her.user.mvp.ui.activity.MainActivity;
import com.priratra.her.user.mvp.ui.activity.MineSubActivity;
import com.priratra.her.user.mvp.ui.activity.ModifyPhoneActivity;
import com.priratra.her.user.mvp.ui.activity.MyAuthActivity;
import com.priratra.her.user.mvp.ui.activity.MyIncomeActivity;
import com.priratra.her.user.mvp.ui.activity.MyPhotoAlbumActivity;
import com.priratra.her.user.mvp.ui.activity.MyTrendsActivity;
import com.priratra.her.user.mvp.ui.activity.MyVisitorActivity;
import com.priratra.her.user.mvp.ui.activity.PayResultActivity;
import com.priratra.her.user.mvp.ui.activity.PhotoAuthTipsActivity;
import com.priratra.her.user.mvp.ui.activity.PhotoSubmitRealPeopleActivity;
import com.priratra.her.user.mvp.ui.activity.RechargeVideoCardDialogActivity;
import com.priratra.her.user.mvp.ui.activity.RichLevelActivity;
import com.priratra.her.user.mvp.ui.activity.SelectPayActivity;
import com.priratra.her.user.mvp.ui.activity.SimpleInfoEditActivity;
import com.priratra.her.user.mvp.ui.activity.SubmitRealNameAuthActivity;
import com.priratra.her.user.mvp.ui.activity.SubmitRealPeopleActivity;
import com.priratra.her.user.mvp.ui.activity.UserDetailActivity;
import com.priratra.her.user.mvp.ui.activity.edit.ChoiceLabelActivity;
import com.priratra.her.user.mvp.ui.activity.edit.ChoiceProfessionActivity;
import com.priratra.her.user.mvp.ui.activity.edit.EditBasicInfoActivity;
import com.priratra.her.user.mvp.ui.activity.edit.EditPersonalProfileActivity;
import com.priratra.her.user.mvp.ui.activity.edit.EditUserMoreActivity;
import com.priratra.her.user.mvp.ui.activity.edit.GiftDisplayActivity;
import com.priratra.her.user.mvp.ui.activity.edit.HobbyActivity;
import com.priratra.her.user.mvp.ui.activity.edit.LabelActivity;
import com.priratra.her.user.mvp.ui.activity.edit.TemporarySetActivity;
import com.priratra.her.user.mvp.ui.activity.setting.AboutActivity;
import com.priratra.her.user.mvp.ui.activity.setting.BlacklistActivity;
import com.priratra.her.user.mvp.ui.activity.setting.ChargeActivity;
import com.priratra.her.user.mvp.ui.activity.setting.FeedbackActivity;
import com.priratra.her.user.mvp.ui.activity.setting.LanguageActivity;
import com.priratra.her.user.mvp.ui.activity.setting.LicenseActivity;
import com.priratra.her.user.mvp.ui.activity.setting.MessageNotifyActivity;
import com.priratra.her.user.mvp.ui.activity.setting.PermissionSetActivity;
import com.priratra.her.user.mvp.ui.activity.setting.PrivacyActivity;
import com.priratra.her.user.mvp.ui.activity.setting.SettingActivity;
import com.priratra.her.user.mvp.ui.activity.setting.WechatPublicAccountActivity;
import com.priratra.her.user.mvp.ui.activity.setting.WechatPublicAccountDialogActivity;
import com.priratra.her.user.mvp.ui.dialog.GuardianSuccessDialog;
import com.priratra.her.user.mvp.ui.dialog.IntimacySuggestionDialog;
import com.priratra.her.user.mvp.ui.dialog.ShowWechatCodeDialog;
import com.priratra.her.user.mvp.ui.dialog.UserSignInDialog;
import com.priratra.her.user.mvp.ui.dialog.UserSignInV3Dialog;
import com.priratra.her.user.mvp.ui.fragment.BuyGuardianDialogFragment;
import com.priratra.her.user.mvp.ui.fragment.BuyVideoChatCardFragment;
import com.priratra.her.user.mvp.ui.fragment.MedalDialogFragment;
import com.priratra.her.user.mvp.ui.fragment.WechatPublicAccountDialogFragment;
import com.priratra.her.user.mvp.ui.popup.CompleteInfoTipsPop;

import app.api.TaskListener;
import app.presenter.UserPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import injector.ActivityInjector;
import injector.DialogInjector;
import javax.inject.Provider;

/**
 * The only state is the nine Provider fields, all written by initialize. The injection methods
 * read just userInfoPresenterProvider. The fields are public and not final, so anything holding
 * this object can replace a provider, and later injections would then use the replacement.
 */
public final class DaggerUserComponent implements MineActivityComponent {
  /**
   * Holds a UserApiProvider, so each get() asks the app component's getPrefsStore afresh.
   * initialize passes it only to UserInfoModel_Factory.create, as the first argument.
   */
  public Provider<app.manager.RepositoryManager> repositoryManagerProvider;

  /**
   * Read only by the model factory. It is not cached here, so the Gson object is whatever getGson
   * returns when the factory asks for it.
   */
  public Provider<Gson> gsonProvider;

  /**
   * The one value given to both factories: the model factory and the presenter factory each
   * receive this same provider object.
   */
  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same model. The presenter factory receives this wrapper rather than the
   * bare factory.
   */
  public Provider<UserInfoModel> userInfoModelProvider;

  /**
   * Returns the exact TaskListener passed to Builder.setModule on every get(). It is the presenter
   * factory's second argument.
   */
  public Provider<TaskListener> userApiServiceProvider;

  /**
   * Read only by the presenter factory. Like the other app-component providers, it asks
   * getRxErrorHandler again on every get().
   */
  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<app.image.ImageLoader> imageLoaderProvider;

  /**
   * Typed app.manager.AppManager and filled through RepositoryHelperProvider, which reads
   * getLegacyConfig. It is the presenter factory's last argument.
   */
  public Provider<app.manager.AppManager> repositoryHelperProvider;

  /**
   * Every injectPresenterInto reads this field. The constructor runs initialize before it returns,
   * so the field is set by the time any injection method can be called on an object from build().
   */
  public Provider<UserInfoPresenter> userInfoPresenterProvider;

  /**
   * Returns a new, empty Builder on each call, so builders share no state. Both setters must be
   * called before build(), or its requirement checks throw.
   */
  public static MineActivityComponent.MineActivityComponentBuilder builder() {
    return new DaggerUserComponent.Builder();
  }

  /**
   * Each injectPresenterInto calls userInfoPresenterProvider.get() at the moment it runs. It hands
   * that result and the target to ActivityInjector.injectPresenter, then returns the same target reference so
   * calls can be chained.
   */
  public final PhotoSubmitRealPeopleActivity injectPresenterInto(
      PhotoSubmitRealPeopleActivity photoSubmitRealPeopleActivity) {
    // Java evaluates the target reference and then userInfoPresenterProvider.get() before
    // injectPresenter runs. The first injection on this component is therefore where the presenter
    // factory first runs. That happens even when the target passed in is null.
    ActivityInjector.injectPresenter(photoSubmitRealPeopleActivity, userInfoPresenterProvider.get());
    return photoSubmitRealPeopleActivity;
  }

  public final PrivacyActivity injectPresenterInto(PrivacyActivity privacyActivity) {
    // This presenter is the same object that earlier and later injections on this component
    // receive, because DoubleCheck returns its cached value after the first get().
    ActivityInjector.injectPresenter(privacyActivity, userInfoPresenterProvider.get());
    return privacyActivity;
  }

  public final PhotoAuthTipsActivity injectPresenterInto(
      PhotoAuthTipsActivity photoAuthTipsActivity) {
    ActivityInjector.injectPresenter(photoAuthTipsActivity, userInfoPresenterProvider.get());
    return photoAuthTipsActivity;
  }

  public final FirstRechargeActivity injectPresenterInto(FirstRechargeActivity firstRechargeActivity) {
    ActivityInjector.injectPresenter(firstRechargeActivity, userInfoPresenterProvider.get());
    return firstRechargeActivity;
  }

  public final PermissionSetActivity injectPresenterInto(
      PermissionSetActivity permissionSetActivity) {
    ActivityInjector.injectPresenter(permissionSetActivity, userInfoPresenterProvider.get());
    return permissionSetActivity;
  }

  public final SettingActivity injectPresenterInto(SettingActivity settingActivity) {
    ActivityInjector.injectPresenter(settingActivity, userInfoPresenterProvider.get());
    return settingActivity;
  }

  public final CashWithdrawalActivity injectPresenterInto(CashWithdrawalActivity cashWithdrawalActivity) {
    ActivityInjector.injectPresenter(cashWithdrawalActivity, userInfoPresenterProvider.get());
    return cashWithdrawalActivity;
  }

  public final RechargeVideoCardDialogActivity injectPresenterInto(
      RechargeVideoCardDialogActivity rechargeVideoCardDialogActivity) {
    // Despite Dialog in its type name, this target is handled like the activities. The helper is
    // fixed inside each overload, not chosen from the type's name.
    ActivityInjector.injectPresenter(rechargeVideoCardDialogActivity, userInfoPresenterProvider.get());
    return rechargeVideoCardDialogActivity;
  }

  public final GiftDisplayActivity injectPresenterInto(GiftDisplayActivity giftDisplayActivity) {
    ActivityInjector.injectPresenter(giftDisplayActivity, userInfoPresenterProvider.get());
    return giftDisplayActivity;
  }

  public final MedalDialogFragment injectPresenterInto(MedalDialogFragment medalDialogFragment) {
    // Nine targets go through DialogInjector: MedalDialogFragment, CompleteInfoTipsPop,
    // IntimacySuggestionDialog, UserSignInDialog, UserSignInV3Dialog, BuyGuardianDialogFragment,
    // WechatPublicAccountDialogFragment, BuyVideoChatCardFragment and ShowWechatCodeDialog. Every
    // other target uses ActivityInjector. A new target has to be put in the right one of
    // these two groups.
    DialogInjector.injectPresenter(medalDialogFragment, userInfoPresenterProvider.get());
    return medalDialogFragment;
  }

  public final ChargeActivity injectPresenterInto(ChargeActivity chargeActivity) {
    ActivityInjector.injectPresenter(chargeActivity, userInfoPresenterProvider.get());
    return chargeActivity;
  }

  public final WechatPublicAccountDialogActivity injectPresenterInto(
      WechatPublicAccountDialogActivity wechatPublicAccountDialogActivity) {
    // This activity and WechatPublicAccountDialogFragment have separate overloads and separate
    // helpers. This one uses ActivityInjector; the fragment's uses DialogInjector.
    ActivityInjector.injectPresenter(wechatPublicAccountDialogActivity, userInfoPresenterProvider.get());
    return wechatPublicAccountDialogActivity;
  }

  public final CompleteInfoTipsPop injectPresenterInto(CompleteInfoTipsPop completeInfoTipsPop) {
    // A popup type rather than a dialog or fragment, yet it is one of the DialogInjector targets.
    DialogInjector.injectPresenter(completeInfoTipsPop, userInfoPresenterProvider.get());
    return completeInfoTipsPop;
  }

  public final LabelActivity injectPresenterInto(LabelActivity labelActivity) {
    ActivityInjector.injectPresenter(labelActivity, userInfoPresenterProvider.get());
    return labelActivity;
  }

  public final CharmLevelActivity injectPresenterInto(CharmLevelActivity charmLevelActivity) {
    ActivityInjector.injectPresenter(charmLevelActivity, userInfoPresenterProvider.get());
    return charmLevelActivity;
  }

  public final LicenseActivity injectPresenterInto(LicenseActivity licenseActivity) {
    ActivityInjector.injectPresenter(licenseActivity, userInfoPresenterProvider.get());
    return licenseActivity;
  }

  // Builds the provider graph that ends in the cached UserInfoPresenter.
  public final void initialize(final app.component.AppComponent appComponentParam,
      final TaskListener userApiServiceParam) {
    // Constructing these providers only stores appComponentParam. No app-component method runs
    // until something calls get() on them, so build() itself never touches getPrefsStore, getGson
    // or getApplication.
    this.repositoryManagerProvider = new UserApiProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // This reads the three fields set just above, so moving it earlier would hand
    // UserInfoModel_Factory.create null arguments. Unlike the fields backed by the app component,
    // the factory result goes through DoubleCheck.provider before it is stored, and so does
    // the presenter's at the end.
    this.userInfoModelProvider = DoubleCheck.provider(UserInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This is the only dependency not taken from appComponentParam. It is the instance given to
    // the builder's setModule, passed through InstanceFactory.create.
    this.userApiServiceProvider = InstanceFactory.create(userApiServiceParam);
    // These three feed only the presenter factory. They may sit anywhere before the presenter
    // assignment, but not after it, or the factory would capture null fields.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.repositoryHelperProvider = new RepositoryHelperProvider(appComponentParam);
    // Last step: it reads six fields set above, so it must stay last. DoubleCheck caches the built
    // presenter, so every target injected from this component shares one presenter. Calling
    // initialize again on a live component would replace this provider, and the next injection
    // would get a newly built presenter.
    this.userInfoPresenterProvider = DoubleCheck.provider(UserPresenterFactory.create((Provider) userInfoModelProvider, userApiServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryHelperProvider));
  }

  public final EditPersonalProfileActivity injectPresenterInto(
      EditPersonalProfileActivity editPersonalProfileActivity) {
    ActivityInjector.injectPresenter(editPersonalProfileActivity, userInfoPresenterProvider.get());
    return editPersonalProfileActivity;
  }

  public final LanguageActivity injectPresenterInto(LanguageActivity languageActivity) {
    ActivityInjector.injectPresenter(languageActivity, userInfoPresenterProvider.get());
    return languageActivity;
  }

  public final GoldDetailsActivity injectPresenterInto(GoldDetailsActivity goldDetailsActivity) {
    ActivityInjector.injectPresenter(goldDetailsActivity, userInfoPresenterProvider.get());
    return goldDetailsActivity;
  }

  public final IntimacySuggestionDialog injectPresenterInto(
      IntimacySuggestionDialog intimacySuggestionDialog) {
    // Same helper as MedalDialogFragment. In this class the dialog and fragment targets differ
    // from the activities only in which helper receives the presenter.
    DialogInjector.injectPresenter(intimacySuggestionDialog, userInfoPresenterProvider.get());
    return intimacySuggestionDialog;
  }

  public final EditUserMoreActivity injectPresenterInto(EditUserMoreActivity editUserMoreActivity) {
    ActivityInjector.injectPresenter(editUserMoreActivity, userInfoPresenterProvider.get());
    return editUserMoreActivity;
  }

  public final IntegralDetailActivity injectPresenterInto(
      IntegralDetailActivity integralDetailActivity) {
    ActivityInjector.injectPresenter(integralDetailActivity, userInfoPresenterProvider.get());
    return integralDetailActivity;
  }

  public final RichLevelActivity injectPresenterInto(RichLevelActivity richLevelActivity) {
    ActivityInjector.injectPresenter(richLevelActivity, userInfoPresenterProvider.get());
    return richLevelActivity;
  }

  public final UserSignInDialog injectPresenterInto(UserSignInDialog userSignInDialog) {
    DialogInjector.injectPresenter(userSignInDialog, userInfoPresenterProvider.get());
    return userSignInDialog;
  }

  public final SelectPayActivity injectPresenterInto(SelectPayActivity selectPayActivity) {
    ActivityInjector.injectPresenter(selectPayActivity, userInfoPresenterProvider.get());
    return selectPayActivity;
  }

  public final BlacklistActivity injectPresenterInto(BlacklistActivity blacklistActivity) {
    ActivityInjector.injectPresenter(blacklistActivity, userInfoPresenterProvider.get());
    return blacklistActivity;
  }

  public final HobbyActivity injectPresenterInto(HobbyActivity hobbyActivity) {
    ActivityInjector.injectPresenter(hobbyActivity, userInfoPresenterProvider.get());
    return hobbyActivity;
  }

  public final MainActivity injectPresenterInto(MainActivity mainActivity) {
    // MainActivity receives the same presenter instance as any secondary screen injected from the
    // same component object.
    ActivityInjector.injectPresenter(mainActivity, userInfoPresenterProvider.get());
    return mainActivity;
  }

  public final SimpleInfoEditActivity injectPresenterInto(
      SimpleInfoEditActivity simpleInfoEditActivity) {
    ActivityInjector.injectPresenter(simpleInfoEditActivity, userInfoPresenterProvider.get());
    return simpleInfoEditActivity;
  }

  public final ChoiceLabelActivity injectPresenterInto(ChoiceLabelActivity choiceLabelActivity) {
    ActivityInjector.injectPresenter(choiceLabelActivity, userInfoPresenterProvider.get());
    return choiceLabelActivity;
  }

  public final GuardianSuccessDialog injectPresenterInto(
      GuardianSuccessDialog guardianSuccessDialog) {
    // Unlike the other dialogs here, this one goes through ActivityInjector, the helper the
    // activities use.
    ActivityInjector.injectPresenter(guardianSuccessDialog, userInfoPresenterProvider.get());
    return guardianSuccessDialog;
  }

  public final UserSignInV3Dialog injectPresenterInto(UserSignInV3Dialog userSignInV3Dialog) {
    // UserSignInDialog and UserSignInV3Dialog are separate types with separate overloads, and both
    // are routed to DialogInjector.
    DialogInjector.injectPresenter(userSignInV3Dialog, userInfoPresenterProvider.get());
    return userSignInV3Dialog;
  }

  public final SubmitRealNameAuthActivity injectPresenterInto(
      SubmitRealNameAuthActivity submitRealNameAuthActivity) {
    ActivityInjector.injectPresenter(submitRealNameAuthActivity, userInfoPresenterProvider.get());
    return submitRealNameAuthActivity;
  }

  public final MyAuthActivity injectPresenterInto(MyAuthActivity myAuthActivity) {
    ActivityInjector.injectPresenter(myAuthActivity, userInfoPresenterProvider.get());
    return myAuthActivity;
  }

  public final ChoiceProfessionActivity injectPresenterInto(
      ChoiceProfessionActivity choiceProfessionActivity) {
    ActivityInjector.injectPresenter(choiceProfessionActivity, userInfoPresenterProvider.get());
    return choiceProfessionActivity;
  }

  public final BuyGuardianDialogFragment injectPresenterInto(
      BuyGuardianDialogFragment buyGuardianDialogFragment) {
    DialogInjector.injectPresenter(buyGuardianDialogFragment, userInfoPresenterProvider.get());
    return buyGuardianDialogFragment;
  }

  public final AuthTipsActivity injectPresenterInto(AuthTipsActivity authTipsActivity) {
    ActivityInjector.injectPresenter(authTipsActivity, userInfoPresenterProvider.get());
    return authTipsActivity;
  }

  public final WechatPublicAccountDialogFragment injectPresenterInto(
      WechatPublicAccountDialogFragment wechatPublicAccountDialogFragment) {
    DialogInjector.injectPresenter(wechatPublicAccountDialogFragment, userInfoPresenterProvider.get());
    return wechatPublicAccountDialogFragment;
  }

  public final SubmitRealPeopleActivity injectPresenterInto(
      SubmitRealPeopleActivity submitRealPeopleActivity) {
    ActivityInjector.injectPresenter(submitRealPeopleActivity, userInfoPresenterProvider.get());
    return submitRealPeopleActivity;
  }

  public final MyPhotoAlbumActivity injectPresenterInto(MyPhotoAlbumActivity myPhotoAlbumActivity) {
    ActivityInjector.injectPresenter(myPhotoAlbumActivity, userInfoPresenterProvider.get());
    return myPhotoAlbumActivity;
  }

  public final AboutActivity injectPresenterInto(AboutActivity aboutActivity) {
    ActivityInjector.injectPresenter(aboutActivity, userInfoPresenterProvider.get());
    return aboutActivity;
  }

  public final WechatPublicAccountActivity injectPresenterInto(
      WechatPublicAccountActivity wechatPublicAccountActivity) {
    ActivityInjector.injectPresenter(wechatPublicAccountActivity, userInfoPresenterProvider.get());
    return wechatPublicAccountActivity;
  }

  public final AccountAndSafeActivity injectPresenterInto(
      AccountAndSafeActivity accountAndSafeActivity) {
    ActivityInjector.injectPresenter(accountAndSafeActivity, userInfoPresenterProvider.get());
    return accountAndSafeActivity;
  }

  public final BuyVideoChatCardFragment injectPresenterInto(
      BuyVideoChatCardFragment buyVideoChatCardFragment) {
    // BuyVideoChatCardFragment uses DialogInjector. BuyVideoCardActivity, a separate type with its
    // own overload further down, uses ActivityInjector.
    DialogInjector.injectPresenter(buyVideoChatCardFragment, userInfoPresenterProvider.get());
    return buyVideoChatCardFragment;
  }

  public final GoldRechargeActivity injectPresenterInto(GoldRechargeActivity goldRechargeActivity) {
    ActivityInjector.injectPresenter(goldRechargeActivity, userInfoPresenterProvider.get());
    return goldRechargeActivity;
  }

  public final PayResultActivity injectPresenterInto(PayResultActivity payResultActivity) {
    ActivityInjector.injectPresenter(payResultActivity, userInfoPresenterProvider.get());
    return payResultActivity;
  }

  public final TemporarySetActivity injectPresenterInto(
      TemporarySetActivity temporarySetActivity) {
    ActivityInjector.injectPresenter(temporarySetActivity, userInfoPresenterProvider.get());
    return temporarySetActivity;
  }

  public final MyTrendsActivity injectPresenterInto(MyTrendsActivity myTrendsActivity) {
    ActivityInjector.injectPresenter(myTrendsActivity, userInfoPresenterProvider.get());
    return myTrendsActivity;
  }

  public final ModifyPhoneActivity injectPresenterInto(ModifyPhoneActivity modifyPhoneActivity) {
    ActivityInjector.injectPresenter(modifyPhoneActivity, userInfoPresenterProvider.get());
    return modifyPhoneActivity;
  }

  public final MessageNotifyActivity injectPresenterInto(
      MessageNotifyActivity messageNotifyActivity) {
    ActivityInjector.injectPresenter(messageNotifyActivity, userInfoPresenterProvider.get());
    return messageNotifyActivity;
  }

  public final UserDetailActivity injectPresenterInto(UserDetailActivity userDetailActivity) {
    ActivityInjector.injectPresenter(userDetailActivity, userInfoPresenterProvider.get());
    return userDetailActivity;
  }

  public final GuardianListActivity injectPresenterInto(GuardianListActivity guardianListActivity) {
    ActivityInjector.injectPresenter(guardianListActivity, userInfoPresenterProvider.get());
    return guardianListActivity;
  }

  public final MyIncomeActivity injectPresenterInto(MyIncomeActivity myIncomeActivity) {
    ActivityInjector.injectPresenter(myIncomeActivity, userInfoPresenterProvider.get());
    return myIncomeActivity;
  }

  public final FeedbackActivity injectPresenterInto(FeedbackActivity feedbackActivity) {
    ActivityInjector.injectPresenter(feedbackActivity, userInfoPresenterProvider.get());
    return feedbackActivity;
  }

  public final BuyVideoCardActivity injectPresenterInto(BuyVideoCardActivity buyVideoCardActivity) {
    ActivityInjector.injectPresenter(buyVideoCardActivity, userInfoPresenterProvider.get());
    return buyVideoCardActivity;
  }

  public final EditBasicInfoActivity injectPresenterInto(
      EditBasicInfoActivity editBasicInfoActivity) {
    ActivityInjector.injectPresenter(editBasicInfoActivity, userInfoPresenterProvider.get());
    return editBasicInfoActivity;
  }

  public final AlbumActivity injectPresenterInto(AlbumActivity albumActivity) {
    ActivityInjector.injectPresenter(albumActivity, userInfoPresenterProvider.get());
    return albumActivity;
  }

  public final LongTextEditActivity injectPresenterInto(
      LongTextEditActivity longTextEditActivity) {
    ActivityInjector.injectPresenter(longTextEditActivity, userInfoPresenterProvider.get());
    return longTextEditActivity;
  }

  public final MineSubActivity injectPresenterInto(MineSubActivity mineSubActivity) {
    ActivityInjector.injectPresenter(mineSubActivity, userInfoPresenterProvider.get());
    return mineSubActivity;
  }

  public final MyVisitorActivity injectPresenterInto(MyVisitorActivity myVisitorActivity) {
    ActivityInjector.injectPresenter(myVisitorActivity, userInfoPresenterProvider.get());
    return myVisitorActivity;
  }

  public final ShowWechatCodeDialog injectPresenterInto(ShowWechatCodeDialog showWechatCodeDialog) {
    DialogInjector.injectPresenter(showWechatCodeDialog, userInfoPresenterProvider.get());
    return showWechatCodeDialog;
  }

  /**
   * Each interface method below forwards to the injectPresenterInto overload for its own parameter
   * type and drops the returned reference. Java picks the overload from the declared parameter
   * type at compile time, and no general overload exists. A new interface method therefore needs a
   * matching injectPresenterInto overload, or it will not compile.
   */
  @Override
  public void injectPermissionSet(PermissionSetActivity activity) {
    injectPresenterInto(activity);
  }

  /**
   * The interface overloads inject eight times, for GuardianList, SimpleInfoEdit, MyTrends,
   * License, Feedback, AccountAndSafe, MineSub and Album activities. Callers reach the right one
   * by argument type, just as with injectPresenterInto.
   */
  @Override
  public void inject(GuardianListActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectGiftDisplay(GiftDisplayActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectMedalDialog(MedalDialogFragment fragment) {
    // The declared type MedalDialogFragment lands this call on the overload that uses
    // DialogInjector. No helper choice happens in the forwarding methods themselves.
    injectPresenterInto(fragment);
  }

  @Override
  public void injectCharge(ChargeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectMyAuth(MyAuthActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectCompleteInfoTips(CompleteInfoTipsPop pop) {
    injectPresenterInto(pop);
  }

  @Override
  public void injectPhotoSubmitRealPeople(PhotoSubmitRealPeopleActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectLanguage(LanguageActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectMyIncome(MyIncomeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectRichLevel(RichLevelActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectPrivacy(PrivacyActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectBlacklist(BlacklistActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(SimpleInfoEditActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MyTrendsActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(LicenseActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectLabel(LabelActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectEditPersonalProfile(EditPersonalProfileActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectMyPhotoAlbum(MyPhotoAlbumActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectBuyVideoChatCard(BuyVideoChatCardFragment fragment) {
    // Forwards to the fragment overload, which uses DialogInjector, even though a similarly named
    // activity elsewhere uses ActivityInjector.
    injectPresenterInto(fragment);
  }

  @Override
  public void injectUserSignIn(UserSignInDialog dialog) {
    injectPresenterInto(dialog);
  }

  @Override
  public void inject(AccountAndSafeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectBuyGuardianDialog(BuyGuardianDialogFragment fragment) {
    injectPresenterInto(fragment);
  }

  @Override
  public void injectAuthTips(AuthTipsActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectGoldDetails(GoldDetailsActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectEditBasicInfo(EditBasicInfoActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectEditUserMore(EditUserMoreActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectSetting(SettingActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectIntimacySuggestion(IntimacySuggestionDialog dialog) {
    injectPresenterInto(dialog);
  }

  @Override
  public void injectLongTextEdit(LongTextEditActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectBuyVideoCard(BuyVideoCardActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectShowWechatCode(ShowWechatCodeDialog dialog) {
    injectPresenterInto(dialog);
  }

  @Override
  public void injectCashWithdrawal(CashWithdrawalActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectWechatPublicAccount(WechatPublicAccountActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MineSubActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectSelectPay(SelectPayActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectGuardianSuccess(GuardianSuccessDialog dialog) {
    injectPresenterInto(dialog);
  }

  @Override
  public void injectCharmLevel(CharmLevelActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectRechargeVideoCardDialog(RechargeVideoCardDialogActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectMessageNotify(MessageNotifyActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectPayResult(PayResultActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectUserDetail(UserDetailActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectIntegralDetailActivity(IntegralDetailActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectFirstRecharge(FirstRechargeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectSubmitRealNameAuth(SubmitRealNameAuthActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectMyVisitorActivity(MyVisitorActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectChoiceProfession(ChoiceProfessionActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectSubmitRealPeople(SubmitRealPeopleActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectPhotoAuthTips(PhotoAuthTipsActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectMain(MainActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectWechatPublicAccountDialog(WechatPublicAccountDialogFragment fragment) {
    injectPresenterInto(fragment);
  }

  @Override
  public void injectWechatPublicAccountDialogActivity(WechatPublicAccountDialogActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectAbout(AboutActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectHobby(HobbyActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectGoldRecharge(GoldRechargeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectTemporarySet(TemporarySetActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectModifyPhone(ModifyPhoneActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectChoiceLabel(ChoiceLabelActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void injectUserSignInV3(UserSignInV3Dialog dialog) {
    // Like every interface method here, it returns nothing and this class keeps no reference to
    // the target. The helper inside the overload is the only place the target is handed on.
    injectPresenterInto(dialog);
  }

  /**
   * Public, so callers can construct a component without the builder; the builder's requirement
   * checks then do not run. A null app component would be stored in each nested provider and fail
   * only when one of their get() methods calls through it.
   */
  public DaggerUserComponent(app.component.AppComponent appComponentParam,
      TaskListener userApiServiceParam) {

    // initialize runs before the constructor returns, so all nine provider fields are assigned
    // once the object is visible to its creator.
    initialize(appComponentParam, userApiServiceParam);
  }

  /**
   * Setters return this builder, and calling one twice keeps the last value. Each build() call
   * constructs a new component with its own DoubleCheck caches, so components from repeated builds
   * do not share a model or presenter.
   */
  public static final class Builder implements MineActivityComponent.MineActivityComponentBuilder {
    /**
     * Null until setAppComponent runs; read only by build().
     */
    public app.component.AppComponent appComponent;

    /**
     * Null until setModule runs. It becomes the instance behind userApiServiceProvider.
     */
    public TaskListener userApiService;

    public Builder() {
    }

    @Override
    public DaggerUserComponent.Builder setAppComponent(app.component.AppComponent appComponentParam) {
      // The argument passes through Preconditions.checkNotNull before it is stored, the same as
      // in setModule.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      // Returns this builder itself, so setAppComponent and setModule can be chained in either
      // order before build().
      return this;
    }

    @Override
    public DaggerUserComponent.Builder setModule(TaskListener userApiServiceParam) {
      // A later call replaces an earlier value. Only the value present when build() runs reaches
      // the component.
      this.userApiService = Preconditions.checkNotNull(userApiServiceParam);
      return this;
    }

    @Override
    public MineActivityComponent build() {
      // Both fields start out null and are set only by setModule and setAppComponent. build()
      // passes each one, with its class, to Preconditions.checkBuilderRequirement before constructing, so a
      // builder whose setter was never called reaches this call with null.
      Preconditions.checkBuilderRequirement(userApiService, TaskListener.class);
      // This check runs second. A builder missing both values therefore fails on the TaskListener
      // check and never reaches this one.
      Preconditions.checkBuilderRequirement(appComponent, app.component.AppComponent.class);
      // The constructor takes the app component first and the TaskListener second, the reverse of
      // the order in which they were checked.
      return new DaggerUserComponent(appComponent, userApiService);
    }
  }

  /**
   * Each nested provider class keeps only the app component and asks it again on every get(). The
   * result goes through Preconditions.checkNotNull together with a message about a null return,
   * and nothing is stored between calls. This one serves appComponent.getPrefsStore(), typed
   * app.manager.RepositoryManager, which initialize stores in repositoryManagerProvider.
   */
  public static class UserApiProvider implements Provider<app.manager.RepositoryManager> {
    /**
     * Final and set once by the constructor. The same app component object backs all six nested
     * providers created in one initialize call.
     */
    public final app.component.AppComponent appComponent;

    /**
     * No null check here. A null app component passes through and fails only when get()
     * dereferences it.
     */
    public UserApiProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public app.manager.RepositoryManager get() {
      // The value comes from getPrefsStore, and the result type is app.manager.RepositoryManager.
      // Changing which app-component method supplies that type means editing this line.
      return Preconditions.checkNotNull(appComponent.getPrefsStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves appComponent.getGson(). initialize stores it in gsonProvider, which only the model
   * factory receives.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final app.component.AppComponent appComponent;

    public GsonProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves appComponent.getApplication(). Because it caches nothing, the model factory and the
   * presenter factory each ask the app component separately whenever they call get().
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final app.component.AppComponent appComponent;

    public ApplicationProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves appComponent.getRxErrorHandler(). Only the presenter factory receives it.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final app.component.AppComponent appComponent;

    public RxErrorHandlerProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This serves appComponent.imageLoader(), typed app.image.ImageLoader. Only the presenter
   * built at the end of initialize takes it.
   */
  public static class ImageLoaderProvider implements Provider<app.image.ImageLoader> {
    public final app.component.AppComponent appComponent;

    public ImageLoaderProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public app.image.ImageLoader get() {
      // A null from imageLoader() is turned by checkNotNull into a NullPointerException carrying
      // the message below, thrown at the moment of this get() rather than later at some use of the
      // value.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves appComponent.getLegacyConfig(), typed app.manager.AppManager. initialize stores it in
   * repositoryHelperProvider, the presenter factory's last argument.
   */
  public static class RepositoryHelperProvider implements Provider<app.manager.AppManager> {
    public final app.component.AppComponent appComponent;

    public RepositoryHelperProvider(app.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public app.manager.AppManager get() {
      // Neither build() nor initialize calls get() on any nested provider. A null from
      // getLegacyConfig therefore cannot surface before the first call that reaches this get().
      return Preconditions.checkNotNull(appComponent.getLegacyConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
