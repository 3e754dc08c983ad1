/*
 * Keeps the local state of one live audio or video room session built on ZegoExpress types: login
 * state, room identity, local device flags, the current publish and play stream ids and a list of
 * remote streams. Callers drive it through loginRoom, the device setters and logoutRoom. The
 * engine-facing callback methods (stream, play, publish and remote device updates, kick-out,
 * disconnect) update that state and pass events on to the RoomCallback, StreamUpdateListener and
 * StreamStateListener that callers set. Engine actions such as preview, publishing and playing
 * only log here and can be overridden in subclasses of this abstract class. Logout, kick-out and
 * disconnect each end in resetState, which returns the room fields to their defaults and drops the
 * room and event listeners.
 */
package app.live;

import app.live.callback.LoginCallback;
import app.live.callback.RoomCallback;
import app.live.callback.StreamStateListener;
import app.live.callback.StreamUpdateListener;
import log.Logger;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.RoomStreamInfo;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class RoomManagerBase{

    public Application application;

    public boolean testEnv = false;
    /**
     * Read only through isAutoRetry; nothing here changes it.
     */
    public boolean autoRetry = true;

    public boolean micEnabled = false;
    public boolean speakerOn = true;
    public boolean cameraEnabled = false;
    public boolean frontCamera = true;

    /**
     * 0 means idle, -1 means loginRoom has started a login and 1 means onLogged confirmed it; only
     * 1 counts as logged in.
     */
    public int loginState = 0;
    public String roomId;
    /**
     * "unknown" is the value loginRoom rejects, and resetState restores it for both type and mode.
     */
    public String roomType = "unknown";
    public String roomMode = "unknown";
    /**
     * publishing and publishStreamId are set together by onPublishStateUpdate and cleared together
     * by stopPublishing and resetState.
     */
    public boolean publishing = false;

    /**
     * Id of the stream last reported by onPlayStateUpdate, whatever its state; sound levels are
     * read only for this id.
     */
    public String playStreamId;
    public String publishStreamId;
    /**
     * Written only here and in resetState, both times to "none".
     */
    public String pendingState = "none";

    /**
     * roomCallback and eventListener are nulled by resetState, so they must be set again for each
     * room; mediaListener is not cleared and carries over between rooms.
     */
    public RoomCallback roomCallback;
    public StreamUpdateListener eventListener;
    public StreamStateListener mediaListener;

    /**
     * Remote streams of the current room, added and removed by onStreamUpdated and updated in
     * place by the play and remote device callbacks; getStreamInfos returns this same list.
     */
    public List<RoomStreamInfo> streamInfos = new ArrayList<>();

    /**
     * Only logs here; a subclass can override it to set up the engine.
     */
    public void initSDK(String userId) {

        Logger.log("============= initSDK");
    }

    public boolean isLoggedIn() {

        return loginState == 1;
    }

    public void setEventListener(StreamUpdateListener listener) {
        eventListener = listener;
    }

    public void setMediaListener(StreamStateListener listener) {
        mediaListener = listener;
    }

    public String getPublishStreamId() {
        return publishStreamId;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    /**
     * Completes a login by storing the room identity and setting loginState to 1, the only place
     * where isLoggedIn can become true.
     */
    public void onLogged(String roomId, String roomType, String roomMode) {
        Logger.log("============= onLogged - roomId: " + roomId);

        this.roomId = roomId;
        this.roomType = roomType;
        this.roomMode = roomMode;

        this.loginState = 1;
    }

    /**
     * Checks the request against the current session and then prepares local devices. The callback
     * is used only for failures with code 1000 and is never told of success, and loginState stays
     * -1 until onLogged runs.
     */
    public void loginRoom(@NonNull LoginParams loginParams, boolean saveRoomId, LoginCallback callback) {

        Logger.log("============= loginRoom - roomId: " + loginParams.getRoomId());

        //验证房间类型是否合法
        if (TextUtils.equals(loginParams.getRoomType(),"unknown") || TextUtils.equals(loginParams.getRoomMode(),"unknown")) {
            Logger.log("============= loginRoom RoomType - error");
            //非法房间类型
            if (callback != null) {
                callback.loginFailed(1000,"不支持该房间类型");
            }
            return;
        }

        // Example: logged into voice/group_room room "A" and asked for voice/group_room room "B",
        // the ids differ, so logoutRoom runs and the method returns without joining "B"; asked for
        // "A" again, it returns and does nothing.
        if (isLoggedIn()) {
            // 已登录
            boolean isUserGroupRoom = false;
            if (loginParams.getRoomType().equals("voice") &&
                    loginParams.getRoomMode().equals("group_room") &&
                    loginParams.getRoomType().equals(roomType) &&
                    loginParams.getRoomMode().equals(roomMode)) {
                isUserGroupRoom = true;
            }

            if (isUserGroupRoom) {
                // 已在语音派对房间：房间不同时退出当前房间
                Logger.log("============= loginRoom - 登录语音派对房间、退出上一个语音派对房间");
                if (!TextUtils.equals(roomId, loginParams.getRoomId())) {
                    logoutRoom();
                }
                return;
            } else {
                // Any other already-logged-in case: a different room id fails with code 1000, and
                // the same room id returns quietly without calling the callback.
                if (!TextUtils.equals(roomId, loginParams.getRoomId())) {
                    // 已加入其他房间
                    Logger.log("============= loginRoom - 已加入其它语音或视频房间");
                    if (callback != null) {
                        callback.loginFailed(1000,"已加入其它语音或视频房间，请先退出后再加入");
                    }
                    return;
                } else if (TextUtils.equals(roomId, loginParams.getRoomId())) {
                    // 已经在此房间
                    return;
                }
            }
        }

        // The state is marked in progress before the device setup, so the mic always starts open
        // on a new login.
        loginState = -1;
        // Records the flag only; every login that gets this far turns the mic on.
        setMicEnabled(true);

        // Video rooms read the match-call preference, which defaults to true. A male user always
        // gets that preference, any other user gets it only when saveRoomId is true, and otherwise
        // the camera is forced on.
        if (loginParams.getRoomType().equals("video")) {

            boolean matchModel = SPUtils.getInstance().getBoolean("key_video_match_call_mode", true);

            if (LoginUserService.getInstance().isMale()) {

                setCameraEnabled(matchModel);
            } else {

                if (saveRoomId) {

                    setCameraEnabled(matchModel);
                } else {

                    setCameraEnabled(true);
                }
            }
        } else {

            // The type is not "video" in this branch, so the camera is always turned off here.
            setCameraEnabled(loginParams.getRoomType().equals("video"));
        }

        // The base setUser only logs, so in this class a login ends here with loginState still -1.
        setUser(loginParams.getUserId(),loginParams.getUserName());
    }

    public void setUser(String id, String name) {
        Logger.log("============= setUser userId: " + id + " userName："+ name);
    }

    public void setRoomCallback(RoomCallback callback) {

        roomCallback = callback;
    }

    public void setTestEnv(boolean isTestEnv) {

        Logger.log("============= setEvnConfig - isTestEnv: " + isTestEnv);
        testEnv = isTestEnv;
    }

    public String getRoomType() {
        return roomType;
    }

    public void startPreview(View previewView) {

        Logger.log("============= startPreview");
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public String getRoomMode() {
        return roomMode;
    }

    public boolean isMicEnabled() {

        return micEnabled;
    }

    public void setMicEnabled(boolean enable) {

        Logger.log("============= enableMic：" + enable);
        micEnabled = enable;
    }

    public void setCameraEnabled(boolean enable) {

        Logger.log("enableCamera - enableCamera：" + enable);
        cameraEnabled = enable;
    }

    public void setFrontCamera(boolean enable) {

        Logger.log("switchFrontCamera - isFront：" + enable);
        frontCamera = enable;
    }

    public boolean isSpeakerOn() {

        return speakerOn;
    }

    public void setAudioRecordConfig() {

        Logger.log("============= setAudioRecordConfig");
    }

    public void setPlayVolume(int volume) {

        Logger.log("setPlayVolume - volume：" + volume);
    }

    public void setPreviewView(View previewView) {

        Logger.log("============= setPreviewView");
    }

    public void updatePlayView(String streamId, Object ptr) {

        Logger.log("updatePlayView - streamID：" + streamId);
    }

    public void setSpeakerOn(boolean on) {

        Logger.log("setBuiltInSpeakerOn - speakerOn：" + on);
        speakerOn = on;
    }

    public void stopPreview() {

        Logger.log("============= stopPreview");
    }

    public boolean isPublishing() {

        return publishing;
    }

    //RoomCallback
    public void onKickOut(int errorCode, String roomID, String extendedData) {

        Logger.log("============= <IZegoRoomCallback> onKickOut- reason：" + errorCode + " roomID：" + roomID + " customReason：" + extendedData);
        // The kick is passed to roomCallback only when both ids are non-empty and equal, so a kick
        // for another room is not reported.
        if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomID)) {
            if (roomID.equals(roomId)) {
                if (roomCallback != null) {
                    roomCallback.kickRoom(roomID, extendedData);
                }
            }
        }
        // This is checked before resetState, which sets roomMode back to "unknown". In the two
        // one-to-one call modes the extendedData reason picks a toast, and any other reason shows
        // none.
        if (roomMode.equals("c2c_match") || roomMode.equals("c2c_call")) {
            if (extendedData.equals("CLOSE")) {
                Toaster.show("通话结束");
            } else if (extendedData.equals("KICK")) {
                Toaster.show("对方已拒绝");
            } else if (extendedData.equals("TIMEOUT")) {
                Toaster.show("通话未接听");
            } else if (extendedData.equals("FULL")) {
                Toaster.show("房间已满");
            } else if (extendedData.equals("GOLDCLOSE")) {
                Toaster.show("对方金币不足");
            }
        }
        // State is reset even when the kick named a different room id.
        resetState();
    }

    public void onReconnect(int errorCode, String roomID) {

        Logger.log("============= <IZegoRoomCallback> onReconnect - errorCode：" + errorCode + " roomID：" + roomID);
    }

    public void onDisconnect(int errorCode, String roomID) {

        Logger.log("============= <IZegoRoomCallback> onDisconnect - errorCode：" + errorCode + " roomID：" + roomID);
        // Uses the same id check as onKickOut, and the state is reset whether or not the ids
        // match.
        if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomID)) {
            if (roomID.equals(roomId)) {
                if (roomCallback != null) {
                    roomCallback.onDisconnect(roomID);
                }
            }
        }
        resetState();
    }

    public void onUserUpdate(ArrayList<ZegoUser> userList, int updateType) {

        Logger.log("============= <IZegoRoomCallback> onUserUpdate - updateType：" + updateType);
    }

    public void onUpdateOnlineCount(String roomID, int count) {

        Logger.log("============= <IZegoRoomCallback> onUpdateOnlineCount - roomID：" + roomID + " onlineCount：" + count);
        // The count is forwarded without checking roomID.
        if (roomCallback != null) {
            roomCallback.onUpdateOnlineCount(count);
        }
    }

    public void onStreamUpdated(int updateType, ArrayList<ZegoStream> streamList, String extendedData) {

        Logger.log("============= <IZegoRoomCallback> onStreamUpdated- type：" + updateType + " roomID：" + extendedData);
        // The type is read once for the whole batch, so the listener gets one flag and every
        // stream in the list. Types other than ADD and DELETE still reach the listener but change
        // no state.
        boolean streamAdd = updateType == ZegoUpdateType.ADD.value();
        List<RoomStreamInfo> streamInfoList = new ArrayList<>();
        for (ZegoStream stream : streamList) {
            RoomStreamInfo streamInfo = new RoomStreamInfo().setStreamId(stream.streamID).setUserId(stream.user.userID);
            streamInfoList.add(streamInfo);
            if (updateType == ZegoUpdateType.ADD.value()) {
                // Each added stream is recorded and played at once, with an empty url and no view.
                streamInfos.add(streamInfo);
                startPlayingStream(stream.streamID, "", null);
            } else if (updateType == ZegoUpdateType.DELETE.value()) {
                // streamInfo is a new object, so remove depends on RoomStreamInfo.equals to find
                // the stored entry.
                streamInfos.remove(streamInfo);
                // If the removed stream is the one published locally, publishing is stopped before
                // playback of that stream is stopped.
                if (!TextUtils.isEmpty(publishStreamId) && TextUtils.equals(stream.streamID, publishStreamId)) {
                    stopPublishing();
                }
                stopPlayingStream(stream.streamID);
            }
        }
        if (eventListener != null) {

            eventListener.onStreamUpdated(streamAdd,streamInfoList);
        }
    }

    public List<RoomStreamInfo> getStreamInfos() {
        return streamInfos;
    }

    /**
     * Only the stream in playStreamId is reported; levels for other streams in the map are
     * ignored, and nothing is sent when that id has no entry.
     */
    public void onSoundLevelUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {

        //播流音浪
        ZegoSoundLevelInfo playSoundLevel = soundLevelInfos.get(playStreamId);
        if (playSoundLevel != null) {
            if (mediaListener != null) {
                mediaListener.onSoundLevelChanged(playStreamId,playSoundLevel.soundLevel);
            }
        }
    }

    /**
     * Sends the given level under playStreamId, whichever stream it came from.
     */
    public void dispatchSoundLevel(ZegoSoundLevelInfo playSoundLevel) {

        if (mediaListener != null) {
            mediaListener.onSoundLevelChanged(playStreamId,playSoundLevel.soundLevel);
        }
    }

    //IZegoLivePlayerCallback
    public void onPlayStateUpdate(int state, String streamID, int errorCode) {

        Logger.log("============= <IZegoLivePlayerCallback> onPlayStateUpdate - stateCode：" + state + " streamID: " + streamID);
        // Overwritten for every state, so after a stop report playStreamId still names that
        // stream.
        playStreamId = streamID;
        // Only the first entry with this id is updated, and isPlay is true only for PLAYING.
        for (RoomStreamInfo info : streamInfos) {
            if (TextUtils.equals(streamID,info.getStreamId())) {

                boolean isPlay = state == ZegoPlayerState.PLAYING.value();
                info.setIsPlay(isPlay);
                break;
            }
        }

        if (eventListener != null) {

            eventListener.onPlayStateUpdate(state, streamID, errorCode);
        }
    }

    public void startPublishing(PublishStreamParams publishStreamParams) {

        Logger.log("============= startPublishing - publishStreamParams：" + publishStreamParams.toString());
    }

    /**
     * onStreamUpdated calls this when the locally published stream is deleted from the room.
     */
    public void stopPublishing() {

        Logger.log("============= stopPublishing");
        publishing = false;
        publishStreamId = "";
    }

    public void startPlayingStream(String streamID, String streamUrl, View playView) {

        Logger.log("============= startPlayingStream - streamId: " + streamID + " pullStreamToken：" + streamUrl);
    }

    public void stopPlayingStream(String streamId) {

        Logger.log("stopPlayingStream - streamId: " + streamId);
    }

    //IZegoLivePublisherCallback
    public void onPublishStateUpdate(int state, String streamID, int errorCode) {

        LogUtils.d("============= <IZegoLivePublisherCallback> onPublishStateUpdate - stateCode："+state+" streamID："+streamID+"\n streamInfo："+ "");
        // Any state other than PUBLISHING, including states still in progress, clears the publish
        // flag and id.
        if (state == ZegoPublisherState.PUBLISHING.value()) {
            publishing = true;
            publishStreamId = streamID;
        } else {
            publishing = false;
            publishStreamId = "";
        }
        if (eventListener != null) {

            eventListener.onPublishStateUpdate(state,streamID,errorCode);
        }
    }

    //IZegoLivePlayerCallback2
    public void onRemoteMicStatusUpdate(String streamID, int state, int reason) {

        // 远端推流设备麦克风状态回调
        Logger.log("============= <IZegoLivePlayerCallback2> onRemoteMicStatusUpdate - streamID："+streamID + " status："+state);

        // NOT_SUPPORT reports are dropped completely: no entry changes and no listener is called.
        if (state == ZegoRemoteDeviceState.NOT_SUPPORT.value()) {

            return;
        }
        // There is no break, unlike onPlayStateUpdate, so every entry with this id is updated.
        for (RoomStreamInfo info : streamInfos) {
            if (TextUtils.equals(info.getStreamId(),streamID)) {

                boolean isOpen = state == ZegoRemoteDeviceState.OPEN.value();
                info.setEnableMike(isOpen);
            }
        }

        if (mediaListener != null) {
            // The remote mic state goes out through onPublishStateChanged and is true only for
            // OPEN.
            mediaListener.onPublishStateChanged(streamID,state == ZegoRemoteDeviceState.OPEN.value());
        }
    }

    public void onRemoteCameraStatusUpdate(String streamID, int state, int reason) {

        // 远端推流设备摄像头状态回调
        Logger.log("============= <IZegoLivePlayerCallback2> onRemoteCameraStatusUpdate - streamID："+streamID);

        if (state == ZegoRemoteDeviceState.NOT_SUPPORT.value()) {

            return;
        }
        // Every entry with this id gets the camera flag, which is true only for OPEN.
        for (RoomStreamInfo info : streamInfos) {
            if (TextUtils.equals(info.getStreamId(),streamID)) {

                boolean isOpen = state == ZegoRemoteDeviceState.OPEN.value();
                info.setEnableCamera(isOpen);
            }
        }

        if (mediaListener != null) {
            mediaListener.onCameraStateChanged(streamID,state == ZegoRemoteDeviceState.OPEN.value());
        }
    }

    public void onRemoteSpeakerStatusUpdate(String streamID, int state, int reason) {

        // 远端推流设备扬声器状态回调
        Logger.log("============= <IZegoLivePlayerCallback2> onRemoteSpeakerStatusUpdate - streamID："+streamID + " - status："+state);
        // The speaker state changes no stored entry and only goes to onPlayStateChanged.
        if (state == ZegoRemoteDeviceState.NOT_SUPPORT.value()) {

            return;
        }

        if (mediaListener != null) {
            mediaListener.onPlayStateChanged(streamID,state == ZegoRemoteDeviceState.OPEN.value());
        }
    }

    public void logoutRoom() {

        Logger.log("============= logoutRoom");
        // Notifies before resetState because resetState nulls roomCallback; it reuses the kickRoom
        // path with the fixed reason "CLOSE".
        if (roomCallback != null) {
            roomCallback.kickRoom(roomId, "CLOSE");
        }
        resetState();
    }

    /**
     * Returns the session fields to their defaults, empties streamInfos and drops roomCallback and
     * eventListener. mediaListener, the mic, speaker and camera flags and testEnv are kept.
     */
    public void resetState() {
        Logger.log("============= onLogoutRoom - clear");
        publishing = false;

        publishStreamId = "";
        playStreamId = "";

        roomId = "";
        pendingState = "none";
        roomType = "unknown";
        roomMode = "unknown";
        loginState = 0;

        roomCallback = null;
        eventListener = null;
        streamInfos.clear();

        // Clears the app-wide in-call flag in AppConfig, which lives outside this class.
        AppConfig.isInCall = false;
        Logger.log("ZOGO  onLogout");
    }
}
