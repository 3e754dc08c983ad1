/*
 * Holds one video profile entry as nullable fields and exposes it as a pager item that always
 * reports fragment type 1.
 */
package com.priratra.her.commonres.bean

import app.pager.api.PagerItem
import java.util.UUID

/**
 * Because random defaults to a new UUID and is a constructor property, two beans built from
 * identical other fields still differ under the generated equals and hashCode.
 */
data class ManVideoSourceBean(
        var avatarFrame: DressUp? = null,
        val age: Int? = null,
        val avatar: String? = null,
        val city: String? = null,
        var followStatus: Boolean? = null,//是否关注
        val height: Int? = null,
        val labelText: String? = null,
        var likeStatus: Boolean? = null,
        val nickname: String? = null,
        val online: Boolean? = null,
        val price: Int? = null,
        val userId: String? = null,
        val video: String? = null,
        val videoCover: String? = null,
        val videoShowId: String? = null,
        val random: String = UUID.randomUUID().toString(),
        var isLike:Int? = null,
        var isLikeNum:Int? = null,
        val disLikeNum: Int? = null,
        val flashChatStatus: Int? = null,
): PagerItem() {
    override fun getFragmentType(): Int {
        return 1
    }
}
