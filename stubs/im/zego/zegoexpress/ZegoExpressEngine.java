// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
// No audio or video is captured, sent or played: rooms, publishing and playing only move through their
// states, reported to the event handler on the main thread as the SDK does; who else is in a room and what they publish
// comes through the backend stand-in's RTC relay (ZegoRtcRelay). Audio, video and effect
// settings, sound-level monitoring and the audio-data and video-processing handlers have nothing to act
// on, so they are accepted and have no effect.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

public final class ZegoExpressEngine {
    static final int ERROR_ROOM_COUNT_EXCEED = 1002001;
    static final int ERROR_NOT_LOGGED_IN = 1003001;
    static final int ERROR_MEDIA_PLAYER_RESOURCE = 1008003;
    static final int ERROR_RECORD_FILE = 1017003;
    private static final int MAX_MEDIA_PLAYERS = 4;
    private static final JSONObject NO_DATA = new JSONObject();

    private static ZegoExpressEngine engine;

    private final IZegoEventHandler handler;
    private final List<ZegoMediaPlayer> mediaPlayers = new ArrayList<>();
    private final Set<String> playingStreams = new HashSet<>();
    private ZegoEngineState state = ZegoEngineState.STOP;
    private String roomID;
    private ZegoRtcRelay relay;
    private ZegoUser user;
    private String publishingStreamID;
    private boolean previewing;
    private boolean microphoneMuted;
    private boolean cameraEnabled = true;
    private boolean frontCamera = true;
    private boolean speakerOn = true;
    private boolean audioCaptureEnabled;
    private IZegoDataRecordEventHandler dataRecordHandler;
    private ZegoDataRecordConfig recordConfig;
    private long recordStartedAt;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        this.handler = handler != null ? handler : new IZegoEventHandler() {
        };
    }

    /** One engine per process: a second call returns the engine already made. */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(profile, eventHandler);
        }
        return engine;
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
    }

    static void post(Runnable r) {
        Looper looper = Looper.getMainLooper();
        if (looper == null) {
            r.run();
        } else {
            new Handler(looper).post(r);
        }
    }

    private void setEngineState(ZegoEngineState newState) {
        if (state != newState) {
            state = newState;
            post(() -> handler.onEngineStateUpdate(newState));
        }
    }

    private void startIfIdle() {
        setEngineState(ZegoEngineState.START);
    }

    private void stopIfIdle() {
        if (!previewing && publishingStreamID == null && playingStreams.isEmpty()) {
            setEngineState(ZegoEngineState.STOP);
        }
    }

    /**
     * Single-room mode: a second room needs logoutRoom or switchRoom first. The room's other users and their streams
     * come through the RTC relay of the app's backend (ZegoRtcRelay) as onRoomUserUpdate and onRoomStreamUpdate.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        if (this.roomID != null && !this.roomID.equals(roomID)) {
            post(() -> handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, ERROR_ROOM_COUNT_EXCEED, NO_DATA));
            if (callback != null) {
                post(() -> callback.onRoomLoginResult(ERROR_ROOM_COUNT_EXCEED, NO_DATA));
            }
            return;
        }
        this.roomID = roomID;
        this.user = user;
        post(() -> handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, NO_DATA));
        relay = new ZegoRtcRelay(roomID, user.userID, user.userName, new ZegoRtcRelay.Listener() {
            @Override
            public void onLogin(int errorCode) {
                post(() -> {
                    if (errorCode != 0 && roomID.equals(ZegoExpressEngine.this.roomID)) {
                        ZegoExpressEngine.this.roomID = null;
                    }
                    handler.onRoomStateChanged(roomID, errorCode == 0 ? ZegoRoomStateChangedReason.LOGINED
                            : ZegoRoomStateChangedReason.LOGIN_FAILED, errorCode, NO_DATA);
                    if (callback != null) {
                        callback.onRoomLoginResult(errorCode, NO_DATA);
                    }
                });
            }

            @Override
            public void onUser(String userID, String userName, boolean added) {
                ArrayList<ZegoUser> users = new ArrayList<>();
                users.add(new ZegoUser(userID, userName));
                post(() -> handler.onRoomUserUpdate(roomID, added ? ZegoUpdateType.ADD : ZegoUpdateType.DELETE, users));
            }

            @Override
            public void onStream(String streamID, String userID, String userName, boolean added) {
                ZegoStream stream = new ZegoStream();
                stream.streamID = streamID;
                stream.user = new ZegoUser(userID, userName);
                ArrayList<ZegoStream> streams = new ArrayList<>();
                streams.add(stream);
                post(() -> handler.onRoomStreamUpdate(roomID, added ? ZegoUpdateType.ADD : ZegoUpdateType.DELETE, streams, NO_DATA));
            }
        });
    }

    /** Leaves the room: publishing and playing stop. */
    public void logoutRoom() {
        if (roomID == null) {
            return;
        }
        String left = roomID;
        stopPublishingStream();
        for (String streamID : new ArrayList<>(playingStreams)) {
            stopPlayingStream(streamID);
        }
        roomID = null;
        if (relay != null) {
            relay.logout();
            relay = null;
        }
        post(() -> handler.onRoomStateChanged(left, ZegoRoomStateChangedReason.LOGOUT, 0, NO_DATA));
        stopIfIdle();
    }

    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        logoutRoom();
        loginRoom(toRoomID, user, config, null);
    }

    /** Tokens are not checked here. */
    public void renewToken(String roomID, String token) {
    }

    public void startPublishingStream(String streamID) {
        if (roomID == null) {
            post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_LOGGED_IN, NO_DATA));
            return;
        }
        publishingStreamID = streamID;
        relay.publish(streamID, true);
        startIfIdle();
        post(() -> {
            handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, NO_DATA);
            handler.onPublisherStreamEvent(ZegoStreamEvent.PUBLISH_START, streamID, "");
            handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, NO_DATA);
            handler.onPublisherStreamEvent(ZegoStreamEvent.PUBLISH_SUCCESS, streamID, "");
        });
    }

    public void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        publishingStreamID = null;
        if (relay != null) {
            relay.publish(streamID, false);
        }
        post(() -> {
            handler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, NO_DATA);
            handler.onPublisherStreamEvent(ZegoStreamEvent.PUBLISH_END, streamID, "");
        });
        stopIfIdle();
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        if (roomID == null) {
            post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, ERROR_NOT_LOGGED_IN, NO_DATA));
            return;
        }
        if (!playingStreams.add(streamID)) {
            return;
        }
        startIfIdle();
        post(() -> {
            handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, NO_DATA);
            handler.onPlayerStreamEvent(ZegoStreamEvent.PLAY_START, streamID, "");
            handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, NO_DATA);
            handler.onPlayerStreamEvent(ZegoStreamEvent.PLAY_SUCCESS, streamID, "");
        });
    }

    public void updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
    }

    public void stopPlayingStream(String streamID) {
        if (playingStreams.remove(streamID)) {
            post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, NO_DATA));
            stopIfIdle();
        }
    }

    public void mutePlayStreamVideo(String streamID, boolean mute) {
    }

    public void startPreview(ZegoCanvas canvas) {
        previewing = true;
        startIfIdle();
    }

    public void stopPreview() {
        previewing = false;
        stopIfIdle();
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void enableAudioCaptureDevice(boolean enable) {
        audioCaptureEnabled = enable;
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        speakerOn = defaultToSpeaker;
    }

    public void setAllPlayStreamVolume(int volume) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableHeadphoneAEC(boolean enable) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
    }

    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode deviceMode) {
    }

    public void setVideoConfig(ZegoVideoConfig config) {
    }

    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
    }

    public void startSoundLevelMonitor() {
    }

    public void stopSoundLevelMonitor() {
    }

    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
    }

    public void startAudioDataObserver(int observerBitMask, ZegoAudioFrameParam param) {
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
    }

    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        dataRecordHandler = handler;
    }

    /** Records nothing: the file is created empty, and RECORDING is reported. */
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        int error = 0;
        try {
            File file = new File(config.filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
        } catch (IOException | RuntimeException e) {
            error = ERROR_RECORD_FILE;
        }
        recordConfig = error == 0 ? config : null;
        recordStartedAt = System.currentTimeMillis();
        int code = error;
        IZegoDataRecordEventHandler h = dataRecordHandler;
        if (h != null) {
            post(() -> h.onCapturedDataRecordStateUpdate(code == 0 ? ZegoDataRecordState.RECORDING : ZegoDataRecordState.NO_RECORD,
                    code, config, channel));
        }
    }

    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        ZegoDataRecordConfig config = recordConfig;
        recordConfig = null;
        IZegoDataRecordEventHandler h = dataRecordHandler;
        if (config == null || h == null) {
            return;
        }
        ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
        progress.duration = System.currentTimeMillis() - recordStartedAt;
        progress.currentFileSize = new File(config.filePath).length();
        post(() -> {
            h.onCapturedDataRecordProgressUpdate(progress, config, channel);
            h.onCapturedDataRecordStateUpdate(ZegoDataRecordState.SUCCESS, 0, config, channel);
        });
    }

    /** Up to four players at a time, as the SDK allows; null beyond that. */
    public ZegoMediaPlayer createMediaPlayer() {
        if (mediaPlayers.size() >= MAX_MEDIA_PLAYERS) {
            return null;
        }
        ZegoMediaPlayer player = new ZegoMediaPlayer();
        mediaPlayers.add(player);
        return player;
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayers.remove(mediaPlayer)) {
            mediaPlayer.stop();
        }
    }
}
