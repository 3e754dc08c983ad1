/*
 * Draws a round progress gauge that fills like liquid. Below the current level it fills a gradient
 * chord and draws a background bitmap. While the animation runs it also draws one-pixel columns of
 * a foreground bitmap cut to a sine crest, a full strip under the level, an overlay above 0.9, and
 * a glow ring with an outline. A Handler on the constructing thread invalidates every 60 ms while
 * running is true, and each onDraw advances phase, which shifts the wave. onSizeChanged must run
 * before drawing because it builds the shaders, arcRect and destination rects; onMeasure keeps the
 * view square so width can stand in for height in the circle math.
 */
package com.priratra.her.message.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.priratra.her.message.R;

import util.DensityUtil;

public class TreasureProgressView extends View {
    public int width;
    public int height;

    public Context context;
    public int strokeWidth = 2;
    public int strokeColor = 0xFFFFD100;
    public int gradientColor = 0xFFFFD100;
    public int waveColor = 0xFFFFD100;

    public Paint outlinePaint;
    public Paint glowPaint;
    public Paint arcPaint;
    public Paint columnPaint;
    public Paint linePaint;


    /**
     * Fraction of the view width the wave moves per frame; at 0.033 a full cycle takes about 30
     * frames, roughly 1.8 s at the 60 ms frame interval.
     */
    public final float phaseIncrement = 0.033f;

    public int defaultSize = 80;
    /**
     * Frame counter that drives the wave offset; startWave resets it, onDraw increments it, and it
     * is saved and restored with the view state.
     */
    public long phase = 0L;

    public Handler animHandler;
    /**
     * Set by startWave; both the wave branch of onDraw and the Handler's rescheduling depend on
     * it, and detaching does not clear it.
     */
    public boolean running = false;
    /**
     * Wave crest height in pixels; it also offsets the mean wave line and widens the column range
     * when the level is below the center.
     */
    public float waveAmplitude = 5f;
    /**
     * Fill level, clamped by setProgress to 0..0.99; 0.5 puts the water line through the center.
     */
    public float progress = 0.0f;
    public String primaryText = "";
    public String secondaryText = "";
    public RectF arcRect;
    public Path wavePath;

    public Bitmap backgroundBitmap, foregroundBitmap, explosionBitmap;
    public Rect backgroundSrcRect, backgroundDstRect;
    public Rect foregroundSrcRect, foregroundDstRect;
    public Rect explosionSrcRect, explosionDstRect;

    public TreasureProgressView(Context context) {
        super(context);
        this.context = context;
        initResources(context);
    }

