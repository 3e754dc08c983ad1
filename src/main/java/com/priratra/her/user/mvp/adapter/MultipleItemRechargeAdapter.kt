/*
 * Binds a recycler list of top-up offers in four row layouts: recharge packages, an image banner,
 * daily gold offers and count-down offers. Each row is drawn in convert by the branch for its view
 * type and reports taps through one OnRechargeClickListener set by the host. Recharge and
 * count-down rows that are selected also show a VIP add-on panel. The add-on list, the current
 * index into it and the selected flag are shared by all rows. The host supplies the list with
 * setVipList, and the panel's buttons change the index and flag. The host reads the chosen add-on
 * back with getVipPrice and getVipId.
 */
package com.priratra.her.user.mvp.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.DateTimeUtil
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.beans.SpHelper
import com.priratra.her.user.R
import com.priratra.her.user.mvp.model.entity.RechargeData
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

/**
 * Each CommonTopUp reports its own view type. The init block maps the four types to layouts, so an
 * item whose type has no mapping here cannot be shown.
 */
class MultipleItemRechargeAdapter(data: List<RechargeData.CommonTopUp>?) :
    BaseMultiItemQuickAdapter<RechargeData.CommonTopUp, BaseViewHolder>(data) {

    /**
     * Holds the add-on options cycled by the switch button. It is null until setVipList is called,
     * and while it is null or empty no row shows the VIP panel.
     */
    private var vipList: List<RechargeData.AddBuyTopUp>? = null
    /**
     * Position in vipList of the add-on shown in the panel. It is public and shared by every row,
     * so a value at or past the list size makes getCurrentVip, getVipPrice and getVipId fall back
     * to null, 0 and "".
     */
    var vipIndex = 0
    /**
     * Shared flag set by the select icon. getVipPrice and getVipId only return a real value while
     * it is true.
     */
    var vipSelected = false

    private var onItemClickListener: OnRechargeClickListener? = null

    // 2 shows gold and bonus as one sum, other values show the bonus separately
    private val goldShowType = SPUtils.getInstance()
        .getInt("key_gold_list_show_type", 1)

    /**
     * RECHARGE and GOLD share item_recharge, so both branches of convert look up the same view ids
     * and must set every view they use.
     */
    init {
        addItemType(RechargeData.CommonTopUp.RECHARGE, R.layout.item_recharge)
        addItemType(RechargeData.CommonTopUp.BANNER, R.layout.item_image_banner_layout)
        addItemType(RechargeData.CommonTopUp.GOLD, R.layout.item_recharge)
        addItemType(RechargeData.CommonTopUp.COUNT_DOWN, R.layout.item_recharge_count_down_layout)
    }

    /**
     * Stores the list by reference and leaves vipIndex unchanged. Rows bound before this call keep
     * their panel hidden until they are bound again.
     */
    fun setVipList(vipList: List<RechargeData.AddBuyTopUp>?) {
        this.vipList = vipList
    }

    /**
     * Returns the add-on at vipIndex without changing any state, or null when the list is missing,
     * empty or shorter than the index.
     */
    fun getCurrentVip(): RechargeData.AddBuyTopUp? {
        if (vipList != null && vipList!!.size > 0 && vipIndex < vipList!!.size) return vipList!![vipIndex]
        return null
    }

    fun isVipSelected(): Boolean {
        return vipSelected
    }

    /**
     * Steps forward and wraps around. With three entries an index of 2 becomes 3, which is then
     * reset to 0. It returns null and leaves the index alone when there is no list.
     */
    fun nextVip(): RechargeData.AddBuyTopUp? {
        if (vipList == null || vipList!!.size <= 0) return null
        vipIndex++
        if (vipIndex >= vipList!!.size) {
            vipIndex = 0
        }
        return vipList!![vipIndex]
    }

    /**
     * Reads the price of the shown add-on, but only while vipSelected is true. Otherwise, or when
     * the index is out of range, it returns 0.
     */
    fun getVipPrice(): Int {
        if (vipSelected && vipList != null && vipList!!.size > 0 && vipIndex < vipList!!.size) {
            return vipList!![vipIndex].addBuyPrice
        }
        return 0
    }

    /**
     * Recycled holders keep views, listeners and images from their last item. Each branch
     * therefore resets visibility, text and click handlers on every bind.
     */
    override fun convert(helper: BaseViewHolder, item: RechargeData.CommonTopUp?) {
        when (helper.itemViewType) {
            RechargeData.CommonTopUp.RECHARGE -> {
                val cl = helper.getView<ConstraintLayout>(R.id.cl_root)
                // The root's selected state drives the highlighted look. It is also the condition
                // for the VIP panel further down.
                cl.isSelected = item?.isSelect == true
                val tvSend = helper.getView<TextView>(R.id.tv_send)

                val tvGold = helper.getView<TextView>(R.id.tv_gold)
                // SpanUtils builds one styled string segment by segment, and each setter styles
                // the segment appended just before it. Nothing reaches tv_gold until create() is
                // called after the last append.
                val spanUtils = SpanUtils.with(tvGold)
                val ivGold = helper.getView<ImageView>(R.id.iv_gold)
                // Config 0 and 2 show the same small icon, and 1 picks an icon by the user's
                // gender. Any other value sets no image, so the view keeps what the layout or an
                // earlier bind left.
                when (SpHelper.getGoldConfig()) {
                    0 -> ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                    1 -> {
                        if (LoginUserService.getInstance().isMale) {
                            ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                        } else {
                            ivGold.setImageResource(R.drawable.ic_gold)
                        }
                    }
                    2 -> ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                }
                tvSend.visibility = View.GONE
                // Example: golds 100 with give_golds 20. Type 2 shows a single bold "120", while
                // any other type shows bold "100" followed by a smaller, coloured "+20".
                if (goldShowType == 2) {
                    spanUtils.append(item?.golds?.let { it.toInt() + item.give_golds }.toString())
                        .setBold()
                } else {
                    spanUtils.append(item?.golds.toString()).setBold()
                    tvSend.visibility = View.GONE
                    if ((item?.give_golds ?: 0) > 0) {
                        spanUtils.append("+").setFontSize(22, true).setBold()
                            .append(item?.give_golds.toString())
                            .setFontSize(22, true).setBold()
                            .setForegroundColor(Color.parseColor("#634319"))
                    }
                }
                // The send line stays hidden unless the item has content text. In that case it
                // shows that text in place of the gold split.
                if (!TextUtils.isEmpty(item?.content)) {
                    tvSend.visibility = View.VISIBLE
                    tvSend.text = item?.content
                }
                helper.setVisible(R.id.tv_cost_effective, item?.best == 1)
                // Adds a space and the localized gold unit at 12sp after the gold amount, so this
                // suffix goes last in every case.
                spanUtils.append(" ")
                    .append(helper.itemView.context.getString(R.string.gold)).setFontSize(12, true)
                tvSend.setTextColor(Color.parseColor("#634319"))

                val tvTag = helper.getView<TextView>(R.id.tv_tag)
                // Both badge styles need a non-empty content_2. Style 1 shows that text on bg_tag,
                // and style 2 shows only the bg_tag2 background with no text. Every other case
                // hides the tag.
                if (item != null && (item.badgeStyle == 1 || item.badgeStyle == 2) && !TextUtils.isEmpty(item.content_2)) {
                    if (!TextUtils.isEmpty(item.content_2) && item.badgeStyle == 1) {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = item.content_2
                        tvTag.setBackgroundResource(R.drawable.bg_tag)
                    } else if (item.badgeStyle == 2) {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = ""
                        tvTag.setBackgroundResource(R.drawable.bg_tag2)
                    }
                } else {
                    tvTag.visibility = View.GONE
                }
                spanUtils.create()

                val tvMoney = helper.getView<TextView>(R.id.tv_money)
                // A null price leaves tv_money untouched, so a recycled view can still show the
                // previous item's price.
                item?.price?.let {
                    tvMoney.text = "¥$it"
                }

                // layoutPosition is read inside the lambda, so it is the row's position at the
                // time of the tap, not at bind time.
                cl.setOnClickListener {
                    onItemClickListener?.onItemChildClick(
                        it,
                        item,
                        helper.layoutPosition
                    )
                }

                val spanStrikethrough = StrikethroughSpan()
                val tvOldPrice = helper.getView<TextView>(R.id.tv_old_price)
                // Only the exact string "0" blanks the old price. Any other value, including an
                // empty one, is shown after the label prefix.
                if (item?.o_price == "0") {
                    tvOldPrice.text = ""
                } else {
                    // The plain text is set first and then replaced by the styled copy built
                    // below.
                    val originalText = "原价:${"¥" + item?.o_price}"
                    tvOldPrice.text = originalText
                    val context = tvOldPrice.context
                    if (context != null) {
                        val resources = context.resources
                        if (resources != null) {
                            // The strikethrough covers the whole string. The font size comes from
                            // the dp_10 dimension in pixels rather than sp.
                            SpanUtils.with(tvOldPrice)
                                .append(StringUtils.null2Length0(originalText))
                                .setForegroundColor(Color.parseColor("#4A4A4A"))
                                .setFontSize(resources.getDimensionPixelSize(R.dimen.dp_10)).setSpans(
                                    spanStrikethrough,
                                    0,
                                    StringUtils.null2Length0(originalText).length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                .create()
                        }
                    }
                }

                // The VIP panel appears only on the selected row and only when add-ons exist.
                // Every other row hides it so that a recycled view does not keep it.
                if (item?.isSelect == true && vipList != null && vipList!!.size > 0) {
                    helper.getView<ConstraintLayout>(R.id.cl_vip).visibility = View.VISIBLE
                    val vip = getCurrentVip()
                    bindVipView(helper, vip)
                    // The switch handler moves the shared index and rebinds only this row's panel.
                    // Other rows are not refreshed here.
                    helper.getView<ImageView>(R.id.iv_switch).setOnClickListener {
                        val vipData = nextVip()
                        bindVipView(helper, vipData)
                        onItemClickListener?.onVipSelectChanged(vipSelected)
                    }
                    val ivSelect = helper.getView<ImageView>(R.id.iv_select)
                    // The icon is updated directly because the adapter is not notified. The
                    // listener then gets the new flag so the host can, for example, recompute the
                    // total with getVipPrice.
                    ivSelect.setOnClickListener {
                        vipSelected = !vipSelected
                        if (vipSelected) {
                            ivSelect.setImageResource(R.drawable.ic_circle_select)
                        } else {
                            ivSelect.setImageResource(R.drawable.ic_circle_no_select)
                        }
                        onItemClickListener?.onVipSelectChanged(vipSelected)
                    }
                } else {
                    helper.getView<ConstraintLayout>(R.id.cl_vip).visibility = View.GONE
                }

            }
            RechargeData.CommonTopUp.BANNER -> {
                val banner = helper.getView<Banner>(R.id.banner)
                // The loader casts each banner entry to String and skips empty ones, so the list
                // in item.banner is expected to hold image URLs.
                banner.setImageLoader(object : ImageLoader() {
                    override fun displayImage(context: Context, url: Any, imageView: ImageView) {
                        val image = url as String
                        if (!TextUtils.isEmpty(image)) {
                            GlideUtil.loadCenterImage(imageView, image)
                        }
                    }
                })
                // Banner taps reach the same callback as row taps but with a null view. The host
                // must tell them apart by the item.
                banner.setOnBannerListener {
                    onItemClickListener?.onItemChildClick(
                        null,
                        item,
                        helper.layoutPosition
                    )
                }
                // The loader and listener are attached before start, and update then supplies this
                // item's image list.
                banner.start()
                banner.update(item?.banner)
            }
            RechargeData.CommonTopUp.GOLD -> {
                val ivGold = helper.getView<ImageView>(R.id.iv_gold)
                when (SpHelper.getGoldConfig()) {
                    0 -> ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                    1 -> {
                        if (LoginUserService.getInstance().isMale) {
                            ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                        } else {
                            ivGold.setImageResource(R.drawable.ic_gold)
                        }
                    }
                    2 -> ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                }
                // Daily offer rows show a fixed prefix, then the gold count, then the gold unit,
                // all in one colour with no bonus split.
                SpanUtils.with(helper.getView<TextView>(R.id.tv_gold))
                    .append("每天" + item?.golds).setBold().setFontSize(18, true)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(helper.itemView.context.getString(R.string.gold))
                    .setFontSize(12, true).setForegroundColor(Color.parseColor("#333333"))
                    .create()

                val tvSend = helper.getView<TextView>(R.id.tv_send)
                // toString() turns a null content into the text "null" rather than skipping it.
                // The send line is always made visible a few lines below.
                tvSend.text = item?.content.toString()
                tvSend.setTextColor(Color.parseColor("#634319"))

                // Unlike the other row types, the price here is shown without the currency sign,
                // and a null price shows as "null".
                helper.setText(R.id.tv_money, item?.price.toString())
                tvSend.visibility = View.VISIBLE

                // content_2 serves both as this description and as the badge text checked below.
                helper.setText(R.id.tv_desc, item?.content_2.toString())
                helper.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
                    onItemClickListener?.onItemChildClick(
                        it,
                        item,
                        helper.layoutPosition
                    )
                }

                // Same badge rules as recharge rows: style 1 shows content_2 on bg_tag, style 2
                // shows an empty bg_tag2 badge, and anything else hides the tag.
                val tvTag = helper.getView<TextView>(R.id.tv_tag)
                if (item != null && (item.badgeStyle == 1 || item.badgeStyle == 2) && !TextUtils.isEmpty(item.content_2)) {
                    if (!TextUtils.isEmpty(item.content_2) && item.badgeStyle == 1) {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = item.content_2
                        tvTag.setBackgroundResource(R.drawable.bg_tag)
                    } else if (item.badgeStyle == 2) {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = ""
                        tvTag.setBackgroundResource(R.drawable.bg_tag2)
                    }
                } else {
                    tvTag.visibility = View.GONE
                }

                // Same old-price rule as recharge rows: "0" clears the line, and any other value
                // is shown struck through after the label.
                val spanStrikethrough = StrikethroughSpan()
                val oldPriceText = helper.getView<TextView>(R.id.tv_old_price)
                if (item?.o_price == "0") {
                    oldPriceText.text = ""
                } else {
                    val originalText = "原价:${"¥" + item?.o_price}"
                    oldPriceText.text = originalText
                    val context = oldPriceText.context
                    if (context != null) {
                        val resources = context.resources
                        if (resources != null) {
                            SpanUtils.with(oldPriceText)
                                .append(StringUtils.null2Length0(originalText))
                                .setForegroundColor(Color.parseColor("#4A4A4A"))
                                .setFontSize(resources.getDimensionPixelSize(R.dimen.dp_10))
                                .setSpans(
                                    spanStrikethrough,
                                    0,
                                    StringUtils.null2Length0(originalText).length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                .create()
                        }
                    }
                }
            }
            RechargeData.CommonTopUp.COUNT_DOWN -> {
                val ivGold = helper.getView<ImageView>(R.id.iv_gold)
                when (SpHelper.getGoldConfig()) {
                    0 -> ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                    1 -> {
                        if (LoginUserService.getInstance().isMale) {
                            ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                        } else {
                            ivGold.setImageResource(R.drawable.ic_gold)
                        }
                    }
                    2 -> ivGold.setImageResource(R.drawable.ic_gold_small_ndfw)
                }
                val cl = helper.getView<ConstraintLayout>(R.id.cl_root)
                cl.isSelected = item?.isSelect == true
                val tvSend = helper.getView<TextView>(R.id.tv_send)
                val tvCountDown = helper.getView<TextView>(R.id.tv_countdown)
                tvSend.visibility = View.GONE

                // The gold text follows the recharge layout rules, including the goldShowType
                // split and the trailing gold unit.
                val spanUtils = SpanUtils.with(helper.getView<TextView>(R.id.tv_gold))
                if (goldShowType == 2) {
                    spanUtils.append(item?.golds?.let { it.toInt() + item.give_golds }.toString())
                        .setBold()
                } else {
                    spanUtils.append(item?.golds.toString()).setBold()
                    tvSend.visibility = View.GONE
                    if ((item?.give_golds ?: 0) > 0) {
                        spanUtils.append("+").setFontSize(22, true).setBold()
                            .append(item?.give_golds.toString())
                            .setFontSize(22, true).setBold()
                            .setForegroundColor(Color.parseColor("#634319"))
                    }
                }
                // Falls back to an empty string so a null content never reaches the view.
                if (!TextUtils.isEmpty(item?.content)) {
                    tvSend.visibility = View.VISIBLE
                    tvSend.text = item?.content ?: ""
                }
                spanUtils.append(" ")
                    .append(helper.itemView.context.getString(R.string.gold)).setFontSize(12, true)
                tvSend.setTextColor(Color.parseColor("#634319"))
                spanUtils.create()

                // A null price becomes "¥null" through toString().
                helper.getView<TextView>(R.id.tv_money).text = "¥" + item?.price.toString()

                cl.setOnClickListener {
                    onItemClickListener?.onItemChildClick(
                        it,
                        item,
                        helper.layoutPosition
                    )
                }

                // Remaining seconds are the item's timestamp, read as epoch seconds, minus the
                // current time in seconds. For example, 1000 minus 940 gives 60. The text is set
                // once per bind, and this adapter has no timer to refresh it. A non-null item
                // needs a non-null timestamp because of the !!.
                item?.let {
                    tvCountDown.text = DateTimeUtil.convertSecondsToHMS(
                        (it.timestamp!!.toLong() - System.currentTimeMillis() / 1000).toInt()
                    )
                }

                val spanStrikethrough = StrikethroughSpan()
                val oldPriceText = helper.getView<TextView>(R.id.tv_old_price)
                if (item?.o_price == "0") {
                    oldPriceText.text = ""
                } else {
                    val originalText = "原价:${"¥" + item?.o_price}"
                    oldPriceText.text = originalText
                    val context = oldPriceText.context
                    if (context != null) {
                        val resources = context.resources
                        if (resources != null) {
                            SpanUtils.with(oldPriceText)
                                .append(StringUtils.null2Length0(originalText))
                                .setForegroundColor(Color.parseColor("#4A4A4A"))
                                .setFontSize(resources.getDimensionPixelSize(R.dimen.dp_10))
                                .setSpans(
                                    spanStrikethrough,
                                    0,
                                    StringUtils.null2Length0(originalText).length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                .create()
                        }
                    }
                }

                // Same visibility rules as the other badges, but no background is set, so the tag
                // keeps the one from the layout.
                val tvTag = helper.getView<TextView>(R.id.tv_tag)
                if (item != null && (item.badgeStyle == 1 || item.badgeStyle == 2) && !TextUtils.isEmpty(item.content_2)) {
                    if (!TextUtils.isEmpty(item.content_2) && item.badgeStyle == 1) {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = item.content_2
                    } else if (item.badgeStyle == 2) {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = ""
                    }
                } else {
                    tvTag.visibility = View.GONE
                }

                // The local cl here is the VIP panel, which shadows the root cl used above. The
                // switch and select handlers work exactly as in recharge rows.
                if (item?.isSelect == true && vipList != null && vipList!!.size > 0) {
                    val cl = helper.getView<ConstraintLayout>(R.id.cl_vip)
                    cl.visibility = View.VISIBLE
                    val vip = getCurrentVip()
                    bindVipView(helper, vip)
                    helper.getView<ImageView>(R.id.iv_switch).setOnClickListener {
                        val vipData = nextVip()
                        bindVipView(helper, vipData)
                        onItemClickListener?.onVipSelectChanged(vipSelected)
                    }
                    val ivSelect = helper.getView<ImageView>(R.id.iv_select)
                    ivSelect.setOnClickListener {
                        vipSelected = !vipSelected
                        if (vipSelected) {
                            ivSelect.setImageResource(R.drawable.ic_circle_select)
                        } else {
                            ivSelect.setImageResource(R.drawable.ic_circle_no_select)
                        }
                        onItemClickListener?.onVipSelectChanged(vipSelected)
                    }
                } else {
                    helper.getView<ConstraintLayout>(R.id.cl_vip).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the VIP panel from one add-on. With a null add-on every field shows "null" text. The
     * icon is set from the shared vipSelected, so rebinding after a switch keeps the current
     * selection.
     */
    fun bindVipView(holder: BaseViewHolder, vip: RechargeData.AddBuyTopUp?) {
        holder.setText(R.id.tv_vip_title, vip?.addBuyTitle.toString())
            .setText(R.id.tv_vip_desc, vip?.copy.toString())
        holder.setText(R.id.tv_vip_n_price, "加购特惠:${vip?.addBuyPrice.toString()}元")
            .setText(R.id.tv_renewal_tips, vip?.tips.toString())
        val oPriceText = holder.getView<TextView>(R.id.tv_vip_o_price)
        oPriceText.text = "直接购买价:${vip?.automaticDeduction.toString()}元"
        // The strikethrough bit is ORed into the existing flags. Repeated binds leave the other
        // paint flags as they were and do not stack the bit.
        holder.getView<TextView>(R.id.tv_vip_o_price).paintFlags =
            oPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        if (vipSelected) {
            ivSelect.setImageResource(R.drawable.ic_circle_select)
        } else {
            ivSelect.setImageResource(R.drawable.ic_circle_no_select)
        }
    }

    /**
     * Pairs with getVipPrice: it returns the shown add-on's id as a string only while vipSelected
     * is true and the index is in range, and "" otherwise.
     */
    fun getVipId(): String {
        if (vipSelected && vipList != null && vipList!!.size > 0 && vipIndex < vipList!!.size) return vipList!![vipIndex].id.toString()
        return ""
    }

    /**
     * Replaces any earlier listener. Passing null silences all row, banner and VIP callbacks,
     * because every call site uses a safe call.
     */
    fun setOnItemClickListener(itemClickListener: OnRechargeClickListener?) {
        onItemClickListener = itemClickListener
    }

    /**
     * onItemChildClick fires for taps on recharge, gold and count-down rows and on banners.
     * onVipSelectChanged fires after either VIP button and passes the current shared flag.
     */
    interface OnRechargeClickListener {
        fun onItemChildClick(view: View?, item: RechargeData.CommonTopUp?, position: Int)
        fun onVipSelectChanged(selected: Boolean)
    }
}
