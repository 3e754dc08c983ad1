// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves: only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

/** A ViewPager2 (id vp_main, as in the library's layout) showing the pages of a BaseBannerAdapter. */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        int id = getResources().getIdentifier("vp_main", "id", context.getPackageName());
        viewPager.setId(id != 0 ? id : generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The items of the banner adapter, empty while none is set. */
    @SuppressWarnings("unchecked")
    public List<T> getData() {
        return viewPager.getAdapter() instanceof BaseBannerAdapter
                ? ((BaseBannerAdapter<T>) viewPager.getAdapter()).mList : Collections.emptyList();
    }
}
