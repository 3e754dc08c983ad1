/*
 * Fits content of a given width and height into the parent at the content's own aspect ratio,
 * centered. computeLayoutParams gets the size from fitAspect and writes it into the passed
 * LayoutParams. It also keeps the size in width and height, which realSize reports; both stay 0
 * until a call succeeds.
 */
package app.anim

import android.view.Gravity
import android.widget.FrameLayout

class FixedRatioLayout : ResizableLayout {
    var width = 0
        private set
    var height = 0
        private set

    private fun fitAspect(pw: Int, ph: Int, vw: Int, vh: Int): Pair<Int, Int> {
        val pwf = pw.toFloat()
        val phf = ph.toFloat()
        val videoRatio = vw.toFloat() / vh
        var newW = pw
        var newH = ph
        // If the parent is relatively wider, the height is kept and the width shrinks. Example:
        // parent 1920x1080 with content 720x1280 (ratio 0.5625) gives width 0.5625*1080 = 607
        // after truncation, and height stays 1080.
        if (pwf / phf > videoRatio) { // 按高缩放
            newW = (videoRatio * phf).toInt()
        } else { // 按宽缩放
            newH = (pwf / videoRatio).toInt()
        }
        return Pair(newW, newH)
    }

    override fun computeLayoutParams(parentWidth: Int, parentHeight: Int, videoWidth: Int, videoHeight: Int, params: FrameLayout.LayoutParams): FrameLayout.LayoutParams {
        val p = fitAspect(parentWidth, parentHeight, videoWidth, videoHeight)
        val newW = p.first
        val newH = p.second
        // When both sizes are nonpositive, params come back untouched and the stored size keeps
        // its previous value.
        if (newW <= 0 && newH <= 0) {
            return params
        }
        width = newW
        height = newH
        params.width = newW
        params.height = newH
        params.gravity = Gravity.CENTER
        return params
    }

    override val realSize: Pair<Int, Int>
        get() = Pair(width, height)
}
