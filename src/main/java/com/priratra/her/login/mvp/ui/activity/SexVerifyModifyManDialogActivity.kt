/*
 * Asks the user to confirm a change of sex and, on confirmation, sends the change through the
 * presenter and then opens the main screen. The confirm click calls presenter.modifySex with code
 * 9, and the presenter answers in onResult: code 9 carries the new sex as an Int, and code 8
 * carries a message String. Cancel only closes the screen unless verifyFlag is set, in which case
 * it first routes on to a verification step.
 */
package com.priratra.her.login.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.expose.utils.RegisterAuthTimesUtil
import com.priratra.her.login.databinding.PopSexVerifyModifyManLayoutBinding
import com.priratra.her.login.mvp.presenter.LoginPresenter
import app.component.AppComponent
import app.login.di.DaggerLoginComponent
import router.ActivityNavigator
import contract.LoginView
import app.manager.AppManager

/**
 * 修改为男用户的弹框
 */
@Route(path = "/login/modify_sex")
class SexVerifyModifyManDialogActivity : YiQiBaseActivity<LoginPresenter>(),LoginView{

    @Autowired(name = "sex")
    @JvmField
    var sexType: Int = 0

    /**
     * Set from the "close" extra. It is false by default, which makes cancel just finish.
     */
    @Autowired(name = "close")
    @JvmField
    var verifyFlag = false

    private val binding by lazy { PopSexVerifyModifyManLayoutBinding.inflate(layoutInflater) }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent)
            .view(this)
            .build().injectSexVerifyModifyManDialog(this)
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun showLoading() {}

    override fun onCountdown(state: Int) {}

    override fun onResult(what: Int, obj: Any?) {
        when(what){
            // Shows the message as a toast and closes without changing any stored user data.
            8 ->{
                Toaster.show(StringUtils.null2Length0(obj as String))
                killMyself()
            }
            // 修改成功的回调
            9 ->{
                showToast("已成功修改为男性")
                // The stored user data and navigation run 500 ms after the toast, on the UI
                // thread. The edit-sex flag, the new sex and auto login are all stored before the
                // main screen opens.
                ThreadUtils.runOnUiThreadDelayed({
                    val sex = obj as Int
                    LoginUserService.getInstance().getLoginUerInfo().setEditSexFlag(true)
                    LoginUserService.getInstance().setSex(sex)
                    LoginUserService.getInstance().setAutoLogin(true)
                    ActivityNavigator.openMainActivity(AppManager.getInstance().topActivity, 0)
                    killMyself()
                }, 500L)
            }
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun showToast(message: String) {
        super.showToast(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.modifyText .setOnClickListener{
            // The 9 here is the code that onResult matches for success.
            presenter?.modifySex(9, sexType)
        }
        binding.cancelText.setOnClickListener{
            if(verifyFlag){
                // Uses the same routing as the cancel button of SexErrorDialogActivity:
                // real-person verification or photo upload, chosen by RegisterAuthTimesUtil.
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
            }
            killMyself()
        }
        // Only 1 reads as 男; any other value, such as 0 or 2, reads as 女.
        val sexStr = if(sexType == 1) "男" else "女"
        binding.descText.text = "您即将修改性别为【$sexStr】，是否确认？"
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
