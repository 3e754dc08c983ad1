/*
 * Shows gift entries and a "more" entry in one list, picking the layout from each entity's item
 * type. Type 0 binds a GiftItem's image, title and price, while type 1 only gets a click. Clicks
 * go to callbacks set through the two setters, and while a callback is null its click does
 * nothing.
 */
package com.priratra.her.message.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.expose.model.gift.GiftItem
import com.priratra.her.message.R

class EvaluationGiftAdapter(list: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list){
    private var itemClickCallback: ((GiftItem)->Unit)? = null
    private var moreClickCallback: (()->Unit)? = null
    init {
        // These type codes must match the item type each entity reports, or the row falls outside
        // both branches of convert.
        addItemType(0, R.layout.item_evaluation_gift_layout)
        addItemType(1, R.layout.item_evaluation_gift_more_layout)
    }
    fun setItemClickCallback(itemClickCallback: ((GiftItem) -> Unit)?){
        this.itemClickCallback = itemClickCallback
    }
    fun setMoreClickCallback(moreClickCallback: (() -> Unit)?){
        this.moreClickCallback = moreClickCallback
    }
    override fun convert(helper: BaseViewHolder, entity: MultiItemEntity?) {
        when(helper.itemViewType){
            0->{
                // A type 0 entity that is not a GiftItem is left unbound and gets no click
                // listener.
                if (entity is GiftItem){
                    val iv = helper.getView<ImageView>(R.id.iv)
                    GlideUtil.load(iv, entity.img)
                    helper.setText(R.id.tv_title,"${entity.title}")
                        .setText(R.id.tv_gold,"${entity.price}")
                    // The listener is set again on every bind, which replaces the one left on a
                    // recycled row from its previous item.
                    helper.itemView.setOnClickListener {
                        itemClickCallback?.invoke(entity)
                    }
                }
            }
            1->{
                // The callback is read when the click happens, so one set after binding still
                // takes effect.
                helper.itemView.setOnClickListener {
                    moreClickCallback?.invoke()
                }
            }
        }
    }

}
