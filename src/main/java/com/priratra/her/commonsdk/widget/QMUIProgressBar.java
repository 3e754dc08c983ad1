package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress ring: a grey track and a coloured arc for progress out of maxValue,
 * starting at the top and going clockwise, with optional round ends. The text in the middle comes
 * from a QMUIProgressBarTextGenerator (none by default).
 */
public class QMUIProgressBar extends View {

    /** Gives the text drawn in the middle of the ring for a progress value. */
    public interface QMUIProgressBarTextGenerator {
        String generateText(QMUIProgressBar progressBar, int value, int maxValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int maxValue = 100;
    private int progress;
    private QMUIProgressBarTextGenerator textGenerator;

    public QMUIProgressBar(Context context) {
        this(context, null);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.parseColor("#975CF2"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(1, maxValue);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, true);
    }

    /** Sets the progress, kept within 0 and maxValue; animate is accepted for callers, the ring redraws at once. */
    public void setProgress(int progress, boolean animate) {
        this.progress = Math.max(0, Math.min(maxValue, progress));
        invalidate();
    }

    public void setStrokeRoundCap(boolean roundCap) {
        progressPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public void setQMUIProgressBarTextGenerator(QMUIProgressBarTextGenerator textGenerator) {
        this.textGenerator = textGenerator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        canvas.drawArc(arcBounds, -90, 360f * progress / maxValue, false, progressPaint);
        if (textGenerator != null) {
            String text = textGenerator.generateText(this, progress, maxValue);
            if (text != null && !text.isEmpty()) {
                float y = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, arcBounds.centerX(), y, textPaint);
            }
        }
    }
}
