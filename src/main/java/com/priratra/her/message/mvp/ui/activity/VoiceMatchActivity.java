/*
 * Drives the voice-match waiting screen. initData reads the intent user and the music preference,
 * builds the views and listeners, then picks a start path by gender and stored flags that leads to
 * pendingHandler, which asks the presenter for a match every 15 seconds. Presenter replies come
 * back through onResult, keyed by the request code each call passed, and either open dialogs
 * (failure, pay, rights reminder) or start the matched-user danmu rotation. Event-bus subscribers
 * react to agree, call-finished, close and success events, while onResume and onPause toggle
 * isForeground, which gates background music and its replay loop. onDestroy clears both handlers
 * and the countdown so no queued work outlives the page.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.media.FileUtils;
import app.media.AudioPathResolver;

import app.live.room.MediaPlayerController;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import app.account.MatchDanmuManager;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anbetter.danmuku.DanMuView;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.VoiceMatchManager;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.TextSwitchView;
import com.priratra.her.commonsdk.widget.WaveView;
import com.priratra.her.expose.model.VoiceUser;
import com.priratra.her.expose.model.voicematch.InviteUser;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.MatchUser;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.popup.AuthoritySuccessDialog;
import com.priratra.her.message.mvp.ui.popup.BackgroundTipsDialog;
import com.priratra.her.message.mvp.ui.popup.MatchAuthorityDialog;
import com.priratra.her.message.mvp.ui.popup.MatchFailDialog;
import com.priratra.her.message.mvp.ui.popup.RightsReminderPopup;
import com.priratra.her.message.mvp.ui.popup.VoiceSummaryPopup;

import app.seal.dialog.VoiceRuleDialog;

import app.util2.Preconditions;

import download.DownloadManager;

import app.chat2.VoiceMatchFloatManager;

import log.Logger;

import app.di.message.MessageComponentImpl;

import java.text.MessageFormat;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/message/voice_match")
public class VoiceMatchActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    public TextSwitchView autoTextView;
    public TextView voiceTipsView;
    public VoiceUser voiceUser;
    public TextView explanationView;
    public DanMuView danmuView;
    public ImageView musicView;
    public ImageView backButton;
    public WaveView waveView;
    public TextView titleView;
    public LinearLayout waitLayout;
    public TextView waitTextView;
    /**
     * Created on the first call-finished event and started again on each later one; cancelled and
     * set to null in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public Random random;
    public ImageView headView;
    /**
     * Grows by one per rotation tick and is taken modulo matchUsers.size() to pick the next user.
     */
    public int rotateIndex = 0;
    /**
     * Mirrors the stored play_music preference; playBackgroundMusic returns at once while it is
     * false.
     */
    public boolean playMusic = false;
    /**
     * True between onResume and onPause; music starts and replays only while it is set.
     */
    public boolean isForeground = false;
    /**
     * Filled by the case 200 result and stays null until a list arrives.
     */
    public List<MatchUser> matchUsers = null;
    public final String musicUrl = "https://cdn.app.example/voice/voicematch.mp3";
    public MatchDanmuManager matchDanmuManager;
    /**
     * Kept so that showPayDialog reuses one fragment until it is detached, instead of building a
     * new one for every pay prompt.
     */
    public YiQiBaseDialogFragment<?> payDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectVoiceMatchActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voice_waiting;
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppConfig.isVoiceRoomActive = true;
        // voiceUser and playMusic are read before initView because initView uses both to choose
        // the avatar or title and the music icon.
        voiceUser = getIntent().getParcelableExtra("object");
        playMusic = SPHelper.getBooleanSF(this, "play_music", true);
        initView();
        // initListener must run after initView, since it attaches listeners to the views that
        // initView looks up.
        initListener();

        boolean isFirst = SPHelper.getBooleanSF(this, "first_match", true);
        boolean isAuthority = SPHelper.getBooleanSF(this, "sp_premission_refuse", true);

        // Male users first load their remaining match count; the case 300 result then shows the
        // rights reminder or starts the request loop.
        if (LoginUserService.getInstance().isMale()) {
            if (presenter != null) {
                presenter.loadMatchCount(300);
            }

            // The summary popup shows only once, because first_match is cleared before it is
            // shown.
            if (isFirst) {
                SPHelper.setBooleanSF(VoiceMatchActivity.this, "first_match", false);
                new VoiceSummaryPopup(VoiceMatchActivity.this).showPopupWindow();
            }

        } else {
            // Other users see the authority dialog on first entry or while sp_premission_refuse is
            // true; its click checks verification before matching starts.
            if (isFirst || isAuthority) {
                SPHelper.setBooleanSF(VoiceMatchActivity.this, "first_match", false);
                new MatchAuthorityDialog(VoiceMatchActivity.this,
                        this::onAuthorityClick).setOutSideDismiss(false).showPopupWindow();


            } else {
                //判断认证状态
                if (LoginUserService.getInstance().getRealVerifyStatus() == 3 || LoginUserService.getInstance().isMale()) {
                    // Status 3 starts the 15-second match request loop at once; any other status
                    // shows the failure dialog, and every button there closes the page.
                    pendingHandler.sendEmptyMessage(0);
                } else {
                    showMatchFailDialog();
                }
            }
        }

        if (presenter != null) {
            // The match list is loaded for every user; its case 200 result feeds the danmu
            // rotation.
            presenter.loadMatchList(200);
        }
    }

    //展示充值弹框
    public final void showPayDialog() {

        // The fragment is reused until it is detached. isAdded keeps a second show from adding it
        // twice.
        if (payDialog == null || payDialog.isDetached()) {
            payDialog = ActivityNavigator.showFastPay(this);
        }

        if (!payDialog.isAdded()) {

            // Tells the pay dialog it was opened with pageFrom 100 and passes the other user's
            // avatar, or an empty string when the intent carried no user.
            Intent intent = new Intent().putExtra("pageFrom", 100);
            intent.putExtra("other_avatar", voiceUser != null ? voiceUser.getAvatar() : "");
            payDialog.setIntent(intent);
            payDialog.show(getSupportFragmentManager(), "payDialog");
            getSupportFragmentManager().executePendingTransactions();
        }

        // Pending transactions are run after show so the dialog exists; when it does, dismissing
        // it finishes this page.
        if (payDialog.getDialog() != null) {
            payDialog.getDialog().setOnDismissListener(this::onPopupDismiss);
        }
    }


    //创建一个message 用于申请通话
    public final Handler pendingHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (presenter != null) {
                // Each delivery sends one match call with code 101; its errors come back through
                // onResult case 101.
                presenter.callVoiceMatch2(101);
            }

            // Clearing the queue before rescheduling leaves a single pending message, so several
            // sendEmptyMessage(0) triggers never run parallel loops. The loop repeats every 15000
            // ms until receiveApplyGroupSize gets code 1 or onDestroy clears it.
            pendingHandler.removeCallbacksAndMessages(null);
            pendingHandler.sendEmptyMessageDelayed(0, 15000);
        }
    };

    //显示匹配失败弹框
    public final void showMatchFailDialog() {

        // Outside taps are ignored, so the user has to choose a button, which
        // onMatchFailRetryClick handles.
        MatchFailDialog failDialog = new MatchFailDialog(this);
        failDialog.setOutSideDismiss(false);
        failDialog.showPopupWindow();
        failDialog.setOnClickListener(this::onMatchFailRetryClick);
    }

    @Override
    public void onResult(int code, Object data) {
        // Each case handles the code passed by one presenter call in this class: 100 exit, 101
        // match call, 200 match list, 300 match count.
        switch (code) {
            case 100:
                finish();
                break;
            case 101:
                // Only ApiException results are handled; any other data for code 101 is ignored.
                if (data instanceof ApiException) {
                    ApiException apiException = ((ApiException) data);
                    // Code 9701 opens a dialog whose buttons either close the page or open
                    // real-person verification, 9702 opens the pay dialog, and any other code only
                    // shows its message as a toast.
                    if (9701 == apiException.getCode()) {
                        MatchFailDialog failDialog = new MatchFailDialog(this);
                        failDialog.showPopupWindow();
                        failDialog.setOutSideDismiss(false);
                        failDialog.setOnClickListener(this::onMatchFailClick);
                    } else if (9702 == apiException.getCode()) {
                        showPayDialog();
                    } else {
                        Toaster.show(apiException.getMessage());
                    }
                }
                break;
            case 200:
                if (data instanceof List) {
                    try {
                        matchUsers = (List<MatchUser>) data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Rotation starts only for a non-empty list, because rotateHandler divides by
                    // matchUsers.size() and uses matchDanmuManager. When this runs on the main
                    // thread, the queued message is handled after this method returns, so the
                    // manager created just below is already set.
                    if (matchUsers != null && matchUsers.size() > 0) {
                        rotateHandler.sendEmptyMessage(0);
                        matchDanmuManager = new MatchDanmuManager(VoiceMatchActivity.this);
                        matchDanmuManager.addView(danmuView);
                    }
                }
                break;
            case 300:
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    // optInt gives 0 when count is missing, so such a reply counts as no matches
                    // left and shows the reminder; a count of 2, for example, starts the request
                    // loop.
                    int count = jsonObject.optInt("count");
                    if (count <= 0) {
                        showRightsReminder();
                    } else {
                        pendingHandler.sendEmptyMessage(0);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged, and neither path starts.
                    e.printStackTrace();
                }

                break;
        }
    }


    public final void showRightsReminder() {
        // Continuing from the reminder starts the match request loop; outside taps do not dismiss
        // it.
        RightsReminderPopup reminderPopup = new RightsReminderPopup(this, this::onRightsContinueClick);
        reminderPopup.setOutSideDismiss(false).showPopupWindow();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before it reaches the base toast.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    /** 权限弹框点击 */
    private void onAuthorityClick(View view) {
        //判断认证状态
        if (LoginUserService.getInstance().getRealVerifyStatus() == 3 || LoginUserService.getInstance().isMale()) {
            // Same check as in initData: status 3 or a male user shows the success dialog and
            // starts the request loop at once.
            BasePopupWindow popupWindow = new AuthoritySuccessDialog(VoiceMatchActivity.this);
            popupWindow.setOutSideDismiss(false).showPopupWindow();
            pendingHandler.sendEmptyMessage(0);
        } else {
            showMatchFailDialog();
        }

    }

    private void onRightsContinueClick(View view) {
        pendingHandler.sendEmptyMessage(0);
    }


    /** 匹配失败弹框点击 */
    private void onMatchFailClick(View view) {
        // The clicked view's tag must be an Integer. Tag 1 closes the page; any other value opens
        // real-person verification and keeps the page open.
        int failState = (int) view.getTag();
        if (failState == 1) {
            finish();
        } else {
            ActivityNavigator.openRealPersonAuthTips(this);
        }
    }

    /** 认证失败弹框点击 */
    private void onMatchFailRetryClick(View view) {
        // Tag 2 opens real-person verification first; the page closes whatever the tag is.
        int failState = (int) view.getTag();
        if (failState == 2) { //去实人认证
            ActivityNavigator.openRealPersonAuthTips(this);
        }

        finish();
    }

    /** 规则点击回调 */
    private void onRuleClick(View view) {
        VoiceRuleDialog ruleDialog = new VoiceRuleDialog(this);
        ruleDialog.show();
    }

    //充值弹框消失回调
    private void onPopupDismiss(DialogInterface dialog) {
        // showPayDialog registers this handler, so any dismissal of the pay dialog ends the
        // matching page.
        finish();
    }

    //展示背景弹框
    private void onWaitTextClick(View view) {
        CharSequence textString = waitTextView.getText();

        // The background tips open only while the wait text reads wait_background; during the
        // post-call countdown it reads continue_matching and the tap does nothing.
        if (textString.equals(getString(R.string.wait_background))) {
            BasePopupWindow backgroundPopup = new BackgroundTipsDialog(this);
            backgroundPopup.setOutSideDismiss(false).showPopupWindow();

            // When the tips popup closes, the float manager's call state is set to true, 1;
            // onResume puts it back to false, 0.
            backgroundPopup.setOnDismissListener(new OnBackgroundDismissListener(this));
        }
    }


    //点击音乐开关
    private void onMusicClick(View view) {
        // Flips the preference, stores it and swaps the icon. Turning music on plays it at once if
        // the page is in the foreground; turning it off stops the main player.
        playMusic = !playMusic;
        if (playMusic) {
            SPHelper.setBooleanSF(this, "play_music", true);
            musicView.setImageResource(R.drawable.icon_play_music);
            playBackgroundMusic();
        } else {
            SPHelper.setBooleanSF(this, "play_music", false);
            musicView.setImageResource(R.drawable.icon_music_stop);
            MediaPlayerController.getInstance().stopMain();
        }
    }


    //监听音频播放状态
    public final MediaPlayerController.PlayerEventListener playerListener = new MediaPlayerController.PlayerEventListener() {
        @Override
        public void onPlayEnded() {
            // Playback that ends or stops buffering restarts while the page is in the foreground,
            // which loops the track; in the background it stays stopped.
            if (!isForeground) {
                return;
            }
            playBackgroundMusic();
        }

        @Override
        public void onPlayError() {
        }

        @Override
        public void onBufferEnded() {
            if (!isForeground) {
                return;
            }
            playBackgroundMusic();
        }

        @Override
        public void onFirstFrame() {
            // Playback whose first frame arrives after onPause, for example from a load started
            // just before leaving, is stopped there.
            if (isForeground) {
                return;
            }
            MediaPlayerController.getInstance().stopMain();
        }
    };

    //初始化监听
    public final void initListener() {
        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Non-male users leave the match through the presenter first, and the case 100
                // result then closes the page; other users, or a missing presenter, close it
                // directly.
                if (presenter != null && !LoginUserService.getInstance().isMale()) {
                    presenter.exitVoiceMatch2(100);
                } else {
                    finish();
                }
            }
        });

        waitLayout.setOnClickListener(this::onWaitTextClick);
        explanationView.setOnClickListener(this::onRuleClick);
        musicView.setOnClickListener(this::onMusicClick);
        // Registers the shared main-player listener; onDestroy removes it by passing null.
        MediaPlayerController.getInstance().setMainPlayerListener(playerListener);
    }


    //初始化view
    public final void initView() {
        autoTextView = findViewById(R.id.autoTextView);
        voiceTipsView = findViewById(R.id.tv_voice_tips);
        explanationView = findViewById(R.id.tv_explanation);
        danmuView = findViewById(R.id.danmaku_broadcast);
        musicView = findViewById(R.id.iv_music);
        backButton = findViewById(R.id.iv_back);
        waveView = findViewById(R.id.waveView);
        titleView = findViewById(R.id.tv_title);
        headView = findViewById(R.id.iv_head);
        waitLayout = findViewById(R.id.ll_wait);
        waitTextView = findViewById(R.id.tv_wait);

        // The wave pulses in 5000 ms cycles, filled and eased out, until onDestroy stops it.
        waveView.setDuration(5000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(Color.parseColor("#951AFF"));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        waveView.start();
        // The danmu view is prepared here so that MatchDanmuManager can attach to it once the
        // match list arrives.
        danmuView.prepare();

        // A user with an avatar gets the round head image in place of the title; with no user or
        // an empty avatar, the title shows instead.
        if (voiceUser != null && !TextUtils.isEmpty(voiceUser.getAvatar())) {
            headView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            GlideUtil.loadCircleImage(voiceUser.getAvatar(), headView);
        } else {
            headView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }

        if (playMusic) {
            // Writing the value back also stores the default of true the first time the page
            // opens.
            SPHelper.setBooleanSF(this, "play_music", true);
            musicView.setImageResource(R.drawable.icon_play_music);
            playBackgroundMusic();
        } else {
            SPHelper.setBooleanSF(this, "play_music", false);
            musicView.setImageResource(R.drawable.icon_music_stop);
            MediaPlayerController.getInstance().stopMain();
        }
    }


    //同意匹配回调
    @Subscriber(tag = "voice_match_agree")
    public void onAgreeEvent(InviteUser inviteUser) {
        if (presenter != null && voiceUser != null) {
            // Sends -1 and the intent user's room id; nothing is sent without a presenter or a
            // user.
            presenter.agreeVoiceMatch(-1, voiceUser.getRoomId());
        }
    }


    @Override
    public void onDestroy() {
        if (autoTextView != null) {
            autoTextView.stop();
        }
        AppConfig.isVoiceRoomActive = false;
        // The room is left only when no call is in progress, so a call started from this page
        // keeps its room.
        if (!AppConfig.isCallOngoing) {
            VoiceMatchManager.getInstance().logoutRoom();
        }

        if (waveView != null) {
            waveView.stop();
        }
        MediaPlayerController.getInstance().setMainPlayerListener(null);
        super.onDestroy();

        // Both handlers and the countdown are cleared so that no queued match request, rotation
        // tick or countdown finish runs after the page is gone.
        pendingHandler.removeCallbacksAndMessages(null);
        rotateHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Subscriber(tag = "finish_call")
    public void onFinishEvent(Object o) {
        // After a call ends, the page shows continue_matching, hides the head and counts down 5 s
        // before matching again.
        waitTextView.setText(R.string.continue_matching);
        headView.setVisibility(View.GONE);
        voiceTipsView.setVisibility(View.VISIBLE);

        if (countDownTimer == null) {
            // Built once; later call-finished events call start() again on the same timer.
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, rounded down: 3400 ms shows 3, and anything under 1000
                    // ms gives 0, which is skipped.
                    long time = millisUntilFinished / 1000;
                    if (time > 0) {
                        voiceTipsView.setText(MessageFormat.format(getString(R.string.voice_auto_tips), time));
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the request loop restarts and the wait text returns
                    // to wait_background, which makes the background tips tap work again.
                    pendingHandler.sendEmptyMessage(0);

                    voiceTipsView.setVisibility(View.GONE);
                    waitTextView.setText(R.string.wait_background);
                }
            };
        }
        countDownTimer.start();
    }


    //关闭匹配页面
    @Subscriber(tag = "close_voice_match")
    public void onFinishEvnet(Object o) {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes playBackgroundMusic and the player listener skip playback until
        // onResume.
        isForeground = false;
        MediaPlayerController.getInstance().stopMain();

    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        // Resets the float call state that OnBackgroundDismissListener sets.
        VoiceMatchFloatManager.getInstance().setCallState(false, 0);
        // The background check is only logged here.
        Logger.d("==============现在是否在后台" + isAppInBackground(this));
        playBackgroundMusic();
    }

    public final void playBackgroundMusic() {
        if (!playMusic) {
            return;
        }

        if (random == null) {
            random = new Random();
        }

        // The track is downloaded to its local path on every call, even in the background, so a
        // later call can play the file instead of streaming it.
        String localPath = AudioPathResolver.resolveLocalPath(this, musicUrl);
        DownloadManager manager = DownloadManager.getInstance();
        manager.setLogEnabled(true);
        manager.setUrl(musicUrl).setFileName(localPath).setResumable(false).setThreadCount(3).setTag(musicUrl).start();

        if (!isForeground) {
            return;
        }

        // Plays only once the player engine is ready, preferring the downloaded file and otherwise
        // streaming from the URL, at volume 100.
        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().setMainVolume(100);
            if (FileUtils.isPathExists(localPath)) {
                MediaPlayerController.getInstance().loadMainSource(localPath, null);
            } else {
                MediaPlayerController.getInstance().loadMainSource(musicUrl, null);
            }
        }
    }


    //判断是否在后台
    public static boolean isAppInBackground(Context context) {
        // Starts as true and turns false only when a foreground-importance process lists this
        // package; if there is no ActivityManager, the method returns false.
        boolean isInBackground = true;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                String[] activeProcesses = processInfo.pkgList;
                for (String activeProcess : activeProcesses) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }


    //接收匹配成功事件
    @Subscriber(tag = "event_tag_success_voice_match")
    public void receiveApplyGroupSize(int code) {
        Logger.d("===========================%s", code);
        // Code 1 stops the 15-second request loop; other codes are only logged.
        if (code == 1) {
            pendingHandler.removeCallbacksAndMessages(null);
        }
    }

    //每500毫秒轮流展示一个匹配用户弹幕
    public final Handler rotateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Rescheduling first keeps a single tick pending every 500 ms, even if another list
            // result sends a second message.
            rotateHandler.removeCallbacksAndMessages(null);
            rotateHandler.sendEmptyMessageDelayed(0, 500);

            // Cycles through the users: with 3 users, rotateIndex 0, 1, 2, 3, 4 picks positions 0,
            // 1, 2, 0, 1.
            int position = rotateIndex % matchUsers.size();
            MatchUser matchUser = matchUsers.get(position);
            matchDanmuManager.showMatchDanmu(matchUser, true);
            rotateIndex++;
        }
    };

}
