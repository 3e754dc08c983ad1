/*
 * A singleton that drives one voice-match room session through RoomManager. Callers store the room
 * id and token, set the user, and then log in, publish and play streams. Room and stream events
 * become calls on the registered room and login listeners, plus a finish_call EventBus post.
 * Session state (token, room id, published stream ids, the user's own stream record, and the login
 * and publish flags) lives in the instance and is reset by clearLiveRoomLoginData. Room handlers
 * are installed at each login and removed on logout, disconnect or kick.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.voiceroom;

import app.live.callback.LoginCallback;
import app.live.callback.RoomCallback;
import app.live.callback.StreamUpdateListener;

import app.live.room.RoomManager;

import listener.VoiceMatchRoomListener;
import listener.VoiceMatchLoginListener;

import android.text.TextUtils;
import android.view.View;

import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.RoomStreamInfo;

import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class VoiceMatchManager {
    private String TAG = "VoiceRoom-"+VoiceMatchManager.class.getSimpleName();
    private static VoiceMatchManager instance;

    private boolean isPublish = false;
    private boolean isLogin = false;

    private VoiceMatchLoginListener liveRoomLoginCallback;
    private VoiceMatchRoomListener liveRoomAddListener;

    private String mAccessToken = "";
    private String mRoomId = "";
    private List<String> mStreamIdList = new ArrayList<>();

    /**
     * Holds this user's id and name from setUser and, while publishing, the published stream id.
     * The id is set to an empty string when publishing stops, which is how the own-stream checks
     * below tell whether a stream is active.
     */
    private ZegoStream mSelfStreamInfo;

    /**
     * Creates the instance on first call, checking again inside the class lock so that two threads
     * racing here build only one.
     */
    public static VoiceMatchManager getInstance() {
        if (instance == null) {
            synchronized (VoiceMatchManager.class) {
                if (instance == null) {
                    instance = new VoiceMatchManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers this manager's room and stream handlers on RoomManager, replacing whatever was set
     * before; loginLiveRoom calls it.
     */
    private void setZegoCallback() {
        RoomManager.getInstance().setRoomCallback(new RoomCallback() {
            @Override
            public void onDisconnect(String reason) {
                // Data is cleared before logoutRoom, so its stream loop runs over an empty list.
                // The room listener gets onRoomClosed here and again inside logoutRoom.
                clearZegoCallback();
                clearLiveRoomLoginData();
                logoutRoom();
                if (liveRoomAddListener != null) {
                    liveRoomAddListener.onRoomClosed();
                }
                EventBus.getDefault().post(0, "finish_call");
            }

            @Override
            public void onUpdateOnlineCount(int onlineCount) {

            }

            @Override
            public void kickRoom(String userId, String reason) {
                // Handled exactly like a disconnect, so the same cleanup, listener call and
                // EventBus post follow.
                clearZegoCallback();
                clearLiveRoomLoginData();
                logoutRoom();
                if (liveRoomAddListener != null) {
                    liveRoomAddListener.onRoomClosed();
                }
                EventBus.getDefault().post(0, "finish_call");
            }

            @Override
            public void onUpdateLiveDuration(long duration, String message) {

            }
        });

        RoomManager.getInstance().setEventListener(new StreamUpdateListener() {
            @Override
            public void onPublishStateUpdate(int state, String streamId, int errorCode) {
                // Only the PUBLISHING state marks the stream as published and records its id; any
                // other state clears both.
                if (state == ZegoPublisherState.PUBLISHING.value()) {
                    isPublish = true;
                    if(mSelfStreamInfo!=null){
                        mSelfStreamInfo.streamID = streamId;
                    }
                } else {
                    if(mSelfStreamInfo!=null){
                        mSelfStreamInfo.streamID = "";
                    }

                    isPublish = false;
                }
            }

            @Override
            public void onPlayStateUpdate(int state, String streamID, int error) {

            }

            @Override
            public void onStreamUpdated(boolean add, List<RoomStreamInfo> streamList) {
                // Every added stream that is not recognised as this user's own reports
                // onStateChanged once, each time with the size of this batch.
                if (add) {
                    for (RoomStreamInfo streamInfo : streamList) {
                        if(mSelfStreamInfo != null
                                && !TextUtils.isEmpty(mSelfStreamInfo.streamID)
                                && TextUtils.equals(streamInfo.getUserId(), mSelfStreamInfo.user.userID)) {
                            new StringBuilder().append("============= <RoomCallback> - 自己流的变化 roomID：").append(mRoomId);
                        } else {
                            new StringBuilder().append("============= <RoomCallback> - 新增流类型的变化 roomID：").append(mRoomId);

                            // 新增了流
                            if (liveRoomAddListener != null) {
                                liveRoomAddListener.onStateChanged(mRoomId, streamList.size());
                            }
                        }
                    }
                    // With at most two streams in the batch, the listener gets each one as
                    // "streamId;userId", so stream s1 from user u1 becomes "s1;u1". Larger batches
                    // skip this call.
                    if (streamList.size() <= 2) {
                        List<String> streamIdList = new ArrayList<>();
                        for (RoomStreamInfo streamInfo : streamList) {
                            String streamId = streamInfo.getStreamId() + ";" + streamInfo.getUserId();
                            streamIdList.add(streamId);
                        }
                        if (liveRoomAddListener != null) {
                            liveRoomAddListener.onLoginSuccess(mRoomId, streamIdList);
                        }
                    }
                } else {
                    // On removal, every removed stream is stopped from playing, and one
                    // finish_call is posted after the loop even when none of the streams was this
                    // user's.
                    for (RoomStreamInfo streamInfo : streamList) {
                        if(mSelfStreamInfo != null
                                && !TextUtils.isEmpty(mSelfStreamInfo.streamID)
                                && TextUtils.equals(mSelfStreamInfo.streamID, streamInfo.getStreamId())) {
                            // 自己流被删除，停止推流
                            if (liveRoomAddListener != null) {
                                liveRoomAddListener.onRoomClosed();
                            }
                            // onRoomClosed fires whenever the own stream is removed, but
                            // stopPublisher only runs while isPublish is set.
                            if (isPublish) {
                                isPublish = false;
                                mSelfStreamInfo.streamID = "";
                                stopPublisher();
                            }
                        }
                        stopPlayingStream(streamInfo.getStreamId());
                    }
                    EventBus.getDefault().post(0, "finish_call");
                }
            }
        });
    }

    /**
     * Passing null detaches both handlers, so RoomManager no longer holds any handler of this
     * manager.
     */
    private void clearZegoCallback() {
        RoomManager.getInstance().setRoomCallback(null);
        RoomManager.getInstance().setEventListener(null);
    }

    /**
     * 退出房间
     */
    public void logoutRoom() {
        // 停止发布流
        RoomManager.getInstance().stopPublishing();
        // 停止订阅流
        for (String streamId : mStreamIdList) {
            // This list holds only ids passed to startPublishing; the streams played after login
            // are not added to it.
            RoomManager.getInstance().stopPlayingStream(streamId);
        }
        // 退出房间
        RoomManager.getInstance().logoutRoom();

        // Handlers and session data are cleared after leaving the room, so later calls see isLogin
        // false and empty ids; onRoomClosed fires on every logout.
        clearZegoCallback();
        clearLiveRoomLoginData();

        if (liveRoomAddListener != null) {
            liveRoomAddListener.onRoomClosed();
        }
    }

    /**
     * 开播
     *
     */
    public void startPublishing(String streamToken, String streamId, String title, String extraInfo) {
        // Records the id for logoutRoom. Repeating the same id adds a duplicate, which only
        // repeats a stopPlayingStream call at logout.
        mStreamIdList.add(streamId);

        PublishStreamParams params = new PublishStreamParams();
        params.setTitle("");
        params.setStreamId(streamId);
        params.setStreamToken(streamToken);
        params.setExtraInfo(extraInfo);
        RoomManager.getInstance().startPublishing(params);

        // extraInfo is copied to the own stream record only if setUser has already created it.
        if (mSelfStreamInfo != null) {
            mSelfStreamInfo.extraInfo = extraInfo;
        }
    }

    public void stopPublisher() {
        RoomManager.getInstance().stopPublishing();
    }

    /**
     * 拉流播放
     * @param streamId
     * @param playToken
     * @param zegoCanvasView
     */
    public void startPlayingStream(String streamId, String playToken, View zegoCanvasView) {
        // Null or empty ids are ignored. The login path passes an empty token and a null view
        // here.
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        RoomManager.getInstance().startPlayingStream(streamId, playToken, zegoCanvasView);

    }

    public void stopPlayingStream(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        RoomManager.getInstance().stopPlayingStream(streamId);
    }

    /**
     * 扬声器
     * @param isEnable
     */
    public void setBuiltInSpeakerOn(boolean isEnable) {
        RoomManager.getInstance().setSpeakerOn(isEnable);
    }

    public void setPlayVolume(int volume) {
        // Volume changes are dropped unless login has succeeded and both the room id and the token
        // are set.
        if (!isLogin || TextUtils.isEmpty(mAccessToken) || TextUtils.isEmpty(mRoomId)) {
            return;
        }
        RoomManager.getInstance().setPlayVolume(volume);
    }

    /**
     * 麦克风
     * @param isEnable
     */
    public void enableMic(boolean isEnable) {
        RoomManager.getInstance().setMicEnabled(isEnable);
    }

    /**
     * True once setLiveRoomLoginData has stored a non-empty room id and token; it does not mean
     * login succeeded.
     */
    public boolean isCreateLiveRoom() {
        if (TextUtils.isEmpty(mAccessToken) || TextUtils.isEmpty(mRoomId)) {
            return false;
        }
        return true;
    }

    public boolean isLoginLiveRoom() {
        return isLogin;
    }

    /**
     * 设置 响应登录房间回调
     * @param roomLoginCallback
     */
    public void setLiveRoomLoginListener(VoiceMatchLoginListener roomLoginCallback) {
        liveRoomLoginCallback = roomLoginCallback;
    }

    /**
     * 设置 响应推流、拉流回调
     * @param roomAddListener
     */
    public void setLiveRoomAddListener(VoiceMatchRoomListener roomAddListener) {
        liveRoomAddListener = roomAddListener;
    }

    /**
     * 清除缓存
     */
    public void clearLiveRoomLoginData() {
        // Also drops the user set by setUser, so setUser must be called again before the next
        // loginLiveRoom.
        mAccessToken = "";
        mRoomId = "";
        mStreamIdList.clear();
        mSelfStreamInfo = null;
        isLogin = false;
        isPublish = false;
    }

    /**
     * 存储后台参数
     * @param accessToken
     * @param roomId
     */
    public void setLiveRoomLoginData(String roomId, String accessToken) {
        // Only stores the values; loginLiveRoom reads them when it builds the login request.
        this.mRoomId = roomId;
        this.mAccessToken = accessToken;
    }

    /**
     * 登录房间
     */
    public void loginLiveRoom() {
        // Handlers are registered first so that room and stream events from this point on reach
        // the manager.
        setZegoCallback();
        StringBuilder sb = new StringBuilder();
        sb.append("mAccessToken   ").append(mAccessToken).append("  mRoomId   ").append(mRoomId);
        // Requires setUser first, because the user id and name are read from mSelfStreamInfo. The
        // type and scene are fixed to voice and c2c_match.
        LoginParams loginParams = new LoginParams(mRoomId, mAccessToken, "voice", "c2c_match", mSelfStreamInfo.user.userID, mSelfStreamInfo.user.userName);

        RoomManager.getInstance().loginRoom(loginParams, false, new LoginCallback() {
            @Override
            public void loginSuccess(String roomId) {
                isLogin = true;
                List<RoomStreamInfo> zegoStreamInfos = RoomManager.getInstance().getStreamInfos();
                if (liveRoomAddListener != null) {
                    // Unlike onStreamUpdated, this reports onStateChanged once with the total
                    // stream count, and every existing stream is then played.
                    liveRoomAddListener.onStateChanged(mRoomId, zegoStreamInfos.size());
                }
                if (zegoStreamInfos.size() <= 2) {
                    List<String> streamIdList = new ArrayList<>();
                    for (RoomStreamInfo streamInfo : zegoStreamInfos) {
                        String streamId = streamInfo.getStreamId() + ";" + streamInfo.getUserId();
                        streamIdList.add(streamId);
                    }
                    if (liveRoomAddListener != null) {
                        liveRoomAddListener.onLoginSuccess(mRoomId, streamIdList);
                    }
                }
                new StringBuilder().append("============= <loginLiveRoom> onLoginCompletion - zegoStreamInfos.length: ").append(zegoStreamInfos.size());
                for (RoomStreamInfo model : zegoStreamInfos) {
                    startPlayingStream(model.getStreamId(), "", null);
                }
            }

            @Override
            public void loginFailed(int errorCode, String errorMessage) {
                // Only a failure reaches the login listener; a success is reported through the
                // room listener.
                isLogin = false;
                if (liveRoomLoginCallback != null) {
                    liveRoomLoginCallback.onLoginFailed(errorCode);
                }
            }
        });
    }

    public String getRoomId() {
        return mRoomId;
    }

    /**
     * Replaces the own stream record, so any stream id or extra info recorded earlier is lost.
     */
    public void setUser(String userId, String userName) {
        mSelfStreamInfo = new ZegoStream();
        mSelfStreamInfo.user.userID = userId;
        mSelfStreamInfo.user.userName = userName;
    }
}
