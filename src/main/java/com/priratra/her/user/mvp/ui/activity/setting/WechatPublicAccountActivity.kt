/*
 * Shows a QR code for a public account and lets the user save the image. On init, the user's
 * gender picks which code is asked for (1 for male, 2 otherwise) and which description text is
 * shown. The presenter sends the result back through onResult under qrRequestCode, which loads the
 * image and connects the save button. Saving checks storage permission first. If it is missing, a
 * confirm dialog asks for it through RxPermissions, and a grant leads to the same savePhoto call
 * as the direct path.
 */
package com.priratra.her.user.mvp.ui.activity.setting

import android.os.Bundle
import android.view.View
import app.api.TaskListener
import app.component.AppComponent
import app.di.DaggerUserComponent
import dialog.ConfirmDialog
import listener.SingleClickListener
import app.manager.AppManager
import app.util2.PermissionHelper
import app.util2.PermissionHelper2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.Toaster
import com.jess.arms.bean.QRCodeUrl
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.core.ErrorHandler
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ActivityWechatPublicAccountBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@Route(path = "/user/publi_accout")
class WechatPublicAccountActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener {
    private val binding by lazy { ActivityWechatPublicAccountBinding.inflate(layoutInflater) }
    /**
     * Matches the loadQrCode request to its result in onResult. Results with any other code
     * are ignored.
     */
    private val qrRequestCode = 1113

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the user component from the app component and this activity, then injects into
        // it. All later presenter calls use presenter?, so they do nothing if no presenter is set.
        DaggerUserComponent.builder()
            .appComponent(appComponent)
            .activity(this)
            .build()
            .injectWechatPublicAccount(this)

    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        return 0
    }

    override fun showLoading(isLoading: Boolean) {
        super<YiQiBaseActivity>.showLoading(isLoading)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_public_account))
        // Both branches use the same request code, so onResult handles either variant the same
        // way.
        if (LoginUserService.getInstance().isMale) {
            presenter?.loadQrCode(qrRequestCode, 1)
            binding.descText.text = "关注官方公众号【示例传媒】\n了解更多咨询"
        } else {
            presenter?.loadQrCode(qrRequestCode, 2)
            binding.descText.text = "关注官方公众号【样例科技】\n了解更多咨询"
        }
    }

    override fun onResult(requestCode: Int, o: Any?) {
        if (requestCode == qrRequestCode) {
            // A null result loads no image, but the click listener is still set with a null url. A
            // tap then returns at once.
            val url = o as QRCodeUrl?
            url?.apply {
                // null2Length0 turns a null url string into an empty string before it is handed to
                // Glide.
                GlideUtil.load(binding.qrCode, StringUtils.null2Length0(this.url))
            }
            // Each matching result replaces the save button's listener, so it always holds the
            // latest url.
            binding.saveText.setOnClickListener(QrCodeClickListener(url, this))
        }
    }

    override fun showDialog() {
        super.showDialog()
    }

    /**
     * Holds the url and activity as explicit fields, so the nested listeners and the permission
     * callback can reach the presenter without capturing the outer instance.
     */
    class QrCodeClickListener(private val url: QRCodeUrl?, private val activity: WechatPublicAccountActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (url == null) return
            if (!PermissionHelper2.hasPermission(activity, PermissionHelper2.storagePermissions())) {
                // The dialog is built on the activity AppManager reports as current, not on the
                // stored activity. The !! requires that such an activity exists.
                val dialog = ConfirmDialog(AppManager.getInstance().currentActivity!!)
                dialog.titleText().text = "申请存储权限"
                dialog.messageText().text = "示例App需要存储权限，以便为您提供保存图片完整服务。如您同意，请点击授权。"
                dialog.confirmButton().text = "授权"
                dialog.cancelButton().text = "取消"
                dialog.confirmButton().setOnClickListener(SavePermissionClickListener(activity, dialog, url))
                dialog.cancelButton().setOnClickListener(DismissClickListener(dialog))
                dialog.show()
                // Without permission nothing is saved here. The save happens only later, in
                // SavePermissionCallback, after a grant.
                return
            }
            activity.presenter?.savePhoto(StringUtils.null2Length0(url.url), true)
        }

        private class DismissClickListener(private val dialog: ConfirmDialog) : SingleClickListener() {
            override fun onSingleClick() {
                dialog.dismiss()
            }
        }

        private class SavePermissionClickListener(private val activity: WechatPublicAccountActivity, private val dialog: ConfirmDialog, private val url: QRCodeUrl) : SingleClickListener() {
            override fun onSingleClick() {
                // The callback is handed the request, RxPermissions tied to this activity, and an
                // RxErrorHandler whose response errors go to ErrorHandler.
                PermissionHelper.requestPermission(SavePermissionCallback(activity, url), RxPermissions(activity), RxErrorHandler.builder()
                    .with(activity)
                    .responseErrorListener(ErrorHandler())
                    .build())
                // The dialog closes as soon as the request starts. The result is handled by the
                // callback, not here.
                dialog.dismiss()
            }

            private class SavePermissionCallback(private val activity: WechatPublicAccountActivity, private val url: QRCodeUrl) : PermissionHelper.PermissionCallback {
                /**
                 * Both a plain denial and a "never ask again" denial show the same
                 * storage-permission toast, and neither retries.
                 */
                override fun onRequestPermissionFailure(permissions: List<String>) {
                    Toaster.show(R.string.error_permission_external_storage)
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                    Toaster.show(R.string.error_permission_external_storage)
                }

                override fun onRequestPermissionSuccess() {
                    activity.presenter?.savePhoto(StringUtils.null2Length0(url.url), true)
                }
            }
        }
    }
}
