/*
 * Declares the injection contract for the message activities and for the popup dialogs taken from
 * the ui.popup package, one method per screen type, together with the builder that creates a
 * component from an AppComponent and a UserSocialApi. A caller obtains an implementation of
 * ActivityComponentBuilder, supplies both inputs, calls build, and then calls the inject method
 * matching the screen it is setting up. The builder's default methods are extra names that forward
 * to the two abstract setters, so an implementation only has to provide build, withAppComponent
 * and withModule. It mirrors MessageFragmentComponent but takes a UserSocialApi as its module
 * instead of an ImChatApi.
 */
package app.di.message;

import api.UserSocialApi;
import app.component.AppComponent;
import com.priratra.her.message.mvp.ui.activity.AirdropDetailActivity;
import com.priratra.her.message.mvp.ui.activity.CardiacSuccessActivity;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.message.mvp.ui.activity.ChatGroupActivity;
import com.priratra.her.message.mvp.ui.activity.ChatHistoryActivity;
import com.priratra.her.message.mvp.ui.activity.ChatTemporaryGroupActivity;
import com.priratra.her.message.mvp.ui.activity.CommonGiveDialogActivity;
import com.priratra.her.message.mvp.ui.activity.CommonWarningDialogActivity;
import com.priratra.her.message.mvp.ui.activity.CommonWithImageDialogActivity;
import com.priratra.her.message.mvp.ui.activity.EditGreetingActivity;
import com.priratra.her.message.mvp.ui.activity.EvaluationActivity;
import com.priratra.her.message.mvp.ui.activity.FreeGoldLimitDialogActivity;
import com.priratra.her.message.mvp.ui.activity.GameSameDialogActivity;
import com.priratra.her.message.mvp.ui.activity.GoldPigRedPacketDetailActivity;
import com.priratra.her.message.mvp.ui.activity.GroupPrivateMessageActivity;
import com.priratra.her.message.mvp.ui.activity.HighQualityGirlDialogActivity;
import com.priratra.her.message.mvp.ui.activity.IntimacyActivity;
import com.priratra.her.message.mvp.ui.activity.IntimacyDialogActivity;
import com.priratra.her.message.mvp.ui.activity.JoinGroupInviteDialogActivity;
import com.priratra.her.message.mvp.ui.activity.LogoutDialogActivity;
import com.priratra.her.message.mvp.ui.activity.MatchingConversationActivity;
import com.priratra.her.message.mvp.ui.activity.MessageSettingActivity;
import com.priratra.her.message.mvp.ui.activity.NewCommonWithImageDialogActivity;
import com.priratra.her.message.mvp.ui.activity.NewPersonActivity;
import com.priratra.her.message.mvp.ui.activity.OurHomeActivity;
import com.priratra.her.message.mvp.ui.activity.PrestigeActivity;
import com.priratra.her.message.mvp.ui.activity.QuickReplyActivity;
import com.priratra.her.message.mvp.ui.activity.RechargeRedPacketActivity;
import com.priratra.her.message.mvp.ui.activity.RedDialogActivity;
import com.priratra.her.message.mvp.ui.activity.RedPacketActivity;
import com.priratra.her.message.mvp.ui.activity.RedPacketDetailActivity;
import com.priratra.her.message.mvp.ui.activity.SetRemarkNameDialogActivity;
import com.priratra.her.message.mvp.ui.activity.StampActivity;
import com.priratra.her.message.mvp.ui.activity.TemporaryJoinActivity;
import com.priratra.her.message.mvp.ui.activity.UnansweredConversationActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchAnswerActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchDialogActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchPopupActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchSuccessActivity;
import com.priratra.her.message.mvp.ui.activity.voicematch.VoiceWaitingActivity;
import com.priratra.her.message.mvp.ui.popup.AddRecommendDialogFragment;
import com.priratra.her.message.mvp.ui.popup.BlbwGameListPopup;
import com.priratra.her.message.mvp.ui.popup.GroupJoinRedPackageDialog;
import com.priratra.her.message.mvp.ui.popup.SystemRecommendDialog;

/**
 * Each method takes exactly one screen instance and returns nothing, so any work happens through
 * side effects on that instance; no creation method is declared here, which leaves construction to
 * ActivityComponentBuilder.
 */
public abstract interface MessageActivityComponent
{
  /**
   * Popup-package types appear alongside activities: AddRecommendDialogFragment,
   * BlbwGameListPopup, GroupJoinRedPackageDialog and SystemRecommendDialog all come from ui.popup,
   * so one component serves both kinds.
   */
  public abstract void injectAddRecommendDialogFragment(AddRecommendDialogFragment addRecommendDialog);
  
  public abstract void injectAirdropDetailActivity(AirdropDetailActivity airdropDetail);
  
  public abstract void injectBlbwGameListPopup(BlbwGameListPopup blbwGameList);
  
  public abstract void injectCardiacSuccessActivity(CardiacSuccessActivity cardiacSuccess);
  
  /**
   * Methods are named inject followed by the exact simple name of the parameter type, with no
   * overloading, so each new screen type needs its own uniquely named method here and in every
   * implementation.
   */
  public abstract void injectChatC2CActivity(ChatC2CActivity chatC2C);
  
  public abstract void injectChatGroupActivity(ChatGroupActivity chatGroup);
  
  public abstract void injectChatHistoryActivity(ChatHistoryActivity chatHistory);
  
  public abstract void injectChatTemporaryGroupActivity(ChatTemporaryGroupActivity chatTemporaryGroup);
  
