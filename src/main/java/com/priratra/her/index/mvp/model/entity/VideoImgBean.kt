/*
 * Holds a media entry's url and optional cover; a non-empty cover makes it a video item, otherwise
 * an image item.
 */
package com.priratra.her.index.mvp.model.entity

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

public data class VideoImgBean(val url:String?,val cover:String?) :MultiItemEntity{

    companion object{
        const val  TYPE_VIDEO=1
        const val  TYPE_IMG=2
    }

    override fun getItemType():Int{
        return if (TextUtils.isEmpty(cover)) TYPE_IMG else TYPE_VIDEO
    }

}
