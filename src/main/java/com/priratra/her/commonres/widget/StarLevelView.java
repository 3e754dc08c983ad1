/*
 * Shows a horizontal row of star images, one ImageView per level, and starts with five stars as
 * soon as it is built.
 */
package com.priratra.her.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.priratra.her.commonres.R;

public class StarLevelView extends LinearLayout {

    public StarLevelView(Context context) {
        this(context, null);
    }

    public StarLevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    /**
     * Field initializers run before the constructor body, so the five default stars are
     * WRAP_CONTENT.
     */
    public int starSize = LayoutParams.WRAP_CONTENT;

    public final void initView() {
        setOrientation(HORIZONTAL);
        setStarLevel(5);
    }

    public void setHeight(int height) {
        // Stars that already exist keep their old size; call setStarLevel after this to rebuild
        // them at the new size.
        starSize = height;
    }

    public void setStarLevel(int level) {
        // Clearing first makes each call replace the row rather than append to it; a level of 0 or
        // less leaves it empty.
        removeAllViews();
        for (int i = 0; i < level; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(R.drawable.ic_recommend_star);
            addView(iv);
            iv.setLayoutParams(new LayoutParams(starSize, starSize));
        }
    }
}
