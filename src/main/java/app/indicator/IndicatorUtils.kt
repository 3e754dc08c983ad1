/*
 * Converts dp to whole pixels with system display density, rounding to nearest (10dp at density
 * 2.75 gives 27.5 + 0.5, truncated to 28), and computes indicator item offsets.
 */
package app.indicator

import app.options.IndicatorOptions
import android.content.res.Resources

/**
 * @desc: IndicatorUtils
 */
object IndicatorUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    fun calcOffset(options: IndicatorOptions, offset: Float, position: Int): Float {
        // Half the offset plus one item-and-gap step per position: offset 10, itemWidth 8,
        // itemSpace 4, position 2 gives 29.
        return offset / 2 + (options.itemWidth + options.itemSpace) * position
    }

    fun half(to: Float): Float {
        return to / 2
    }

}
