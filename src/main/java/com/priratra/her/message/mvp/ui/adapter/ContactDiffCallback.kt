/*
 * Compares recent-conversation entries for a list differ. Entries are the same item when their ids
 * match, and their contents are the same when avatar URL, title, unread count and online flag all
 * match. For a changed pair it builds a Bundle holding only the fields that differ, so a row can
 * be updated in part instead of rebound.
 */
package com.priratra.her.message.mvp.ui.adapter

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo

class ContactDiffCallback: DiffUtil.ItemCallback<V2ConversationInfo>() {

    /**
     * The differ calls this only when ids match but contents differ. For example, if only unRead
     * goes from 2 to 5, the Bundle holds just "unRead"=5.
     */
    override fun getChangePayload(oldItem: V2ConversationInfo, newItem: V2ConversationInfo): Any? {
        val diffBundle = Bundle()

        if (oldItem.faceUrl != newItem.faceUrl) {
            diffBundle.putString("faceUrl", newItem.faceUrl)
        }

        if (oldItem.title != newItem.title) {
            diffBundle.putString("title", newItem.title)
        }

        if (oldItem.unRead != newItem.unRead) {
            diffBundle.putLong("unRead", newItem.unRead)
        }

        if (oldItem.isOnLine != newItem.isOnLine) {
            diffBundle.putBoolean("online", newItem.isOnLine)
        }

        // Returning null means there is no partial payload, and the row gets a full rebind.
        return if (diffBundle.isEmpty) null else diffBundle
    }

    override fun areContentsTheSame(
        oldItem: V2ConversationInfo,
        newItem: V2ConversationInfo
    ): Boolean {
        return oldItem.faceUrl == newItem.faceUrl && oldItem.title == newItem.title &&
                oldItem.unRead == newItem.unRead && oldItem.isOnLine == newItem.isOnLine
    }

    override fun areItemsTheSame(
        oldItem: V2ConversationInfo,
        newItem: V2ConversationInfo
    ): Boolean {
        return oldItem.id == newItem.id
    }

}
