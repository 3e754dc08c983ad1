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

import app.api.UserApiService;
import app.presenter.UserPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the user screens, dialogs and fragments imported above. Every target receives its
 * presenter from the one userInfoPresenterProvider field.
 */
public final class DaggerUserComponent implements MineActivityComponent {
  /**
   * These fields are public and not final, and only initialize assigns them. Injection reads
   * userInfoPresenterProvider at call time, so replacing a field from outside changes what later
   * injections receive.
   */
  public cCCDC.DDcdcdCcc_2<dCdCc.ddcCd_2> repositoryManagerProvider;

  public cCCDC.DDcdcdCcc_2<Gson> gsonProvider;

  public cCCDC.DDcdcdCcc_2<Application> applicationProvider;

  public cCCDC.DDcdcdCcc_2<UserInfoModel> userInfoModelProvider;

  public cCCDC.DDcdcdCcc_2<UserApiService> userApiServiceProvider;

  public cCCDC.DDcdcdCcc_2<RxErrorHandler> rxErrorHandlerProvider;

  public cCCDC.DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> imageLoaderProvider;

  public cCCDC.DDcdcdCcc_2<dCdCc.dCCC_2> repositoryHelperProvider;

  public cCCDC.DDcdcdCcc_2<UserInfoPresenter> userInfoPresenterProvider;

  /**
   * Every call returns a new Builder, so two components built this way never share fields.
   */
  public static MineActivityComponent.MineActivityComponentBuilder builder() {
    return new DaggerUserComponent.Builder();
  }

  /**
   * Each injectPresenterInto calls userInfoPresenterProvider.get() at the moment it runs. It hands
   * that result and the target to a ccDDcDdccC helper, then returns the same target reference so
   * calls can be chained.
   */
  public final PhotoSubmitRealPeopleActivity injectPresenterInto(
      PhotoSubmitRealPeopleActivity photoSubmitRealPeopleActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(photoSubmitRealPeopleActivity, userInfoPresenterProvider.get());
    return photoSubmitRealPeopleActivity;
  }

  public final PrivacyActivity injectPresenterInto(PrivacyActivity privacyActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(privacyActivity, userInfoPresenterProvider.get());
    return privacyActivity;
  }

  public final PhotoAuthTipsActivity injectPresenterInto(
      PhotoAuthTipsActivity photoAuthTipsActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(photoAuthTipsActivity, userInfoPresenterProvider.get());
    return photoAuthTipsActivity;
  }

  public final FirstRechargeActivity injectPresenterInto(FirstRechargeActivity firstRechargeActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(firstRechargeActivity, userInfoPresenterProvider.get());
    return firstRechargeActivity;
  }

  public final PermissionSetActivity injectPresenterInto(
      PermissionSetActivity permissionSetActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(permissionSetActivity, userInfoPresenterProvider.get());
    return permissionSetActivity;
  }

  public final SettingActivity injectPresenterInto(SettingActivity settingActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(settingActivity, userInfoPresenterProvider.get());
    return settingActivity;
  }

  public final CashWithdrawalActivity injectPresenterInto(CashWithdrawalActivity cashWithdrawalActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(cashWithdrawalActivity, userInfoPresenterProvider.get());
    return cashWithdrawalActivity;
  }

  public final RechargeVideoCardDialogActivity injectPresenterInto(
      RechargeVideoCardDialogActivity rechargeVideoCardDialogActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(rechargeVideoCardDialogActivity, userInfoPresenterProvider.get());
    return rechargeVideoCardDialogActivity;
  }

  public final GiftDisplayActivity injectPresenterInto(GiftDisplayActivity giftDisplayActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(giftDisplayActivity, userInfoPresenterProvider.get());
    return giftDisplayActivity;
  }

