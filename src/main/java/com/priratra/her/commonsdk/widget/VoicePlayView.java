/*
 * Shows one recorded voice clip as a tappable bar: a tap plays or stops the file at path through
 * the MediaPlayerHelper instance, while a wave animation and a seconds label follow progress. The
 * tap handler, setState, release and the player's completion and error callbacks each reset the
 * same state: the playing flag, the status icon, the countdown timer and the label. A change to
 * any one of these resets must keep the others in step. setState separately chooses which child
 * views and texts are visible for state codes 0 to 3 and a default. Callers set path and duration
 * before the user taps, since an empty path turns a tap into a no-op beyond stopping the wave.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import listener.SingleClickListener;

import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;

/**
 * 语音播放条
 */
public class VoicePlayView extends FrameLayout {

    private TextView verifyStatusText;
    private ImageView playStatusView;
    /**
     * Drives the label while a clip plays; every stop path cancels it and sets it back to null, so
     * a non-null value means a countdown may still be ticking.
     */
    private CountDownTimer countDownTimer;
    private TextView tvVoiceDuration;
    private ImageView likeView;
    private ConstraintLayout voiceLayout;
    private View splitLine;
    /**
     * Chooses the branch of the next tap: true from a tap that starts playback until a tap,
     * setState, release, completion or error ends it.
     */
    private boolean playing = false;


    private String path;
    /**
     * Clip length in milliseconds, because it is passed straight to CountDownTimer and to
     * setTvVoiceDuration's millisecond rounding.
     */
    private int duration;


    /**
     * When false, the like icon only ever moves to selected; when true, each click flips it.
     */
    private boolean likeToggleable = false;
    /**
     * Set by release() and cleared when playback starts; while true, onComplete skips its icon,
     * timer and label reset.
     */
    private boolean stopped = false;
    private VoiceActionListener actionListener;

    /**
     * In the non-toggleable mode a second click leaves the icon selected but still reports true to
     * the listener again, so listeners may see repeated true values.
     */
    private void onLikeClick(View iv_like) {
        if (likeToggleable) {
            likeView.setSelected(!likeView.isSelected());
        } else {
            likeView.setSelected(true);
        }
        if (actionListener != null) {
            actionListener.onLikeChanged(likeView.isSelected());
        }
    }

    /**
     * Forwards the state code captured by setState to the action listener, if one is set.
     */
    private void notifyState(int state, View v) {
        if (actionListener != null) {
            actionListener.onStateClick(state);
        }
    }

    /**
     * Rounds milliseconds to the nearest whole second, e.g. 2499 gives (2999)/1000 = 2, "2s", and
     * 2500 gives 3, "3s".
     */
    private void setTvVoiceDuration(long millisUntilFinished) {
        tvVoiceDuration.setText((millisUntilFinished + 500) / 1000 + "s");
    }

    public interface VoiceStateListener {
        void onStop();

        void onStart();
    }

    public interface VoiceActionListener {
        void onStateClick(int state);

        void onLikeChanged(boolean selected);
    }

    private VoiceStateListener stateListener;

    private AudioWaveView waveView;

