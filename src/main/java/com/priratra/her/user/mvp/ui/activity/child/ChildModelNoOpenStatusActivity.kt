/*
 * Shows the screen for when child mode is off, titled as teen mode. A tap on the open button goes
 * to the child-mode password screen with 1 and an empty string, then closes this screen. No
 * component is set up, and the loading and dialog hooks do nothing.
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
import com.priratra.her.user.databinding.ActivityChildModelNoOpenStatusBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter

@Route(path = "/user/child_model_no_open_activity")
class ChildModelNoOpenStatusActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener, View.OnClickListener {
    /**
     * Inflated once, on first use, so getLayoutId and initData work on the same view tree that is
     * on screen.
     */
    private val binding by lazy { ActivityChildModelNoOpenStatusBinding.inflate(layoutInflater) }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbarWithDefaultIcon(true, "青少年模式")
        binding.tvOpenChildMode.setOnClickListener(this)
    }

    override fun showLoading(b: Boolean) {
    }

    override fun dismissDialog() {
    }

    override fun showDialog() {
    }

    override fun killMyself() {
        finish()
    }

    /**
     * A null view or any other view id is ignored. Finishing right after navigating keeps this
     * screen out of the back stack.
     */
    override fun onClick(v: View?) {
        val v_id = v?.id
        if (v_id != null) {
            if (v_id == R.id.tv_open_child_mode){
                ActivityNavigator.SettingRouter.openChildModelPassword(this, 1, "")
                killMyself()
            }
        }
    }
}
