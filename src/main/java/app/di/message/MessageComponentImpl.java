/*
 * Wires one shared MessagePresenter into the message screens, dialogs and popups, using a Dagger
 * component built from an AppComponent and a UserSocialApi. The builder checks that both inputs
 * are supplied, and the constructor runs initialize, which chains providers together. Six small
 * provider classes read values from the AppComponent. MessageModel_Factory combines three of them
 * into a cached MessageModel, and MessagePresenterFactory combines the model, the UserSocialApi
 * and the rest into a cached MessagePresenter. Each public inject method hands off to a matching
 * Members method, which passes the target and that presenter to ActivityInjector or
 * DialogInjector.
 */
package app.di.message;

import android.app.Application;

import app.component.AppComponent;
import app.presenter.MessagePresenterFactory;
import api.UserSocialApi;

import javax.inject.Provider;

import injector.ActivityInjector;
import injector.DialogInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.priratra.her.message.mvp.model.MessageModel;
import com.priratra.her.message.mvp.model.MessageModel_Factory;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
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

import app.image.ImageLoader;

import app.manager.AppManager;
import app.manager.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance owns one cached MessageModel and one cached MessagePresenter. Building a second
 * component through builder() yields separate ones, so targets injected by different component
 * instances do not share a presenter.
 */
public final class MessageComponentImpl implements MessageActivityComponent {
    /**
     * Wrapped in DoubleCheck. The first get() builds the presenter, and every later get(), from
     * any inject method, returns that same object to the target.
     */
    public Provider<MessagePresenter> messagePresenterProvider;

    /**
     * Supplied by ApplicationProvider, which calls getApplication() on the AppComponent at each
     * get(). Both the model factory and the presenter factory receive this provider.
     */
    public Provider<Application> applicationProvider;

    /**
     * Holds an AppManager supplied by RepositoryProvider from getLegacyConfig() on the
     * AppComponent. It is the last argument of the presenter factory.
     */
    public Provider<AppManager> repositoryProvider;

    /**
     * Supplied by imageLoader() on the AppComponent and given only to the presenter factory.
     */
    public Provider<ImageLoader> imageLoaderProvider;

    /**
     * Supplied by getRxErrorHandler() on the AppComponent and given only to the presenter factory.
     */
    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Wrapped in DoubleCheck, so there is one MessageModel per component, built from the
     * repository manager, Gson and Application providers.
     */
    public Provider<MessageModel> messageModelProvider;

    /**
     * Wraps the UserSocialApi passed to the builder. InstanceFactory hands back that same object
     * on every get(), and nothing here creates another.
     */
    public Provider<UserSocialApi> messageModuleProvider;

    /**
     * Supplied by getPrefsStore() on the AppComponent and given only to the model factory.
     */
    public Provider<RepositoryManager> repositoryManagerProvider;

    /**
     * Supplied by getGson() on the AppComponent and given only to the model factory.
     */
    public Provider<Gson> gsonProvider;

    /**
     * Reached from build() with both arguments already checked for null. A direct call with a null
     * AppComponent does not fail here; the failure appears at the first get() on a provider that
     * calls into it.
     */
    public MessageComponentImpl(AppComponent appComponent, UserSocialApi messageModule) {
        initialize(appComponent, messageModule);
    }

    /**
     * Returns a new builder on every call. Both withAppComponent and withModule must be called
     * before build().
     */
    public static MessageActivityComponent.ActivityComponentBuilder builder() {
        return new MessageComponentBuilder();
    }

