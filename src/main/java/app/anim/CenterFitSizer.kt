/*
 * Sizes a view so that content of the target aspect ratio covers the whole container, then centers
 * it. realSize reports the last size that was applied, and it stays 0x0 until a call succeeds.
 */
package app.anim

import android.view.Gravity
import android.widget.FrameLayout

/**
 * 居中播放
 */

class CenterFitSizer : ResizableLayout {

    private var realWidth: Int = 0
    private var realHeight: Int = 0

    /**
     * One container side is kept and the other is stretched to the target ratio. Example: a
     * 1080x1920 container with a 1920x1080 target has ratio 0.56 against 1.78, so the width
     * becomes 1.78*1920 = 3413 and the height stays 1920.
     */
    private fun fitSize(
        width: Int,
        height: Int,
        targetWidth: Int,
        targetHeight: Int,
    ): Pair<Int, Int> {
        val widthF = width.toFloat()
        val heightF = height.toFloat()
        val playWidth = targetWidth
        val playHeight = targetHeight
        var layoutWidth = width
        var layoutHeight = height
        val layoutScale = widthF / heightF
        val targetScale = playWidth.toFloat() / playHeight.toFloat()
        if (layoutScale > targetScale) {
            layoutHeight = (widthF / targetScale).toInt()
        } else {
            layoutWidth = (targetScale * heightF).toInt()
        }
        return Pair(layoutWidth, layoutHeight)
    }

    override fun computeLayoutParams(
        width: Int,
        height: Int,
        targetWidth: Int,
        targetHeight: Int,
        layoutParams: FrameLayout.LayoutParams,
    ): FrameLayout.LayoutParams {
        val (layoutWidth, layoutHeight) = fitSize(width, height, targetWidth, targetHeight)
        // The params and realSize are left unchanged only when both computed sides are
        // non-positive.
        if (layoutWidth <= 0 && layoutHeight <= 0) {
            return layoutParams
        }
        realWidth = layoutWidth
        realHeight = layoutHeight
        layoutParams.width = layoutWidth
        layoutParams.height = layoutHeight
        layoutParams.gravity = Gravity.CENTER
        return layoutParams
    }

    override val realSize: Pair<Int, Int>
        get() = Pair(realWidth, realHeight)

}
