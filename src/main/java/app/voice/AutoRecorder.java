/*
 * Records microphone audio to an AAC file in an MPEG-4 container with Android's MediaRecorder,
 * through one shared instance. start picks a fresh file under the app's files folder and arms a
 * timer. stopRecording, or that timer after maxDuration milliseconds, releases the recorder and
 * passes the file to finishRecording. finishRecording reports the file and its duration, or error
 * 1102 with the file deleted when the duration is under minDuration. Every outcome ends in reset,
 * which restores the default limits and drops the callback.
 */
package app.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import app.call.room.DurationFormatter;

import java.io.File;

public class AutoRecorder {
    public static AutoRecorder instance;
    public AutoRecordCallback callback;
    public String filePath;
    public int maxDuration = 60000;
    public int minDuration = 1000;
    public MediaRecorder recorder = new MediaRecorder();
    /**
     * Created with the looper of the thread that first calls getInstance, so the max-duration
     * timer runs on that thread.
     */
    public Handler handler = new Handler();


    public static AutoRecorder getInstance() {
        if (instance == null) {
            synchronized (AutoRecorder.class) {
                if (instance == null) {
                    instance = new AutoRecorder();
                }
            }
        }
        return instance;
    }

    private void onMaxDurationReached() {
        releaseRecorder();
        finishRecording();
    }

    public void stopRecording() {
        releaseRecorder();
        finishRecording();
    }

    public final void finishRecording() {
        int duration = DurationFormatter.getDuration(filePath);
        if (duration < minDuration) {
            // Kept because reportError calls reset, which empties filePath before the file is
            // deleted.
            String path = filePath;
            // 1102: recording shorter than the minimum duration
            reportError(1102);
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        if (callback != null) callback.onRecordingFinished(filePath, duration);
        reset();
    }

    public final void reportError(int errorCode) {
        if (callback != null) callback.onError(errorCode);
        reset();
    }


    public void start(Context context, AutoRecordCallback listener) {
        this.callback = listener;
        this.filePath = context.getFilesDir().getAbsolutePath() + "/record/auto_" + System.currentTimeMillis() + ".m4a";
        // The recorder writes only into a folder that exists.
        new File(filePath).getParentFile().mkdirs();
        try {
            if (recorder == null) {
                recorder = new MediaRecorder();
            }
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(filePath);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();
            recorder.start();
            // Clears a timer left from an earlier session so it cannot stop this one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::onMaxDurationReached, maxDuration);
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            // 1101: recorder could not be started
            reportError(1101);
        }
    }

    public final void releaseRecorder() {
        if (recorder == null) return;
        try {
            // stop throws when no valid audio was captured, for example right after start; reset
            // then leaves the recorder in a state that can be released.
            recorder.stop();
        } catch (RuntimeException ignored) {
            recorder.reset();
        }
        recorder.release();
        // Null makes the next start build a new MediaRecorder and makes a second release a no-op.
        recorder = null;
    }

    /**
     * Limits hold only until the next reset, so they must be set before each start.
     */
    public void setLimits(int min, int max) {
        this.minDuration = min;
        this.maxDuration = max;
    }

    public final void reset() {
        handler.removeCallbacksAndMessages(null);
        minDuration = 1000;
        maxDuration = 60000;
        callback = null;
        filePath = "";
    }
}
