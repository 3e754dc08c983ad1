/*
 * Shows a delete confirmation popup and reports a confirmed delete through an optional callback.
 * Every handled tap closes the popup.
 */
package com.priratra.module_video_show.mvp.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.priratra.module_video_show.R

import razerdp.basepopup.BasePopupWindow

class DeleteVideoShowPop(context: Context,val onDeleteListener: (()->Unit)?): BasePopupWindow(context), View.OnClickListener {
    init {
        contentView = createPopupById(R.layout.pop_video_show_delete_layout)
        findViewById<TextView>(R.id.tv_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_root).setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_delete->{
                // The callback runs before dismiss. If onDeleteListener is null, confirming only
                // closes the popup.
                onDeleteListener?.invoke()
                dismiss()
            }
            R.id.tv_dismiss->{
                dismiss()
            }
            // A tap on the root layout counts as cancel, just like the dismiss button.
            R.id.ll_root->{
                dismiss()
            }
        }
    }
}
