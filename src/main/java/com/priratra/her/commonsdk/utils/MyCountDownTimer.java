/*
 * Posts Handler messages to itself, and each one re-reads SystemClock.elapsedRealtime against a
 * fixed deadline, so late delivery or slow onTick work does not stretch the total time. start()
 * sets the deadline and posts the first message. Each handled message checks the cancel flag and
 * the host, then calls either onFinish or onTick and posts the next message. cancel(), start() and
 * the handler share mCancelled and the pending message under this object's lock.
 */
package com.priratra.her.commonsdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

/**
 * Counts down in whole seconds on the thread that creates it, using Handler messages. If the host
 * Activity is finishing or the Fragment is detached or no longer added, it stops silently and never calls onFinish.
 */
public abstract class MyCountDownTimer {
    /**
     * Absolute deadline in elapsedRealtime milliseconds, set by each start(); ticks derive the
     * remaining time from it.
     */
    private long mStopTimeInFuture;

    private Activity mActivity;

    private Fragment mFragment;

    private final long mMillisInFuture;
    private final long mCountdownInterval = 1000;

    private boolean mCancelled = false;

    private static final int MSG = 1;
    public abstract void onTick(int numS);
    public abstract void onFinish();

    public MyCountDownTimer(Activity activity,int numS) {
        super();
        // Seconds become milliseconds, e.g. 60 gives 60000; zero or less makes start() call
        // onFinish at once without any tick.
        mMillisInFuture = numS*1000;
        mActivity = activity;
    }

    public MyCountDownTimer(Fragment fragment,int numS) {
        super();
        mMillisInFuture = numS*1000;
        mFragment = fragment;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        // Drops the pending message, and the flag stops one that is already being handled from
        // scheduling another.
        mHandler.removeMessages(MSG);
    }

    public synchronized MyCountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }

        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (MyCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }

                // With no host set, the first message ends the countdown with neither onTick nor
                // onFinish.
                if(mActivity == null && mFragment==null){
                    return;
                }

                if(mActivity!=null && mActivity.isFinishing()){
                    return;
                }

                if(mFragment!=null && (mFragment.isDetached() || !mFragment.isAdded())){
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    // Remaining seconds are truncated, e.g. 2500 ms left reports 2.
                    onTick((int)(millisLeft/1000));

                    // take into account user's onTick taking time to execute
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    // In the last partial second, wait only until the deadline, e.g. 400 ms left
                    // with a 50 ms onTick waits 350 ms.
                    if(millisLeft<1000){
                        delay = millisLeft - lastTickDuration;
                        if(delay < 0) delay = 0;
                    } else {
                        // E.g. an onTick taking 2300 ms gives -1300, which the loop raises to 700,
                        // so the next tick starts 3000 ms after this one began.
                        delay = mCountdownInterval - lastTickDuration;

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += mCountdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

}
