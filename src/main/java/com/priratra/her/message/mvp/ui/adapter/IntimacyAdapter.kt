/*
 * Lists intimacy level rewards and styles each row as unlocked or locked by comparing its level
 * with a threshold set from outside. Each row also gets one gift view per award item.
 * setUnlockLevel only stores the value, so rows show a new threshold only when they are next
 * bound.
 */
package com.priratra.her.message.mvp.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.message.R
import com.priratra.her.message.mvp.model.entity.IntimacyLevelAward
import com.priratra.her.view.GiftItemView

class IntimacyAdapter(list:ArrayList<IntimacyLevelAward.ListBean>?) :BaseQuickAdapter<IntimacyLevelAward.ListBean,BaseViewHolder>(R.layout.item_intimacy_layout,list){
    /**
     * Starts at 0, so before setUnlockLevel is called only levels of 0 or less show as unlocked.
     */
    private var unlockLevel = 0f
    fun setUnlockLevel(unlockLevel: Float){
        this.unlockLevel = unlockLevel
    }
    override fun convert(helper: BaseViewHolder, bean: IntimacyLevelAward.ListBean?) {
        // A null bean leaves the recycled row showing whatever it held before.
        bean?.run {
            // A level equal to the threshold counts as unlocked. For example, a threshold of 3.0
            // unlocks levels 1 to 3 and locks level 4.
            if (intimacyLevel.toFloat()<=unlockLevel){
                GlideUtil.load(helper.getView<ImageView>(R.id.iv_logo), R.drawable.ic_initmacy_unlock)
                helper.setBackgroundRes(R.id.cl_content,R.drawable.bg_pink_round6)
                helper.setBackgroundColor(R.id.view_line, Color.parseColor("#FFE9EF"))
            }else{
                GlideUtil.load(helper.getView<ImageView>(R.id.iv_logo), R.drawable.ic_initmacy_lock)
                helper.setBackgroundRes(R.id.cl_content,R.drawable.bg_clf2f2f2_round6)
                helper.setBackgroundColor(R.id.view_line, Color.parseColor("#f2f2f2"))
            }
            helper.setText(R.id.tv_title,"${intimacyLevel}亲密度")
                .setText(R.id.tv_sub_title,"成就”${awardTitle}“")
            val llContent = helper.getView<LinearLayout>(R.id.ll_content)
            GiftItemView(mContext)
            // Clearing first stops a recycled row from keeping the gift views of an earlier bean.
            llContent.removeAllViews()
            // A null item list leaves the container empty.
            items?.run {
                forEach { item ->
                    GiftItemView(mContext).let {
                        it.setData(item)
                        llContent.addView(it)
                    }
                }
            }
            if (helper.layoutPosition==data.size){
                helper.setVisible(R.id.view_line,false)
            }else{
                helper.setVisible(R.id.view_line,true)
            }
        }
    }
}