    /**
     * Order matters here: each factory receives the provider fields as they are when it is
     * created, so a provider must be assigned before any factory that takes it. For example,
     * moving the presenter line above the model line would hand the presenter factory a null model
     * provider. Only provider objects are made here; the model and presenter are built lazily on
     * the first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent appComponent, UserSocialApi messageModule) {
        // These three must exist before the model factory below, which takes them in this order:
        // repository manager, Gson, Application.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the result: the factory runs once, on the first get(), and its
        // result is reused for the component's lifetime.
        this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's non-null module so it can be passed where a Provider is expected.
        this.messageModuleProvider = InstanceFactory.create(messageModule);
        // The remaining inputs of the presenter factory, created before it for the same reason as
        // above.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.repositoryProvider = new RepositoryProvider(appComponent);
        // The argument order must match MessagePresenterFactory.create: model, UserSocialApi,
        // error handler, Application, image loader, AppManager. The model provider is passed as a
        // raw Provider, which is what the unchecked suppression on this method covers.
        this.messagePresenterProvider = DoubleCheck.<MessagePresenter>provider(MessagePresenterFactory.create((Provider) messageModelProvider, messageModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryProvider));
    }

    /**
     * The presenter is fetched inside the Members method, so on a fresh component the first inject
     * call of any kind is what builds the model and presenter.
     */
    @Override
    public void injectNewCommonWithImageDialogActivity(
            NewCommonWithImageDialogActivity commonWithImageDialogActivity) {
        injectNewCommonWithImageDialogActivityMembers(
                commonWithImageDialogActivity);
    }

