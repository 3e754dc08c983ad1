/*
 * Draws a ring whose background circle is overlaid by a stroked arc or a filled wedge for progress
 * out of max, starting at twelve o'clock, with an optional centred percentage. The constructor
 * lays styled attributes over built-in defaults and measures the "%" glyph once for vertical
 * centring. onDraw reads the public fields on every frame, so changes show after the next
 * invalidate, which setProgress requests itself.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.R;

/**
 * @类名 AnnulusCustomizeView
 * @描述 圆环自定义View
 */
public class AnnulusCustomizeView extends View {
    /**
     * 第一圆圈颜色
     */
    public int annulusColor;
    /**
     * 第二圆圈颜色
     */
    public int loadColor;
    /**
     * 0实心 1空心
     */
    public int progressType;
    /**
     * 文字大小
     */
    public int textSize;

    /**
     * 文字颜色
     */
    public int textColor;
    /**
     * 圆环宽度
     */
    public int annulusWidth;
    /**
     * 画笔
     */
    public Paint paint;
    /**
     * 当前进度
     */
    public int progress = 0;
    /**
     * 最大进度
     */
    public int max = 100;
    /**
     * 是否显示中间百分比 0显示 1不显示
     */
    public int showText;

    /**
     * Bounds of the "%" glyph at the constructor's text size; only its height is used, to centre
     * the percentage vertically.
     */
    public Rect textBounds;

    public AnnulusCustomizeView(Context context) {
        this(context, null);
    }

    public AnnulusCustomizeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnulusCustomizeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AnnulusCustomizeView, defStyleAttr, 0);
        // Only attributes set in XML or a style are visited, so defaults are set first and
        // overridden by those attributes; progress stays 0 unless set.
        annulusWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        annulusColor = Color.BLACK;
        loadColor = Color.BLACK;
        textColor = Color.BLACK;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        progressType = 1;
        showText = 1;
        int n = array.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attributes = array.getIndex(i);
            if (attributes == R.styleable.AnnulusCustomizeView_annulusWidth) {
                annulusWidth = array.getDimensionPixelSize(attributes, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
            } else if (attributes == R.styleable.AnnulusCustomizeView_annulusColor) {
                annulusColor = array.getColor(attributes, Color.BLACK);
            } else if (attributes == R.styleable.AnnulusCustomizeView_loadColor) {
                loadColor = array.getColor(attributes, Color.BLACK);
            } else if (attributes == R.styleable.AnnulusCustomizeView_textColor) {
                textColor = array.getColor(attributes, Color.BLACK);
            } else if (attributes == R.styleable.AnnulusCustomizeView_textSize2) {
                textSize = array.getDimensionPixelSize(attributes, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
            } else if (attributes == R.styleable.AnnulusCustomizeView_progressType) {
                progressType = array.getInt(attributes, 1);
            } else if (attributes == R.styleable.AnnulusCustomizeView_isShowText) {
                showText = array.getInt(attributes, 1);
            } else if (attributes == R.styleable.AnnulusCustomizeView_progress) {
                progress = array.getInt(attributes, 10);
            }
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this
        // line.
        array.recycle();
        paint = new Paint();
        textBounds = new Rect();
        // Text size is applied only here, so assigning textSize later changes neither the paint
        // nor the measured glyph bounds.
        paint.setTextSize(textSize);
        paint.getTextBounds("%", 0, 1, textBounds);
    }


    /**
     * 获取进度.需要同步
     */
    public synchronized int getmProgress() {
        return progress;
    }

    /**
     * 设置进度，需要同步
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画最外层的大圆环
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // Insetting by half the stroke keeps the ring inside the view: width 200 and annulusWidth
        // 20 give radius 90, so the stroke spans 80 to 100 from the centre.
        int radius = centre - annulusWidth / 2;// 圆环的半径
        paint.setAntiAlias(true); // 消除锯齿
        paint.setStrokeWidth(annulusWidth); // 设置圆环的宽度
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setColor(annulusColor); // 设置圆环的颜色
        float lineX = centre;
        float lineY = centre;
        canvas.drawCircle(lineX, lineY, radius, paint); // 画出圆环
        paint.setColor(loadColor); // 设置进度的颜色
        paint.setStrokeWidth(annulusWidth);
        // A progressType other than 0 or 1 draws no progress, only the background ring.
        switch (progressType) {
            case 0:  //实心
                paint.setStyle(Paint.Style.FILL); //充纯色
                // The bounds reach the ring's outer edge and useCenter closes the arc through the
                // centre, so the wedge covers ring and interior. The sweep uses integer math:
                // progress 25 of max 100 gives 25 * 360 / 100 = 90 degrees from -90, the top.
                canvas.drawArc(new RectF(centre - radius - annulusWidth / 2,
                                centre - radius - annulusWidth / 2,
                                centre + radius + annulusWidth / 2,
                                centre + radius + annulusWidth / 2),
                        -90,
                        progress * 360 / max,
                        true,
                        paint);
                break;
            case 1:  //空心圆环
                paint.setStyle(Paint.Style.STROKE); // 设置空心
                // The bounds follow the stroke's centre line, so the progress stroke lies exactly
                // over the background ring.
                canvas.drawArc(new RectF(centre - radius,
                        centre - radius,
                        centre + radius,
                        centre + radius),
                        -90,
                        progress * 360 / max,  // 根据进度画圆弧
                        false,
                        paint);
                break;
        }
        // 不显示百分比
        if (this.showText == 1) return;

        // For example progress 37 of max 200 gives 0.185, so the text shows 18 after truncation.
        int percent = (int) (((float) progress / (float) max) * 100);  // 中间的进度百分比，先转换成float在进行除法运算，不然都为0
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3);
        float textWidth = paint.measureText(percent + "%");   // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        // The x offset centres the measured string; adding half the "%" glyph height to the centre
        // places the baseline so the text sits roughly mid-ring.
        canvas.drawText(percent + "%", centre - textWidth / 2, centre + textBounds.height() / 2, paint); // 画出进度百分比
    }

}
