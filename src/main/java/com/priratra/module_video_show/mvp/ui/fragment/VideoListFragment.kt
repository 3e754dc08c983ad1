/*
 * Shows a paged feed of video items, each page hosted as a PlayVideoFragment child, for the feed
 * kind named by the routed type argument. A refresh or load-more gesture calls loadVideos, which
 * maps type to a request number and asks the presenter for a page. onRequestResult receives either
 * the list code or the error code; for the list it builds a new SmartViewPager2Adapter on page 1
 * or appends on later pages, and advances page only when items arrive. The page-change callback
 * finds the selected child by its "f"+itemId tag, starts playback and passes the next two video
 * URLs to VideoPlayerManager. Follow, like and removal updates reach the adapter's private
 * mDataList by reflection.
 */
package com.priratra.module_video_show.mvp.ui.fragment

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.pager.api.AdapterBinding
import app.pager.api.PagerItem
import app.player.VideoPlayerManager
import router.ActivityNavigator
import app.component.AppComponent
import app.videoshow.di.VideoShowComponentImpl
import base.BaseApi
import callstate.CallStateManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.priratra.her.commonres.bean.ManVideoSourceBean
import com.priratra.her.commonres.bean.ManVideoSourceBeans
import com.priratra.her.commonsdk.base.YiQiBaseFragment
import com.priratra.her.message.mvp.ui.fragment.GiftInputV2Fragment
import com.priratra.module_video_show.R
import com.priratra.module_video_show.databinding.FragmentVideoListLayoutBinding
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter
import com.smart.adapter.SmartViewPager2Adapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

@Route(path = "/video_show/video_show_list")
class VideoListFragment : YiQiBaseFragment<VideoShowPresenter>(), CallStateManager, BaseApi {
    /**
     * Assigned in initView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentVideoListLayoutBinding
    /**
     * Replaced by a new instance on every page-1 result and set to null in onDestroyView.
     */
    var adapter: SmartViewPager2Adapter? = null
    /**
     * Set when the view is created while hidden; setUserVisibleHint runs the first refresh once
     * the fragment becomes visible.
     */
    var pendingRefresh = false
    /**
     * Created on the first showGiftInput call and reused afterwards.
     */
    var giftInputFragment: Fragment? = null
    /**
     * When set, the matching item is removed from every incoming list and, on page 1, put back at
     * index 0.
     */
    var pendingDeleteJson: String? = null
    /**
     * True once an empty Friend/Follow/Like first page fell back to the recommended feed;
     * loadVideos then requests type 1 until the next pull refresh clears it.
     */
    var hasJoined = false

    @JvmField
    @Autowired(name = "type")
    var type: String? = null
    private val tag = "VideoListFragment"
    /**
     * Number of the next page to request; 1 means the next result builds a new adapter.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Paging cursors copied from each successful result and cleared to null by a refresh.
     */
    private var offset: String? = ""
    private var lastAuthTime: String? = ""
    /**
     * Both codes go to the presenter, and onRequestResult branches on which one comes back.
     */
    private val listRequestCode = 1
    private val errorRequestCode = 2

    /**
     * refreshCurrentVideo does nothing while this still holds the unset value.
     */
    private var currentPosition = -1  // 当前可见项位置标记
    private val unsetPosition = -1    // 未设置位置常量

