package com.priratra.live.mvp.ui.activity.c2c;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.CallManager;
import app.component.AppComponent;
import app.injection.LiveAppComponent;
import app.live.callback.LoginCallback;
import app.live.room.RoomManager;
import app.remote.api2.ExtraGiftApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.live.R;
import com.priratra.live.databinding.ActivityC2cCallRoomBinding;
import com.priratra.live.mvp.model.entity.GameListBean;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.uikit.call.CallLayout;

import org.simple.eventbus.Subscriber;

import java.util.List;

import router.ActivityNavigator;

/**
 * The one-to-one call screen ("/live/live_c2c_call_room"). Its call is callRoomInfo ("object"); action is the call's
 * state when the screen opens: "waiting" (the caller, already in the RTC room, waits for the answer; the called user
 * sees answer and refuse) or "calling". The called user answers by logging in to the call's RTC room; each side then
 * publishes its stream when the other comes in, and the other's stream connects the call (RoomManager's call state
 * "calling", CallManager's call timer). Closing, refusing, a timeout or the other side's hang-up (the backend's call-end
 * signal, or the RTC room dropping) leave the room and end the screen; a call that connected shows the end reminder
 * with its length.
 * Extras beside these: pageFrom, and where the call came from (video matching, the seconds feature, the float).
 */
