/*
 * Connects the app's abstract room-manager layer to the Zego Express SDK. Most overridden
 * operations first call the superclass and then pass the request to the engine, but only when an
 * engine exists. initSDK sets up the beauty renderer and then createEngine builds the engine.
 * createEngine routes SDK events back to the inherited hook methods, sends each captured GL
 * texture through BeautyManager before publishing, and applies the audio settings. loginRoom waits
 * for beauty initialization on video rooms before doLogin logs into the room. The static loggedIn
 * flag is shared by every instance and is changed by login results, stream events, kick-outs and
 * logoutRoom.
 */
package app.live;

import keyfinder.BeautyConfig;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import router.ActivityNavigator;

import auth.AuthCallback;
import sdk.FaceStatusProvider;

import log.AppLogger;
import log.Logger;

import camera.BeautyManager;

import app.call.room.CallRoomQueue;

import app.live.callback.LoginCallback;
import app.live.callback.MarkerCallback;

import app.live.room.RoomManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.prop.expression.ExpressionRecognition;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LiveRoomEvent;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.xiangxinbeauty.bean.FaceBeautySource;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Abstract base that pairs the inherited room state with engine calls; a subclass gets working
 * preview, play, publish and login behaviour once createEngine or setEngine has supplied an
 * engine.
 */
public abstract class ZegoLiveBase extends RoomManagerBase {

    /**
     * Set to the room id on a successful doLogin and to the new id in switchRoom; logoutRoom and
     * clearRoomId reset it to an empty string. It is separate from the inherited roomId that
     * getRoomId returns.
     */
    public String roomId2;
    /**
     * Static, so every instance reads and writes the same value. It becomes true on a successful
     * login or on PUBLISH_START, and false on a failed login, on PLAY_END, on a kick-out and in
     * logoutRoom.
     */
    public static boolean loggedIn = false;

    /**
     * Stores the flag and returns the same value so the call can sit inside an expression;
     * updateLoggedIn(false) sets the flag to false and returns false.
     */
    public static boolean updateLoggedIn(boolean b) {
        loggedIn = b;
        return b;
    }

    /**
     * Same effect as updateLoggedIn without the return value; the kick-out branch of
     * onRoomStateChanged uses it.
     */
    public static void setLoggedIn(boolean loggedIn) {
        ZegoLiveBase.loggedIn = loggedIn;
    }

    /**
     * Null until createEngine or setEngine runs. Most forwarding methods test for null, so calls
     * made earlier only update the superclass state.
     */
    public ZegoExpressEngine engine;

