/*
 * Draws rings that grow outward from the centre of the view and fade or vanish at its edge, adding
 * a new ring each time the newest one has moved far enough out, so the ripple never stops. The
 * three-argument constructor reads the styling attributes and then calls init, which turns them
 * into a Paint and seeds the ring list. onMeasure sets viewWidth and viewHeight, which drawCircles
 * uses for the centre and for the removal threshold. drawCircles changes the shared circles list
 * on every frame and calls invalidate, so each draw asks for the next one.
 */
package com.priratra.her.tuikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.message.R;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {

    /**
     * speed is the number of pixels added to each radius per frame. density comes from XML as a dp
     * count, is turned into pixels by init, and then sets the gap between rings.
     */
    public int  color, speed, density;
    public boolean isFill,isAlpha;
    public float viewWidth, viewHeight;
    public List<Circle> circles;
    public android.graphics.Paint paint;
    public Context context;

    public RippleView(Context context) {
        this(context, null);
    }

    /**
     * Must run after the attribute fields are set, because it copies color and isFill into the
     * paint and converts density to pixels in place; a second call would convert density again.
     */
    public final void init() {
        this.context = getContext();
        paint = new android.graphics.Paint();
        paint.setColor(color);
        paint.setStrokeWidth(QMUIDisplayHelper.dp2px(context, 1));
        if (isFill) {
            paint.setStyle(android.graphics.Paint.Style.FILL);
        } else {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
        }
        paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        circles = new ArrayList<>();
        // Seeds one ring at radius 0 and full opacity. New rings are only added by looking at the
        // last ring in the list, so with an empty list no ring would ever appear.
        Circle circle = new Circle(0, 255);
        circles.add(circle);
        density = QMUIDisplayHelper.dp2px(context, density);
        setBackgroundColor(Color.TRANSPARENT);

    }

    public final void drawCircles(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < circles.size(); i++) {
            Circle circle = circles.get(i);
            paint.setAlpha(circle.alpha);
            // The radius is reduced by the 1dp stroke width, so each ring is drawn slightly inside
            // its logical radius.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circle.radius - paint.getStrokeWidth(), paint);
            if (circle.radius > viewWidth / 2) {
                // Removes a ring once its radius passes half the width; the post-decrement keeps i
                // on the ring that moved into this slot, so none is skipped.
                circles.remove(i--);
            } else {
               if (isAlpha){
                   // fade the ring out as it grows towards the edge of the view
                   int      big_radius = 255;
                   // Alpha falls linearly from 255 at the centre to 0 at half the width; with
                   // viewWidth 240 and radius 60 it is 255 - 60 * (255 / 120) = 127.5, truncated
                   // to 127.
                   int  alpha  = (int) (big_radius - circle.radius *( (double)big_radius/(viewWidth / 2d)));
                   circle.alpha = alpha;
               }
                circle.radius += speed;
            }
        }

        if(circles.size()>0) {
            // A new ring starts once the newest one is more than density pixels out, which keeps
            // the rings about density pixels apart.
            if (circles.get(circles.size() - 1).radius > density) {
                Circle circle = new Circle(0, 255);
                circles.add(circle);
            }
        }
        // Invalidating during a draw schedules the next frame, which keeps the animation running.
        invalidate();
        canvas.restore();

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircles(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Any mode other than EXACTLY, such as wrap_content, falls back to 120dp and ignores the
        // size offered.
        if (widthMode == MeasureSpec.EXACTLY) {
            this.viewWidth = widthSize;
        } else {
            this.viewWidth = QMUIDisplayHelper.dp2px(context, 120);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            this.viewHeight = heightSize;
        } else {
            this.viewHeight = QMUIDisplayHelper.dp2px(context, 120);
        }

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults when an attribute is absent: blue, speed 1, density 10dp, stroke style, no
        // fading.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
        color = ta.getColor(R.styleable.RippleView_Color, Color.BLUE);
        speed = ta.getInt(R.styleable.RippleView_Speed, 1);
        density = ta.getInt(R.styleable.RippleView_Density, 10);
        isFill = ta.getBoolean(R.styleable.RippleView_IsFill, false);
        isAlpha = ta.getBoolean(R.styleable.RippleView_IsAlpha, false);

        ta.recycle();
        init();
    }

    public class Circle {
        public int radius;
        public int alpha;

        public Circle(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }
}
