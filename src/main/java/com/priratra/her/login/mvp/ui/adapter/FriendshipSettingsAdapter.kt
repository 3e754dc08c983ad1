/*
 * Binds friendship setting rows in a BaseQuickAdapter list: each item supplies an icon, a title
 * and a description. Its isSeting flag decides two things: whether the setting indicator image
 * shows, and which of two string resources labels the row.
 */
package com.priratra.her.login.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.login.R
import com.priratra.her.login.mvp.model.entity.FriendshipSettingItem

class FriendshipSettingsAdapter(list: ArrayList<FriendshipSettingItem?>?) :
    BaseQuickAdapter<FriendshipSettingItem?, BaseViewHolder>(R.layout.item_friends_setting, list) {
    override fun convert(helper: BaseViewHolder, item: FriendshipSettingItem?) {
        // The list type allows null entries; for one, the recycled row keeps whatever its views
        // showed before.
        if (item == null)
            return
        helper.setImageResource(R.id.iv, item.drawable)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_desc, item.desc)

        if (item.isSeting) {
            helper.getView<ImageView>(R.id.iv_setting).visibility = View.VISIBLE
            helper.setText(R.id.tv_setting, helper.itemView.context.getString(R.string.firends_seted))
        } else {
            helper.getView<ImageView>(R.id.iv_setting).visibility = View.GONE
            helper.setText(R.id.tv_setting, helper.itemView.context.getString(R.string.firends_click_set))
        }

    }
}
