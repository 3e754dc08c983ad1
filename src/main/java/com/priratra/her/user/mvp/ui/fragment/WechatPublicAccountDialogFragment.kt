/*
 * Shows a full-screen dialog with a QR code, title texts and a button that saves the QR image to
 * storage. setData must run before initData, because initData reads the bean to pick the user id
 * for the QR request and to fill the texts. The presenter answers through onResult, which loads
 * the image and only then wires the save button. The nested listeners carry the save flow: check
 * storage permission, show a rationale dialog if it is missing, request it, then call the
 * presenter's savePhoto.
 */
package com.priratra.her.user.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import app.api.TaskListener
import app.component.AppComponent
import app.di.DaggerUserComponent
import app.util2.PermissionHelper
import app.util2.PermissionHelper2

import listener.SingleClickListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.Toaster
import com.jess.arms.bean.QRCodeUrl
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.commonsdk.core.ErrorHandler
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.model.WechatDialogBean
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.user.R
import com.priratra.her.user.databinding.FragmentWechatPublicAccountDialogBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter

import com.tbruyelle.rxpermissions2.RxPermissions

import dialog.ConfirmDialog

import app.manager.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@Route(path = "/user/publi_accout_fragment")
class WechatPublicAccountDialogFragment : YiQiBaseDialogFragment<UserInfoPresenter>(),TaskListener {
    // Request code used when loading the QR code
    private val requestId=1113
    /**
     * Stays null when setData gets null or a non-Intent object. In that case initData requests the
     * code with a null user id, keeps the layout's own texts and hides the cancel text.
     */
    private var dialogBean:WechatDialogBean?=null
    private val binding by lazy { FragmentWechatPublicAccountDialogBinding.inflate(layoutInflater) }
    /**
     * Only an Intent is read, using its serializable extra under the key "object". Any other type
     * is ignored silently.
     */
    override fun setData(`object`: Any?) {
        if (`object`==null){
            return
        }
        if (`object` is Intent){
            dialogBean=`object`.getSerializableExtra("object") as WechatDialogBean?
        }


    }
    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun getStringById(strResId: Int): String {
        return super.getStringById(strResId)
    }

