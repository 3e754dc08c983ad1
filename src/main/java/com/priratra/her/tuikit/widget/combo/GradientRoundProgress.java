/*
 * Circular progress view that draws, in order, a disc filled with a diagonal two-colour gradient,
 * a solid outline ring, an arc proportional to progress/max coloured by a three-colour sweep
 * gradient, and optional centred text. Colours, widths, max, start angle and text come from styled
 * XML attributes, falling back to defaults. Geometry is derived lazily on the first draw from the
 * view width. setProgress clamps the value and posts an invalidate, so it can be called from any
 * thread.
 */
package com.priratra.her.tuikit.widget.combo;

import util.DensityUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.priratra.her.message.R;

public class GradientRoundProgress extends View {

	public Paint paint = new Paint();

	public int roundColor;
//	gradient
	public int bgStarColor;
	public int bgEndColor;

	public int progressColor;

	public float roundWidth;
	public float progressWidth;

	public int max;
	public int progress;

	public int startAngle;

	public int center;
	public int radius;

	public RectF arcRect;
	public LinearGradient gradient;

	public boolean textShow;
	public int textColor;
	public float textSize;
	public double textBaseline;
	public double textBaselineOffset;
	public String text;

	public float numSize;
	public boolean userCustomFont;

	public int startColor;
	public int midColor;
	public int endColor;

	public GradientRoundProgress(Context context) {
		this(context, null);
	}

	public GradientRoundProgress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GradientRoundProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Missing attributes take the defaults below. Dimension defaults are raw pixels, not dp.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientRoundProgress);
		roundColor = typedArray.getColor(R.styleable.GradientRoundProgress_grp_roundColor, Color.RED);
		bgStarColor = typedArray.getColor(R.styleable.GradientRoundProgress_bg_star_color, Color.RED);
		bgEndColor = typedArray.getColor(R.styleable.GradientRoundProgress_bg_end_color, Color.RED);

		roundWidth = typedArray.getDimension(R.styleable.GradientRoundProgress_grp_roundWidth, 5);
		progressColor = typedArray.getColor(R.styleable.GradientRoundProgress_grp_progressColor, Color.GREEN);
		// The progress stroke defaults to the ring's width.
		progressWidth = typedArray.getDimension(R.styleable.GradientRoundProgress_grp_progressWidth, roundWidth);

		text = typedArray.getString(R.styleable.GradientRoundProgress_grp_text);
		textColor = typedArray.getColor(R.styleable.GradientRoundProgress_grp_textColor, Color.GREEN);
		textSize = typedArray.getDimension(R.styleable.GradientRoundProgress_grp_textSize, 11);
		numSize = typedArray.getDimension(R.styleable.GradientRoundProgress_grp_numSize, 14);

		max = typedArray.getInteger(R.styleable.GradientRoundProgress_grp_max, 100);
		startAngle = typedArray.getInt(R.styleable.GradientRoundProgress_grp_startAngle, 90);
		textShow = typedArray.getBoolean(R.styleable.GradientRoundProgress_grp_textShow, true);
		userCustomFont = typedArray.getBoolean(R.styleable.GradientRoundProgress_grp_userCustomFont, false);

		startColor = typedArray.getColor(R.styleable.GradientRoundProgress_grp_startColor, Color.GREEN);
		midColor = typedArray.getColor(R.styleable.GradientRoundProgress_grp_midColor, Color.GREEN);
		endColor = typedArray.getColor(R.styleable.GradientRoundProgress_grp_endColor, Color.GREEN);
		typedArray.recycle();
	}

	public synchronized int getProgress() {
		return progress;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Geometry is computed once, while center is still 0, and from the width only. Later size
		// changes keep the first values.
		if (center <= 0) {
			center = getWidth() / 2;
			// The radius is inset by half the ring width so the stroke stays inside the view.
			// Example: width 100 and roundWidth 10 give center 50, radius 45, and arcRect 5..95.
			radius = (int) (center - roundWidth / 2);
			arcRect = new RectF(center - radius, center - radius, center + radius, center + radius);
			// The gradient runs diagonally from the top-left corner to (width, width).
			gradient = new LinearGradient(0, 0, getWidth(), getWidth(), bgStarColor, bgEndColor, Shader.TileMode.CLAMP);
		}

		// The disc uses the paint's current style, which is FILL on the first draw and is set back
		// to FILL at the end of every draw.
		paint.setShader(gradient);
		canvas.drawCircle(center, center, radius, paint);
		// The shader is removed so the ring draws in the solid roundColor.
		paint.setShader(null);

		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundColor);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(center, center, radius, paint);

		canvas.save();
		// Rotating the canvas lets the arc start at angle 0 yet appear at startAngle. The default
		// of 90 degrees starts at the bottom and sweeps clockwise.
		canvas.rotate(startAngle, center, center);
		paint.setStrokeWidth(progressWidth);
		paint.setColor(progressColor);
		// Integer math: progress 25 and max 100 give a 90-degree sweep. A max of 0 draws no arc.
		int sweepAngle = max > 0 ? (progress * 360 / max) : 0;

		// The sweep gradient's zero lies in the rotated canvas, so startColor begins where the arc
		// begins.
		paint.setShader(new SweepGradient(center, center, new int[]{startColor, midColor, endColor}, null));

		canvas.drawArc(arcRect, 0, sweepAngle, false, paint);
		paint.setShader(null);
		canvas.rotate(-startAngle, center, center);
		canvas.restore();

		// The paint is switched back to fill for the text, which also prepares it for the next
		// draw's disc.
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		if (textShow) {
			if (text != null) {
				if (text.length() > 0) {
					paint.setTypeface(Typeface.DEFAULT);

					float textWidth = paint.measureText(text);
					// While textBaselineOffset is not positive, the baseline is recomputed each
					// draw as half the text size below center, raised by 2 dp.
					if (textBaselineOffset <= 0) {
						textBaseline = center + textSize / 2 - DensityUtil.dp2px(getContext(), 2);
					}
					canvas.drawText(text, center - textWidth / 2, (float) textBaseline, paint);
				}
			}
		}
	}

	/**
	 * A max of 0 is allowed. This setter neither clamps the current progress nor requests a
	 * redraw.
	 */
	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * Values above max are clamped. Example: with max 100, setProgress(150) stores 100.
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max) {
			progress = max;
		}
		this.progress = progress;
		postInvalidate();
	}

}
