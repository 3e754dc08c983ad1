/*
 * Shows a seven-column grid of daily video-card slots under a header image that reflects whether
 * the card offer is open. setData picks the header and hands the bean's per-day status list to the
 * nested adapter. The adapter's convert turns each status into a selected or unselected cell with
 * its label.
 */
package com.priratra.her.expose.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonres.bean.VideoCardDetailBean
import com.priratra.her.expose.R
import com.priratra.her.expose.databinding.LayoutRechargeGetVideoCardViewBinding

class RechargeGetVideoCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating attaches the layout to this view. The delegate must stay declared above init,
     * because init reads it through mBinding.
     */
    private val binding by lazy { LayoutRechargeGetVideoCardViewBinding.inflate(LayoutInflater.from(context), this, true) }
    var mAdapter: RechargeGetVideoCardAdapter? = null

    init {
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        mAdapter = RechargeGetVideoCardAdapter(null)
        mBinding.recyclerView.adapter = mAdapter
        // The grid starts with no data until setData supplies the days.
        mAdapter?.setNewData(null)
    }

    val mBinding: LayoutRechargeGetVideoCardViewBinding
        get() = binding

    fun setData(bean: VideoCardDetailBean?){
        // A null bean leaves the header and grid as they were.
        if(bean == null){
            return
        }
        // The open image needs openStatus true and at least one day. A closed offer or an empty or
        // null list shows the recharged image.
        if(bean.openStatus && !bean.videoCardDays.isNullOrEmpty() && bean.videoCardDays.size > 0){
            mBinding.topImage.setImageResource(R.drawable.ic_top_video_card_recharge)
        }else{
            mBinding.topImage.setImageResource(R.drawable.ic_top_video_card_recharged)
        }
        mAdapter?.setNewData(bean.videoCardDays)
    }

    class RechargeGetVideoCardAdapter(glist: ArrayList<Int>?) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_recharge_get_video_card, glist) {
        /**
         * Status 1 marks a claimed day and 2 an expired one; both are selected and labelled with
         * day position+1, so the third cell shows day 3. A status of 0 or null shows an unselected
         * video card *1 cell. Any other value leaves the recycled cell's previous content.
         */
        override fun convert(helper: BaseViewHolder, integer: Int?) {
            if (integer == null) {
                helper.getView<View>(R.id.root).isSelected = false
                helper.getView<TextView>(R.id.tv_desc).text = "视频卡"
                helper.getView<TextView>(R.id.tv_desc2).text = "*1"
            } else if (integer == 1) {
                helper.getView<View>(R.id.root).isSelected = true
                helper.getView<TextView>(R.id.tv_desc).text = "已领取"
                helper.getView<TextView>(R.id.tv_desc2).text = "第${helper.absoluteAdapterPosition+1}天"
            } else if (integer == 2) {
                helper.getView<View>(R.id.root).isSelected = true
                helper.getView<TextView>(R.id.tv_desc).text = "已过期"
                helper.getView<TextView>(R.id.tv_desc2).text = "第${helper.absoluteAdapterPosition+1}天"
            } else if (integer == 0) {
                helper.getView<View>(R.id.root).isSelected = false
                helper.getView<TextView>(R.id.tv_desc).text = "视频卡"
                helper.getView<TextView>(R.id.tv_desc2).text = "*1"
            }
        }

    }

}
