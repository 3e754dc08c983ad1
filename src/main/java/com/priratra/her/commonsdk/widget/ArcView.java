/*
 * Fills the view with a shape whose top edge is a convex curve over a rectangle body, painted with
 * a horizontal linear gradient. The constructor reads the arc height and two colours, and
 * onMeasure keeps sizes only from exact specs. onSizeChanged builds the gradient shader for the
 * measured width, and onDraw traces curve and rectangle with that shared paint.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.R;

public class ArcView extends View {
    public Rect rect = new Rect(0, 0, 0, 0);
    public Path path = new Path();
    public Paint paint;
    // 渐变的结束色与起始色
    public int lgColor;
    public int bgColor;
    public LinearGradient gradient;
    public int arcHeight;
    public int width;
    public int height;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        arcHeight = array.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);
        bgColor = array.getColor(R.styleable.ArcView_bgColor, Color.parseColor("#ED32F7"));
        // The end colour falls back to the start colour, giving a flat fill when lgColor is not
        // set.
        lgColor = array.getColor(R.styleable.ArcView_lgColor, bgColor);
        paint = new Paint();
        paint.setAntiAlias(true);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Once onSizeChanged has set the shader, the shader supplies the fill colours and this
        // colour contributes only its alpha.
        paint.setColor(bgColor);
        path.reset();
        path.moveTo(0, arcHeight);
        // Endpoints sit at arcHeight and the control point at -arcHeight, so the curve's midpoint
        // is 0.25a + 0.5(-a) + 0.25a = 0: the arc just touches the top edge at half the width.
        // Filling closes the path along y = arcHeight.
        path.quadTo((width >> 1), -arcHeight, width, arcHeight);
        canvas.drawPath(path, paint);
        rect.set(0, arcHeight, width, height);
        canvas.drawRect(rect, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int needWidth = MeasureSpec.getSize(widthMeasureSpec);
        int needWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int needHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // With AT_MOST or UNSPECIFIED specs the previous width or height is kept, and both start
        // at 0.
        if (needWidthSpecMode == MeasureSpec.EXACTLY) {
            width = needWidth;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = needHeight;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs across the measured width; CLAMP holds the edge colours beyond it.
        LinearGradient linearGradient = new LinearGradient(0,
                0,
                getMeasuredWidth(),
                0,
                bgColor,
                lgColor,
                Shader.TileMode.CLAMP);
        this.gradient = linearGradient;
        paint.setShader(gradient);
    }
}
