/*
 * Shows a two-button popup on the given activity, and a null activity shows nothing. Confirm only
 * dismisses the popup. Cancel dismisses it, opens the phone login screen and constructs a
 * LoginTipPopup. navigateToLogin does the same two steps without asking, in the reverse order.
 */
package app.login.tip

import android.graphics.Typeface
import listener.SingleClickListener
import router.ActivityNavigator
import com.priratra.her.commonres.popup.MessagePopup
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.login.R

class ExitPopupHelper {

    companion object {
        fun showExitPopup(activity: YiQiBaseActivity<*>?) {
            activity ?: return
            val exitPopup = MessagePopup(activity)
            exitPopup.titleView.text = activity.getString(R.string.exit_register)
            exitPopup.messageView.text = activity.getString(R.string.exit_register_go_login_view)
            exitPopup.confirmButton.text = activity.getString(R.string.resume_register)
            exitPopup.confirmButton.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    exitPopup.dismiss()
                }
            })
            exitPopup.cancelButton.text = activity.getString(R.string.exit)
            exitPopup.cancelButton.setTypeface(null, Typeface.NORMAL)
            // The cancel button receives a stroked background and a normal-weight style here, so
            // it differs visually from the confirm button.
            exitPopup.cancelButton.background = activity.getDrawable(R.drawable.bg_stoke_cl9)
            exitPopup.cancelButton.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    exitPopup.dismiss()
                    ActivityNavigator.openPhoneLogin(activity)
                    LoginTipPopup(activity)
                }
            })
            exitPopup.showPopupWindow()
        }

        fun navigateToLogin(activity: YiQiBaseActivity<*>) {
            LoginTipPopup(activity)
            ActivityNavigator.openPhoneLogin(activity)
        }

    }

}
