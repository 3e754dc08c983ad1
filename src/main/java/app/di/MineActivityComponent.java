/*
 * Declares the inject entry points for the activities, dialogs, fragments and one popup of the
 * mine, pay and more screens, along with the builder that produces the component. The builder
 * takes a TaskListener and an AppComponent. Its default methods forward to the two setters, so
 * activity, view and fragment all end in the same setModule call.
 */
package app.di;

import app.api.TaskListener;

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

/**
 * There is one method per target type. Each takes the object to fill and returns nothing, so the
 * caller keeps using its own reference.
 */
public interface MineActivityComponent {

  //--------------------mine--------------------
  void injectMyVisitorActivity(MyVisitorActivity myVisitorActivity);
  /**
   * Activity screens appear in this interface, while the matching fragments, such as
   * MyVisitorFragment for the method above, are injected through MineComponent.
   */
  void injectSubmitRealPeople(SubmitRealPeopleActivity basicInfoEditActivity);

  void injectPhotoAuthTips(PhotoAuthTipsActivity albumActivity);

  void injectMain(MainActivity mainActivity);

  /**
   * The WechatPublicAccount dialog has two entry points, this fragment and the activity below, so
   * each host type is injected through its own method.
   */
  void injectWechatPublicAccountDialog(WechatPublicAccountDialogFragment wechatPublicAccountDialogFragment);

  void injectWechatPublicAccountDialogActivity(WechatPublicAccountDialogActivity activity);

  void injectAbout(AboutActivity aboutActivity);

  void injectHobby(HobbyActivity hobbyActivity);

  void injectGoldRecharge(GoldRechargeActivity goldRechargeActivity);

  void injectTemporarySet(TemporarySetActivity temporarySetActivity);

  void injectModifyPhone(ModifyPhoneActivity modifyPhoneActivity);

  void injectChoiceLabel(ChoiceLabelActivity choiceLabelActivity);

  /**
   * UserSignInV3Dialog and UserSignInDialog are separate types with separate methods, and each
   * caller must use the one that matches its dialog.
   */
  void injectUserSignInV3(UserSignInV3Dialog userSignInDialog);

  /**
   * This is the first of eight overloads that share the name inject. The compiler picks one from
   * the static type of the argument, so the caller must hold a reference typed as the specific
   * screen class.
   */
  void inject(MyTrendsActivity myTrendsActivity);

  void injectGiftDisplay(GiftDisplayActivity giftDisplayActivity);

  void injectBuyGuardianDialog(BuyGuardianDialogFragment buyGuardianDialogFragment);

  void injectBlacklist(BlacklistActivity blacklistActivity);

  void injectShowWechatCode(ShowWechatCodeDialog showWechatCodeDialog);

  void injectUserSignIn(UserSignInDialog userSignInDialog);

  void injectWechatPublicAccount(WechatPublicAccountActivity wechatPublicAccountActivity);

  void injectMedalDialog(MedalDialogFragment medalDialogFragment);

  void injectAuthTips(AuthTipsActivity albumActivity);

  void injectMyIncome(MyIncomeActivity myIncomeActivity);

  void injectCashWithdrawal(CashWithdrawalActivity cashWithdrawalActivity);

  void injectChoiceProfession(ChoiceProfessionActivity choiceProfessionActivity);

  void injectMyAuth(MyAuthActivity myAuthActivity);

  void injectEditPersonalProfile(EditPersonalProfileActivity editPersonalProfileActivity);

  void injectSubmitRealNameAuth(SubmitRealNameAuthActivity submitRealNameAuthActivity);

  void injectPhotoSubmitRealPeople(PhotoSubmitRealPeopleActivity photoSubmitRealPeopleActivity);

  void injectLabel(LabelActivity labelActivity);

  /**
   * Targets are not only activities: dialogs, fragments and this popup are listed side by side,
   * each with its own method.
   */
  void injectCompleteInfoTips(CompleteInfoTipsPop completeInfoTipsPop);

  void injectCharge(ChargeActivity chargeActivity);

  void injectGuardianSuccess(GuardianSuccessDialog guardianSuccessDialog);

