/*
 * Records captured microphone audio through the shared audio engine from RoomManager, using one
 * shared instance. startRecording enables capture, starts the wavWriter, whose completion is
 * posted back to the handler, and asks the engine to write audio to a fresh .aac file in the cache
 * folder. stopCapture, reached from stop or from the timer after maxDuration milliseconds, stops
 * the engine recording and waits for the writer. processResult then removes the .wav file, checks
 * the duration against minDuration and reports through the listener, after which reset restores
 * the default limits.
 */
package app.voice;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.record.CallStateManager;

import app.call.room.DurationFormatter;
import com.blankj.utilcode.util.FileUtils;

import app.live.room.RoomManager;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;

import java.io.File;
import java.nio.ByteBuffer;

public class ExpressRecorder {
    public static ExpressRecorder instance;
    public CallStateManager wavWriter;
    public AutoRecordCallback listener;
    public String filePath;
    public String wavPath;
    public int maxDuration = 60000;
    public int minDuration = 1000;
    /**
     * Bound to the looper of the thread that first calls getInstance; both the timer and
     * processResult run there.
     */
    public Handler handler = new Handler();

    public static ExpressRecorder getInstance() {
        if (instance == null) {
            synchronized (ExpressRecorder.class) {
                if (instance == null) {
                    instance = new ExpressRecorder();
                }
            }
        }
        return instance;
    }


    /**
     * A timeout takes the same path as a manual stop.
     */
    private void onMaxDurationReached() {
        stopCapture();
    }

    public final void reportError(int errorCode) {
        if (listener != null) {
            listener.onError(errorCode);
        }
        reset();
    }


    public void startRecording(Context context, AutoRecordCallback listener,boolean unthread) {
        this.listener = listener;
        this.filePath = context.getCacheDir().getAbsolutePath() + "/record/auto_" + System.currentTimeMillis() + ".aac";
        this.wavPath = context.getCacheDir().getAbsolutePath() + "/record/auto_" + System.currentTimeMillis() + ".wav";

        // Turned back off when the engine reports that the data recording reached SUCCESS.
        RoomManager.getInstance().getEngine().enableAudioCaptureDevice(true);
        // Removes any old file at the path and creates an empty one, creating its folder if
        // needed.
        FileUtils.createFileByDeleteOldFile(filePath);


        wavWriter = new CallStateManager(new CallStateManager.OnCompleteListener() {
            @Override
            public void onComplete() {
                // Posting moves result handling from whatever thread calls onComplete onto the
                // handler's thread.
                getHandler(ExpressRecorder.this).post(new Runnable() {
                    @Override
                    public void run() {
                        completeRecording(ExpressRecorder.this);
                    }
                });

            }
        });
        wavWriter.start();

        RoomManager.getInstance().setAudioDataHandler(new IZegoAudioDataHandler() {
            @Override
            public void onCapturedAudioData(ByteBuffer audioData, int dataLength, ZegoAudioFrameParam param) {
            }
        });
        RoomManager.getInstance().getEngine().setDataRecordEventHandler(new IZegoDataRecordEventHandler() {
            @Override
            public void onCapturedDataRecordProgressUpdate(ZegoDataRecordProgress progress, ZegoDataRecordConfig config, ZegoPublishChannel channel) {
                String.valueOf(progress.currentFileSize);
                super.onCapturedDataRecordProgressUpdate(progress, config, channel);
            }

            @Override
            public void onCapturedDataRecordStateUpdate(ZegoDataRecordState state, int errorCode, ZegoDataRecordConfig config, ZegoPublishChannel channel) {
                String.valueOf(state.value());
                if (state.value() == ZegoDataRecordState.SUCCESS.value()) {
                    RoomManager.getInstance().getEngine().enableAudioCaptureDevice(false);
                }
                super.onCapturedDataRecordStateUpdate(state, errorCode, config, channel);
            }
        });
        RoomManager.getInstance().setMicEnabled(true);
        RoomManager.getInstance().setCameraEnabled(false);
        RoomManager.getInstance().setAudioRecordConfig();
        // Only audio is written to filePath, taken from the main publish channel.
        ZegoDataRecordConfig config = new ZegoDataRecordConfig();
        config.filePath = filePath;
        config.recordType = ZegoDataRecordType.ONLY_AUDIO;
        RoomManager.getInstance().getEngine().startRecordingCapturedData(config, ZegoPublishChannel.MAIN);
        // Clears a timer left from an earlier session before arming the one for this session.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::onMaxDurationReached, maxDuration);
    }

    /**
     * Runs after every reported result, so limits from setLimits apply to one session only.
     */
    public final void reset() {
        handler.removeCallbacksAndMessages(null);
        minDuration = 1000;
        maxDuration = 60000;
        listener = null;
        filePath = "";
    }

    /**
     * These static bridges let the anonymous listener reach the handler and processResult.
     */
    public static void completeRecording(ExpressRecorder expressRecorder) {
        expressRecorder.processResult();
    }

    public static Handler getHandler(ExpressRecorder expressRecorder) {
        return expressRecorder.handler;
    }

    /**
     * Reached only through the writer's completion listener. The .wav file is deleted before the
     * duration check whatever the outcome, and the .aac file at filePath stays in both branches.
     * Example: after setLimits(3000, 30000), a duration of 2000 gives error 1102, while 5000 is
     * passed to onRecordingFinished.
     */
    public final void processResult() {
        if (!TextUtils.isEmpty(wavPath)) {
            File file = new File(wavPath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            wavPath = null;
        }
        int duration = DurationFormatter.getDuration(filePath);
        if (duration < minDuration) {
            // 1102: recording shorter than the minimum duration
            reportError(1102);
        } else {
            if (listener != null) {
                listener.onRecordingFinished(filePath, duration);
            }
            reset();
        }
    }


    /**
     * Same as startRecording with its last argument true.
     */
    public void start(Context context, AutoRecordCallback listener) {
        this.startRecording(context, listener,true);
    }

    public void setLimits(int min, int max) {
        this.minDuration = min;
        this.maxDuration = max;
    }

    /**
     * The audio handler is detached and the engine recording stopped before the writer is stopped.
     * join blocks the caller until the writer finishes, and the result arrives later through the
     * listener posted to the handler.
     */
    public final void stopCapture() {
        handler.removeCallbacksAndMessages(null);
        RoomManager.getInstance().setAudioDataHandler(null);
        RoomManager.getInstance().getEngine().stopRecordingCapturedData(ZegoPublishChannel.MAIN);

        // When the writer is missing or no longer running, nothing waits here.
        if (wavWriter != null && wavWriter.isRunning()) {
            wavWriter.stopWriting();
            try {
                wavWriter.join();
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }
    }

    public void stop() {
        stopCapture();
    }
}
