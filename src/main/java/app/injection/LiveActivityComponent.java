/*
 * Declares the injection surface for the live-room, call, video-match, game and main screens: one
 * void method per concrete activity, fragment or dialog type, each taking an instance that already
 * exists, plus a nested Builder that gathers an ExtraGiftApi and an app.component.AppComponent
 * before producing the component. Because every method returns nothing, any effect lands on the
 * passed object itself. It has the same shape as LiveMainComponent, whose implementation hands one
 * shared presenter to each injected screen; which members an implementation of this interface
 * fills is not set by these declarations.
 */
package app.injection;

import app.remote.api2.ExtraGiftApi;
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

/**
 * Activities, fragments and dialogs share one interface, so adding a screen means adding one
 * method here and the matching override in every class that implements it.
 */
public interface LiveActivityComponent {

    void injectLiveRoomGiftHistoryActivity(LiveRoomGiftHistoryActivity activity);

    void injectLiveRoomInviteDialogActivity(LiveRoomInviteDialogActivity activity);

    void injectShareRoomDialog(ShareRoomDialog shareRoomDialog);

    void injectLiveRoomCreateActivity(LiveRoomCreateActivity activity);

    void injectLiveRoomOnlineUserActivity(LiveRoomOnlineUserActivity activity);

    void injectLiveSquareActivity(LiveSquareActivity activity);

    void injectLiveRoomInviteSeatDialogActivity(LiveRoomInviteSeatDialogActivity activity);

    void injectLiveRoomManagerSetActivity(LiveRoomManagerSetActivity activity);

    void injectLiveRoomNoticeEditActivity(LiveRoomNoticeEditActivity activity);

    void injectLiveRoomCloseActivity(LiveRoomCloseActivity activity);

    void injectFollowLiveRoomActivity(FollowLiveRoomActivity activity);

    /**
     * For fragments and dialogs the argument is the fragment or dialog object itself, not its host
     * activity.
     */
    void injectMiniGameFragment(MiniGameFragment fragment);

    void injectAuctionRecordActivity(AuctionRecordActivity activity);

    void injectActivityCenterFragment(ActivityCenterFragment fragment);

    void injectVoiceLiveRoomActivity(VoiceLiveRoomActivity activity);

    void injectVideoMatchActivity(VideoMatchActivity activity);

    void injectVideoMatchInviteActivity(VideoMatchInviteActivity activity);

    void injectVoicePartyActivity(VoicePartyActivity activity);

    void injectVideoBeautySetActivity(VideoBeautySetActivity activity);

    void injectC2CCallRoomActivity(C2CCallRoomActivity activity);

    void injectBeforeVideoMatchActivity(BeforeVideoMatchActivity activity);

    void injectCallEndReminderDialogActivity(CallEndReminderDialogActivity activity);

    void injectVideoShowActivity(VideoShowActivity activity);

    void injectGameRoomActivity(GameRoomActivity activity);

    void injectChangeRoomNameDialog(ChangeRoomNameDialog dialog);

    void injectGameMessageDialog(GameMessageDialog dialog);

    void injectMicApplyDialog(MicApplyDialog dialog);

    void injectGameUserInfoDialog(GameUserInfoDialog dialog);

    void injectMiniGameActivity(MiniGameActivity activity);

    void injectFriendsPlayingListActivity(FriendsPlayingListActivity activity);

    void injectCreateMiniGameRoomDialog(CreateMiniGameRoomDialog dialog);

    void injectGameCenterFragment(GameCenterFragment fragment);

    void injectMainActivity(MainActivity activity);

    void injectTransferActivity(TransferActivity activity);

    void injectGameRoomAdminListActivity(GameRoomAdminListActivity activity);

    void injectGameRoomBlacklistActivity(GameRoomBlacklistActivity activity);

    void injectGameRoomViewerListActivity(GameRoomViewerListActivity activity);

    /**
     * Setters return Builder so calls can chain; build is the only way this interface offers to
     * obtain a LiveActivityComponent.
     */
    interface  Builder{
      /**
       * Takes ExtraGiftApi, whereas LiveMainComponent's builder takes ExtraRoomApi, so the two
       * components are wired with different API dependencies.
       */
      Builder setDependency(ExtraGiftApi extraGiftApi);

      Builder setAppComponent(app.component.AppComponent appComponent);

      /**
       * In the LiveMainComponent counterpart, setters reject null and build throws when either
       * setter was skipped; whether this builder enforces the same rules depends on its
       * implementation.
       */
      LiveActivityComponent build();
    }
}
