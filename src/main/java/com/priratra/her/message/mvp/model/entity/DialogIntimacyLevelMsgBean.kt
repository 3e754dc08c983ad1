/*
 * Mutable holder for an intimacy level dialog message: its texts, a type code, both users' ids and
 * avatars, and a list of gift AwardItem entries, all nullable and null by default.
 */
package com.priratra.her.message.mvp.model.entity

class DialogIntimacyLevelMsgBean {

    var title: String? = null
    var btnTitle: String? = null
    var subTitle:String? = null
    var type: Int? = null
    var fromUserId: String? = null
    var fromAvatar: String? = null
    var fromNickName: String? = null
    var toUserId: String? = null

    var toAvatar: String? = null
    var items: List<AwardItem>? = null


    /**
     * Declared inner, so each AwardItem instance belongs to an outer bean instance.
     */
    inner class AwardItem {

        var giftId: String? = null
        var giftName: String? = null
        var giftUrl: String? = null
        var giftGold: Long? = null


    }

}
