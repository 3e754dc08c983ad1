/*
 * Shows a centred dialog with a QR image loaded from a string passed in an Intent, the same
 * off-platform warning with two web links, and buttons to close the dialog or save the image.
 * setData reads the string extra named action from the Intent, and initView loads it into qrImage
 * and wires the save button. That button asks PermissionHelper for permission through an
 * RxPermissions instance tied to the current activity, and only on success passes the same string
 * to the presenter's savePhoto. Both kinds of refusal show the external-storage error toast.
 * onStart styles the window, and onDestroyView drops the binding.
 */
package com.priratra.her.user.mvp.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.api.TaskListener
import app.component.AppComponent
import app.di.DaggerUserComponent
import router.ActivityNavigator
import app.util2.PermissionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.hjq.toast.Toaster
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.core.ErrorHandler
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.user.R
import com.priratra.her.user.databinding.DialogIntimacySuggestionLayoutBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@Route(path = "/user/show_wechat_cod_dialog")
class ShowWechatCodeDialog :
    YiQiBaseDialogFragment<UserInfoPresenter>(), TaskListener {

    /**
     * Set by setData and read both when qrImage is loaded and when the image is saved; if setData
     * never ran, it stays null and both of them receive null.
     */
    var action: String? = null

    override fun setData(data: Any?) {
        // A null argument leaves action unchanged; a non-Intent argument fails the cast with
        // ClassCastException, and after the cast data can be used as an Intent.
        data?.let {
            data as Intent
            action = data.getStringExtra("action")
        }
    }

    var binding: DialogIntimacySuggestionLayoutBinding? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's context without attaching it to the container; the root
        // becomes the dialog's content.
        binding = DialogIntimacySuggestionLayoutBinding.inflate(LayoutInflater.from(context))

        // The notice is built only while an activity is attached; SpanUtils applies each colour or
        // click setter to the segment appended just before it.
        activity?.let {
            SpanUtils.with(binding?.contentText)
                .append("本平台仅保证联系方式正确有效，无法保证其实名信息与本平台账号一致，去到外部聊天将无法得到有效安全保障，请谨慎聊天")
                .setForegroundColor(ContextCompat.getColor(it, R.color.cl_b3))
                .append("《聊天防骗指南》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The context is resolved at click time, so a click that comes after
                        // detachment opens nothing.
                        context?.let {
                            ActivityNavigator.openWeb(
                                it,
                                AppConfig.AgreementUrls.chatGuideUrl,
                                ""
                            )
                        }
                    }

                    // Sets the link colour and turns off the underline that ClickableSpan draws by
                    // default.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(it, R.color.color_FF7B3E)
                        ds.isUnderlineText = false
                    }
                })
                .append("、")
                .setForegroundColor(ContextCompat.getColor(it, R.color.cl_b3))

                .append("《解锁规则》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        context?.let {
                            ActivityNavigator.openWeb(it, AppConfig.AgreementUrls.unlockRulesUrl, "")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(it, R.color.color_FF7B3E)
                        ds.isUnderlineText = false

                    }

                })
                .create()

        }

        binding?.closeButton?.let {
            it.setOnClickListener { view ->
                dismiss()
            }
        }

        binding?.qrImage?.let {
            // The image is loaded once, when the view is built, so action must be set before
            // initView; a later setData does not refresh it.
            GlideUtil.load(it,action)
        }

        binding?.saveButton?.let {
            it.setOnClickListener {
                // The request needs a live activity for RxPermissions and the error handler;
                // without one, the tap does nothing.
                activity?.let {
                    PermissionHelper.requestPermission(object : PermissionHelper.PermissionCallback {
                        // Both refusal paths show the same toast and skip the save.
                        override fun onRequestPermissionFailure(permissions: List<String>) {
                            Toaster.show(R.string.error_permission_external_storage)
                        }

                        override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                            Toaster.show(R.string.error_permission_external_storage)
                        }

                        // The image is saved only here, using the same action string that fed
                        // qrImage; because the presenter is cast as nullable, nothing happens if
                        // no presenter was injected.
                        override fun onRequestPermissionSuccess() {
                            (presenter as UserInfoPresenter?)?.savePhoto(action,true)
                        }
                    }, RxPermissions(it), RxErrorHandler.builder().with(it)
                        .responseErrorListener(ErrorHandler()).build());
                }
            }
        }
        // binding was assigned at the top of initView, so it is non-null here.
        return binding!!.root
    }

    override fun getStringById(strResId: Int): String {
        return super.getStringById(strResId)
    }

    /**
     * Injects this fragment through the user DI component, which supplies the presenter that
     * onRequestPermissionSuccess calls.
     */
    override fun setupComponent(appComponent: AppComponent) {
        DaggerUserComponent
            .builder()
            .appComponent(appComponent)
            .fragment(this)
            .build()
            .injectShowWechatCode(this)
    }

    override fun showToast(message: String) {
        super.showToast(message)
    }

    /**
     * The loading hooks are empty, so saving shows no progress indicator.
     */
    override fun hideLoading() {

    }

    override fun showLoading(show: Boolean) {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun killMyself() {

    }


    /**
     * binding is cleared before the base teardown, so the fragment holds no views after they are
     * destroyed; the next initView makes a new binding.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The window exists by onStart, so the dim, gravity, animation and WRAP_CONTENT size are
     * applied here each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        //设置宽度和高度
        dialog?.let {
            it.window?.let { window ->
                window.setDimAmount(0.8f)
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.AlphaDialog_Animation)
                val params = window.attributes
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
        }
    }




}
