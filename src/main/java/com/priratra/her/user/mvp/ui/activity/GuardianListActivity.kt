/*
 * Shows the signed-in user's guardian list as a pull-to-refresh, paged RecyclerView and runs the
 * avatar SVGA animations in its rows. initData wires the adapter, the click handlers and a
 * listener whose refresh and load-more callbacks both ask the presenter for the page in
 * pageNumber, then calls autoRefresh. The presenter answers through onResult, which fills or
 * extends the adapter, closes the refresh or load-more state, advances pageNumber and switches
 * load-more on or off. onResume and onPause start and stop the animations of the rows on screen,
 * with svgaRunning keeping each switch from running twice in a row.
 */
package com.priratra.her.user.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.jess.arms.base.BaseApplication
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ActivityGuardianListBinding
import com.priratra.her.user.mvp.model.entity.UserGuardList
import com.priratra.her.user.mvp.model.entity.UserGuardList.UserGuardItem
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.priratra.her.user.mvp.ui.adapter.GuardianListAdapter
import com.priratra.her.user.mvp.ui.adapter.GuardianListAdapter.GuardianViewHolder
import app.component.AppComponent
import app.di.DaggerUserComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import router.ActivityNavigator
import app.api.TaskListener

/**
 * 用户守单人
 */
@Route(path = "/user/guardian_list_activity")
class GuardianListActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener, View.OnClickListener {

    private val binding: ActivityGuardianListBinding by lazy { ActivityGuardianListBinding.inflate(layoutInflater) }

