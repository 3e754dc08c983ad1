/*
 * Scales its content from a fixed design size. It takes the width the parent offers, scales
 * originalWidth against a 320-unit reference width, and derives the height that keeps the ratio
 * originalWidth:originalHeight. Both originals must be set to nonzero values before measuring,
 * since the height divides by originalWidth.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpressResizeViewGroup extends FrameLayout {
    public Context context;
    public float originalWidth;
    public float originalHeight;

    public ExpressResizeViewGroup(Context context) {
        super(context);
        this.context = context;
    }

    public ExpressResizeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ExpressResizeViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // 计算自定义的ViewGroup中所有子控件的测量模式和大小
        int childWidth = new Float(getMeasuredWidth() * originalWidth / 320).intValue();
        int childWidthSize;
        int childHeightSize;
        int childWidthMeasureSpec, childHeightMeasureSpec;
        childWidthSize =
                childWidth;
        childHeightSize =
                new Float(childWidthSize * originalHeight / originalWidth).intValue();
        // 高度和宽度和需要测量的孩子一样
        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
                MeasureSpec.EXACTLY);
        // Passing EXACTLY specs makes FrameLayout overwrite the measured size set above with the
        // scaled size, and its children are measured against that size.
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);
    }
}
