/*
 * Each listener instance remembers only the last view id and the last accepted time, so
 * alternating between views always lets clicks through, while repeats on one view must wait out
 * the interval.
 */
package ai.processor

import android.view.View

/**
 * Ignores repeated clicks on the same view that come within [DEFAULT_INTERVAL_TIME] milliseconds.
 */
abstract class DebouncedClickListener : View.OnClickListener {
    private var lastViewId = -1
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        val currentViewId = v.id
        // A new view id is accepted at once and resets the timer for that view.
        if (lastViewId != currentViewId) {
            lastViewId = currentViewId
            lastClickTime = clickTime
            onDebouncedClick(v)
            return
        }
        val timeInterval = clickTime - lastClickTime
        // For example, after a click accepted at 1000 ms, a click at 1400 gives 400 and is dropped
        // without moving lastClickTime, and a click at 1500 gives 500 and passes.
        if (timeInterval >= DEFAULT_INTERVAL_TIME) {
            lastClickTime = clickTime
            onDebouncedClick(v)
        }
    }

    abstract fun onDebouncedClick(v: View)

    companion object {
        private const val DEFAULT_INTERVAL_TIME = 500L
    }
}