    /**
     * Both requests and their responses carry this type, so onResult only handles the guardian-list
     * reply.
     */
    private val refreshMsgType = 1
    /**
     * Page of the next request. It is reset to 1 on refresh and advanced once per response in
     * onResult.
     */
    private var pageNumber = 1
    /**
     * Page length sent with every request; onResult also treats any reply shorter than this as the
     * last page.
     */
    private var pageSize = 10


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserComponent
            .builder()
            .appComponent(appComponent)
            .activity(this)
            .build()
            .inject(this)
    }

    /**
     * Sets the binding root as the content view here and returns 0 in place of a layout resource
     * id.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        return 0
    }

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: GuardianListAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener(this)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        svgaRunning = true
        adapter = GuardianListAdapter(true, null)

        // Row clicks go to the chat button or the avatar animation; the row is looked up by
        // adapter position, and a null data list yields a null item so nothing opens.
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.tv_chat -> {
                    val item = adapter?.data?.get(position) as UserGuardItem?
                    if (item != null) {
                        // Nickname and avatar go through toString, so a null value is passed on as
                        // the text "null".
                        ActivityNavigator.openChatWithUser(this@GuardianListActivity, item.userId, item.nickname.toString(), item.avatar.toString(),GuardianListActivity::class.java.name,"")
                    }
                }
                R.id.svga -> {
                    val item = adapter?.data?.get(position) as UserGuardItem?
                    if (item != null) {
                        ActivityNavigator.openUserInfoWithAction(
                            this@GuardianListActivity,
                            item.userId,
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                }
            }

        }

        binding.recyclerView.adapter = adapter
        binding.ivMenu.setOnClickListener(this)
        // Neither callback changes pageNumber except refresh resetting it to 1, so load-more asks
        // for whatever page onResult last moved it to.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNumber = 1
                presenter?.loadUserGuardList(
                    refreshMsgType, pageNumber, pageSize
                )
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                presenter?.loadUserGuardList(
                    refreshMsgType, pageNumber, pageSize
                )
            }

        })
        // Fires onRefresh, which loads the first page without any user gesture.
        binding.refreshLayout.autoRefresh()

    }

    override fun onResume() {
        super.onResume()
        startAvatarSvga()
    }

    override fun onPause() {
        super.onPause()
        stopAvatarSvga()
    }

    /**
     * Tracks whether the visible rows are animating; start returns early when it is already true
     * and stop when it is false.
     */
    @Volatile
    private var svgaRunning = false

    /**
     * Only rows attached between the first and last visible positions are started; positions with
     * no attached view, or holders of another type, are skipped.
     */
    fun startAvatarSvga() {
        if (svgaRunning) return
        if (adapter == null) return
        svgaRunning = true
        // The flag is set on the adapter before the visible rows are walked.
        adapter?.show = true
        if (layoutManager != null) {
            LogUtils.e("memeryopt", "starAvasarSvga----GuardianListActivity")

            var i = layoutManager!!.findFirstVisibleItemPosition();
            val endPosition = layoutManager!!.findLastVisibleItemPosition();
            while (i <= endPosition) {
                val view = layoutManager?.findViewByPosition(i)
                if (view != null) {
                    val holder = binding.recyclerView.getChildViewHolder(view)
                    if (holder is GuardianViewHolder) {
                        holder.starSvga();
                    }
                }
                i++
            }

        }
    }

    fun stopAvatarSvga() {
        if (!svgaRunning) return
        if (adapter == null) return
        svgaRunning = false
        adapter?.show = false
        if (layoutManager != null) {
            LogUtils.e("memeryopt", "stopAvatarSvga----GuardianListActivity")

            // The Elvis fallbacks give 0 when layoutManager is null, though that case has already
            // been excluded by the check above.
            var i: Int = layoutManager?.findFirstVisibleItemPosition() ?: 0;
            val endPosition = layoutManager?.findLastVisibleItemPosition() ?: 0;
            LogUtils.e("memeryopt", "star:----$i----end:----$endPosition")
            while (i <= endPosition) {
                LogUtils.e("memeryopt", "position----$i")
                val view = layoutManager?.findViewByPosition(i)
                if (view != null) {
                    val holder = binding.recyclerView.getChildViewHolder(view)
                    if (holder is GuardianViewHolder) {
                        holder.stopSVGA();
                    }
                }
                i++
            }

        }
    }

    /**
     * Pages are handled in order: with pageNumber 1 the list replaces the adapter data, otherwise
     * it is appended; a null or empty list leaves the adapter as it was.
     */
    override fun onResult(type: Int, any: Any?) {
        if (type == refreshMsgType) {
            var data: UserGuardList? = any as? UserGuardList
            if (data != null) {
                if (data.list != null) {
                    if (data.list.size > 0) {
                        if (pageNumber == 1) {
                            //刷新
                            adapter?.setNewData(data.list)
                        } else {
                            //加载更多
                            adapter?.addData(data.list)

                        }
                    }
                }
            }
            // Whichever state the request was opened with is closed here, and pageNumber still
            // holds the page that was asked for.
            if (pageNumber == 1) {
                //刷新
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // Advancing after every reply means load-more after a first page of 10 requests page
            // 2, even when that reply was empty.
            pageNumber += 1
            // With pageSize 10, a reply of 7 items or no data turns load-more off, while a full
            // page of 10 keeps it on.
            if (data == null || data.list == null || data.list.size < pageSize) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                binding.refreshLayout.setEnableLoadMore(true)

            }
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading(loading: Boolean) {
        super<YiQiBaseActivity>.showLoading(loading)
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_menu -> {
                var bundle = Intent();
                // The guardian page URL gets the signed-in user's sex as a query parameter before
                // it is opened in a web dialog through the application context.
                var url = AppConfig.AgreementUrls.guardianUrl + "?sex=" + LoginUserService.getInstance().sex
                bundle.putExtra("url", url)
                bundle.putExtra("btnBack", false)
                bundle.putExtra("btnClose", false)
                bundle.putExtra("closeOnClickOverlay", true)
                bundle.putExtra("height", 80)
                bundle.putExtra("isLoadFinishAlpha", true)
                ActivityNavigator.openSignTopDialog(BaseApplication.appContext,"/app/web_dialog",bundle)
            }
            R.id.iv_back->{
                killMyself()
            }
        }
    }
}
