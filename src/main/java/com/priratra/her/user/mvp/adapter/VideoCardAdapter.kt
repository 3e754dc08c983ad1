/*
 * Binds video card price options with the same price, saving and label fields as the gold cards,
 * but shows minutes instead of coins. The daily minute amount is not stored in each bean. Callers
 * set minutesPerDay on the adapter, and rows bound before that show 0. Selection works through
 * each bean's isSelect flag: selectedPosition sets it and convert reads it.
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
 * 视频卡适配器
 */
class VideoCardAdapter(datas: ArrayList<VideoCardBean.VipListBean>?) : BaseQuickAdapter<VideoCardBean.VipListBean, BaseViewHolder>(R.layout.item_video_card_price_layout,datas) {
    override fun convert(helper: BaseViewHolder, item: VideoCardBean.VipListBean?) {
        // Marks the root selected so the layout's selector can highlight the chosen card.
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
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        helper?.getView<TextView>(R.id.tv_old_price)?.text ="原价￥" + item?.o_price?.toString()
       // Old price minus new price as a float; a null new price counts as 0, so old 50 and new 35
       // gives 15.0.
       helper?.getView<TextView>(R.id.tv_save)?.text ="节省￥" + (item?.run { o_price?.toFloat()?.minus(n_price?.toFloat()?:0f) })
        // Total minutes are the daily amount times the card's duration, e.g. 20 per day for 30
        // days gives 600.
        helper?.getView<TextView>(R.id.tv_save_price)?.text =("共${minutesPerDay * item!!.duration}分钟")
        helper?.getView<TextView>(R.id.tv_video_card_count)?.text =("每天领取${minutesPerDay}分钟")
        helper?.getView<TextView>(R.id.tv_label)?.run {
            if (!TextUtils.isEmpty(item!!.label)){
                this.text =item!!.label
                this.visibility =View.VISIBLE
            }else{
                this.visibility =View.GONE
            }
        }
    }
    /**
     * 每天得分钟数
     */
    var minutesPerDay =0
    /**
     * Accepts only an index inside data. A valid index clears every flag, sets this one and
     * redraws the full list, leaving exactly one card marked.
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
