/*
 * Holds the current intimacy value and a list of level awards; each ListBean pairs a level
 * threshold and title with gift items typed as DialogIntimacyLevelMsgBean.AwardItem.
 */
package com.priratra.her.message.mvp.model.entity

class IntimacyLevelAward {
    var intimacy = 0f
    var list: ArrayList<ListBean>? = null

    class ListBean {
        var id: String? = null
        /**
         * IntimacyActivity counts a level as unlocked once intimacy reaches this value.
         */
        var intimacyLevel = 0
        var awardTitle: String? = null
        var items: List<DialogIntimacyLevelMsgBean.AwardItem>? = null

        class ItemsBean {
            var giftId: String? = null
            var giftName: String? = null
            var giftUrl: String? = null
            var giftGold: String? = null
        }
    }
}
