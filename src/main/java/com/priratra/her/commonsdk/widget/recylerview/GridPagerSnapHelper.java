package com.priratra.her.commonsdk.widget.recylerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Pages a horizontal grid (GridLayoutManager, span = rows) by whole pages of rows x columns
 * items: a fling or drag ends with a page's first column at the left edge.
 */
public class GridPagerSnapHelper extends SnapHelper {

    private final int rows;
    private final int columns;
    private RecyclerView recyclerView;

    public GridPagerSnapHelper(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private int pageSize() {
        return rows * columns;
    }

    private int pageWidth() {
        return recyclerView == null ? 0 : recyclerView.getWidth();
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int position = layoutManager.getPosition(targetView);
        int page = position / pageSize();
        int offset = recyclerView.computeHorizontalScrollOffset();
        return new int[]{page * pageWidth() - offset, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.getChildCount() == 0 || pageWidth() == 0) {
            return null;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        int page = Math.round(offset / (float) pageWidth());
        return layoutManager.findViewByPosition(page * pageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (pageWidth() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = recyclerView.computeHorizontalScrollOffset() / pageWidth();
        if (velocityX > 0) {
            page++;
        }
        int pages = (layoutManager.getItemCount() + pageSize() - 1) / pageSize();
        page = Math.max(0, Math.min(page, pages - 1));
        return page * pageSize();
    }
}
