/*
 * Draws vertical divider bars between the items of a horizontal list and reserves room for them.
 * getItemOffsets adds space on the right of each item, and on the left of adapter position 0 when
 * drawFirst is set. onDrawOver then paints rectangles into those gaps, over the item views, using
 * one shared Paint. Drawing is skipped unless the layout manager is a LinearLayoutManager.
 */
package com.priratra.her.message.mvp.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerDecoration
/**
 * 分割线设置
 *
 * @param dividerSize 分割线宽度
 * @param dividerColor 分割线颜色
 * @param topOffset 分割线顶部偏移量
 * @param bottomOffset 分割线底部偏移量
 * @param drawLast 是否绘制最后一条分割线，true：最后一条分割线也会绘制；false：最后一条分割线不绘制
 */
    (private val dividerSize: Int = 2, private val dividerColor: Int = Color.GRAY, private val topOffset: Int = 0, private val bottomOffset: Int = 0, private val drawLast: Boolean = false, private val drawFirst: Boolean = true, private val leftOffset: Int = dividerSize) : RecyclerView.ItemDecoration() {

    // Built once from dividerColor and reused for every rectangle drawn in onDrawOver.
    private val dividerPaint: Paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Uses the adapter position rather than the child index, so the first and last checks
        // follow the data after scrolling.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == 0 && drawFirst) {
            //第一项左侧留出分割线的位置
            outRect.left = leftOffset
        }
        // With dividerSize 2, five items and drawLast false, positions 0 to 3 get a right gap of 2
        // and position 4 gets none.
        if (position != itemCount - 1 || drawLast) {
            outRect.right = dividerSize
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        var left: Int
        var top: Int
        var bottom: Int
        //绘制第一项左侧分割线
        if (drawFirst && parent.childCount > 0) {
            val childAt = parent.getChildAt(0)
            if (parent.getChildAdapterPosition(childAt) == 0) {
                top = childAt.top - topOffset
                bottom = childAt.bottom + bottomOffset
                left = childAt.left
                // The bar is leftOffset wide and ends at the child's left edge, filling the gap
                // reserved in getItemOffsets.
                c.drawRect((left - leftOffset).toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), dividerPaint)
            }
        }

        //绘制其他分割线
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Compares against the layout manager's item count to skip the bar after the last item
            // unless drawLast is set.
            if (parent.getChildAdapterPosition(child) != layoutManager.itemCount - 1 || drawLast) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                top = child.top - layoutParams.topMargin + topOffset
                bottom = child.bottom + layoutParams.bottomMargin - bottomOffset
                // Starts past the right margin, so the bar sits in the dividerSize gap just
                // outside the child.
                left = child.right + layoutParams.rightMargin
                c.drawRect(left.toFloat(), top.toFloat(), (left + dividerSize).toFloat(), bottom.toFloat(), dividerPaint)
            }
        }
    }
}
