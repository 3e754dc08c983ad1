/*
 * Runs a game room screen that asks the presenter to join a room and load its mini game list. When
 * the room info result arrives, it logs into a voice room, starts the mini game, binds the chat
 * layout and joins the chat group. Presenter results come back through onResult keyed by integer
 * codes, which update mic state, admin and blacklist popups, the game list and the quick-match
 * flow. Quick match shares joinPending, loadingDialog3 and one delayed runnable on mainHandler: a
 * tap first checks whether the game is full, a "not full" answer shows a loading dialog, and 3
 * seconds later a match is requested if the user is still captain and no game has started.
 * Collapse and back hand the room to a floating view through RoomManager, while exit tears down
 * the chat, the game, the group, the keep-alive service and the voice room login.
 */
package com.priratra.live.mvp.ui.activity;

import app.remote.api2.ExtraGiftApi;

import app.live.callback.LoginCallback;
import app.live.callback.RoomCallback;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;

import gift.ComboGiftManager;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.dialog4.CommonConfirmDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.BarUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.service.MediaProjectionService;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LiveRoomEvent;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.QuickStartGameViewModel;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.live.R;
import com.priratra.live.databinding.ActivityGameRoomBinding;
import com.priratra.live.mvp.model.entity.GameBean;
import com.priratra.live.mvp.model.entity.GameRoomInfoBean;
import com.priratra.live.mvp.model.entity.VGROpenMicBean;
import com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.dialog.game.ChangeRoomNameDialog;
import com.priratra.live.mvp.ui.dialog.game.GameMessageDialog;
import com.priratra.live.mvp.ui.dialog.game.GameRoomMorePopup;
import com.priratra.live.mvp.ui.dialog.game.GameRoomSettingsPopup;
import com.priratra.live.mvp.ui.dialog.game.GameUserInfoDialog;
import com.priratra.live.mvp.ui.dialog.game.MicApplyDialog;
import com.priratra.live.mvp.ui.dialog.game.ShareRoomDialog;
import com.priratra.uikit.chat.GameChatLayout;
import com.priratra.uikit.chat.LiveRoomChatManager;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;

import app.manager.AppManager;

import refresh.RefreshListener;

import app.util2.PermissionHelper;

import locator.ServiceLocator;

import dialog.ConfirmDialog;

import app.component.AppComponent;

import app.injection.LiveAppComponent;

import app.live.room.RoomManager;

import app.config.RuntimeConfigStore;

import util.DensityUtil;

import im.zego.zegoexpress.entity.ZegoRoomConfig;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import tech.sud.gip.SudGIPWrapper.model.GameConfigModel;
import tech.sud.gip.SudGIPWrapper.model.GameViewInfoModel;

