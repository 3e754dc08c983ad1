/*
 * Draws a bitmap inline in text, scaled to a size-by-size square or left at its intrinsic size.
 * getSize returns the image width as the span's advance and resizes the line metrics around it.
 * draw then centers the image between the line's top and bottom. Both methods use the drawable
 * whose bounds the constructor fixes.
 */
package com.priratra.her.message.mvp.model.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class LHImageSpan extends ImageSpan{

    private  Context mContext;
    private  Drawable mDrawable;
    private  int mSize;

    public LHImageSpan(Context context, Bitmap bitmap, int size) {
        super(context, bitmap);
        this.mContext  = context;
        this.mSize     = size;
        this.mDrawable = mContext != null ? new BitmapDrawable(mContext.getResources(),bitmap) : new BitmapDrawable(bitmap);
        // A size of 0 or less keeps the bitmap's intrinsic dimensions; a size of 48 gives bounds
        // 0,0,48,48.
        if (mSize > 0){
            this.mDrawable.setBounds(0, 0, mSize, mSize);
        }else {
            this.mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        }
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Example: with top 0, bottom 60 and a 40-pixel image, transY = (60 - 0 - 40) / 2 + 0 =
        // 10.
        int transY = (bottom - top - b.getBounds().bottom) / 2+top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // Places the image center a quarter of the font height above the baseline. A font
            // height of 40 and an image height of 32 give offset 10, ascent -26 and descent 6.
            int offset = fontHeight / 4;
            int halfDrHeight = drHeight / 2;

            fm.ascent  = -(offset + halfDrHeight);
            fm.descent = halfDrHeight - offset;

            fm.top = fm.ascent;
            fm.bottom = halfDrHeight - offset;
        }
        return rect.right;
    }
}
