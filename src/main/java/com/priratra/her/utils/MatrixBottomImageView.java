/*
 * Draws the drawable scaled to the view's width and pinned to the bottom edge, so a tall image
 * loses its top and a short one leaves a gap above it. onSizeChanged stores the view size, and
 * onDraw rebuilds the matrix from it on every draw before the image view paints.
 */
package com.priratra.her.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class MatrixBottomImageView extends AppCompatImageView {
    public Matrix imageMatrix;
    public int viewWidth;
    public int viewHeight;
    public MatrixBottomImageView(Context context) {
        this(context, null);
    }

    public MatrixBottomImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatrixBottomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMatrix();
        // onDraw sets the whole image transform, so the image view must add no fit matrix of its own.
        setScaleType(ScaleType.MATRIX);
    }

    public final void initMatrix() {
        imageMatrix = new Matrix();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        if(drawable != null) {
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            imageMatrix.reset();
            // Width-fit factor: a 1080 px wide view and a 540 px wide drawable give 2.0. Both axes
            // use it, so the aspect ratio is kept. Before the first onSizeChanged, viewWidth is 0
            // and the scale is 0.
            float scale = viewWidth * 1.0f / dw;
            imageMatrix.postScale(scale, scale, 0.0f, 0.0f);
            // Moves the scaled image so that its bottom meets the view's bottom. For example, dh
            // 800 at scale 2.0 is 1600 px, and in a 1200 px view the offset is -400, which hides
            // the top 400 px.
            int offsetY = -(int)(dh * scale) + viewHeight;
            imageMatrix.postTranslate(0, offsetY);
            // The canvas takes the whole transform here, so super.onDraw paints the drawable
            // through it.
            canvas.setMatrix(imageMatrix);
        }
        super.onDraw(canvas);
    }
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is only stored here. Nothing in this method redraws, so the new size is used by
        // the next onDraw.
        if(viewWidth != w || this.viewHeight != h) {
            viewWidth = w;
            viewHeight = h;
        }
    }
}
