/*
 * Binds guardian purchase items into list rows, showing the selection state, a days label, the
 * original price with strike-through and the price to pay.
 */
package com.priratra.her.user.mvp.ui.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonres.bean.BuyGuardItemBean
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ItemBuyGuardianLayoutBinding

class BuyGuardianAdapter(list: ArrayList<BuyGuardItemBean>?) : BaseQuickAdapter<BuyGuardItemBean, BuyGuardianAdapter.BuyGuardianViewHolder>(R.layout.item_buy_guardian_layout, list) {

    override fun convert(helper: BuyGuardianViewHolder, item: BuyGuardItemBean?) {
        // A null item or a null isSelect leaves the row unselected.
        helper.binding?.container?.isSelected = item?.isSelect ?: false
        helper.binding?.tvTitle?.text = "守护她"
        // Only isMonthly == 1 gets the continuous wording; for example, days 30 gives "连续包30天",
        // while any other value gives "30天".
        if (item?.isMonthly == 1){
            helper.binding?.tvDay?.text = "连续包${item.days}天"
        }else {
            helper.binding?.tvDay?.text = "${item?.days}天"
        }
        helper.binding?.tvOldPrice?.text = "原价${item?.o_price}元"
        // The flag is OR-ed into the existing paint flags, so other flags are kept and binding a
        // recycled row again changes nothing.
        helper.binding?.tvOldPrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        // A first purchase shows first_price with the "首次" prefix; otherwise n_price is shown.
        if (item?.isFirst == true){
            helper.binding?.tvPrice?.text = "首次${item.first_price}元"
        }else {
            helper.binding?.tvPrice?.text = "${item?.n_price}元"
        }
    }

    inner class BuyGuardianViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder, so convert reuses it for every item bound to
         * that row.
         */
        var binding: ItemBuyGuardianLayoutBinding? = ItemBuyGuardianLayoutBinding.bind(view)
    }
}
