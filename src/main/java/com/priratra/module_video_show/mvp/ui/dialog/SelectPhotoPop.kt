/*
 * Shows a popup with three photo actions and a cancel button. It reports the chosen action to an
 * optional callback as a numeric code.
 */
package com.priratra.module_video_show.mvp.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.priratra.module_video_show.R

import razerdp.basepopup.BasePopupWindow

class SelectPhotoPop(context: Context,val onSelectListener:((Int)->Unit)?)
    :BasePopupWindow(context),View.OnClickListener{
    init {
        contentView = createPopupById(R.layout.pop_video_show_select_photo_layout)
        findViewById<TextView>(R.id.tv_preview).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_upload).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_see).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Cancel only closes the popup and never calls the callback.
            R.id.tv_cancel->{
                dismiss()
            }
            R.id.tv_preview->{
                // The popup is dismissed first, then the callback gets its code: 0 for tv_preview,
                // 1 for tv_upload and 2 for tv_see.
                dismiss()
                onSelectListener?.invoke(0)
            }
            R.id.tv_upload->{
                dismiss()
                onSelectListener?.invoke(1)
            }
            R.id.tv_see->{
                dismiss()
                onSelectListener?.invoke(2)
            }
        }
    }
}
