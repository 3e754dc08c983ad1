/*
 * A TabLayout whose tabs use an inflated custom view with a title, an indicator image and a red
 * dot, each styled by selection state. setTabData must run after the tabs are added, because it
 * binds custom views only to the tabs present at that moment. It then stores colors, margins and
 * sp text sizes and registers a selection listener. The layout stays INVISIBLE from construction
 * until a posted pass styles every tab and sets margins, so the tabs are first shown already
 * styled. On each selection event the listener restyles the affected tab and recomputes every
 * tab's margins.
 */
package com.priratra.her.commonsdk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.priratra.her.commonres.R
import com.priratra.her.commonres.databinding.ItemGiftTabLayoutBinding

class NewCustomLookTabLayout : TabLayout {

    /**
     * Set by setTabData. setRedDotVisible accepts only positions inside this array, not all
     * positions up to tabCount.
     */
    var titles: Array<String> = emptyArray()

    /**
     * Color strings are passed to Color.parseColor on every restyle, so a string that cannot be
     * parsed throws at that point.
     */
    private var selectedColor = ""
    private var unselectedColor = ""

    private var selectedMarginStart = 0
    private var selectedMarginEnd = 0
    private var unselectedMarginStart = 0
    private var unselectedMarginEnd = 0

    /**
     * Text sizes in sp, applied with COMPLEX_UNIT_SP.
     */
    private var selectedTextSize = 0f
    private var unselectedTextSize = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Stays hidden until postTabStyles finishes the first styling pass.
        visibility = View.INVISIBLE
    }

    /**
     * Note the parameter order: each end margin comes before its start margin.
     */
    fun setTabData(
        color: String,
        uncolor: String,
        titles: Array<String>,
        mSelectedMarginEnd: Int,
        mSelectedMarginStart: Int,
        mUnSelectedMarginEnd: Int,
        mUnSelectedMarginStart: Int,
        mSelectedTextSize: Float,
        mUnSelectedTextSize: Float,
    ) {

        this.titles = titles
        this.selectedColor = color
        this.unselectedColor = uncolor

        selectedMarginEnd = mSelectedMarginEnd
        selectedMarginStart = mSelectedMarginStart
        unselectedMarginEnd = mUnSelectedMarginEnd
        unselectedMarginStart = mUnSelectedMarginStart

        selectedTextSize = mSelectedTextSize
        unselectedTextSize = mUnSelectedTextSize

        // 创建自定义布局
        for (i in 0 until tabCount) {
            val binding = ItemGiftTabLayoutBinding.inflate(
                LayoutInflater.from(context),
                this, false
            )
            // Every title starts in the selected color; the posted pass later gives all tabs
            // except the current one the unselected color. If there are fewer titles than tabs,
            // the extra tabs get an empty title.
            binding.tvTitle.setTextColor(Color.parseColor(color))
            binding.tvTitle.text = titles.getOrElse(i) { "" }

            val tab = getTabAt(i)
            tab?.customView = binding.root // 绑定自定义布局
        }

        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                onTabStyleChanged(tab, true)
                onTabPositionChanged(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                onTabStyleChanged(tab, false)
                // A position of -1 (no selection) is clamped to 0. onTabSelected recomputes
                // margins again for the newly selected tab.
                onTabPositionChanged(selectedTabPosition.coerceAtLeast(0))
            }

            override fun onTabReselected(tab: Tab) {
                // Reselecting a tab keeps its style and only reapplies margins.
                onTabPositionChanged(tab.position)
            }
        })

        // Deferred to the view's message queue, so the selection is read when the runnable runs,
        // not when setTabData is called.
        post {
            postTabStyles(mSelectedTextSize, color, mUnSelectedTextSize, uncolor)
        }
    }

    private fun postTabStyles(
        mSelectedTextSize: Float, mSelectColor: String,
        mUnSelectedTextSize: Float, mUnSelectColor: String
    ) {
        // With no selection (-1), the first tab is styled as the selected one.
        val currentPosition = selectedTabPosition.coerceAtLeast(0)
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            val tvTitle = tab?.customView?.findViewById<TextView>(R.id.tv_title)
            val ivIndicator = tab?.customView?.findViewById<ImageView>(R.id.iv_indicator)

            if (i == currentPosition) {
                tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedTextSize)
                tvTitle?.setTextColor(Color.parseColor(mSelectColor))
                ivIndicator?.visibility = View.VISIBLE
            } else {
                tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, mUnSelectedTextSize)
                tvTitle?.setTextColor(Color.parseColor(mUnSelectColor))
                ivIndicator?.visibility = View.INVISIBLE
            }
        }
        refreshTabMargins(currentPosition)
        visibility = View.VISIBLE
    }

    private fun onTabStyleChanged(tab: Tab, isSelected: Boolean) {
        val tvTitle = tab.customView?.findViewById<TextView>(R.id.tv_title)
        val ivIndicator = tab.customView?.findViewById<ImageView>(R.id.iv_indicator)

        if (isSelected) {
            tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
            tvTitle?.setTextColor(Color.parseColor(selectedColor))
            ivIndicator?.visibility = View.VISIBLE
        } else {
            tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectedTextSize)
            tvTitle?.setTextColor(Color.parseColor(unselectedColor))
            ivIndicator?.visibility = View.INVISIBLE
        }
    }

    private fun onTabPositionChanged(selectedPos: Int) {
        refreshTabMargins(selectedPos)
    }

    /**
     * Public, so callers can reapply margins for any position. With zero tabs it returns early and
     * requests no layout.
     */
    fun refreshTabMargins(selectedPos: Int) {
        if (tabCount <= 0) return
        for (i in 0 until tabCount) {
            applyTabMargins(getTabAt(i), i == selectedPos, i)
        }
        requestLayout()
    }

    fun setRedDotVisible(position: Int, visible: Boolean) {
        if (position in titles.indices) {
            val tab = getTabAt(position)
            // Tabs without a custom view or without this child are skipped through the null-safe
            // chain.
            val ivRedDot = tab?.customView?.findViewById<TextView>(R.id.iv_red_dot)
            ivRedDot?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun applyTabMargins(tab: Tab?, isSelected: Boolean, pos: Int) {
        // Tabs whose view has no margin-capable layout params are left untouched.
        val mlp = tab?.view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Outer edges get no margin: the first tab never gets a start margin and the last never
        // gets an end margin. For example, with 3 tabs and tab 1 selected, the start margins are
        // 0, selectedMarginStart, unselectedMarginStart and the end margins are
        // unselectedMarginEnd, selectedMarginEnd, 0.
        mlp.marginStart = when (pos) {
            0 -> 0
            else -> if (isSelected) selectedMarginStart else unselectedMarginStart
        }
        mlp.marginEnd = if (pos == tabCount - 1) 0
        else if (isSelected) selectedMarginEnd else unselectedMarginEnd
        // Setting the params again makes the tab view pick up the changed margins.
        tab.view.layoutParams = mlp
    }
}
