/*
 * Grid item decoration that spreads the space left after the items across each row's left and
 * right offsets. It adds top spacing to the first row and bottom spacing to every row except the
 * last, unless includeBottom is set. When dividerPaint is set, it paints bars below and to the
 * right of each child. Widths are measured against the shorter side of the screen, not the
 * RecyclerView. Configuration comes from the public fields: context and spacing must be set first,
 * and getItemOffsets divides by spanCount - 1.
 */
package com.priratra.her.expose.wdget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;
    public int spanCount;
    public int topSpacing;
    /**
     * 分隔线大小,若为0时不需要分隔线
     */
    public int spacing = 0;
    /**
     * 分隔线画笔
     */
    public Paint dividerPaint;
    //最后一行底部是否需要间距 默认不需要
    public boolean includeBottom=false;
    /**
     * 是否需要边缘间隔距离
     */
    public boolean includeEdge;

    /**
     * Gives the square item size for the fallback case: the shorter screen side, minus both edge
     * spacings when includeEdge is set, split across spanCount, minus 40. For example, 1080 wide
     * with spacing 20 and 3 spans gives (1080 - 40) / 3 = 346, then 306. Any exception, such as a
     * zero spanCount, returns 0.
     */
    public final int getItemSize() {
        int spaceCount = 0;
        try {
            int drawable_size = (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) ? context.getResources().getDisplayMetrics().heightPixels : context.getResources().getDisplayMetrics().widthPixels;
            spaceCount = (drawable_size - (includeEdge ? spacing * 2 : 0)) / spanCount;
            return spaceCount - 40;
        } catch (Exception e){
            e.printStackTrace();
        }
        return spaceCount;
    }

    /**
     * 计算剩余空间
     */
    public final int getRemainderSpace(final View childView) {
        //item宽度
        int childSize_w = childView.getLayoutParams().width;
        //item高度
        int childSize_h = childView.getLayoutParams().height;
        //屏幕宽高中较小者
        int drawable_size = (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) ? context.getResources().getDisplayMetrics().heightPixels : context.getResources().getDisplayMetrics().widthPixels;
        //item占用空间总宽度
        int totalWidth = childSize_w * spanCount;
        int reWidth = drawable_size - totalWidth;
        // MATCH_PARENT and WRAP_CONTENT are negative, so such children always take the fallback
        // below. Fixed sizes are kept unless edges are on and the remainder cannot cover the gaps
        // between columns.
        if (childSize_h >= 0 && childSize_w >= 0) {
            if (!includeEdge) {
                return reWidth;
            }
            if (reWidth > spacing * (spanCount - 1)) {
                return reWidth;
            }
        }
        // Overwrites the child's layout params in place, turning the item into a getItemSize
        // square. For example, 306 with 3 spans leaves 1080 - 918 = 162.
        childView.getLayoutParams().width = this.getItemSize();
        childView.getLayoutParams().height = this.getItemSize();
        reWidth = drawable_size - (childView.getLayoutParams().width * spanCount);
        return reWidth;
    }


    public final int getSpanCount2(RecyclerView parent) {
        // Stays -1 for any manager other than a grid or a staggered grid.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    public final boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Span sizes are ignored: the row is taken as pos / spanCount, so only positions below
            // spanCount count as first, and staggered grids never do.
            if ((pos / spanCount + 1) == 1) {
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The row count is the ceiling of childCount / spanCount; for example, 7 items in 3
            // spans give 3 rows, so position 6 is in the last row.
            int remainCount = childCount % spanCount;
            int lastrow = 0;
            if (remainCount == 0) {
                lastrow = childCount / spanCount;
            } else {
                lastrow = (childCount / spanCount) + 1;
            }
            if (lastrow == (pos / spanCount + 1)) {
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }



    /**
     * 画分隔线
     */
    public final void drawDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childLeft, childTop, childRight, childBottom;
            //下分隔线
            childLeft = child.getLeft();
            childRight = child.getRight();
            // The bottom bar is spacing pixels tall under the child's bottom margin. The right bar
            // below extends spacing past the child's bottom to fill the corner square shared by
            // both bars.
            childTop = child.getBottom() + params.bottomMargin;
            childBottom = childTop + spacing;
            if (dividerPaint!=null){
                c.drawRect(childLeft, childTop, childRight, childBottom, dividerPaint);
            }
            //右分隔线
            childLeft = child.getRight() + params.rightMargin;
            childRight = childLeft + spacing;
            childTop = child.getTop();
            childBottom = child.getBottom() + spacing;
            if (dividerPaint!=null) {
                c.drawRect(childLeft, childTop, childRight, childBottom, dividerPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect,view,parent,state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        int reWidth = getRemainderSpace(view);

        // Example with remainder 180, 3 spans, includeEdge and spacing 20: itemWidth is 60,
        // otherWidth 140 and itemSpace 70. The columns get left/right offsets of 20/40, 30/30 and
        // 40/20, so neighbors add up to 70 between items and both outer edges get 20.
        int itemWidth = reWidth / spanCount;//分摊后每个item占用的间距
        int otherWidth = reWidth - (includeEdge ? spacing * 2 : 0);//总间距 减去 左右两边间距
        int itemSpace = otherWidth / (spanCount - 1);//item间的间隔
        int column = position % spanCount;//当前是第几列
        //计算左边偏移量
        int left = column * (itemSpace - itemWidth) + (includeEdge ? spacing : 0);
        //计算右边偏移量
        int right = itemWidth - left;
        //计算上边偏移量
        int top = topSpacing > 0 && isFirstRow(parent, position, spanCount, childCount) ? topSpacing : 0;
        //计算底部偏移量
        int bottom = (includeBottom || !isLastRow(parent, position, spanCount, childCount)) ? spacing : 0;//最后一行是否需要间隔
        //最后设置偏移量
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // ItemDecoration.onDraw runs before the children are drawn, so the bars appear beneath the
        // items.
        drawDividers(c, parent);
    }

}
