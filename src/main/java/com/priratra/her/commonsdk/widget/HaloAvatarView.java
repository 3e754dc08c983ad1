/*
 * Draws a circular avatar in three layers: a filled halo disc as wide as the view's shorter side,
 * a ring inset by the halo width, and the parent ImageView's image clipped to a circle inside that
 * ring. Sizes default from screen density and can be overridden by XML attributes, which init
 * reads once. onDraw works out every radius from them on each draw, so changes to the public
 * fields show on the next draw.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.priratra.her.commonsdk.R;

public class HaloAvatarView extends AppCompatImageView {

    public Paint paint;
    public Path clipPath;

    public int haloColor = Color.parseColor("#0F000000");
    public int strokeColor = Color.WHITE;

    public float strokeWidth;
    public float haloWidth;
    public float innerPadding;

    public HaloAvatarView(Context context) {
        this(context, null);
    }

    public HaloAvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HaloAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();

        // Defaults scale with density: at density 2 the ring is 4 px wide and the halo band 8 px,
        // and the gap between ring and image starts equal to the ring width.
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = density * 2;
        haloWidth = density * 4;
        innerPadding = strokeWidth;

        if (attrs != null) {
            // Each attribute falls back to its density default; getDimension returns pixels, and
            // the TypedArray is recycled once read.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HaloAvatarView);
            haloColor = ta.getColor(R.styleable.HaloAvatarView_hav_halo_color, haloColor);
            strokeColor = ta.getColor(R.styleable.HaloAvatarView_hav_stroke_color, strokeColor);
            strokeWidth = ta.getDimension(R.styleable.HaloAvatarView_hav_stroke_width, strokeWidth);
            haloWidth = ta.getDimension(R.styleable.HaloAvatarView_hav_halo_width, haloWidth);
            innerPadding = ta.getDimension(R.styleable.HaloAvatarView_hav_inner_padding, innerPadding);
            ta.recycle();
        }

        // Center crop makes the image fill the view bounds, so the clip circle has no empty
        // corners.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float cx = width / 2f;
        float cy = height / 2f;
        float outerRadius = Math.min(cx, cy);

        // Filled halo disc
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(haloColor);
        canvas.drawCircle(cx, cy, outerRadius, paint);

        // Ring inside the halo
        float strokeOuterRadius = outerRadius - haloWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        // A stroke straddles its path, so half the width is subtracted. With a 100 px view at
        // density 2 the halo has radius 50, the ring spans 38 to 42 and the image clip has radius
        // 42 - 4 - 4 = 34.
        canvas.drawCircle(cx, cy, strokeOuterRadius - strokeWidth / 2f, paint);

        // Image clipped to the circle inside the ring
        float clipRadius = strokeOuterRadius - strokeWidth - innerPadding;
        // Saving and restoring keeps the clip from affecting anything drawn on this canvas
        // afterwards.
        int saveCount = canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, clipRadius, Path.Direction.CCW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
