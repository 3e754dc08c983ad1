/*
 * An SVGA player view that hands its constructors and touch handling straight to the parent but
 * gives detaching from a window an empty body. As a result, none of the parent's detach handling
 * runs when the view leaves a window.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;

public class ListSVGAImageView extends SVGAImageView {
    public ListSVGAImageView(@NonNull Context context) {
        super(context);
    }

    public ListSVGAImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListSVGAImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Deliberately does not call super.
    @Override
    public void onDetachedFromWindow() {

    }
    @Override
    public boolean onTouchEvent(@Nullable MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
