/*
 * Screen for two recorded voice clips and a join-temporary switch, drawn from the cached login
 * user info. initData binds the views, renders their state with refreshVoiceStatus, then wires the
 * clicks. Each voice row asks the presenter for record-audio permission, and on grant
 * startVoiceRecord opens a recorder with type 1 for the user row or 2 for the call row. A finished
 * clip is uploaded through presenter.sendVoice and shown locally at once. Presenter results come
 * back through onResult, whose code decides whether to reload the user info, store the switch
 * value or redraw the voice rows.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TaskListener;
import app.chat.VoiceRecordController;
import app.component.AppComponent;
import app.di.DaggerUserComponent;
import app.util2.PermissionHelper;
import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.widget.VoicePlayView;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import java.util.List;

@Route(path = "/user/temporary_set")
public class TemporarySetActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public LinearLayout userLayout;
    public VoicePlayView userVoicePlayView;
    public TextView userTipsText;
    public LinearLayout callLayout;
    public VoicePlayView callVoicePlayView;
    public TextView callTipsText;
    public CheckBox joinTemporaryCheckBox;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fcwr_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTemporarySet(this);
    }

    @Override
    public void onResult(int code, Object params) {
        // Code 5 reloads the base user info, code 1 stores params as the new join-temporary value
        // (a null params would throw when unboxed), and code 4 redraws both voice rows from the
        // cached user info; other codes are ignored.
        if (code == 5) {
            presenter.loadUserBaseInfo("", false);
        } else if (code == 1){
            LoginUserService.getInstance().setJoinTemporary((Integer) params);
        } else if (code == 4) {
            refreshVoiceStatus();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_chat_call_set));
        // initView must run before refreshVoiceStatus and the listener setup, because both
        // dereference the view fields it assigns.
        initView();

        refreshVoiceStatus();
        userLayout.setOnClickListener(view -> onUserVoiceClick(view));
        callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission is requested only when the presenter was injected; otherwise the
                // tap does nothing. A grant here records type 2, the call voice.
                if (presenter != null) {
                    presenter.requestRecordAudioPermission(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            startRecordVoiceFor(TemporarySetActivity.this, 2);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> list) {
                            showToast(getStringById(R.string.error_permission_recode_audio));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                            showToast(getStringById(R.string.error_permission_recode_audio));
                        }
                    });
                }
            }
        });

        joinTemporaryCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBox,
                                         boolean isChecked) {
                // isPressed filters out changes made by code, such as setChecked in
                // refreshVoiceStatus, so only a user tap sends the setting: checked sends 1,
                // unchecked sends 0, both under setting type 1.
                if (checkBox.isPressed() && null != presenter) {
                    int joinTemporary = isChecked ? 1 : 0;
                    presenter.setTemporarySetting(1, joinTemporary);
                }
            }
        });
    }

    /**
     * Must run before any method that touches these fields, because they stay null until it does.
     */
    public final void initView() {
        userLayout = (LinearLayout) findViewById(R.id.layoutUser);
        userVoicePlayView = (VoicePlayView)findViewById(R.id.voicePlayViewUser);
        userTipsText = (TextView)findViewById(R.id.tvUserTips);
        callLayout = (LinearLayout) findViewById(R.id.layoutCall);
        callVoicePlayView = (VoicePlayView)findViewById(R.id.voicePlayViewCall);
        callTipsText = (TextView)findViewById(R.id.tvCallTips);
        joinTemporaryCheckBox = (CheckBox) findViewById(R.id.checkbox);
    }

    /**
     * 刷新语音状态
     */
    public final void refreshVoiceStatus() {
        // Each row gets its status, but gets a path and duration only when the path is non-empty.
        // With an empty path the view keeps whatever clip it already had.
        LoginUserInfo userInfo = LoginUserService.getInstance().getLoginUerInfo();
        userVoicePlayView.setState(true, userInfo.getVerifyVoiceStatus());
        if (!TextUtils.isEmpty(userInfo.getVoice())) {
            userVoicePlayView.setPath(userInfo.getVoice());
            userVoicePlayView.setDuration(userInfo.getVoiceTime());
        }
        // Status 0 shows the not-recorded tip and status 3 the recorded tip; any other status
        // leaves the tip text unchanged.
        if (userInfo.getVerifyVoiceStatus() == 0) {
            userTipsText.setText(R.string.not_record);
        } else if (userInfo.getVerifyVoiceStatus() == 3){
            userTipsText.setText(R.string.personal_detail_record_voice);
        }
        callVoicePlayView.setState(true, userInfo.getMatchVoiceStatus());
        if (!TextUtils.isEmpty(userInfo.getMatchVoice())) {
            callVoicePlayView.setPath(userInfo.getMatchVoice());
            callVoicePlayView.setDuration(userInfo.getMatchVoiceTime());
        }
        if (userInfo.getMatchVoiceStatus() == 0) {
            callTipsText.setText(R.string.not_record);
        } else if (userInfo.getMatchVoiceStatus() == 3){
            callTipsText.setText(R.string.personal_detail_record_voice);
        }

        // Checked only when joinTemporary equals 1. Because this change is made in code, the
        // listener's isPressed check keeps it from sending the setting back.
        joinTemporaryCheckBox.setChecked(userInfo.getJoinTemporary() == 1);
    }

    /**
     * 用户语音点击
     */
    private void onUserVoiceClick(View view) {
        if (presenter != null) {
            presenter.requestRecordAudioPermission(new RecordPermissionCallback(this));
        }
    }

    /**
     * 开始录制语音
     */
    public static void startRecordVoiceFor(TemporarySetActivity activity, int type) {
        // Static entry point the permission callbacks use to start recording on a given activity
        // instance.
        activity.startVoiceRecord(type);
    }

    /**
     *开始录制语音
     */
    public final void startVoiceRecord(int type) {
        // Recording is refused while the global voice-call or video-call flag is set. Otherwise
        // playback stops first so it does not overlap the recorder. Type 1 picks the user-intro
        // prompt, and any other type picks the greeted-voice prompt.
        if (AppConfig.inVoiceCall || AppConfig.inVideoCall) {
            showToast(getStringById(R.string.in_call));
        } else {
            MediaPlayerHelper.getInstance().stopPlay();
            VoiceRecordController.create(this, 1, 15,
                    (dialog, path, duration) ->
                            onVoiceRecorded(type, dialog, path, duration)
            ).startRecording(type == 1 ?
                    R.string.user_intro_voice : R.string.being_greeted_voice, 0);
        }
    }

    /**
     * 语音录制完成
     */
    private void onVoiceRecorded(int type, DialogInterface dialog, String path, int duration) {
        // The dialog is dismissed and playback stopped even without a presenter; the clip is
        // uploaded and shown only when one is present. The row is set to status 1 with the new
        // path and duration right away, without waiting for the upload result. Type 1 fills the
        // user row and any other type fills the call row.
        dialog.dismiss();
        MediaPlayerHelper.getInstance().stopPlay();
        if (presenter != null) {
            presenter.sendVoice(path, duration, type);
            if (type == 1) {
                userVoicePlayView.setState(true, 1);
                userVoicePlayView.setPath(path);
                userVoicePlayView.setDuration(duration);
                userTipsText.setText(R.string.personal_detail_record_voice);
            } else {
                callVoicePlayView.setState(true, 1);
                callVoicePlayView.setPath(path);
                callVoicePlayView.setDuration(duration);
                callTipsText.setText(R.string.personal_detail_record_voice);
            }
        }
    }

    /**
     * The loading and string overrides only delegate to the base activity.
     */
    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message fails here, before it reaches the base toast.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }
}
