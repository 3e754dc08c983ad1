/*
 * Retention dialog shown when a user backs out of a video-card purchase, sized to 80% of screen
 * width. It reports the user's choice through onResult as a (cancel, confirm) pair. The close icon
 * runs onConfirmClick, which may store the opt-out time, reports (false, true), optionally
 * launches the fast-pay route when fastPay is set, then dismisses. The pay button runs
 * onCancelClick, which dismisses and reports (true, false).
 */
package app.popup

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.config.PrefsStore
import util.DensityUtil
import prefs.VideoVipPrefKeys
import router.ActivityNavigator
import com.blankj.utilcode.util.SpanUtils
import com.priratra.her.user.R

class VideoRetentionDialog(val activity: Activity, meat: Int?, type: String?) : Dialog(activity, R.style.dialog) {
    var fastPay= false
    /**
     * fastPay is assigned after the primary init block has already built the views; it is read
     * only when the close icon is tapped.
     */
    constructor(context: Activity,meat: Int?,type: String?, fastPay: Boolean) : this(context,meat,type){
        this.fastPay=fastPay
    }
    /**
     * Set by the caller before a click; if null, clicks only dismiss the dialog (plus fast-pay or
     * the time write).
     */
    var onResult: ((cancel: Boolean, confirm: Boolean) ->Unit)?=null
    init {
        val rootView = LayoutInflater.from(activity).inflate(R.layout.pop_buy_video_retentaion_layout, null)
        setContentView(rootView)
        setupWindow()
        val checkbox = rootView.findViewById<CheckBox>(R.id.cb)!!
        val ivClose = rootView.findViewById<ImageView>(R.id.iv_close)!!
        val button = rootView.findViewById<Button>(R.id.bt_pay)!!
        val textView = rootView.findViewById<TextView>(R.id.tv_desc)
        // The close icon is wired to onConfirmClick, so closing counts as confirm in onResult.
        ivClose.setOnClickListener { VideoRetentionDialog.onConfirmClick(
            checkbox,
            this,
            it
        ) }
        // The amount is meat times 6, so meat 5 shows 30 in red, then a grey trailing phrase.
        SpanUtils.with(textView)
            .append("每天领价值${meat?.times(6)}元视频卡")
            .setForegroundColor(Color.parseColor("#F0353B"))
                .append("，确定不需要吗？")
                .setForegroundColor(Color.parseColor("#999999"))
            .create()

        // The pay button reports cancel = true through onCancelClick.
        button.setOnClickListener {
            VideoRetentionDialog.onCancelClick(this, it)
        }
    }
    /**
     * Must run after setContentView so the window exists; a 1080 px wide screen gives a 864 px
     * dialog width.
     */
    fun setupWindow() {
        val window = window
        activity.windowManager
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        lp?.width = (DensityUtil.getScreenWidth(activity)*0.8).toInt()
        window?.attributes = lp
    }

    companion object{
        @JvmStatic
        fun onConfirmClick(checkbox: CheckBox, view: VideoRetentionDialog, v: View) {
            // When the box is checked, the current time is stored under LAST_OPERATED_CARD_TIME.
            if(checkbox.isChecked)PrefsStore.putLong(
                view.activity,
                VideoVipPrefKeys.LAST_OPERATED_CARD_TIME,
                System.currentTimeMillis()
            )
            // Reported before dismiss, so the callback runs while the dialog is still showing.
            view.onResult?.invoke(false,true)
            if(view.fastPay){
                ActivityNavigator.openDialogActivityNoShow(view.activity,"/user/fast_pay",null,null, true)
            }
            view.dismiss()
        }
        @JvmStatic
        fun onCancelClick(view: VideoRetentionDialog, v: View) {
            // Here dismiss happens first, then the callback receives (true, false).
            view.dismiss()
            view. onResult?.invoke(true,false)
        }
    }
}