  public final MedalDialogFragment injectPresenterInto(MedalDialogFragment medalDialogFragment) {
    // Nine targets go through ccDDcDdccC.DCdCCdC_2: MedalDialogFragment, CompleteInfoTipsPop,
    // IntimacySuggestionDialog, UserSignInDialog, UserSignInV3Dialog, BuyGuardianDialogFragment,
    // WechatPublicAccountDialogFragment, BuyVideoChatCardFragment and ShowWechatCodeDialog. Every
    // other target uses ccDDcDdccC.CDDdCcDC_2. A new target has to be put in the right one of
    // these two groups.
    ccDDcDdccC.DCdCCdC_2.DcCcCd(medalDialogFragment, userInfoPresenterProvider.get());
    return medalDialogFragment;
  }

  public final ChargeActivity injectPresenterInto(ChargeActivity chargeActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(chargeActivity, userInfoPresenterProvider.get());
    return chargeActivity;
  }

  public final WechatPublicAccountDialogActivity injectPresenterInto(
      WechatPublicAccountDialogActivity wechatPublicAccountDialogActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(wechatPublicAccountDialogActivity, userInfoPresenterProvider.get());
    return wechatPublicAccountDialogActivity;
  }

  public final CompleteInfoTipsPop injectPresenterInto(CompleteInfoTipsPop completeInfoTipsPop) {
    ccDDcDdccC.DCdCCdC_2.DcCcCd(completeInfoTipsPop, userInfoPresenterProvider.get());
    return completeInfoTipsPop;
  }

  public final LabelActivity injectPresenterInto(LabelActivity labelActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(labelActivity, userInfoPresenterProvider.get());
    return labelActivity;
  }

  public final CharmLevelActivity injectPresenterInto(CharmLevelActivity charmLevelActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(charmLevelActivity, userInfoPresenterProvider.get());
    return charmLevelActivity;
  }

  public final LicenseActivity injectPresenterInto(LicenseActivity licenseActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(licenseActivity, userInfoPresenterProvider.get());
    return licenseActivity;
  }

