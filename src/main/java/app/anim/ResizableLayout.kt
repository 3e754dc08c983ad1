/*
 * Contract that computes layout params from parent and content sizes and reports the size chosen.
 */
package app.anim

import android.widget.FrameLayout

interface ResizableLayout {
    fun computeLayoutParams(pw: Int, ph: Int, vw: Int, vh: Int, params: FrameLayout.LayoutParams): FrameLayout.LayoutParams

    val realSize: Pair<Int, Int>
}
