/*
 * Asks the user to confirm a sex change before running the caller's modify callback; both buttons
 * close the popup, but only tv_modify runs the callback.
 */
package com.priratra.her.user.mvp.ui.popup

import android.content.Context
import android.widget.TextView

import com.priratra.her.user.R

import razerdp.basepopup.BasePopupWindow

class ModifySexVerifyPop(val sex:Int, context: Context, val modify: (() -> Unit)): BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.pop_modify_sex_verify_layout)

        //性别修改确认弹框
        var sexTxt="男"
        // Only sex == 1 maps to 男, and any other value, such as 0 or 2, shows 女, so the initial
        // assignment is always overwritten.
        if(sex==1) {
            sexTxt="男"
        }else{
            sexTxt="女"
        }
        findViewById<TextView>(R.id.tv_desc).text="你即将修改性别至【${sexTxt}】，是否确认？"

        findViewById<TextView>(R.id.tv_modify).setOnClickListener {
            // The popup is dismissed before modify() is called, so it is already closed when the
            // callback runs.
            dismiss()
            modify()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }
}
