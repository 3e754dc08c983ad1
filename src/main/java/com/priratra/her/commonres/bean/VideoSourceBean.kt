/*
 * Holds one user's short-video card (media URLs, counts, audit and like state) as a pager item.
 * Equality and hashing use only videoShowId, so copies with changed counts or like state still
 * match.
 */
package com.priratra.her.commonres.bean

import app.pager.api.PagerItem
import java.util.UUID

/**
 * Because equals and hashCode are declared below, the data class uses them instead of comparing
 * every property.
 */
data class VideoSourceBean(
        var avatarFrame: DressUp? = null, //头像框，有可能为空
        val auditStatus: Int? = 0,// 视频状态
        val auditVideoCoverUrl: String? = null,//审核视频封面url
        val auditVideoUrl: String? = null,//审核视频的url
        val avatar: String? = null,//头像url
        val callNum: String? = null,//通话量
        val chatUpNum: String? = null,//被聊起人数
        val followNum: String? = null,//关注人数
        val giftNum: String? = null,//礼物数量
        val height: Int? = null,//身高，可能为空
        val imCommentNum: String? = null,//评论人数
        var isDefaultCard: String? = null, //是否是默认卡片
        val likeNum: String? = null,//点赞人数
        val nickname: String? = null,//昵称
        val userId: String? = null,//用户id
        val video: String? = null,//短视频url
        val videoCover: String? = null,//封面url
        val videoShowId: Int? = null,//主键id

        var isLike: Int? = null, // 是否点赞

        val isLikeNum: Int? = null,

        // 被点踩数量
        val disLikeNum: Int? = null,

        val random: String = UUID.randomUUID().toString(), // 随机数

        ) : PagerItem() {

    /**
     * Every instance reports the same type, 1.
     */
    override fun getFragmentType(): Int = 1

    override fun equals(other: Any?): Boolean {
        return if (other != null && other is VideoSourceBean) {
            // Two beans whose videoShowId are both null count as equal.
            videoShowId == other.videoShowId
        } else
            false
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, matching equals, which treats all null-id beans as equal.
        return videoShowId?.hashCode() ?: 0
    }
}
