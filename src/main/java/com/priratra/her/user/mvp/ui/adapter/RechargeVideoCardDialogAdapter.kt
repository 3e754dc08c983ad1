/*
 * Fills daily video-card cells from integer status codes, one cell per list entry.
 */
package com.priratra.her.user.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.user.R

class RechargeVideoCardDialogAdapter(connectType: ArrayList<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_dialog_recharge_get_video_card, connectType) {
    /**
     * Null and 0 draw the unselected default cell. Codes 1 and 2 draw a selected cell with a
     * status label and a day number taken from the position, so position 0 shows day 1. Any other
     * code sets nothing here.
     */
    override fun convert(helper: BaseViewHolder, item: Int?) {

        if (item == null) {
            helper.getView<View>(R.id.root).isSelected = false
            helper.getView<TextView>(R.id.tv_desc).setText("视频卡")
            helper.getView<TextView>(R.id.tv_desc2).setText("*1")
        }else if (item == 1) {
            helper.getView<View>(R.id.root).isSelected = true
            helper.getView<TextView>(R.id.tv_desc).setText("已领取")
            helper.getView<TextView>(R.id.tv_desc2).setText("第${helper.absoluteAdapterPosition+1}天")
        } else if (item == 2) {
            helper.getView<View>(R.id.root).isSelected = true
            helper.getView<TextView>(R.id.tv_desc).setText("已过期")
            helper.getView<TextView>(R.id.tv_desc2).setText("第${helper.absoluteAdapterPosition+1}天")
        } else if (item == 0) {
            helper.getView<View>(R.id.root).isSelected = false
            helper.getView<TextView>(R.id.tv_desc).setText("视频卡")
            helper.getView<TextView>(R.id.tv_desc2).setText("*1")
        }

    }
}
