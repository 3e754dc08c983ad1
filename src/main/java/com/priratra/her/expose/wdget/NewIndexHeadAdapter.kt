/*
 * Binds a header list of NewIndexTopBean items into one of two layouts: a single image, or a
 * video-match card with an avatar and three circular cover thumbnails. convert builds a view
 * binding from the holder's view type, and loads images through GlideUtil. For video items, it
 * reads three covers starting at the adapter-wide videoCoverIndex and then advances that index, so
 * each later bind shows the list shifted by one. getCoverUrl maps indices past the end of the
 * cover list back toward its start. The layouts registered in init use the same type constants
 * that createBinding switches on, so the two must stay in step.
 */
package com.priratra.her.expose.wdget

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.expose.R
import com.priratra.her.expose.databinding.ItemIndexHeadImgBinding
import com.priratra.her.expose.databinding.ItemIndexHeadVideoMatchBinding
import com.priratra.her.expose.model.NewIndexTopBean

class NewIndexHeadAdapter(
    list: List<NewIndexTopBean>?,
    private val onItemClick: ((position: Int) -> Unit?)?,
    private val onAction: (() -> Unit?)?
) : BaseMultiItemQuickAdapter<NewIndexTopBean, BaseViewHolder>(list) {

    companion object {
        const val TYPE_IMG = 0
        const val TYPE_VIDEO = 1
    }

    /**
     * Shared by every video item this adapter binds, so binding one row moves the starting cover
     * for the next row or rebind too.
     */
    var videoCoverIndex = 0

    override fun convert(helper: BaseViewHolder, bean: NewIndexTopBean?) {
        // Despite the name, this is the item view type (TYPE_IMG or TYPE_VIDEO), and it picks both
        // the binding class and the branch below.
        val position = helper.itemViewType
        var binding: ViewBinding? = null
        val view = helper.itemView
        binding = createBinding(position, view)
        when (position) {
            0 -> if (binding is ItemIndexHeadImgBinding) {
                GlideUtil.load(
                    binding.secondImage,
                    bean?.img.toString()
                )
            }
            // Any exception from binding or image loading here is caught and printed, so a bad
            // item does not crash the list.
            1 -> try {
                if (binding is ItemIndexHeadVideoMatchBinding) {
                    GlideUtil.load(
                        binding.avatarImage,
                        bean?.img.toString()
                    )
                    // With no cover list, the bind stops after the avatar, without advancing the
                    // index or calling onItemClick.
                    if (bean?.videoCover == null) return
                    // Restarts the rotation once the index runs off the end; with three covers, an
                    // index of 3 goes back to 0.
                    if (videoCoverIndex > bean.videoCover!!.size - 1) {
                        videoCoverIndex = 0
                    }
                    GlideUtil.loadCircleImage(
                        getCoverUrl(videoCoverIndex, bean.videoCover).toString(),
                        binding.headImage1
                    )
                    GlideUtil.loadCircleImage(
                        getCoverUrl(videoCoverIndex + 1, bean.videoCover).toString(),
                        binding.headImage2
                    )
                    GlideUtil.loadCircleImage(
                        getCoverUrl(
                            videoCoverIndex + 2,
                            bean.videoCover
                        ).toString(), binding.headImage3
                    )
                    // Shift the shown covers by one on every bind
                    videoCoverIndex++
                    onItemClick?.invoke(helper.absoluteAdapterPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Returns null for a null or empty list, and also when the computed index still falls outside
     * the list, because the IndexOutOfBounds exception is caught and cover stays null.
     */
    private fun getCoverUrl(index: Int, videoCover: ArrayList<String>?): String? {
        var cover: String? = null
        try {
            if (videoCover == null || videoCover.size <= 0) {
                return null
            }
            // An index past the end becomes its offset from videoCoverIndex; with four covers and
            // videoCoverIndex 3, the indices 3, 4 and 5 read covers 3, 1 and 2.
            cover = if (index > videoCover.size - 1) {
                videoCover.get(index - videoCoverIndex)
            } else {
                videoCover.get(index)
            }
            StringUtils.null2Length0(cover)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return cover
    }

    /**
     * Throws for any view type other than the two registered in init.
     */
    private fun createBinding(viewType: Int, view: View): ViewBinding {
        val binding: ViewBinding
        when (viewType) {
            TYPE_IMG -> binding = ItemIndexHeadImgBinding.bind(view)
            TYPE_VIDEO -> binding = ItemIndexHeadVideoMatchBinding.bind(view)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
        return binding
    }

    init {

        addItemType(TYPE_IMG, R.layout.item_index_head_img)
        addItemType(TYPE_VIDEO, R.layout.item_index_head_video_match)

    }

}
