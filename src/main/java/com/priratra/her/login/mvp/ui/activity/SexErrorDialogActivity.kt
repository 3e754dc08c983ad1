/*
 * Shows a dialog-style screen that cannot be dismissed by touching outside, offering two choices:
 * go to the sex-change screen, or carry on into the next verification step. The content view is
 * set in onCreate, while the click handlers are wired in initData. Each choice closes this screen
 * after navigating.
 */
package com.priratra.her.login.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.expose.utils.RegisterAuthTimesUtil
import com.priratra.her.login.databinding.PopSexErrorLayoutBinding
import com.priratra.her.login.mvp.presenter.LoginPresenter
import app.component.AppComponent
import app.login.di.DaggerLoginComponent
import router.ActivityNavigator
import contract.LoginView
import app.manager.AppManager

@Route(path = "/login/sex_error")
class SexErrorDialogActivity : YiQiBaseActivity<LoginPresenter>(),LoginView{

    /**
     * Read from the "sex" extra. It stays 0 when the extra is absent and is passed on unchanged to
     * openModifySex.
     */
    @Autowired(name = "sex")
    @JvmField
    var sexType: Int = 0

    private val binding by lazy { PopSexErrorLayoutBinding.inflate(layoutInflater) }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent)
            .view(this)
            .build().injectSexErrorDialog(this)
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Opens the sex-change screen with sexType and true, then finishes so this dialog is not
        // left behind it.
        binding.modifyText .setOnClickListener{
            ActivityNavigator.openModifySex(this,sexType,true)
            killMyself()
        }
        binding.cancelText.setOnClickListener{
            // RegisterAuthTimesUtil picks the next step: either real-person verification, or
            // saving the login activity class and opening the photo upload screen.
            if(RegisterAuthTimesUtil.isGoNewAuth()){
                ActivityNavigator.openPeopleRealAuth(AppManager.getInstance().topActivity,"",false)
            }else{
                AppManager.getInstance().saveLoginInfo(ActivityNavigator.getUiProvider().getLoginActivityClass())
                ActivityNavigator.openGirlUploadPhoto(
                    AppManager.getInstance().topActivity,
                    2,
                    "",
                    false
                )
            }

            killMyself()
        }
    }

    override fun showLoading() {}

    override fun killMyself() {
        finish()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun onCountdown(state: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside the window do not close it, so the user must pick one of the two
        // buttons.
        setFinishOnTouchOutside(false)
        setContentView(binding.root)
    }
}
