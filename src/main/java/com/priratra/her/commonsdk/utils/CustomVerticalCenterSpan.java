package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

/**
 * Draws its range at the given size in sp, centred vertically on the line, so smaller text sits
 * in the middle of a line that holds bigger text.
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {
    private final float textSize;

    public CustomVerticalCenterSpan(Context context, float sizeSp) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, context.getResources().getDisplayMetrics());
    }

    private TextPaint sized(Paint paint) {
        TextPaint p = new TextPaint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) sized(paint).measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint p = sized(paint);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // The baseline that puts this text's middle at the middle of the line.
        float baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text, start, end, x, baseline, p);
    }
}
