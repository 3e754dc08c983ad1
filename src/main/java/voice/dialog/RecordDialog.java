/*
 * Runs a press-and-hold voice recording dialog that moves between idle, recording and playback
 * screens, counting seconds with timers while the actual audio work is left to a RecordListener. A
 * long press on the hold area reports onRecordStart and starts a countdown of maxSeconds. Letting
 * go, or the countdown ending, calls finishRecording, which reports the result and switches to the
 * playback screen. A take that does not last more than minSeconds then shows a toast and returns
 * to idle. From playback the user can play, pause, rerecord or submit, each reported to the
 * listener. Close and submit hand the dialog to the listener instead of dismissing it.
 */
package voice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.MyCountDownTimer;
import com.priratra.her.commonsdk.widget.dialog.qmui.QMUIRoundLinearLayout;

public class RecordDialog extends Dialog {
    /**
     * Each constructor sets one of activity and fragment and leaves the other null; the one that
     * is set becomes the owner passed to each timer and supplies the toast context.
     */
    public Activity activity;
    public Fragment fragment;
    public ImageView closeButton;
    public TextView titleText;
    public TextView descText;
    public ImageView recordIcon;
    public ImageView pauseButton;
    public ImageView playButton;
    public LinearLayout longClickLayout;
    public LinearLayout submitLayout;
    public QMUIRoundLinearLayout rerecordLayout;
    public TextView recordingText;
    public TextView recordingSecondsText;
    public FrameLayout recordingSecondsLayout;
    public TextView voiceDurationText;
    public RecordListener listener;
    /**
     * True from startRecording until finishRecording; onRecordTouch acts on a release only while
     * it is true, so letting go after the countdown has already ended does nothing more.
     */
    public boolean isRecording = false;
    // 当前已录制秒数
    public int elapsedSeconds;
    /**
     * A take must last more than minSeconds to be kept; maxSeconds is the length of the recording
     * countdown, after which recording ends without a release.
     */
    public int minSeconds;
    public int maxSeconds;
    /**
     * Each timer is created when its phase starts; the cancel helpers set it to null after
     * cancelling, so calling them a second time does nothing.
     */
    public MyCountDownTimer recordTimer;
    public MyCountDownTimer playbackTimer;
    public int titleResId;
    public int descResId;

    public RecordDialog(@NonNull Activity activity, int minSeconds, int maxSeconds,
                        int titleResId, int descResId) {
        super(activity);
        this.activity = activity;
        this.maxSeconds = maxSeconds;
        this.minSeconds = minSeconds;
        this.titleResId = titleResId;
        this.descResId = descResId;
    }

    public RecordDialog(@NonNull Fragment fragment, int minSeconds, int maxSeconds,
                        int titleResId, int descResId) {
        // The fragment's context becomes the dialog's context, while the fragment itself is kept
        // as the timer owner.
        super(fragment.getContext());
        this.fragment = fragment;
        this.maxSeconds = maxSeconds;
        this.minSeconds = minSeconds;
        this.titleResId = titleResId;
        this.descResId = descResId;
    }