@Route(path = "/live/game_room")
public class GameRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * Filled from the "id" intent extra by the injector, and filled again in onNewIntent. Nearly
     * every presenter call and dialog uses it as the room key.
     */
    @Autowired(name = "id")
    public String roomId;

    public ActivityGameRoomBinding binding;
    /**
     * Holds either "FREE_MODE" or "APPROVE_MODE". It is set from the room info mic type and from
     * 1014 results, and read by the settings popup and the mic permission flow.
     */
    public String micMode = "APPROVE_MODE";
    /**
     * Stays null until the 1003 result arrives. The more menu, settings, share and rename actions
     * return early while it is null, and leaveRoom and onPause then skip the floating-window
     * handoff.
     */
    public GameRoomInfoBean roomInfo;
    /**
     * Copied from roomInfo. isRoomOwnerId returns false while it is null or empty, so nobody
     * counts as owner before room info loads.
     */
    public String ownerId;
    /**
     * A local copy refilled by updateAdmins with clear then addAll, so the list passed in is never
     * held directly.
     */
    public List<RoomAdmin> admins = new ArrayList<>();
    /**
     * Replaced as a whole by the 1007 result. The more menu takes the first entry whose isGamePlay
     * is true as the current game.
     */
    public List<GameBean> games = new ArrayList<>();
    public GameRoomMorePopup morePopup;
    public GameRoomSettingsPopup settingsPopup;

    /**
     * Drives the mini game. Its FSM cache supplies the captain id and the game state used by every
     * quick-match check, and its LiveData streams are observed in setupGameView.
     */
    public final QuickStartGameViewModel gameViewModel  = new QuickStartGameViewModel();
    /**
     * The quick-match loading dialog. It is non-null from showLoadingDialog until dismissLoading
     * clears it, and its isShowing state blocks a second request or a second dialog.
     */
    public ComboGiftManager loadingDialog3;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set just before checkGameFull2 and cleared by the 1030 and 1031 results or when a game
     * starts, so repeated taps cannot send overlapping checks.
     */
    public boolean joinPending;
    /**
     * Runs retryQuickMatch. It is kept as one instance so dismissLoading can cancel exactly the
     * post made by showLoadingDialog through removeCallbacks.
     */
    public final Runnable dismissLoadingRunnable = () -> retryQuickMatch();

    /**
     * Refreshes the quick-match button for the new captain. If this user is no longer captain, it
     * closes the loading dialog and cancels the pending retry, since only the captain may match.
     */
    private void onCaptainChanged(String id) {
        updateQuickMatchButton();
        if (!isCaptain()) {
            dismissLoading();
        }
    }
    private void onQuickMatchClick(View view) {
        requestQuickMatch();
    }
    /**
     * Once a game is in progress, matching has finished, so the pending flag is cleared and the
     * loading dialog and its delayed retry are dropped.
     */
    private void onGameStateChanged(Integer state) {
        updateQuickMatchButton();
        if (isGameInProgress()) {
            joinPending = false;
            dismissLoading();
        }
    }

    private void onViewerListClick(View view) {
        // Passes the room id under the same "id" extra key that this activity's injector reads.
        ServiceLocator.getInstance().build("/live/game_room_viewer_list").withString("id", roomId).navigation();
    }
    /**
     * Sets the footer's bottom padding to the navigation bar inset and keeps its other padding.
     * For example, a 126 px bar gives 126 px of bottom padding, replacing any earlier value. The
     * same insets are returned, so views further down still receive them.
     */
    public static WindowInsetsCompat applyNavBarInsets(View v, WindowInsetsCompat insets) {
        Insets navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        View footer = v.findViewById(R.id.layoutFooter);
        if (footer != null) {
            footer.setPadding(footer.getPaddingLeft(), footer.getPaddingTop(), footer.getPaddingRight(), navBarInsets.bottom);
        }
        return insets;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
            .appComponent(appComponent)
            .activity(this)
            .build()
            .injectGameRoomActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // The content view is set here through view binding, so the method returns 0 instead of a
        // layout resource id. setupGameView has to run after binding is assigned because it reads
        // binding.chatLayout.
        binding = ActivityGameRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // applyNavBarInsets looks the footer up inside chatLayout, so the listener is attached to
        // chatLayout and not to the root.
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatLayout, GameRoomActivity::applyNavBarInsets);
        setupGameView();
        binding.chatLayout.getFooterView().setupKeyboardSync(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Chat listeners and the RoomCallback are installed before joinRoom2, so later results and
        // kick events find them in place. onNewIntent calls this method again, which reinstalls
        // them and rejoins with the current roomId.
        setupChatLayout();
        startKeepAliveService();

        if (presenter != null) {
            presenter.joinRoom2(roomId);
            presenter.loadMiniGameList(roomId);
        }
    }
    public final void startKeepAliveService() {
        // On API 26 and above the service is started as a foreground service, and Android then
        // expects it to call startForeground within a few seconds. Any exception is only logged,
        // so the room still opens.
        try {
            Intent intent = new Intent(this, MediaProjectionService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } catch (Exception e) {
            android.util.Log.e("GameRoomActivity", "startKeepAliveService failed: " + e.getMessage());
        }
    }

    public final void stopKeepAliveService() {
        try {
            // Called only from exitRoomAndCleanup. Collapsing the room to the floating view leaves
            // the service running.
            Intent intent = new Intent(this, MediaProjectionService.class);
            stopService(intent);
        } catch (Exception e) {
            android.util.Log.e("GameRoomActivity", "stopKeepAliveService failed: " + e.getMessage());
        }
    }
    public final void setupGameView() {
        RuntimeConfigStore.getRuntimeConfig(BaseApplication.app);
        
        // 游戏视图的上下边距
        FrameLayout gameContainer = binding.chatLayout.getGameContainer();
        // The rect reserves screen space for the room UI around the game: no side insets, and a
        // bottom inset of 230 dp, which is 690 px at a density of 3.0.
        GameViewInfoModel.GameViewRectModel gameViewRectModel = new GameViewInfoModel.GameViewRectModel();
        gameViewRectModel.left = 0;
        // Top margin is 110 dp plus the value from BarUtils.getStatusBarHeight(). For example, at a
        // density of 3.0 the 110 dp part is 330 px.
        gameViewRectModel.top = DensityUtil.dp2px(Utils.getApp(), 110.0F) + BarUtils.getStatusBarHeight();
        gameViewRectModel.right = 0;
        gameViewRectModel.bottom = DensityUtil.dp2px(Utils.getApp(), 230.0F);
        gameViewModel.gameViewRectModel = gameViewRectModel;

        GameConfigModel.GameUi gameUi = gameViewModel.getGameConfigModel().ui;
        gameUi.cancel_join_btn.hide = false;
        gameUi.version.hide = true;

        // A null view means the game view is gone, so the container is cleared. A non-null view is
        // added to fill the whole container.
        gameViewModel.gameViewLiveData.observe(this, view -> {
            if (view == null) {
                gameContainer.removeAllViews();
            } else {
                gameContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        });
        // These observers are bound to the activity lifecycle, so captain and state changes are
        // delivered only while the activity is at least started.
        gameViewModel.captainUserIdLiveData.observe(this, this::onCaptainChanged);
        gameViewModel.gameStateLiveData.observe(this, this::onGameStateChanged);
        binding.chatLayout.findViewById(R.id.ivQuickMatch).setOnClickListener(this::onQuickMatchClick);
    }

    /**
     * The button is visible only to the captain while no game runs. Otherwise it is GONE, so it
     * takes no layout space.
     */
    public final void updateQuickMatchButton() {
        View btn = binding.chatLayout.findViewById(R.id.ivQuickMatch);
        boolean show = isCaptain() && !isGameInProgress();
        btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    /**
     * Compares the cached captain id with the logged-in user id. TextUtils.equals treats two nulls
     * as equal, so if neither id is known, this returns true.
     */
    public final boolean isCaptain() {
        String captainUserId = gameViewModel.getSudFSMMGCache().getCaptainUserId();
        String selfUserId = LoginUserService.getInstance().getId();
        return TextUtils.equals(selfUserId, captainUserId);
    }
    /**
     * Each guard stops the check silently. For example, a second tap before the 1030 result finds
     * joinPending true and returns, and a tap while the loading dialog shows returns at the next
     * check.
     */
    public final void requestQuickMatch() {
        if (!isCaptain()) return;
        if (isGameInProgress()) return;
        if (joinPending) return;
        if (loadingDialog3 != null && loadingDialog3.isShowing()) return;
        joinPending = true;
        presenter.checkGameFull2(roomId);
    }
    /**
     * Runs 3 seconds after the loading dialog appears. It re-checks captain and game state because
     * either may have changed during the wait, and it closes the dialog instead of matching. On
     * the match path the dialog stays open until a 1028 or 1029 result, or a state change,
     * dismisses it.
     */
    private void retryQuickMatch() {
        if (!isCaptain() || isGameInProgress()) {
            dismissLoading();
            return;
        }
        if (presenter != null) {
            presenter.quickMatch2(roomId);
        }
    }
    /**
     * Only states 1 and 2 count as in progress. Any other value, including 0, counts as not
     * started.
     */
    public final boolean isGameInProgress() {
        int gameState = gameViewModel.getSudFSMMGCache().getGameState();
        return gameState == 1
            || gameState == 2;
    }
    /**
     * Uses the same guards as requestQuickMatch. The dialog's close callback is dismissLoading, so
     * closing it by hand also cancels the retry. If shown at t=0, the retry runs at t=3000 ms
     * unless dismissLoading runs first.
     */
    public final void showLoadingDialog() {
        if (!isCaptain()) return;
        if (isGameInProgress()) return;
        if (loadingDialog3 != null && loadingDialog3.isShowing()) return;
        loadingDialog3 = new ComboGiftManager(this, this::dismissLoading);
        loadingDialog3.show();
        mainHandler.postDelayed(dismissLoadingRunnable, 3000);
    }

    public final void loginVoiceRoom(String token, String voiceRoomId) {
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.isUserStatusNotify = true;
        config.token = token;

        // 热切换：已在语音房中，直接切换到新房间
        if (!TextUtils.isEmpty(RoomManager.getInstance().getRoomId())) {
            RoomManager.getInstance().switchRoom(RoomManager.getInstance().getRoomId(), roomId, config);
            return;
        }

        // 普通登录
        LoginParams loginParams = new LoginParams(
            voiceRoomId,
            token,
            "voice",
            "group_room",
            LoginUserService.getInstance().getId(),
            LoginUserService.getInstance().getNickname()
        );

        // Success needs no further step here. A login failure finishes the activity without
        // running exitRoomAndCleanup.
        RoomManager.getInstance().loginRoom(loginParams, false, new LoginCallback() {
            @Override
            public void loginSuccess(String roomId) {
            }

            @Override
            public void loginFailed(int code, String msg) {
                android.util.Log.e("loginFailed", "登录语音房失败: " + msg);
                killMyself();
            }
        });
    }

    public final void joinChatGroup(String groupId) {
        // Joins with an empty join message. Success loads the chat history.
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                binding.chatLayout.loadMessages();
            }

            @Override
            public void onError(int code, String desc) {
                // Codes 10010 and 7012 lead to a full exit through leaveSeatAndExit, and 10013
                // still loads messages. Any other error is ignored, so the chat stays unloaded.
                if (code == 10010 || code == 7012) {
                    // 无法加入群聊，退出房间
                    leaveSeatAndExit();
                } else if (code == 10013) {
                    binding.chatLayout.loadMessages();
                }
            }
        });
    }

    public final void setupChatLayout() {
        binding.chatLayout.setDataProvider(LiveRoomChatManager.getInstance().getDataProvider());
        // Each callback's body decides what it triggers, whatever its name. For example,
        // onMessageClicked opens the gift panel, onInviteTap opens the more menu, onMicSwitch
        // opens the share dialog and onGiftButtonClick opens the mic apply list.
        binding.chatLayout.setOnGameChatActionListener(new GameChatLayout.GameChatActionListener() {
            @Override
            public void onMessageClicked() {
                binding.chatLayout.showGiftPanel(0);
            }

            @Override
            public void onMicStateChanged(boolean currentMicOpen) {
                // Only the request is sent here. The footer and RoomManager mic state change
                // later, when the 1013 or 1012 result arrives.
                if (currentMicOpen) {
                    presenter.openMic2(roomId, LoginUserService.getInstance().getId());
                } else {
                    presenter.clamMic2(roomId, LoginUserService.getInstance().getId());
                }
            }

            @Override
            public void onUserMicStateChanged(String userId, boolean micOpen) {
                FragmentManager fm = getSupportFragmentManager();
                // Looking up the fragment tag first means a second tap while the user dialog is up
                // does not stack another copy.
                if (fm.findFragmentByTag("GameUserInfoDialog") != null) {
                    return;
                }
                GameUserInfoDialog dialog = GameUserInfoDialog.newInstance(
                    micOpen, userId, roomId, isSelfOwner(), isCurrentUserAdmin(), isUserApplyingMic(userId)
                );
                dialog.setOnGameUserInfoActionListener((targetUid, targetName, giftReceiptType)
                    -> showGiftPanelFor(targetUid, targetName, giftReceiptType));
                dialog.show(fm, "GameUserInfoDialog");
            }

            @Override
            public void onFooterToggle(boolean isPrivate) {
                // false starts the go-on-mic flow through the permission check. true opens a
                // confirm dialog whose cancel listener sends downMic2 and whose confirm listener
                // only closes it.
                if (!isPrivate) {
                    checkMicPermission();
                } else {
                    new CommonConfirmDialog.Builder(GameRoomActivity.this)
                        .setTitle(getString(R.string.vgr_leave_mic))
                        .setContent(getString(R.string.vgr_confirm_leave_mic))
                        .setCancelListener(dialog -> confirmDownMic(dialog))
                        .setConfirmListener(dialog -> dismissDialog(dialog))
                        .show();
                }
            }

            @Override
            public void onHostAction() {
                GameMessageDialog dialog = GameMessageDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "GameMessageDialog");
            }

            @Override
            public void onBadgeUpdated(long mgId) {
                // Switches the running mini game to the given mg id for this room.
                gameViewModel.switchGame(GameRoomActivity.this, roomId, mgId);
            }

            @Override
            public void onInviteTap() {
                showGameMoreMenu();
            }

            @Override
            public void onMicSwitch() {
                showShareRoomDialog();
            }

            @Override
            public void onSeatsRefreshed() {
                // The reloaded list comes back as a 1007 result and replaces games.
                if (presenter != null) {
                    presenter.loadMiniGameList(roomId);
                }
            }

            @Override
            public void onMoreClick() {
                // The rename dialog needs the current title and game type, so it is skipped until
                // room info is loaded.
                if (roomInfo == null) return;
                ChangeRoomNameDialog dialog = ChangeRoomNameDialog.newInstance(roomId, roomInfo.getRoomTitle(), roomInfo.getGameType());
                dialog.show(getSupportFragmentManager(), "ChangeRoomNameDialog");
            }

            @Override
            public void onGiftButtonClick() {
                // Only the owner or an admin can open the mic apply list. Other users' taps do
                // nothing.
                if (isRoomOwnerId(LoginUserService.getInstance().getId()) || isAdmin(LoginUserService.getInstance().getId())) {
                    showMicApplyDialog();
                }
            }

            private void confirmDownMic(@NonNull CommonConfirmDialog dialog) {
                if (presenter != null) {
                    // The footer changes only when the 1008 or 122 result arrives. The dialog
                    // closes even when presenter is null.
                    presenter.downMic2(roomId, LoginUserService.getInstance().getId());
                }
                dialog.dismiss();
            }

            private void showGiftPanelFor(String targetUid, String targetName, String giftReceiptType) {
                binding.chatLayout.showGiftPanel(0, targetUid, targetName, giftReceiptType);
            }

            private void dismissDialog(@NonNull CommonConfirmDialog dialog) {
                dialog.dismiss();
            }
        });

        binding.chatLayout.getHeaderView().getBinding().ivAudienceCount.setOnClickListener(this::onViewerListClick);
        
        // Of these callbacks only kickRoom acts. Kicks for any other room id are ignored because
        // RoomManager is a shared singleton.
        RoomManager.getInstance().setRoomCallback(new RoomCallback() {
            @Override
            public void onUpdateOnlineCount(int onlineCount) {
            }

            @Override
            public void onUpdateLiveDuration(long liveDuration, String duration) {
            }

            @Override
            public void kickRoom(String kickedRoomId, String reason) {
                if (!TextUtils.equals(GameRoomActivity.this.roomId, kickedRoomId)) {
                    return;
                }
                // Clearing the stored room id means the next loginVoiceRoom does a fresh login
                // instead of a switch.
                RoomManager.getInstance().clearRoomId();
                killMyself();
            }

            @Override
            public void onDisconnect(String reason) {
            }
        });
    }

    /**
     * Owner and admin checks always use the logged-in user's id.
     */
    public final boolean isSelfOwner() {
        return isRoomOwnerId(LoginUserService.getInstance().getId());
    }

    public final boolean isCurrentUserAdmin() {
        return isAdmin(LoginUserService.getInstance().getId());
    }

    public final boolean isRoomOwnerId(String id) {
        // Returns false when either id is null or empty. For example, before room info loads
        // ownerId is null, so even the real owner gets false.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(ownerId)) return false;
        return TextUtils.equals(id, ownerId);
    }

    public final boolean isAdmin(String id) {
        // Delegates to the chat manager, whose admin list is set in updateAdmins.
        return LiveRoomChatManager.getInstance().isAdmin(id);
    }

    public final boolean isUserApplyingMic(String userId) {
        // Linear scan of the chat manager's apply list. A null list, or no matching user id, gives
        // false.
        List<LiveRoomSeatApply> applies = LiveRoomChatManager.getInstance().getMicApplyList();
        if (applies != null) {
            for (LiveRoomSeatApply apply : applies) {
                if (TextUtils.equals(apply.getUserId(), userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void updateAdmins(List<RoomAdmin> admins) {
        // Assumes the layout's chat manager is a LiveRoomChatManager, and the cast throws
        // otherwise. A null list reaches the chat manager as null but leaves the local list empty.
        LiveRoomChatManager chatManager = (LiveRoomChatManager) binding.chatLayout.getChatManager();
        chatManager.setAdmins(admins);
        this.admins.clear();
        if (admins != null) {
            this.admins.addAll(admins);
        }

        // The admin badges need the owner id, so they refresh only once roomInfo is set. onResult
        // assigns roomInfo before calling this, so the first load does refresh them.
        if (roomInfo != null) {
            binding.chatLayout.setRoomAdmins(this.admins, roomInfo.getOwnerId());
        }
    }

    public final void showMicApplyDialog() {
        MicApplyDialog.newInstance(roomId).show(getSupportFragmentManager(), "MicApplyDialog");
    }

    /**
     * Collapses instead of exiting: the room is registered with RoomManager as the floating view
     * before finishing, and the voice room login is kept. A null owner avatar becomes an empty
     * string. Without room info the activity just finishes.
     */
    public final void leaveRoom() {
        if (roomInfo == null) {
            killMyself();
            return;
        }
        RoomManager.getInstance().setRoomInfo(
            roomId, "voice", "group_room", "none",
            TextUtils.isEmpty(roomInfo.getOwnerAvatar()) ? "" : roomInfo.getOwnerAvatar(), roomId
        );
        RoomManager.getInstance().setFloatShowing(true);
        killMyself();
    }

    public final boolean isTouchOutsideFooter(View v, MotionEvent event) {
        // Only a focused EditText can have a keyboard to hide, so any other focused view, or none,
        // returns false.
        if (v == null || !(v instanceof EditText)) {
            return false;
        }
        View footer = null;
        if (binding != null && binding.chatLayout != null) {
            footer = binding.chatLayout.findViewById(R.id.layoutFooter);
        }
        // If the footer is not found, the focused view's own bounds are used instead.
        if (footer == null) {
            footer = v;
        }
        int[] location = new int[]{0, 0};
        footer.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + footer.getHeight();
        int right = left + footer.getWidth();
        // Bounds are inclusive. For example, a footer at (0, 1800) that is 1080x200 gives a touch
        // at y=1700 as outside (true) and one at y=1900 as inside (false).
        return !(event.getRawX() >= left && event.getRawX() <= right && event.getRawY() >= top && event.getRawY() <= bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on ACTION_DOWN, so a drag that starts in the footer keeps the keyboard. The
        // event is always passed on afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideFooter(v, event)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onResult(int code, Object data) {
        // A 1003 result without data is dropped. With a GameRoomInfoBean, roomInfo and ownerId are
        // set before bindRoomInfo and updateAdmins, which read them. Then the voice login, game
        // switch, group info and group join follow. A mic type of 1 means free mode, and any other
        // value means approval mode.
        if (code == 1003) {
            if (data == null) return;
            
            if (data instanceof GameRoomInfoBean) {
                roomInfo = (GameRoomInfoBean) data;
                ownerId = roomInfo.getOwnerId();
                int freeMicCode = roomInfo.getMicType();
                micMode = freeMicCode == 1 ? "FREE_MODE" : "APPROVE_MODE";
                binding.chatLayout.bindRoomInfo(roomInfo);
                updateAdmins(roomInfo.getAdminList());
                loginVoiceRoom(roomInfo.getLoginRoomToken(), roomInfo.getRoomId());

                gameViewModel.switchGame(this, roomId, roomInfo.getMgId());

                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setId(roomInfo.getRoomId());
                groupInfo.setChatName(roomInfo.getRoomTitle());
                groupInfo.setFaceUrl(roomInfo.getOwnerAvatar());
                groupInfo.setOwner(roomInfo.getOwnerId());
                groupInfo.setType(2);
                binding.chatLayout.setGroupInfo(groupInfo);
                joinChatGroup(roomInfo.getRoomId());
            }
        } else if (code == 1004) {
            // Status 2 publishes this user's stream with a JSON string holding the avatar and pull
            // token. Status 1 only shows a success toast and publishes nothing. Any other status
            // shows a failure toast.
            if (data instanceof VoiceRoomOnCheck) {
                VoiceRoomOnCheck checkResult = (VoiceRoomOnCheck) data;

                // With status 2 the user goes on mic. Throughout this class setMicEnabled gets the
                // same value as the footer's mic-open flag, so the two must be changed together.
                if (checkResult.getStatus() == 2) {
                    JsonObject extraInfo = new JsonObject();
                    extraInfo.addProperty("avatar", LoginUserService.getInstance().getAvatar());
                    extraInfo.addProperty("pullStreamToken", checkResult.getPullStreamToken());

                    PublishStreamParams publishParams = new PublishStreamParams();
                    publishParams.setTitle("")
                            .setStreamId(checkResult.getStreamId())
                            .setStreamToken(checkResult.getPushStreamToken())
                            .setExtraInfo(extraInfo.toString());

                    RoomManager.getInstance().startPublishing(publishParams);
                    RoomManager.getInstance().setMicEnabled(true);

                    binding.chatLayout.getFooterView().setIsOnMic(true);
                    binding.chatLayout.getFooterView().setIsMicOpen(true);

                } else if (checkResult.getStatus() == 1) {
                    showToast(getString(R.string.vgr_mic_on_success));
                } else {
                    showToast(getString(R.string.vgr_mic_on_failed));
                }
            }
        } else if (code == 1008 || code == 122) {
            // A 1008 or 122 result takes the user fully off mic: the mic is disabled and the
            // footer is both off mic and closed.
            RoomManager.getInstance().setMicEnabled(false);
            binding.chatLayout.getFooterView().setIsOnMic(false);
            binding.chatLayout.getFooterView().setIsMicOpen(false);
        } else if (code == 1012) {
            // A 1012 result closes the mic but leaves the user on the seat, so only the open flag
            // changes.
            RoomManager.getInstance().setMicEnabled(false);
            binding.chatLayout.getFooterView().setIsMicOpen(false);
            showToast(getString(R.string.vgr_mic_closed));
        } else if (code == 1009) {
            // A 1009 result only finishes the activity, with no chat, game or voice cleanup.
            killMyself();
        } else if (code == 1013) {
            // A 1013 result with status 2 opens the mic, and status 1 only shows a toast. Other
            // statuses show a failure toast.
            if (data instanceof VGROpenMicBean) {
                VGROpenMicBean micBean = (VGROpenMicBean) data;
                if (micBean.getStatus() == 1) {
                    showToast(getString(R.string.vgr_open_mic_success));
                } else if (micBean.getStatus() == 2) {
                    RoomManager.getInstance().setMicEnabled(true);
                    binding.chatLayout.getFooterView().setIsMicOpen(true);
                    showToast(getString(R.string.vgr_mic_opened));
                } else {
                    showToast(getString(R.string.vgr_open_mic_failed));
                }
            }
        } else if (code == 1030) {
            // The flag is cleared before the finishing checks, so it is reset in every case. A
            // Boolean true means full. Anything else, including false, null or a non-Boolean,
            // shows the loading dialog that schedules the retry.
            joinPending = false;
            if (isFinishing() || isDestroyed()) return;
            if (!isCaptain() || isGameInProgress()) return;
            if (data instanceof Boolean && (Boolean) data) {
                Toaster.show(getString(R.string.vgr_game_seats_full));
            } else {
                showLoadingDialog();
            }
        } else if (code == 1031) {
            // A 1031 result only clears the flag, so the captain can tap again.
            joinPending = false;
        } else if (code == 1007) {
            // A 1007 result replaces the game list read by the more menu, and non-List data is
            // ignored.
            if (data instanceof List) {
                this.games = (List<GameBean>) data;
            }
        } else if (code == 1014) {
            if (data instanceof Integer) {
                // An auto-on value of 1 means free mode, and any other value means approval mode.
                int currentAutoOn = (Integer) data;
                micMode = currentAutoOn == 1 ? "FREE_MODE" : "APPROVE_MODE";
                showToast(getString(currentAutoOn == 1 ? R.string.vgr_free_mic_enabled : R.string.vgr_approve_mic_enabled));
            }
        } else if (code == 1017 || code == 1018) {
            Toaster.show(getString(R.string.vgr_op_success));

            // Admin changes reload the admin list, which returns as a 1022 result and fills the
            // settings popup.
            if (presenter != null) {
                presenter.loadRoomAdminList(roomId);
            }
        } else if (code == 1019) {
            Toaster.show(getString(R.string.vgr_op_success));
            // Blacklist changes reload the blacklist, which returns as a 1023 result.
            if (presenter != null) {
                presenter.loadRoomBlackList(roomId);
            }
        } else if (code == 1022) {
            if (data instanceof List) {
                List adminList = (List) data;
                // If the settings popup was never opened, the list is dropped.
                if (settingsPopup != null) {
                    settingsPopup.setAdmins(adminList);
                }
            }
        } else if (code == 1023) {
            if (data instanceof List) {
                List blackList = (List) data;
                if (settingsPopup != null) {
                    settingsPopup.setBlacklist(blackList);
                }
            }
        } else if (code == 1027) {
            // A 1027 result performs the full teardown.
            exitRoomAndCleanup();
        } else if (code == 1028 || code == 1029) {
            // A 1028 or 1029 result ends the quick-match wait and cancels any pending retry.
            dismissLoading();
        }
    }

    public final void showGameMoreMenu() {
        if (roomInfo == null) return;

        // Ownership here uses the user service's isSelf check on the room's owner id, not ownerId.
        boolean isOwner = LoginUserService.getInstance().isSelf(roomInfo.getOwnerId());
        GameBean currentGame = null;
        if (games != null) {
            for (GameBean game : games) {
                if (game.isGamePlay()) {
                    currentGame = game;
                    break;
                }
            }
        }

        morePopup = new GameRoomMorePopup(this, isOwner, games, currentGame);
        morePopup.setOnRoomMoreListener(new GameRoomMorePopup.OnRoomMoreListener() {
            @Override
            public void onGameSelected(GameBean game) {
                // Picking the game already being played does nothing. Any other game asks for
                // confirmation, and the dialog's cancel listener is the one that sends
                // editGameType.
                if (game.isGamePlay()) return;

                new CommonConfirmDialog.Builder(GameRoomActivity.this)
                        .setTitle(getString(R.string.vgr_switch_game_mode))
                        .setContent(getString(R.string.vgr_confirm_switch_game))
                        .setCancelListener(dialog -> confirmSwitchGame(game, dialog))
                        .setConfirmListener(dialog -> dismissDialog(dialog))
                        .show();
            }

            private void confirmSwitchGame(GameBean game, @NonNull CommonConfirmDialog dialog) {
                if (presenter != null && roomInfo != null) {
                    presenter.editGameType(roomId, game.getType());
                }
                // The popup is closed along with the dialog whether or not the edit request was
                // sent.
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                dialog.dismiss();
            }

            private void dismissDialog(@NonNull CommonConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSetting() {
                showSettingsPopup();
            }

            @Override
            public void onCollapse() {
                // Collapse keeps the room alive in the floating view, while exit leaves the game
                // seat and tears everything down.
                leaveRoom();
            }

            @Override
            public void onExit() {
                leaveSeatAndExit();
            }
        });
        morePopup.showPopupWindow();
    }

    /**
     * Order of the teardown: exit the chat, destroy the game, quit the chat group (its result is
     * not observed), stop the keep-alive service, log out of the voice room, then finish. Unlike
     * leaveRoom, it sets no floating view.
     */
    public final void exitRoomAndCleanup() {
        if (binding.chatLayout != null) {
            binding.chatLayout.exitChat();
        }
        gameViewModel.destroyMG();
        V2TIMManager.getInstance().quitGroup(roomId, null);
        stopKeepAliveService();
        RoomManager.getInstance().logoutRoom();
        killMyself();
    }

    public void leaveSeatAndExit() {
        String playerId = LoginUserService.getInstance().getId();
        // Stages are checked from the furthest one first, so only one branch runs, and it undoes
        // every stage from there down: playing, then ready, then in the game. A user in none of
        // them sends nothing.
        if (gameViewModel.getSudFSMMGCache().playerIsPlaying(playerId)) {
            gameViewModel.sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
            gameViewModel.sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
            gameViewModel.notifyAPPCommonSelfInV2(false, -1, true, 1);
        } else if (gameViewModel.getSudFSMMGCache().playerIsReady(playerId)) {
            gameViewModel.sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
            gameViewModel.notifyAPPCommonSelfInV2(false, -1, true, 1);
        } else if (gameViewModel.getSudFSMMGCache().playerIsIn(playerId)) {
            gameViewModel.notifyAPPCommonSelfInV2(false, -1, true, 1);
        }
        exitRoomAndCleanup();
    }

    public final void showSettingsPopup() {
        if (roomInfo == null) return;

        // Role flags are read once when the popup opens, and the listener uses these copies, so
        // role changes while it is open are not seen.
        boolean isOwner = isRoomOwnerId(LoginUserService.getInstance().getId());
        boolean isAdmin = isCurrentUserAdmin();
        boolean isFreeMode = TextUtils.equals(micMode, "FREE_MODE");

        settingsPopup = new GameRoomSettingsPopup(this, isOwner, isAdmin, isFreeMode, null, null);
        settingsPopup.setOnSettingsListener(new GameRoomSettingsPopup.OnSettingsListener() {
            @Override
            public void onFreeMicChanged(boolean isFree) {
                if (isOwner || isAdmin) {
                    // Sends 1 for free mode and 2 for approval mode.
                    presenter.editRoomMic2(roomId, isFree ? 1 : 2);
                }
            }

            @Override
            public void onAdminClick() {
                ActivityNavigator.openGameRoomAdmins(GameRoomActivity.this, roomId);
                if (settingsPopup != null) {
                    settingsPopup.dismiss();
                }
            }

            @Override
            public void onBlacklistClick() {
                ActivityNavigator.openGameRoomBlacklist(GameRoomActivity.this, roomId);
                if (settingsPopup != null) {
                    settingsPopup.dismiss();
                }
            }
        });
        settingsPopup.showPopupWindow();
        // The lists are requested after the popup exists, so their 1022 and 1023 results find
        // settingsPopup set.
        if (presenter != null) {
            presenter.loadRoomAdminList(roomId);
            presenter.loadRoomBlackList(roomId);
        }
    }

    public final void showShareRoomDialog() {
        if (roomInfo == null) return;

        FragmentManager fm = getSupportFragmentManager();
        // Looking up the fragment tag first keeps a second tap from opening another share dialog.
        if (fm.findFragmentByTag("ShareRoomDialog") != null) {
            return;
        }

        ShareRoomDialog.newInstance(roomId).show(fm, "ShareRoomDialog");
    }

    public final void checkMicPermission() {
        // If RECORD_AUDIO is already granted, the explanation dialog is skipped and the request
        // goes straight through.
        if (RefreshListener.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            requestMicPermission();
            return;
        }

        // The dialog is built on the current top activity from AppManager, not on this activity.
        ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getCurrentActivity());
        dialog.getTitleView().setText("申请麦克风权限");
        dialog.getContentView().setText("她聊需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
        dialog.getConfirmView().setText("授权");
        dialog.getCancelView().setText("取消");
        // Confirm runs the permission request and then closes the dialog, while cancel only closes
        // it.
        dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                requestMicPermission();
                dialog.dismiss();
            }
        });
        dialog.getCancelView().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    
    public final void requestMicPermission() {
        if (presenter != null) {
            // If permission is granted, applyMic2 is sent, and its result comes back as 1004. A
            // denial shows one of two toasts, depending on whether the user chose not to be asked
            // again.
            presenter.requestAudioPermission(new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionSuccess() {
                    if (presenter != null) {
                        if (TextUtils.equals(micMode, "APPROVE_MODE") &&
                            !isRoomOwnerId(LoginUserService.getInstance().getId()) &&
                            !isAdmin(LoginUserService.getInstance().getId())) {
                            presenter.applyMic2(roomId);
                        } else {
                            presenter.applyMic2(roomId);
                        }
                    }
                }

                @Override
                public void onRequestPermissionFailure(List<String> deniedPermissions) {
                    showToast(getString(R.string.vgr_mic_permission_failed));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                    showToast(getString(R.string.vgr_mic_permission_tips));
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The game is paused on every pause, but callbacks are only released when the activity is
        // finishing.
        gameViewModel.onPause();
        if (roomInfo == null) {
            if (isFinishing()) {
                RoomManager.getInstance().setRoomCallback(null);
            }
            return;
        }

        // When finishing, the room and media listeners are dropped so RoomManager stops calling
        // into this activity. If the voice room is still logged in, the room is registered as the
        // floating view.
        if (isFinishing()) {
            RoomManager.getInstance().setRoomCallback(null);
            RoomManager.getInstance().setMediaListener(null);

            if (RoomManager.getInstance().isLoggedIn()) {
                RoomManager.getInstance().setRoomInfo(
                    roomId, "voice", "group_room", "none",
                    TextUtils.isEmpty(roomInfo.getOwnerAvatar()) ? "" : roomInfo.getOwnerAvatar(), roomId
                );

                RoomManager.getInstance().setFloatShowing(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        gameViewModel.onResume();
        // The room is on screen again, so the floating view is hidden.
        RoomManager.getInstance().setFloatShowing(false);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the pending retry cannot fire after destruction.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Safe to call repeatedly. It cancels the retry, closes the dialog if it is showing, and
     * clears the reference so showLoadingDialog can build a new one.
     */
    public final void dismissLoading() {
        mainHandler.removeCallbacks(dismissLoadingRunnable);
        if (loadingDialog3 != null) {
            if (loadingDialog3.isShowing()) {
                loadingDialog3.dismiss();
            }
            loadingDialog3 = null;
        }
    }

    @Override
    public void killMyself() {
        // Only finishes. Any teardown is up to the caller.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject so the injector reads the new "id" extra. If that
        // extra is missing, roomId keeps its old value before initData rejoins.
        setIntent(intent);
        ServiceLocator.getInstance().inject(this);
        initData(null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "EVENT_VGR_EDIT_ROOM_NAME_SUCCESS")
    public void onEditRoomNameSuccess(Object data) {
        // Only String data updates the cached title and rebinds the header, and nothing happens
        // before room info loads.
        if (roomInfo != null && data instanceof String) {
            roomInfo.setRoomTitle((String) data);
            binding.chatLayout.bindRoomInfo(roomInfo);
        }
    }

    @Subscriber(tag = "RECONNECTED_VGR_ROOM")
    public void onEvent(final LiveRoomEvent liveRoomEvent) {
        // Other event codes are ignored.
        if (liveRoomEvent.code == 1002) {
            // 网络恢复，重新加入房间（joinRoom 回调会重新加群）
            presenter.joinRoom2(roomId);
        }
    }

    @Subscriber(tag = "send_gift_failed")
    public void sendGiftFailed(int sendGiftErrorCode) {
        // The error code is not used: any failure opens the limit page with this fixed message,
        // unless the message is empty.
        String errorMsg = getString(R.string.error_msg_send_gift_free_gold_limit);
        if (!TextUtils.isEmpty(errorMsg)) {
            ActivityNavigator.openFreeGoldLimit(this, errorMsg, "other");
        }
    }

    @Override
    public void onBackPressed() {
        // Back collapses the room to the floating view instead of exiting.
        leaveRoom();
    }
}
