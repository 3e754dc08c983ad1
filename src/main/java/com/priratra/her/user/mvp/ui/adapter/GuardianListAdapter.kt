/*
 * Shows a list of guardian relationships, one row per item, each with an avatar, a name, a
 * duration line and an intimacy value, plus an optional animated avatar frame. The frame URL is
 * read from shared preferences once, and convert() stores it as the SVGA view's tag. Both
 * asynchronous load callbacks check that tag before drawing, so a recycled row shows no stale
 * frame. Attach and detach hooks, plus the holder's starSvga/stopSVGA methods, start and stop the
 * animation as rows enter and leave the window.
 */
package com.priratra.her.user.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import app.chat.guard.SvgaLoader
import svga.AvatarFrameData
import com.opensource.svgaplayer.SVGADrawable
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ItemGuardianLayoutBinding
import com.priratra.her.user.mvp.model.entity.UserGuardList
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.util.ArrayList

class GuardianListAdapter(var show: Boolean, data: ArrayList<UserGuardList.UserGuardItem?>?) : BaseQuickAdapter<UserGuardList.UserGuardItem, GuardianListAdapter.GuardianViewHolder>(
        R.layout.item_guardian_layout, data) {
    /**
     * Read once when the adapter is created, so a later change to the login user's sex is not
     * reflected; it only picks which wording the description uses.
     */
    private val isLoginUserMale = LoginUserService.getInstance().sex == 1
    /**
     * Also read only once; convert() shows a frame only when this is non-empty.
     */
    private var avatarFrameUrl = SPUtils.getInstance().getString("sp_guard_avatar_frame")
    override fun onViewAttachedToWindow(holder: GuardianViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts playback when a row scrolls back into view, so a frame stopped on detach
        // resumes without reparsing.
        holder.binding?.svga?.startAnimation()
    }

    override fun onViewDetachedFromWindow(holder: GuardianViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // stopAnimation is only called when isAnimating() reports true.
        if (holder.binding?.svga?.isAnimating() == true) {
            holder.binding?.svga?.stopAnimation()
        }
    }

    /**
     * Each bind sets either the frame tag (valid frame URL and the item not timed out) or clears
     * it. This keeps a recycled holder from keeping the previous row's tag.
     */
    override fun convert(helper: GuardianViewHolder, item: UserGuardList.UserGuardItem?) {
        if (helper.binding?.ivHead != null) {
            GlideUtil.loadCircleImage(item?.avatar.toString(), helper.binding?.ivHead!!)
        }
        helper.binding?.tvName?.text = item?.nickname?.toString() ?: ""
        if (isLoginUserMale) {
            // A timed-out item shows only beforeDays; otherwise guardDays and exportGuardDays are
            // shown.
            if (item != null && item.isIsTimeout) {
                helper.binding?.tvDesc?.text = "曾经守护过" + item.beforeDays + "天(守护已过期)"
            } else helper.binding?.tvDesc?.text = "已守护她" + item?.guardDays + "天，" + item?.exportGuardDays + "天后到期"
        } else {
            if (item != null && item.isIsTimeout) {
                helper.binding?.tvDesc?.text = "曾经守护你" + item.beforeDays + "天(守护已过期)"
            } else helper.binding?.tvDesc?.text = "已守护你" + item?.guardDays + "天，" + item?.exportGuardDays + "天后到期"
        }
        helper.binding?.tvIntimacy?.text = "亲密度：" + item?.intimacy + "°C"
        // Registers clicks on these children with the adapter's child-click listener instead of
        // handling them here.
        helper.addOnClickListener(R.id.tv_chat, R.id.svga)
        if (!TextUtils.isEmpty(avatarFrameUrl) && item != null && !item.isIsTimeout) {
            // The tag is set even when show is false, so starSvga() can still load the frame later
            // from it.
            helper.binding?.svga?.tag = avatarFrameUrl
            if (show) {
                SvgaLoader.getInstance().loadWithCache(avatarFrameUrl, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The row may have been rebound to another item or cleared before parsing
                        // finished. A tag mismatch then drops this result.
                        if (helper.binding?.svga?.tag != avatarFrameUrl) return
                        val avatarFrameData = AvatarFrameData()
                        val drawable = SVGADrawable(videoItem, avatarFrameData)
                        helper.binding?.svga?.setImageDrawable(drawable)
                        helper.binding?.svga?.loops = 0
                        helper.binding?.svga?.startAnimation()
                    }

                    override fun onError() {}
                })
            }
        } else {
            // Clearing the tag also makes any pending load callback for this view return early.
            helper.binding?.svga?.stopAnimation()
            helper.binding?.svga?.clear()
            helper.binding?.svga?.tag = null
        }
    }

    inner class GuardianViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: ItemGuardianLayoutBinding? = null
        /**
         * Reloads the frame from the tag left by convert(). A row whose tag was cleared, or that
         * never got one, stays blank.
         */
        fun starSvga() {
            if (binding?.svga != null) {
                if (binding?.svga?.tag != null) {
                    // the avatar frame URL is kept as the view's tag by convert()
                    val url = binding?.svga?.tag as? String
                    if (url != null && !TextUtils.isEmpty(url)) {
                        SvgaLoader.getInstance().loadWithCache(url, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                if (binding?.svga?.tag != url) return
                                val avatarFrameData = AvatarFrameData()
                                val drawable = SVGADrawable(videoItem, avatarFrameData)
                                binding?.svga?.setImageDrawable(drawable)
                                binding?.svga?.loops = 0
                                binding?.svga?.startAnimation()
                            }

                            override fun onError() {}
                        })
                    }
                }
            }
        }

        /**
         * The tag is left in place, so a later starSvga() call can load the same frame again.
         */
        fun stopSVGA() {
            if (binding?.svga != null) {
                binding?. svga?.stopAnimation()
                binding?.svga?.clear()
            }
        }

        init {
            binding = ItemGuardianLayoutBinding.bind(itemView)
        }
    }
}
