/*
 * Calls a listener once a second on the main thread until an end time given in epoch seconds has
 * passed; the caller updates the text in onTick. startCountdown drops queued ticks and fires one
 * at once, while stopCountdown and detaching cancel pending ticks.
 */
package com.tencent.qcloud.tim.uikit.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TimerTextView extends AppCompatTextView {

    /**
     * End time in seconds since the epoch; 0 means stopped.
     */
    public long endTime = 0;
    public OnTimerCycleListener cycleListener;
    // Ticks once a second until the end time (in seconds) has passed.
    public Handler tickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (cycleListener != null) {
                cycleListener.onTick();
            }
            // The check runs after onTick, so a countdown whose end time has already passed still
            // ticks once and then stops.
            if (endTime > System.currentTimeMillis() / 1000) {
                tickHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    public TimerTextView(@NonNull Context context) {
        this(context, null);
    }

    public TimerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountdown(long endTimeSeconds) {
        endTime = endTimeSeconds;
        // Removing queued ticks first keeps a single chain; otherwise a second start would double
        // the tick rate.
        tickHandler.removeMessages(0);
        tickHandler.sendEmptyMessageDelayed(0, 0);
    }

    public void stopCountdown() {
        endTime = 0;
        tickHandler.removeMessages(0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only pending ticks are dropped and endTime is kept, so ticking resumes only through
        // another startCountdown.
        tickHandler.removeMessages(0);
    }

    public void setOnTimerCycleListener(OnTimerCycleListener listener) {
        cycleListener = listener;
    }

    public interface OnTimerCycleListener {
        void onTick();
    }
}