    private void initViews() {
        voiceLayout = (ConstraintLayout) findViewById(R.id.llVoice);
        playStatusView = (ImageView) findViewById(R.id.iv_voice_play_status);
        tvVoiceDuration = (TextView) findViewById(R.id.tv_voice_duration);
        verifyStatusText = (TextView) findViewById(R.id.tv_voice_verify_status);
        splitLine = findViewById(R.id.split_line_like);
        likeView = (ImageView) findViewById(R.id.iv_like);
        waveView = (AudioWaveView) findViewById(R.id.audioWaveView);
        waveView.setBarsAndColor(new int[]{12, 16, 6, 16, 12, 16, 6, 10}, "#FFFFFF");
        waveView.setBarSizes(2, 4);

        // Each tap toggles between stopping and starting, based on the playing flag rather than on
        // the player's own state.
        voiceLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The wave is stopped before the path check, so a tap with no path still halts any
                // running animation; the start branch restarts it.
                waveView.stop();
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                if (playing) {
                    if (stateListener != null) {
                        stateListener.onStop();
                    }
                    playing = false;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    playStatusView.setImageResource(R.drawable.icon_voice_pause);
                    // Only stops the helper when it reports playing, so a tap after the clip
                    // already finished does not call stopPlay.
                    if (MediaPlayerHelper.getInstance().isPlaying()) {
                        MediaPlayerHelper.getInstance().stopPlay();
                    }
                    // Puts the full clip length back on the label after the elapsed-time count.
                    setTvVoiceDuration(duration);
                } else {
                    if (stateListener != null) {
                        stateListener.onStart();
                    }

                    startCountDown();
                    playing = true;
                    // Clearing stopped lets this playback's onComplete reset the icon, timer and
                    // label again after an earlier release().
                    stopped = false;
                    playStatusView.setImageResource(R.drawable.icon_voice_play);
                    setTvVoiceDuration(duration);
                    waveView.start();
                    // Stops whatever the helper is already playing before starting this path, so
                    // starting here ends another clip first.
                    MediaPlayerHelper.getInstance().stopPlay();
                    MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(getContext());
                    MediaPlayerHelper.getInstance().startPlay(path, new MediaPlayerHelper.OnPlayCompleteListener() {
                        @Override
                        public void onComplete() {
                            playing = false;
                            waveView.stop();
                            try {
                                // After release() the completion skips the UI reset and only
                                // clears the flag and the wave.
                                if (!stopped) {
                                    playStatusView.setImageResource(R.drawable.icon_voice_pause);
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        countDownTimer = null;
                                    }
                                    setTvVoiceDuration(duration);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError() {
                            // Errors reset the flag, the wave, the icon, the countdown and the label.
                            playing = false;
                            Toaster.show(R.string.error_audio_play);
                            waveView.stop();
                            playStatusView.setImageResource(R.drawable.icon_voice_pause);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            setTvVoiceDuration(duration);
                        }
                    });
                }
            }
        });
        likeView.setOnClickListener(this::onLikeClick);

    }


    /**
     * State 0 shows only the record prompt; states 1 and 2 show an audit text for the owner and an
     * invite text for others; state 3 shows the player with the like control for others only; any
     * other value shows the player without it.
     */
    public void setState(boolean isMe, int state) {
        if (state == 0) {
            playStatusView.setImageResource((R.drawable.icon_user_recording));
            waveView.setVisibility(View.GONE);
            tvVoiceDuration.setVisibility(View.GONE);
            likeView.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
            verifyStatusText.setVisibility(View.VISIBLE);
            verifyStatusText.setText(isMe ? R.string.voice_record : R.string.voice_record_invite);
        } else if (state == 1) {
            playStatusView.setImageResource(isMe ? R.drawable.icon_voice_pause : R.drawable.icon_user_recording);
            waveView.setVisibility(isMe ? View.VISIBLE : View.GONE);
            tvVoiceDuration.setVisibility(View.GONE);
            likeView.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
            verifyStatusText.setVisibility(View.VISIBLE);
            verifyStatusText.setText(isMe ? R.string.auditing : R.string.voice_record_invite);
        } else if (state == 2) {
            playStatusView.setImageResource(isMe ? R.drawable.icon_voice_pause : R.drawable.icon_user_recording);
            waveView.setVisibility(View.GONE);
            tvVoiceDuration.setVisibility(View.GONE);
            likeView.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
            verifyStatusText.setVisibility(View.VISIBLE);
            verifyStatusText.setText(isMe ? R.string.audit_failed : R.string.voice_record_invite);
        } else if (state == 3) {
            playStatusView.setImageResource(R.drawable.icon_voice_pause);
            waveView.setVisibility(View.VISIBLE);
            tvVoiceDuration.setVisibility(View.VISIBLE);
            likeView.setVisibility(isMe ? View.GONE : View.VISIBLE);
            splitLine.setVisibility(isMe ? View.GONE : View.VISIBLE);
            verifyStatusText.setVisibility(View.GONE);
        } else {
            playStatusView.setImageResource(R.drawable.icon_voice_pause);
            waveView.setVisibility(View.VISIBLE);
            tvVoiceDuration.setVisibility(View.VISIBLE);
            likeView.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
            verifyStatusText.setVisibility(View.GONE);
        }
        // Replaces the text's click listener on every call, so it always reports the most recent
        // state code.
        verifyStatusText.setOnClickListener(v -> notifyState(state, v));

        // A state change ends any playback in progress, using the same steps as a stopping tap.
        if (playing) {
            waveView.stop();
            if (stateListener != null) {
                stateListener.onStop();
            }
            playing = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            playStatusView.setImageResource(R.drawable.icon_voice_pause);
            if (MediaPlayerHelper.getInstance().isPlaying()) {
                MediaPlayerHelper.getInstance().stopPlay();
            }
            setTvVoiceDuration(duration);
        }

    }

    /**
     * Applies a fixed bar size, padding, background and split-line style, with all sizes given in
     * dp and converted to pixels.
     */
    public void applyStyle() {
        tvVoiceDuration.getPaint().setFakeBoldText(true);
        ViewGroup.LayoutParams layoutParams = new LayoutParams(QMUIDisplayHelper.dpToPx(115), QMUIDisplayHelper.dpToPx(26));
        voiceLayout.setLayoutParams(layoutParams);
        voiceLayout.setPadding(QMUIDisplayHelper.dpToPx(3), 0, 0, 0);
        voiceLayout.setBackgroundResource(R.drawable.shape_user_voice_bg);

        // The cast requires the split line's parent to be a ConstraintLayout; otherwise this line
        // throws ClassCastException.
        ConstraintLayout.LayoutParams spLayoutParams = (ConstraintLayout.LayoutParams) splitLine.getLayoutParams();
        spLayoutParams.width = QMUIDisplayHelper.dpToPx(1);
        splitLine.setLayoutParams(spLayoutParams);
        splitLine.setBackgroundColor(Color.parseColor("#B2000000"));
    }

    /**
     * Cancels any earlier timer first so two timers never update the label at once; ticks come
     * about once per second over the clip duration.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed time, so the label counts up: with duration 5000 and 3800 ms left,
                // 1200 ms elapsed rounds to "1s".
                setTvVoiceDuration(duration - millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When the timer runs out, it clears its own reference and restores the full
                // length on the label.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                setTvVoiceDuration(duration);
            }
        };
        countDownTimer.start();
    }

    public VoicePlayView(@NonNull Context context) {
        this(context, null);
    }

    public VoicePlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Each constructor ends here; inflation must come before initViews, because initViews looks up
     * the inflated children by id.
     */
    public VoicePlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View.inflate(context, R.layout.include_voice, this);
        initViews();
    }

    public void setLikeListener(boolean likeToggleable, VoiceActionListener listener) {
        this.likeToggleable = likeToggleable;
        this.actionListener = listener;
    }


    /**
     * Ends playback unconditionally and sets stopped, which keeps a later onComplete from touching
     * the UI until the next tap starts playback.
     */
    public void release() {
        waveView.stop();
        stopped = true;
        playing = false;
        playStatusView.setImageResource(R.drawable.icon_voice_pause);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        MediaPlayerHelper.getInstance().stopPlay();
    }


    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching ends this view's playback, so a playing view scrolled off screen or removed stops the audio.
        if (playing) {
            release();
        }
    }

    /**
     * Also refreshes the label, so a duration of 5000 shows "5s" at once.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        setTvVoiceDuration(duration);
    }

    /**
     * Sets the icon without calling the action listener, so it can seed the state without
     * reporting a change.
     */
    public void setInitLikeState(boolean like) {
        likeView.setSelected(like);
    }

    /**
     * The split line and the like icon always share one visibility.
     */
    public void setLikeVisibility(int visibility) {
        splitLine.setVisibility(visibility);
        likeView.setVisibility(visibility);
    }

    public void setOnVoiceViewStateListener(VoiceStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
