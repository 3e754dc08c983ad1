/*
 * Runs the youth-mode password screen in one of three modes chosen by action: setting a guardian
 * password, confirming it, or entering it to leave youth mode. In mode 1, a full-length entry
 * reopens this same route with action 2 and the typed text as "result", and then this screen
 * finishes. In mode 2, the Autowired injector supplies that text as password, and a match stores
 * it in SharedPreferences under the user id plus key_child_model_password before the youth-mode-on
 * screen opens. Mode 3 checks the typed text against that stored value, calls closeChildModel, and
 * on success deletes the stored password and returns to the main activity.
 */
package com.priratra.her.user.mvp.ui.activity.child

import android.os.Bundle
import android.view.View
import app.api.TaskListener
import callback.LoginCallback
import app.component.AppComponent
import listener.SingleClickListener
import app.router.DensityUtil
import router.ActivityNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.user.databinding.ActivityChildModelInputPasswordBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.priratra.her.user.widget.VerificationCodeEditText

@Route(path = "/user/child_model_input_password_activity")
class ChildModelInputPasswordActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener {

    private val binding by lazy {
        ActivityChildModelInputPasswordBinding.inflate(layoutInflater)
    }

    //1 设置密码 2 再次输入密码 3 青少年模式输入密码
    @Autowired(name = "action")
    @JvmField
    var action: Int = 1

    /**
     * Carries the first entry from mode 1 so that mode 2 can compare against it; mode 3 reads the
     * stored password instead.
     */
    @Autowired(name = "result")
    @JvmField
    var password: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun showLoading(show: Boolean) {

    }

    override fun dismissDialog() {
    }

    override fun showDialog() {
    }

