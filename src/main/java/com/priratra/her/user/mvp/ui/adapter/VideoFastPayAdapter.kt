/*
 * Binds quick-pay recharge packages that use a single view type. The constructor reads two
 * settings once: the negation of the login user's isFirshRecharge() flag and a gold display type
 * from SPUtils. Later changes to either have no effect until a new adapter is made. Each bind
 * fills in the gold amount, a gold icon from SpHelper.getGoldConfig(), the price, and an optional
 * struck-through old price. It then sets a tag chosen by the first setting and the root's selected
 * state from item.isSelect.
 */
package com.priratra.her.user.mvp.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.beans.SpHelper
import com.priratra.her.user.R
import com.priratra.her.user.mvp.model.entity.FastPayData

class VideoFastPayAdapter(list : List<FastPayData.NewAllTopUpDTO>?) :
    BaseMultiItemQuickAdapter<FastPayData.NewAllTopUpDTO, BaseViewHolder>(list) {
    /**
     * Every value below is assigned once in init and is then read by convert.
     */
    private val showRechargeTag : Boolean
    private val colorOrange : Int
    private val colorRed : Int
    private val colorPink : Int
    private val colorPurple : Int
    private val colorGray : Int
    private val goldShowType: Int

    init{
        showRechargeTag = !LoginUserService.getInstance().getLoginUerInfo().isFirshRecharge()
        colorOrange = Color.parseColor("#FF7E00")
        colorRed = Color.parseColor("#FF0D00")
        colorPink = Color.parseColor("#FF1380")
        colorPurple = Color.parseColor("#B700FF")
        colorGray = Color.parseColor("#333333")
        var spKv: SPUtils = SPUtils.getInstance()
        // Defaults to 1 when the key has never been stored.
        goldShowType = spKv.getInt("key_gold_list_show_type",1)
        // Only RECHARGE is registered with a layout, and convert binds only that type.
        addItemType(FastPayData.NewAllTopUpDTO.RECHARGE, R.layout.item_video_fast_pay_layout)

    }

    override fun convert(helper: BaseViewHolder, item: FastPayData.NewAllTopUpDTO) {
        when (helper.getItemViewType()) {
            FastPayData.NewAllTopUpDTO.RECHARGE -> {
                // Type 2 shows the combined total: golds 100 with giveGolds 20 gives "120". Other
                // types give "100+20", or "100" when giveGolds is 0.
                if(goldShowType ==2){
                    // 显示合并
                    helper.setText(R.id.tv_gold,(item.golds+item.giveGolds).toString())
                }else{
                    if (item.giveGolds > 0) {
                        helper.setText(R.id.tv_gold,"${item.golds}+${item.giveGolds}")
                    } else {
                        helper.setText(R.id.tv_gold,item.golds.toString())
                    }
                }

                val ivGold = helper.getView<ImageView>(R.id.iv_gold)
                val goldConfig  = SpHelper.getGoldConfig()

                // Configs 0 and 2 use the same icon; values outside 0 to 2 set no image here.
                when (goldConfig) {
                    0 -> ivGold.setImageResource(R.drawable.ic_gold_more_ndfw)
                    1 -> ivGold.setImageResource(R.drawable.ic_gold)
                    2 -> ivGold.setImageResource(R.drawable.ic_gold_more_ndfw)
                }

                helper.setText(R.id.tv_money,"￥${item.price}")
                helper.setText(R.id.tv_desc,item.content.toString())

                // An oPrice of 0 hides the old price. Otherwise it is shown with a strike-through
                // flag added to its paint.
                if(item.oPrice != 0){
                    helper.getView<TextView>(R.id.tv_old_price).visibility = View.VISIBLE
                    helper.setText(R.id.tv_old_price,"￥${item.oPrice}")
                    helper.getView<TextView>(R.id.tv_old_price)?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                }else{
                    helper.getView<TextView>(R.id.tv_old_price).visibility = View.GONE
                }

                // In this branch the tag shows content2 and is hidden when content2 is empty. In
                // the other branch the tag is always visible and its text depends on position.
                if(showRechargeTag){
                    if (item.isSelect) {
                        helper.setBackgroundRes(R.id.cl_root,R.drawable.selector_item_video_fast_pay)
                    } else {
                        helper.setBackgroundRes(R.id.cl_root,R.drawable.selector_item_video_fast_pay)
                    }

                    if (!TextUtils.isEmpty(item.content2)) {
                        helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                        helper.setText(R.id.tv_tag,item.content2.toString())
                    } else {
                        helper.getView<TextView>(R.id.tv_tag).visibility = View.GONE
                    }
                }else{
                    helper.setBackgroundRes(R.id.cl_root,R.drawable.selector_item_video_fast_pay)
                    if (!item.isSelect) {

                    } else {

                    }
                    // Compares against the full data size. With 4 items, positions 0 to 2 get the
                    // first label and position 3 gets the second.
                    if (helper.absoluteAdapterPosition != data.size - 1) {
                        helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                        helper.setText(R.id.tv_tag,"最畅销")
                    } else {
                        helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                        helper.setText(R.id.tv_tag,"最划算")
                    }
                }

                // Drives the state of the selector background set on cl_root above.
                helper.getView<ConstraintLayout>(R.id.cl_root).isSelected = item.isSelect

            }
        }
    }
}
