/*
 * Text view that counts down whole seconds and writes each value into the index_lock_timer string.
 * A java.util.Timer task fires every 1000 ms on the timer thread and only posts a message. The
 * handler, bound to the looper of the thread that built the view, decrements remainingSeconds and
 * updates the text there. At zero the end callback runs, status returns to 0 and all timer state
 * is released; detaching the view releases it too.
 */
package com.priratra.her.index.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.priratra.her.index.R;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时文本控件
 *
 */
public class TimerTextView extends AppCompatTextView {
    public int remainingSeconds;
    public Timer timer;
    public TimerTask timerTask;
    public TimerEndCallback timerEndCallback;

    /**
     * 状态 0 未在倒计时 1 倒计时中 默认0
     */
    public int status = 0;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountdown();
    }

    public void startCountdown(int seconds) {
        this.remainingSeconds = seconds;
        // resetCountdown calls stopCountdown, which nulls the callback, so the callback is saved
        // here and restored after the reset.
        TimerEndCallback callback = timerEndCallback;
        resetCountdown();
        timerEndCallback = callback;
        // The first tick comes after one second, then one every second; e.g. startCountdown(3)
        // shows 3, then 02, 01 and finally 0 as the callback fires.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Stops the countdown and releases the associated resources.
     */
    public void stopCountdown() {
        // Drops ticks already queued, so no decrement lands after a stop.
        handler.removeCallbacksAndMessages(null);
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timerEndCallback = null;
    }
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            remainingSeconds--;
            // The callback is invoked before stopCountdown because stopCountdown clears it.
            if (remainingSeconds == 0) {
                if (timerEndCallback != null) {
                    timerEndCallback.onTimerEnd();
                }
                status = 0;
                stopCountdown();
                setText(MessageFormat.format(getContext().getString(R.string.index_lock_timer), remainingSeconds));
            } else {
                // Status becomes 1 on the first tick that leaves time remaining, not when
                // startCountdown is called.
                status=1;
                // Values below 10 get a leading zero, e.g. 7 shows as "07"; the final 0 in the
                // other branch is shown unpadded.
                setText(MessageFormat.format(getContext().getString(R.string.index_lock_timer), remainingSeconds > 9 ? remainingSeconds : "0" + remainingSeconds));
            }
        }
    };

    /**
     * Resets the countdown with the current remaining seconds.
     */
    public final void resetCountdown() {
        stopCountdown();
        setText(MessageFormat.format(getContext().getString(R.string.index_lock_timer), remainingSeconds));
        // A cancelled Timer cannot be reused and a TimerTask can be scheduled only once, so both
        // are recreated; scheduling is left to startCountdown.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
    }

    // Interface representing the callback for when the timer ends.
    public interface TimerEndCallback {
        void onTimerEnd();
    }

    /**
     * Sets the callback for when the timer ends.
     *
     * @param callback The callback to be triggered when the timer ends.
     */
    public void setTimerEndCallback(TimerEndCallback callback) {
        timerEndCallback = callback;
    }
}
