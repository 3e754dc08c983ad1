/*
 * A Glide bitmap transformation that crops the centre square of an image into a circle and can
 * draw a ring along its edge. The two-argument constructor leaves the border off. The
 * three-argument one turns a dp width into pixels and prepares a stroke paint. circleCrop reads
 * these fields for each image, and updateDiskCacheKey folds them into the cache key so bordered
 * and plain results are stored apart.
 */
package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Android 圆形裁剪，可选描边
 */

public class GlideCircleTransform extends BitmapTransformation {
    private float mBorderWidth;
    private Paint mBorderPaint;

    public GlideCircleTransform(Context context) {

    }

    /**
     * The width is scaled by the system display density, so 2 dp on a density-3 screen gives a 6
     * px stroke.
     */
    public GlideCircleTransform(Context context, int dpBorderWidth, int borderColor) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        mBorderWidth = dpBorderWidth * density;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Example: a 200x300 source with a 6 px border gives size 197, x 1 and y 51. The requested
        // outWidth and outHeight are not consulted, so the output side comes from the source
        // alone.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // With CLAMP tiling and a circle of radius r centred at (r, r), only the disc inscribed in
        // the square is painted.
        canvas.drawCircle(r, r, r, paint);
        if (mBorderPaint != null) {
            // The stroke is centred on a radius smaller by half its width, so the outer edge of
            // the ring meets the edge of the bitmap.
            canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        String id = getClass().getName() + (mBorderPaint == null ? ":none"
                : ":" + mBorderWidth + ":" + mBorderPaint.getColor());
        messageDigest.update(id.getBytes(Key.CHARSET));
    }
}
