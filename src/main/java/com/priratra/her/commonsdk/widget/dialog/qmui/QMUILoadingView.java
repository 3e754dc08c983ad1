/*
 * Draws a twelve-spoke loading spinner whose spokes fade in opacity around the circle. An int
 * animator steps from 0 to 11 every 600 ms and repeats forever. Each update stores the step and
 * invalidates the view, and onDraw turns the whole spoke set by step × 30 degrees, so the motion
 * jumps one spoke at a time. Attaching or becoming visible starts the animation, while detaching
 * or hiding discards the animator, so the next start builds a new one.
 */
package com.priratra.her.commonsdk.widget.dialog.qmui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;

/**
 * QMUILoadingView 是一个运行中的小菊花。
 */
public class QMUILoadingView extends View {

    public Paint paint;
    public int size;
    public int color;
    public ValueAnimator animator;

    /**
     * Current animation frame in the range 0-11; onDraw multiplies it by 30 to get degrees.
     */
    public int rotationStep = 0;    // 12 steps

    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            rotationStep = (Integer) animation.getAnimatedValue();
            invalidate();
        }
    };

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    public QMUILoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUILoadingStyle);
    }

    public QMUILoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray localTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QMUILoadingView, defStyle, 0);
        // Falls back to 32dp and opaque white when the style sets neither value.
        size = localTypedArray.getDimensionPixelSize(R.styleable.QMUILoadingView_qmui_loading_view_size, QMUIDisplayHelper.dp2px(context, 32));
        color = localTypedArray.getInt(R.styleable.QMUILoadingView_android_color, 0xffffffff);
        localTypedArray.recycle();
        // Must follow the attribute reads, because the paint copies the color once.
        initPaint();
    }

    public final void drawSpokes(Canvas canvas, int rotate) {
        //12等份
        final int segment = 12;
        // Stroke width and spoke length scale with size, e.g. size 96 gives an 8 px stroke and a
        // 16 px spoke.
        final int trap_width = size / segment;
        final int trapline = size / 6;

        paint.setStrokeWidth(trap_width);

        // Turning about the center before moving the origin there lets every later rotate(30)
        // pivot on the spinner's center.
        canvas.rotate(rotate, size / 2, size / 2);
        canvas.translate(size / 2, size / 2);
        for (int i = 0; i < segment; i++) {
            canvas.rotate(30.0F);
            // Opacity rises from 255/12 (21) on the first spoke to 255 on the last, which forms
            // the fading tail.
            paint.setAlpha((int) (255.0F * (i + 1) / segment));
            // Moves out to the rim, inset by half a stroke so the rounded cap stays inside the
            // bounds, e.g. -48 + 4 = -44 px for size 96.
            canvas.translate(0.0F, -size / 2 + trap_width / 2);
            canvas.drawLine(0.0F, 0.0F, 0.0F, trapline, paint);
            //抵消translate(0.0F, -(size / 2 - trap_width / 2)), 是它的负数
            canvas.translate(0.0F, size / 2 - trap_width / 2);
        }
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startAnimation() {
        // Reuses an existing animator and only restarts it when it is not running, so repeated
        // calls never stack animators.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 11);
            animator.addUpdateListener(updateListener);
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else {
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            // Dropping the reference makes the next startAnimation create a fresh animator and
            // re-add the listener that was just removed.
            animator = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saves the canvas state; restoring to sc afterwards undoes every rotate and translate
        // made in drawSpokes.
        int sc = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, 31);
        drawSpokes(canvas, this.rotationStep * 30);
        //restoreToCount 保证画布不旋转，不他妈乱
        canvas.restoreToCount(sc);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always a size × size square, whatever the parent's measure specs.
        int dimension = size;
        this.setMeasuredDimension(dimension, dimension);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public void setColor(int color) {
        this.color = color;
        // The paint keeps its own copy of the color, so it must be updated here as well.
        paint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        // A relayout is needed because onMeasure reads size directly.
        requestLayout();
    }
}
