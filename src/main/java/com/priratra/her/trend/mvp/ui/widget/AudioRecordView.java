/*
 * A press-and-hold voice recorder widget: hold the central icon to record, release to stop, then
 * play the clip back, discard it, or confirm it. An integer state (default, recording, recorded,
 * playing) decides which controls are visible and how touches and clicks on the icon are handled,
 * and setAudioState applies each state's UI. While recording, a Timer ticks every 100 ms and posts
 * to a Handler that advances the progress bar and the seconds label. The recorder callback then
 * stores the file path and duration and moves to recorded. Playback goes through the shared
 * MediaPlayerHelper, and confirming hands the path and duration to the registered listener.
 */
package com.priratra.her.trend.mvp.ui.widget;

import app.media.FileUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import log.Logger;

import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.widget.QMUIProgressBar;
import com.priratra.her.trend.R;

import app.voice.AutoRecordCallback;

import app.voice.RecordFacade;

import app.call.room.DurationFormatter;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 动态发布音频录制
 */
public class AudioRecordView extends ConstraintLayout {
    /**
     * 空闲状态默认状态
     * 使用之前，如果录制音频文件不为空
     * 重置为默认状态，则删除不使用的文件
     */
    private final static int STATE_AUDIO_DEFAULT = 0;
    /**
     * 录制中状态
     */
    private final static int STATE_AUDIO_RECORDING = 1;
    /**
     * 录制完成状态
     * 支持操作：取消、试听、确认
     */
    private final static int STATE_AUDIO_RECORDED = 2;
    /**
     * 试听中状态
     * 支持操作：暂停、取消、确认
     */
    private final static int STATE_AUDIO_PLAYING = 3;
    /**
     * Current state, one of the STATE_AUDIO_* values; change it only through setAudioState so the
     * UI and the file cleanup stay in step.
     */
    public int audioState = STATE_AUDIO_DEFAULT;
    /**
     * 容器视图
     */
    public ImageView leftIcon;
    public TextView leftText, durationText, recordText, rightText;
    public QMUIProgressBar progressBar;
    public ImageView recordIcon, rightIcon;
    public OnRecordAudioListener recordListener;
    /**
     * Path of the file from the last successful recording; setAudioState(STATE_AUDIO_DEFAULT)
     * deletes that file and sets this to an empty string.
     */
    public String audioPath;
    /**
     * Duration in milliseconds as reported by onRecordingFinished; reset to 0 in the default
     * state.
     */
    public int audioDuration;

    /**
     * Every constructor calls initViews, so all view fields and listeners are set before any state
     * change can touch them.
     */
    public AudioRecordView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public AudioRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AudioRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setOnRecordAudioListener(OnRecordAudioListener listener) {
        this.recordListener = listener;
    }

    private void onConfirmClick(View v) {
        confirmRecording();
    }

    /**
     * Only reached when onRecordTouch returns false for the gesture, which is the case outside
     * recording; taps toggle between the recorded and playing states.
     */
    private void onRecordIconClick(View v) {
        if (audioState == STATE_AUDIO_RECORDED) {
            startPlayback();
        } else if (audioState == STATE_AUDIO_PLAYING) {
            stopPlayback();
        }
    }

    private void onLeftIconClick(View v) {
        resetAudio();
    }

    /**
     * Returning false on ACTION_DOWN lets the view's normal touch handling continue, while
     * returning true on the closing UP/CANCEL consumes it, so the click listener does not also
     * fire on the release that ends a recording.
     */
    private boolean onRecordTouch(View v, MotionEvent event) {
        if (audioState == STATE_AUDIO_DEFAULT && event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecording(getContext());
        } else if (audioState == STATE_AUDIO_RECORDING && (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)) {
            finishRecording();
            return true;
        }
        return false;
    }

