/*
 * Verification-code button that counts down from 60 seconds. startCountdown disables it and
 * schedules a Timer task every second, and that task only posts a message to handler. The handler
 * decrements secondsLeft and shows "Ns" until zero, then stops the timer and re-enables the button
 * with the "get code again" text. status is 1 while counting and 0 otherwise.
 */
package com.priratra.her.commonsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.priratra.her.commonsdk.R;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

public class CodeTextView extends AppCompatTextView {
    public int status = 0; //0初始状态，1倒计时
    public int secondsLeft;
    public Timer timer;
    public TimerTask countdownTask;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // The first tick fires at delay 0, so "59s" appears at once and zero is reached after
            // about 59 seconds.
            secondsLeft = secondsLeft - 1;
            if (secondsLeft == 0) {
                status = 0;
                stopCountdown();
                showGetCodeAgain();
            } else {
                status = 1;
                setEnabled(false);
                setText(MessageFormat.format("{0}s", secondsLeft));
            }
        }
    };

    public CodeTextView(Context context) {
        super(context);
    }

    public CodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor sets the initial get_code text; the one- and two-argument constructors
     * do not chain to it.
     */
    public CodeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setText(R.string.get_code);
    }

    public final void initTimer() {
        // Cancelling first keeps a restart from running two timers that would each decrement
        // secondsLeft.
        stopCountdown();
        timer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
    }

    public void startCountdown() {
        setEnabled(false);
        secondsLeft = 60;
        initTimer();
        timer.schedule(countdownTask, 0, 1000);
    }

    public void showSending() {
        setEnabled(false);
        setText(R.string.sending);
    }

    public void showGetCodeAgain() {
        setEnabled(true);
        setText(R.string.get_code_again);
    }

    public void stopCountdown() {
        // Removing queued messages keeps a tick already posted by the Timer thread from updating
        // text after the stop.
        handler.removeCallbacksAndMessages(null);
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping here ends the Timer thread and pending ticks once the view leaves the window.
        stopCountdown();
        super.onDetachedFromWindow();
    }
}
