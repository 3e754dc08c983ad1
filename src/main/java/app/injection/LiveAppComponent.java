/*
 * Builds the object graph that supplies one shared MainPresenter to the live-room, video, game and
 * dialog screens imported above. A Builder collects an AppComponent and an ExtraGiftApi, and
 * build() passes both to the constructor, which calls initialize(). initialize() wraps each
 * AppComponent accessor in a small Provider adapter and feeds these into cached providers for
 * MainModel and then MainPresenter. Each inject method fetches that cached presenter and hands it
 * to the screen through ActivityInjector, DialogInjector or FragmentInjector. Nothing is created
 * until the first inject call, so a missing AppComponent value shows up there and not in build().
 */
package app.injection;

import android.app.Application;

import app.component.AppComponent;
import app.image.ImageLoader;
import app.remote.api2.ExtraGiftApi;

import com.google.gson.Gson;
import com.priratra.live.mvp.model.MainModel;
import com.priratra.live.mvp.model.MainModel_Factory;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.activity.AuctionRecordActivity;
import com.priratra.live.mvp.ui.activity.FollowLiveRoomActivity;
import com.priratra.live.mvp.ui.activity.GameRoomActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomCloseActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomCreateActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomGiftHistoryActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomInviteDialogActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomInviteSeatDialogActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomManagerSetActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomNoticeEditActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomOnlineUserActivity;
import com.priratra.live.mvp.ui.activity.LiveSquareActivity;
import com.priratra.live.mvp.ui.activity.MainActivity;
import com.priratra.live.mvp.ui.activity.TransferActivity;
import com.priratra.live.mvp.ui.activity.VoiceLiveRoomActivity;
import com.priratra.live.mvp.ui.activity.VoicePartyActivity;
import com.priratra.live.mvp.ui.activity.c2c.BeforeVideoMatchActivity;
import com.priratra.live.mvp.ui.activity.c2c.C2CCallRoomActivity;
import com.priratra.live.mvp.ui.activity.c2c.CallEndReminderDialogActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoBeautySetActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoMatchActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoMatchInviteActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoShowActivity;
import com.priratra.live.mvp.ui.activity.game.FriendsPlayingListActivity;
import com.priratra.live.mvp.ui.activity.game.GameRoomAdminListActivity;
import com.priratra.live.mvp.ui.activity.game.GameRoomBlacklistActivity;
import com.priratra.live.mvp.ui.activity.game.GameRoomViewerListActivity;
import com.priratra.live.mvp.ui.activity.game.MiniGameActivity;
import com.priratra.live.mvp.ui.dialog.game.ChangeRoomNameDialog;
import com.priratra.live.mvp.ui.dialog.game.CreateMiniGameRoomDialog;
import com.priratra.live.mvp.ui.dialog.game.GameMessageDialog;
import com.priratra.live.mvp.ui.dialog.game.GameUserInfoDialog;
import com.priratra.live.mvp.ui.dialog.game.MicApplyDialog;
import com.priratra.live.mvp.ui.dialog.game.ShareRoomDialog;
import com.priratra.live.mvp.ui.fragment.ActivityCenterFragment;
import com.priratra.live.mvp.ui.fragment.GameCenterFragment;
import com.priratra.live.mvp.ui.fragment.game.MiniGameFragment;

