/*
 * Popup with a search field and cancel and confirm buttons. It raises the soft keyboard on the
 * field as soon as it is built, and hides the keyboard before dismissing.
 */
package com.priratra.her.commonres.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.priratra.her.commonres.R
import razerdp.basepopup.BasePopupWindow

class SearchPop(contextActivity: Context): BasePopupWindow(contextActivity) {
    var cancelButton: TextView
    var confirmButton: TextView
    var searchEdit: EditText? = null
    init {
        setContentView(createPopupById(R.layout.pop_search_layout))
        cancelButton = findViewById(R.id.btnCancel)
        confirmButton = findViewById(R.id.btnConfirm)
        searchEdit = findViewById(R.id.et)
        KeyboardUtils.showSoftInput(searchEdit!!)
    }

    override fun dismiss() {
        if (searchEdit != null) {
            // The keyboard is hidden before super.dismiss() so that it does not stay open after
            // the popup window closes.
            KeyboardUtils.hideSoftInput(searchEdit!!)
        }
        super.dismiss()
    }

}
