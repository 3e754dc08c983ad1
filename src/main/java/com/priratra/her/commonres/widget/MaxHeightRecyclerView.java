/*
 * Caps a RecyclerView's height at the maxHeight attribute, in pixels, so a short list wraps its
 * content and a long one scrolls inside that limit.
 */
package com.priratra.her.commonres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonres.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // 0, the value when the attribute is missing, keeps the parent's height spec unchanged.
        if (maxHeight > 0) {
            // The parent's height spec is replaced rather than combined, so maxHeight 600 inside a
            // 400 px parent still measures up to 600.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
