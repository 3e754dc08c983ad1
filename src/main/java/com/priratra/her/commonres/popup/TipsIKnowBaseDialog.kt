/*
 * One-button tips popup. It inflates its layout once in the constructor and exposes the title, the
 * two description views and the modify view, which callers fill in and wire up.
 */
package com.priratra.her.commonres.popup

import android.content.Context
import android.widget.TextView
import com.priratra.her.commonres.R
import razerdp.basepopup.BasePopupWindow

class TipsIKnowBaseDialog(context: Context): BasePopupWindow(context) {

    var titleView: TextView
    var descView: TextView
    var desc2View: TextView
    var modifyView: TextView

    init {
        setContentView(createPopupById(R.layout.pop_one_button_tips))
        titleView = findViewById(R.id.tv_title)
        descView = findViewById(R.id.tv_desc)
        desc2View = findViewById(R.id.tv_desc2)
        modifyView = findViewById(R.id.tv_modify)
    }
}
