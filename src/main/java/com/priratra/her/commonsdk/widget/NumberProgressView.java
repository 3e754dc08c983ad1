/*
 * Draws a horizontal progress bar whose filled part ends in a rounded bubble that shows the
 * percentage. onMeasure caches geometry from the measured size and from the width of the text
 * "000%". setProgress stores the value and invalidates. onDraw then turns the cached geometry and
 * the progress into a filled segment, a track segment, the bubble and its label. Colours and sizes
 * come from the field defaults and are converted to pixels in the constructor, so changing those
 * fields later has no effect until initPaints runs again.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtil;

public class NumberProgressView extends View {
    public int viewWidth;
    public int progressMaxX;
    public int progress;
    /**
     * Bar thickness is in dp and label size is in sp; initPaints converts both to pixels.
     */
    public int barHeight = 4;
    public int barY;
    public int textSizeSp = 10;
    public int progressColor = 0xFFFBAD50;
    public int trackColor = 0xFFF7F7F7;
    public int textColor = 0xFFFFFFFF;
    /**
     * textWidth, barY, textBaseline and progressMaxX are set only in onMeasure, so they are zero
     * until the first measure pass.
     */
    public int textWidth;
    public float textBaseline;

    public Paint progressPaint = new Paint();
    public Paint trackPaint = new Paint();
    public Paint textPaint = new Paint();
    public Paint bubblePaint = new Paint();
    public Context context;
    public Rect textBounds = new Rect();

    public NumberProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    private void getWidthAndHeight() {
        // Measuring the widest label, "000%", reserves room so the bubble and its text can still
        // fit at 100%.
        textPaint.getTextBounds("000%", 0, 4, textBounds);
        textWidth = textBounds.width();

        int viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        barY = viewHeight / 2;
        // Adding half the text height lowers the baseline so the label sits roughly centred on the
        // bar line.
        textBaseline = barY + (textBounds.height() / 2);
        progressMaxX = viewWidth - textWidth;
    }

    public final void initPaints() {
        int barHeightPx = DensityUtil.dp2px(context, barHeight);
        int textSizePx = DensityUtil.sp2px(context, textSizeSp);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(barHeightPx);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);

        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(barHeightPx);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.FILL);


        textPaint.setColor(textColor);
        textPaint.setTextSize(textSizePx);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(progressColor);
        bubblePaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float progressFloat = (float) progress / 100;
        String progressStr;
        // Progress is read as a percentage, and the bubble's left edge travels over progressMaxX
        // less 10dp. For example, progressMaxX 300px, 10dp = 30px and progress 50 give progressX =
        // 270 * 0.5 = 135.
        float progressX = (float) (progressMaxX - DensityUtil.dp2px(getContext(), 10)) * progressFloat;
        canvas.drawLine(0, barY, progressX, barY, progressPaint);
        // The track starts further past progressX for wider labels, so it begins beneath the
        // bubble. One-digit values are padded with spaces to widen the label.
        if (progress < 10) {
            progressStr = " " + progress + "% ";
            canvas.drawLine(progressX + textWidth * 0.5f, barY, viewWidth, barY, trackPaint);
        } else if (progress < 100) {
            progressStr = progress + "%";
            canvas.drawLine(progressX + textWidth * 0.75f, barY, viewWidth, barY, trackPaint);
        } else {
            progressStr = progress + "%";
            canvas.drawLine(progressX + textWidth, barY, viewWidth, barY, trackPaint);
        }

        // The bubble is 34dp wide and 16dp tall, centred on the bar line, with 16dp corner radii.
        canvas.drawRoundRect(progressX, barY - DensityUtil.dp2px(getContext(),8), progressX + DensityUtil.dp2px(getContext(),34), barY + DensityUtil.dp2px(getContext(),8), DensityUtil.dp2px(getContext(),16), DensityUtil.dp2px(getContext(),16), bubblePaint);

        canvas.drawText(progressStr, progressX + DensityUtil.dp2px(getContext(),8), textBaseline, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Geometry is recomputed on every measure pass, so it follows size changes.
        getWidthAndHeight();
    }
}