    /**
     * Registered in initData and unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            if ((adapter?.itemCount ?: -1) < 1) return
            if (adapter == null) return

            val currentItem = mBinding.viewpager2.currentItem
            val adapter = adapter
            val currentFragment = adapter?.getItemId(currentItem)
            // The lookup finds the child only if it is tagged "f" followed by its item id.
            val currentFragmentTag = "f$currentFragment"

            val currentVideoFragment =
                childFragmentManager.findFragmentByTag(currentFragmentTag) as? PlayVideoFragment
            // States 1 and 2 (dragging, settling) send 0.2 to the current page and hide the
            // no-friends tip; the idle state sends 1.
            if (state == 1 || state == 2) {
                currentVideoFragment?.onScrollOffset(0.2f)
                if (mBinding.tvNoFriendsTips.visibility != View.GONE) {
                    mBinding.tvNoFriendsTips.visibility = View.GONE
                }
            } else {
                currentVideoFragment?.onScrollOffset(1f)
            }
        }

        override fun onPageSelected(position: Int) {
            // Stored before the adapter checks, so refreshCurrentVideo sees the latest selection
            // even when the adapter is not ready.
            currentPosition = position
            if (adapter == null) return
            val adapter = adapter // 解除智能转换
            if ((adapter?.itemCount ?: -1) < 1) return

            val fragmentTag = "f${adapter?.getItemId(position)}"
            var fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? PlayVideoFragment

            // Right after selection the child may not be attached yet, so the lookup is retried
            // after 500 ms against the adapter current at that time, and is skipped if this
            // fragment is no longer added.
            if (fragment == null) {
                // 延迟检查
                ThreadUtils.runOnUiThreadDelayed({
                    if (!isAdded) return@runOnUiThreadDelayed
                    fragment = childFragmentManager.findFragmentByTag(
                        "f${this@VideoListFragment.adapter?.getItemId(position)}"
                    ) as? PlayVideoFragment
                    fragment?.run {
                        onScrollOffset(1f)
                        playVideo()
                    }
                }, 500)
            } else {
                (fragment as? PlayVideoFragment)?.run {
                    onScrollOffset(1f)
                    playVideo()
                }
            }
            preloadAdjacentVideos()
            LogUtils.d(tag, "$type--------onPageSelected:$position--------")
        }
    }

    companion object {

        private fun hideView(v: View) {
            v.visibility = View.GONE
        }
    }

    /**
     * Collects the video URLs of the two items after the current page. With 5 items and current
     * page 3, index 4 is added and index 5 is out of range, so one URL is passed on.
     */
    private fun preloadAdjacentVideos() {
        val position = mBinding.viewpager2.getCurrentItem()
        val adapter = adapter ?: return

        if (position > adapter.itemCount - 1) {
            return
        }

        val videoArray = ArrayList<String?>()
        val nextPosition = position + 1
        if (nextPosition <= adapter.itemCount - 1) {
            val nextVideo = adapter.getItemOrNull(nextPosition) as ManVideoSourceBean?
            if (nextVideo != null) {
                videoArray.add(nextVideo.video)
            }
        }

        val nextNextPosition = position + 2
        if (nextNextPosition <= adapter.itemCount - 1) {
            val nextNextVideo = adapter.getItemOrNull(nextNextPosition) as ManVideoSourceBean?
            if (nextNextVideo != null) {
                videoArray.add(nextNextVideo.video)
            }
        }

        // The array may be empty when the current page is the last.
        reportVideos(*videoArray.toTypedArray())
    }

    /**
     * A refresh resets page to 1 and clears both cursors, so the presenter starts the feed from
     * the beginning.
     */
    fun loadVideos(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
            offset = null
            lastAuthTime = null
        }

