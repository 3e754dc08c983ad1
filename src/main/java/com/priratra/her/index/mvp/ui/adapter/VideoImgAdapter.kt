/*
 * Shows VideoImgBean entries in a video layout or an image layout, chosen by each bean's item
 * type. Both layouts receive one rounded image in R.id.iv. Image items show their url and video
 * items show their cover. A null bean has no type, so its view is left untouched.
 */
package com.priratra.her.index.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.index.R
import com.priratra.her.index.mvp.model.entity.VideoImgBean

class VideoImgAdapter (data: MutableList<VideoImgBean>) :
    BaseMultiItemQuickAdapter<VideoImgBean, BaseViewHolder>(data){
    init {

        addItemType(VideoImgBean.TYPE_VIDEO, R.layout.item_video_layout)

        addItemType(VideoImgBean.TYPE_IMG, R.layout.item_img_layout)

    }
    override fun convert(helper: BaseViewHolder, bean: VideoImgBean?) {
        val type=bean?.itemType
        if(type==VideoImgBean.TYPE_IMG){
            GlideUtil.loadRoundImage(bean?.url,helper.getView(R.id.iv),mContext.resources.getDimension(R.dimen.dp_8).toInt())
        }else if(type==VideoImgBean.TYPE_VIDEO){
            GlideUtil.loadRoundImage(bean?.cover,helper.getView(R.id.iv),mContext.resources.getDimension(R.dimen.dp_8).toInt())
        }
    }
}