    // 美颜初始化成功后在后台线程加载 AI 模型与默认美颜
    public AuthCallback beautyInitCallback = new AuthCallback() {
        @Override
        public void onSuccess(int code, String msg) {
            Log.e("", "美颜初始化成功:" + code + "-----msg:" + msg);
            // Only code 200 loads the models and the default beauty; any other code is just
            // logged.
            if (code == 200) {
                // Loading runs as a ThreadUtils IO task so the caller's thread does not wait for
                // the bundle loads; both task result callbacks are empty.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        // The face processor and the human processor are both loaded before the
                        // default FaceBeauty is set on the render kit.
                        FURenderKit.getInstance().getFUAIController().loadAIProcessor(BeautyConfig.faceProcessorBundle, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
                        FURenderKit.getInstance().getFUAIController()
                                .loadAIProcessor(BeautyConfig.humanProcessorBundle, FUAITypeEnum.FUAITYPE_HUMAN_PROCESSOR);
                        FaceBeauty defaultFaceBeauty = FaceBeautySource.getDefaultFaceBeauty();
                        FURenderKit.getInstance().setFaceBeauty(defaultFaceBeauty);
                        FaceStatusProvider.getInstance().setMode(4);
                        // The expression-recognition prop is added only when BeautyConfig enables
                        // it, and it is configured for 239-point face landmarks.
                        if (BeautyConfig.expressionEnabled) {
                            ExpressionRecognition recognition = new ExpressionRecognition(new FUBundleData(BeautyConfig.expressionBundle));
                            recognition.setLandmarksType(FUAITypeEnum.FUAITYPE_FACELANDMARKS239);
                            FURenderKit.getInstance().getPropContainer().addProp(recognition);
                        }
                        return null;
                    }

                    @Override
                    public void onFail(Throwable t) {}

                    @Override
                    public void onSuccess(Object result) {}
                });
            }
        }

        @Override
        public void onFail(int code, String msg) {}
    };

    public void setCallback(MarkerCallback callback) {
    }

    public void onCleanup() {
    }

    public void setEngine(ZegoExpressEngine engine) {
        this.engine = engine;
    }

    /**
     * Each call builds a new canvas on the given view; ASPECT_FILL scales the preview to cover the
     * view and crops any overflow.
     */
    @Override
    public void setPreviewView(View previewView) {
        super.setPreviewView(previewView);
        if(engine != null) {
            ZegoCanvas canvas = new ZegoCanvas(previewView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPreview(canvas);
        }
    }

    /**
     * One value is applied to every stream being played, not to a single stream.
     */
    @Override
    public void setPlayVolume(int playbackVolume) {
        super.setPlayVolume(playbackVolume);
        if(engine != null) {
            engine.setAllPlayStreamVolume(playbackVolume);
        }
    }

    @Override
    public void setMicEnabled(boolean micEnabled) {
        super.setMicEnabled(micEnabled);
        if(engine != null) {
            // muteMicrophone takes a mute flag, so the value is inverted: micEnabled true becomes
            // muteMicrophone(false).
            engine.muteMicrophone(!micEnabled); // muteMicrophone()
        }
    }

    @Override
    public void stopPreview() {
        super.stopPreview();
        if(engine != null) {
            engine.stopPreview();
        }
    }

    /**
     * The stream name is used as the Zego stream id; userId only reaches the superclass.
     */
    @Override
    public void startPlayingStream(String streamName, String userId, View playView) {
        super.startPlayingStream(streamName, userId, playView);
        if(engine != null) {
            ZegoCanvas canvas = new ZegoCanvas(playView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPlayingStream(streamName, canvas);
        }
    }

    public void setAudioDataHandler(IZegoAudioDataHandler iZegoAudioDataHandler) {
        if(engine != null) {
            engine.setAudioDataHandler(iZegoAudioDataHandler);
        }
    }

    @Override
    public void onStreamUpdated(int count, ArrayList<ZegoStream> streamList, String roomID) {
        super.onStreamUpdated(count,streamList,roomID);
    }

    @Override
    public void setFrontCamera(boolean frontCamera) {
        super.setFrontCamera(frontCamera);
        // Beauty processing follows the camera choice: it is on for the front camera and off for
        // the rear one.
        BeautyManager.getInstance().setEnabled(frontCamera);
        engine.useFrontCamera(frontCamera); // useFrontCamera()
    }


    /**
     * Called at the end of createEngine; if engine is null, every setting below is skipped.
     */
    public final void configureAudio() {
        if (engine != null) {
            // 启用自动增益和降噪
            engine.enableAGC(true); // enableAGC()

            engine.enableANS(true); // enableANS()

            engine.setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode.ADAPTIVE); // setAudioCaptureStereoMode() // 更改为自适应模式

            // 设置音频配置
            ZegoAudioConfig audioConfig = new ZegoAudioConfig();
            // LOW3 codec at a bitrate of 48 for the uploaded audio.
            audioConfig.codecID = ZegoAudioCodecID.LOW3; // 使用低比特率的音频编码
            audioConfig.bitrate = 48;
            engine.setAudioConfig(audioConfig); // setAudioConfig()

            engine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL); // setAudioDeviceMode() // 通用模式

            // 开启回声消除
            engine.enableAEC(true); // enableAEC()

            engine.enableHeadphoneAEC(true); // enableHeadphoneAEC() // 启用耳机回声消除
            engine.enableHeadphoneMonitor(false); // enableHeadphoneMonitor() // 不将采集的语音数据传输到耳机

            ZegoEngineConfig engineConfig = new ZegoEngineConfig();
            HashMap<String, String> advancedConfig = engineConfig.advancedConfig;

            // These keys go into a fresh ZegoEngineConfig that is passed to the static
            // setEngineConfig, not to the instance.
            advancedConfig.put("clear_last_frame_when_mute", "true");
            // 16000 matches the 16K sample rate that setAudioRecordConfig asks for on the
            // captured-audio observer.
            advancedConfig.put("audio_encoder_samplerate", "16000"); // 设置采样率

            ZegoExpressEngine.setEngineConfig(engineConfig);
        }
    }


    @Override
    public void setUser(String userId, String userName) {
        super.setUser(userId, userName);
    }

    @Override
    public void updatePlayView(String streamName, Object playView) {
        super.updatePlayView(streamName, playView);
        if(engine != null) {
            ZegoCanvas canvas = new ZegoCanvas(playView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.updatePlayingCanvas(streamName, canvas); // updatePlayingCanvas()
        }
    }

    @Override
    public void setCameraEnabled(boolean cameraEnabled) {
        super.setCameraEnabled(cameraEnabled);
        if(engine != null) {
            engine.enableCamera(cameraEnabled); // enableCamera()
        }
    }

    /**
     * Order: superclass logout, then clearing roomId2 and the other-rooms queue, then the engine
     * logout, and the shared flag last.
     */
    @Override
    public void logoutRoom() {
        super.logoutRoom();
        AppLogger.log("");
        roomId2 = "";
        CallRoomQueue.INSTANCE.getOtherRooms().clear();

        clearState();
        // Logs the inherited roomId from getRoomId, which is not roomId2 that was just cleared.
        Logger.log("" + getRoomId());

        if(engine != null) {
            engine.logoutRoom(); // logoutRoom()
        }
        loggedIn = false;
    }

    public ZegoExpressEngine getEngine() {
        return engine;
    }

    /** True once createEngine has run (or setEngine was given an engine). */
    public boolean isEngineCreated() {
        return engine != null;
    }

    @Override
    public void setSpeakerOn(boolean speakerOn) {
        super.setSpeakerOn(speakerOn);
        if(engine != null) {
            engine.setAudioRouteToSpeaker(speakerOn); // setAudioRouteToSpeaker()
        }
    }

    public final void clearState() {

    }

    /**
     * Only rooms that are neither "voice" nor "group_room" need beauty initialized first. For
     * example, roomType "video" with mode "single" and no initialized beauty goes through
     * initialize before login. Voice rooms, group rooms, or an already initialized BeautyManager
     * go straight to doLogin.
     */
    @Override
    public void loginRoom(LoginParams loginParams, boolean sendMsg, LoginCallback callback) {
        super.loginRoom(loginParams, sendMsg, callback);
        if (!loginParams.getRoomType().equals("voice") && !loginParams.getRoomMode().equals("group_room") && !BeautyManager.isInitialized()) {
            AppLogger.log("");
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toaster.show("");
                }
            });
            BeautyManager.getInstance().initialize(new BeautyManager.InitListener() {
                @Override
                public void onResult(int code, String msg) {
                    AppLogger.log("");
                    // onResult proceeds to login whatever code it receives; only onFailed stops
                    // the login.
                    startLogin(ZegoLiveBase.this, loginParams, sendMsg, callback);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // On failure doLogin is never reached, so the callback hears about it only
                    // here, before the toast is posted to the UI thread.
                    if (callback != null) {
                        callback.loginFailed(code, msg);
                    }
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppLogger.log("美颜初始化失败，不进行登录房间");
                            Toaster.show("" + code + "-errMsg:" + msg);
                        }
                    });
                }
            });
        } else {
            AppLogger.log("美颜已经初始化，直接登录房间");
            doLogin(loginParams, sendMsg, callback);
        }

    }

    /**
     * Static helper that calls doLogin on the given instance; the anonymous listener uses it with
     * ZegoLiveBase.this.
     */
    public static void startLogin(ZegoLiveBase zegoLiveBase, LoginParams loginParams, boolean b, LoginCallback callback) {
        zegoLiveBase.doLogin(loginParams, b, callback);
    }

    @Override
    public void setAudioRecordConfig() {
        super.setAudioRecordConfig();
        if(engine != null) {
            ZegoAudioFrameParam build = new ZegoAudioFrameParam();
            build.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;
            build.channel = ZegoAudioChannel.STEREO;
            // Observes only captured (local) audio, delivered at 16 kHz stereo to the handler set
            // through setAudioDataHandler, and the capture volume is then set to 200.
            engine.startAudioDataObserver(ZegoAudioDataCallbackBitMask.CAPTURED.value(), build); // startAudioDataObserver()
            engine.setCaptureVolume(200); // setCaptureVolume()
        }
    }

    /**
     * The profile comes from AppConfig with the BROADCAST scenario and the inherited application
     * field. The event handler below turns SDK enums into ints with value() before it calls the
     * inherited hooks.
     */
    public void createEngine(){

        ZegoEngineProfile zegoEngineProfile = new ZegoEngineProfile();
        zegoEngineProfile.appID = AppConfig.ZegoConfig.APP_ID;
        zegoEngineProfile.appSign = AppConfig.ZegoConfig.APP_SIGN;
        zegoEngineProfile.scenario = ZegoScenario.BROADCAST;
        zegoEngineProfile.application = application;

        engine = ZegoExpressEngine.createEngine(zegoEngineProfile, new IZegoEventHandler() {

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                onPlayStateUpdate(state.value(), streamID, errorCode);
            }

            @Override
            public void onPlayerStreamEvent(ZegoStreamEvent eventID, String streamID, String extraInfo) {
                // Only PLAY_END changes the shared flag here; other play events are ignored.
                if (eventID.value() == ZegoStreamEvent.PLAY_END.value()) {
                    loggedIn = false;
                }

            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                onPublishStateUpdate(state.value(), streamID, errorCode);
            }

            @Override
            public void onPublisherStreamEvent(ZegoStreamEvent eventID, String streamID, String extraInfo) {
                // PUBLISH_START sets the flag to true even when no room login has reported success
                // through doLogin.
                if (eventID.value() == ZegoStreamEvent.PUBLISH_START.value()) {
                    loggedIn = true;
                }

            }

            @Override
            public void onDebugError(int errorCode, String funcName, String info) {
                super.onDebugError(errorCode, funcName, info);

                new StringBuilder().append("code:").append(errorCode);
            }

            @Override
            public void onRoomOnlineUserCountUpdate(String roomID, int count) {
                onUpdateOnlineCount(roomID,count);
            }

            @Override
            public void onEngineStateUpdate(ZegoEngineState state) {
                super.onEngineStateUpdate(state);


            }

            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
            }

            @Override
            public void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {
                // Only the SoundLevelInfo variant of the local level callback is forwarded; the
                // float-only variant above it is empty.
                dispatchSoundLevel(soundLevelInfo);
            }

            //远端用户音量监测
            @Override
            public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {
                onSoundLevelUpdate(soundLevelInfos);
            }

            @Override
            public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
            }

            //remote use camera
            @Override
            public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
                // The SDK state goes through as an int, and the third argument is always 0; the
                // mic and speaker handlers below do the same.
                onRemoteCameraStatusUpdate(streamID,state.value(),0);
            }

            //remote use mic
            @Override
            public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
                onRemoteMicStatusUpdate(streamID,state.value(),0);
            }

            @Override
            public void onRemoteSpeakerStateUpdate(String streamID, ZegoRemoteDeviceState state) {
                onRemoteSpeakerStatusUpdate(streamID,state.value(),0);
            }

            @Override
            public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {

                // On a kick-out, optString reads CustomReason from extendedData (an empty string
                // when absent), the hook is notified, a LiveRoomEvent is posted on the greenrobot
                // bus, and the shared flag is cleared.
                if (reason.value() == ZegoRoomStateChangedReason.KICK_OUT.value()) {
                    String reason2 = extendedData.optString("CustomReason");
                    onKickOut(reason.value(), roomID,reason2);
                    EventBus.getDefault().post(new LiveRoomEvent());
                    setLoggedIn(false);
                } else if (reason.value() == ZegoRoomStateChangedReason.RECONNECT_FAILED.value()) {
                    // A failed reconnect notifies the hook and posts the same event but leaves
                    // loggedIn unchanged.
                    onDisconnect(errorCode,roomID);
                    EventBus.getDefault().post(new LiveRoomEvent());
                } else if (reason.value() == ZegoRoomStateChangedReason.RECONNECTED.value()) {
                    onReconnect(errorCode,roomID);
                    // The reconnect event goes to a different bus (org.simple.eventbus) under a
                    // string tag, so only subscribers on that bus with that tag receive it.
                    org.simple.eventbus.EventBus.getDefault().post(new LiveRoomEvent(1002), "RECONNECTED_VGR_ROOM");
                }else if (reason.value() == ZegoRoomStateChangedReason.LOGINED.value()) {

                }

            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                // The update type's int value is passed as the first argument of onStreamUpdated.
                onStreamUpdated(updateType.value(), streamList, roomID);
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                onUserUpdate(userList, updateType.value());
            }

        });

        // Captured frames arrive as GL_TEXTURE_2D textures on the main publish channel; processing
        // is enabled before the handler is installed.
        ZegoCustomVideoProcessConfig zegoCustomVideoProcessConfig = new ZegoCustomVideoProcessConfig();
        zegoCustomVideoProcessConfig.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
        // 在主推流通道上开启自定义视频前处理
        engine.enableCustomVideoProcessing(true,zegoCustomVideoProcessConfig,ZegoPublishChannel.MAIN);
        engine.setCustomVideoProcessHandler(new IZegoCustomVideoProcessHandler() {
            public boolean enabled = true;
            @Override
            public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
                // Each frame goes through BeautyManager, and the returned texture id is sent back
                // with the original size and timestamp so the published frame keeps its timing.
                int processedTextureId = BeautyManager.getInstance().processFrame(textureID,width,height);
                engine.sendCustomVideoProcessedTextureData(processedTextureId, width, height, referenceTimeMillisecond);
            }
        });

        // The RoomManager singleton receives the same engine. configureAudio runs only after the
        // engine is assigned, so its null check passes.
        RoomManager.getInstance().setEngine(engine);
        configureAudio();
    }

    @Override
    public void startPreview(View previewView) {
        super.startPreview(previewView);
        // setPreviewView also starts the preview when an engine exists, then the same kind of
        // canvas is started again below.
        setPreviewView(previewView);
        if(engine != null) {
            ZegoCanvas canvas = new ZegoCanvas(previewView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPreview(canvas);
        }
    }

    @Override
    public void resetState() {
        super.resetState();
        // The sound level monitor is stopped only when the inherited autoRetry is true; the
        // failed-login path in doLogin calls this method.
        if (autoRetry && engine != null) {
            engine.stopSoundLevelMonitor(); // stopSoundLevelMonitor()
        }
    }

    /**
     * UI login preparation and the other-rooms clear always run, but with a null engine nothing
     * else happens and the callback is never called.
     */
    public final void doLogin(@NonNull LoginParams loginParams, boolean sendMsg, LoginCallback callback) {

        ActivityNavigator.getUiProvider().prepareLogin();
        CallRoomQueue.INSTANCE.getOtherRooms().clear();

        ActivityNavigator.getUiProvider().resetLoginState();

        if (engine != null) {
            // 设置视频配置
            ZegoVideoConfig VideoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P); // setVideoConfig()
            engine.setVideoConfig(VideoConfig);
            // 登录房间
            ZegoRoomConfig zegoRoomConfig = new ZegoRoomConfig();//loginRoom()
            zegoRoomConfig.isUserStatusNotify = true;//进出房是否收到onRoomUserUpdate回调通知
            // The token is put in the room config and is also renewed for the room id before
            // loginRoom is called.
            zegoRoomConfig.token = loginParams.getToken();
            engine.renewToken(loginParams.getRoomId(),loginParams.getToken());

            ZegoUser user = new ZegoUser(loginParams.getUserId(), loginParams.getUserName());

            engine.loginRoom(loginParams.getRoomId(), user, zegoRoomConfig, new IZegoRoomLoginCallback() {
                @Override
                public void onRoomLoginResult(int errorCode, JSONObject extendedData) {
                    // An errorCode of 0 is success; any other value takes the failure branch.
                    if (errorCode == 0) {
                        // 登录成功
                        roomId2 = loginParams.getRoomId();
                        Logger.log("");
                        engine.enableAudioCaptureDevice(true); // enableAudioCaptureDevice()

                        // The sound level monitor starts only for voice rooms; resetState can stop
                        // it later.
                        if (loginParams.getRoomType().equals("voice")) {
                            engine.startSoundLevelMonitor();
                        }

                        // Stream info from an earlier room is cleared before onLogged and the
                        // success callback run.
                        streamInfos.clear();

                        onLogged(loginParams.getRoomId(), loginParams.getRoomType(), loginParams.getRoomMode());
                        if (callback != null) {
                            callback.loginSuccess(loginParams.getRoomId());
                        }
                        // The shared flag becomes true only after onLogged and the callback have
                        // returned.
                        loggedIn = true;
                        // When sendMsg is false, the room id is posted as JSON to the server's
                        // call-message endpoint. OkHttpUtils is first initialized with the
                        // application context if it has none, and the null callback means the
                        // response is not handled.
                        if (!sendMsg) {
                            if(OkHttpUtils.getInstance().getmContext()==null){
                                OkHttpUtils.getInstance().init(BaseApplication.app);
                            }
                            JsonObject map = new JsonObject();
                            map.addProperty("roomId",loginParams.getRoomId());
                            OkHttpUtils.getInstance().postData(AppConfig.baseUrl + "/spring/video/sendCallMsg", map.toString(), null);
                        }

                    } else {
                        Logger.log(""+errorCode);
                        // On failure the flag is cleared and the state reset before the callback
                        // gets the code as its message, for example errorCode 5 gives the message
                        // "5".
                        updateLoggedIn(false);
                        resetState();

                        if (callback != null) {
                            callback.loginFailed(errorCode, ""+errorCode);
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns the inherited roomId, not roomId2.
     */
    public String getRoomId() {
        return roomId;
    }

    public void clearRoomId() {
        roomId2 = "";
    }

    /**
     * roomId2 is updated only when an engine exists, just before the engine switches rooms.
     */
    public void switchRoom(String oldRoomID, String newRoomID,ZegoRoomConfig config) {
        if(engine != null) {
            roomId2 = newRoomID;
            engine.switchRoom(oldRoomID, newRoomID,config);
        }
    }

    /**
     * The beauty renderer is set up before the engine is created, and the engine's frame handler
     * then calls BeautyManager.processFrame.
     */
    @Override
    public void initSDK(String userId) {
        super.initSDK(userId);
        BeautyManager.getInstance().setupRenderer(); // 初始化美颜
        createEngine();
    }

    @Override
    public void stopPlayingStream(String streamName) {
        super.stopPlayingStream(streamName);
        if(engine != null) {
            engine.stopPlayingStream(streamName); // stopPlayingStream()
        }
    }

    @Override
    public void stopPublishing() {
        super.stopPublishing();
        if(engine != null) {
            engine.stopPublishingStream(); // stopPublishingStream()
        }
    }

    @Override
    public void startPublishing(PublishStreamParams params) {
        super.startPublishing(params);
        if(engine != null) {
            // Only the stream id from params is passed on, so publishing uses the engine's default
            // channel.
            engine.startPublishingStream(params.getStreamId()); // startPublishingStream()
        }
    }

    public void onReset() {
        
    }

    /**
     * Despite the parameter name, true stops receiving the video of that stream and false resumes
     * it; its audio is not affected.
     */
    public void mutePlayerVideo(String streamName, boolean muteAudio) {
        if(engine != null) {
            engine.mutePlayStreamVideo(streamName, muteAudio); // mutePlayStreamVideo()
        }
    }
}
