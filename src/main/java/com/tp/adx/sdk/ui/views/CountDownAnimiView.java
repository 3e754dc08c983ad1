/*
 * Draws a countdown number centred in the view and drives it with a linear ValueAnimator that runs
 * for countdownSeconds. setCountdownTime must come before startAnimation, because both the
 * duration and the shown number come from countdownSeconds. onLayout must run before onDraw, which
 * reads bounds. On each frame the progress becomes a sweep angle and then the seconds left; an
 * attached CountDownCallback's SplashAdController is told of each change, marked ready to close,
 * and at the end either closes the ad or reveals its content view.
 */
package com.tp.adx.sdk.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.util.PxUtils;
import com.tradplus.ads.base.util.PrivacyDataInfo;

public class CountDownAnimiView extends View {
    public final Paint paint;
    public int measuredWidth;
    public int measuredHeight;
    public RectF bounds;

    /**
     * Elapsed share of the countdown expressed in degrees, from 0 to 360, written by the animator.
     */
    public int sweepAngle;
    public int countdownSeconds;
    public ValueAnimator animator;
    /**
     * Stroke width in pixels. Half of it is also used as the inset of bounds.
     */
    public final float strokeWidth;
    public final int textSize;
    public CountDownListener countDownListener;
    public Context context;
    /**
     * Makes pause act only once; no code here clears it.
     */
    public boolean paused;

    public CountDownAnimiView(Context context) {
        this(context, null);
        this.context = context;
    }

    public CountDownAnimiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }


    public CountDownAnimiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        strokeWidth = 4.0f;
        textSize = PxUtils.dpToPx(context, 13);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        setWillNotDraw(false);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(context.getResources().getColor(android.R.color.white));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        //draw second text
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Seconds left, for example countdownSeconds 5 at sweepAngle 180: 5 - (int)2.5 = 3. The
        // text shows the full count at 0 degrees and 0 at 360.
        String tvS = countdownSeconds - (int) ((float) sweepAngle / 360 * countdownSeconds) + "";
        textPaint.setTextSize(textSize);
        textPaint.setColor(context.getResources().getColor(android.R.color.white));
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the text vertically. With bounds 2..98, font top -12 and bottom 3: (100 - 3 +
        // 12) / 2 = 54.
        int baseline = (int) ((bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText(tvS, bounds.centerX(), baseline, textPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        float radius = strokeWidth / 2;
        // Insets by half the stroke so a stroke drawn on bounds stays inside the view; a 100x100
        // view gives 2..98.
        bounds = new RectF(0 + radius, 0 + radius, measuredWidth - radius, measuredHeight - radius);
    }


    //开始绘制
    public final void startAnimation() {
        // Clicks are disabled while counting and turned back on in onAnimationEnd.
        setClickable(false);
        // The product is computed in int and only then widened to long.
        long l = countdownSeconds * 1000;

        // The animated value is a percentage: 25 becomes a sweepAngle of 90.
        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(l);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);

        animator.addUpdateListener(animation -> {
            Float f = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
            sweepAngle = (int) (f / 100 * 360);
            if (countDownListener != null) {
                int currentCount = countdownSeconds - (int) ((float) sweepAngle / 360 * countdownSeconds);
                SplashAdController controller = ((CountDownCallback) countDownListener).controller;
                // lastCountDown holds the previous value, so onCountDown fires once per
                // whole-second change rather than on every frame.
                if (currentCount != controller.lastCountDown) {
                    controller.lastCountDown = currentCount;
                    TPInnerAdListener adListener = controller.adListener;
                    if (adListener != null) {
                        adListener.onCountDown(currentCount);
                    }
                }
                // With totalSeconds 5 and skipAfterSeconds 3, closeReady becomes true once 2 or
                // fewer seconds remain, and it is set only once.
                if (controller.totalSeconds - controller.skipAfterSeconds >= currentCount && !controller.closeReady) {
                    controller.closeReady = true;
                }
            }
            invalidate();
        });


        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (countDownListener != null) {
                    SplashAdController controller = ((CountDownCallback) countDownListener).controller;
                    // When closeOnFinish is false the ad is closed and reported as closed;
                    // otherwise the content view is shown and the skip view hidden.
                    if (!controller.closeOnFinish) {
                        controller.adSender.sendCloseAd(0.0F, 0.0F);
                        TPInnerAdListener adListener = controller.adListener;
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    } else {
                        controller.contentView.setVisibility(View.VISIBLE);
                        controller.skipView.setVisibility(View.GONE);
                    }
                }
                setClickable(true);
            }
        });


    }

    /**
     * Must follow startAnimation, because animator is null before it. Below KITKAT only the flag
     * is set and the animation keeps running, since ValueAnimator.pause needs API 19.
     */
    public final void pause() {
        if (paused) {
            return;
        }
        paused = true;
        if (PrivacyDataInfo.getInstance().getOSVersion() >= Build.VERSION_CODES.KITKAT) {
            animator.pause();
        }
    }


    /**
     * The listener is later cast to CountDownCallback, so any other implementation throws a
     * ClassCastException on the first frame.
     */
    public void setAddCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void setCountdownTime(int seconds) {
        countdownSeconds = seconds;
    }


    /**
     * Has no methods; the view uses it only to reach the SplashAdController.
     */
    public interface CountDownListener {
    }

}
