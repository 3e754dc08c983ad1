/*
 * Slides RecyclerView items in from the left when they are added, and out to the left when they
 * are removed, on top of DefaultItemAnimator's other animations. Both overrides start the view
 * animation at once and report when it is done.
 */
package com.priratra.live.mvp.ui.adapter.animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils

class WaitAnswerAnimator : DefaultItemAnimator() {

    private val TAG = "WaitAnswerAnimator"

    /**
     * The view starts one full width to the left and slides to 0 over 300 ms. Returning false
     * means RecyclerView does not ask for a runPendingAnimations pass for this add, because the
     * animation is already running.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.itemView?.apply {
            translationX = (-width).toFloat()
            animate()?.translationX(0f)?.setDuration(300)?.withEndAction { dispatchAddFinished(holder) }?.start()
            LogUtils.d(TAG, "动画----add")
        }
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.itemView?.apply {
            val translate = (-width).toFloat()
            // translationX is reset to 0 before dispatchRemoveFinished, so a recycled view is not
            // left off screen when it is bound again.
            animate()?.translationX(translate)?.setDuration(2000)?.withEndAction { translationX = 0f; dispatchRemoveFinished(holder) }?.start()
            LogUtils.d(TAG, "动画----remove:$translate")
        }
        return false
    }


}
