/*
 * Renders recharge packages in a multi-type list and binds only rows of the RECHARGE type. Two
 * flags are read once, when the adapter is built: the first-recharge status from the logged-in
 * user, and the gold display mode from SharedPreferences. These flags choose the gold text format
 * and the color theme. The gold icon is chosen on each bind from SpHelper's gold config and the
 * user's gender. First-recharge rows use a pink-to-purple gradient and a tag taken from content2,
 * while the other rows use an orange-to-red gradient with fixed tags, and the last row's tag
 * differs.
 */
package com.priratra.her.user.mvp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonres.widget.GradientTextView
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.beans.SpHelper
import com.priratra.her.user.R
import com.priratra.her.user.mvp.model.entity.FastPayData

class FastPayAdapter(list: List<FastPayData.NewAllTopUpDTO>?) : BaseMultiItemQuickAdapter<FastPayData.NewAllTopUpDTO, BaseViewHolder>(list) {
    /**
     * This is true when the user's isFirshRecharge is false. Because it is read only at
     * construction, a later change to that status shows only in a new adapter.
     */
    private val isFirstRecharge = !LoginUserService.getInstance().loginUerInfo.isFirshRecharge
    private val orangeColor = Color.parseColor("#FF7E00")
    private val redColor = Color.parseColor("#FF0D00")
    private val pinkColor = Color.parseColor("#FF1380")
    private val purpleColor = Color.parseColor("#B700FF")
    /**
     * The default is 1 when the key is absent; only the value 2 switches to showing a summed
     * total.
     */
    private val goldListShowType = SPUtils.getInstance().getInt("key_gold_list_show_type", 1)

    init {
        addItemType(FastPayData.NewAllTopUpDTO.RECHARGE, R.layout.item_fast_pay_layout)
    }

    override fun convert(helper: BaseViewHolder, item: FastPayData.NewAllTopUpDTO) {
        if (helper.itemViewType == FastPayData.NewAllTopUpDTO.RECHARGE) {
            // For example, golds 100 and giveGolds 20 show "120" in mode 2 and "100+20" otherwise;
            // with giveGolds 0, both modes show "100".
            if (goldListShowType == 2) {
                helper.setText(R.id.tv_gold, "${item.golds + item.giveGolds}")
            } else {
                if (item.giveGolds > 0) {
                    helper.setText(R.id.tv_gold, "${item.golds}+${item.giveGolds}")
                } else {
                    helper.setText(R.id.tv_gold, "${item.golds}")
                }
            }
            val ivGold: ImageView = helper.getView(R.id.iv_gold)
            // Configs 0 and 2, and config 1 for a male user, use the small icon, while config 1
            // for a non-male user uses ic_gold. Any other value leaves the icon from the layout or
            // from the recycled row's previous item.
            when (SpHelper.getGoldConfig()) {
                0 -> {
                    ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                }
                1 -> {
                    if (LoginUserService.getInstance().isMale) {
                        ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                    } else {
                        ivGold.setImageResource(R.drawable.ic_gold)
                    }
                }
                2 -> {
                    ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                }
            }
            helper.setText(R.id.tv_money, "${item.price}")
            helper.setText(R.id.tv_desc, "${item.content}")
            // Both branches set the same background, text colors, gradients and tag, so a recycled
            // row never keeps styling from the other theme.
            if (isFirstRecharge) {
                helper.setBackgroundRes(R.id.cl_root, R.drawable.selector_item_fast_pay_first)
                helper.setTextColor(R.id.tv_gold, ContextCompat.getColor(mContext, R.color.sel_fast_pay_price_first))
                helper.setTextColor(R.id.tv_gold_unit, ContextCompat.getColor(mContext, R.color.sel_fast_pay_price_first))
                helper.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.sel_fast_pay_price_first))
                helper.getView<GradientTextView>(R.id.tv_money_unit).setColors(pinkColor, purpleColor)
                helper.getView<GradientTextView>(R.id.tv_money).setColors(pinkColor, purpleColor)
                helper.getView<TextView>(R.id.tv_tag).setBackgroundResource(R.drawable.ic_fast_pay_tag_first)
                // A null or empty content2 hides the tag, so only rows with text show one.
                if (!TextUtils.isEmpty(item.content2)) {
                    helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                    helper.setText(R.id.tv_tag, item.content2.toString())
                } else {
                    helper.getView<TextView>(R.id.tv_tag).visibility = View.GONE
                }
            } else {
                helper.setBackgroundRes(R.id.cl_root, R.drawable.selector_item_fast_pay)
                helper.setTextColor(R.id.tv_gold, ContextCompat.getColor(mContext, R.color.sel_fast_pay_price))
                helper.setTextColor(R.id.tv_gold_unit, ContextCompat.getColor(mContext, R.color.sel_fast_pay_price))
                helper.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.sel_fast_pay_price))
                helper.getView<GradientTextView>(R.id.tv_money_unit).setColors(orangeColor, redColor)
                helper.getView<GradientTextView>(R.id.tv_money).setColors(orangeColor, redColor)
                // The position is compared with the data size. With 3 items, positions 0 and 1
                // show "最畅销" and position 2 shows "最划算" with the last-tag background.
                if (helper.absoluteAdapterPosition != getData().size - 1){
                    helper.getView<TextView>(R.id.tv_tag).setBackgroundResource(R.drawable.ic_fast_pay_tag)
                    helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                    helper.setText(R.id.tv_tag, "最畅销")
                }else {
                    helper.getView<TextView>(R.id.tv_tag).setBackgroundResource(R.drawable.ic_fast_pay_tag_last)
                    helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                    helper.setText(R.id.tv_tag, "最划算")
                }
            }
            // The selected state is set last on the root, from item.isSelect, after all styling
            // for the row is applied.
            helper.getView<ConstraintLayout>(R.id.cl_root).isSelected = item.isSelect
        }
    }
}
