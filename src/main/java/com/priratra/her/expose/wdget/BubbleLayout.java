/*
 * Draws a rounded-rectangle bubble with a triangular arrow behind the children of a FrameLayout.
 * Attributes read once at construction set the fill and shadow colors, shadow size, corner radius,
 * arrow direction and arrow offset. onSizeChanged places the rectangle inside the padding and puts
 * the midpoint of the arrow's base on the chosen side. onDraw then fills one path built from both
 * shapes. The padding on the arrow side doubles as the arrow size, so it must be non-zero for
 * anything to be drawn.
 */
package com.priratra.her.expose.wdget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.priratra.her.expose.R;

/**
 * 三角气泡
 */
public class BubbleLayout extends FrameLayout {

    /**
     * 朝左
     */
    public static final int DIRECTION_LEFT = 1;
    /**
     * 朝上
     */
    public static final int DIRECTION_TOP = 2;
    /**
     * 朝右
     */
    public static final int DIRECTION_RIGHT = 3;
    /**
     * 朝下
     */
    public static final int DIRECTION_BOTTOM = 4;

    /**
     * 绘制paint
     */
    public Paint paint;
    /**
     * 箭头path路径
     */
    public Path arrowPath;
    /**
     * 箭头方向
     */
    public int direction;
    /**
     * 三角形偏移量
     */
    public int arrowOffset;
    /**
     * 背景矩形绘制区域
     */
    public RectF bounds;
    /**
     * 三角形底边中点
     */
    public Point arrowPoint;
    /**
     * 圆角大小
     */
    public int radius;


    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * 初始化参数
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);

        int fillColor = ta.getColor(R.styleable.BubbleLayout_background_color, Color.WHITE);
        int shadowColor = ta.getColor(R.styleable.BubbleLayout_shadow_color, Color.parseColor("#999999"));

        // With COMPLEX_UNIT_PX the value comes back unchanged, so the default shadow blur is 4
        // pixels.
        int defaultShadowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4,
                getResources().getDisplayMetrics());
        int shadowSize = ta.getDimensionPixelSize(R.styleable.BubbleLayout_shadow_size, defaultShadowSize);

        radius = ta.getDimensionPixelSize(R.styleable.BubbleLayout_radius, 0);
        // Any value other than 1 to 4 leaves arrowPoint at 0,0 after layout, so onDraw draws
        // nothing.
        direction = ta.getInt(R.styleable.BubbleLayout_direction, DIRECTION_BOTTOM);
        arrowOffset = ta.getDimensionPixelOffset(R.styleable.BubbleLayout_offset, 0);

        ta.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(fillColor);

        paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        arrowPath = new Path();
        bounds = new RectF();
        arrowPoint = new Point();

        //开启View绘制
        setWillNotDraw(false);
        // Hardware acceleration on older Android versions does not render shadow layers on paths,
        // so the view draws in a software layer. setWillNotDraw(false) above is needed because a
        // FrameLayout otherwise skips onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Runs before the children are drawn, so the bubble sits behind the FrameLayout's content.
        super.onDraw(canvas);

        // Both coordinates stay 0 until onSizeChanged sets them, and an offset that moves the
        // point to zero or below also suppresses drawing.
        if (arrowPoint.x > 0 && arrowPoint.y > 0) {
            switch (direction) {
                case DIRECTION_TOP:
                    drawTopArrow(canvas);
                    break;
                case DIRECTION_RIGHT:
                    drawRightArrow(canvas);
                    break;
                case DIRECTION_BOTTOM:
                    drawBottomArrow(canvas);
                    break;
                case DIRECTION_LEFT:
                    drawLeftArrow(canvas);
                    break;
            }
        }
    }

    /**
     * 绘制左侧箭头
     */
    public final void drawLeftArrow(Canvas canvas) {
        // The left padding sets the arrow size: the base spans arrowHeight around arrowPoint and
        // the tip reaches half of it beyond the rectangle. For example, padding 20 with arrowPoint
        // at 20,50 gives a base from y 40 to 60 and a tip at x 10.
        final int arrowHeight = getPaddingLeft();
        // Returning here also skips the rounded rectangle, so with zero padding on the arrow side
        // the view draws no background at all.
        if (arrowHeight == 0) {
            return;
        }
        arrowPath.reset();
        // The rectangle and triangle share one path and one fill, so the arrow joins the body
        // without a seam and both cast the same shadow.
        arrowPath.addRoundRect(bounds, radius, radius, Path.Direction.CCW);
        arrowPath.moveTo(arrowPoint.x, arrowPoint.y - arrowHeight/2); // 箭头底边一端
        arrowPath.lineTo(arrowPoint.x - arrowHeight/2, arrowPoint.y);//箭头尖端点
        arrowPath.lineTo(arrowPoint.x , arrowPoint.y + arrowHeight/2);//箭头底边另一端
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);
    }

    /**
     * 绘制上面箭头
     */
    public final void drawTopArrow(Canvas canvas) {
        final int arrowHeight = getPaddingTop();
        if (arrowHeight == 0) {
            return;
        }
        arrowPath.reset();
        arrowPath.addRoundRect(bounds, radius, radius, Path.Direction.CCW);
        arrowPath.moveTo(arrowPoint.x + arrowHeight/2, arrowPoint.y); // 箭头底边一端
        arrowPath.lineTo(arrowPoint.x, arrowPoint.y - arrowHeight/2);//箭头尖端点
        arrowPath.lineTo(arrowPoint.x - arrowHeight/2, arrowPoint.y);//箭头底边另一端
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);
    }

    /**
     * 绘制右侧箭头
     */
    public final void drawRightArrow(Canvas canvas) {
        final int arrowHeight = getPaddingRight();
        if (arrowHeight == 0) {
            return;
        }
        arrowPath.reset();
        arrowPath.addRoundRect(bounds, radius, radius, Path.Direction.CCW);
        arrowPath.moveTo(arrowPoint.x, arrowPoint.y - arrowHeight/2); // 箭头底边一端
        arrowPath.lineTo(arrowPoint.x+arrowHeight/2, arrowPoint.y);//箭头尖端点
        arrowPath.lineTo(arrowPoint.x, arrowPoint.y + arrowHeight/2);//箭头底边另一端
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);
    }

    /**
     * 绘制下面的箭头
     */
    public final void drawBottomArrow(Canvas canvas) {
        final int arrowHeight = getPaddingBottom();
        if (arrowHeight == 0) {
            return;
        }
        arrowPath.reset();
        arrowPath.addRoundRect(bounds, radius, radius, Path.Direction.CCW);
        // Example: in a 200x100 view with bottom padding 20, arrowPoint is 100,80, the base runs
        // from x 110 to 90 at y 80, and the tip is at 100,90.
        arrowPath.moveTo(arrowPoint.x + arrowHeight/2, arrowPoint.y); // 箭头底边一端
        arrowPath.lineTo(arrowPoint.x, arrowPoint.y + arrowHeight/2);//箭头尖端点
        arrowPath.lineTo(arrowPoint.x - arrowHeight/2, arrowPoint.y);//箭头底边另一端
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //圆角矩形
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingRight();
        bounds.bottom = h - getPaddingBottom();

        //箭头中点参照控制
        switch (direction) {
            case DIRECTION_TOP:  //箭头向上
                arrowPoint.x = w / 2;
                arrowPoint.y = getPaddingTop();
                break;
            case DIRECTION_RIGHT:
                arrowPoint.x = w - getPaddingRight();
                arrowPoint.y = h / 2;
                break;
            case DIRECTION_BOTTOM:
                arrowPoint.x = w / 2;
                arrowPoint.y = h - getPaddingBottom();
                break;
            case DIRECTION_LEFT: //箭头向左
                arrowPoint.x = getPaddingLeft();
                arrowPoint.y = h / 2;
                break;
        }

        //三角形偏移
        if (arrowOffset != 0) {
            applyArrowOffset();
        }
    }

    /**
     * 三角形偏移
     */
    public final void applyArrowOffset() {
        // Top and bottom arrows slide along x, left and right arrows along y; a positive offset
        // moves the arrow right or down.
        switch (direction) {
            case DIRECTION_TOP:     //箭头向上
            case DIRECTION_BOTTOM: //箭头向下
                arrowPoint.x += arrowOffset;
                break;
            case DIRECTION_RIGHT: //箭头向右
            case DIRECTION_LEFT: //箭头向左
                arrowPoint.y += arrowOffset;
                break;

        }
    }

    /**
     * 设置三角形偏移量
     */
    public void setTriangleOffset(int offset) {
        // Adds the new offset to the current arrowPoint without recentering it first. Repeated
        // calls therefore shift the point by their sum until the next size change recomputes it
        // from the last offset.
        arrowOffset = offset;
        applyArrowOffset();
        invalidate();
    }
}
