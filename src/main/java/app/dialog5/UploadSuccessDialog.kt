/*
 * Shows a centered confirmation dialog over a host activity that the user cannot cancel. Its two
 * controls both dismiss the dialog and then finish that activity. The main button first calls
 * ActivityNavigator.openPublicAccount.
 */
package app.dialog5

import android.view.Gravity
import android.view.LayoutInflater
import app.dialog4.ActivityDialog
import router.ActivityNavigator
import app.util2.DensityUtil2
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.module_video_show.databinding.DialogUploadSuccessLayoutBinding

class UploadSuccessDialog(activity: YiQiBaseActivity<*>) : ActivityDialog(activity) {

    /**
     * A nullable copy of the constructor argument. The click handlers read it to finish the host.
     */
    val activity: YiQiBaseActivity<*>? = activity
    private var binding = DialogUploadSuccessLayoutBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        // Back and outside touches cannot close the dialog, so the two listeners below are the
        // only way out.
        setCancelable(false)
        adjustWindow()

        binding.button.setOnClickListener {
            ActivityNavigator.openPublicAccount(context)
            dismiss()
            // Finishing after dismiss means that leaving the dialog also closes the screen beneath
            // it.
            activity?.finish()
        }

        binding.cancelText.setOnClickListener {
            dismiss()
            activity?.finish()
        }
    }

    // Centered, 78% of the screen width
    override fun adjustWindow() {
        super.adjustWindow()
        val window = getWindow()
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        // toInt truncates, so a 1080 px wide screen gives 842.4 and then 842 px.
        attributes?.width = (DensityUtil2.getScreenWidth(super.activity) * 0.78).toInt()
        window?.setAttributes(attributes)
    }

}
