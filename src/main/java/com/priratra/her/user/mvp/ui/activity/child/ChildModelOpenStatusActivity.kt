/*
 * Shows the screen for when child mode is on, and the back key cannot leave it. The only way out
 * is the exit button, which goes to the child-mode password screen with 3 and an empty string.
 * Unlike the off-status screen, it does not finish itself when it navigates. It sets no toolbar
 * and no component, and its loading and dialog hooks are empty.
 */
package com.priratra.her.user.mvp.ui.activity.child

import android.os.Bundle
import android.view.View
import app.api.TaskListener
import app.component.AppComponent
import router.ActivityNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ActivityChildModelOpenStatusBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter

@Route(path = "/user/child_model_open_activity")
class ChildModelOpenStatusActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener, View.OnClickListener {
    private val binding by lazy { ActivityChildModelOpenStatusBinding.inflate(layoutInflater) }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvOutChildMode.setOnClickListener(this)
    }

    override fun showLoading(b: Boolean) {
    }

    override fun dismissDialog() {
    }

    override fun showDialog() {
    }

    // 实现返回键没有作用
    override fun onBackPressed() {
        // 这里不写任何事为了拦截返回键，一个返回无操作
    }

    override fun onClick(v: View?) {
        val v_id = v?.id
        if (v_id != null) {
            // This screen stays open underneath after navigating, so it is still there if the
            // password screen returns without leaving child mode.
            if (v_id == R.id.tv_out_child_mode){
                ActivityNavigator.SettingRouter.openChildModelPassword(this, 3, "")
            }
        }
    }
}
