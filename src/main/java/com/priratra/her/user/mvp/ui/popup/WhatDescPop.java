/*
 * Shows a small description bubble whose triangle pointer sits over a target view, placed just
 * above an anchor view. The constructor inflates the layout, fills in the text and measures the
 * content once, storing its width and height. Both show methods then use those stored sizes and
 * the on-screen positions of the anchor and target. Each one sets the triangle's start margin
 * first and only then shows the popup, so the pointer is already in place when it appears.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.priratra.her.user.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>描述：（任务说明弹窗）</p>
 */
public class WhatDescPop extends BasePopupWindow {
    /**
     * Holds the text given to the constructor; it is public, so callers can reach it after
     * construction.
     */
    public TextView descView;
    public View triangleView;
    /**
     * Natural size of the content from the constructor's measure pass; the show methods use it to
     * place the popup above the anchor.
     */
    public int height;
    public int width;

    public WhatDescPop(Context context, String desc) {
        super(context);
        setBackground(R.color.transparent);
        View view = createPopupById(R.layout.pop_desc_what_layout);
        setContentView(view);
        descView = view.findViewById(R.id.tv_desc);
        descView.setText(StringUtils.null2Length0(desc));
        // A spec value of 0 is MeasureSpec.UNSPECIFIED, so the content and the triangle inside it
        // are measured at their natural size before the popup is attached. That is why height,
        // width and the triangle's measured width are valid later.
        view.measure(0, 0);
        height = view.getMeasuredHeight();
        width = view.getMeasuredWidth();
        triangleView = view.findViewById(R.id.view_triangle);
    }

    /**
     * Lines the popup's left edge up with the anchor, so the triangle margin only needs the
     * target's x minus the anchor's x.
     */
    public void showAlignStart(Activity activity, View show_view, View target_view, int marginStart, int dimen) {
        int[] showViewPos = new int[2];
        show_view.getLocationOnScreen(showViewPos);
        int[] targetPos = new int[2];
        target_view.getLocationOnScreen(targetPos);
        // The triangle is centred on the target using its left edge relative to the popup, e.g. left
        // 100, width 80, end padding 10, triangle 20 gives 100 + (80 - 10 - 20) / 2 = 125.
        int centerX = targetPos[0] - showViewPos[0] + (target_view.getMeasuredWidth() - target_view.getPaddingEnd() - triangleView.getMeasuredWidth()) / 2;

        // The cast assumes the triangle's parent in the layout is a LinearLayout; any other parent
        // would throw ClassCastException here.
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) triangleView.getLayoutParams();
        params.setMarginStart(centerX);
        triangleView.setLayoutParams(params);

        // The y value puts the popup's bottom edge dp_9 below the anchor's top, so the bubble
        // overlaps the anchor slightly. For example, anchor y 500, height 120 and dp_9 resolving
        // to 27px give 500 - 120 + 27 = 407.
        showPopupWindow(showViewPos[0], showViewPos[1] - height + (int) (activity.getResources().getDimension(R.dimen.dp_9)));
    }

    /**
     * Centres the popup horizontally on the screen instead of aligning it to the anchor; the
     * vertical placement is the same as in showAlignStart.
     */
    public void show(Activity activity, View show_view, View target_view, int marginStart, int dimen) {
        int[] showViewPos = new int[2];
        show_view.getLocationOnScreen(showViewPos);
        int[] targetPos = new int[2];
        target_view.getLocationOnScreen(targetPos);
        // The popup is placed at x = (ScreenUtils.getScreenWidth() - width) / 2, the same value passed to
        // showPopupWindow below, so subtracting it makes the triangle margin relative to the
        // popup.
        int centerX = targetPos[0] - (ScreenUtils.getScreenWidth() - width) / 2 + (target_view.getMeasuredWidth() - target_view.getPaddingEnd() - triangleView.getMeasuredWidth()) / 2;

        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) triangleView.getLayoutParams();
        params.setMarginStart(centerX);
        triangleView.setLayoutParams(params);

        showPopupWindow((ScreenUtils.getScreenWidth() - width) / 2, showViewPos[1] - height + (int) (activity.getResources().getDimension(R.dimen.dp_9)));
    }
}
