/*
 * Subclass of the youth Banner view that adds no behavior. Each of its three constructors passes
 * its arguments unchanged to the matching Banner constructor, so the class can appear in layouts
 * wherever Banner does.
 */
package com.priratra.her.message.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class BannerMoveEnable extends Banner {
    public BannerMoveEnable(Context context) {
        super(context);
    }

    public BannerMoveEnable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerMoveEnable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
