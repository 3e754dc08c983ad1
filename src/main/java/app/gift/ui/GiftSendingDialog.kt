/*
 * Dialog showing one gift's image, name and price, with cancel and ok text views handed to the
 * caller to wire up. The constructor inflates the layout, sets it as content, then applies
 * adjustWindow.
 */
package app.gift.ui

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import app.dialog4.ActivityDialog
import app.util2.DensityUtil2
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.message.databinding.DialogSendingGiftLayoutBinding

class GiftSendingDialog(contextActivity: Activity) : ActivityDialog(contextActivity) {
    private val binding = DialogSendingGiftLayoutBinding.inflate(LayoutInflater.from(contextActivity))

    init {
        setContentView(binding.root)
        adjustWindow()
    }

    fun getCancelView(): TextView {
        return binding.tvCancel
    }

    fun getOkView(): TextView {
        return binding.tvOk
    }

    fun showGift(imageUrl: String?, name: String?, price: String) {
        // Kotlin's toString on null gives the text "null", so a missing URL or name is passed on
        // as that string.
        GlideUtil.load(binding.ivImg, imageUrl.toString())
        binding.tvName.text = name.toString()
        binding.tvPrice.text = price
    }

    override fun adjustWindow() {
        super.adjustWindow()
        val window = window
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        if (lp != null) {
            //View的宽度以屏幕宽度的78%显示
            lp.width = (DensityUtil2.getScreenWidth(activity) * 0.78).toInt()
        }
        window?.setAttributes(lp)
    }
}