    private void setAudioState(int newState) {
        audioState = newState;
        switch (audioState) {
            // Any unknown value falls through to the default branch, so an invalid state resets
            // the widget and deletes the current file.
            default:
            case STATE_AUDIO_DEFAULT:
                Logger.log("============== setAudioState STATE_AUDIO_DEFAULT");
                recordIcon.clearAnimation();
                recordIcon.setImageResource(R.drawable.icon_audio_record);
                recordText.setText(R.string.audio_record_long_press);
                progressBar.setProgress(0, false);
                durationText.setText("");
                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                // 切换默认状态时：清除音频文件
                FileUtils.delete(audioPath);
                audioDuration = 0;
                audioPath = "";
                break;
            case STATE_AUDIO_RECORDING:
                Logger.log("============== setAudioState STATE_AUDIO_RECORDING");
                recordText.setText(R.string.audio_record_release_end);
                break;
            // Shown after the recorder callback succeeds or playback stops; it exposes the discard
            // (left) and confirm (right) controls.
            case STATE_AUDIO_RECORDED:
                Logger.log("============== setAudioState STATE_AUDIO_RECORDED");
                recordIcon.clearAnimation();
                recordIcon.setImageResource(R.drawable.icon_audio_play);
                recordText.setText(R.string.audio_click_play);
                progressBar.setProgress(0, false);
                // 显示当前录制时长
                durationText.setText(MessageFormat.format("{0}s", DurationFormatter.toSeconds(audioDuration)));
                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);
                break;
            case STATE_AUDIO_PLAYING:
                Logger.log("============== setAudioState STATE_AUDIO_PLAYING");
                recordIcon.clearAnimation();
                recordIcon.setImageResource(R.drawable.icon_audio_pause);
                recordText.setText(R.string.audio_click_stop);
                break;
        }
    }

    /**
     * Playback is stopped before the default state deletes the file, so the player is not left
     * reading a deleted file.
     */
    public final void resetAudio() {
        if (audioState == STATE_AUDIO_PLAYING) {
            stopPlayback();
        }
        setAudioState(STATE_AUDIO_DEFAULT);
    }

    /**
     * Only stops the ticking and asks the recorder to stop; the state changes later, when the
     * callback reports success or an error.
     */
    public final void finishRecording() {
        cancelProgressTimer();
        RecordFacade.stopRecord();
    }

    public final void stopPlayback() {
        // The state is switched before the player is stopped, so the UI flips back to "click to
        // play" even if stopping the player fails.
        setAudioState(STATE_AUDIO_RECORDED);
        MediaPlayerHelper.getInstance().stopPlay();
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_audio_record, this);
        leftIcon = findViewById(R.id.iconLeft);
        leftText = findViewById(R.id.textLeft);
        durationText = findViewById(R.id.textDuration);
        progressBar = findViewById(R.id.progressBar);
        recordIcon = findViewById(R.id.iconRecord);
        recordText = findViewById(R.id.textRecord);
        rightIcon = findViewById(R.id.iconRight);
        rightText = findViewById(R.id.textRight);
        // Progress is counted in milliseconds: each 100 ms tick adds 100, so 60000 is reached
        // after 600 ticks, the same upper bound later passed to setRecordLimits.
        progressBar.setMaxValue(60000);
        initListener();
    }

    /**
     * Used as the progress bar's text generator; it returns an empty string for every value, so
     * the generator supplies no text.
     */
    public static String formatProgressText(QMUIProgressBar progressBar, int value, int maxValue) {
        return "";
    }

    public Timer progressTimer;
    public TimerTask progressTask;
    /**
     * Receives the Timer's messages, so the view updates run on the handler's thread rather than
     * on the Timer's background thread.
     */
    @SuppressLint("HandlerLeak")
    public final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (progressBar != null && durationText != null) {
                int progress = progressBar.getProgress() + 100;
                progressBar.setProgress(progress);
                // Whole seconds by integer division, e.g. progress 2500 shows "2s".
                durationText.setText(MessageFormat.format("{0}s", progress / 1000));
                // At the 60000 cap the ticking stops and a spinning icon with a transcoding label
                // is shown; the state stays recording until the recorder callback arrives.
                if (progressBar.getProgress() >= progressBar.getMaxValue()) {
                    Logger.log("============== MaxProgress：" + progressBar.getMaxValue() + "  progress：" + progress);
                    cancelProgressTimer();
                    recordIcon.setImageResource(R.drawable.icon_audio_again);
                    Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
                    LinearInterpolator lin = new LinearInterpolator();
                    rotate.setInterpolator(lin);
                    recordIcon.startAnimation(rotate);
                    recordText.setText(R.string.audio_transcoding);
                    progressBar.setProgress(0, false);
                }
            }
        }
    };

    public final void startProgressTimer() {
        // Cancels any previous timer first so that only one timer ever advances the bar.
        cancelProgressTimer();
        progressTimer = new Timer();
        progressTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 99;
                progressHandler.sendMessage(message);
            }
        };
        // First tick right away (delay 0), then every 100 ms; the tick interval matches the +100
        // added per message.
        progressTimer.scheduleAtFixedRate(progressTask, 0, 100);
    }

    /**
     * The timer starts before recording starts, so the bar begins moving on the same ACTION_DOWN.
     */
    public final void startRecording(Context context) {
        startProgressTimer();
        setAudioState(STATE_AUDIO_RECORDING);
        // 5000 and 60000 are passed as the recording limits; the upper value matches the progress
        // bar maximum.
        RecordFacade.setRecordLimits(5000, 60000);
        // The logged-in user's sex is passed to the recorder as its preset.
        int presetSex = LoginUserService.getInstance().getSex();
        RecordFacade.startWithPreset(context, presetSex, new AutoRecordCallback() {
            @Override
            public void onRecordingFinished(String filePath, int durationMs) {
                // Stops any ticks still pending before the recorded state resets the bar to 0, so
                // a late tick cannot move it again.
                cancelProgressTimer();
                audioPath = filePath;
                audioDuration = durationMs;
                setAudioState(STATE_AUDIO_RECORDED);
            }

            @Override
            public void onError(int errorCode) {
                cancelProgressTimer();
                // 1102：录音时间过短
                if (errorCode == 1102) {
                    Toaster.show(R.string.error_audio_record_short);
                } else {
                    Toaster.show(R.string.error_audio_record_failed);
                }
                // Returns to the default state, which also deletes any file at audioPath and
                // clears the duration.
                resetAudio();
            }
        });
    }

    public final void cancelProgressTimer() {
        if (progressHandler != null) {
            // Removing queued messages matters because the Timer may already have posted ticks
            // that would otherwise advance the bar after cancellation.
            progressHandler.removeCallbacksAndMessages(null);
        }
        if (progressTask != null) {
            progressTask.cancel();
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // Nulling both lets startProgressTimer and later cancels work from a clean slate.
        progressTask = null;
        progressTimer = null;
    }

    public final void startPlayback() {
        setAudioState(STATE_AUDIO_PLAYING);
        // Stops whatever the shared player is doing before starting this clip; completion and
        // errors both return the widget to the recorded state.
        MediaPlayerHelper.getInstance().stopPlay();
        MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(getContext().getApplicationContext());
        MediaPlayerHelper.getInstance().startPlay(audioPath, new MediaPlayerHelper.OnPlayCompleteListener() {
            @Override
            public void onComplete() {
                stopPlayback();
            }

            @Override
            public void onError() {
                Toaster.show(getContext().getString(R.string.error_audio_play));
                stopPlayback();
            }
        });
    }

    /**
     * The state stays recorded after confirming, and the file is not deleted here; the listener
     * receives the path and the duration in milliseconds.
     */
    public final void confirmRecording() {
        if (audioState == STATE_AUDIO_PLAYING) {
            stopPlayback();
        }
        if (recordListener != null) {
            recordListener.onRecordFinished(audioPath, audioDuration);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListener() {
        leftIcon.setOnClickListener(this::onLeftIconClick);
        progressBar.setQMUIProgressBarTextGenerator(AudioRecordView::formatProgressText);
        recordIcon.setOnTouchListener(this::onRecordTouch);
        recordIcon.setOnClickListener(this::onRecordIconClick);
        rightIcon.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onDetachedFromWindow() {
        // Deletes whatever file audioPath holds and stops the timer when the view leaves the
        // window.
        super.onDetachedFromWindow();
        // 将未使用的录音文件删除
        FileUtils.delete(audioPath);
        cancelProgressTimer();
    }

    /**
     * 录制语音监听
     */
    public interface OnRecordAudioListener {
        /**
         * 录制完成
         *
         * @param audioPath     音频文件路径
         * @param audioDuration 音频时长
         */
        void onRecordFinished(String audioPath, int audioDuration);
    }

}
