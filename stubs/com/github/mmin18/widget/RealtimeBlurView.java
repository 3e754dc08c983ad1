// Stand-in for RealtimeBlurView (com.github.mmin18.widget), which no registry here serves: only the members this app calls.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows a blurred copy of what lies behind it: before each frame the window's content under this
 * view is drawn into a bitmap at 1/8 size, which is then stretched over the view with filtering,
 * under a translucent white overlay.
 */
public class RealtimeBlurView extends View {
    private static final int DOWNSAMPLE = 8;
    private static final int OVERLAY = 0xAAFFFFFF;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private final int[] location = new int[2];
    private final int[] rootLocation = new int[2];
    private Bitmap blurred;
    private boolean capturing;
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        capture();
        return true;
    };

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void capture() {
        View root = getRootView();
        int w = getWidth() / DOWNSAMPLE;
        int h = getHeight() / DOWNSAMPLE;
        if (root == null || root == this || w <= 0 || h <= 0 || !isShown()) {
            return;
        }
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        getLocationInWindow(location);
        root.getLocationInWindow(rootLocation);
        blurred.eraseColor(0);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurred != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dst, bitmapPaint);
        }
        canvas.drawColor(OVERLAY);
    }
}