  public abstract void injectCommonGiveDialogActivity(CommonGiveDialogActivity commonGiveDialog);
  
  public abstract void injectCommonWarningDialogActivity(CommonWarningDialogActivity commonWarningDialog);
  
  public abstract void injectCommonWithImageDialogActivity(CommonWithImageDialogActivity commonWithImageDialog);
  
  public abstract void injectEditGreetingActivity(EditGreetingActivity editGreeting);
  
  public abstract void injectEvaluationActivity(EvaluationActivity evaluation);
  
  public abstract void injectFreeGoldLimitDialogActivity(FreeGoldLimitDialogActivity freeGoldLimitDialog);
  
  public abstract void injectGameSameDialogActivity(GameSameDialogActivity gameSame);
  
  public abstract void injectGoldPigRedPacketDetailActivity(GoldPigRedPacketDetailActivity goldPigRedPacketDetail);
  
  public abstract void injectGroupJoinRedPackageDialog(GroupJoinRedPackageDialog groupJoinRedPackageDialog);
  
  public abstract void injectGroupPrivateMessageActivity(GroupPrivateMessageActivity groupPrivateMessage);
  
  public abstract void injectHighQualityGirlDialogActivity(HighQualityGirlDialogActivity highQualityGirlDialog);
  
  public abstract void injectIntimacyActivity(IntimacyActivity intimacy);
  
  public abstract void injectIntimacyDialogActivity(IntimacyDialogActivity intimacyDialog);
  
  public abstract void injectJoinGroupInviteDialogActivity(JoinGroupInviteDialogActivity joinGroupInviteDialog);
  
  public abstract void injectLogoutDialogActivity(LogoutDialogActivity logoutDialog);
  
  public abstract void injectMatchingConversationActivity(MatchingConversationActivity matchingConversation);
  
  public abstract void injectMessageSettingActivity(MessageSettingActivity message);
  
  public abstract void injectNewCommonWithImageDialogActivity(NewCommonWithImageDialogActivity newCommonWithImageDialog);
  
  public abstract void injectNewPersonActivity(NewPersonActivity newPerson);
  
  public abstract void injectOurHomeActivity(OurHomeActivity ourHome);
  
  public abstract void injectPrestigeActivity(PrestigeActivity prestige);
  
  public abstract void injectQuickReplyActivity(QuickReplyActivity quickReply);
  
  public abstract void injectRechargeRedPacketActivity(RechargeRedPacketActivity rechargeRedPacket);
  
  public abstract void injectRedDialogActivity(RedDialogActivity redDialog);
  
  public abstract void injectRedPacketActivity(RedPacketActivity redPacket);
  
  public abstract void injectRedPacketDetailActivity(RedPacketDetailActivity redPacketDetail);
  
  public abstract void injectSetRemarkNameDialogActivity(SetRemarkNameDialogActivity setRemarkNameDialog);
  
  public abstract void injectStampActivity(StampActivity stamp);
  
  public abstract void injectSystemRecommendDialog(SystemRecommendDialog systemRecommend);
  
  public abstract void injectTemporaryJoinActivity(TemporaryJoinActivity temporaryJoin);
  
  public abstract void injectUnansweredConversationActivity(UnansweredConversationActivity unansweredConversation);
  
  public abstract void injectVoiceMatchActivity(VoiceMatchActivity voiceMatch);
  
  public abstract void injectVoiceMatchAnswerActivity(VoiceMatchAnswerActivity voiceMatchAnswer);
  
  public abstract void injectVoiceMatchDialogActivity(VoiceMatchDialogActivity voiceMatchDialog);
  
  public abstract void injectVoiceMatchPopupActivity(VoiceMatchPopupActivity voiceMatchPopup);
  
  public abstract void injectVoiceMatchSuccessActivity(VoiceMatchSuccessActivity voiceMatchSuccess);
  
  /**
   * VoiceWaitingActivity comes from the voicematch subpackage, unlike the other voice match
   * screens above, which affects only its import.
   */
  public abstract void injectVoiceWaitingActivity(VoiceWaitingActivity voiceWaiting);
  
  /**
   * The abstract setters return ActivityComponentBuilder, so a chain of calls compiles against
   * this interface alone; an implementation may return a more specific type, as
   * DaggerMessageComponent.Builder does for the fragment variant.
   */
  public static abstract interface ActivityComponentBuilder
  {
    public abstract MessageActivityComponent build();
    
    /**
     * Supplies the application-wide dependencies the component draws on.
     */
    public abstract ActivityComponentBuilder withAppComponent(AppComponent paramAppComponent);
    
    /**
     * Supplies the UserSocialApi that the component treats as its module.
     */
    public abstract ActivityComponentBuilder withModule(UserSocialApi paramRefactorApi);

    /** Same as withAppComponent. */
    default ActivityComponentBuilder appComponent(AppComponent appComponent) {
      // Forwards unchanged, so any validation or null rule lives only in the implementation's
      // withAppComponent.
      return withAppComponent(appComponent);
    }

    /** Same as withModule: the screen is the view of its presenter. */
    default ActivityComponentBuilder activity(UserSocialApi view) {
      // Forwards to withModule, so calling both this and withModule supplies the module twice;
      // which value is kept depends on the implementation.
      return withModule(view);
    }

    /**
     * A third name for the same setter, so activity, view and withModule can be used
     * interchangeably.
     */
    default ActivityComponentBuilder view(UserSocialApi view) {
      return withModule(view);
    }
  }
}
