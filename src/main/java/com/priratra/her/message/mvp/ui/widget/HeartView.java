/*
 * Draws a heart, circle or square filled with two layered sine waves, like a liquid level.
 * buildWaveShader paints both waves once into a view-sized bitmap, using the default amplitude and
 * level, and wraps it in a horizontally repeating BitmapShader. onSizeChanged and setWaveColors
 * rebuild that bitmap. onDraw then maps the current amplitude, level, wavelength and shift ratios
 * onto the bitmap through the shader's local matrix, so those setters only need to invalidate.
 * Optional background and border paints are created lazily by their setters and drawn beneath the
 * wave fill.
 */
package com.priratra.her.message.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.priratra.her.message.R;

/**
 * Description: 水波爱心
 */
public class HeartView extends View {
    // 默认振幅
    private static final float DEFAULT_AMPLITUDE_RATIO = 0.05f;
    // 默认水平
    private static final float DEFAULT_WATER_LEVEL_RATIO = 0.5f;
    // 默认波长
    private static final float DEFAULT_WAVE_LENGTH_RATIO = 1.0f;
    // 默认波浪偏移
    private static final float DEFAULT_WAVE_SHIFT_RATIO = 0.0f;
    // 默认后面波浪颜色
    public static final int DEFAULT_BEHIND_WAVE_COLOR = Color.parseColor("#4DFF7C9F");
    // 默认前面颜色
    public static final int DEFAULT_FRONT_WAVE_COLOR = Color.parseColor("#FF7C9F");
    // 默认填充颜色
    public static final int DEFAULT_FILL_COLOR = Color.parseColor("#FF7C9F");
    // 默认形状
    public static final ShapeType DEFAULT_SHAPE_TYPE = ShapeType.HEART;
    /**
     * False by default, so a view built with the Context-only constructor draws nothing until
     * setShowWave(true) is called; XML inflation reads showWave with a default of true.
     */
    public boolean showWave;
    public float amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;
    public float waterLevelRatio = DEFAULT_WATER_LEVEL_RATIO;
    public float waveLengthRatio = DEFAULT_WAVE_LENGTH_RATIO;
    public float waveShiftRatio = DEFAULT_WAVE_SHIFT_RATIO;
    public int behindWaveColor = DEFAULT_BEHIND_WAVE_COLOR;
    public int frontWaveColor = DEFAULT_FRONT_WAVE_COLOR;
    public int fillColor = DEFAULT_FILL_COLOR;
    public ShapeType shapeType = DEFAULT_SHAPE_TYPE;
    public Matrix shaderMatrix;
    public Paint wavePaint;
    public BitmapShader waveShader;
    // 背景画笔，用于在描边外围绘制颜色
    public Paint backgroundPaint;
    // 描边画笔
    public Paint strokePaint;
    /**
     * Cached by buildWaveShader. waterLevelPx stays at half the height because the bitmap is
     * always drawn at the default level, and onDraw uses it as the vertical scale pivot.
     */
    public double radiansPerPixel;
    public float amplitudePx;
    public float waterLevelPx;
    public float viewWidth;

    public HeartView(Context context) {
        super(context);
        initPaints();
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
    }

    public final void initPaints() {
        shaderMatrix = new Matrix();
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
    }

    @SuppressWarnings("deprecation")
    public final void parseAttributes(AttributeSet attrs) {
        initPaints();
        // Attributes are resolved through the theme with no default style; the array is recycled
        // after the last read below.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.HeartView, 0, 0);
        amplitudeRatio = a.getFloat(R.styleable.HeartView_amplitudeRatio, DEFAULT_AMPLITUDE_RATIO);
        waterLevelRatio = a.getFloat(R.styleable.HeartView_waveWaterLevel,
                DEFAULT_WATER_LEVEL_RATIO);
        waveLengthRatio = a.getFloat(R.styleable.HeartView_waveLengthRatio,
                DEFAULT_WAVE_LENGTH_RATIO);
        waveShiftRatio = a.getFloat(R.styleable.HeartView_waveShiftRatio, DEFAULT_WAVE_SHIFT_RATIO);
        frontWaveColor = a.getColor(R.styleable.HeartView_frontWaveColor, DEFAULT_FRONT_WAVE_COLOR);
        behindWaveColor = a.getColor(R.styleable.HeartView_behindWaveColor,
                DEFAULT_BEHIND_WAVE_COLOR);
        fillColor = a.getColor(R.styleable.HeartView_fillColor, DEFAULT_FILL_COLOR);
        // 0 and any unknown value give HEART, 1 gives CIRCLE, 2 gives SQUARE.
        switch (a.getInt(R.styleable.HeartView_waveType, 0)) {
            case 0:
            default:
                shapeType = ShapeType.HEART;
                break;
            case 1:
                shapeType = ShapeType.CIRCLE;
                break;
            case 2:
                shapeType = ShapeType.SQUARE;
                break;
        }
        showWave = a.getBoolean(R.styleable.HeartView_showWave, true);
        a.recycle();
    }

