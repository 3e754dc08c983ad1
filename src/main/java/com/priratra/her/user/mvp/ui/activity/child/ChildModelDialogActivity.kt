/*
 * Shows a youth-mode notice dialog for the logged-in user and records per user that it was shown.
 * onCreate locks the screen to portrait except on Android 8.0. getLayoutId sets the content and
 * writes two SharedPreferences entries keyed by the user id: false under KEY_CHILD_MODEL_DIALOG
 * and the current time under KEY_CHILD_MODEL_DIALOG_TIME. initData sends both buttons' clicks to
 * onClick and builds the two notice texts with bold middle phrases. The OK button only closes the
 * dialog, while the other button opens the youth-mode screen first and then closes.
 */
package com.priratra.her.user.mvp.ui.activity.child

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import app.api.TaskListener
import app.component.AppComponent
import router.ActivityNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ActivityChildModelDialogBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter

@Route(path = "/user/child_model_dialog_activity")
class ChildModelDialogActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener,
    View.OnClickListener {

    private val binding by lazy {
        ActivityChildModelDialogBinding.inflate(layoutInflater)
    }

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        // Taps outside the window do not close it, so the user must press a button or back.
        setFinishOnTouchOutside(false)
        setContentView(binding.root)
        // Each key is the user id followed by a suffix, so every account keeps its own flag and
        // timestamp. loginUerInfo must be non-null or !! throws. Both writes happen as soon as the
        // dialog is laid out, so they are stored however the dialog is left.
        SPUtils.getInstance().put(
            LoginUserService.getInstance().loginUerInfo!!.id
                .toString() + "KEY_CHILD_MODEL_DIALOG", false
        )
        SPUtils.getInstance().put(
            LoginUserService.getInstance().loginUerInfo!!.id
                .toString() + "KEY_CHILD_MODEL_DIALOG_TIME",
            System.currentTimeMillis()
        )

        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvOk.setOnClickListener(this)
        binding.llGoChildModel.setOnClickListener(this)
        // In each SpanUtils chain, setBold applies to the text appended just before it, so only
        // the middle phrase of each sentence is bold.
        SpanUtils.with(binding.tvDesc1)
            .append("1. 为呵护未成年健康成长，平台特别推出青少年模式，")
            .append("该模式下无法使用任何功能").setBold()
            .append("。请监护人主动选择，并设置监护密码。")
            .create()
        SpanUtils.with(binding.tvDesc2)
            .append("2. 本平台是交友脱单平台，")
            .append("禁止未满18周岁的未成年人注册使用").setBold()
            .append("，若您是未成年人，请退出应用，感谢您的配合！")
            .create()
    }

    override fun showLoading(show: Boolean) {

    }

    /**
     * Empty, so messages sent through this method are never shown.
     */
    override fun showToast(message: String) {
    }

    override fun showDialog() {

    }

    override fun dismissDialog() {

    }

    override fun killMyself() {
        finish()
    }

    /**
     * Unlike the other dialogs, back closes this one normally; the preference writes have already
     * been made by then.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_ok -> {
                killMyself()
            }
            R.id.ll_go_child_model -> {
                // The youth-mode screen is opened before this dialog finishes, so it closes behind
                // the new screen.
                ActivityNavigator.SettingRouter.openChildModelNotOpen(this)
                killMyself()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation is requested before super.onCreate runs.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) { // Android 8.0 上不设置屏幕方向
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

}
