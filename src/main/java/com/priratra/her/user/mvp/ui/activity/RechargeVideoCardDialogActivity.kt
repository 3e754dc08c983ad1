/*
 * Shows a dialog-style screen that lays out the video card ids it was opened with in a grid, with
 * a close icon. ARouter reaches it by its route path, and its Autowired class fills videoCardIds
 * from the "object" extra. getLayoutId then inflates the binding, wires the close icon, builds the
 * adapter and grid, and hands the list to the adapter. The screen closes only through killMyself,
 * which finishes without an exit animation, because the back key is swallowed.
 */
package com.priratra.her.user.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.api.TaskListener
import app.component.AppComponent
import app.di.DaggerUserComponent
import listener.SingleClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.user.databinding.ActivityRechargeGetVideoCardLayoutBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.priratra.her.user.mvp.ui.adapter.RechargeVideoCardDialogAdapter

@Route(path = "/user/recharge_get_video_card_dialog_activity")
class RechargeVideoCardDialogActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener {
    private val binding by lazy {
        ActivityRechargeGetVideoCardLayoutBinding.inflate(layoutInflater)
    }

    @Autowired(name = "object")
    @JvmField
    var videoCardIds: ArrayList<Int>? = null

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger user component from the app component with this activity as the view,
        // then injects into this activity.
        DaggerUserComponent.builder().appComponent(appComponent).view(this).build()
                .injectRechargeVideoCardDialog(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)

        binding.ivClose.setOnClickListener(
                object : SingleClickListener() {
                    override fun onSingleClick() {
                        killMyself()
                    }
                }
        )

        // The adapter starts with no data; the list is handed over by setNewData once the layout
        // manager is in place.
        val adapter = RechargeVideoCardDialogAdapter(null);

        binding.recyclerview.setAdapter(adapter)

        var gridLayoutManager = GridLayoutManager(this, 12)
        // 12 列网格：前 4 项每项占 3 列，随后 3 项每项占 4 列
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // With 12 spans per row, positions 0–3 take 4 × 3 = 12 spans, one full row, and
            // positions 4–6 take 3 × 4 = 12, a second row; position 7 and later fall back to 3
            // spans, four to a row.
            override fun getSpanSize(position: Int): Int {
                if (position in 0..3) {
                    return 3
                } else if (position in 4..6) {
                    return 4
                } else {
                    return 3;
                }
            }
        })

        binding.recyclerview.setLayoutManager(gridLayoutManager)

        // videoCardIds holds whatever the Autowired injector read from the "object" extra, so it
        // is null when the caller passed none.
        adapter.setNewData(videoCardIds)

        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun killMyself() {
        finish()
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Leaving the body empty and not calling super means the back key does nothing, so the close
     * icon is the way out.
     */
    override fun onBackPressed() {

    }

    override fun showLoading(show: Boolean) {
    }
}
