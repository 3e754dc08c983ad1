/*
 * Binds gold membership price cards: duration, current price, struck-through old price, saving,
 * daily coins and total coins. Selection lives in each bean's isSelect flag. selectedPosition
 * clears every flag, sets one and redraws the whole list. convert reads the flag to highlight the
 * root layout and show the tick view.
 */
package com.priratra.her.user.mvp.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.expose.model.videoprice.VideoCardBean
import com.priratra.her.user.R
import java.util.ArrayList

/**
 *黄金版
 */
class GoldCardAdapter(data:ArrayList<VideoCardBean.VipListBean>?) : BaseQuickAdapter<VideoCardBean.VipListBean, BaseViewHolder>(R.layout.item_gold_card_price_layout,data) {
    override fun convert(helper: BaseViewHolder, item: VideoCardBean.VipListBean?) {
       // The root's selected state lets the item layout's background selector highlight the chosen
       // card.
       helper?.getView<ConstraintLayout>(R.id.cl_root)?.isSelected = item?.isSelect==true
        if (item?.isSelect == true){
            helper?.getView<TextView>(R.id.tv_select)?.visibility =View.VISIBLE
        }else{
            helper?.getView<TextView>(R.id.tv_select)?.visibility =View.GONE
        }
        helper?.getView<TextView>(R.id.tv_day)?.text =item?.duration?.toString() + "天"
        helper?.getView<TextView>(R.id.tv_price)?.text ="￥" + item?.n_price?.toString()
        helper?.getView<TextView>(R.id.tv_old_price)?.run {
            this.text ="原价￥" + item?.o_price?.toString()
            // Assigning the flags replaces any existing paint flags, keeping only strike-through
            // and anti-alias.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

       // The saving is old price minus new price as a float, with a missing new price counted as
       // 0; old 30 and new 18 gives 12.0.
       helper?.getView<TextView>(R.id.tv_save)?.text ="节省￥" + (item?.run { o_price?.toFloat()?.minus(n_price?.toFloat()?:0f) })
        // Total coins are duration times daily coins, e.g. 30 days at 10 per day gives 300.
        helper?.getView<TextView>(R.id.tv_save_price)?.text =("共${item?.run { duration * giveGolds }}金币")
        helper?.getView<TextView>(R.id.tv_day_gold)?.text =("每天领${item?.giveGolds}金币")
        helper?.getView<TextView>(R.id.tv_label)?.run {
            if (!TextUtils.isEmpty(item?.label)){
                this.text =item?.label
                this.visibility =View.VISIBLE
            }else{
                this.visibility =View.GONE
            }
        }

    }
    /**
     * Out-of-range values, including the default -1, are ignored and leave both the field and the
     * flags unchanged; with three items, setting 5 does nothing.
     */
    var selectedPosition = -1
        set(value) {
            if (data != null && value >= 0 && value <= data.size - 1) {
                field = value
                data.forEach {
                    it.isSelect =false
                }
                data[value].isSelect=true
                notifyDataSetChanged()
            }
        }
}