  void injectSetting(SettingActivity settingActivity);

  void injectUserDetail(UserDetailActivity userDetailActivity);

  /**
   * The RechargeVideoCardDialog activity, BuyVideoCardActivity and BuyVideoChatCardFragment each
   * have a separate method, although their names are close.
   */
  void injectRechargeVideoCardDialog(RechargeVideoCardDialogActivity activity);

  void injectBuyVideoCard(BuyVideoCardActivity activity);

  void injectBuyVideoChatCard(BuyVideoChatCardFragment fragment);

  void injectEditBasicInfo(EditBasicInfoActivity activity);

  void injectPrivacy(PrivacyActivity activity);

  void injectPermissionSet(PermissionSetActivity activity);


  void injectEditUserMore(EditUserMoreActivity activity);

  void injectSelectPay(SelectPayActivity activity);

  void injectLanguage(LanguageActivity activity);

  /**
   * The dialog types here, such as this one, GuardianSuccessDialog and ShowWechatCodeDialog, are
   * injected the same way as activities: the caller passes itself to its method.
   */
  void injectIntimacySuggestion(IntimacySuggestionDialog intimacySuggestionDialog);

  void injectMessageNotify(MessageNotifyActivity activity);


  //--------------------pay--------------------
  void injectPayResult(PayResultActivity payResultActivity);

  //--------------------more--------------------
  void injectRichLevel(RichLevelActivity richLevelActivity);

  /**
   * Level screens such as CharmLevelActivity and RichLevelActivity each get their own method; no
   * shared supertype parameter is declared.
   */
  void injectCharmLevel(CharmLevelActivity charmLevelActivity);

  void injectLongTextEdit(LongTextEditActivity longTextEditActivity);
  void injectMyPhotoAlbum(MyPhotoAlbumActivity myPhotoAlbumActivity);

  /**
   * Another inject overload, resolved by static type like the MyTrendsActivity one.
   */
  void inject(AlbumActivity albumActivity);

  void inject(SimpleInfoEditActivity myInfoChildEditActivity);
  void inject(GuardianListActivity guardianListActivity);

  void inject(LicenseActivity licenseActivity);
  /**
   * If one of the eight overloaded parameter types extended another, the most specific matching
   * overload would be chosen.
   */
  void inject(MineSubActivity myAlbumActivity);
  void inject(FeedbackActivity feedbackActivity);
  void inject(AccountAndSafeActivity accountAndSafeActivity);
  void injectGoldDetails(GoldDetailsActivity goldDetailsActivity);
  /**
   * This is the activity counterpart of IntegralDetailFragment, which MineComponent injects
   * instead.
   */
  void injectIntegralDetailActivity(IntegralDetailActivity integralDetailActivity);
  void injectFirstRecharge(FirstRechargeActivity firstRechargeActivity);



  /**
   * The builder needs a TaskListener and an app.component.AppComponent before build() produces the
   * component.
   */
  interface MineActivityComponentBuilder {
    /**
     * Both setters return the builder so calls can be chained, and the default methods below
     * return whatever these return.
     */
    MineActivityComponentBuilder setModule(TaskListener mvpModule);

    MineActivityComponentBuilder setAppComponent(app.component.AppComponent appComponent);

    /**
     * The interface declares no checks of its own; any report of a missing TaskListener or
     * AppComponent comes from the implementing build().
     */
    MineActivityComponent build();

    /** Same as setAppComponent. */
    default MineActivityComponentBuilder appComponent(app.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /** Same as setModule: the screen is the view of its presenter. */
    default MineActivityComponentBuilder activity(TaskListener view) {
      return setModule(view);
    }

    /**
     * Calling more than one of setModule, activity, view and fragment reaches setModule more than
     * once; what repeated calls do depends on the implementing builder.
     */
    default MineActivityComponentBuilder view(TaskListener view) {
      return setModule(view);
    }

    /**
     * Only this builder has a fragment alias; MineComponentBuilder offers only activity and view.
     */
    default MineActivityComponentBuilder fragment(TaskListener view) {
      return setModule(view);
    }
  }
}
