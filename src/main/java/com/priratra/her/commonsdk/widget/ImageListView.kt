/*
 * Shows a horizontal row of images loaded from a list of URLs. Item size and margins are read once
 * from XML attributes in init. setImageUrls rebuilds the row from scratch on every call, so the
 * row always matches the latest list. A null or empty list hides the view.
 */
package com.priratra.her.commonsdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.priratra.her.commonsdk.R
import com.priratra.her.commonsdk.utils.GlideUtil

class ImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel sizes come from XML and fall back to WRAP_CONTENT when the attribute is absent, so
     * each image then sizes to its content.
     */
    private var itemWidth = LayoutParams.WRAP_CONTENT
    private var itemHeight = LayoutParams.WRAP_CONTENT
    private var itemMarginStart = 0
    private var itemMarginEnd = 0

    init {
        orientation = HORIZONTAL
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ImageListView)
        itemWidth =
            typedArray.getDimensionPixelSize(
                R.styleable.ImageListView_itemWidth,
                LayoutParams.WRAP_CONTENT
            )
        itemHeight =
            typedArray.getDimensionPixelSize(
                R.styleable.ImageListView_itemHeight,
                LayoutParams.WRAP_CONTENT
            )
        itemMarginStart =
            typedArray.getDimensionPixelSize(
                R.styleable.ImageListView_itemMarginStart,
                0
            )
        itemMarginEnd =
            typedArray.getDimensionPixelSize(
                R.styleable.ImageListView_itemMarginEnd,
                0
            )
        typedArray.recycle()
    }

    fun setImageUrls(urls: List<String?>?) {
        // Clearing happens before the empty check, so an empty list also drops old images before
        // the view is hidden.
        removeAllViews()
        if (urls.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        urls.forEachIndexed { index, url ->
            val imageView = ImageView(context).apply {
                layoutParams = LayoutParams(itemWidth, itemHeight).apply {
                    // The first image gets no start margin, so the row starts flush with its edge.
                    // For example, three items with itemMarginStart 8 get start margins 0, 8, 8,
                    // and every item keeps itemMarginEnd.
                    marginStart = if (index == 0) 0 else itemMarginStart
                    marginEnd = itemMarginEnd
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Null entries still get an ImageView; what is shown for them is up to
                // GlideUtil.load.
                GlideUtil.load(this, url)
            }
            addView(imageView)
        }
    }
}
