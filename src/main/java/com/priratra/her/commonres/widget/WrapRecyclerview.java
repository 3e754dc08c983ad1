/*
 * A RecyclerView whose height is always measured as AT_MOST a very large size, so it grows to fit
 * every item and ignores any height limit set by its parent.
 */
package com.priratra.her.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class WrapRecyclerview extends RecyclerView {
    public WrapRecyclerview(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A MeasureSpec keeps the mode in its top two bits, so the size must fit in 30 bits;
        // Integer.MAX_VALUE >> 2 is 536870911, which fits.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    public WrapRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
