// Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: only the members this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A track with two thumbs that pick a range between min and max; a drag moves the nearer thumb. */
public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float min = 0;
    private float max = 100;
    private SeekBar dragging;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        rightSeekBar.progress = max;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        leftSeekBar.progress = min;
        rightSeekBar.progress = max;
        changed(false);
    }

    /** Single-value use: the left thumb goes to value (kept within min..max), the right one to max. */
    public void setProgress(float value) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        rightSeekBar.progress = max;
        changed(false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, fromUser);
        }
    }

    private float xOf(float value) {
        float width = getWidth() - 2 * radius;
        return radius + (max > min ? (value - min) / (max - min) * width : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (radius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, paint);
        paint.setColor(Color.rgb(0x95, 0x1A, 0xFF));
        canvas.drawLine(xOf(leftSeekBar.progress), cy, xOf(rightSeekBar.progress), cy, paint);
        canvas.drawCircle(xOf(leftSeekBar.progress), cy, radius, paint);
        canvas.drawCircle(xOf(rightSeekBar.progress), cy, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - 2 * radius;
        float value = min + Math.max(0, Math.min(1, (event.getX() - radius) / Math.max(1, width))) * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(value - leftSeekBar.progress) <= Math.abs(value - rightSeekBar.progress)
                        ? leftSeekBar : rightSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragging == leftSeekBar);
                }
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                if (dragging == leftSeekBar) {
                    leftSeekBar.progress = Math.min(value, rightSeekBar.progress);
                } else if (dragging == rightSeekBar) {
                    rightSeekBar.progress = Math.max(value, leftSeekBar.progress);
                }
                changed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null && listener != null) {
                    listener.onStopTrackingTouch(this, dragging == leftSeekBar);
                }
                dragging = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