    /**
     * 描边
     * @param widthDp 描边大小
     * @param colorId @ColorInt
     */
    public void setBorder(int widthDp, int colorId) {
        if( strokePaint==null ){
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        strokePaint.setColor(colorId);
        // The argument is used as-is as the stroke width in pixels, with no dp conversion; onDraw
        // insets the circle and square by this width.
        strokePaint.setStrokeWidth(widthDp);
        invalidate();
    }

    /**
     * 设置波浪颜色
     * @param behindWaveColor 颜色1
     * @param frontWaveColor 颜色2
     */
    public void setWaveColors(int behindWaveColor, int frontWaveColor) {
        this.behindWaveColor = behindWaveColor;
        this.frontWaveColor = frontWaveColor;
        // Before layout the size is 0 and no bitmap can be made, so the colours are only stored
        // and onSizeChanged builds the shader with them later.
        if (getWidth() > 0 && getHeight() > 0) {
            waveShader = null;
            buildWaveShader();
            invalidate();
        }
    }

    public final void buildWaveShader() {
        // One full sine period spans the view width; for example, width 400 gives about 0.0157
        // radians per pixel.
        radiansPerPixel = 2 * Math.PI / getWidth();
        // Amplitude and level use the default ratios, not the fields; onDraw rescales them through
        // the shader matrix.
        amplitudePx = getHeight() * DEFAULT_AMPLITUDE_RATIO;
        waterLevelPx = getHeight() * DEFAULT_WATER_LEVEL_RATIO;
        viewWidth = getWidth();

        Bitmap bitmap = Bitmap
                .createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);

        // There are width+1 columns so the wave completes its period at x = width, and the last
        // column falls outside the bitmap. Lines run to height+1 to reach the bottom edge.
        final int wave1Length = getWidth() + 1;
        final int wave2Length = getHeight() + 1;
        final float waveTops[] = new float[wave1Length];
        paint.setColor(behindWaveColor);
        // Back wave: one vertical line per column, from the sine crest down to the bottom, with
        // each crest y kept for the front wave.
        for (int beginX = 0; beginX < wave1Length; beginX++) {
            double wx = beginX * radiansPerPixel;
            float beginY = (float) (waterLevelPx + amplitudePx * Math.sin(wx));
            canvas.drawLine(beginX, beginY, beginX, wave2Length, paint);
            waveTops[beginX] = beginY;
        }

        paint.setColor(frontWaveColor);
        // The front wave reuses the crest table shifted by a quarter of the width, a 90 degree
        // phase offset. With width 400, column 0 takes the crest at index 100, where sin is 1, so
        // y = level + amplitude. The modulo wraps indexes past the end.
        final int wave2Shift = (int) (viewWidth / 4);
        for (int beforeX = 0; beforeX < wave1Length; beforeX++) {
            canvas.drawLine(beforeX, waveTops[(beforeX + wave2Shift) % wave1Length], beforeX,
                    wave2Length, paint);
        }

        // REPEAT lets a horizontal shift tile seamlessly because the bitmap holds a whole period.
        // CLAMP repeats the edge rows vertically: transparent above, wave colour below, when the
        // matrix moves the water.
        waveShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        wavePaint.setShader(waveShader);
    }

    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public float getWaveLengthRatio() {
        return waveLengthRatio;
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (showWave && waveShader != null) {
            // The hidden branch below clears the shader, so it is reattached when the wave is
            // shown again.
            if (wavePaint.getShader() == null) {
                wavePaint.setShader(waveShader);
            }

            // Scaling about (0, waterLevelPx) keeps the water line fixed while the wave stretches;
            // amplitudeRatio 0.1 gives factor 2. The translation then moves the line: with height
            // 200 and waterLevelRatio 0.7, dy = (0.5-0.7)*200 = -40, lifting it from y 100 to 60,
            // so 70% is filled.
            shaderMatrix.setScale(waveLengthRatio / DEFAULT_WAVE_LENGTH_RATIO, amplitudeRatio
                    / DEFAULT_AMPLITUDE_RATIO, 0, waterLevelPx);
            shaderMatrix.postTranslate(waveShiftRatio * getWidth(), (DEFAULT_WATER_LEVEL_RATIO - waterLevelRatio) * getHeight());
            waveShader.setLocalMatrix(shaderMatrix);

            // 根据描边宽度设置内圆大小
            float strokeWidthPx = strokePaint==null ?0f:strokePaint.getStrokeWidth();
            switch (shapeType) {
                case CIRCLE:
                    // 先画底色圆
                    if (backgroundPaint != null) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (getWidth() / 2f) - strokeWidthPx, backgroundPaint);
                    // 绘制描边
                    if( strokeWidthPx > 0f ){
                        // The stroke is centred on the radius, so (width - stroke)/2 - 1 keeps its
                        // outer edge about one pixel inside the view, while the wave circle sits
                        // inside the band.
                        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, ((getWidth()-strokeWidthPx) / 2f)-1, strokePaint);
                    }
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (getWidth() / 2f) - strokeWidthPx, wavePaint);
                    break;
                case SQUARE:
                    // 先画底色方块
                    if (backgroundPaint != null) canvas.drawRect(strokeWidthPx,strokeWidthPx,getWidth()-strokeWidthPx,getHeight()-strokeWidthPx,backgroundPaint);
                    if( strokeWidthPx>0f ) {
                        // Inset by half the stroke width so the whole stroke band stays within the
                        // view bounds.
                        canvas.drawRect(strokeWidthPx / 2, strokeWidthPx / 2, getWidth()-strokeWidthPx / 2-0.5f, getHeight()-strokeWidthPx/2-0.5f, strokePaint);
                    }
                    canvas.drawRect(strokeWidthPx,strokeWidthPx,getWidth()-strokeWidthPx,getHeight()-strokeWidthPx,wavePaint);
                    break;
                case HEART:
                default:
                    int width = getWidth();
                    int height = getHeight();
                    Path path = new Path();
                    // Heart outline: two mirrored cubic curves run from the notch at (0.5w, 0.25h)
                    // to the tip at (0.5w, h), with control points outside the view to form the
                    // lobes.
                    path.moveTo((float) (width * (0.5)), (float) (height * (0.25)));
                    path.cubicTo((float) (width * (0.5 - 0.33)), (float) (height * (-0.35)), (float) (width * (0.5 - 0.9)), (float) (height * (0.45)), (float) (width * (0.5)), (float) (height * (1.0)));
                    path.cubicTo((float) (width * (0.5 + 0.9)), (float) (height * (0.45)), (float) (width * (0.5 + 0.33)), (float) (height * (-0.35)), (float) (width * (0.5)), (float) (height * (0.25 )));
                    path.close();
                    // 先画底色
                    if (backgroundPaint != null) canvas.drawPath(path, backgroundPaint);
                    // Unlike the circle and square, the heart draws the border whenever setBorder
                    // has been called, whatever its width, and is not inset by it.
                    if (strokePaint != null) canvas.drawPath(path, strokePaint);
                    canvas.drawPath(path, wavePaint);
                    break;
            }

        } else {
            // Nothing is drawn, background and border included, while hidden or before the shader
            // exists.
            wavePaint.setShader(null);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are skipped because Bitmap.createBitmap rejects zero dimensions.
        if (w > 0 && h > 0) buildWaveShader();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        // An equal value skips the redraw; setWaveLengthRatio below invalidates unconditionally.
        if (this.amplitudeRatio != amplitudeRatio) {
            this.amplitudeRatio = amplitudeRatio;
            invalidate();
        }
    }

    /**
     * 设置底色(填充环内圆底色，不包含描边)
     * @param color int
     */
    @Override
    public void setBackgroundColor(int color) {
        // Does not call the View implementation, so the colour fills only the shape interior
        // through backgroundPaint, not the whole view.
        if( backgroundPaint==null ){
            backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setStyle(Paint.Style.FILL);
        }
        backgroundPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置波浪容器形状
     * @param shapeType ShapeType
     */
    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    /**
     * 隐藏或显示波浪
     * @param showWave boolean
     */
    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    public void setWaveLengthRatio(float waveLengthRatio) {
        this.waveLengthRatio = waveLengthRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
            invalidate();
        }
    }

    public enum ShapeType {
        CIRCLE, SQUARE, HEART
    }
}
