/*
 * Draws outlined text by keeping a second TextView built from the same attributes, painting it in
 * stroke style, and drawing it beneath this view's filled text. The copy is never added to the
 * view tree, so this class keeps it in step by hand: the text is copied during onMeasure, and the
 * measure specs, layout bounds and layout params are all passed on, so both views lay out their
 * text the same way.
 */
package com.priratra.her.commonres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.priratra.her.commonres.R;

public class StrokeTextView extends AppCompatTextView {
    public TextView strokeView = null;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built from the same attrs and style so that text size, font and padding match this view.
        strokeView = new TextView(context, attrs, defStyleAttr);
        initStroke(attrs);
    }

    public final void initStroke(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Without the attributes the stroke is opaque white and 2.0 px wide.
        int strokeColor = array.getColor(R.styleable.StrokeTextView_stroke_color, 0xFFFFFFFF);
        float strokeWidth = array.getDimension(R.styleable.StrokeTextView_stroke_width, 2.0f);
        array.recycle();
        TextPaint textPaint = strokeView.getPaint();
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(strokeColor);
        // The gravity is copied only once, so a later setGravity on this view does not reach the
        // stroke copy.
        strokeView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke is drawn first so the filled text covers the inner half of each stroke line,
        // which leaves a visible outline around every glyph.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The same bounds give the copy the same width and height, so its text wraps and aligns
        // like the filled text.
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence sequence = strokeView.getText();
        // The text is copied only when it differs, so an unchanged text does not schedule a
        // repaint on every measure pass.
        if (sequence == null || !sequence.equals(getText())) {
            strokeView.setText(getText());
            postInvalidate();
        }
        // The same specs make the copy break lines at the same width as this view.
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }
}
