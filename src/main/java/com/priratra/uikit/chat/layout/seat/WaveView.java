/*
 * Draws expanding, fading rounded squares centred in the view to show that a seat's occupant is
 * speaking. start() runs the ticker, which adds a Ripple and re-posts itself every speed ms until
 * stop() clears running and removes the pending post. Each Ripple records only its creation time.
 * onDraw works out each ripple's size and alpha from the elapsed time, duration and interpolator,
 * and drops expired ripples. It keeps requesting redraws every 10 ms while any ripple remains, so
 * ripples already spawned finish fading after stop().
 */
package com.priratra.uikit.chat.layout.seat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 麦上用户音量波纹绘制
 */
public class WaveView extends View {
    public Paint paint;
    /**
     * Final side length a ripple grows to, in pixels. onSizeChanged replaces it with the smaller
     * side of the view.
     */
    public float maxWidth = DensityUtil.dp(80.0F);
    public float initialWidth = DensityUtil.dp(30.0F);
    /**
     * Corner radius of each rounded square, in pixels.
     */
    public int radius = DensityUtil.dp(12.0F);
    /**
     * Lifetime of one ripple in milliseconds, and the divisor that maps elapsed time to the 0..1
     * animation fraction.
     */
    public long duration = 1000;
    public int speed = 1000;           // 波纹生成间隔
    /**
     * Starts at 0, so the first spawnRipple call always passes the throttle.
     */
    public long lastSpawnTime;
    public boolean running;
    public Interpolator interpolator = new DecelerateInterpolator();
    public List<Ripple> ripples = new ArrayList<>();
    /**
     * Each run spawns a ripple at once and then schedules itself again. The running check ends the
     * chain once stop() has run.
     */
    public Runnable ticker = new Runnable() {
        @Override public void run() {
            if (running) {
                spawnRipple();
                postDelayed(this, speed);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.FILL);
    }

    public void start() {
        // The guard keeps a repeated start() from posting a second ticker chain alongside the
        // first.
        if (!running) {
            running = true;
            ticker.run();
        }
    }

    public void stop() {
        running = false;
        // Removing the queued ticker stops new ripples only. Existing ones keep animating because
        // onDraw reschedules itself while the list is non-empty.
        removeCallbacks(ticker);
    }

    /**
     * 添加一个新波纹
     */
    public final void spawnRipple() {
        long now = System.currentTimeMillis();
        // Rejects spawns closer together than speed ms. For example, with speed 1000, calling
        // start() 300 ms after the last ripple adds nothing until the ticker's next run.
        if (now - lastSpawnTime < speed) {
            return;
        }
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        // Triggers onDraw, which then keeps the 10 ms redraw loop going.
        invalidate();

        lastSpawnTime = now;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // An explicit iterator is used so expired ripples can be removed while looping without a
        // ConcurrentModificationException.
        for (Iterator<Ripple> it = ripples.iterator(); it.hasNext(); ) {
            Ripple ripple = it.next();
            // A ripple older than duration is removed instead of drawn, so the list holds at most
            // about duration/speed live ripples.
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                paint.setAlpha(ripple.getAlpha());
                // Clamping to the view width keeps the square from being drawn wider than the
                // view.
                float r = Math.min(ripple.getRadius(), getWidth());
                // (width - r) / 2 centres the square. With width 200 and r 120, it is drawn from
                // 40,40 to 160,160. The same offset is used for both axes, and the adapter gives
                // this view equal width and height.
                float newStartingPoint = (getWidth() - r);
                RectF oval = new RectF(0, 0, r, r);
                oval.offsetTo(newStartingPoint / 2, newStartingPoint / 2);
                canvas.drawRoundRect(oval, radius, radius, paint);
            } else {
                it.remove();
            }
        }
        if (ripples.size() > 0) {
            // Keeps animating at roughly 100 frames per second until every ripple has expired,
            // after which drawing stops by itself.
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Ripples may grow to fill the shorter side of the laid-out view.
        int maxRadius = Math.min(w, h);
        if (maxWidth == maxRadius) {
            return;
        }
        maxWidth = maxRadius;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialWidth(int width) {
        // This overload treats its argument as dp and converts it. The float overload below takes
        // pixels as given.
        this.initialWidth = DensityUtil.dp(width);
    }

    public void setInitialWidth(float dimension) {
        initialWidth = dimension;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null interpolator falls back to linear growth and fading, so the Ripple getters never
        // dereference null.
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setRadius(int radius) {
        // Converts the given dp value to pixels for the corner radius.
        this.radius = DensityUtil.dp(radius);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Inner class so that each ripple reads the view's current duration, interpolator and width
     * settings at every frame.
     */
    public class Ripple {

        public long startTime = System.currentTimeMillis();

        public int getAlpha() {
            // Example with the default DecelerateInterpolator and duration 1000: at 500 ms
            // elapsed, t is 0.5 and the curve gives 1-(1-0.5)^2 = 0.75, so alpha is
            // (int)(255*0.25) = 63.
            float normalizedTime = (((float) (System.currentTimeMillis() - startTime) * 1) % duration) / duration;
            return (int) (255 * (1 - interpolator.getInterpolation(normalizedTime)));
        }

        public float getRadius() {
            float normalizedTime = (((float) (System.currentTimeMillis() - startTime) * 1) % duration) / duration;
            // Using the same example fraction of 0.75, with initialWidth 30 and maxWidth 80 the
            // side is 30 + 0.75*50 = 67.5 pixels.
            return initialWidth + interpolator.getInterpolation(normalizedTime) * (maxWidth - initialWidth);
        }

    }
}
