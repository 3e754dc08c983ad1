/*
 * Displays recent conversations held by an AsyncListDiffer, which owns the current list and diffs
 * new lists with ContactDiffCallback. Every count, id and bind reads differ.currentList. A change
 * that carries a payload Bundle is patched through bindPayload; otherwise the row is fully bound
 * with the click listener. Each row is sized to itemWidth when inflated, and items get stable ids
 * from the hash of their id.
 */
package com.priratra.her.message.mvp.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priratra.her.message.databinding.ItemRecentlyContactLayoutBinding
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo

class RecentlyContactAdapter() :
    RecyclerView.Adapter<ContactViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Public so callers can submit new lists to it, since the adapter keeps no list of its own.
     */
    var differ: AsyncListDiffer<V2ConversationInfo>
    /**
     * Read only when a row is inflated, so it must be set before rows are created; rows that
     * already exist keep their old width.
     */
    var itemWidth: Int = 0

    init {
        // This call runs before differ is assigned, and it is safe because the override below only
        // calls super.
        setHasStableIds(true)
        val diffCallback: DiffUtil.ItemCallback<V2ConversationInfo> = ContactDiffCallback()
        differ = AsyncListDiffer(this, diffCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val viewBinding: ItemRecentlyContactLayoutBinding =
            ItemRecentlyContactLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // Replaces the layout's own width with itemWidth and keeps the inflated height.
        viewBinding.root.layoutParams = viewBinding.root.layoutParams.apply { width = itemWidth }
        return ContactViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: ContactViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payload, the base class falls through to the two-argument overload, which does a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is applied, and it must be the Bundle produced by the diff
            // callback.
            val payload = payloads[0] as Bundle
            val item = differ.currentList[position]
            holder.bindPayload(item, payload)
        }
    }

    override fun onBindViewHolder(
        holder: ContactViewHolder, position: Int
    ) {
        holder.bind(differ.currentList[position], onItemClickListener)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the conversation id, so two ids with the same hash would share a
        // stable id.
        return differ.currentList[position].id.hashCode().toLong()
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // Ignores the argument and always turns stable ids on, so no caller can switch them off.
        super.setHasStableIds(true)
    }

    fun setOnItemClickListener(onItemClickListener: RecentlyContactAdapter.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int, item: V2ConversationInfo)
    }
}