    override fun showLoading(show: Boolean) {
        super<YiQiBaseDialogFragment>.showLoading(show)
    }
    override fun initData(savedInstanceState: Bundle?) {
        binding.ivCancel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                killMyself()
            }
        })

        // The second argument is 1 for a male logged-in user and 2 otherwise. For example, a
        // female user asks for loadQrCode(1113, 2, userId).
        if (LoginUserService.getInstance().isMale()){
            presenter?.loadQrCode(requestId,1,dialogBean?.userId)
        }else{
            presenter?.loadQrCode(requestId,2,dialogBean?.userId)
        }
        dialogBean?.let {
            // null2Length0 turns null fields into empty strings, so a bean with no subtitle clears
            // the layout's text instead of showing null.
            binding.tvTitle.text=StringUtils.null2Length0(it.title)
            binding.tvTips.text=StringUtils.null2Length0(it.subTitle)
            binding.tvDesc.text=StringUtils.null2Length0(it.desc)
            binding.tvWarn.text=StringUtils.null2Length0(it.tips)
        }
        binding.clOpenWatchVideo.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                killMyself()
            }
        })
        // The listener makes the content area clickable, so a tap inside it is consumed and does
        // nothing.
        binding.clContent.setOnClickListener(EmptyClickListener())
        binding.tvCancel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                killMyself()
            }
        })
        // A null bean or a null flag both count as false, so the cancel text is shown only when
        // the flag is explicitly true.
        if (dialogBean?.isShowCancel == true){
            binding.tvCancel.visibility = View.VISIBLE
        }else{
            binding.tvCancel.visibility = View.GONE
        }
    }
    /**
     * The QR image is loaded only if the result is a non-null QRCodeUrl. The save button is armed
     * either way, and a null result makes that button do nothing.
     */
    override fun onResult(requestCode: Int, `object`: Any?) {
        super.onResult(requestCode, `object`)
        if (requestCode==requestId){
            val qrCodeData=`object` as QRCodeUrl?
            qrCodeData?.let {
               GlideUtil.load(binding.ivCode,StringUtils.null2Length0(it.url))
            }
            // Until a matching result arrives, this code sets no click handler on the confirm
            // button. A later result replaces the handler with one that holds the newer URL.
            binding.btnConfirm.setOnClickListener(SaveQrClickListener(qrCodeData,this@WechatPublicAccountDialogFragment))
        }

    }
    override fun killMyself() {
        dismiss()
    }
    override fun showDialog() {
        super.showDialog()
    }

    override fun setupComponent(appComponent: AppComponent) {
       DaggerUserComponent.builder()
           .appComponent(appComponent)
           .view(this)
           .build()
           .injectWechatPublicAccountDialog(this@WechatPublicAccountDialogFragment)

    }

    override fun showToast(message: String) {
        super.showToast(message)
    }
    override fun onStart() {
        super.onStart()
        // Applied in onStart, after the dialog window exists. It removes the background dim,
        // centres the window, sets the fade animation style and stretches the window to fill the
        // screen in both directions.
        if (dialog != null) {
            val dialog = dialog
            val window = dialog!!.window
            if (window != null) {
                window.setDimAmount(0.0f)
                val gravity = Gravity.CENTER
                window.setGravity(gravity)
                window.setWindowAnimations(R.style.AlphaDialog_Animation)
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = lp
            }
        }
    }
    private class EmptyClickListener: SingleClickListener() {
        override fun onSingleClick() {}
    }


    /**
     * Keeps the QR result it was built with, so a save uses the URL from the result that created
     * this handler.
     */
    private class SaveQrClickListener(val url: QRCodeUrl?, val fragment: WechatPublicAccountDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (url==null){
                return
            }
            // Stops here if the fragment is no longer attached, because the permission check below
            // needs a context.
            if (fragment.context == null) {
                return
            }
            // With permission missing, a rationale dialog is shown on the top activity, and the
            // real request only starts from its confirm button. With permission already granted,
            // the save runs at once.
            if (!PermissionHelper2.hasPermissions(fragment.context!!,PermissionHelper2.storagePermissions())) {
                // 未授权，需要申请授权
                val dialog = ConfirmDialog(AppManager.getInstance().topActivity!!)
                dialog.titleView().text="申请访问存储权限"
                dialog.contentView().text="她聊需要存储权限，以便为您提供保存图片。如您同意，请点击授权。"
                dialog.confirmView().text = "授权"
                dialog.cancelView().text = "取消"
                dialog.confirmView().setOnClickListener(PermissionRequestClickListener(dialog, fragment,url))
                dialog.cancelView().setOnClickListener(DismissClickListener(dialog))
                dialog.show()
            } else {
                // The URL string is made empty rather than null before it is passed to the
                // presenter.
                fragment.presenter?.savePhoto(StringUtils.null2Length0(url.url), false)
            }
        }
    }

    /**
     * Triggered by the rationale dialog's confirm button. The dialog is dismissed before the
     * request so it does not stay behind the system prompt.
     */
    private class PermissionRequestClickListener(val dialog: ConfirmDialog,
                                                 val fragment: WechatPublicAccountDialogFragment,
                                                 val url: QRCodeUrl
                                                 ): SingleClickListener() {
        override fun onSingleClick() {
            dialog.dismiss()
            // RxPermissions is built on the fragment, so the request is tied to this fragment.
            // Errors during the request go to an RxErrorHandler that uses ErrorHandler.
            PermissionHelper.request(
                StoragePermissionCallback(fragment,url),
                RxPermissions(fragment),
                RxErrorHandler.builder()
                    .with(fragment.context)
                    .responseErrorListener(ErrorHandler())
                    .build())
        }

        private class StoragePermissionCallback(val fragment: WechatPublicAccountDialogFragment,
                                                val url: QRCodeUrl
        ): PermissionHelper.PermissionCallback {
            /**
             * A plain denial only shows a toast, so the user can tap save again to be asked again.
             */
            override fun onRequestPermissionFailure(permissions: MutableList<String>) {
               Toaster.show(R.string.error_permission_external_storage)
            }

            /**
             * When the user chose never to be asked again, the same toast is shown and the app
             * settings screen is opened, because the prompt can no longer appear.
             */
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                Toaster.show(R.string.error_permission_external_storage)
                PermissionHelper.openAppSettings(fragment.context)
            }

            /**
             * Runs the same save call as the branch where permission was already granted.
             */
            override fun onRequestPermissionSuccess() {
                fragment.presenter?.savePhoto(StringUtils.null2Length0(url.url), false)
            }
        }
    }

    /**
     * Closes the rationale dialog without asking for the permission, so nothing is saved.
     */
    private class DismissClickListener(val dialog: ConfirmDialog): SingleClickListener() {
        override fun onSingleClick() {
            dialog.dismiss()
        }

    }
}
