/*
 * Draws a circular activity badge: a 58dp background disc, a 50dp gradient progress ring, a 46dp
 * core holding an icon and a caption, a 48 by 15dp count pill overlapping the bottom, and a 16dp
 * close button at the top end. The constructor builds these children in drawing order.
 * readAttributes then applies the XML attributes, the ring colours and the progress, and the pill
 * falls back to a progress/max count when no text was given. setProgress keeps the fields, the
 * ring and the count text in step. ProgressRingView draws the track, the swept arc and a blurred
 * inner edge, using the sizes it gets in onSizeChanged. The badge always measures itself as a 65dp
 * square.
 */
package com.priratra.live.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.priratra.live.R;

public class CallActivityView extends FrameLayout {
    public final ImageView iconView;
    public final TextView centerTextView;
    public final TextView progressTextView;
    public final ImageView closeView;
    public final ProgressRingView progressRing;

    /**
     * Shown as 70/75 when neither XML nor setProgress supplies values.
     */
    public int progress = 70;
    public int maxProgress = 75;
    /**
     * Side of the fixed square used by onMeasure, in pixels.
     */
    public int size;

    public CallActivityView(Context context) {
        this(context, null);
    }

    public CallActivityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets children and text shadows draw past their own bounds instead of being cut off.
        setClipChildren(false);
        setClipToPadding(false);
        size = dpToPx(65);

        View outerCircle = new View(context);
        outerCircle.setBackgroundResource(R.drawable.shape_call_activity_bg);
        LayoutParams outerParams = new LayoutParams(dpToPx(58), dpToPx(58));
        outerParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        outerParams.topMargin = 0;
        addView(outerCircle, outerParams);

        progressRing = new ProgressRingView(context);
        // The margins make the circles concentric: the ring's 4dp top margin is (58-50)/2 and the
        // core's 6dp is (58-46)/2, so the background, ring and core share one centre.
        LayoutParams progressParams = new LayoutParams(dpToPx(50), dpToPx(50));
        progressParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        progressParams.topMargin = dpToPx(4);
        addView(progressRing, progressParams);

        FrameLayout coreCircle = new FrameLayout(context);
        LayoutParams coreParams = new LayoutParams(dpToPx(46), dpToPx(46));
        coreParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        coreParams.topMargin = dpToPx(6);
        addView(coreCircle, coreParams);

        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        coreCircle.addView(iconView, iconParams);