@Route(path = "/live/live_c2c_call_room")
public class C2CCallRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    @Autowired(name = "action")
    public String action;
    @Autowired(name = "object")
    public CallRoomInfo callRoomInfo;
    @Autowired(name = "pageFrom")
    public String pageFrom;
    @Autowired(name = "param_video_matching")
    public boolean isVideoMatching;
    @Autowired(name = "is_seconds_from")
    public boolean isFromSeconds;
    @Autowired(name = "is_float_room_view")
    public boolean isFloatRoomView;

    public ActivityC2cCallRoomBinding binding;
    /** The call got through ("calling"), so its end shows the end reminder. */
    public boolean connected;
    public boolean ended;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectC2CCallRoomActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_c2c_call_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityC2cCallRoomBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.banner.setVisibility(View.GONE);
        binding.ivBannerClose.setVisibility(View.GONE);
        binding.rvWaitAnswer.setVisibility(View.GONE);
        if (callRoomInfo == null) {
            killMyself();
            return;
        }
        // back from the float or the notification: the screen shows the call again
        RoomManager.getInstance().setFloatShowing(false);
        RoomManager.getInstance().setLeaving(false);
        CallLayout callLayout = binding.callLayout;
        callLayout.setActivity(this);
        callLayout.setCallListener(new CallLayout.CallActionListener() {
            @Override
            public void onCameraToggle() {
                toggleCamera();
            }

            @Override
            public void onVoiceGameSelected(BlbwGameBean bean) {
                if (presenter != null) {
                    presenter.vgrGameInvite2(12, callRoomInfo.getRoomId(), bean.getCode());
                }
            }

            @Override
            public void onGameSelected(GameListBean.ListGame game) {
                YiQiBaseDialogFragment<?> dialog = ActivityNavigator.showTruthorSay(C2CCallRoomActivity.this, callRoomInfo.getCallUser().getUserId());
                if (dialog != null) {
                    dialog.show(getSupportFragmentManager(), "truthor_say");
                }
            }

            @Override
            public void onRechargeClick(long needFans, long nowFans) {
                YiQiBaseDialogFragment<?> dialog = ActivityNavigator.showFastPayDialog(C2CCallRoomActivity.this, "c2cCall");
                if (dialog != null && !dialog.isAdded()) {
                    dialog.show(getSupportFragmentManager(), "fast_pay");
                }
            }

            @Override
            public void onCallConnected() {
                connected = true;
                CallManager.getInstance().stopCallingTimer();
                CallManager.getInstance().stopRingAndVibrate();
                AppConfig.isInCall = true;
                RoomManager.getInstance().setCallState("calling");
                binding.callLayout.refreshCallingLayout();
            }

            @Override
            public void onClose() {
                endCall();
            }

            @Override
            public void onCloseGame() {
                RoomManager.getInstance().gamePlaying = false;
                binding.callLayout.updatePanelVisibility();
            }

            @Override
            public void onCameraClick() {
                toggleCamera();
            }

            @Override
            public void onRefuse(String roomId) {
                endCall();
            }

            @Override
            public void onAnswer(boolean isVideo) {
                answer();
            }

            @Override
            public void onCallingAvatarClick() {
                openUser(callRoomInfo.getCallUser().getUserId());
            }

            @Override
            public void onAvatarClick(String userID, String avatar, String userName) {
                openUser(userID);
            }
        });
        callLayout.setCallStatus(action, callRoomInfo, false, false);
        if (TextUtils.equals(action, "calling")) {
            connected = true;
        } else if (!isOwner()) {
            CallManager.getInstance().playRingtone(this);
        }
        if (presenter != null && TextUtils.equals(callRoomInfo.getCallType(), "voice")) {
            presenter.loadVgrGameTypes(11);
        }
    }

    /** The caller owns the call's room. */
    public final boolean isOwner() {
        return LoginUserService.getInstance().isSelf(callRoomInfo.getRoomOwnerId());
    }

    /** The called user answers: into the call's RTC room, where the caller waits. */
    public final void answer() {
        CallManager.getInstance().stopRingAndVibrate();
        LoginParams params = new LoginParams(callRoomInfo.getRoomId(), callRoomInfo.getRoomToken(), callRoomInfo.getCallType(),
                callRoomInfo.getCallMode(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());
        RoomManager.getInstance().loginRoom(params, true, new LoginCallback() {
            @Override
            public void loginSuccess(String roomId) {
                RoomManager.getInstance().setRoomInfo(roomId, callRoomInfo.getCallType(), callRoomInfo.getCallMode(), "waiting", "", callRoomInfo);
            }

            @Override
            public void loginFailed(int code, String error) {
                showToast(error);
                endCall();
            }
        });
    }

    public final void toggleCamera() {
        boolean on = !RoomManager.getInstance().isCameraEnabled();
        RoomManager.getInstance().setCameraEnabled(on);
        if (presenter != null && !on) {
            presenter.closeCamera2(10, callRoomInfo.getRoomId());
        }
    }

    public final void openUser(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            ActivityNavigator.openUserInfo(this, userId, "", "", "c2cCall");
        }
    }

    /** Leaves the call's room (the backend hears it through the RTC room) and ends the screen. */
    public final void endCall() {
        if (ended) {
            return;
        }
        ended = true;
        long seconds = CallManager.getInstance().getCallDurationSeconds();
        CallManager.getInstance().stopRingAndVibrate();
        CallManager.getInstance().stopCallingTimer();
        CallManager.getInstance().stopCallTimer();
        AppConfig.isInCall = false;
        binding.callLayout.leaveRoom();
        if (connected) {
            CallRoomInfo.CallUser other = callRoomInfo.getCallUser();
            ActivityNavigator.openCallEndReminder(this, other == null ? "" : other.getAvatar(), "通话时长 " + CallManager.formatDuration(seconds));
        }
        killMyself();
    }

    @Subscriber(tag = "EVENT_GO_FRONT")
    public void onGoFront(String unused) {
        binding.callLayout.refreshCallingLayout();
    }

    @Override
    public void onResult(int what, Object data) {
        if (what == 11 && data instanceof List) {
            //noinspection unchecked
            binding.callLayout.setVoiceGameList((List<BlbwGameBean>) data);
        } else if (what == 12) {
            RoomManager.getInstance().gamePlaying = true;
            binding.callLayout.updatePanelVisibility();
        }
    }

    @Override
    public void onBackPressed() {
        // a call in progress goes on in the float; a waiting one is hung up
        if (connected && !ended) {
            RoomManager.getInstance().setFloatShowing(true);
            killMyself();
        } else {
            endCall();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