  // Builds the provider graph that ends in the cached UserInfoPresenter.
  public final void initialize(final app.component.DcCcCd_2 appComponentParam,
      final UserApiService userApiServiceParam) {
    // These three feed the model built two lines down and must be assigned before it. Each one
    // keeps appComponentParam and reads from it again on every get(), not once here.
    this.repositoryManagerProvider = new UserApiProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // This reads the three fields set just above, so moving it earlier would hand
    // UserInfoModel_Factory.create null arguments. Unlike the fields backed by the app component,
    // the factory result goes through DCcdDccDd.DcCcCd_2.CDDdCcDC before it is stored, and so does
    // the presenter's at the end.
    this.userInfoModelProvider = DCcdDccDd.DcCcCd_2.CDDdCcDC(UserInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This is the only dependency not taken from appComponentParam. It is the instance given to
    // the builder's setModule, passed through DCcdDccDd.DCCcCcCCD_2.DcCcCd.
    this.userApiServiceProvider = DCcdDccDd.DCCcCcCCD_2.DcCcCd(userApiServiceParam);
    // These three are read only by the presenter assignment below, so they may sit anywhere before
    // it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.repositoryHelperProvider = new RepositoryHelperProvider(appComponentParam);
    // This has to stay the last assignment. It reads userInfoModelProvider and five other fields
    // set above, and any of them still unassigned here would be passed in as null.
    // applicationProvider is the same object the model was built with, so the model and the
    // presenter get the Application from one source. The raw cast on userInfoModelProvider only
    // drops its type argument for this call.
    this.userInfoPresenterProvider = DCcdDccDd.DcCcCd_2.CDDdCcDC(UserPresenterFactory.create((cCCDC.DDcdcdCcc_2) userInfoModelProvider, userApiServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryHelperProvider));
  }

  public final EditPersonalProfileActivity injectPresenterInto(
      EditPersonalProfileActivity editPersonalProfileActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(editPersonalProfileActivity, userInfoPresenterProvider.get());
    return editPersonalProfileActivity;
  }

  public final LanguageActivity injectPresenterInto(LanguageActivity languageActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(languageActivity, userInfoPresenterProvider.get());
    return languageActivity;
  }

  public final GoldDetailsActivity injectPresenterInto(GoldDetailsActivity goldDetailsActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(goldDetailsActivity, userInfoPresenterProvider.get());
    return goldDetailsActivity;
  }

  public final IntimacySuggestionDialog injectPresenterInto(
      IntimacySuggestionDialog intimacySuggestionDialog) {
    ccDDcDdccC.DCdCCdC_2.DcCcCd(intimacySuggestionDialog, userInfoPresenterProvider.get());
    return intimacySuggestionDialog;
  }

  public final EditUserMoreActivity injectPresenterInto(EditUserMoreActivity editUserMoreActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(editUserMoreActivity, userInfoPresenterProvider.get());
    return editUserMoreActivity;
  }

  public final IntegralDetailActivity injectPresenterInto(
      IntegralDetailActivity integralDetailActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(integralDetailActivity, userInfoPresenterProvider.get());
    return integralDetailActivity;
  }

  public final RichLevelActivity injectPresenterInto(RichLevelActivity richLevelActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(richLevelActivity, userInfoPresenterProvider.get());
    return richLevelActivity;
  }

  public final UserSignInDialog injectPresenterInto(UserSignInDialog userSignInDialog) {
    ccDDcDdccC.DCdCCdC_2.DcCcCd(userSignInDialog, userInfoPresenterProvider.get());
    return userSignInDialog;
  }

  public final SelectPayActivity injectPresenterInto(SelectPayActivity selectPayActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(selectPayActivity, userInfoPresenterProvider.get());
    return selectPayActivity;
  }

  public final BlacklistActivity injectPresenterInto(BlacklistActivity blacklistActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(blacklistActivity, userInfoPresenterProvider.get());
    return blacklistActivity;
  }

  public final HobbyActivity injectPresenterInto(HobbyActivity hobbyActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(hobbyActivity, userInfoPresenterProvider.get());
    return hobbyActivity;
  }

  public final MainActivity injectPresenterInto(MainActivity mainActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(mainActivity, userInfoPresenterProvider.get());
    return mainActivity;
  }

  public final SimpleInfoEditActivity injectPresenterInto(
      SimpleInfoEditActivity simpleInfoEditActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(simpleInfoEditActivity, userInfoPresenterProvider.get());
    return simpleInfoEditActivity;
  }

  public final ChoiceLabelActivity injectPresenterInto(ChoiceLabelActivity choiceLabelActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(choiceLabelActivity, userInfoPresenterProvider.get());
    return choiceLabelActivity;
  }

  public final GuardianSuccessDialog injectPresenterInto(
      GuardianSuccessDialog guardianSuccessDialog) {
    // Unlike the other dialogs here, this one goes through ccDDcDdccC.CDDdCcDC_2, the helper the
    // activities use.
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(guardianSuccessDialog, userInfoPresenterProvider.get());
    return guardianSuccessDialog;
  }

  public final UserSignInV3Dialog injectPresenterInto(UserSignInV3Dialog userSignInV3Dialog) {
    ccDDcDdccC.DCdCCdC_2.DcCcCd(userSignInV3Dialog, userInfoPresenterProvider.get());
    return userSignInV3Dialog;
  }

  public final SubmitRealNameAuthActivity injectPresenterInto(
      SubmitRealNameAuthActivity submitRealNameAuthActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(submitRealNameAuthActivity, userInfoPresenterProvider.get());
    return submitRealNameAuthActivity;
  }

  public final MyAuthActivity injectPresenterInto(MyAuthActivity myAuthActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(myAuthActivity, userInfoPresenterProvider.get());
    return myAuthActivity;
  }

  public final ChoiceProfessionActivity injectPresenterInto(
      ChoiceProfessionActivity choiceProfessionActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(choiceProfessionActivity, userInfoPresenterProvider.get());
    return choiceProfessionActivity;
  }

  public final BuyGuardianDialogFragment injectPresenterInto(
      BuyGuardianDialogFragment buyGuardianDialogFragment) {
    ccDDcDdccC.DCdCCdC_2.DcCcCd(buyGuardianDialogFragment, userInfoPresenterProvider.get());
    return buyGuardianDialogFragment;
  }

  public final AuthTipsActivity injectPresenterInto(AuthTipsActivity authTipsActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(authTipsActivity, userInfoPresenterProvider.get());
    return authTipsActivity;
  }

  public final WechatPublicAccountDialogFragment injectPresenterInto(
      WechatPublicAccountDialogFragment wechatPublicAccountDialogFragment) {
    ccDDcDdccC.DCdCCdC_2.DcCcCd(wechatPublicAccountDialogFragment, userInfoPresenterProvider.get());
    return wechatPublicAccountDialogFragment;
  }

  public final SubmitRealPeopleActivity injectPresenterInto(
      SubmitRealPeopleActivity submitRealPeopleActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(submitRealPeopleActivity, userInfoPresenterProvider.get());
    return submitRealPeopleActivity;
  }

  public final MyPhotoAlbumActivity injectPresenterInto(MyPhotoAlbumActivity myPhotoAlbumActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(myPhotoAlbumActivity, userInfoPresenterProvider.get());
    return myPhotoAlbumActivity;
  }

  public final AboutActivity injectPresenterInto(AboutActivity aboutActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(aboutActivity, userInfoPresenterProvider.get());
    return aboutActivity;
  }

  public final WechatPublicAccountActivity injectPresenterInto(
      WechatPublicAccountActivity wechatPublicAccountActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(wechatPublicAccountActivity, userInfoPresenterProvider.get());
    return wechatPublicAccountActivity;
  }

  public final AccountAndSafeActivity injectPresenterInto(
      AccountAndSafeActivity accountAndSafeActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(accountAndSafeActivity, userInfoPresenterProvider.get());
    return accountAndSafeActivity;
  }

  public final BuyVideoChatCardFragment injectPresenterInto(
      BuyVideoChatCardFragment buyVideoChatCardFragment) {
    ccDDcDdccC.DCdCCdC_2.DcCcCd(buyVideoChatCardFragment, userInfoPresenterProvider.get());
    return buyVideoChatCardFragment;
  }

  public final GoldRechargeActivity injectPresenterInto(GoldRechargeActivity goldRechargeActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(goldRechargeActivity, userInfoPresenterProvider.get());
    return goldRechargeActivity;
  }

  public final PayResultActivity injectPresenterInto(PayResultActivity payResultActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(payResultActivity, userInfoPresenterProvider.get());
    return payResultActivity;
  }

  public final TemporarySetActivity injectPresenterInto(
      TemporarySetActivity temporarySetActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(temporarySetActivity, userInfoPresenterProvider.get());
    return temporarySetActivity;
  }

  public final MyTrendsActivity injectPresenterInto(MyTrendsActivity myTrendsActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(myTrendsActivity, userInfoPresenterProvider.get());
    return myTrendsActivity;
  }

  public final ModifyPhoneActivity injectPresenterInto(ModifyPhoneActivity modifyPhoneActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(modifyPhoneActivity, userInfoPresenterProvider.get());
    return modifyPhoneActivity;
  }

  public final MessageNotifyActivity injectPresenterInto(
      MessageNotifyActivity messageNotifyActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(messageNotifyActivity, userInfoPresenterProvider.get());
    return messageNotifyActivity;
  }

  public final UserDetailActivity injectPresenterInto(UserDetailActivity userDetailActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(userDetailActivity, userInfoPresenterProvider.get());
    return userDetailActivity;
  }

  public final GuardianListActivity injectPresenterInto(GuardianListActivity guardianListActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(guardianListActivity, userInfoPresenterProvider.get());
    return guardianListActivity;
  }

  public final MyIncomeActivity injectPresenterInto(MyIncomeActivity myIncomeActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(myIncomeActivity, userInfoPresenterProvider.get());
    return myIncomeActivity;
  }

  public final FeedbackActivity injectPresenterInto(FeedbackActivity feedbackActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(feedbackActivity, userInfoPresenterProvider.get());
    return feedbackActivity;
  }

  public final BuyVideoCardActivity injectPresenterInto(BuyVideoCardActivity buyVideoCardActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(buyVideoCardActivity, userInfoPresenterProvider.get());
    return buyVideoCardActivity;
  }

  public final EditBasicInfoActivity injectPresenterInto(
      EditBasicInfoActivity editBasicInfoActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(editBasicInfoActivity, userInfoPresenterProvider.get());
    return editBasicInfoActivity;
  }

  public final AlbumActivity injectPresenterInto(AlbumActivity albumActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(albumActivity, userInfoPresenterProvider.get());
    return albumActivity;
  }

  public final LongTextEditActivity injectPresenterInto(
      LongTextEditActivity longTextEditActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(longTextEditActivity, userInfoPresenterProvider.get());
    return longTextEditActivity;
  }

  public final MineSubActivity injectPresenterInto(MineSubActivity mineSubActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(mineSubActivity, userInfoPresenterProvider.get());
    return mineSubActivity;
  }

  public final MyVisitorActivity injectPresenterInto(MyVisitorActivity myVisitorActivity) {
    ccDDcDdccC.CDDdCcDC_2.DcCcCd(myVisitorActivity, userInfoPresenterProvider.get());
    return myVisitorActivity;
  }

  public final ShowWechatCodeDialog injectPresenterInto(ShowWechatCodeDialog showWechatCodeDialog) {
    ccDDcDdccC.DCdCCdC_2.DcCcCd(showWechatCodeDialog, userInfoPresenterProvider.get());
    return showWechatCodeDialog;
  }

  /**
   * Each inject override only forwards to the injectPresenterInto overload for its parameter type
   * and drops the returned reference. Java picks that overload from the declared type at compile
   * time, so a new target type needs its own injectPresenterInto overload as well as an inject
   * override.
   */
  @Override
  public void inject(PermissionSetActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(GuardianListActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(GiftDisplayActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MedalDialogFragment fragment) {
    injectPresenterInto(fragment);
  }

  @Override
  public void inject(ChargeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MyAuthActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(CompleteInfoTipsPop pop) {
    injectPresenterInto(pop);
  }

  @Override
  public void inject(PhotoSubmitRealPeopleActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(LanguageActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MyIncomeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(RichLevelActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(PrivacyActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(BlacklistActivity activity) {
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
  public void inject(LabelActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(EditPersonalProfileActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MyPhotoAlbumActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(BuyVideoChatCardFragment fragment) {
    injectPresenterInto(fragment);
  }

  @Override
  public void inject(UserSignInDialog dialog) {
    injectPresenterInto(dialog);
  }

  @Override
  public void inject(AccountAndSafeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(BuyGuardianDialogFragment fragment) {
    injectPresenterInto(fragment);
  }

  @Override
  public void inject(AuthTipsActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(GoldDetailsActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(EditBasicInfoActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(EditUserMoreActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(IntimacySuggestionDialog dialog) {
    injectPresenterInto(dialog);
  }

  @Override
  public void inject(LongTextEditActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(BuyVideoCardActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(ShowWechatCodeDialog dialog) {
    injectPresenterInto(dialog);
  }

  @Override
  public void inject(CashWithdrawalActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(WechatPublicAccountActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MineSubActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(SelectPayActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(GuardianSuccessDialog dialog) {
    injectPresenterInto(dialog);
  }

  @Override
  public void inject(CharmLevelActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(RechargeVideoCardDialogActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MessageNotifyActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(PayResultActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(UserDetailActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(IntegralDetailActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(FirstRechargeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(SubmitRealNameAuthActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MyVisitorActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(ChoiceProfessionActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(SubmitRealPeopleActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(PhotoAuthTipsActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(WechatPublicAccountDialogFragment fragment) {
    injectPresenterInto(fragment);
  }

  @Override
  public void inject(WechatPublicAccountDialogActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(HobbyActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(GoldRechargeActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(TemporarySetActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(ModifyPhoneActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(ChoiceLabelActivity activity) {
    injectPresenterInto(activity);
  }

  @Override
  public void inject(UserSignInV3Dialog dialog) {
    injectPresenterInto(dialog);
  }

  public DaggerUserComponent(app.component.DcCcCd_2 appComponentParam,
      UserApiService userApiServiceParam) {

    // initialize runs inside the constructor, so every field is set before a caller of builder()
    // can reach any inject method. initialize is public. Calling it again replaces every field,
    // and only objects injected after that see the new ones. Objects injected earlier keep the
    // presenter they were handed.
    initialize(appComponentParam, userApiServiceParam);
  }

  /**
   * Both setters return this for chaining and can be called in either order. A second call to the
   * same setter replaces the value stored by the first.
   */
  public static final class Builder implements MineActivityComponent.MineActivityComponentBuilder {
    public app.component.DcCcCd_2 appComponent;

    public UserApiService userApiService;

    public Builder() {
    }

    @Override
    public DaggerUserComponent.Builder setAppComponent(app.component.DcCcCd_2 appComponentParam) {
      // The argument passes through DCcdDccDd.DCdCCdC_2.CDDdCcDC before it is stored, the same as
      // in setModule.
      this.appComponent = DCcdDccDd.DCdCCdC_2.CDDdCcDC(appComponentParam);
      return this;
    }

    @Override
    public DaggerUserComponent.Builder setModule(UserApiService userApiServiceParam) {
      this.userApiService = DCcdDccDd.DCdCCdC_2.CDDdCcDC(userApiServiceParam);
      return this;
    }

    @Override
    public MineActivityComponent build() {
      // Both fields start out null and are set only by setModule and setAppComponent. build()
      // passes each one, with its class, to DCcdDccDd.DCdCCdC_2.DcCcCd before constructing, so a
      // builder whose setter was never called reaches this call with null.
      DCcdDccDd.DCdCCdC_2.DcCcCd(userApiService, UserApiService.class);
      DCcdDccDd.DCdCCdC_2.DcCcCd(appComponent, app.component.DcCcCd_2.class);
      return new DaggerUserComponent(appComponent, userApiService);
    }
  }

  /**
   * Each nested provider class keeps only the app component and asks it again on every get(). The
   * result goes through DCcdDccDd.DCdCCdC_2.DCCcCcCCD together with a message about a null return,
   * and nothing is stored between calls. This one serves appComponent.DCdCCdC(), typed
   * dCdCc.ddcCd_2, which initialize stores in repositoryManagerProvider.
   */
  public static class UserApiProvider implements cCCDC.DDcdcdCcc_2<dCdCc.ddcCd_2> {
    public final app.component.DcCcCd_2 appComponent;

    public UserApiProvider(app.component.DcCcCd_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public dCdCc.ddcCd_2 get() {
      return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.DCdCCdC(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements cCCDC.DDcdcdCcc_2<Gson> {
    public final app.component.DcCcCd_2 appComponent;

    public GsonProvider(app.component.DcCcCd_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.cdCdcC(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements cCCDC.DDcdcdCcc_2<Application> {
    public final app.component.DcCcCd_2 appComponent;

    public ApplicationProvider(app.component.DcCcCd_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.DDcdcdCcc(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements cCCDC.DDcdcdCcc_2<RxErrorHandler> {
    public final app.component.DcCcCd_2 appComponent;

    public RxErrorHandlerProvider(app.component.DcCcCd_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.CDDdCcDC(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This serves appComponent.imageLoader(), typed app.seal.inject.CDDdCcDC_2. Only the presenter
   * built at the end of initialize takes it.
   */
  public static class ImageLoaderProvider implements cCCDC.DDcdcdCcc_2<app.seal.inject.CDDdCcDC_2> {
    public final app.component.DcCcCd_2 appComponent;

    public ImageLoaderProvider(app.component.DcCcCd_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public app.seal.inject.CDDdCcDC_2 get() {
      return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryHelperProvider implements cCCDC.DDcdcdCcc_2<dCdCc.dCCC_2> {
    public final app.component.DcCcCd_2 appComponent;

    public RepositoryHelperProvider(app.component.DcCcCd_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public dCdCc.dCCC_2 get() {
      return DCcdDccDd.DCdCCdC_2.DCCcCcCCD(appComponent.dDCddDCc(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
