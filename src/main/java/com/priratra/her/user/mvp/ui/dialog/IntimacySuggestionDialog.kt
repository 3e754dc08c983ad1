/*
 * Presents a centred dialog that warns about moving a chat off the platform and offers a way into
 * an in-app chat page with the user whose details were handed over. The caller passes a
 * UserDetailsInfoBean to setData, and initView then inflates the layout, builds the styled notice
 * with two web links, and wires the cancel and intimacy buttons. The intimacy button turns both
 * the logged-in user and the bound user into JSON and opens the chat page with it, so the details
 * must be set before that click. onStart sizes and dims the window, and onDestroyView drops the
 * binding.
 */
package com.priratra.her.user.mvp.ui.dialog

import android.net.Uri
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
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.priratra.her.commonres.bean.C2cChatInfo
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.expose.model.UserDetailsInfoBean
import com.priratra.her.user.R
import com.priratra.her.user.databinding.DialogShowWechatCodeBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter

/**
 * Shown by route path; the caller passes the user's details through setData before the view is
 * built.
 */
@Route(path = "/user/intimacy_suggestion_dialog")
class IntimacySuggestionDialog :
    YiQiBaseDialogFragment<UserInfoPresenter>(), TaskListener {

    /**
     * Null until setData runs; initView and the intimacy click read it, and while it is null the
     * click shows an error toast instead of navigating.
     */
    var userDetails: UserDetailsInfoBean? = null

    override fun setData(data: Any?) {
        // A null argument clears the details; an argument of any other type fails the cast with
        // ClassCastException.
        userDetails = data as UserDetailsInfoBean?
    }

    var binding: DialogShowWechatCodeBinding? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's context and not attached to the container; the root is
        // returned as the dialog's content.
        binding = DialogShowWechatCodeBinding.inflate(LayoutInflater.from(context))

        // The notice is built only while an activity is attached; that activity is the it used to
        // resolve both the grey text colour and the link colour.
        activity?.let {
            // SpanUtils applies each setter to the segment appended just before it, so the
            // segments run: grey notice, first link, grey separator, second link.
            SpanUtils.with(binding?.contentText)
                .append("微信号由对方自行设置，本平台仅保证联系方式正确有效，无法保证其实名信息与本平台账号一致，去到外部聊天将无法得到有效安全保障，请谨慎聊天")
                .setForegroundColor(ContextCompat.getColor(it, R.color.cl_b3))
                .append("《聊天防骗指南》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The context is looked up again at click time, because the click may come
                        // after the fragment has been detached, and then nothing opens.
                        context?.let {
                            ActivityNavigator.openWeb(
                                it,
                                AppConfig.AgreementUrls.chatGuideUrl,
                                ""
                            )
                        }
                    }

                    // Gives the link its colour and turns off the underline that ClickableSpan
                    // draws by default.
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

        binding?.cancelText?.let {
            it.setOnClickListener {
                dismiss()
            }
        }

        // The layout's own tvdesc text stays when no user details were bound.
        if (userDetails != null) {
            binding?.tvdesc?.let {
                it.text = "平台不建议在双方没有充分了解的情况下添加微信号，在达到较高亲密度后才能解锁微信号（同时解锁免费视频通话）。"
            }
        }

        binding?.intimacyText?.let {
            it.setOnClickListener { view ->
                if (userDetails == null) {
                    showToast(getStringById(R.string.user_info_error))
                    return@setOnClickListener
                }
                // Uri.encode percent-escapes the JSON so it travels as one query value; for
                // example, the leading { becomes %7B, giving chatPageUrl?data=%7B... .
                ActivityNavigator.openWebNoActionBar(
                    context,
                    AppConfig.AgreementUrls.chatPageUrl + "?data=" + Uri.encode(Gson().toJson(
                        C2cChatInfo(
                            LoginUserService.getInstance().avatar,
                            userDetails?.avatar,
                            userDetails?.id,
                            LoginUserService.getInstance().id,
                            LoginUserService.getInstance().nickname,
                            userDetails?.nickname,
                        )
                    )), true
                )
                // Dismissed after the navigation call, so the dialog does not stay on top of the
                // chat page.
                dismiss()
            }
        }

        // binding was assigned at the top of this method, so it is non-null here.
        return binding!!.root
    }

    override fun getStringById(strResId: Int): String {
        return super.getStringById(strResId)
    }

    /**
     * Builds the user DI component around this fragment and injects it, which supplies the
     * UserInfoPresenter held by the base class.
     */
    override fun setupComponent(appComponent: AppComponent) {
        DaggerUserComponent
            .builder()
            .appComponent(appComponent)
            .fragment(this)
            .build()
            .injectIntimacySuggestion(this)
    }

    override fun showToast(message: String) {
        super.showToast(message)
    }

    /**
     * The loading hooks are left empty, so this dialog shows no progress indicator.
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
     * Clearing binding first releases the view tree once the views are gone; the next initView
     * creates a new binding.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Window attributes are set here because the dialog window exists by onStart; WRAP_CONTENT on
     * both sides lets the layout decide the size, centred over an 0.8 dim.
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
