/*
 * Compound view that inflates the VIP layout into itself on first access to its binding and
 * exposes that binding through mBinding for callers to fill.
 */
package com.priratra.her.expose.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.priratra.her.expose.databinding.ViewVipLayoutBinding

class VipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding by lazy { ViewVipLayoutBinding.inflate(LayoutInflater.from(context), this, true) }

    val mBinding: ViewVipLayoutBinding
        get() = binding
}
