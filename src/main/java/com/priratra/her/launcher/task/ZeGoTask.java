/*
 * Startup task that, on a background thread, wires the room managers' UI callbacks to screen
 * navigation and room logout. Taps on the RoomManager float view go through onEnterLiveRoom and
 * onCloseLiveRoom. Its logout listener may reopen video matching and reports the elapsed call
 * time. The voice match float view either drops the match state or re-enters the room. The
 * agreeMsg field is shared by these listeners and jumpVoiceRoom: jumpVoiceRoom stores it, and
 * closing while waiting, confirming hang-up or the room closing clear it.
 */
package com.priratra.her.launcher.task;

import app.analytics.callback.EventBroadcaster;

import app.live.room.RoomManager;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.account.CallManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.VoiceMatchManager;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.layout.VoiceMatchFloatView;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.voicematch.VoiceMatchTopic;
import com.priratra.her.message.mvp.ui.popup.ExitTipsDialog;
import com.rousetime.android_startup.AndroidStartup;

import app.chat2.VoiceMatchFloatManager;

import app.manager.AppManager;

import log.Logger;

import listener.VoiceMatchRoomListener;

import java.io.Serializable;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ZeGoTask extends AndroidStartup<Object> {
    /**
     * JSON text of the accepted voice match; while it is non-null, tapping the voice float view
     * re-enters the room through jumpVoiceRoom instead of opening the match screen.
     */
    private String agreeMsg;//语音匹配的接受信息
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    private void initZeGoSDK(Application application) {
        RoomManager.getInstance().setOnFloatViewClickListener(new RoomManager.FloatViewClickListener() {

            @Override
            public void onFloatClick(String scene) {
                // A plain tap only broadcasts the scene string under the EVENT_TAG_PLAY_STREAM
                // tag.
                EventBus.getDefault().post(scene, "EVENT_TAG_PLAY_STREAM");
            }

            @Override
            public void onFloatAccept(String roomType, String scene, String status, Object data, long agreeTime) {
                onEnterLiveRoom(application, roomType, scene, status, data, agreeTime);
            }

            @Override
            public void onFloatDecline(String roomType, String scene, String status, Object data) {
                onCloseLiveRoom(application, roomType, scene, status, data);
            }
        });

        RoomManager.getInstance().setOnLogoutListener((roomType, scene) -> {
            // Only male users leaving a video c2c_match are sent back to the video match screen,
            // with 1 as the second argument where onEnterLiveRoom passes 0; roomType and scene
            // must be non-null or equals throws.
            if (LoginUserService.getInstance().isMale()
                    && roomType.equals("video")
                    && scene.equals("c2c_match")) {
                ActivityNavigator.openVideoMatchChecked(application, 1, "videoFloatPop");
            }

            // This runs on every logout, whatever the room type, so the elapsed time from
            // CallManager is always reported.
            EventBroadcaster.setDelay(application, CallManager.getInstance().getElapsedTime(), true);
        });

        VoiceMatchFloatManager.getInstance().init(application, new VoiceMatchFloatView.OnVoiceRoomFloatListener() {
            @Override
            public void onClickClose(int type) {
                // While still matching, closing cancels the match timeout and resets the call
                // state at once without a dialog; in any other state the user must confirm in
                // ExitTipsDialog, and only that confirmation reaches hangupConfirm.
                if (type == VoiceMatchFloatView.TYPE_VOICE_WAITING) {//匹配中
                    agreeMsg = null;
                    VoiceMatchFloatManager.getInstance().cancelTimeout();
                    VoiceMatchFloatManager.getInstance().setCallState(false, 0);
                } else {
                    ExitTipsDialog popup = new ExitTipsDialog(AppManager.getInstance().getTopActivity());
                    popup.showPopupWindow();
                    popup.setOnHangupListener(v -> hangupConfirm(v));
                }
            }

            /**
             * 确认挂断
             */
            private void hangupConfirm(View view) {
                // Unlike the waiting case, a confirmed hang-up also logs out of the voice match
                // room; clearing agreeMsg makes the next float tap open the match screen.
                agreeMsg = null;
                VoiceMatchManager.getInstance().logoutRoom();
                VoiceMatchFloatManager.getInstance().setCallState(false, 0);
            }

            @Override
            public void onClickVoiceRoom(int type) {
                if (agreeMsg != null) {
                    jumpVoiceRoom(agreeMsg);
                } else {
                    ActivityNavigator.openVoiceMatchChecked(AppManager.getInstance().getTopActivity());
                }
            }
        });
    }


    /**
     * 进入语音通话界面
     */
    private void jumpVoiceRoom(String agreeMsg) {
        // The raw message is stored before parsing, so it stays set even when the JSON cannot be
        // turned into a topic and the method returns early.
        this.agreeMsg = agreeMsg;
        Gson gson = new Gson();
        VoiceMatchTopic topic = null;
        try {
            topic = gson.fromJson(agreeMsg,
                    new TypeToken<VoiceMatchTopic>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Malformed JSON is caught and printed, and empty input makes Gson return null; both end
        // here without navigation or login.
        if (null == topic) {
            return;
        }


        // If already logged into the room, only the voice match screen is reopened; otherwise
        // credentials, user, listener, mic on and speaker off are all set before loginLiveRoom, so
        // the listener is attached before login can report success.
        if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
            ActivityNavigator.openVoiceMatchAfter(AppManager.getInstance().getTopActivity(), topic);
        } else {
            VoiceMatchManager.getInstance().setLiveRoomLoginData(topic.getRoomId(), topic.getRoomToken());
            VoiceMatchManager.getInstance().setUser(LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());

            VoiceMatchTopic matchTopic = topic;
            VoiceMatchManager.getInstance().setLiveRoomAddListener(new VoiceMatchRoomListener() {
                @Override
                public void onLoginSuccess(String roomId, List<String> streamIDList) {
                    super.onLoginSuccess(roomId, streamIDList);
                    AppConfig.voiceRoomJoined = true;
                    VoiceMatchManager.getInstance().
                            startPublishing(matchTopic.getPushStreamToken(), matchTopic.getStreamId(), "", "");
                    for (String id : streamIDList) {
                        // Each stream ID is split on ';' with the user ID in the second part: for
                        // own ID 7, 'abc;42' plays stream abc, while 'abc;7' and 'abc' with no
                        // separator are skipped.
                        String[] idArr = id.split(";");
                        if (idArr.length > 1 && !idArr[1].equals(LoginUserService.getInstance().getId())) {
                            VoiceMatchManager.getInstance().startPlayingStream(idArr[0], "", null);
                        }
                    }
                    Logger.d("=============语音速配房间加入成功 loginSuccess==roomId" + roomId);

                    // The timer restart, success event and screen opening happen only when login
                    // reports no streams; when streams are present, only publishing and playing
                    // are done here.
                    if (streamIDList.size() <= 0) {
                        //没有用户
                        VoiceMatchFloatManager.getInstance().stopCallTimer();
                        VoiceMatchFloatManager.getInstance().startCallTimer();

                        //通话 成功
                        EventBus.getDefault().post(1, "event_tag_success_voice_match");

                        ActivityNavigator.openVoiceMatchAfter(AppManager.getInstance().getTopActivity(), matchTopic);
                    }

                }

                @Override
                public void onStateChanged(String state, int reason) {

                }

                @Override
                public void onRoomClosed() {
                    // Clearing the shared field makes later float taps fall back to the voice
                    // match screen.
                    ZeGoTask.this.agreeMsg = null;
                }
            });
            VoiceMatchManager.getInstance().enableMic(true);
            VoiceMatchManager.getInstance().setBuiltInSpeakerOn(false);
            VoiceMatchManager.getInstance().loginLiveRoom();
        }
    }


    private void onCloseLiveRoom(Context mContext, String roomType, String scene, String status, Object data) {
        // Voice c2c_call, group_room and video c2c_call or c2c_match log out of the room; voice
        // c2c_match only reports the call duration to EventBroadcaster when status is matching,
        // and any other combination does nothing.
        if (roomType.equals("voice")) {
            if (scene.equals("c2c_call")) {
                RoomManager.getInstance().logoutRoom();
            } else if (scene.equals("group_room")) {
                RoomManager.getInstance().logoutRoom();
            } else if (scene.equals("c2c_match")) {
                if ("matching".equals(status)) {
                    EventBroadcaster.scheduleRepeat(mContext, CallManager.getInstance().getCallDurationSeconds(), false);
                }
            }
        } else if (roomType.equals("video")) {
            if (scene.equals("c2c_call")) {
                RoomManager.getInstance().logoutRoom();
            } else if (scene.equals("c2c_match")) {
                RoomManager.getInstance().logoutRoom();
            }
        }
    }

    private void onEnterLiveRoom(Context mContext, String roomType, String scene, String status, Object data, long agreeTime) {
        // Voice and video c2c_call open the call room with data cast to Serializable, and voice
        // group_room casts data to String; video c2c_match opens the match screen while matching
        // and the simple call room otherwise. Voice c2c_match and unknown values do nothing, and
        // data of the wrong type throws ClassCastException.
        if (roomType.equals("voice")) {
            if (scene.equals("c2c_call")) {
                ActivityNavigator.openC2cCallRoom(mContext, status, "videoFloatPop", (Serializable) data, true);
            } else if (scene.equals("c2c_match")) {
            } else if (scene.equals("group_room")) {
                ActivityNavigator.openGameRoom(mContext, (String) data);
            }
        } else if (roomType.equals("video")) {
            if (scene.equals("c2c_call")) {
                ActivityNavigator.openC2cCallRoom(mContext, status, "videoFloatPop", (Serializable) data, true);
            } else if (scene.equals("c2c_match")) {
                if (status.equals("matching")) {
                    ActivityNavigator.openVideoMatchChecked(mContext, 0, "videoFloatPop");
                } else {
                    ActivityNavigator.openC2cCallRoomSimple(mContext, status, "videoFloatPop", (Serializable) data);
                }
            }
        }
    }

    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        // The context argument is ignored; BaseApplication.app is captured by all listeners and
        // used as their navigation context.
        initZeGoSDK(BaseApplication.app);
        return null;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return null;
    }
}
