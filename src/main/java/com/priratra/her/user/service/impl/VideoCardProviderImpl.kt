/*
 * Routed provider that, when asked to show a card, either puts up a VideoRetentionDialog or
 * finishes the calling activity. showCard passes straight through showCardImpl into showExitPop,
 * and init does nothing. The dialog field is the shared state: showExitPop fills it, and hideCard
 * dismisses and clears it.
 */
package com.priratra.her.user.service.impl

import android.app.Activity
import android.content.Context
import android.view.View

import app.config.PrefsStore
import app.popup.VideoRetentionDialog
import router.ActivityNavigator

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseApplication
import com.priratra.her.commonsdk.utils.DataTimeUtils
import com.priratra.her.expose.router.provider.VideoCardProvider

import prefs.VideoVipPrefKeys

import org.simple.eventbus.EventBus

import java.lang.ref.WeakReference
import java.util.TimeZone

@Route(path = "/user/provider_video_card")
class VideoCardProviderImpl : VideoCardProvider {

    /**
     * Holds the retention dialog created by showExitPop, or null after hideCard has run.
     */
    private var dialog: VideoRetentionDialog? = null

    override fun init(context: Context) {
    }

    override fun showCard(
        context: WeakReference<Activity>?,
        type: Int,
        listener: View.OnClickListener?,
        intoVideo: Boolean
    ) {
        showCardImpl(context, type, listener, intoVideo)
    }

    override fun hideCard() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = null
    }

    /**
     * Returns true when a retention dialog is showing after the call and false otherwise; with
     * pass set, each finishing path first opens /user/fast_pay through ActivityNavigator.
     */
    fun showExitPop(activity: WeakReference<Activity>?, from: Int = 0, clickListener: View.OnClickListener?, pass: Boolean = false): Boolean {
        if (activity == null) {
            return false
        }
        // If a dialog is already up, a repeated request finishes the activity instead of stacking
        // a second dialog.
        if (dialog?.isShowing == true) {
            activity.get()?.let {
                if (pass) {
                    ActivityNavigator.openDialogActivityNoShow(BaseApplication.app, "/user/fast_pay", null, null, true)
                }
                it.finish()
            }
            return true
        }
        if (activity.get() == null) {
            activity.get()?.let {
                if (pass) {
                    ActivityNavigator.openDialogActivityNoShow(BaseApplication.app, "/user/fast_pay", null, null, true)
                }
                it.finish()
            }
            return false
        }
        val lastShowTime: Long? = PrefsStore.getLong(activity.get(),VideoVipPrefKeys.lastShowTime)
        // The stored last-show time is compared with now in the device's default time zone, so a
        // stored time from this morning and a request this evening count as the same day and skip
        // the dialog.
        val isSameDay = DataTimeUtils.isSameDay(lastShowTime!!, System.currentTimeMillis(), TimeZone.getDefault())
        if (isSameDay) {
            activity.get()?.let {
                if (pass) {
                    ActivityNavigator.openDialogActivityNoShow(BaseApplication.app, "/user/fast_pay", null, null, true)
                }
                it.finish()
            }
            return false
        }
        dialog = VideoRetentionDialog(activity.get()!!, from, "", pass)
        // confirmClose calls the caller's listener with a null view, and closeCurPage posts false
        // on EVENT_BUY_VIDEO_CARD_DIALOG and then finishes the activity.
        dialog?.onResult = { confirmClose, closeCurPage ->
            run {
                if (confirmClose) {
                    clickListener?.onClick(null)
                }
                if (closeCurPage) {
                    EventBus.getDefault().post(false, "EVENT_BUY_VIDEO_CARD_DIALOG")
                    activity.get()?.finish()
                }
            }
        }
        dialog?.show()
        return true
    }

    fun showCardImpl(
        context: WeakReference<Activity>?,
        type: Int,
        listener: View.OnClickListener?,
        intoVideo: Boolean
    ) {
        showExitPop(context, type, listener, intoVideo)
    }
}
