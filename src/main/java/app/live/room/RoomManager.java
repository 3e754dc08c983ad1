/*
 * Extends the base room client with per-call state (room type, mode, call state, avatar, room data
 * and pending call id) and connects that state to the call float. Engine callbacks for users and
 * streams start publishing and playback once a one-to-one call or match connects, and they skip
 * voice matches and group rooms. setFloatShowing uses a system overlay service when overlay
 * permission is granted and the in-activity float from FloatWindowController otherwise; resetState
 * tears both down. A room type or mode of "unknown" means there is no room, and several methods
 * return early on it.
 */
package app.live.room;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.priratra.her.chat.zegoliveroomlibs.FloatWindowService;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.RoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.RoomStreamInfo;
import com.priratra.her.chat.zegoliveroomlibs.module.live.LiveRoomFloatView;

import app.call.room.CallRoomQueue;

import app.live.ZegoLiveBase;

import log.Logger;

import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import camera.BeautyManager;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class RoomManager extends ZegoLiveBase {
    /**
     * Volatile, so a thread that skips the lock sees a fully built manager.
     */
    public static volatile RoomManager instance = null;

    public static RoomManager getInstance() {
        if (null == instance) {
            synchronized (RoomManager.class) {
                if (null == instance) {
                    instance = new RoomManager();
                }
            }
        }
        return instance;
    }

    /**
     * While false, setPendingCall stores an empty call id instead of the one it is given.
     */
    public boolean floatEnabled = true;
    public String callId;
    public boolean floatShowing = false;

    public String avatar;
    /**
     * Typed as Object: getGameType2 reads a game type only from a CallRoomInfo, and onUserUpdate
     * reads the stream id and push token from a RoomInfo.
     */
    public Object roomInfo;
    /**
     * getElapsedTime returns this unchanged, and the float's accept callback passes it on.
     */
    public long startTime;
    public FloatViewClickListener floatClickListener;
    public LogoutListener logoutListener;

    /**
     * Stores the application used for overlay checks and service intents. The float's click and
     * close callbacks send the room state as it is at tap time, not at setup, and they do nothing
     * while no listener is set.
     */
    public void initFloatWindow(Application application) {
        super.application = application;
        FloatWindowController.getInstance().initFloatView(application, new LiveRoomFloatView.LiveRoomFloatListener() {
            @Override
            public void onFloatClick() {
                if (null != floatClickListener) {
                    floatClickListener.onFloatAccept(roomType, roomMode, pendingState, roomInfo, startTime);
                }
            }

            @Override
            public void onClose() {
                if (null != floatClickListener) {
                    floatClickListener.onFloatDecline(roomType, roomMode, pendingState, roomInfo);
                }
            }
        });
    }

    /**
     * Takes the float out of the activity's content frame and clears that window's keep-screen-on
     * flag.
     */
    public void removeFloatView(Activity activity) {
        FloatWindowController.getInstance().removeFromWindow(activity);
    }
    /**
     * Turning the float off also blanks the call id, so clearCallId leaves an empty id with the
     * float disabled.
     */
    public void setPendingCall(String callId, boolean floatEnabled) {
        this.floatEnabled = floatEnabled;
        if(!floatEnabled) {
            callId = "";
        }
        this.callId = callId;
    }
    /**
     * Zero unless the room data is a CallRoomInfo.
     */
    public final int getGameType2() {
        int gameType = 0;
        if (roomInfo instanceof CallRoomInfo) {
            gameType = ((CallRoomInfo)roomInfo).getGameType();
        }
        return gameType;
    }
    @Override
    public void onStreamUpdated(int type, ArrayList<ZegoStream> streamList, String extendedData) {
        super.onStreamUpdated(type, streamList, extendedData);
        if (roomType.equals("unknown") || roomMode.equals("unknown")) {
            return;
        }
        // voice matching and group rooms are not handled here
        if (roomType.equals("voice") && roomMode.equals("c2c_match") || roomMode.equals("group_room")) {
            return;
        }
        // A stream added in a call or match means the peer is live, so background and main
        // playback stop and the state becomes calling.
        if ((roomMode.equals("c2c_call") || roomMode.equals("c2c_match")) && type == ZegoUpdateType.ADD.value()) {
            // 匹配/呼叫启动
            MediaPlayerController.getInstance().stopBackground();
            MediaPlayerController.getInstance().stopMain();
            setCallState("calling");
            // Playback starts here only when no eventListener is attached and the update carries
            // at least one stream.
            if (null == eventListener && streamList.size() != 0) {
                tryShowStream();
            }
        }
    }
    public void setFloatShowing(boolean floatShowing) {
        this.floatShowing = floatShowing;
        // Hiding asks CallRoomQueue to refresh its dispatch before the float is torn down; this
        // runs even when no room is set.
        if(!floatShowing) {
            CallRoomQueue.INSTANCE.refreshDispatch();
        }
        if(floatShowing) {
            if (roomType.equals("unknown") || roomMode.equals("unknown")) {
                return;
            }
            // With overlay permission the float lives in FloatWindowService, which gets the room
            // state through the intent; the stream id extra goes in only when at least one stream
            // is known. Without permission the float is drawn inside the current activity.
            if (Settings.canDrawOverlays(application)) {
                Intent service = new Intent(application, FloatWindowService.class);
                service.putExtra("roomType", roomType);
                service.putExtra("roomMode", roomMode);
                service.putExtra("callState", pendingState);
                service.putExtra("roomAvatar", avatar);
                service.putExtra("gameType", getGameType2());
                if(streamInfos.size() > 0) {
                    service.putExtra("streamId", streamInfos.get(0).getStreamId());
                }
                application.startService(service);
            } else {
                FloatWindowController.getInstance().showFloat(roomType, roomMode, pendingState, avatar, getGameType2());
            }
        } else {
            FloatWindowController.getInstance().hideFloat();
            // The in-activity float is hidden in either case, while the service is stopped only
            // when overlay permission is granted.
            if (Settings.canDrawOverlays(application)) {
                Intent service = new Intent(application, FloatWindowService.class);
                application.stopService(service);
            }
        }
    }

    public boolean isFloatShowing() {
        return floatShowing;
    }

    /**
     * Moves the in-activity float into the given activity, taking it out of the previous one and
     * applying the shown or hidden state.
     */
    public void showFloatView(Activity activity) {
        FloatWindowController.getInstance().addToWindow(activity);
    }

    public synchronized void onRoomClosed(String roomId) {
        // Ignores close events for another room or when no room id is held; synchronized, so
        // concurrent close events check and log out one at a time.
        if (TextUtils.isEmpty(this.roomId) || !TextUtils.equals(this.roomId, roomId)) {
            return;
        }
        logoutRoom();
    }

    public boolean isVoiceRoom() {
        if (roomType.equals("voice")) {
            return true;
        }
        return false;
    }
    /**
     * Plays the first known stream. With overlay permission and no in-activity float shown, the
     * stream id goes to the listener's onFloatClick; otherwise it plays into the in-activity
     * float's texture view, which is null before initFloatWindow.
     */
    public void tryShowStream() {
        List<RoomStreamInfo> streams = RoomManager.getInstance().getStreamInfos();
        if (streams.size() == 0) {
            return;
        }
        if (Settings.canDrawOverlays(application) && !FloatWindowController.getInstance().isFloatShown()) {
            if (null != floatClickListener) {
                floatClickListener.onFloatClick(streams.get(0).getStreamId());
            }
        } else {
            updatePlayView(streams.get(0).getStreamId(), FloatWindowController.getInstance().getTextureView());
        }
    }

    public void clearCallId() {
        setPendingCall("", false);
    }

    public boolean isVideoRoom() {
        if (roomType.equals("video")) {
            return true;
        }
        return false;
    }

    public long getElapsedTime() {
        return startTime;
    }

    public void setRoomInfo(String roomId, String roomType, String roomMode, String callState, String avatar, Object roomInfo) {
        // An empty room id keeps the current one; every other field is overwritten, including with
        // null.
        if (!TextUtils.isEmpty(roomId)) {
            this.roomId = roomId;
        }
        this.roomType = roomType;
        this.roomMode = roomMode;
        this.pendingState = callState;
        this.avatar = avatar;
        this.roomInfo = roomInfo;
    }

    @Override
    public void resetState() {
        // application is null-checked because only initFloatWindow sets it.
        super.resetState();
        Logger.log("ZOGOliveRoomManagerKit 退出房间:onLogout");
        roomInfo = null;
        avatar = "";
        clearCallId();
        setLoggedIn(false);
        FloatWindowController.getInstance().hideFloat();
        if (null != application && Settings.canDrawOverlays(application)) {
            Intent service = new Intent(application, FloatWindowService.class);
            application.stopService(service);
        }
    }

    public boolean isFloatEnabled() {
        return floatEnabled;
    }

    public Object getRoomData() {
        return roomInfo;
    }

    /** The room SDK's engine has been created, so rooms and calls can start. */
    public boolean isInitialized() {
        return engine != null;
    }

    /**
     * A line is busy during a one-to-one call or match, voice or video, and during a group room of
     * any type; any other mode is free. The log before the final check runs for every case except
     * voice group rooms.
     */
    public boolean isBusyLine() {
        if (roomType.equals("unknown") || roomMode.equals("unknown")) {
            return false;
        }
        if (roomType.equals("voice") && roomMode.equals("c2c_match")) {
            Logger.log("isBusyLine mRoomType:" + roomType + "  mRoomMode:" + roomMode);
            return true;
        }
        if (roomType.equals("voice") && roomMode.equals("c2c_call")) {
            Logger.log("isBusyLine mRoomType:" + roomType + "  mRoomMode:" + roomMode);
            return true;
        }
        if (roomType.equals("video") && roomMode.equals("c2c_match")) {
            Logger.log("isBusyLine mRoomType:" + roomType + "  mRoomMode:" + roomMode);
            return true;
        }
        if (roomType.equals("video") && roomMode.equals("c2c_call")) {
            Logger.log("isBusyLine mRoomType:" + roomType + "  mRoomMode:" + roomMode);
            return true;
        }
        if (!isVoiceGroupRoom()) {
            Logger.log("isBusyLine mRoomType:" + roomType + "  mRoomMode:" + roomMode);
        }
        return roomMode.equals("group_room") ? true : false;
    }

    //-------------------------------- LOGIN --------------------------------
    public interface LogoutListener {
        void onLogout(String roomType, String roomMode);
    }
    public void setOnLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void onKickOut(int errorCode, String roomID, String reason) {
        // The listener is told first, while room type and mode are still set, and then the base
        // class handles the kick.
        if (null != logoutListener) logoutListener.onLogout(roomType, roomMode);
        Logger.log("ZOGO被剔出房间");
        setLoggedIn(false);
        super.onKickOut(errorCode, roomID, reason);
    }

    public void setCallState(String callState) {
        this.pendingState = callState;
    }

    public interface FloatViewClickListener {
        void onFloatAccept(String roomType, String roomMode, String callState, Object data, long startTime);
        void onFloatDecline(String roomType, String roomMode, String callState, Object data);
        void onFloatClick(String streamId);
    }

    public void setOnFloatViewClickListener(FloatViewClickListener listener) {
        floatClickListener = listener;
    }

    public boolean isVoiceGroupRoom() {
        if (roomType.equals("voice") && roomMode.equals("group_room")) {
            return true;
        }
        return false;
    }
    /**
     * Sends each clock tick to three places: the event bus under EVENT_TAG_TIME_UPDATE, the
     * float's time label, and the room callback when one is set.
     */
    public void onTimeUpdate(long elapsedSeconds, String stringSeconds) {
        EventBus.getDefault().post(stringSeconds, "EVENT_TAG_TIME_UPDATE");
        FloatWindowController.getInstance().updateTime(stringSeconds);
        if(null != roomCallback) {
            roomCallback.onUpdateLiveDuration(elapsedSeconds, stringSeconds);
        }
    }

    public void resetRoom() {
        // Returns to the no-room state that the early returns elsewhere test for, and clears the
        // pending call.
        roomType = "unknown";
        roomMode = "unknown";
        pendingState = "none";
        clearCallId();
    }

    public String getCallStateText() {
        return pendingState;
    }

    @Override
    public void onUserUpdate(ArrayList<ZegoUser> userList, int updateType) {
        super.onUserUpdate(userList, updateType);
        if (roomType.equals("unknown") || roomMode.equals("unknown")) {
            return;
        }
        // voice matching and group rooms are not handled here
        if (roomType.equals("voice") && roomMode.equals("c2c_match") || roomMode.equals("group_room")) {
            return;
        }
        // 匹配/呼叫启动
        if ((roomMode.equals("c2c_call") || roomMode.equals("c2c_match"))
                && updateType == ZegoUpdateType.ADD.value() && !isPublishing()) {
            // Reached when the peer is added to a call or match while nothing is being published.
            // Publishing uses the room data's stream id and push token, and no room data means
            // nothing is published.
            RoomInfo roomData = (RoomInfo)roomInfo;
            PublishStreamParams params = new PublishStreamParams();
            if (null != roomData) {
                params.setStreamId(roomData.getStreamId())
                        .setStreamToken(roomData.getPushStreamToken());
                startPublishing(params);
            }
        }
    }

    /** Set while the voice room's own mic mute or unmute request is in flight. */
    public boolean micPending;
    /** True from leaving a call screen mid-call until the next call screen attaches. */
    public boolean leaving;
    /** Set while a game runs inside the current voice call. */
    public boolean gamePlaying;
    public boolean hangUpTipShown;
    /** Beauty switch as last set on the beauty screen; saveBeautyConfig persists it. */
    public boolean beautyEnabled = true;

    /**
     * Only stores the flag; no call to the engine is made here.
     */
    public void setMicPending(boolean pending) {
        this.micPending = pending;
    }

    public void setLeaving(boolean leaving) {
        this.leaving = leaving;
    }

    public boolean isGamePlaying() {
        return gamePlaying;
    }

    /** The hang-up tip is shown once per process: true on the first call only. */
    public boolean shouldShowHangUpTip() {
        boolean show = !hangUpTipShown;
        hangUpTipShown = true;
        return show;
    }

    /** Stops the local preview, so no detached view stays bound to the engine. */
    public void releaseViews() {
        stopPreview();
    }

    /**
     * Takes effect in BeautyManager at once, but only saveBeautyConfig stores it.
     */
    public void setBeautyEnabled(boolean enabled) {
        this.beautyEnabled = enabled;
        BeautyManager.getInstance().setEnabled(enabled);
    }

    public void saveBeautyConfig() {
        // Saved under the key beauty_enabled in the default SPUtils preferences.
        SPUtils.getInstance().put("beauty_enabled", beautyEnabled);
    }
}
