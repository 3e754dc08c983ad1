/*
 * Paints a TextView's glyphs with a vertical linear gradient from startColor at the top to
 * endColor at the bottom. The colors come from the XML attributes (black when an attribute is
 * missing) or from setColors. The shader needs a measured size, so updateGradient does nothing
 * until the view has a width and height, and onSizeChanged rebuilds it after each layout that
 * changes the size.
 */
package com.priratra.her.commonres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.priratra.her.commonres.R;

public class GradientTextView extends AppCompatTextView {

    /**
     * Writing these fields directly does not repaint; setColors or a size change must follow. A
     * view built in code with no attributes keeps both at 0, which is transparent.
     */
    public int startColor, endColor;


    public GradientTextView(Context context) {
        super(context);
        loadAttributes(null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    public final void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, Color.BLACK);
            endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, Color.BLACK);
            // The TypedArray goes back to a shared pool and must not be read after this call.
            typedArray.recycle();
        }
    }

    public void setColors(int start, int end) {
        this.startColor = start;
        this.endColor = end;
        updateGradient();
    }

    public final void updateGradient() {
        // Before the first layout both sizes are 0, so the call returns here and onSizeChanged
        // builds the gradient later.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Both ends sit at x 0, so the color changes only with y; CLAMP repeats the end colors
        // above y 0 and below the height.
        LinearGradient gradient = new LinearGradient(
                0, 0, 0, getHeight(),
                startColor, endColor,
                Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradient();
    }
}
