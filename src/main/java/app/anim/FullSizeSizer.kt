/*
 * Fills the parent with MATCH_PARENT and ignores the target dimensions, reporting the container's
 * own width and height as the real size. realSize stays 0x0 until computeLayoutParams is first
 * called.
 */
package app.anim

import android.widget.FrameLayout

class FullSizeSizer : ResizableLayout {

    override fun computeLayoutParams(
        width: Int,
        height: Int,
        targetWidth: Int,
        targetHeight: Int,
        layoutParams: FrameLayout.LayoutParams,
    ): FrameLayout.LayoutParams {
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        realWidth = width
        realHeight = height
        return layoutParams
    }

    private var realWidth: Int = 0
    private var realHeight: Int = 0

    override val realSize: Pair<Int, Int>
        get() = Pair(realWidth, realHeight)
}
