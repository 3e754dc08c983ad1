/*
 * Shows a dialog-style screen with a two-color title and a QR code image. initData asks the
 * presenter to load the QR code under qrRequestCode, and the reply comes back through onResult,
 * which loads the image and wires the save button. Tapping save first requests external storage
 * permission, and only on success asks the presenter to save the image. Portrait orientation is
 * set before super.onCreate on every API level except 26.
 */
package com.priratra.her.user.mvp.ui.activity.setting

import app.api.TaskListener
import app.component.AppComponent
import app.di.DaggerUserComponent
import app.util2.PermissionHelper
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.toast.Toaster
import com.jess.arms.bean.QRCodeUrl
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.core.ErrorHandler
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ActivityWechatPublicAccountDialogBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import listener.SingleClickListener

@Route(path = "/user/publi_accout_dialog")
class WechatPublicAccountDialogActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener {
    /**
     * The same value is passed to loadQrCode and matched in onResult to recognise the QR reply, so
     * the two uses must stay equal.
     */
    private val qrRequestCode = 1113

    private val binding by lazy {
        ActivityWechatPublicAccountDialogBinding.inflate(layoutInflater)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectWechatPublicAccountDialogActivity(this)
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    /**
     * The content view comes straight from the binding. The title is built as two spans: the first
     * text in grey (#3A3A3A), then the second in red (#FF3333).
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        SpanUtils.with(binding.tvTitle)
            .append("关注官方公众号【示例科技】\n公众号提现")
            .setForegroundColor(Color.parseColor("#3A3A3A"))
            .append("秒到账!")
            .setForegroundColor(Color.parseColor("#FF3333"))
            .create()
        return 0
    }

    override fun showLoading(show: Boolean) {
        super<YiQiBaseActivity>.showLoading(show)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.btnClose.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                killMyself()
            }
        })
        // The result is not returned here; it arrives later through onResult with what ==
        // qrRequestCode.
        presenter?.loadQrCode(qrRequestCode, 2)
    }

    override fun onResult(what: Int, data: Any?) {
        super.onResult(what, data)
        // Replies with any other request code are ignored here after the base class handles them.
        if (what == qrRequestCode) {
            val qrCodeUrl = data as QRCodeUrl?
            if (qrCodeUrl != null) {
                // null2Length0 turns a null url into an empty string before it reaches Glide.
                GlideUtil.load(binding.ivQrCode, StringUtils.null2Length0(qrCodeUrl.url))
            }
            // The listener is attached even when data is null; a click then returns at once
            // without asking for permission.
            binding.btnSave.setOnClickListener(QrCodeClickListener(qrCodeUrl,this))
        }
    }

    override fun killMyself(){
        finish()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation must be requested before super.onCreate; on API 26 the activity keeps
        // whatever orientation the manifest or system gives it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Captures the QR data and the activity at bind time, so a later reply replaces the listener
     * with one holding the new data.
     */
    class QrCodeClickListener(private val url: QRCodeUrl?, private val activity: WechatPublicAccountDialogActivity) : View.OnClickListener{
        class SaveQrPermissionListener(private val activity: WechatPublicAccountDialogActivity, private val url: QRCodeUrl) : PermissionHelper.PermissionCallback{
            override fun onRequestPermissionSuccess() {
                // Runs only after permission is granted, and saves the same url that was shown.
                activity.presenter?.savePhoto(StringUtils.null2Length0(url.url), false)
            }

            override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                Toaster.show(R.string.error_permission_external_storage)
            }

            /**
             * Denial and "never ask again" both show the same storage-permission toast, and
             * nothing is saved.
             */
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                Toaster.show(R.string.error_permission_external_storage)
            }
        }

        override fun onClick(view: View?) {
            url ?: return
            // A new RxPermissions and error handler are built on each click rather than kept on
            // the activity.
            PermissionHelper.requestExternalStorage(SaveQrPermissionListener(activity,url),
                RxPermissions(activity),
                RxErrorHandler.builder().with(activity).responseErrorListener(ErrorHandler())
                    .build())
        }
    }
}