    override fun killMyself() {
        finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbarWithDefaultIcon(true, "青少年模式")
        // The 500 ms delay lets the screen finish appearing before the keyboard is requested;
        // tapping the field later shows the keyboard again if it was dismissed.
        ThreadUtils.runOnUiThreadDelayed({
            KeyboardUtils.showSoftInput(binding.etPassword, 0)
        }, 500)
        binding.etPassword.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                KeyboardUtils.showSoftInput(binding.etPassword, 0)
            }
        })
        // Each branch sets its own texts and wires tvOk itself; with an action outside 1–3, no
        // branch runs and tvOk gets no click handler.
        when (action) {
            1 -> {
                binding.tvForgetPassword.setVisibility(View.GONE)
                binding.tvOk.setOnClickListener(
                    object : SingleClickListener() {
                        override fun onSingleClick() {
                            // Only text at least mCodeLength characters long moves on; if
                            // mCodeLength were 4, three typed characters would show the prompt
                            // instead.
                            if (binding.etPassword.getText().toString().length >= binding.etPassword.mCodeLength) {
                                // The typed text travels as the "result" extra and becomes
                                // password in the new mode-2 screen; finishing here means back
                                // from the confirmation screen does not return to this entry.
                                ActivityNavigator.SettingRouter.openChildModelPassword(
                                    this@ChildModelInputPasswordActivity,
                                    2,
                                    binding.etPassword.getText().toString()
                                )
                                killMyself()
                            } else {
                                Toaster.show("请输入密码")
                            }
                        }
                    }
                )
                binding.tvTitle.setText("请设置监护密码")
                binding.tvDesc.setText("设置后进入青少年模式，退出青少年模式时需要输入监护密码")
                binding.etPassword.setOnInputTextListener(SetPasswordTextListener())
            }
            2 -> {
                binding.tvForgetPassword.setVisibility(View.GONE)
                binding.tvTitle.setText("请再次确认密码")
                binding.tvDesc.setVisibility(View.INVISIBLE)
                binding.tvOk.setOnClickListener(
                    object : SingleClickListener() {
                        override fun onSingleClick() {
                            // The network is checked before the comparison, so when offline the
                            // network toast appears even if the passwords differ.
                            if (!NetworkUtils.isConnected()) {
                                Toaster.show("无网络链接")
                                return
                            }
                            if (binding.etPassword.getText().toString() == password) {
                                KeyboardUtils.hideSoftInput(this@ChildModelInputPasswordActivity)
                                // The confirmed password is stored under a key per user id, and
                                // mode 3 and the forgot-password path read and delete this same
                                // key. This screen is not finished after it opens the next one.
                                SPUtils.getInstance().put(
                                    LoginUserService.getInstance().loginUerInfo!!.id
                                        .toString() + "key_child_model_password",
                                    binding.etPassword.getText().toString()
                                )
                                ActivityNavigator.SettingRouter.openChildModelOpen(this@ChildModelInputPasswordActivity)
                            } else {
                                Toaster.show("两次密码输入不一致")
                            }
                        }
                    }
                )
                binding.etPassword.setOnInputTextListener(ConfirmPasswordTextListener())
            }
            3 -> {
                binding.tvForgetPassword.setVisibility(View.VISIBLE)
                binding.tvTitle.setText("请输入监护密码")
                binding.tvDesc.setVisibility(View.VISIBLE)
                binding.tvDesc.setText("输入密码后退出青少年模式，之后可以正常使用App的功能")
                binding.tvForgetPassword.setOnClickListener(
                    object : SingleClickListener() {
                        override fun onSingleClick() {
                            // The stored password is dropped before forgetPassword is called, so
                            // the old guardian password is gone whatever forgetPassword then does.
                            SPUtils.getInstance().remove(
                                LoginUserService.getInstance().loginUerInfo!!.id
                                    .toString() + "key_child_model_password"
                            )
                            KeyboardUtils.hideSoftInput(this@ChildModelInputPasswordActivity)
                            DensityUtil.create(this@ChildModelInputPasswordActivity)
                                .forgetPassword(this@ChildModelInputPasswordActivity)
                        }
                    })
                binding.tvOk.setOnClickListener(
                    object : SingleClickListener() {
                        override fun onSingleClick() {
                            // This local password shadows the field, so mode 3 compares against
                            // the stored value and ignores any passed-in extra.
                            val password: String? = SPUtils.getInstance().getString(
                                LoginUserService.getInstance().loginUerInfo!!.id
                                    .toString() + "key_child_model_password"
                            )
                            if (binding.etPassword.getText().toString() == password) {
                                // Here the network check comes after the comparison, so a wrong
                                // password is reported even when offline.
                                if (!NetworkUtils.isConnected()) {
                                    Toaster.show("无网络连接")
                                    return
                                }
                                // closeChildModel receives the login service's id and imSign and
                                // replies through LoginCallback. Only onSuccess clears the stored
                                // password and leaves the screen, while onFailure keeps the
                                // password so it can be checked again and shows the message.
                                DensityUtil.getInstance(this@ChildModelInputPasswordActivity)
                                    .closeChildModel(LoginUserService.getInstance().id, LoginUserService.getInstance().imSign, object : LoginCallback {
                                        override fun onFailure(tag: String, code: Int, message: String) {
                                            Toaster.show("退出青少年模式失败:$message")
                                        }
                                        override fun onSuccess(result: Any?) {
                                            SPUtils.getInstance().remove(
                                                LoginUserService.getInstance().loginUerInfo!!.id
                                                    .toString() + "key_child_model_password"
                                            )
                                            ActivityNavigator.openMainActivity(this@ChildModelInputPasswordActivity,0)
                                            killMyself()
                                        }
                                    })
                            } else {
                                Toaster.show("密码错误")
                            }
                        }
                    }
                )
            }
        }
    }

    class ConfirmPasswordTextListener: VerificationCodeEditText.OnInputTextListener {
        override fun onTextChanged(text: CharSequence) {

        }
    }

    class SetPasswordTextListener: VerificationCodeEditText.OnInputTextListener {
        override fun onTextChanged(text: CharSequence) {

        }
    }
}
