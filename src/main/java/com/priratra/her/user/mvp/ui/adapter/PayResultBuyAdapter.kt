/*
 * Shows each add-on purchase group as one row in which only one item is visible at a time. The
 * switch icon moves to the next item, and tapping the row selects or clears the whole group.
 * Selection lives on the items themselves through isShow and isSelect, so the getters only count
 * items that are both shown and selected. After every bind and click, onSelectionChanged reports
 * whether a selected shown item is monthly. While one is selected, no other group whose shown item
 * is monthly can be selected. The row at selectedPosition is clicked automatically once, one
 * second after it is first bound.
 */
package com.priratra.her.user.mvp.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.toast.Toaster
import com.priratra.her.commonres.bean.VipPlusListBean
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.ThreadUtils
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ItemPayResultBuyLayoutBinding

class PayResultBuyAdapter(
    list: ArrayList<ArrayList<VipPlusListBean.Item>>?,
    private val onSelectionChanged: ((isMonthly: Boolean) -> Unit)?,
    private val onMoreClick: (() -> Unit)?
) : BaseQuickAdapter<ArrayList<VipPlusListBean.Item>, PayResultBuyAdapter.PayResultBuyHolder>(R.layout.item_pay_result_buy_layout, list) {

    // Position that gets selected automatically once after binding; -1 when none
    var selectedPosition = 0

    /**
     * Binds the group's shown item, or its first item if none is shown, and bindItem marks that
     * item as shown. The callback therefore also fires on every rebind, not only on user clicks.
     */
    override fun convert(helper: PayResultBuyHolder, data: ArrayList<VipPlusListBean.Item>?) {
        if (data == null) return
        if (data.size <= 0) return
        val binding = helper.binding ?: return


        val item = findDisplayItem(data)
        bindItem(item, binding)
        onSelectionChanged?.invoke(hasSelectedMonthly())

        binding.ivSwitchTime.setOnClickListener {
            // resetShowAndNext clears isShow on every item, and bindItem then sets it on the
            // returned item, so exactly one item stays shown. toggleSelectAll sets the whole
            // group, so switching keeps the group's selection and the totals move to the new
            // item's price.
            val selected = resetShowAndNext(data)
            bindItem(selected, binding)
            onSelectionChanged?.invoke(hasSelectedMonthly())
        }

        // A row pending auto-selection already looks selected before its delayed click runs.
        binding.contentLayout.isSelected = hasSelected(data) || selectedPosition == helper.absoluteAdapterPosition
        binding.contentLayout.setOnClickListener {
            // Blocks only the selecting of a second group whose shown item is monthly. Clearing a
            // group that is already selected is still allowed, because hasSelected(data) is then
            // true.
            if (hasSelectedMonthly() && containsMonthly(data) && !hasSelected(data)) {
                Toaster.show("连续套餐不能多选")
                return@setOnClickListener
            }
            toggleSelectAll(data)
            // Rebinding refreshes contentLayout.isSelected from the new flags.
            notifyItemChanged(helper.absoluteAdapterPosition)
            onSelectionChanged?.invoke(hasSelectedMonthly())
        }

        if (selectedPosition == helper.absoluteAdapterPosition) {
            // Resetting before the post means later rebinds don't schedule another click. The
            // delayed performClick goes through the same listener, including the monthly check.
            selectedPosition = -1
            ThreadUtils.runOnUiThread({
                try {
                    binding.contentLayout.performClick()
                } catch (e: Exception) {
                    // ignore
                }
            }, 1000)
        }

        binding.ivWhat.setOnClickListener {
            onMoreClick?.invoke()
        }

    }

    /**
     * Returns the first item with isShow set, or the first item when none is shown. Returns null
     * only for a null or empty list.
     */
    fun findDisplayItem(list: ArrayList<VipPlusListBean.Item>?): VipPlusListBean.Item? {
        if (list == null || list.size <= 0) return null
        list.forEach {
            if (it.isShow) return it
        }
        return list[0]
    }

    fun getSelectedItems(): ArrayList<VipPlusListBean.Item> {
        val selected = ArrayList<VipPlusListBean.Item>()
        // Returns an empty list if the adapter data is not an ArrayList.
        val data = (data as? ArrayList<ArrayList<VipPlusListBean.Item>>) ?: return selected
        data.forEach { list ->
            list.forEach { item ->
                if (item.isSelect && item.isShow) {
                    selected.add(item)
                }
            }
        }
        return selected
    }

    /**
     * If any item is selected, every item is cleared; otherwise every item is selected. For
     * example, [selected, unselected] becomes [unselected, unselected].
     */
    fun toggleSelectAll(list: ArrayList<VipPlusListBean.Item>) {
        var hasSelected = false
        list.forEach {
            if (it.isSelect) hasSelected = true
        }
        list.forEach {
            it.isSelect = !hasSelected
        }
    }

    /**
     * Only the shown item's isMonthly counts, not hidden alternatives.
     */
    private fun containsMonthly(list: ArrayList<VipPlusListBean.Item>?): Boolean {
        if (list == null || list.size <= 0) return false
        list.forEach {
            if (it.isShow && it.isMonthly == 1) return true
        }
        return false
    }

    fun hasSelectedMonthly(): Boolean {
        val data = (data as? ArrayList<ArrayList<VipPlusListBean.Item>>) ?: return false
        data.forEach { list ->
            list.forEach { item ->
                if (item.isSelect && item.isShow && item.isMonthly == 1) {
                    return true
                }
            }
        }
        return false
    }

    fun hasSelected(list: ArrayList<VipPlusListBean.Item>): Boolean {
        list.forEach {
            if (it.isSelect) return true
        }
        return false
    }

    // Hides every item and returns the one after the shown one, wrapping to the first
    private fun resetShowAndNext(list: ArrayList<VipPlusListBean.Item>?): VipPlusListBean.Item? {
        if (list == null || list.size <= 0) return null
        // Ends one past the last shown index. With 3 items and index 2 shown it becomes 3 and
        // wraps to 0; with none shown it stays 0.
        var current = 0
        for (i in list.indices) {
            val item = list[i]
            if (item.isShow) {
                current = i + 1
            }
            item.isShow = false
        }
        current = if (current < list.size) current else 0
        return list[current]
    }


    /**
     * Adds plus_buy_price over selected shown items. For example, two selected groups showing 9
     * and 19 give 28.
     */
    fun getSelectedPlusPriceSum(): Int {

        val data = (data as? ArrayList<ArrayList<VipPlusListBean.Item>>) ?: return 0
        var sum = 0
        data.forEach { list ->
            list.forEach { item ->
                if (item.isSelect && item.isShow) {
                    sum += item.plus_buy_price
                }
            }
        }
        return sum
    }

    private fun bindItem(item: VipPlusListBean.Item?, binding: ItemPayResultBuyLayoutBinding) {
        if (item != null) {
            item.isShow = true
            // sort_id values other than 2, 3 and 4 load no icon.
            when (item.sort_id) {
                2 -> GlideUtil.load(binding.ivIc, R.drawable.ic_pay_result_recharge_video)
                3 -> GlideUtil.load(binding.ivIc, R.drawable.ic_pay_result_recharge_gold)
                4 -> GlideUtil.load(binding.ivIc, R.drawable.ic_pay_result_recharge_message)
            }
            binding.tvTitle.text = item.title.toString()

            // Monthly items show automaticDeduction as the struck-through price; other items show
            // n_price.
            if (item.isMonthly == 1) {
                binding.tvOldPrice.text = "直接购买价：${item.automaticDeduction }元"
            } else {
                binding.tvOldPrice.text = "直接购买价：${item.n_price }元"
            }
            binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            binding.tvCurrentPrice.text = "加购专享价：${item.plus_buy_price}元"
            // An empty tips value also hides ivWhat, the icon that calls onMoreClick.
            if (TextUtils.isEmpty(item.tips)) {
                binding.tvTips.visibility = View.GONE
                binding.ivWhat.visibility = View.GONE
            } else {
                binding.tvTips.visibility = View.VISIBLE
                binding.ivWhat.visibility = View.VISIBLE
                binding.tvTips.text = item.tips.toString()
            }

            binding.tvSubTitle.text = item.copy.toString()
        }
    }

    class PayResultBuyHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once for each item view, when the holder is made.
         */
        var binding: ItemPayResultBuyLayoutBinding? = ItemPayResultBuyLayoutBinding.bind(view)
    }
}
