package com.priratra.live.mvp.ui.activity.c2c;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.injection.LiveAppComponent;
import app.remote.api2.ExtraGiftApi;
import locator.ServiceLocator;

import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.mvp.model.entity.GameListBean;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.uikit.call.CallLayout;

/**
 * The one-to-one call screen ("/live/live_c2c_call_room"): a CallLayout showing the call of
 * callRoomInfo in state action ("waiting", "calling", ...). Leaving the call (close, refuse)
 * leaves the room and closes the screen. Extras: action, object (callRoomInfo), pageFrom and
 * where the call came from (video matching, the seconds feature, the floating window).
 */
public class C2CCallRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    public String action;
    public CallRoomInfo callRoomInfo;
    public String pageFrom;
    public boolean isVideoMatching;
    public boolean isFromSeconds;
    public boolean isFloatRoomView;

    private CallLayout callLayout;

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectC2CCallRoomActivity(this);
    }

    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        ServiceLocator.getInstance().inject(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        callLayout = new CallLayout(this);
        callLayout.setActivity(this);
        setContentView(callLayout);
        return 0;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        callLayout.setCallListener(new CallLayout.CallActionListener() {
            @Override
            public void onCameraToggle() {
            }

            @Override
            public void onVoiceGameSelected(BlbwGameBean bean) {
            }

            @Override
            public void onGameSelected(GameListBean.ListGame game) {
            }

            @Override
            public void onRechargeClick(long needFans, long nowFans) {
            }

            @Override
            public void onCallConnected() {
                callLayout.refreshCallingLayout();
            }

            @Override
            public void onClose() {
                leaveCall();
            }

            @Override
            public void onCloseGame() {
            }

            @Override
            public void onCameraClick() {
            }

            @Override
            public void onRefuse(String roomId) {
                leaveCall();
            }

            @Override
            public void onAnswer(boolean isVideo) {
                callLayout.startCalling();
            }

            @Override
            public void onCallingAvatarClick() {
            }

            @Override
            public void onAvatarClick(String userID, String avatar, String userName) {
            }
        });
        callLayout.setCallStatus(action, callRoomInfo, false, false);
    }

    private void leaveCall() {
        callLayout.leaveRoom();
        finish();
    }
}
