/*
 * Draws a radar: three concentric filled discs of fading opacity and, while scanning, a
 * sweep-gradient disc that a self-reposting Runnable rotates every 10 ms. onMeasure fixes a square
 * size and rebuilds the gradient around the centre. startScan and stopScan control the loop, which
 * also stops when the view is detached.
 */
package com.priratra.her.message.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.priratra.her.message.R;

/**
 * Description: 雷达效果，环状渐变扫描，刻度圆
 */
public class RadarView extends View{
    public int lineColor;//刻度圆颜色 默认蓝色
    public int scanColor;//扫描颜色 默认红色
    public final static float ratios[] = {0.22f,0.3f,0.5f,0.6f,0.75f,0.9f};//圆半径比率
    public Paint gridPaint;//网格画笔
    public Paint circlePaint;//刻度圆画笔
    public Paint sweepPaint;//扫描区画笔
    public Shader sweepShader;//扫描区扇形渐变
    public int center;//中心点坐标

    public Matrix rotationMatrix = new Matrix();//旋转矩阵

    public int rotateStep = 2;//每次旋转的角度

    public boolean scanning = false;//是否进行扫描

    public Runnable rotateRunnable = new Runnable(){

        @Override
        public void run() {
            // Each tick rotates rotateStep degrees about the centre and reposts itself. With 2
            // degrees a turn takes 180 ticks, at least 1.8 s, and the loop runs until
            // removeCallbacks.
            rotationMatrix.postRotate(rotateStep,center,center);
            invalidate();
            postDelayed(rotateRunnable, 10);
        }
    };

    public RadarView(Context context){
        this(context,null);
    }

    public RadarView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        // Colours must be read before initPaints, which copies lineColor into the paints only
        // once.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.RadarView);
        lineColor = a.getColor(R.styleable.RadarView_line_color, Color.BLUE);//未设置颜色默认蓝色
        scanColor = a.getColor(R.styleable.RadarView_scan_color, Color.RED);//未设置颜色默认红色
        a.recycle();
        initPaints();
    }

    /**
     * 开始扫描
     */
    public void startScan(){
        scanning = true;
        // Removing first stops repeated startScan calls from queueing several loops, which would
        // multiply the rotation speed.
        removeCallbacks(rotateRunnable);
        post( rotateRunnable);
    }

    public void stopScan(){
        scanning = false;
        removeCallbacks(rotateRunnable);
    }

    /**
     * 初始化画笔
     */
    public final void  initPaints(){
        gridPaint = new Paint();
        gridPaint.setColor(lineColor);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.STROKE);

        //刻度圆画笔
        circlePaint = new Paint();
        circlePaint.setColor(lineColor);
        circlePaint.setAntiAlias(true);

        //扫描区扇形画笔
        sweepPaint = new Paint();
        sweepPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    /**
     * 大小设置
     */
    public final int measureSize(int mspec){
        int mode = MeasureSpec.getMode(mspec);
        int size = MeasureSpec.getSize(mspec);
        // EXACTLY uses the given size, AT_MOST caps 300 at the given size, and UNSPECIFIED yields
        // 300.
        int def = 300;
        if(mode == MeasureSpec.EXACTLY){//精确
            def = size;
        } else if (mode == MeasureSpec.AT_MOST){//至多等于给定值
            def = Math.min(def,size);
        }
        return def;
    }

    public int withAlpha(float alpha, int colour){
        // Clamps alpha*255 into 0..255 and places it in the top byte over the colour's RGB. For
        // example, 0.2 gives 51, and 0.5 gives 127 after truncation.
        int a = Math.min(255,Math.max(0,(int)(alpha*255f)))<<24;
        int rgb = colour & 0x00FFFFFF;
        return a+rgb;//整形数字的加等价于或运算
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        int width = measureSize(widthMeasureSpec);
        // 高度同样按宽度测量，保持正方形
        int height = measureSize(widthMeasureSpec);
        setMeasuredDimension(width,height);
        center = getMeasuredWidth()/2;
        // Ten colours with null positions are spaced evenly. The sweep is transparent up to 4/9 of
        // the turn, then alpha ramps from 0.2 to 0.8 and reaches full scanColor at the 360 degree
        // seam, giving a fading tail behind the leading edge.
        sweepShader = new SweepGradient(center,center,
                new int[]{0, 0, 0, 0, 0, withAlpha(0.2f, scanColor),
                        withAlpha(0.4f, scanColor), withAlpha(0.6f, scanColor), withAlpha(0.8f, scanColor), scanColor},
                null);
    }

    /**
     * 画圈
     */
    public final void drawRings(Canvas canvas){
        // circlePaint uses the default fill style, so these are discs, and each larger, fainter
        // disc is drawn over the smaller ones.
        circlePaint.setAlpha(255);
        canvas.drawCircle(center,center,center*ratios[0],circlePaint);
        circlePaint.setAlpha(100);
        canvas.drawCircle(center,center,center*ratios[1],circlePaint);
        circlePaint.setAlpha(60);
        canvas.drawCircle(center,center,center*ratios[2],circlePaint);
    }

    /**
     * 扫描
     */
    public final void drawScan(Canvas canvas){
        // save and restore confine the rotation to the sweep so the rings stay fixed. The shader
        // is reassigned on each draw because onMeasure may replace it.
        canvas.save();
        sweepPaint.setShader(sweepShader);
        canvas.concat(rotationMatrix);
        canvas.drawCircle(center,center,center*ratios[5],sweepPaint);
        canvas.restore();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScan();
    }

    @Override
    public void onDraw(Canvas canvas){
        drawRings(canvas);
        if (scanning) {
            drawScan(canvas);
        }
    }
}
