/*
 * A seek bar that paints evenly spaced vertical tick marks across its track, one for each whole
 * value from 0 to max. The constructor turns fixed dp sizes into pixels and sets a light grey
 * colour. onDraw paints the ticks before the normal track and thumb.
 */
package com.peltanix.fujinlinyuan.user.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatSeekBar;

public class TextSizeSeekBar extends AppCompatSeekBar {

    /**
     * 刻度画笔
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 刻度线宽度
     */
    public final float tickWidth;

    /**
     * 刻度线高度
     */
    public final float tickHeight;

    public TextSizeSeekBar(Context context) {
        this(context, null);
    }

    public TextSizeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public TextSizeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = getResources().getDisplayMetrics().density;

        // The sizes are 2 dp by 15 dp. At density 3 this gives ticks 6 px wide and 45 px tall.
        tickWidth = density * 2;
        tickHeight = density * 15;

        paint.setColor(Color.rgb(216, 216, 216));
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // 获取总刻度
        int steps = getMax();

        // With max 0 or below, no ticks are drawn, which also avoids dividing by zero steps below.
        if (steps > 0) {

            // 左边距
            float startX = getPaddingLeft();
            // 有效宽度
            float seekBarWidth = getWidth() - getPaddingLeft() - getPaddingRight();

            // 纵向中心点位置
            float Y_0 = getHeight() / 2f;
            // The loop draws steps + 1 ticks, so both ends of the range get one.
            for (int i = 0; i <= steps; ++i) {
                // 刻度中心横坐标
                float segmentWidth = (i * seekBarWidth / steps + startX);
                canvas.drawRect(segmentWidth - tickWidth / 2, Y_0 - tickHeight / 2,
                                segmentWidth + tickWidth / 2, Y_0 + tickHeight / 2, paint);
            }
        }

        // The parent draws after the ticks, so the track and thumb cover them.
        super.onDraw(canvas);
    }
}
