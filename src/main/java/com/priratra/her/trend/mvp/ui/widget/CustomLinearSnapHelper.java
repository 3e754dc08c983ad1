package com.priratra.her.trend.mvp.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the list's centre to the centre, and tells how far any item is from it,
 * so a caller can scroll the next item into the centre itself.
 */
public class CustomLinearSnapHelper extends LinearSnapHelper {

    private OrientationHelper helper;

    public OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = layoutManager.canScrollVertically() ? OrientationHelper.createVerticalHelper(layoutManager)
                    : OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }

    /** The distance from the list's centre to view's centre (positive when the view lies past it). */
    public int distanceToCenter(View view, OrientationHelper helper) {
        int childCenter = helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2;
        return childCenter - (helper.getStartAfterPadding() + helper.getTotalSpace() / 2);
    }
}