    /**
     * Every Members method has the same shape: get the cached presenter, hand it with the target
     * to ActivityInjector or DialogInjector, and return the same target for chaining. The
     * interface methods ignore that return value.
     */
    public final NewCommonWithImageDialogActivity injectNewCommonWithImageDialogActivityMembers(
            NewCommonWithImageDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Called by injectCommonWithImageDialogActivity further down; it uses ActivityInjector.
     */
    public final CommonWithImageDialogActivity injectCommonWithImageDialogActivityMembers(
            CommonWithImageDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Interface methods and their Members methods are not kept side by side, so search by name
     * when changing how a target is injected.
     */
    @Override
    public void injectTemporaryJoinActivity(TemporaryJoinActivity temporaryJoinActivity) {
        injectTemporaryJoinActivityMembers(temporaryJoinActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final TemporaryJoinActivity injectTemporaryJoinActivityMembers(
            TemporaryJoinActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Delegates to the Members method directly below.
     */
    @Override
    public void injectChatHistoryActivity(ChatHistoryActivity chatHistoryActivity) {
        injectChatHistoryActivityMembers(chatHistoryActivity);
    }

    /**
     * Uses ActivityInjector, like the other chat screens in this class.
     */
    public final ChatHistoryActivity injectChatHistoryActivityMembers(ChatHistoryActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * This fragment is injected through DialogInjector rather than ActivityInjector.
     */
    @Override
    public void injectAddRecommendDialogFragment(AddRecommendDialogFragment addRecommendDialogFragment) {
        injectAddRecommendDialogFragmentMembers(addRecommendDialogFragment);
    }

    /**
     * Receives the same presenter object that the activity targets get.
     */
    public final AddRecommendDialogFragment injectAddRecommendDialogFragmentMembers(AddRecommendDialogFragment instance) {
        DialogInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    @Override
    public void injectGameSameDialogActivity(GameSameDialogActivity gameSameDialogActivity) {
        injectGameSameDialogActivityMembers(gameSameDialogActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final GameSameDialogActivity injectGameSameDialogActivityMembers(GameSameDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * The matching Members method is defined near the end of the class.
     */
    @Override
    public void injectEvaluationActivity(EvaluationActivity evaluationActivity) {
        injectEvaluationActivityMembers(evaluationActivity);
    }

    @Override
    public void injectStampActivity(StampActivity stampActivity) {
        injectStampActivityMembers(stampActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final StampActivity injectStampActivityMembers(StampActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * The matching Members method is defined further down and uses ActivityInjector.
     */
    @Override
    public void injectCardiacSuccessActivity(
            CardiacSuccessActivity cardiacSuccessActivity) {
        injectCardiacSuccessActivityMembers(cardiacSuccessActivity);
    }

    @Override
    public void injectChatGroupActivity(ChatGroupActivity chatGroupActivity) {
        injectChatGroupActivityMembers(chatGroupActivity);
    }

    /**
     * Uses ActivityInjector; the group chat and the one-to-one chat get the same presenter
     * instance.
     */
    public final ChatGroupActivity injectChatGroupActivityMembers(ChatGroupActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * The matching Members method is defined near the end of the class.
     */
    @Override
    public void injectNewPersonActivity(NewPersonActivity newPersonActivity) {
        injectNewPersonActivityMembers(newPersonActivity);
    }

    @Override
    public void injectFreeGoldLimitDialogActivity(FreeGoldLimitDialogActivity freeGoldLimitDialogActivity) {
        injectFreeGoldLimitDialogActivityMembers(freeGoldLimitDialogActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final FreeGoldLimitDialogActivity injectFreeGoldLimitDialogActivityMembers(FreeGoldLimitDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Delegates back up to the Members method defined near the top of the class.
     */
    @Override
    public void injectCommonWithImageDialogActivity(
            CommonWithImageDialogActivity commonWithImageDialogActivity) {
        injectCommonWithImageDialogActivityMembers(commonWithImageDialogActivity);
    }

    /**
     * The matching Members method is the second-to-last one in the class.
     */
    @Override
    public void injectVoiceMatchActivity(VoiceMatchActivity voiceMatchActivity) {
        injectVoiceMatchActivityMembers(voiceMatchActivity);
    }

    @Override
    public void injectSetRemarkNameDialogActivity(SetRemarkNameDialogActivity setRemarkNameDialogActivity) {
        injectSetRemarkNameDialogActivityMembers(setRemarkNameDialogActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final SetRemarkNameDialogActivity injectSetRemarkNameDialogActivityMembers(SetRemarkNameDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * The Members methods for this and the next three entries are defined near the end of the
     * class, and all of them use ActivityInjector.
     */
    @Override
    public void injectEditGreetingActivity(EditGreetingActivity editGreetingActivity) {
        injectEditGreetingActivityMembers(editGreetingActivity);
    }

    @Override
    public void injectCommonGiveDialogActivity(CommonGiveDialogActivity commonGiveDialogActivity) {
        injectCommonGiveDialogActivityMembers(commonGiveDialogActivity);
    }

    @Override
    public void injectVoiceMatchAnswerActivity(VoiceMatchAnswerActivity voiceMatchAnswerActivity) {
        injectVoiceMatchAnswerActivityMembers(voiceMatchAnswerActivity);
    }

    @Override
    public void injectCommonWarningDialogActivity(CommonWarningDialogActivity commonWarningDialogActivity) {
        injectCommonWarningDialogActivityMembers(commonWarningDialogActivity);
    }

    /**
     * This popup is injected through DialogInjector.
     */
    @Override
    public void injectBlbwGameListPopup(BlbwGameListPopup blbwGameListPopup) {
        injectBlbwGameListPopupMembers(blbwGameListPopup);
    }

    /**
     * Uses DialogInjector, as the other popup and fragment targets do.
     */
    public final BlbwGameListPopup injectBlbwGameListPopupMembers(BlbwGameListPopup instance) {
        DialogInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * The target comes from the voicematch subpackage; its Members method is defined near the end
     * of the class.
     */
    @Override
    public void injectVoiceWaitingActivity(VoiceWaitingActivity voiceWaitingActivity) {
        injectVoiceWaitingActivityMembers(voiceWaitingActivity);
    }

    @Override
    public void injectChatTemporaryGroupActivity(ChatTemporaryGroupActivity chatTemporaryGroupActivity) {
        injectChatTemporaryGroupActivityMembers(chatTemporaryGroupActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final ChatTemporaryGroupActivity injectChatTemporaryGroupActivityMembers(ChatTemporaryGroupActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Its Members method passes the target to DialogInjector, not ActivityInjector.
     */
    @Override
    public void injectIntimacyDialogActivity(
            IntimacyDialogActivity intimacyDialogActivity) {
        injectIntimacyDialogActivityMembers(intimacyDialogActivity);
    }

    @Override
    public void injectMessageSettingActivity(MessageSettingActivity messageSettingActivity) {
        injectMessageSettingActivityMembers(messageSettingActivity);
    }

    /**
     * The matching Members method is the last one in the class.
     */
    @Override
    public void injectChatC2CActivity(ChatC2CActivity chatC2CActivity) {
        injectChatC2CActivityMembers(chatC2CActivity);
    }

    @Override
    public void injectLogoutDialogActivity(LogoutDialogActivity logoutDialogActivity) {
        injectLogoutDialogActivityMembers(logoutDialogActivity);
    }

    /**
     * Delegates to the Members method that follows injectRedPacketDetailActivity.
     */
    @Override
    public void injectGoldPigRedPacketDetailActivity(
            GoldPigRedPacketDetailActivity goldPigRedPacketDetailActivity) {
        injectGoldPigRedPacketDetailActivityMembers(goldPigRedPacketDetailActivity);
    }

    @Override
    public void injectVoiceMatchSuccessActivity(
            VoiceMatchSuccessActivity voiceMatchSuccessActivity) {
        injectVoiceMatchSuccessActivityMembers(voiceMatchSuccessActivity);
    }

    @Override
    public void injectRedPacketDetailActivity(RedPacketDetailActivity redPacketDetailActivity) {
        injectRedPacketDetailActivityMembers(redPacketDetailActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final GoldPigRedPacketDetailActivity injectGoldPigRedPacketDetailActivityMembers(
            GoldPigRedPacketDetailActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * This dialog is injected through DialogInjector.
     */
    @Override
    public void injectGroupJoinRedPackageDialog(GroupJoinRedPackageDialog groupJoinRedPackageDialog) {
        injectGroupJoinRedPackageDialogMembers(groupJoinRedPackageDialog);
    }

    /**
     * Receives the same cached presenter as every other target.
     */
    public final GroupJoinRedPackageDialog injectGroupJoinRedPackageDialogMembers(GroupJoinRedPackageDialog instance) {
        DialogInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    @Override
    public void injectGroupPrivateMessageActivity(GroupPrivateMessageActivity groupPrivateMessageActivity) {
        injectGroupPrivateMessageActivityMembers(groupPrivateMessageActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final GroupPrivateMessageActivity injectGroupPrivateMessageActivityMembers(GroupPrivateMessageActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    @Override
    public void injectJoinGroupInviteDialogActivity(JoinGroupInviteDialogActivity joinGroupInviteDialogActivity) {
        injectJoinGroupInviteDialogActivityMembers(joinGroupInviteDialogActivity);
    }

    /**
     * Uses ActivityInjector, even though the target is a dialog-style activity.
     */
    public final JoinGroupInviteDialogActivity injectJoinGroupInviteDialogActivityMembers(
            JoinGroupInviteDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    @Override
    public void injectRedPacketActivity(RedPacketActivity redPacketActivity) {
        injectRedPacketActivityMembers(redPacketActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final RedPacketActivity injectRedPacketActivityMembers(RedPacketActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * This entry and the nine entries after it delegate to Members methods defined later in the
     * class.
     */
    @Override
    public void injectRechargeRedPacketActivity(RechargeRedPacketActivity rechargeRedPacketActivity) {
        injectRechargeRedPacketActivityMembers(rechargeRedPacketActivity);
    }

    @Override
    public void injectIntimacyActivity(IntimacyActivity intimacyActivity) {
        injectIntimacyActivityMembers(intimacyActivity);
    }

    @Override
    public void injectOurHomeActivity(OurHomeActivity ourHomeActivity) {
        injectOurHomeActivityMembers(ourHomeActivity);
    }

    @Override
    public void injectAirdropDetailActivity(AirdropDetailActivity airdropDetailActivity) {
        injectAirdropDetailActivityMembers(airdropDetailActivity);
    }

    @Override
    public void injectRedDialogActivity(RedDialogActivity redDialogActivity) {
        injectRedDialogActivityMembers(redDialogActivity);
    }

    @Override
    public void injectVoiceMatchPopupActivity(
            VoiceMatchPopupActivity voiceMatchPopupActivity) {
        injectVoiceMatchPopupActivityMembers(voiceMatchPopupActivity);
    }

    @Override
    public void injectPrestigeActivity(PrestigeActivity prestigeActivity) {
        injectPrestigeActivityMembers(prestigeActivity);
    }

    /**
     * Its Members method uses DialogInjector.
     */
    @Override
    public void injectSystemRecommendDialog(SystemRecommendDialog systemRecommendDialog) {
        injectSystemRecommendDialogMembers(systemRecommendDialog);
    }

    @Override
    public void injectVoiceMatchDialogActivity(VoiceMatchDialogActivity voiceMatchDialogActivity) {
        injectVoiceMatchDialogActivityMembers(voiceMatchDialogActivity);
    }

    @Override
    public void injectHighQualityGirlDialogActivity(
            HighQualityGirlDialogActivity highQualityGirlDialogActivity) {
        injectHighQualityGirlDialogActivityMembers(highQualityGirlDialogActivity);
    }

    @Override
    public void injectQuickReplyActivity(QuickReplyActivity quickReplyActivity) {
        injectQuickReplyActivityMembers(quickReplyActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final QuickReplyActivity injectQuickReplyActivityMembers(QuickReplyActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    @Override
    public void injectUnansweredConversationActivity(
            UnansweredConversationActivity unansweredConversationActivity) {
        injectUnansweredConversationActivityMembers(unansweredConversationActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final UnansweredConversationActivity injectUnansweredConversationActivityMembers(UnansweredConversationActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    @Override
    public void injectMatchingConversationActivity(MatchingConversationActivity matchingConversationActivity) {
        injectMatchingConversationActivityMembers(matchingConversationActivity);
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final MatchingConversationActivity injectMatchingConversationActivityMembers(MatchingConversationActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * From here to the end of the class, the Members methods serve interface methods declared
     * earlier.
     */
    public final AirdropDetailActivity injectAirdropDetailActivityMembers(AirdropDetailActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final RechargeRedPacketActivity injectRechargeRedPacketActivityMembers(RechargeRedPacketActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final OurHomeActivity injectOurHomeActivityMembers(OurHomeActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final IntimacyActivity injectIntimacyActivityMembers(IntimacyActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Uses ActivityInjector; the popup, dialog and success screens of the voice match flow share
     * the one presenter.
     */
    public final VoiceMatchPopupActivity injectVoiceMatchPopupActivityMembers(VoiceMatchPopupActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final VoiceMatchDialogActivity injectVoiceMatchDialogActivityMembers(VoiceMatchDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final HighQualityGirlDialogActivity injectHighQualityGirlDialogActivityMembers(
            HighQualityGirlDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final RedPacketDetailActivity injectRedPacketDetailActivityMembers(RedPacketDetailActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final LogoutDialogActivity injectLogoutDialogActivityMembers(LogoutDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final CardiacSuccessActivity injectCardiacSuccessActivityMembers(CardiacSuccessActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Uses DialogInjector with the shared presenter.
     */
    public final SystemRecommendDialog injectSystemRecommendDialogMembers(SystemRecommendDialog instance) {
        DialogInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final MessageSettingActivity injectMessageSettingActivityMembers(MessageSettingActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final CommonWarningDialogActivity injectCommonWarningDialogActivityMembers(CommonWarningDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final PrestigeActivity injectPrestigeActivityMembers(PrestigeActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final NewPersonActivity injectNewPersonActivityMembers(NewPersonActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final EvaluationActivity injectEvaluationActivityMembers(EvaluationActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final VoiceMatchSuccessActivity injectVoiceMatchSuccessActivityMembers(VoiceMatchSuccessActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final VoiceWaitingActivity injectVoiceWaitingActivityMembers(VoiceWaitingActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final EditGreetingActivity injectEditGreetingActivityMembers(EditGreetingActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final CommonGiveDialogActivity injectCommonGiveDialogActivityMembers(CommonGiveDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Uses DialogInjector even though the target is an activity type; any change here must keep
     * that injector's contract.
     */
    public final IntimacyDialogActivity injectIntimacyDialogActivityMembers(IntimacyDialogActivity instance) {
        DialogInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final RedDialogActivity injectRedDialogActivityMembers(RedDialogActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    public final VoiceMatchAnswerActivity injectVoiceMatchAnswerActivityMembers(VoiceMatchAnswerActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final VoiceMatchActivity injectVoiceMatchActivityMembers(VoiceMatchActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Uses ActivityInjector with the shared presenter.
     */
    public final ChatC2CActivity injectChatC2CActivityMembers(ChatC2CActivity instance) {
        ActivityInjector.injectMembers(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter rejects null immediately, and build() rejects
     * a missing input, so a component made by build() holds both.
     */
    public static final class MessageComponentBuilder implements MessageActivityComponent.ActivityComponentBuilder {
        public UserSocialApi messageModuleField;

        public AppComponent appComponentField;

        /**
         * Both fields start out null, which is the unset state that build() checks for.
         */
        public MessageComponentBuilder() {
        }

        @Override
        public MessageComponentBuilder withAppComponent(AppComponent appComponent) {
            // checkNotNull throws a NullPointerException here, at the call, rather than later at
            // build(). Calling this again replaces the earlier value.
            this.appComponentField = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MessageComponentBuilder withModule(UserSocialApi utilsModule) {
            // Same checks as withAppComponent. The value is stored as messageModuleField whatever
            // the parameter is called.
            this.messageModuleField = Preconditions.checkNotNull(utilsModule);
            return this;
        }

        @Override
        public MessageActivityComponent build() {
            // The module is checked before the AppComponent, so if both are missing the
            // IllegalStateException names UserSocialApi.
            Preconditions.checkBuilderRequirement(messageModuleField, UserSocialApi.class);
            Preconditions.checkBuilderRequirement(appComponentField, AppComponent.class);
            // Each call creates a separate component with its own cached model and presenter, even
            // when the same builder is reused.
            return new MessageComponentImpl(appComponentField, messageModuleField);
        }
    }

    /**
     * Adapts getPrefsStore() on the AppComponent to a Provider of RepositoryManager. Nothing is
     * cached here, so each get() asks the AppComponent again.
     */
    public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // A null from the AppComponent is turned into a NullPointerException carrying this
            // message, rather than reaching the model.
            return Preconditions.checkNotNull(appComponent.getPrefsStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getGson() on the AppComponent to a Provider and does no caching of its own.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Fails fast with a NullPointerException on a null Gson.
            return Preconditions.checkNotNull(appComponent.getGson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getApplication() on the AppComponent and does no caching of its own.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Fails fast with a NullPointerException on a null Application.
            return Preconditions.checkNotNull(appComponent.getApplication(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getRxErrorHandler() on the AppComponent and does no caching of its own.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Fails fast with a NullPointerException on a null handler.
            return Preconditions.checkNotNull(appComponent.getRxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts imageLoader() on the AppComponent and does no caching of its own.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // Fails fast with a NullPointerException on a null loader.
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies an AppManager by calling getLegacyConfig() on the AppComponent at each get().
     */
    public static class RepositoryProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Fails fast with a NullPointerException if getLegacyConfig() returns null.
            return Preconditions.checkNotNull(appComponent.getLegacyConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