        // An unknown or null type requests 1, the same as "Recommend".
        var requestType = when (type) {
            "Recommend" -> {
                1
            }

            "Follow" -> {
                2
            }

            "Friend" -> {
                3
            }

            "Like" -> {
                4
            }

            else -> {
                1
            }
        }
        // After a fallback, the friend-style feeds load the recommended list instead.
        if (requestType == 3 || requestType == 2 || requestType == 4) {
            if (hasJoined) {
                requestType = 1
            }
        }
        presenter?.loadManVideoShowList(
            listRequestCode,
            errorRequestCode,
            page,
            pageSize,
            requestType,
            offset,
            lastAuthTime,
            ""
        )
    }

    /**
     * Does nothing for an empty targetId. Otherwise it creates the gift panel once, copies the
     * target fields into it, adds it to the maskview container the first time, shows it again if
     * hidden, and makes the mask visible.
     */
    fun showGiftInput(
        isShowFor: Int,
        targetId: String?,
        sourceType: String?,
        sendTitle: String?,
        extraInfo: String?,
        extraParam: String?,
        chatTitle: String?
    ) {
        if (TextUtils.isEmpty(targetId)) {
            return
        }
        if (giftInputFragment == null) {
            giftInputFragment = ActivityNavigator.showGiftInputSimple(
                requireActivity(),
                true,
                false,
                false,
                isShowFor,
                0,
                targetId,
                sourceType,
                sendTitle
            )
        }
        val giftInputV2Fragment = (giftInputFragment as? GiftInputV2Fragment)
        giftInputV2Fragment?.apply {
            this.targetId = targetId
            this.extraInfo = extraInfo
            this.extraParam = extraParam
            this.chatTitle = chatTitle
        }
        giftInputFragment?.let {
            if (!it.isAdded) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.maskview, it)
                transaction.commitAllowingStateLoss()
                // The clicked view is the mask, so a tap hides the mask together with the gift
                // panel inside it.
                mBinding.maskview.setOnClickListener(::hideView)
            }
            when {
                giftInputFragment?.isHidden == true -> {
                    val beginTransaction = childFragmentManager.beginTransaction()
                    beginTransaction.show(it)
                    beginTransaction.commitAllowingStateLoss()
                }
            }
            mBinding.maskview.visibility = View.VISIBLE
        }
    }

    /**
     * Sets followStatus on the item at index in the adapter's list, read by reflection. A null
     * index does nothing, and an index outside the list throws. The adapter is not notified.
     */
    fun updateFollowStatus(index: Int?, status: Boolean) {
        val adapterClass = SmartViewPager2Adapter::class.java
        val field = adapterClass.declaredFields.find { it.name == "mDataList" }
        if (adapter == null) return
        if (field != null) {
            field.isAccessible = true
            val dataList = field.get(adapter) as? MutableList<*>
            index?.let { idx ->
                val videoItem = dataList?.get(idx) as? ManVideoSourceBean
                videoItem?.followStatus = status
            }
        } else {
            println("Field not found")
        }
    }

    /** Drops the page at index from the adapter's list, read by reflection as updateFollowStatus does. */
    fun removeItem(index: Int) {
        val field = SmartViewPager2Adapter::class.java.declaredFields.find { it.name == "mDataList" } ?: return
        val adapter = adapter ?: return
        field.isAccessible = true
        (field.get(adapter) as? MutableList<*>)?.removeAt(index)
        // Runs after the list removal so the pager drops the same page; an index outside the list
        // throws at removeAt.
        adapter.notifyItemRemoved(index)
    }

    /**
     * Restarts playback of the selected page only when its child fragment is visible and has the
     * user-visible hint, then preloads the next two videos.
     */
    fun refreshCurrentVideo() {
        if (currentPosition < 0) return // 未初始化时不处理
        if (mBinding == null) return
        if (childFragmentManager == null) return
        if (adapter == null) return
        val adapter = adapter // 解除智能转换

        val itemCount = adapter?.itemCount ?: 0
        if (itemCount < 1) return

        if (currentPosition < 0) return

        val focusTag = "f${adapter?.getItemId(currentPosition)}"
        val fragment = childFragmentManager.findFragmentByTag(focusTag) as PlayVideoFragment?

        if (fragment?.isVisible == true && fragment.userVisibleHint) {
            fragment.playVideo()
            preloadAdjacentVideos()
        }
    }

    /**
     * Moves one page forward. It stays put on the last page and when there is no adapter (count
     * 0). For example, with 5 items and currentItem 4, next is 5, which is not below 5.
     */
    fun scrollToNext() {
        val currentPosition = mBinding.viewpager2.currentItem

        if (currentPosition < adapter?.itemCount ?: 0) {
            val nextPosition = currentPosition + 1
            if (nextPosition < adapter?.itemCount ?: 0) {
                mBinding.viewpager2.currentItem = nextPosition
            }
        }
    }

    /**
     * autoRefresh shows the refresh header and fires onRefresh, which reloads from page 1.
     */
    fun triggerRefresh() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun dismissProgress() {
        super.dismissProgress()
    }

    /**
     * Starts a refresh right away only if the fragment is already visible; otherwise
     * pendingRefresh defers it to setUserVisibleHint.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentVideoListLayoutBinding.inflate(inflater)
        pendingRefresh = true
        if (userVisibleHint) {
            autoRefresh()
            pendingRefresh = false
        }

        return mBinding.root
    }

    fun autoRefresh() {
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Passes the URLs to the player manager's playlist.
     */
    private fun reportVideos(vararg videos: String?) {
        VideoPlayerManager.playPlaylist(*videos)
    }

    /**
     * The pager gets the current adapter, which is still null on first creation until a page-1
     * result builds one.
     */
    override fun initData(savedInstanceState: Bundle?) {
        LogUtils.d(tag, "初始化：$type")
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val itemCount = adapter?.itemCount ?: 0
                // Stops when the last page came back short. For example, page 1 gives 10 items and
                // page 2 gives 5, so page is 3 and 15 < 10*2, and load-more ends with a tip for
                // the friend-style feeds.
                if (itemCount < pageSize * (page - 1)) {
                    mBinding.refreshLayout.finishLoadMore()
                    if (type == "Friend" || type == "Follow" || type == "Like") {
                        Toaster.show("刷到底啦，去“推荐\"看看可能感兴趣的人吧～")
                    }
                    return
                }
                loadVideos(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing hasJoined makes a pull refresh try the chosen feed kind again instead
                // of the fallback.
                hasJoined = false
                loadVideos(true)
            }
        })

        mBinding.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.viewpager2.adapter = adapter
        mBinding.errorLayout.setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * The userId argument is used as a list index. The item there supplies the user id, and every
     * item with that same id gets isLike and isLikeNum. A null index, a non-bean item or an empty
     * id changes nothing.
     */
    fun updateLikeStatus(userId: Int?, likeStatus: Int?, count: Int?) {
        val adapterClass = SmartViewPager2Adapter::class.java
        val field = adapterClass.declaredFields.find { it.name == "mDataList" }
        if (adapter == null) return
        field?.let { field ->
            field.isAccessible = true  // 允许访问私有字段
            val dataList = field.get(adapter) as? MutableList<*>
            val videoItem = userId?.let { uid ->
                dataList?.get(uid) as? ManVideoSourceBean
            } ?: return

            // 确保 userId 非空
            if (videoItem.userId.isNullOrEmpty()) return

            // 遍历所有 ManVideoSourceBean 并匹配 userId
            for (item in dataList!!) {
                (item as? ManVideoSourceBean)?.let {
                    if (TextUtils.equals(it.userId, videoItem.userId)) {
                        it.isLike = likeStatus
                        it.isLikeNum = count
                    }
                }
            }
        } ?: println("Field not found")
    }

    /**
     * Handles both presenter outcomes: a list result fills or extends the pager, and the error
     * code ends the pending refresh or load-more.
     */
    override fun onRequestResult(reqType: Int, dataObj: Any?) {
        super<CallStateManager>.onRequestResult(reqType, dataObj)
        if (reqType == listRequestCode) {
            mBinding.errorLayout.visibility = View.GONE
            val playerList = ArrayList<PagerItem>()
            val result = dataObj as? ManVideoSourceBeans

            // Cursors advance only on a parsed result, so a null or wrong-typed result leaves them
            // unchanged.
            if (dataObj != null && result != null) {
                offset = result.offset
                lastAuthTime = result.lastAuthTime
                result.list?.let { playerList.addAll(it) }
            }

            val deleteData =
                pendingDeleteJson?.let { Gson().fromJson(it, ManVideoSourceBean::class.java) }
            deleteData?.let { playerList.remove(it) }

            when (page) {
                1 -> {
                    deleteData?.let { playerList.add(0, it) }

                    // 初始化适配器
                    adapter =
                        SmartViewPager2Adapter(this, mBinding.viewpager2).cancleOverScrollMode().setOffscreenPageLimit(5)
                            .setPreLoadLimit(3).addFragment(1, PlayVideoFragment::class.java)

                    mBinding.viewpager2.adapter = adapter
                    adapter?.registerPageCallback()

                    if (dataObj != null && playerList.size > 0) {
                        if (type == "Friend" || type == "Follow" || type == "Like") {
                            // A result type other than 1 means the chosen feed itself answered, so
                            // the fallback flag is cleared.
                            if (result?.type != 1) hasJoined = false
                        }
                        mBinding.errorLayout.visibility = View.GONE
                    } else {
                        adapter?.finishLoadMoreWithNoMoreData()
                        mBinding.errorLayout.visibility = View.VISIBLE

                        // On an empty first page of a friend-style feed not yet in fallback, the
                        // tip is shown, hasJoined is set and a refresh is issued, which now
                        // requests type 1; a second empty result does not repeat this because
                        // hasJoined is already true.
                        if (!hasJoined && type in listOf(
                                "Friend",
                                "Follow", "Like"
                            )
                        ) {
                            when (type) {
                                "Friend" -> mBinding.tvNoFriendsTips.text =
                                    "你还没有亲密好友,以下是为你推荐的视频秀"

                                "Follow" -> mBinding.tvNoFriendsTips.text =
                                    "你还没有关注好友,以下是为你推荐的视频秀"

                                "Like" -> mBinding.tvNoFriendsTips.text =
                                    "你还没有喜欢好友,以下是为你推荐的视频秀"
                            }
                            mBinding.tvNoFriendsTips.visibility = View.VISIBLE
                            hasJoined = true
                            loadVideos(true)
                        }
                        mBinding.errorLayout.setTips("无数据")
                    }

                    adapter?.addData(playerList)
                    // The adapter's detachAdapter callback asks for the next page; attachAdapter
                    // does nothing.
                    adapter?.setOnRefreshLoadMoreListener(object : AdapterBinding {
                        override fun detachAdapter(smartAdapter: SmartViewPager2Adapter) {
                            loadVideos(false)
                        }

                        override fun attachAdapter(smartAdapter: SmartViewPager2Adapter) {
                        }
                    })
                    mBinding.refreshLayout.finishRefresh()
                }

                else -> {  // 处理后续分页
                    adapter?.addData(playerList)
                    mBinding.refreshLayout.finishLoadMore()
                }
            }

            // An empty page leaves page unchanged, so the next load-more asks for the same page
            // number again.
            if (playerList.size > 0) {
                page++
            }
        } else if (reqType == errorRequestCode) {
            // The error layout appears only when nothing has been loaded yet, so an existing feed
            // stays on screen.
            if ((adapter?.itemCount ?: 0) <= 0) {
                mBinding.errorLayout.setTips("加载视频失败，请尝试重新加载~")
                mBinding.errorLayout.visibility = View.VISIBLE
            }
            // Page 1 failures make the same refreshLayout call as a page-1 success (finishRefresh);
            // later pages make the later-page call (finishLoadMore).
            if (page == 1) {
                mBinding.refreshLayout.finishRefresh()
            } else
                mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun showDefaultProgress() {
        super.showDefaultProgress()
    }

    /**
     * Returns adapter.getItemOrNull for the current index, or null when there is no adapter.
     */
    fun getCurrentVideo(): PagerItem? {
        val currentItem = mBinding.viewpager2.currentItem
        return if (currentItem >= 0) {
            adapter?.getItemOrNull(currentItem)
        } else null
    }

    /**
     * Builds the video-show component from the app component and injects it into this fragment.
     */
    override fun setupComponent(appComponent: AppComponent) {
        VideoShowComponentImpl.newBuilder()
            .appModule(appComponent)
            .imageLoaderModule(this)
            .build()
            .injectVideoList(this)
    }

    /**
     * Uses num as a list index and sets likeStatus true on that item only; a null num or a
     * non-bean item changes nothing.
     */
    fun markLiked(num: Int?) {
        val adapterClass = SmartViewPager2Adapter::class.java
        val field = adapterClass.declaredFields.find { it.name == "mDataList" }
        if (adapter == null) return
        field?.let { field ->
            field.isAccessible = true  // 允许访问私有字段

            val dataList = field.get(adapter) as? MutableList<*>
            val videoItem = num?.let { uid ->
                dataList?.get(uid) as? ManVideoSourceBean
            }

            videoItem?.likeStatus = true
        } ?: println("Field not found")
    }

    fun getCurrentItemIndex(): Int? {
        return mBinding.viewpager2.currentItem
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The callback and adapter are detached before super so the pager releases them with the old
     * view. pendingRefresh is cleared so a visibility change before the next initView does not
     * refresh a view that no longer exists.
     */
    override fun onDestroyView() {
        mBinding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.viewpager2.adapter = null
        adapter = null
        super.onDestroyView()
        pendingRefresh = false
    }

    override fun setData(event: Any?) {

    }

    override fun onLazyLoadData(userVisibleHint: Boolean) {
        super.onLazyLoadData(userVisibleHint)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before initView this flag is false, so no refresh runs without a binding; it is cleared
        // before autoRefresh, so the deferred refresh happens once per view.
        if (pendingRefresh && isVisibleToUser) {
            pendingRefresh = false
            autoRefresh()
        }
    }
}
