/*
 * Wraps java.util.Timer to call a TimerCallback repeatedly on the timer's background thread. Each
 * start first calls stopTimer, so one instance drives at most one schedule at a time. stopTimer
 * cancels and drops both the Timer and its task, and can be called in any state.
 */
package com.priratra.her.commonsdk.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 倒计时 - 轮询管理
 */

public class SDKTimerUtils {



    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Returns a new, independent instance on every call, unrelated to this instance's timer.
     */
    public SDKTimerUtils getTimer() {
            return new SDKTimerUtils();
    }


    public interface TimerCallback {
        public void timer();
    }


    /**
     * 启动倒计时，默认1s刷新一次
     */
    public void startTimer(final TimerCallback callback) {
        // Cancelling first means that repeated starts leave no older timer still firing.
        stopTimer();

        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.timer();
                }
            }
        };
        if (mTimer != null) {
            // The first call comes after 1000 ms and then every 1000 ms. Scheduling is
            // fixed-delay, so a slow callback pushes later calls back.
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * 停止倒计时
     */
    public void stopTimer() {
        if (mTimer != null) {
            // Timer.cancel discards the scheduled tasks and lets the timer thread end once any
            // running task finishes.
            mTimer.cancel();
        }
        mTimer = null;
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimerTask = null;
    }


    /**
     * 启动倒计时，自定义时间刷新一次
     *
     * @param delay    延迟时间间隔
     * @param period   刷新周期间隔
     */
    public void startTimer(final TimerCallback callback, long delay, long period) {
        stopTimer();

        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.timer();
                }
            }
        };
        if (mTimer != null) {
            // A negative delay or a non-positive period makes schedule throw
            // IllegalArgumentException, after the previous timer has already been stopped.
            mTimer.schedule(mTimerTask, delay, period);
        }
    }
}