import javax.inject.Provider;
import injector.ActivityInjector;
import injector.DialogInjector;
import injector.FragmentInjector;
import app.manager.AppManager;
import app.manager.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import presenter.injection.MainPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveAppComponent implements LiveActivityComponent {
  /**
   * Adapter over AppComponent.getPrefsStore(). It is one of the three inputs to MainModel, so it
   * must be assigned before mainModelProvider in initialize().
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Returns the exact ExtraGiftApi object given to the constructor on every get(). The Builder's
   * view() and activity() aliases show that this is normally the screen being injected.
   */
  public Provider<ExtraGiftApi> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Shared by both the MainModel factory and the MainPresenter factory. Each get() asks
   * AppComponent again, and this adapter caches nothing.
   */
  public Provider<Application> applicationProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  /**
   * Despite the field name, this supplies an AppManager taken from AppComponent.getLegacyConfig()
   * through RepositoryProvider, and it goes only to the presenter.
   */
  public Provider<AppManager> repositoryProvider;

  /**
   * Wrapped by DoubleCheck, so MainModel is created on the first get() and that same instance is
   * returned for the life of this component.
   */
  public Provider<MainModel> mainModelProvider;

  /**
   * Also wrapped by DoubleCheck. Every inject method below calls get() on it, so all screens
   * injected by one component instance receive the same MainPresenter, while a component from a
   * separate build() gets its own.
   */
  public Provider<MainPresenter> mainPresenterProvider;

  /**
   * Public, so it can be called without the Builder and its null checks. A null moduleParam is
   * still rejected inside initialize() by InstanceFactory.create, but a null appComponentParam
   * only fails on the first injection, when an adapter dereferences it.
   */
  public LiveAppComponent(AppComponent appComponentParam, ExtraGiftApi moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Same result as builder() below: each call returns a new, empty Builder, and nothing is shared
   * between builders.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /** Dagger-style entry point used by the screens (DaggerLiveAppComponent.builder()). */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters because Java evaluates each factory's arguments when that line
   * runs. If mainModelProvider were created before gsonProvider or applicationProvider, the
   * factory would capture null and fail only on first use. The same holds for
   * mainPresenterProvider, which must come after all six of its inputs. Calling this method again
   * replaces every provider with fresh DoubleCheck wrappers, so later injections get a new model
   * and presenter while screens already injected keep the old ones.
   */
  public final void initialize(final AppComponent appComponentParam, final ExtraGiftApi moduleParam) {
    this.repositoryManagerProvider = new DataServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // MainModel_Factory only keeps the three providers. DoubleCheck defers creation until the
    // first get(), then stores the result with double-checked locking so concurrent callers still
    // see one instance.
    this.mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps an existing object, and its get() hands back that object unchanged.
    // Dagger's InstanceFactory.create rejects null, which is the one check that applies when the
    // constructor is called directly.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    // The presenter receives mainModelProvider as a provider, not a model, so no MainModel exists
    // yet at this point. It is built on the first presenter get(), in the same call chain.
    this.mainPresenterProvider =
        DoubleCheck.provider(MainPresenterFactory.create(
        (Provider) mainModelProvider,
        moduleProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        repositoryProvider));
  }

  /**
   * Each interface override below only forwards to its matching injectXxxMembers method, which
   * does the actual work. Adding a screen means adding both the interface method and a Members
   * method that picks the injector matching the screen kind: activity, fragment or dialog.
   */
  @Override
  public void injectActivityCenterFragment(ActivityCenterFragment activityCenterFragment) {
    injectActivityCenterFragmentMembers(activityCenterFragment);
  }

  @Override
  public void injectAuctionRecordActivity(AuctionRecordActivity auctionRecordActivity) {
    injectAuctionRecordActivityMembers(auctionRecordActivity);
  }

  @Override
  public void injectBeforeVideoMatchActivity(BeforeVideoMatchActivity beforeVideoMatchActivity) {
    injectBeforeVideoMatchActivityMembers(beforeVideoMatchActivity);
  }

  @Override
  public void injectC2CCallRoomActivity(C2CCallRoomActivity c2CCallRoomActivity) {
    injectC2CCallRoomActivityMembers(c2CCallRoomActivity);
  }

  @Override
  public void injectCallEndReminderDialogActivity(CallEndReminderDialogActivity callEndReminderDialogActivity) {
    injectCallEndReminderDialogActivityMembers(callEndReminderDialogActivity);
  }

  @Override
  public void injectChangeRoomNameDialog(ChangeRoomNameDialog changeRoomNameDialog) {
    injectChangeRoomNameDialogMembers(changeRoomNameDialog);
  }

  @Override
  public void injectCreateMiniGameRoomDialog(CreateMiniGameRoomDialog createMiniGameRoomDialog) {
    injectCreateMiniGameRoomDialogMembers(createMiniGameRoomDialog);
  }

  @Override
  public void injectFollowLiveRoomActivity(FollowLiveRoomActivity followLiveRoomActivity) {
    injectFollowLiveRoomActivityMembers(followLiveRoomActivity);
  }

  @Override
  public void injectFriendsPlayingListActivity(FriendsPlayingListActivity friendsPlayingListActivity) {
    injectFriendsPlayingListActivityMembers(friendsPlayingListActivity);
  }

  @Override
  public void injectGameCenterFragment(GameCenterFragment gameCenterFragment) {
    injectGameCenterFragmentMembers(gameCenterFragment);
  }

  @Override
  public void injectGameMessageDialog(GameMessageDialog gameMessageDialog) {
    injectGameMessageDialogMembers(gameMessageDialog);
  }

  @Override
  public void injectGameRoomActivity(GameRoomActivity gameRoomActivity) {
    injectGameRoomActivityMembers(gameRoomActivity);
  }

  @Override
  public void injectGameRoomAdminListActivity(GameRoomAdminListActivity gameRoomAdminListActivity) {
    injectGameRoomAdminListActivityMembers(gameRoomAdminListActivity);
  }

  @Override
  public void injectGameRoomBlacklistActivity(GameRoomBlacklistActivity gameRoomBlacklistActivity) {
    injectGameRoomBlacklistActivityMembers(gameRoomBlacklistActivity);
  }

  @Override
  public void injectGameRoomViewerListActivity(GameRoomViewerListActivity gameRoomViewerListActivity) {
    injectGameRoomViewerListActivityMembers(gameRoomViewerListActivity);
  }

  @Override
  public void injectGameUserInfoDialog(GameUserInfoDialog gameUserInfoDialog) {
    injectGameUserInfoDialogMembers(gameUserInfoDialog);
  }

  @Override
  public void injectLiveRoomCloseActivity(LiveRoomCloseActivity liveRoomCloseActivity) {
    injectLiveRoomCloseActivityMembers(liveRoomCloseActivity);
  }

  @Override
  public void injectLiveRoomCreateActivity(LiveRoomCreateActivity liveRoomCreateActivity) {
    injectLiveRoomCreateActivityMembers(liveRoomCreateActivity);
  }

  @Override
  public void injectLiveRoomGiftHistoryActivity(LiveRoomGiftHistoryActivity liveRoomGiftHistoryActivity) {
    injectLiveRoomGiftHistoryActivityMembers(liveRoomGiftHistoryActivity);
  }

  @Override
  public void injectLiveRoomInviteDialogActivity(LiveRoomInviteDialogActivity liveRoomInviteDialogActivity) {
    injectLiveRoomInviteDialogActivityMembers(liveRoomInviteDialogActivity);
  }

  @Override
  public void injectLiveRoomInviteSeatDialogActivity(LiveRoomInviteSeatDialogActivity liveRoomInviteSeatDialogActivity) {
    injectLiveRoomInviteSeatDialogActivityMembers(liveRoomInviteSeatDialogActivity);
  }

  @Override
  public void injectLiveRoomManagerSetActivity(LiveRoomManagerSetActivity liveRoomManagerSetActivity) {
    injectLiveRoomManagerSetActivityMembers(liveRoomManagerSetActivity);
  }

  @Override
  public void injectLiveRoomNoticeEditActivity(LiveRoomNoticeEditActivity liveRoomNoticeEditActivity) {
    injectLiveRoomNoticeEditActivityMembers(liveRoomNoticeEditActivity);
  }

  @Override
  public void injectLiveRoomOnlineUserActivity(LiveRoomOnlineUserActivity liveRoomOnlineUserActivity) {
    injectLiveRoomOnlineUserActivityMembers(liveRoomOnlineUserActivity);
  }

  @Override
  public void injectLiveSquareActivity(LiveSquareActivity liveSquareActivity) {
    injectLiveSquareActivityMembers(liveSquareActivity);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivityMembers(mainActivity);
  }

  @Override
  public void injectMicApplyDialog(MicApplyDialog micApplyDialog) {
    injectMicApplyDialogMembers(micApplyDialog);
  }

  @Override
  public void injectMiniGameActivity(MiniGameActivity miniGameActivity) {
    injectMiniGameActivityMembers(miniGameActivity);
  }

  @Override
  public void injectMiniGameFragment(MiniGameFragment miniGameFragment) {
    injectMiniGameFragmentMembers(miniGameFragment);
  }

  @Override
  public void injectShareRoomDialog(ShareRoomDialog shareRoomDialog) {
    injectShareRoomDialogMembers(shareRoomDialog);
  }

  @Override
  public void injectTransferActivity(TransferActivity transferActivity) {
    injectTransferActivityMembers(transferActivity);
  }

  @Override
  public void injectVideoBeautySetActivity(VideoBeautySetActivity videoBeautySetActivity) {
    injectVideoBeautySetActivityMembers(videoBeautySetActivity);
  }

  @Override
  public void injectVideoMatchActivity(VideoMatchActivity videoMatchActivity) {
    injectVideoMatchActivityMembers(videoMatchActivity);
  }

  @Override
  public void injectVideoMatchInviteActivity(VideoMatchInviteActivity videoMatchInviteActivity) {
    injectVideoMatchInviteActivityMembers(videoMatchInviteActivity);
  }

  @Override
  public void injectVideoShowActivity(VideoShowActivity videoShowActivity) {
    injectVideoShowActivityMembers(videoShowActivity);
  }

  @Override
  public void injectVoiceLiveRoomActivity(VoiceLiveRoomActivity voiceLiveRoomActivity) {
    injectVoiceLiveRoomActivityMembers(voiceLiveRoomActivity);
  }

  @Override
  public void injectVoicePartyActivity(VoicePartyActivity voicePartyActivity) {
    injectVoicePartyActivityMembers(voicePartyActivity);
  }

  /**
   * All Members methods follow the same two steps: fetch the cached presenter, then pass it to the
   * static injector for that screen kind. They return the same instance they were given so a
   * caller can chain. A null instance is passed straight to the injector without any check here.
   */
  public final VideoMatchActivity injectVideoMatchActivityMembers(
      VideoMatchActivity instance) {
    // On the first injection of this component, this get() creates MainModel and then
    // MainPresenter, and so it calls every AppComponent accessor adapter. For example, if
    // getGson() returns null, GsonProvider throws a NullPointerException from this line rather
    // than from build().
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveRoomNoticeEditActivity injectLiveRoomNoticeEditActivityMembers(
      LiveRoomNoticeEditActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Dialog screens go through DialogInjector rather than ActivityInjector but receive the same
   * presenter instance as the activities injected by this component.
   */
  public final GameMessageDialog injectGameMessageDialogMembers(
      GameMessageDialog instance) {
    DialogInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final ChangeRoomNameDialog injectChangeRoomNameDialogMembers(
      ChangeRoomNameDialog instance) {
    DialogInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final AuctionRecordActivity injectAuctionRecordActivityMembers(
      AuctionRecordActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final VideoShowActivity injectVideoShowActivityMembers(VideoShowActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveRoomOnlineUserActivity injectLiveRoomOnlineUserActivityMembers(
      LiveRoomOnlineUserActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final VideoMatchInviteActivity injectVideoMatchInviteActivityMembers(
      VideoMatchInviteActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final FollowLiveRoomActivity injectFollowLiveRoomActivityMembers(
      FollowLiveRoomActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Fragments use FragmentInjector. Because the presenter is cached per component, a fragment
   * injected with its host activity's component shares that activity's presenter, while a fragment
   * given its own component gets a separate one.
   */
  public final MiniGameFragment injectMiniGameFragmentMembers(MiniGameFragment instance) {
    FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveRoomCreateActivity injectLiveRoomCreateActivityMembers(
      LiveRoomCreateActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final ActivityCenterFragment injectActivityCenterFragmentMembers(
      ActivityCenterFragment instance) {
    FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final FriendsPlayingListActivity injectFriendsPlayingListActivityMembers(
      FriendsPlayingListActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final VoiceLiveRoomActivity injectVoiceLiveRoomActivityMembers(
      VoiceLiveRoomActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final GameUserInfoDialog injectGameUserInfoDialogMembers(GameUserInfoDialog instance) {
    DialogInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final GameCenterFragment injectGameCenterFragmentMembers(GameCenterFragment instance) {
    FragmentInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final BeforeVideoMatchActivity injectBeforeVideoMatchActivityMembers(
      BeforeVideoMatchActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveRoomCloseActivity injectLiveRoomCloseActivityMembers(LiveRoomCloseActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final GameRoomViewerListActivity injectGameRoomViewerListActivityMembers(
      GameRoomViewerListActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveRoomManagerSetActivity injectLiveRoomManagerSetActivityMembers(
      LiveRoomManagerSetActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final MicApplyDialog injectMicApplyDialogMembers(MicApplyDialog instance) {
    DialogInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final VoicePartyActivity injectVoicePartyActivityMembers(VoicePartyActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final C2CCallRoomActivity injectC2CCallRoomActivityMembers(C2CCallRoomActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final CreateMiniGameRoomDialog injectCreateMiniGameRoomDialogMembers(
      CreateMiniGameRoomDialog instance) {
    DialogInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final MiniGameActivity injectMiniGameActivityMembers(MiniGameActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * MainActivity is handled exactly like the other activities: it receives the component-wide
   * presenter, with no setup of its own here.
   */
  public final MainActivity injectMainActivityMembers(MainActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final GameRoomAdminListActivity injectGameRoomAdminListActivityMembers(
      GameRoomAdminListActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final VideoBeautySetActivity injectVideoBeautySetActivityMembers(
      VideoBeautySetActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final GameRoomBlacklistActivity injectGameRoomBlacklistActivityMembers(
      GameRoomBlacklistActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveRoomGiftHistoryActivity injectLiveRoomGiftHistoryActivityMembers(
      LiveRoomGiftHistoryActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveSquareActivity injectLiveSquareActivityMembers(LiveSquareActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final GameRoomActivity injectGameRoomActivityMembers(GameRoomActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveRoomInviteDialogActivity injectLiveRoomInviteDialogActivityMembers(
      LiveRoomInviteDialogActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final LiveRoomInviteSeatDialogActivity injectLiveRoomInviteSeatDialogActivityMembers(
      LiveRoomInviteSeatDialogActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final CallEndReminderDialogActivity injectCallEndReminderDialogActivityMembers(
      CallEndReminderDialogActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Like every activity method here, this depends on mainPresenterProvider having been set by
   * initialize(), which the constructor always calls before returning.
   */
  public final TransferActivity injectTransferActivityMembers(TransferActivity instance) {
    ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public final ShareRoomDialog injectShareRoomDialogMembers(ShareRoomDialog instance) {
    DialogInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Setting a value again overwrites the earlier one,
   * and build() can be called more than once, giving independent components that each have their
   * own presenter.
   */
  public static final class Builder implements LiveActivityComponent.Builder {
    public ExtraGiftApi extraGiftApi;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder setDependency(ExtraGiftApi dependency) {
      // Fails at once with a NullPointerException on null, so a bad dependency is caught where it
      // is passed in and not later inside initialize().
      this.extraGiftApi = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Same immediate null rejection as setDependency. The appComponent() alias below goes
      // through here, so it gets the same check.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /** The screen being injected, which is also the ExtraGiftApi dependency. */
    public Builder view(ExtraGiftApi view) {
      return setDependency(view);
    }

    /**
     * Another alias for setDependency, so view(), activity() and setDependency() all write the
     * same field, and the last call wins.
     */
    public Builder activity(ExtraGiftApi activity) {
      return setDependency(activity);
    }

    /**
     * Declared to return the interface type, but the object returned is always a new
     * LiveAppComponent.
     */
    @Override
    public LiveActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called. Both checks run before construction, so a half-built component is
      // never returned.
      Preconditions.checkBuilderRequirement(extraGiftApi, ExtraGiftApi.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LiveAppComponent(appComponent, extraGiftApi);
    }
  }

  /**
   * Each get() calls the AppComponent accessor again and caches nothing, so whether the same
   * object comes back depends entirely on AppComponent. The MainModel built from it is still
   * cached by the DoubleCheck wrapper.
   */
  public static class DataServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // checkNotNull throws a NullPointerException with this message if getPrefsStore() returns
      // null. Because of the lazy wrappers, this only happens when the model is first built.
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

  /**
   * The one adapter used by both factories. The result is cached only inside the model and
   * presenter that receive it.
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

  /**
   * Supplies the RxErrorHandler that goes only to the MainPresenter factory. A null from
   * getRxErrorHandler() fails when the presenter is first built.
   */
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

  /**
   * Calls imageLoader() rather than a get-prefixed accessor. The null check and its timing are the
   * same as in the other adapters.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps getLegacyConfig() to the AppManager type the presenter factory expects. The class name
   * does not match this accessor, so go by the method that is called.
   */
  public static class RepositoryProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // As in every adapter here, a null from the AppComponent accessor becomes a
      // NullPointerException with this message at the first presenter creation.
      return Preconditions.checkNotNull(appComponent.getLegacyConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
