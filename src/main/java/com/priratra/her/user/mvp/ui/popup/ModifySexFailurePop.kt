/*
 * Shows a one-button popup with a failure message supplied by the caller, and the text is set once
 * in init when the popup is built.
 */
package com.priratra.her.user.mvp.ui.popup

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.priratra.her.user.R

import razerdp.basepopup.BasePopupWindow

class ModifySexFailurePop(val tips:String, context: Context): BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.pop_modify_sex_failure_layout)

        // tips is shown only after passing through StringUtils.null2Length0, not as given.
        findViewById<TextView>(R.id.tv_desc).text=StringUtils.null2Length0(tips)

        // The tv_modify button only closes the popup, and nothing is reported back to the caller.
        findViewById<TextView>(R.id.tv_modify).setOnClickListener {
            dismiss()
        }

    }
}
