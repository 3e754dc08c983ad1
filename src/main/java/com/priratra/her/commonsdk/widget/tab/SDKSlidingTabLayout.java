package com.priratra.her.commonsdk.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tab titles bound to a ViewPager: tapping a tab shows its page, paging selects its
 * tab (the selected title is bold). Each tab has a red badge for a count (showMsg) or a dot.
 */
public class SDKSlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int currentTab;
    private int tabWidth;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SDKSlidingTabLayout(Context context) {
        this(context, null);
    }

    public SDKSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per title and follows the pager. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            tabsContainer.addView(createTab(i, titles[i]), tabLayoutParams());
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        select(viewPager.getCurrentItem());
    }

    /** Same as setViewPager. */
    public void cohabitationLayout(ViewPager viewPager, String[] titles) {
        setViewPager(viewPager, titles);
    }

    private View createTab(int index, String title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = dp(12);
        titleView.setPadding(padding, 0, padding, 0);
        tab.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(8));
        badge.setMinHeight(dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        background.setCornerRadius(dp(8));
        badge.setBackground(background);
        badge.setVisibility(GONE);
        tab.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        tab.setOnClickListener(v -> setCurrentTab(index));
        return tab;
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return new LinearLayout.LayoutParams(tabWidth > 0 ? tabWidth : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void select(int index) {
        currentTab = index;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = title(i);
            title.setTypeface(i == index ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setAlpha(i == index ? 1f : 0.6f);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        setCurrentTab(index, true);
    }

    public void setCurrentTab(int index, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index, smoothScroll);
        }
        select(index);
    }

    /** Width of every tab in px (0: as wide as its title). */
    public void setTabWidth(int width) {
        tabWidth = width;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    /** Shows text (a count) in the tab's badge. */
    public void showMsg(int index, String msg) {
        TextView badge = badge(index);
        if (badge != null) {
            badge.setText(msg);
            badge.setPadding(dp(4), 0, dp(4), 0);
            badge.setVisibility(VISIBLE);
        }
    }

    public void showDot(int index, boolean visible) {
        setDotVisible(index, visible);
    }

    public void showMsgTip(int index, boolean visible) {
        setDotVisible(index, visible);
    }

    public void setDotVisible(int index, boolean visible) {
        TextView badge = badge(index);
        if (badge != null) {
            badge.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private TextView title(int index) {
        return (TextView) ((FrameLayout) tabsContainer.getChildAt(index)).getChildAt(0);
    }

    private TextView badge(int index) {
        if (index < 0 || index >= tabsContainer.getChildCount()) {
            return null;
        }
        return (TextView) ((FrameLayout) tabsContainer.getChildAt(index)).getChildAt(1);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
