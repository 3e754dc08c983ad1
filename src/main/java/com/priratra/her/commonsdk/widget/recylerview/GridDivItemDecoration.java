/*
 * Computes grid item offsets so outer sides get the edge values and inner gaps are split in half
 * between neighbours. Column and row come from the adapter position and spanCount, and the line
 * count from the item count, then each side picks edge or half-spacing. With vertical orientation,
 * column sets left and right and row sets top and bottom; with horizontal orientation the two
 * swap. Position alone fixes the cell, so the offsets match the layout only when each item takes
 * one span.
 */
package com.priratra.her.commonsdk.widget.recylerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import log.Logger;

public class GridDivItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int edgeVertical;
    public int edgeHorizontal;
    public int horizontalSpacing;
    public int verticalSpacing;


    public GridDivItemDecoration(int spanCount, int edgeVertical, int edgeHorizontal, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.edgeVertical = edgeVertical;
        this.edgeHorizontal = edgeHorizontal;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        if (null == manager) return;
        int count = manager.getItemCount();
        // Lines is the count divided by spanCount, rounded up: 10 items at 3 spans make 4 lines.
        int remainder = count % spanCount;
        int quotient = count / spanCount;
        int lines = remainder > 0 ? quotient + 1 : quotient;
        int itemPosition = manager.getPosition(view);
        // Position 7 with 3 spans is column 1, row 2.
        int column = itemPosition % spanCount;
        int row = itemPosition / spanCount;
        if (itemPosition >= spanCount * (row + 1)) {
            row = row + 1;
        }
        if (manager.getOrientation() == RecyclerView.VERTICAL) {
            // First column takes the left edge, and with a single column the right edge too; a
            // position whose next index is a multiple of spanCount is the last column.
            if (column == 0) {
                outRect.left = edgeHorizontal;
                outRect.right = spanCount == 1 ? edgeHorizontal : horizontalSpacing / 2;
            } else if ((itemPosition + 1) % spanCount == 0) {
                outRect.left = horizontalSpacing / 2;
                outRect.right = edgeHorizontal;
            } else {
                outRect.left = horizontalSpacing / 2;
                outRect.right = horizontalSpacing / 2;
            }
            // Row 0 takes the top edge and also the bottom edge when the grid has one line.
            if (row == 0) {
                outRect.top = edgeVertical;
                if (row == (lines - 1)) {
                    outRect.bottom = edgeVertical;
                } else {
                    outRect.bottom = verticalSpacing / 2;
                }
            } else if (row == (lines - 1)) {
                outRect.top = verticalSpacing / 2;
                outRect.bottom = edgeVertical;
            } else {
                outRect.top = verticalSpacing / 2;
                outRect.bottom = verticalSpacing / 2;
            }
            // Logs each position's computed offsets.
            Logger.log("======== position: " + itemPosition + " left: " + outRect.left + " right: " + outRect.right + " top: " + outRect.top + " bottom: " + outRect.bottom);
        } else {
            // In horizontal grids spans stack vertically, so column picks the top and bottom edges
            // and row picks left and right.
            if (column == 0) {
                outRect.top = edgeVertical;
                outRect.bottom = verticalSpacing / 2;
            } else if ((itemPosition + 1) % spanCount == 0) {
                outRect.top = verticalSpacing / 2;
                outRect.bottom = edgeVertical;
            } else {
                outRect.top = verticalSpacing / 2;
                outRect.bottom = verticalSpacing / 2;
            }
            if (row == 0) {
                outRect.left = edgeHorizontal;
                outRect.right = horizontalSpacing / 2;
            } else if (row == (lines - 1)) {
                outRect.left = horizontalSpacing / 2;
                outRect.right = edgeHorizontal;
            } else {
                outRect.left = horizontalSpacing / 2;
                outRect.right = horizontalSpacing / 2;
            }
        }
    }
}
