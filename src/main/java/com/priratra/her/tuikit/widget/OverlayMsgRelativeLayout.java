/*
 * A RelativeLayout that stores an OnTouchViewListener passed in through setOnTouchViewListener and
 * can read the display's real pixel width.
 */
package com.priratra.her.tuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

public class OverlayMsgRelativeLayout extends RelativeLayout {
    public final String tag = "OMRelativeLayout";
    public OverlayMsgRelativeLayout(Context context) {
        this(context, null);
    }

    public OverlayMsgRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public OverlayMsgRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnTouchViewListener touchListener;

    public void setOnTouchViewListener(OnTouchViewListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * getDisplay() returns null until the view is attached to a window, so this must only run
     * while attached; real metrics include the system bar areas.
     */
    private int getScreenWidth() {
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        getDisplay().getRealMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        StringBuilder sb = new StringBuilder();
        sb.append("getScreenWidth=").append(w).append(",h==").append(h);

        return dm.widthPixels;
    }


    public interface OnTouchViewListener {

    }


}
