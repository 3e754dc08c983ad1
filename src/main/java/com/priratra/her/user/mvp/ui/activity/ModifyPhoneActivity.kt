/*
 * Rebinds the account's login phone number. The user types a phone number, requests a verification
 * code, which starts the countdown on the code button, then submits phone and code through
 * changePhone. Every keystroke in either field reruns refreshButtonStates, which reads the code
 * button's label to tell whether a countdown is still running. When the presenter reports success,
 * the stored login-way record is moved to the new number, the local login is cleared, the session
 * is logged out and the login screen is opened.
 */
package com.priratra.her.user.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import listener.SingleClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.Toaster
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.ImLogoutCallback
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ActivityModifyPhoneLayoutBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import app.component.AppComponent
import app.db.dao.LoginWayDao
import app.di.DaggerUserComponent
import app.router.DensityUtil
import router.ActivityNavigator
import app.api.TaskListener

/**
 * 换绑手机号
 */
@Route(path = "/user/modify_login_phone_activity")
class ModifyPhoneActivity : YiQiBaseActivity<UserInfoPresenter>() ,TaskListener, View.OnClickListener {

    val binding: ActivityModifyPhoneLayoutBinding by lazy { ActivityModifyPhoneLayoutBinding.inflate(layoutInflater) }

    /**
     * Passed to requestToken when asking for the verification code.
     */
    val verifyType = 1

    /**
     * Sent with changePhone and matched in onResult to react to the rebind result.
     */
    private val changeBindType = 2

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserComponent
            .builder()
            .appComponent(appComponent)
            .activity(this)
            .build()
            .injectModifyPhone(this)
    }

    /**
     * Receives the remaining countdown seconds: at 0 or below the button is re-enabled with a
     * plain label, otherwise it stays disabled and shows the seconds, e.g. 30 gives "重新获取(30s)".
     */
    override fun onProgress(seconds: Int) {
        if (seconds <= 0) {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = "重新获取"
        } else {
            binding.tvGetCode.isEnabled = false
            binding.tvGetCode.text = "重新获取(" + seconds + "s)"
        }
    }

    override fun onComplete2() {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        return 0
    }

    override fun showLoading(loading: Boolean) {
        super<YiQiBaseActivity>.showLoading(loading)
    }

    override fun initData(savedInstanceState: Bundle?) {

        initToolbarWithDefaultIcon(true, getStringById(R.string.modify_login_phone))

        binding.tvGetCode.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val phoneNumber = binding.etPhone.text.toString()
                // Only an 11-character number is sent, so a 10-character entry is rejected here
                // even though refreshButtonStates already enables the button at 6.
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length != 11) {
                    Toaster.show("请输入正确的手机号")
                    return
                }
                if (presenter != null) {
                    // The countdown starts before the request is issued, and neither happens when
                    // there is no presenter.
                    binding.tvGetCode.startCountdown()
                    presenter?.requestToken(verifyType, phoneNumber, null)
                }
            }

        })

        // Starts disabled; refreshButtonStates enables it once the phone field holds at least 6
        // characters.
        binding.tvGetCode.isEnabled = false

        binding.etPhone.addTextChangedListener(phoneInputWatcher)
        binding.etCode.addTextChangedListener(phoneInputWatcher)

        // Both values are trimmed before sending, while the enabling rule checks the untrimmed
        // code length.
        binding.btOk.setOnClickListener({
            presenter?.changePhone(
                changeBindType,
                binding.etPhone.text.toString().trim(),
                binding.etCode.text.toString().trim()
            )
        })

    }

    /**
     * Only the rebind reply is handled; any other type is ignored.
     */
    override fun onResult(type: Int, any: Any?) {
        if (type == changeBindType) {
            Toaster.show("换绑成功")
            // The previously saved login number is the key of the stored login-way record, which
            // is updated only when such a number exists.
            val phoneNumber = SPUtils.getInstance().getString("sp_login_current_phone_number")

            if (!TextUtils.isEmpty(phoneNumber)) {
                LoginWayDao.getInstance().updatePhoneNumber(phoneNumber, binding.etPhone.text.toString().trim())
            }
            // The local user is cleared before the logout call and the login screen is opened
            // straight afterwards, whatever the logout callback later reports.
            LoginUserService.getInstance().clearLoginUserInfo()
            DensityUtil.getInstance(this).logout(this, ModifyPhoneLogoutCallback())
            ActivityNavigator.openLoginAndRegisterMobile(this)
        }
    }

    class ModifyPhoneLogoutCallback : ImLogoutCallback {
        override fun callBack(res: Boolean) {

        }
    }


    override fun showDialog() {
        super.showDialog()
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Stops the presenter's timers and detaches the shared watcher from both fields when the
     * screen closes.
     */
    override fun finish() {
        super.finish()
        presenter?.stopTimers()
        binding.etPhone.removeTextChangedListener(phoneInputWatcher)
        binding.etCode.removeTextChangedListener(phoneInputWatcher)
    }

    private val phoneInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            refreshButtonStates()
        }

    }

    /**
     * Recomputes both buttons from the field contents: a phone under 6 characters disables both
     * and stops there.
     */
    private fun refreshButtonStates() {

        val phone = if (binding.etPhone.text == null) {
            ""
        } else {
            binding.etPhone.text.toString()
        }
        if (TextUtils.isEmpty(phone) || phone.length < 6) {
            binding.tvGetCode.isEnabled = false
            binding.btOk.isEnabled = false
            return
        }

        // The code button is re-enabled only when its label is exactly one of the two idle texts;
        // during a countdown the label carries a seconds suffix, so typing cannot enable it early.
        if (TextUtils.equals(binding.tvGetCode.text.toString(), "获取验证码") || TextUtils.equals(
                binding.tvGetCode.text.toString(),
                "重新获取"
            )
        ) {
            binding.tvGetCode.isEnabled = true
        }

        val code = if (binding.etCode.text == null) {
            ""
        } else {
            binding.etCode.text.toString()
        }
        // Confirm is enabled only with a non-empty phone and a code of exactly 4 characters.
        if (TextUtils.isEmpty(code) || code.length != 4) {
            binding.btOk.isEnabled = false
            return
        }
        binding.btOk.isEnabled = true

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
