/*
 * Shows a non-cancelable dialog stating the sex change result, built from the old and new sex
 * values passed in. Tapping the modify text runs the shared static handler, which opens one of two
 * verification flows on the current top activity and then navigates to that flow's page.
 */
package app.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.dialog4.ActivityDialog
import app.manager.AppManager
import router.ActivityNavigator
import com.priratra.her.expose.utils.RegisterAuthTimesUtil
import com.priratra.her.user.R

class SexChangeSuccessDialog (val oldSex: String, val newSex: String,val contextActivity: Activity)  : ActivityDialog(contextActivity) {
    init {
        setContentView(R.layout.pop_modify_sex_success_layout)
        findViewById<TextView>(R.id.tv_desc)!!.text = "已成功修改性别为“$newSex”（同时已回收赠送给${oldSex}用户的权益）"
        findViewById<TextView>(R.id.tv_modify)!!.setOnClickListener {
            onModifyClicked(
                it
            )
        }
        // Without a back-press exit, the user must tap the modify text to leave.
        setCancelable(false)
    }
    companion object{
        @JvmStatic
        fun onModifyClicked(v: View) {
            // The new-auth check picks the flow; both branches open a screen with "splash" and
            // true, then navigate by the matching page name from the UI provider.
            if (RegisterAuthTimesUtil.isGoNewAuth()) {
                ActivityNavigator.openPeopleRealAuth(
                    AppManager.instance.topActivity(),
                    "splash",
                    true
                )
                AppManager.instance.navigate(ActivityNavigator.getUiProvider().getNewAuthPage().name)
            } else {
                ActivityNavigator.openGirlUploadPhoto(AppManager.instance.topActivity(), 2,"splash",true)
                AppManager.instance.navigate(ActivityNavigator.getUiProvider().getOldAuthPage().name)
            }
        }
    }
}