    public TreasureProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initResources(context);
    }

    public TreasureProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initResources(context);
    }

    public final void initResources(Context context) {
        // Each resource is decoded and copied into a mutable ARGB_8888 bitmap, and the source
        // rects below span each full bitmap.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_treasure_bg).copy(Bitmap.Config.ARGB_8888, true);
        foregroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_treasure_fg).copy(Bitmap.Config.ARGB_8888, true);
        explosionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_treasure_explosion).copy(Bitmap.Config.ARGB_8888, true);
        backgroundSrcRect = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
        foregroundSrcRect = new Rect(0, 0, foregroundBitmap.getWidth(), foregroundBitmap.getHeight());
        explosionSrcRect = new Rect(0, 0, explosionBitmap.getWidth(), explosionBitmap.getHeight());

        glowPaint = new Paint();
        glowPaint.setAlpha(60);
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setAntiAlias(true);

        outlinePaint = new Paint();
        outlinePaint.setColor(strokeColor);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(strokeWidth);


        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setAntiAlias(true);

        columnPaint = new Paint();

        linePaint = new Paint();


        wavePath = new Path();
        //handler receiving message and update the ui
        animHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    // redraw and schedule the next frame after 60 ms
                    case 0:
                        invalidate();
                        // Rescheduling only while running lets the loop end after the current
                        // frame once running is false.
                        if (running) {
                            animHandler.sendEmptyMessageDelayed(0, 60);
                        }
                        break;
                }
            }
        };


        // This 50 dp minimum, plus padding, is what measureDimension falls back to whenever the
        // spec is not EXACTLY.
        this.setMinimumWidth(DensityUtil.dp2px(getContext(), 50.0f));
        this.setMinimumHeight(DensityUtil.dp2px(getContext(), 50.0f));


    }


    /**
     * Returns the spec size for EXACTLY; otherwise padding plus the suggested minimum, which
     * AT_MOST raises to the spec for width or caps by it for height, and UNSPECIFIED leaves as is.
     * Example: with a 150 px minimum, no padding and AT_MOST 400 on both axes, width becomes 400
     * and height 150.
     */
    public final int measureDimension(int measureSpec, boolean isWidth) {
        int size = defaultSize;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        final int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();

        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else {
            if (isWidth) {
                size = padding + getSuggestedMinimumWidth();
            } else {
                size = padding + getSuggestedMinimumHeight();
            }
            // at most: the width grows to the spec size, the height is capped by it
            if (specMode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    size = Math.max(size, specSize);
                } else {
                    size = Math.min(size, specSize);
                }
            }
        }
        return size;
    }

    /**
     * Stores the new size and rebuilds the shaders and target rects for it.
     *
     * @param w    new width
     * @param h    new height
     * @param oldw old width
     * @param oldh old height
     */
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // Shaders and rects are rebuilt only for a non-empty size; width / 2 is integer division,
        // so a 1 px width is skipped as well.
        if (width / 2 > 0 && height > 0) {
            // Centered at (w/2, w/2) with radius w/2, the gradient is transparent up to 80% of the
            // radius and reaches gradientColor at the rim, so the glow circle in onDraw shows only
            // as an edge ring.
            RadialGradient shader =
                    new RadialGradient(
                            width / 2.0f,
                            width / 2.0f,
                            width / 2.0f,
                            new int[]{0x00FFFFFF, gradientColor},
                            new float[]{0.8f, 1.0f},
                            Shader.TileMode.MIRROR);

            glowPaint.setShader(shader);

            // Vertical red-to-yellow gradient from the top edge down to y = width; arcPaint fills
            // the chord with it.
            LinearGradient arcShader = new LinearGradient(
                    width / 2.0f,
                    0,
                    width / 2.0f,
                    width,
                    0xfff10000,
                    0xffffd93b,
                    Shader.TileMode.CLAMP
            );

            arcPaint.setShader(arcShader);

            // The same gradient goes on linePaint for the one-pixel wave columns, while
            // columnPaint keeps no shader and only draws the bitmap slices.
            LinearGradient columnShader = new LinearGradient(
                    width / 2.0f,
                    0,
                    width / 2.0f,
                    width,
                    0xfff10000,
                    0xffffd93b,
                    Shader.TileMode.CLAMP
            );
            linePaint.setShader(columnShader);

            // arcRect and the destination rects cover the whole view; arcRect must exist before
            // the first onDraw.
            arcRect = new RectF(0, 0, width, height);

            backgroundDstRect = new Rect(0, 0, width, height);
            foregroundDstRect = new Rect(0, 0, width, height);
            explosionDstRect = new Rect(0, 0, width, height);

        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Detaching dropped the pending frame, so a view still marked running restarts the loop
        // here; removing first avoids a second chain if a frame is already queued.
        if (running) {
            animHandler.removeMessages(0);
            animHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the queued frame is dropped; running stays true, so reattaching resumes the loop.
        animHandler.removeMessages(0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float squareDistance = (width * progress - width / 2);
        float waveHeightSquare = Math.abs(squareDistance);
        // Half-angle of the chord at that line, in degrees; for the example, asin(25 / 50) gives
        // 30.
        float waveAngle = (float) (Math.asin(waveHeightSquare / (width / 2)) * 180 / Math.PI);
        float waveDelta = 180 - waveAngle * 2;
        // Below the center the filled segment sweeps 120 degrees from 30 to 150, measured
        // clockwise from three o'clock; above it, progress 0.75 gives a 240-degree sweep starting
        // at 330 that wraps over the bottom to 210.
        if (progress > 0.5f) {
            waveDelta = 180 + 2 * waveAngle;
            waveAngle = 360 - waveAngle;
        }

        // With a FILL paint and useCenter false, drawArc fills the circular segment cut off by the
        // chord at the water line.
        canvas.drawArc(arcRect, waveAngle, waveDelta, false, arcPaint);

        canvas.drawBitmap(backgroundBitmap, backgroundSrcRect, backgroundDstRect, null);


        //draw wave
        if (running && width != 0 && height != 0) {
            canvas.save();
            // Wrapping here keeps phase small enough for the int cast in onSaveInstanceState.
            if (phase >= 8388607L) {
                phase = 0;
            }
            phase++;
            // Mean line of the wave, one amplitude above the water line at height * (1 -
            // progress), so crests range between it plus and minus the amplitude.
            float heightHalf = height * (1.0f - progress) - waveAmplitude;

            // The local width shadows the field and is the half-length of the chord at the water
            // line; waveLeft is where that chord meets the circle's left side. Example: 100 px and
            // offset -25 give about 43, so waveLeft is about 7.
            float width = (float) Math.sqrt(this.width * this.width / 4 - squareDistance * squareDistance);
            final float waveLeft = this.width / 2 - width;

            int y = (int) (heightHalf + waveAmplitude);
            int fromX;
            int toX;
            wavePath.reset();

            boolean isUp;
            // Above the center the columns span just the chord and y moves one pixel down; below
            // it, the range grows by the amplitude on each side so crests near the circle's edge
            // are covered.
            if (progress > 0.5f) {
                toX = (int) (this.width - waveLeft);
                y++;
                fromX = (int) waveLeft;
                isUp = true;
            } else {
                toX = (int) (this.width - waveLeft + waveAmplitude);
                fromX = (int) (waveLeft - waveAmplitude);
                isUp = false;
            }
            // one column per x: wave crest down to the water line, clipped to the circle
            for (int x = fromX; x < toX; x++) {
                // Each frame shifts the sine by phaseIncrement of the width, and one period spans
                // the full width.
                int top = (int) (heightHalf - waveAmplitude * Math.sin(2 * Math.PI * (x + phase * this.width * phaseIncrement) / this.width));
                // Half-height of the circle at column x, used to clip the column to the circle.
                int max = (int) Math.sqrt(Math.pow(this.width / 2, 2) - Math.pow((this.width / 2 - x), 2));
                int bottom;
                // Above the center, top is clipped to the circle and the column reaches the water
                // line; below it, bottom is clipped to the circle but never rises above top.
                if (isUp) {
                    top = Math.max(this.height / 2 - max, top);
                    bottom = y;
                } else {
                    bottom = Math.max(Math.min(this.height / 2 + max, y), top);
                }
                canvas.drawLine(x, top, x, bottom, linePaint);
                // The shared foreground rects are rewritten per column, so a one-pixel slice of
                // the bitmap, scaled from view coordinates, lands exactly under the column.
                foregroundSrcRect.left = x * foregroundBitmap.getWidth() / this.width;
                foregroundSrcRect.top = foregroundBitmap.getHeight() * top / this.height;
                foregroundSrcRect.right = foregroundBitmap.getWidth() * (x + 1) / this.width;
                foregroundSrcRect.bottom = foregroundBitmap.getHeight() * bottom / this.height;
                foregroundDstRect.left = x;
                foregroundDstRect.top = top;
                foregroundDstRect.right = x + 1;
                foregroundDstRect.bottom = bottom;
                canvas.drawBitmap(foregroundBitmap, foregroundSrcRect, foregroundDstRect, columnPaint);
            }

            // Below the water line, the rest of the foreground bitmap is drawn in one strip across
            // the full width.
            foregroundSrcRect.left = 0;
            foregroundSrcRect.top = foregroundBitmap.getHeight() * y / this.height;
            foregroundSrcRect.right = foregroundBitmap.getWidth();
            foregroundSrcRect.bottom = foregroundBitmap.getHeight();
            foregroundDstRect.left = 0;
            foregroundDstRect.top = y;
            foregroundDstRect.right = this.width;
            foregroundDstRect.bottom = this.height;
            canvas.drawBitmap(foregroundBitmap, foregroundSrcRect, foregroundDstRect, columnPaint);

            // The explosion overlay covers the whole view once progress passes 0.9.
            if (progress > 0.9f) {
                canvas.drawBitmap(explosionBitmap, explosionSrcRect, explosionDstRect, null);
            }

            // Glow and then outline are drawn last, over the fill, with a radius 1 px smaller than
            // half the width.
            canvas.drawCircle(this.width / 2, this.height / 2, this.width / 2 - 1, glowPaint);

            canvas.drawCircle(this.width / 2, this.height / 2, this.width / 2 - 1, outlinePaint);


            canvas.restore();
        } else {

            canvas.drawArc(arcRect, waveAngle, waveDelta, false, arcPaint);

        }

    }


    /**
     * Restores the saved wave phase.
     *
     * @param state state holding the wave phase
     */
    public void onRestoreInstanceState(Parcelable state) {
        // The cast is unchecked, so the state must come from this class's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        phase = savedState.phase;
    }

    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Phase never exceeds 8388607, so the int cast keeps its value.
        savedState.phase = (int) phase;//record current phase
        return savedState;
    }


    /**
     * Measures a square view using the smaller of the measured width and height.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the width
        final int measuredWidth = measureDimension(widthMeasureSpec, true);

        // Measure the height
        final int measuredHeight = measureDimension(heightMeasureSpec, false);
        // Example: a 400 x 150 measurement yields 150 x 150.
        if (measuredWidth < measuredHeight) {
            this.setMeasuredDimension(measuredWidth, measuredWidth);
        } else {
            this.setMeasuredDimension(measuredHeight, measuredHeight);
        }

    }

    /**
     * start current wave animation
     */
    public void startWave() {
        // A second call while running is ignored, so it neither resets the wave nor starts a
        // second frame chain.
        if (!running) {
            phase = 0;
            running = true;
            animHandler.sendEmptyMessage(0);
        }
    }


    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamps to 0..0.99; nothing is invalidated here, so the new level shows on the next
        // animation frame or redraw.
        if (progress >= 0.99f) {
            progress = 0.99f;
        } else if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;

    }

    /**
     * Saves the current wave phase.
     */
    public static class SavedState extends BaseSavedState {

        /**
         * Written after the superclass data and read back in the same order.
         */
        public int phase;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            phase = in.readInt();
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(phase);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
