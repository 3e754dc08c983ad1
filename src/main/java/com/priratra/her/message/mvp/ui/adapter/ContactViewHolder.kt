/*
 * Holds one recent-contact row and fills it in one of two ways: fully from a conversation item, or
 * in part from a payload Bundle whose keys match those built by ContactDiffCallback. A click
 * reports the row's adapter position and the bound item to the listener passed in at bind time.
 */
package com.priratra.her.message.mvp.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.message.R
import com.priratra.her.message.databinding.ItemRecentlyContactLayoutBinding
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo

class ContactViewHolder(val binding: ItemRecentlyContactLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: V2ConversationInfo,
        listener: RecentlyContactAdapter.OnItemClickListener?
    ) {
        // adapterPosition is read when the click happens, not at bind time, so it reflects any
        // moves since the row was bound.
        itemView.setOnClickListener {
            listener?.onItemClick(
                adapterPosition,
                item
            )
        }
        // A null avatar URL is passed as an empty string, and the corner radius comes from the
        // dp_10 dimension.
        GlideUtil.loadRoundImage(
            item.faceUrl ?: "", binding.headImage,
            binding.headImage.context.getResources()
                .getDimensionPixelSize(R.dimen.dp_10)
        )
        binding.nameText.text = item.title ?: ""
        // The badge is hidden when the count is zero or less and shows the count otherwise, so an
        // unRead of 3 shows "3".
        binding.unreadText.visibility =
            if (item.unRead > 0) View.VISIBLE else View.GONE
        binding.unreadText.text = "${item.unRead}"
    }

    fun bindPayload(item: V2ConversationInfo, payload: Bundle) {
        // Each key updates only its own view, and any key not matched below leaves the row as it
        // is.
        payload.keySet().forEach {
            when (it) {
                "title" -> {
                    binding.nameText.text = payload.getString(it)
                }

                "unRead" -> {
                    // The count is stored as a Long in the Bundle and narrowed to Int for both the
                    // visibility check and the text.
                    val unRead = payload.getLong(it)
                    binding.unreadText.visibility =
                        if (unRead.toInt() > 0) View.VISIBLE else View.GONE
                    binding.unreadText.text = "${unRead.toInt()}"
                }

                "faceUrl" -> {
                    val faceUrl = payload.getString(it)
                    GlideUtil.loadRoundImage(
                        faceUrl ?: "", binding.headImage,
                        binding.headImage.context.getResources()
                            .getDimensionPixelSize(R.dimen.dp_10)
                    )
                }
            }
        }
    }
}
