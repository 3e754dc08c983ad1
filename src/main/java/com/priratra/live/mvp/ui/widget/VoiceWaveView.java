/*
 * Draws up to three expanding, fading circles centred in the view as a pulsing voice indicator.
 * While animating, each onDraw draws the rings from their phases, advances every phase and
 * schedules the next frame 32 ms later, so the loop runs on invalidation alone. stopAnimation ends
 * the loop and resets the phases.
 */
package com.priratra.live.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

public class VoiceWaveView extends View {
    public Paint paint;
    public int waveColor = Color.WHITE;
    public boolean animating = false;

    // Three concentric waves with staggered phases
    public float firstWavePhase = 0;
    public float secondWavePhase = 0.4f;
    public float thirdWavePhase = 0.8f;

    /**
     * At 0.015 per frame a phase wraps after 67 frames, about 2.1 s at 32 ms each.
     */
    public final float phaseStep = 0.015f;
    public final Interpolator interpolator;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        interpolator = new DecelerateInterpolator(1.2f);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is set again for every ring in drawWave.
        paint.setStrokeWidth(4f);
    }

    public void startAnimation() {
        // Only the first call posts a frame; after that each onDraw schedules the next one.
        if (!animating) {
            animating = true;
            postInvalidate();
        }
    }

    public void stopAnimation() {
        animating = false;
        firstWavePhase = 0;
        secondWavePhase = 0.4f;
        thirdWavePhase = 0.8f;
        postInvalidate();
    }

    public final void drawWave(Canvas canvas, float cx, float cy, float maxRadius, float phase) {
        // A phase of exactly 0, the value just after wrapping, draws nothing.
        if (phase <= 0 || phase >= 1) return;

        float interpolatedRadius = maxRadius * interpolator.getInterpolation(phase);
        // Phase 0.4 gives 255 * (1 - 0.253), truncated to 190, with a stroke of 1.5 + 5 * 0.6 =
        // 4.5.
        int alpha = (int) (255 * (1 - Math.pow(phase, 1.5)));

        paint.setColor(waveColor);
        paint.setAlpha(alpha);
        paint.setStrokeWidth(1.5f + 5f * (1 - phase));
        canvas.drawCircle(cx, cy, interpolatedRadius, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // After stopAnimation firstWavePhase is 0, so a stopped view draws no rings.
        if (!animating && firstWavePhase <= 0) return;

        int w = getWidth();
        int h = getHeight();
        // A 200 by 100 view gives 50 * 0.95 = 47.5 as the largest radius.
        float maxRadius = Math.min(w, h) / 2f * 0.95f;

        float cx = w / 2f;
        float cy = h / 2f;

        drawWave(canvas, cx, cy, maxRadius, firstWavePhase);
        drawWave(canvas, cx, cy, maxRadius, secondWavePhase);
        drawWave(canvas, cx, cy, maxRadius, thirdWavePhase);

        if (animating) {
            firstWavePhase = advancePhase(firstWavePhase);
            secondWavePhase = advancePhase(secondWavePhase);
            thirdWavePhase = advancePhase(thirdWavePhase);
            postInvalidateDelayed(32);
        }
    }

    public final float advancePhase(float phase) {
        phase += phaseStep;
        // Wrapping to 0 rather than subtracting 1 restarts the ring from the centre.
        if (phase > 1) return 0;
        return phase;
    }

    public void setWaveColor(int color) {
        this.waveColor = color;
        invalidate();
    }
}
