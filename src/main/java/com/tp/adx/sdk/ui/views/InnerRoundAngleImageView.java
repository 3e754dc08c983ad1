/*
 * Draws an image view with rounded corners. Each draw renders the normal image into an offscreen
 * ARGB bitmap, clears everything outside a rounded rectangle, and copies the result onto the real
 * canvas. The corner radii start at 15 and are multiplied by the screen density once, in the
 * constructor.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class InnerRoundAngleImageView extends ImageView {
    /**
     * The radii are int fields, so the density product truncates: a density of 2.75 gives 41.
     */
    public int cornerRadiusX = 15;
    public int cornerRadiusY = 15;

    public InnerRoundAngleImageView(Context context) {
        super(context);
        applyDensity(context);
    }

    public InnerRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDensity(context);
    }

    public InnerRoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyDensity(context);
    }

    public final void applyDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        cornerRadiusX *= dm.density;
        cornerRadiusY *= dm.density;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Bitmap.createBitmap throws when the width or height is zero, so drawing needs a view
        // laid out with a nonzero size.
        Bitmap paintBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight()
                , Bitmap.Config.ARGB_8888);
        Canvas paintCanvas = new Canvas(paintBitmap);
        if (paintBitmap.isRecycled()) {
            paintBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight()
                    , Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBitmap);
        }
        // Drawing into the offscreen canvas means the clearing below removes only this view's
        // pixels, not what the parent has already drawn.
        super.draw(paintCanvas);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLEAR makes every pixel the path covers transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Path path = new Path();
        RectF f = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(f, cornerRadiusX, cornerRadiusY, Path.Direction.CW);
        //逆向裁剪
        path.setFillType(Path.FillType.INVERSE_WINDING);

        paintCanvas.drawPath(path, paint);

        Paint paint0 = new Paint();
        paint0.setXfermode(null);
        // The copy uses normal source-over blending, so the cleared corners show the parent
        // through.
        canvas.drawBitmap(paintBitmap, 0, 0, paint0);

        // 回收由paintCanvas 的bitmap
        paintBitmap.recycle();
    }

}
