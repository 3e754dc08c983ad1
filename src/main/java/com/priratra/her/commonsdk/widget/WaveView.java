/*
 * Draws expanding, fading filled circles centred in the view. While running, a posted runnable
 * adds a ripple every speed milliseconds. onDraw draws each ripple younger than duration, removes
 * older ones, and asks for another frame every 10 ms while any remain. Each ripple's radius and
 * alpha come from its age divided by duration, passed through the interpolator. stop only clears
 * the flag, so ripples already added keep animating until they expire.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹扩散动画
 */
public class WaveView extends View {

    private List<Ripple> ripples = new ArrayList<>();

    private float initialRadius = 100f;

    /**
     * Outer radius a ripple reaches at the end of its life; it is computed from the view size
     * unless setMaxRadius fixes it.
     */
    private float maxRadius;
    private boolean maxRadiusSet;
    private float maxRadiusRate = 0.85f;

    private long duration = 4500;
    private int speed = 2000;
    private long lastRippleTime;
    private boolean running;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Re-posts itself every speed ms while running; after stop, the next pending run finds running
     * false and ends the chain.
     */
    Runnable rippleRunnable = new Runnable() {
        @Override
        public void run() {

            if (running) {
                addRipple();
                postDelayed(rippleRunnable, speed);
            }
        }
    };
    private Paint paint;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.FILL);
    }

    public void start() {
        if (!running) {
            running = true;
            // The first ripple is added synchronously on start, with later ones posted from the
            // runnable.
            rippleRunnable.run();
        }
    }

    public void stop() {
        running = false;
    }

    private void addRipple() {
        long now = System.currentTimeMillis();
        // Throttles ripples to at most one per speed ms, so a quick stop and start does not add a
        // second ripple early.
        if (now - lastRippleTime < speed) {
            return;
        }
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        invalidate();
        lastRippleTime = now;
    }

    private class Ripple {
        private long startTime;

        public Ripple() {
            startTime = System.currentTimeMillis();
        }

        public int getAlpha() {
            // Age as a fraction of duration, e.g. 2250 ms into 4500 gives 0.5, so a linear
            // interpolator yields alpha (int) (255 * 0.5) = 127.
            float normalizationTime = ((float) (System.currentTimeMillis() - startTime)) / ((float) duration);
            float alpha = 1 - interpolator.getInterpolation(normalizationTime);
            return (int) (255 * alpha);
        }

        public float getRadius() {
            float normalizationTime = ((float) (System.currentTimeMillis() - startTime)) / ((float) duration);
            // At the same fraction 0.5, with initialRadius 100 and maxRadius 200, the radius is
            // 100 + 0.5 * 100 = 150.
            return initialRadius + interpolator.getInterpolation(normalizationTime) * (maxRadius - initialRadius);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending callback ends the ripple chain when the view leaves the window.
        this.removeCallbacks(rippleRunnable);
        stop();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<Ripple> rippleIterator = ripples.iterator();
        while (rippleIterator.hasNext()) {
            Ripple ripple = rippleIterator.next();
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                paint.setAlpha(ripple.getAlpha());
                float radius = ripple.getRadius();
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                rippleIterator.remove();
            }
        }
        if (ripples.size() > 0) {
            // Keeps redrawing only while ripples remain, so the loop ends by itself once the last
            // one expires.
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // For a 400 by 600 view at the default rate, maxRadius is 400 * 0.85 / 1.7 = 200.
            maxRadius = Math.min(w, h) * maxRadiusRate / 1.7f;
        }

    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null interpolator falls back to linear, so the ripple math never sees null.
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusSet = true;
    }

    /**
     * Only affects later size changes, and only while setMaxRadius has not been called.
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

}
