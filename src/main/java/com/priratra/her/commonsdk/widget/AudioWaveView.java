/*
 * Draws vertically centred rounded bars that follow a height table in dp, or take random heights
 * redrawn about every 100 ms while animating. onMeasure derives the content box and bar width from
 * padding, spacing and bar count. start posts a self-repeating tick that messages a handler whose
 * only job is to invalidate, and stop clears every pending post. The setters keep barCount equal
 * to the table length, so onDraw stays inside the array.
 */
package com.priratra.her.commonsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Random;

/**
 * @类名 AudioWaveView
 * @描述 音频波形展示
 */
public class AudioWaveView extends View {
    /**
     * 内容宽
     */
    public int contentWidth;
    /**
     * 内容高
     */
    public int contentHeight;
    /**
     * 条数
     */
    public int barCount = 40;
    /**
     * 条宽
     */
    public float barWidth;
    /**
     * 条间距
     */
    public int barSpacing = 2;
    /**
     * 最小高度
     */
    public int minBarHeight = dpToPx(6);
    public Paint paint;
    public RectF rect;
    public boolean isAnimating;

    // 保存条的高度
    public int[] heights = defaultHeights;
    public Random random;

    public AudioWaveView(Context context) {
        super(context);
        init();
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tmp;
        float horizontalOffset = barWidth + barSpacing;
        float barRidus = barWidth / 2f;
        for (int i = 0; i < barCount; i++) {
            if (isAnimating) {
                // Random.nextInt throws for a bound of zero or less, so animating needs a
                // measured, positive content height; the result is floored at minBarHeight.
                tmp = Math.max(random.nextInt(contentHeight), minBarHeight);

            } else {
                // Table values are dp, converted here and capped at the content height.
                tmp = Math.min(contentHeight, dpToPx(heights[i]));
            }
            // 所有条垂直居中对齐，而不是在contentHeight内底部对齐
            int verticalOffset = (contentHeight - tmp) / 2;

            // Bar i starts i * (barWidth + barSpacing) after the start padding; a corner radius of
            // half the bar width rounds both ends.
            rect.set(i * horizontalOffset + getPaddingStart(), verticalOffset + getPaddingTop(), i * horizontalOffset + getPaddingStart() + barWidth, verticalOffset + getPaddingTop() + tmp);
            canvas.drawRoundRect(rect, barRidus, barRidus, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 内容宽
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart() - getPaddingEnd();
        // 内容高
        contentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // 根据内容宽、条间距和条数，计算条的宽度
        barWidth = (contentWidth - barSpacing * barCount) / barCount;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing posts on detach keeps ticks from invalidating a view that has left the window.
        stop();
    }

    /**
     * 用于触发重绘
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            invalidate();
        }
    };

    /**
     * 定时
     */
    private void tick() {
        // The message code is never inspected; any message simply triggers invalidate.
        handler.sendEmptyMessage(100);
        // Re-posting from here forms a chain that runs until stop; calling start while running
        // begins a second chain, which stop also clears.
        start();
    }

    /**
     * 每100ms通知重绘，使波形跳动
     */
    public void start() {
        isAnimating = true;
        handler.postDelayed(this::tick, 100);
    }

    /**
     * 停止动画，并清空消息队列
     */
    public void stop() {
        isAnimating = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 是否已启动动画
     *
     * @return boolean
     */
    public boolean isAnimating() {
        return isAnimating;
    }

    public final void init() {
        // Replaces the field's initial 2 with 4 dp in pixels.
        barSpacing = dpToPx(4);
        random = new Random();
        paint = new Paint();
        rect = new RectF();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FF7B3E"));
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to nearest: 6 dp at density 2.75 is 16.5, giving 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 设置条的高度和颜色
     *
     * @param heights 高度
     * @param color   颜色
     */
    public void setBarsAndColor(int[] heights, String color) {
        this.heights = heights;
        // barWidth is recomputed only in onMeasure, so a new bar count keeps the old width until
        // the next layout; Color.parseColor throws IllegalArgumentException for unrecognised
        // strings.
        this.barCount = heights.length;
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setBarSizes(int width, int height) {
        // The first argument becomes the bar spacing and the second the minimum animated height,
        // both in dp; neither a redraw nor a re-measure is requested.
        this.barSpacing = dpToPx(width);
        this.minBarHeight = dpToPx(height);
    }

    public void setPresetHeightsAndColor(String color) {
        this.heights = presetHeights;
        this.barCount = heights.length;
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    public static final int[] defaultHeights = new int[]{16, 12, 26, 14, 8, 14, 16, 14, 12, 22, 8, 10, 16,
            14, 14, 10, 14, 18, 12, 16, 12, 20, 10, 14, 10, 22, 14, 6, 12, 18, 14,
            8, 18, 22, 16, 16, 10, 16, 8, 12};

    /**
     * Zero entries give zero-height bars when not animating.
     */
    public static final int[] presetHeights = new int[]{12, 20, 28, 22, 16, 0, 0, 12, 20, 28, 22, 16};
}
