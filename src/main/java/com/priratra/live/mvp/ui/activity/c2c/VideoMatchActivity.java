/*
 * Runs the one-to-one video matching screen. On start it shows a privilege popup, a one-time rule
 * popup, or goes straight to a camera and microphone permission request. After permission it
 * either starts matching at once or, when launched with the active action, runs a ten-second
 * countdown that then falls back into matching. A Timer posts each tick to the UI thread, and
 * shared fields track the countdown and its task. Back, destroy and minimize each stop matching or
 * the countdown in their own way, and onResume clears the floating-window flag that minimizing
 * sets.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import app.analytics.callback.EventBroadcaster;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import app.account.CallManager;

import app.injection.LiveAppComponent;

import app.live.room.MediaPlayerController;
import app.live.room.RoomManager;

import app.util2.PermissionHelper;
import app.util2.Preconditions;

import app.context.AppContextHolder;

import dialog.ConfirmDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.message.mvp.model.entity.dialog.CommonWarningData;
import com.priratra.her.message.mvp.ui.widget.RadarView;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import java.text.MessageFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 功能：视频匹配
 **/
@Route(path = "/live/video_match")
public class VideoMatchActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
    /**
     * Assigned in initView, which initData calls first; the countdown and permission callbacks use
     * it later.
     */
    public RadarView radarView;
    /**
     * Each of these two popups is built only on its path through initData and may stay null;
     * onDestroy checks them before dismissing.
     */
    public QuickPopup privilegePopup;
    public QuickPopup rulePopup;
    public TextView autoMatchTipsView;
    public Button minimizeButton;
    /**
     * The currently scheduled countdown task, or null when no countdown runs; refreshCountdown
     * compares against it to drop stale ticks.
     */
    public TimerTask autoMatchTask;
    public Timer countdownTimer;
    /**
     * Seconds left before automatic matching; startCountdown resets it to 10 each time.
     */
    public int countdownSeconds = 10;
    public final int stateIdle = 0;
    public final int stateActive = 1;
    /**
     * Filled from the "action" route extra; stateActive starts the countdown after permission is
     * granted, any other value starts matching at once.
     */
    @Autowired(name = "action")
    public int action = stateIdle;
    @Autowired(name = "pageFrom")
    public String pageFrom;
    @Autowired(name = "KEY_PAY_ENTRANCE")
    public String payEntrance;

    public CheckBox openCameraCheckBox;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.builder().appComponent(appComponent)
                .activity(this)
                .build()
                .injectVideoMatchActivity(this);
    }

    /**
     * Pauses the countdown while the video card purchase dialog is open and restarts it from 10
     * when the dialog closes, but only if still in the active state.
     */
    @Subscriber(tag = "EVENT_BUY_VIDEO_CARD_DIALOG")
    public void buyVideoDialog(boolean show) {
        // Events can arrive after the activity starts finishing, when the views and timer must not
        // be touched.
        if (isFinishing() || isDestroyed()) return;
        if (show) {
            cancelCountdown();
        } else if (action == stateActive) {
            startCountdown();
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_c2c_video_match;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    /**
     * Neither an outside tap nor back closes this popup, so the match button is the only way on;
     * the trailing true flag dismisses the popup on that click.
     */
    public void showRulePopup() {
        rulePopup = QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_live_video_match_rule)
                .config(new QuickPopupConfig()
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.btnMatch, this::onRuleConfirmClicked, true))
                .build();
        rulePopup.showPopupWindow();
    }

    /**
     * The detail button keeps the popup open (false flag) while its handler leaves the screen; the
     * close button dismisses it and also leaves.
     */
    public void showPrivilegePopup() {
        privilegePopup = QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_live_video_match_privilege)
                .config(new QuickPopupConfig()
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.btnViewDetail, this::onViewDetailClicked, false)
                        .withClick(R.id.btnClose, this::onCloseClicked, true))
                .build();
        privilegePopup.showPopupWindow();
    }

    /**
     * Views are set up before any branch because the permission callbacks and the countdown use
     * the fields that initView assigns.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        if (presenter != null) {
            presenter.loadBanState(0);
            presenter.checkVideoCall(1, payEntrance);
        }
        // Exactly one of the three paths runs: privilege popup, rule popup, or the permission
        // request. The two popup paths reach the permission request only through the rule confirm
        // button.
        if (LoginUserService.getInstance().getSex() == 2 &&
                LoginUserService.getInstance().getLoginUerInfo() != null &&
                LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
            showPrivilegePopup();
        } else if (!LoginService.isShowVideoMatchRule(this)) {
            showRulePopup();
        } else {
            requestVideoPermissions();
        }
    }

    /**
     * State 0 carries the ban check result: a banned user is sent to the warning page with the
     * data as JSON and this screen is left. Any non-ban result for state 0 does nothing. State 1
     * always leaves, and other states are ignored.
     */
    @Override
    public void onResult(int state, Object data) {
        if (state == 0) {
            if (data instanceof CommonWarningData &&
                    ((CommonWarningData) data).ban) {
                ActivityNavigator.openCommonWarning(
                        new Gson().toJson(data));
                onBackPressed();
            }
        } else if (state == 1) {
            onBackPressed();
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为空
     */
    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before the base class shows it.
        Preconditions.checkNotNullWithMessage(message);
        super.showToast(message);
    }

    public void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView avatarView = findViewById(R.id.ivAvatar);
        radarView = findViewById(R.id.radarView);
        minimizeButton = findViewById(R.id.btnBackground);
        autoMatchTipsView = findViewById(R.id.tvAutoMatchTips);
        openCameraCheckBox = findViewById(R.id.cb_is_open_camera);
        initToolbarWithDefaultIcon(true, getStringById(R.string.live_video_match));
        toolbar.setNavigationIcon(R.drawable.ic_return_white);
        radarView.startScan();
        GlideUtil.loadCircleImage(LoginUserService.getInstance().getAvatar(),avatarView);
        // The checkbox is the inverse of the stored flag: the default true leaves it unchecked,
        // and the listener stores the negation, so checking it saves false.
        if (SPUtils.getInstance().getBoolean("key_video_match_call_mode", true)) {
            openCameraCheckBox.setChecked(false);
        } else {
            openCameraCheckBox.setChecked(true);
        }
        openCameraCheckBox.setOnCheckedChangeListener((view, isOpenCall) -> {
            SPUtils.getInstance().put("key_video_match_call_mode", !isOpenCall);
        });

        // Marks the room as a video match in progress before any matching starts.
        RoomManager.getInstance().setRoomInfo("", "video", "c2c_match", "matching", "", null);
        minimizeButton.setOnClickListener(this::onMatchButtonClicked);
        findViewById(R.id.tv_q).setOnClickListener(this::onTipsClicked);
        findViewById(R.id.iv_qu).setOnClickListener(this::onVideoCardHelpClicked);
        // With zero video cards both help views are hidden; otherwise the label shows the count,
        // e.g. 3 cards gives "视频卡x3".
        if (LoginUserService.getInstance().getLoginUerInfo().getVideoCard() == 0) {
            findViewById(R.id.tv_q).setVisibility(View.GONE);
            findViewById(R.id.iv_qu).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_q)).setText("视频卡x" + LoginUserService.getInstance().getLoginUerInfo().getVideoCard());
        }

    }

    /**
     * Does nothing when the presenter is absent. Without the permissions it first shows an
     * explanation dialog whose cancel button closes the screen; with them it requests directly.
     * Both branches also restart the main background audio at full volume.
     */
    public void requestVideoPermissions() {
        if (presenter != null) {
            if (!PermissionUtils.checkPermission(3,this)) {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.getTitleView().setText("申请视频通话相关权限");
                dialog.getMessageView().setText("星语需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。");
                dialog.getConfirmButton().setText("授权");
                dialog.getCancelButton().setText("取消");
                dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                        killMyself();
                    }
                });
                dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        presenter.requestRecordPermissions(VideoMatchActivity.this, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // The active action skips immediate matching: it stops the radar
                                // and shows a 10-second countdown with a continue button.
                                // Otherwise scanning and the match period begin at once.
                                if (action == stateActive) {
                                    startCountdown();
                                    radarView.stopScan();
                                    minimizeButton.setText(R.string.continue_match);
                                    autoMatchTipsView.setText(MessageFormat.format(getStringById(R.string.live_video_match_auto_match_after), 10));
                                } else {
                                    radarView.startScan();
                                    EventBroadcaster.setAttribute(AppContextHolder.getApplication(), pageFrom);
                                    CallManager.getInstance().startMatchPeriod(pageFrom);
                                }
                            }

                            @Override
                            public void onRequestPermissionFailure(List<String> permissions) {
                                showToast(getStringById(R.string.permission_error_video));
                                RoomManager.getInstance().resetRoom();
                                killMyself();

                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                showToast(getStringById(R.string.permission_error_video));
                                RoomManager.getInstance().resetRoom();
                                killMyself();

                            }
                        });
                        // The explanation dialog is closed right after the request is issued; the
                        // result comes later through the callback.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // The audio starts while the explanation dialog is still open, before the user
                // answers.
                MediaPlayerController.getInstance().stopMain();
                MediaPlayerController.getInstance().setMainVolume(100);
                MediaPlayerController.getInstance().loadMainSource("https://cdn.media.example/musics/%E8%A7%86%E9%A2%91%E5%8C%B9%E9%85%8D%E9%9F%B3%E4%B9%90.mp3", null);
            } else {
                if (null != presenter) {
                    presenter.requestRecordPermissions(this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            if (action == stateActive) {
                                startCountdown();
                                radarView.stopScan();
                                minimizeButton.setText(R.string.continue_match);
                                autoMatchTipsView.setText(MessageFormat.format(getStringById(R.string.live_video_match_auto_match_after), 10));
                            } else {
                                radarView.startScan();
                                EventBroadcaster.setAttribute(AppContextHolder.getApplication(), pageFrom);
                                CallManager.getInstance().startMatchPeriod(pageFrom);
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast(getStringById(R.string.permission_error_video));
                            RoomManager.getInstance().resetRoom();
                            killMyself();
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            showToast(getStringById(R.string.permission_error_video));
                            RoomManager.getInstance().resetRoom();
                            killMyself();
                        }
                    });
                }
                MediaPlayerController.getInstance().stopMain();
                MediaPlayerController.getInstance().setMainVolume(100);
                MediaPlayerController.getInstance().loadMainSource("https://cdn.media.example/musics/%E8%A7%86%E9%A2%91%E5%8C%B9%E9%85%8D%E9%9F%B3%E4%B9%90.mp3", null);
            }
        }
    }

    /**
     * Leaving records the call duration, stops the countdown and the match period, and logs out of
     * the room, so a later return starts fresh.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBroadcaster.scheduleRepeat(this,CallManager.getInstance().getCallDurationSeconds(),false);
        cancelCountdown();
        CallManager.getInstance().stopMatchPeriod();
        RoomManager.getInstance().logoutRoom();
    }

    /**
     * Cancelling the countdown here keeps ticks from being posted to views after destroy; both
     * popup fields are cleared after any dismiss.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        if (privilegePopup != null && privilegePopup.isShowing()) {
            privilegePopup.dismiss();
        }
        privilegePopup = null;
        if (rulePopup != null && rulePopup.isShowing()) {
            rulePopup.dismiss();
        }
        rulePopup = null;
        MediaPlayerController.getInstance().stopMain();
    }

    /**
     * Opens the upload page and then leaves this screen, so matching never starts on this path.
     */
    private void onViewDetailClicked(View view) {
        ActivityNavigator.openVideoShowUpload(this, null);
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * Storing the flag first means the next initData skips the rule popup and requests permissions
     * directly.
     */
    private void onRuleConfirmClicked(View view) {
        LoginService.updateShowVideoMatchRule(this);
        requestVideoPermissions();
    }

    private void onTipsClicked(View view) {
        showVideoCardRules();
    }

    private void onVideoCardHelpClicked(View view) {
        showVideoCardRules();
    }

    /**
     * The popup is shown before its cancel button is hidden; the confirm button only closes it.
     */
    public void showVideoCardRules() {
        MessagePopup messagePopup = new MessagePopup(VideoMatchActivity.this);
        messagePopup.getTitleView().setText("视频卡说明");
        messagePopup.getMessageView().setText("1、使用视频卡可以免费与异性视频1分钟，超出时间正常扣费;\n"+
                "2、接通时优先使用视频卡;");
        messagePopup.showPopupWindow();
        messagePopup.getCancelButton().setVisibility(View.GONE);
        messagePopup.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messagePopup.dismiss();
            }
        });
    }

    /**
     * In the active state the button skips the rest of the countdown and starts matching now,
     * switching the label to minimize. In the idle state it raises the floating-window flag and
     * closes the screen while matching goes on; onResume clears the flag.
     */
    private void onMatchButtonClicked(View view) {
        if (action == stateActive) {
            action = stateIdle;
            cancelCountdown();
            radarView.startScan();
            minimizeButton.setText("最小化");
            autoMatchTipsView.setText(R.string.live_match_progress);
            EventBroadcaster.setAttribute(AppContextHolder.getApplication(), pageFrom);
            CallManager.getInstance().startMatchPeriod(pageFrom);
        } else {
            RoomManager.getInstance().setFloatShowing(true);
            killMyself();
        }
    }

    /**
     * Post-decrement returns the old value: with 10 seconds left it returns 10 and leaves 9.
     */
    public static int decrementCountdown(VideoMatchActivity a) {
        return a.countdownSeconds--;
    }

    /**
     * These static helpers give the anonymous countdown task access to the activity's fields and
     * methods.
     */
    public static Button getMinimizeButton(VideoMatchActivity a) {
        return a.minimizeButton;
    }

    public static TextView getAutoMatchTipsView(VideoMatchActivity a) {
        return a.autoMatchTipsView;
    }

    public static RadarView getRadarView(VideoMatchActivity a) {
        return a.radarView;
    }

    public static int getCountdownSeconds(VideoMatchActivity a) {
        return a.countdownSeconds;
    }

    public static void cancelCountdownOf(VideoMatchActivity a) {
        a.cancelCountdown();
    }

    public static void startCountdownOf(VideoMatchActivity a) {
        a.startCountdown();
    }

    /**
     * Safe to call repeatedly: each field is cancelled only when set, then nulled, so later calls
     * do nothing.
     */
    public void cancelCountdown() {
        if (autoMatchTask != null) {
            autoMatchTask.cancel();
            autoMatchTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * The count is reset before the old task is cancelled. The first tick runs after 1 s and then
     * every second: 10 ticks show 9 down to 0, and the tenth switches to matching.
     */
    public void startCountdown() {
        countdownSeconds = 10;
        cancelCountdown();
        countdownTimer = new Timer();
        autoMatchTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so the countdown and view update are
                // posted to the UI thread.
                autoMatchTipsView.post(() -> refreshCountdown());
            }

            private void refreshCountdown() {
                // A tick posted before a cancel or restart may still run. Without this check it
                // would decrement the new countdown or act after cancelCountdown.
                if (autoMatchTask != this) return;
                decrementCountdown(VideoMatchActivity.this);
                autoMatchTipsView.setText(MessageFormat.format(getStringById(R.string.live_video_match_auto_match_after), getCountdownSeconds(VideoMatchActivity.this)));
                // When the count reaches 0, the state returns to idle, the timer stops, and the UI
                // and match period switch to matching exactly as the match button does.
                if (getCountdownSeconds(VideoMatchActivity.this) == 0) {
                    action = stateIdle;
                    cancelCountdownOf(VideoMatchActivity.this);
                    getRadarView(VideoMatchActivity.this).startScan();
                    getMinimizeButton(VideoMatchActivity.this).setText("最小化");
                    getAutoMatchTipsView(VideoMatchActivity.this).setText(R.string.live_match_progress);
                    CallManager.getInstance().startMatchPeriod(pageFrom);
                }
            }
        };
        countdownTimer.schedule(autoMatchTask, 1000, 1000);
    }

    /**
     * Returning to this screen turns off the floating-window flag that minimizing set.
     */
    @Override
    public void onResume() {
        super.onResume();
        RoomManager.getInstance().setFloatShowing(false);
    }
}
