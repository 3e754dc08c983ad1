/*
 * Binds a list of VideoShowItem rows to the item_manager_video_item layout through
 * BaseQuickAdapter, which keeps the passed list as its data.
 */
package com.priratra.module_video_show.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.module_video_show.R
import app.video.model.VideoShowItem
import java.util.ArrayList

class ManagerVideoShowListAdapter(list: ArrayList<VideoShowItem>) : BaseQuickAdapter<VideoShowItem,BaseViewHolder>(R.layout.item_manager_video_item,list){
    override fun convert(helper: BaseViewHolder, item: VideoShowItem?) {
    }

}