        centerTextView = new TextView(context);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setTextColor(Color.parseColor("#FFE3B8"));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        centerTextView.setIncludeFontPadding(false);
        centerTextView.setSingleLine();
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setTypeface(centerTextView.getTypeface(), Typeface.BOLD);
        // 阴影 
        centerTextView.setShadowLayer(dpToPx(1), 0f, dpToPx(1), Color.parseColor("#4D000000"));
        FrameLayout.LayoutParams centerTextParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(18)
        );
        centerTextParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Bottom-aligned within the 46dp core and raised 7dp, so the caption sits over the lower
        // part of the icon.
        centerTextParams.bottomMargin = dpToPx(7);
        coreCircle.addView(centerTextView, centerTextParams);

        progressTextView = new TextView(context);
        progressTextView.setBackgroundResource(R.drawable.shape_call_activity);
        progressTextView.setGravity(Gravity.CENTER);
        progressTextView.setTextColor(Color.WHITE);
        progressTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        progressTextView.setIncludeFontPadding(false);
        progressTextView.setTypeface(progressTextView.getTypeface(), Typeface.BOLD);
        LayoutParams progressTextParams = new LayoutParams(dpToPx(48), dpToPx(15));
        progressTextParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // A 47dp top margin places the 15dp pill from 47 to 62dp. It overlaps the lower edge of
        // the 58dp disc and stays inside the 65dp square.
        progressTextParams.topMargin = dpToPx(47);
        addView(progressTextView, progressTextParams);

        closeView = new ImageView(context);
        closeView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        closeView.setImageResource(R.drawable.ic_call_activity_close);
        LayoutParams closeParams = new LayoutParams(dpToPx(16), dpToPx(16));
        closeParams.gravity = Gravity.TOP | Gravity.END;
        closeParams.topMargin = 0;
        closeParams.rightMargin = 0;
        addView(closeView, closeParams);
        // By default, tapping close hides the whole badge. setOnCloseClickListener replaces this
        // listener, so hiding then depends on the new listener.
        closeView.setOnClickListener(this::onCloseClick);

        // readAttributes may set the pill text from XML. Only when the text stays empty does the
        // count fill it, for example "70/75" with the defaults.
        readAttributes(context, attrs);
        if (TextUtils.isEmpty(progressTextView.getText())) {
            updateProgressText();
        }
    }

    private void onCloseClick(View v) {
        setVisibility(GONE);
    }

    /**
     * The cast truncates toward zero; for example, 5dp at density 1.5 gives 7.5, which becomes 7.
     */
    public final int dpToPx(float value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Without attrs, only the defaults apply: type 0 colours, a visible close button and the
     * current progress fields. With attrs, progress and max fall back to the current field values
     * when absent. The caption is set even when null, which turns its view GONE.
     */
    public final void readAttributes(Context context, @Nullable AttributeSet attrs) {
        int iconRes = 0;
        String centerText = null;
        String progressText = null;
        int type = 0;
        boolean showClose = true;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CallActivityView);
            iconRes = typedArray.getResourceId(R.styleable.CallActivityView_callActivityIcon, 0);
            centerText = typedArray.getString(R.styleable.CallActivityView_callActivityText);
            progressText = typedArray.getString(R.styleable.CallActivityView_callActivityProgressText);
            progress = typedArray.getInt(R.styleable.CallActivityView_callActivityProgress, progress);
            maxProgress = typedArray.getInt(R.styleable.CallActivityView_callActivityMaxProgress, maxProgress);
            type = typedArray.getInt(R.styleable.CallActivityView_callActivityType, 0);
            showClose = typedArray.getBoolean(R.styleable.CallActivityView_callActivityShowClose, true);
            // Recycled before the setters run; every value needed later has already been copied
            // into locals.
            typedArray.recycle();
            if (iconRes != 0) {
                setIconResource(iconRes);
            }
            setCenterText(centerText);
            if (!TextUtils.isEmpty(progressText)) {
                progressTextView.setText(progressText);
            }
        }

        setActivityType(type);
        closeView.setVisibility(showClose ? VISIBLE : GONE);
        // The ring clamps these values itself (progress to at least 0, max to at least 1); the
        // fields here are passed on as read.
        progressRing.setProgress(progress, maxProgress);
    }

    public final void updateProgressText() {
        progressTextView.setText(progress + "/" + maxProgress);
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageView getCloseView() {
        return closeView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getProgressTextView() {
        return progressTextView;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and forces both dimensions to size, so XML layout_width
        // and layout_height do not change the measured size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        );
    }

    public void setActivityType(int type) {
        // Type 1 selects its own gradient pair. Every other value, including 0, selects the pair
        // that ProgressRingView starts with.
        if (type == 1) {
            progressRing.setColors(Color.parseColor("#FF7134"), Color.parseColor("#FF3086"));
        } else {
            progressRing.setColors(Color.parseColor("#00CA79"), Color.parseColor("#00A2FF"));
        }
    }

    public void setCenterText(CharSequence text) {
        centerTextView.setText(text);
        // Empty or null text hides the caption so it takes no space in the core.
        centerTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setIconDrawable(@Nullable Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setIconResource(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    public void setOnCloseClickListener(@Nullable OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setProgress(int progress, int maxProgress) {
        // Clamping keeps the ring from dividing by zero: setProgress(-3, 0) stores 0 and 1 and
        // shows "0/1". The count text is rewritten on each call, replacing anything set through
        // setProgressText.
        this.progress = Math.max(0, progress);
        this.maxProgress = Math.max(1, maxProgress);
        progressRing.setProgress(this.progress, this.maxProgress);
        updateProgressText();
    }

    public void setProgressText(CharSequence text) {
        progressTextView.setText(text);
    }

    /**
     * Ring drawn with three strokes. It gets its size from the parent layout and rebuilds its
     * gradient whenever that size or the colours change.
     */
    public static class ProgressRingView extends View {
        public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF bounds = new RectF();
        public final RectF shadowBounds = new RectF();
        public final Matrix shaderMatrix = new Matrix();
        /**
         * Shared by the track and progress strokes; the bounds are inset by half of it so the
         * stroke stays inside the view.
         */
        public float strokeWidth;
        public int startColor = Color.parseColor("#00CA79");
        public int endColor = Color.parseColor("#00A2FF");
        public int progress = 0;
        public int maxProgress = 100;

        public ProgressRingView(Context context) {
            super(context);
            strokeWidth = dpToPx(context, 5f);
            trackPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeCap(Paint.Cap.ROUND);
            trackPaint.setStrokeWidth(strokeWidth);
            trackPaint.setColor(0x33FFFFFF);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setStrokeWidth(strokeWidth);
            shadowPaint.setStyle(Paint.Style.STROKE);
            shadowPaint.setStrokeCap(Paint.Cap.ROUND);
            shadowPaint.setStrokeWidth(dpToPx(context, 1.2f));
            shadowPaint.setColor(0x66000000);
            shadowPaint.setMaskFilter(new BlurMaskFilter(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 0.8f, context.getResources().getDisplayMetrics()),
                    BlurMaskFilter.Blur.NORMAL));
            // A software layer lets the BlurMaskFilter on shadowPaint take effect; older Android
            // versions skip mask filters on hardware-accelerated canvases.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        public void setProgress(int progress, int maxProgress) {
            this.progress = Math.max(0, progress);
            this.maxProgress = Math.max(1, maxProgress);
            invalidate();
        }

        public void setColors(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            updateShader();
            invalidate();
        }

        /**
         * A SweepGradient needs the centre, so this does nothing before layout gives a size.
         * onSizeChanged calls it again, so colours set earlier still take effect.
         */
        public final void updateShader() {
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            if (centerX <= 0f || centerY <= 0f) {
                return;
            }
            // The colour goes from start to end over three quarters of the turn and back to start
            // at the full turn, so it joins up where the arc begins.
            SweepGradient gradient = new SweepGradient(
                    centerX,
                    centerY,
                    new int[]{startColor, endColor, startColor},
                    new float[]{0f, 0.75f, 1f}
            );
            // A SweepGradient starts at 3 o'clock; rotating it by 90 degrees moves its start to 6
            // o'clock, matching the start angle of the progress arc in onDraw.
            shaderMatrix.setRotate(90f, centerX, centerY);
            gradient.setLocalMatrix(shaderMatrix);
            progressPaint.setShader(gradient);
        }

        public final int dpToPx(Context context, float value) {
            return (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    value,
                    context.getResources().getDisplayMetrics()
            );
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawArc(bounds, -90f, 360f, false, trackPaint);
            // Capped at 1 so progress above max draws a full circle; 70/75 gives about 0.933, a
            // sweep of 336 degrees.
            float progressRatio = Math.min(1f, progress * 1f / maxProgress);
            float sweepAngle = progressRatio * 360f;
            // Zero progress skips the arc and leaves only the track.
            if (sweepAngle > 0f) {
                canvas.drawArc(bounds, 90f, sweepAngle, false, progressPaint);
            }
            // Drawn last, so the blurred thin line sits on top of both the track and the arc.
            canvas.drawArc(shadowBounds, -90f, 360f, false, shadowPaint);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            float inset = strokeWidth / 2f;
            // The bounds follow the stroke's centre line, half a stroke in from each edge.
            bounds.set(inset, inset, w - inset, h - inset);
            shadowBounds.set(bounds);
            // Moving in by half the main stroke minus half the shadow stroke makes the shadow band
            // span from 3.8dp to 5dp in from the view edge, flush with the ring's inner edge
            // (before int truncation).
            float shadowInset = strokeWidth / 2f - shadowPaint.getStrokeWidth() / 2f;
            shadowBounds.inset(shadowInset, shadowInset);
            updateShader();
        }
    }
}
