/*
 * A FrameLayout for playback errors. It inflates its own layout and exposes setters for the tip
 * text and the retry action.
 */
package com.priratra.module_video_show.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.priratra.module_video_show.databinding.LayoutPlayErrorViewBinding

class PlayErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr, defStyleRes){
    private val binding: LayoutPlayErrorViewBinding = LayoutPlayErrorViewBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Each call replaces the earlier click listener on tvRetry. Passing null leaves a listener
     * that does nothing when tapped.
     */
    fun setRetryListener(function: (() -> Unit)?) {
       binding.tvRetry.setOnClickListener(){
           function?.invoke()
       }
    }

    fun setTips(s: String?) {
        // Kotlin's toString on a null String gives "null", so passing null shows the text "null".
        binding.tvTips.text=s.toString()
    }

}
