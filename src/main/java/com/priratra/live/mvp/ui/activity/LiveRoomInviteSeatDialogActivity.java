/*
 * Shows a dialog-style screen asking the user to take a seat in a live room, with the inviter's
 * avatar and nickname taken from routing extras. Accept asks the presenter for audio permission.
 * Once permission is granted, checkSeatUp is called with event code 0, and onResult for event 0
 * turns the returned VoiceRoomOnCheck into a stream publish through RoomManager and closes the
 * screen. Cancel closes the screen at once, while a permission failure only shows a toast. Message
 * and global notice overlays are hidden whenever the screen resumes.
 */
package com.priratra.live.mvp.ui.activity;

import app.injection.LiveAppComponent;
import app.live.room.RoomManager;
import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;
import app.remote.api2.ExtraGiftApi;
import app.component.AppComponent;
import util.DensityUtil;
import app.util2.PermissionHelper;
import toast.ToastUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import java.util.List;

@Route(path = "/live/live_room_invite_seat")
public class LiveRoomInviteSeatDialogActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * These routing fields are filled by the Autowired injector from the named intent keys. index,
     * roomId and type are passed unchanged to checkSeatUp.
     */
    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "nickname")
    public String nickname;
    @Autowired(name = "face_url")
    public String faceUrl;
    @Autowired(name = "index")
    public int index;
    @Autowired(name = "type")
    public String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent mAppComponent) {
        LiveAppComponent.newBuilder().appComponent(mAppComponent).view(this).build().injectLiveRoomInviteSeatDialogActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.popup_live_room_invite_seat;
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
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView ivUserAvatar = findViewById(R.id.ivUserAvatar);
        TextView tvUserName = findViewById(R.id.tvUserName);
        TextView btnCancel = findViewById(R.id.btnCancel);
        TextView btnAccept = findViewById(R.id.btnAccept);
        // The avatar is drawn with rounded corners whose radius is 12dp converted to pixels.
        GlideUtil.loadRoundImage(faceUrl, ivUserAvatar, DensityUtil.dp2px(12.0F));
        tvUserName.setText(nickname);

        btnCancel.setOnClickListener(this::onCancelClick);
        btnAccept.setOnClickListener(this::onAcceptClick);
    }

    @Override
    public void onResult(int event, Object data) {
        // Only event 0 is handled, and for it data must be a VoiceRoomOnCheck, or the cast throws
        // ClassCastException.
        if (event == 0) {
            VoiceRoomOnCheck result = (VoiceRoomOnCheck) data;
            // The stream's extra info is this JSON object as a string, holding the logged-in
            // user's avatar under "avatar" and the check result's pull token under
            // "pullStreamToken".
            JsonObject extraData = new JsonObject();
            extraData.addProperty("avatar", LoginUserService.getInstance().getAvatar());
            extraData.addProperty("pullStreamToken", result.getPullStreamToken()); // 增加拉流Token
            // Publishing uses the stream id and push token from the check result with an empty
            // title.
            RoomManager.getInstance().startPublishing(new PublishStreamParams()
                    .setTitle("")
                    .setStreamId(result.getStreamId())
                    .setStreamToken(result.getPushStreamToken())
                    .setExtraInfo(extraData.toString())
            );
            // The dialog closes right after publishing is started, so the user cannot accept twice
            // from it.
            killMyself();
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

    @Override
    public void showToast(@NonNull String message) {
        ToastUtil.show(message);
        // The message is shown through ToastUtil and also passed on to the base class's showToast;
        // both run.
        super.showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both overlays are hidden every time the screen comes back to the foreground, not only on
        // first show.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    private void onCancelClick(View view) {
        killMyself();
    }

    private void onAcceptClick(View view) {
        // With no presenter attached, tapping Accept does nothing.
        if (presenter != null) {
            presenter.requestAudioPermission(new PermissionCallback(this));
        }
    }

    /**
     * The class is static, so it reaches the activity only through the explicit owner field.
     */
    private static class PermissionCallback implements PermissionHelper.PermissionCallback {

        final LiveRoomInviteSeatDialogActivity owner;

        public PermissionCallback(LiveRoomInviteSeatDialogActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onRequestPermissionFailure(List<String> mPermissionList) {
            // A denied permission shows the audio-permission message and leaves the dialog open,
            // so the user can tap Accept again.
            owner.showToast(owner.getStringById(R.string.permission_error_audio));
        }

        @Override
        public void onRequestPermissionFailureWithAskNeverAgain(List<String> mPermissionList) {
            // The never-ask-again case shows the same message as a plain denial.
            owner.showToast(owner.getStringById(R.string.permission_error_audio));
        }

        @Override
        public void onRequestPermissionSuccess() {
            if (owner.presenter != null) {
                // Event code 0 is the one onResult turns into a stream publish.
                owner.presenter.checkSeatUp(0, owner.roomId, owner.index, owner.type);
            }
        }
    }

}
