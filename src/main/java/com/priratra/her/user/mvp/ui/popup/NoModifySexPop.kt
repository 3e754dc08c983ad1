/*
 * Shows a fixed informational popup that takes no data, and its only control, tv_modify, closes it
 * without reporting anything back.
 */
package com.priratra.her.user.mvp.ui.popup

import android.content.Context
import android.widget.TextView

import com.priratra.her.user.R

import razerdp.basepopup.BasePopupWindow

class NoModifySexPop(context: Context): BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.pop_no_modify_sex)
        findViewById<TextView>(R.id.tv_modify).setOnClickListener {
            dismiss()
        }
    }
}
