/*
 * Animates a row of rounded bars whose heights drift between a minimum and the available height,
 * like a level meter. A Handler bound to the thread that created the view drives the frames: while
 * animating is set, each message eases every bar toward a random target, redraws and posts the
 * next message 16 ms later. start and stop set both flags. startRequested remembers a start so
 * that reattaching or becoming visible again resumes the loop, while detaching or hiding only
 * pauses it. onDraw centres each bar vertically in the padded area, placing the bars side by side
 * from the left padding.
 */
package com.priratra.her.commonsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.R;

import java.util.Random;

public class MusicPulseView extends View {

    public Paint paint;
    public RectF rect;
    public Random random;

    public float barWidth;
    public float barGap;
    public float minHeight;
    /**
     * The default of 0 lets bars use the whole height inside the padding.
     */
    public float maxHeight;
    public int color = Color.parseColor("#FF7B3E");
    public int barCount = 3;
    public int speed = 100;

    public float[] barHeights;
    public float[] targetHeights;

    public boolean animating = false;
    public boolean startRequested = false;

    public float heightJitter = 0.3f;
    // Advances the bars and redraws about every 16 ms while animating
    @SuppressLint("HandlerLeak")
    public final Handler frameHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (animating) {
                updateBarHeights();
                invalidate();
                frameHandler.sendEmptyMessageDelayed(0, 16);
            }
        }
    };

    public MusicPulseView(Context context) {
        this(context, null);
    }

    public MusicPulseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPulseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 2.75 is 8.25 +
        // 0.5, giving 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void initView(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
        random = new Random();

        barWidth = dpToPx(3);
        barGap = dpToPx(2);
        minHeight = dpToPx(4);
        maxHeight = 0;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MusicPulseView);
            color = ta.getColor(R.styleable.MusicPulseView_mpv_color, color);
            barWidth = ta.getDimension(R.styleable.MusicPulseView_mpv_bar_width, barWidth);
            barGap = ta.getDimension(R.styleable.MusicPulseView_mpv_bar_gap, barGap);
            barCount = ta.getInt(R.styleable.MusicPulseView_mpv_bar_count, barCount);
            minHeight = ta.getDimension(R.styleable.MusicPulseView_mpv_min_height, minHeight);
            // A missing max-height attribute sets maxHeight to 0, not to an earlier value.
            maxHeight = ta.getDimension(R.styleable.MusicPulseView_mpv_max_height, 0);
            speed = ta.getInt(R.styleable.MusicPulseView_mpv_speed, speed);
            ta.recycle();
        }

        paint.setColor(color);

        // Arrays are sized after the attributes are read; later count changes go through
        // setBarCount so the arrays stay as long as barCount.
        barHeights = new float[barCount];
        targetHeights = new float[barCount];
        for (int i = 0; i < barCount; i++) {
            barHeights[i] = minHeight;
            targetHeights[i] = minHeight;
        }
    }

    public final void updateBarHeights() {
        // Skips the frame while the view has no room, such as before layout, or when minHeight
        // leaves no range.
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (availableHeight <= 0) {
            return;
        }
        float maxH = maxHeight > 0 ? Math.min(maxHeight, availableHeight) : availableHeight;
        float maxVariation = maxH - minHeight;
        if (maxVariation <= 0) {
            return;
        }

        for (int i = 0; i < barCount; i++) {
            float diff = Math.abs(barHeights[i] - targetHeights[i]);
            // A bar gets a new target only once it is within 1 px of the old one.
            if (diff < 1.0f) {
                // Pick a new target, retrying a few times so it differs from the previous bar's target
                int attempt = 0;
                float candidate;
                do {
                    candidate = minHeight + random.nextFloat() * maxVariation;
                    attempt++;
                } while (attempt < 5 && i > 0 && Math.abs(candidate - targetHeights[i - 1]) < 0.3f * maxVariation);
                targetHeights[i] = candidate;
            }
            // t is the share of the remaining distance covered per frame: speed 100 gives 0.05, so
            // a bar at 4 px heading for 24 px moves to 5; speed 10 gives 0.5; any speed from 100
            // up stays at 0.05.
            float t = Math.max(0.05f, 5.0f / speed);
            barHeights[i] += (targetHeights[i] - barHeights[i]) * t;
        }
    }

    public void start() {
        startRequested = true;
        if (!animating) {
            animating = true;
            // Clears any pending frame first so a restart does not start a second chain.
            frameHandler.removeMessages(0);
            frameHandler.sendEmptyMessage(0);
        }
    }

    public void stop() {
        startRequested = false;
        if (animating) {
            animating = false;
            frameHandler.removeCallbacksAndMessages(null);
            // Only stop resets bar heights; pausing on detach or hide leaves them where they were.
            for (int i = 0; i < barCount; i++) {
                barHeights[i] = minHeight;
            }
            invalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if start was requested; detaching leaves startRequested set.
        if (startRequested && !animating) {
            animating = true;
            frameHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animating = false;
        frameHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bars grow up and down equally from the vertical centre of the padded area.
        int centerY = getPaddingTop() + (availableHeight / 2);
        float startX = getPaddingLeft();
        float radius = barWidth / 2;

        for (int i = 0; i < barCount; i++) {
            float barHeight = barHeights[i];

            float left = startX + i * (barWidth + barGap);
            float top = centerY - barHeight / 2;
            float right = left + barWidth;
            float bottom = centerY + barHeight / 2;

            rect.set(left, top, right, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int desiredWidth = widthSize;
        int desiredHeight = heightSize;

        if (widthMode != MeasureSpec.EXACTLY) {
            // Without an exact width the view asks for padding plus bars and gaps: three 6 px bars
            // with 4 px gaps need 26 px plus padding.
            desiredWidth = (int) (getPaddingLeft() + getPaddingRight() + (barCount * barWidth) + ((barCount - 1) * barGap));
            if (widthMode == MeasureSpec.AT_MOST) {
                desiredWidth = Math.min(desiredWidth, widthSize);
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // An unfixed height defaults to twice minHeight plus padding, capped by an AT_MOST
            // size.
            desiredHeight = (int) (getPaddingTop() + getPaddingBottom() + minHeight * 2);
            if (heightMode == MeasureSpec.AT_MOST) {
                desiredHeight = Math.min(desiredHeight, heightSize);
            }
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // changedView may be this view or an ancestor; any value other than VISIBLE pauses the
        // loop without clearing startRequested.
        if (visibility == View.VISIBLE) {
            if (startRequested && !animating) {
                animating = true;
                frameHandler.sendEmptyMessage(0);
            }
        } else {
            animating = false;
            frameHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setBarCount(int barCount) {
        this.barCount = barCount;
        // Both arrays are replaced and every bar restarts at minHeight, discarding current heights
        // and targets.
        this.barHeights = new float[barCount];
        this.targetHeights = new float[barCount];
        for (int i = 0; i < barCount; i++) {
            barHeights[i] = minHeight;
            targetHeights[i] = minHeight;
        }
        requestLayout();
    }

    public void setBarGap(float barGap) {
        this.barGap = barGap;
        requestLayout();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
        requestLayout();
    }

    public void setMinHeight(float minHeight) {
        // Current heights are kept; bars move into the new range as they pick new targets.
        this.minHeight = minHeight;
        invalidate();
    }

    public void setSpeed(int speed) {
        // Read on every frame, so it takes effect on the next update.
        this.speed = speed;
    }

    public void setWaveColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }
}
