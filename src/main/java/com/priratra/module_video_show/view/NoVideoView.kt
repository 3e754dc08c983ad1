/*
 * A FrameLayout that inflates the no-video layout into itself when it is created.
 */
package com.priratra.module_video_show.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.priratra.module_video_show.databinding.LayoutPlayNoViewBinding

class NoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context,attrs,defStyleAttr,defStyleRes) {
    /**
     * The binding is attached to this view and is public, so callers can reach its child views
     * directly.
     */
    val binding: LayoutPlayNoViewBinding = LayoutPlayNoViewBinding.inflate(LayoutInflater.from(context),this,true)
}