    /**
     * On ACTION_UP during recording it ends the take and then checks its length. It returns false
     * so the event is not consumed and the view still runs its own long-click detection.
     */
    private boolean onRecordTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 此处直接结束倒计时
            if (isRecording) {
                finishRecording();
                // 清理倒计时
                cancelRecordTimer();

                // 判断录制时间是否合法
                if (elapsedSeconds < minSeconds + 1) {
                    Context context = null;
                    if (activity != null) {
                        context = activity;
                    } else if (fragment != null) {
                        context = fragment.getContext();
                    }
                    if (context != null) {
                        Toast.makeText(context,
                                context.getResources().getString(
                                        R.string.error_record_voice_time, minSeconds),
                                Toast.LENGTH_SHORT).show();
                    }
                    showIdleState();
                }
            }
        }
        return false;
    }

    /**
     * Tells the listener first, so it can begin capturing before the countdown starts; returning
     * true consumes the long click.
     */
    private boolean onRecordLongClick(View v) {
        if (listener != null) {
            listener.onRecordStart();
        }
        startRecording();
        return true;
    }

    /**
     * 录音倒计时回调
     *
     * @param seconds 倒计时秒
     */
    public final void onRecordTick(int seconds) {
        // Treats the tick value as seconds remaining: with maxSeconds 60, a tick of 45 gives 15
        // elapsed and shows "15S".
        elapsedSeconds = maxSeconds - seconds;
        recordingSecondsText.setText(elapsedSeconds + "S");
    }

    /**
     * 播放状态
     */
    public final void showPlaybackState() {
        recordingSecondsLayout.setVisibility(View.INVISIBLE);
        recordingText.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.INVISIBLE);

        rerecordLayout.setVisibility(View.VISIBLE);
        submitLayout.setVisibility(View.VISIBLE);

        playButton.setVisibility(View.VISIBLE);
        recordingText.setVisibility(View.INVISIBLE);
        recordingSecondsText.setVisibility(View.VISIBLE);
        voiceDurationText.setVisibility(View.VISIBLE);

        // Shows the full recorded length, the value the playback ticks count up toward.
        voiceDurationText.setText(elapsedSeconds + "S");
    }

    public final void cancelPlaybackTimer() {
        if (playbackTimer != null) {
            playbackTimer.cancel();
            playbackTimer = null;
        }
    }

    /**
     * 录音状态
     */
    public final void showRecordingUi() {
        // Only hides the hold prompt and shows the counter; the playback controls are left
        // untouched, which works because recording starts from the idle screen where they are
        // already hidden.
        longClickLayout.setVisibility(View.INVISIBLE);
        recordIcon.setVisibility(View.INVISIBLE);

        recordingSecondsLayout.setVisibility(View.VISIBLE);
        recordingText.setVisibility(View.VISIBLE);
        voiceDurationText.setVisibility(View.INVISIBLE);
    }

    /**
     * 开始录音
     */
    public final void startRecording() {
        // Without an owner no timer can be built, so recording does not start at all.
        if (activity == null && fragment == null) {
            return;
        }
        isRecording = true;

        showRecordingUi();
        if (activity != null) {
            // Both branches build the same countdown of maxSeconds and differ only in the owner
            // passed to the timer. Ticks update the elapsed counter, and the end of the countdown
            // finishes the take as a release would.
            recordTimer = new MyCountDownTimer(activity, maxSeconds) {
                @Override
                public void onFinish() {
                    finishRecording();
                }

                @Override
                public void onTick(int seconds) {
                    onRecordTick(seconds);
                }
            };
        } else if (fragment != null) {
            recordTimer = new MyCountDownTimer(fragment, maxSeconds) {
                @Override
                public void onFinish() {
                    finishRecording();
                }

                @Override
                public void onTick(int seconds) {
                    onRecordTick(seconds);
                }
            };
        }
        recordTimer.start();
    }

    /**
     * Holds a single listener: a second call replaces the first, and every call site checks for
     * null.
     */
    public void addListener(RecordListener listener) {
        this.listener = listener;
    }

    public final void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        titleText = findViewById(R.id.tvTitle);
        descText = findViewById(R.id.tv_desc);
        recordIcon = findViewById(R.id.iv_record);
        playButton = findViewById(R.id.iv_play);
        pauseButton = findViewById(R.id.iv_pause);
        recordingSecondsText = findViewById(R.id.tvRecordingSeconds);
        recordingSecondsLayout = findViewById(R.id.recordingSecondsLayout);
        recordingText = findViewById(R.id.tvRecording);
        longClickLayout = findViewById(R.id.ll_long_click);
        rerecordLayout = findViewById(R.id.rerecordLayout);
        submitLayout = findViewById(R.id.ll_submit);
        voiceDurationText = findViewById(R.id.tv_voice_duration);

        // Resource ids of 0 or less leave the layout's own title and description text in place.
        if (titleResId > 0) {
            titleText.setText(titleResId);
        }
        if (descResId > 0) {
            descText.setText(descResId);
        }

        showIdleState();
    }

    /**
     * 空闲状态
     */
    public final void showIdleState() {
        // The hold area is made visible only here, and showPlaybackState never restores it, so
        // after a take the user must rerecord to reach the hold prompt again.
        recordIcon.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.INVISIBLE);
        recordingSecondsLayout.setVisibility(View.INVISIBLE);
        recordingText.setVisibility(View.INVISIBLE);
        longClickLayout.setVisibility(View.VISIBLE);
        rerecordLayout.setVisibility(View.INVISIBLE);
        submitLayout.setVisibility(View.INVISIBLE);
        voiceDurationText.setVisibility(View.INVISIBLE);
    }

    public final void cancelRecordTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /**
     * 完成录音
     */
    public final void finishRecording() {
        // Reached both from a release and from the countdown ending. Clearing isRecording and the
        // timer here means a later trigger finds nothing left to stop.
        if (listener != null) {
            // 此处一旦录音结束，就假定录音成功
            listener.onRecordResult(true);
        }
        isRecording = false;
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        showPlaybackState();
    }

    /**
     * 播放录音
     */
    public final void startPlayback() {
        if (activity == null && fragment == null) {
            return;
        }
        if (activity != null) {
            // The playback countdown lasts the recorded length; each tick shows time played, so
            // with elapsedSeconds 8 a tick of 5 shows "3S".
            playbackTimer = new MyCountDownTimer(activity, elapsedSeconds) {
                @Override
                public void onFinish() {
                    // At the end it reports the stop and returns to the playback screen, which
                    // puts the play button back in place of pause.
                    if (listener != null) {
                        listener.onPlaybackStop();
                    }
                    showPlaybackState();
                    if (recordTimer != null) {
                        recordTimer.cancel();
                        recordTimer = null;
                    }
                }

                @Override
                public void onTick(int seconds) {
                    voiceDurationText.setText((elapsedSeconds - seconds) + "S");
                }
            };
        } else if (fragment != null) {
            playbackTimer = new MyCountDownTimer(fragment, elapsedSeconds) {
                @Override
                public void onFinish() {
                    if (listener != null) {
                        listener.onPlaybackStop();
                    }
                    showPlaybackState();
                    if (recordTimer != null) {
                        recordTimer.cancel();
                        recordTimer = null;
                    }
                }

                @Override
                public void onTick(int seconds) {
                    voiceDurationText.setText((elapsedSeconds - seconds) + "S");
                }
            };
        }
        playbackTimer.start();
    }

    public final void setListeners() {
        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    // The dialog passes itself, so the listener decides whether to dismiss it.
                    listener.onClose(RecordDialog.this);
                }
            }
        });

        longClickLayout.setOnLongClickListener(this::onRecordLongClick);
        longClickLayout.setOnTouchListener(this::onRecordTouch);

        playButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    // The listener is told first, then the buttons swap and the playback counter
                    // starts.
                    listener.onPlay();
                }
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.INVISIBLE);

                startPlayback();
            }
        });

        pauseButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    listener.onPlaybackStop();
                }

                if (playbackTimer != null) {
                    playbackTimer.cancel();
                    playbackTimer = null;
                }

                // Resets the counter text to the full length and brings the play button back.
                showPlaybackState();
            }
        });

        rerecordLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Stops any playback count before the listener is told and the idle screen
                // returns.
                cancelPlaybackTimer();
                if (listener != null) {
                    listener.onRerecord();
                }
                showIdleState();
            }
        });

        submitLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                cancelPlaybackTimer();
                if (listener != null) {
                    // Passes the recorded length in seconds; the dialog stays open unless the
                    // listener dismisses it.
                    listener.onSubmit(RecordDialog.this, elapsedSeconds);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling both timers on dismiss stops tick and finish callbacks from updating the
        // closed dialog's views or calling the listener.
        cancelRecordTimer();
        cancelPlaybackTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up views, and bindViews must fill the
        // fields before setListeners uses them.
        setContentView(R.layout.dialog_record);
        bindViews();
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getWindow() != null) {
            Window window = getWindow();
            // Makes the window full width and as tall as its content; new ColorDrawable() has
            // color 0, so the window background is transparent and only the layout draws.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Callbacks through which the caller does the actual recording, playing and closing; the
     * dialog itself only counts time and switches screens.
     */
    public interface RecordListener {
        void onRecordStart();

        /**
         * The only caller is finishRecording, which always passes true, including for a take later
         * rejected as too short.
         */
        void onRecordResult(boolean success);

        void onClose(DialogInterface dialog);

        void onPlay();

        /**
         * Called when the user pauses and when the playback countdown ends.
         */
        void onPlaybackStop();

        void onRerecord();

        /**
         * 提交录音
         *
         * @param dialog   录音窗口
         * @param duration 录音时长，单位是秒
         */
        void onSubmit(DialogInterface dialog, int duration);
    }
}
