/*
 * Shows a vertical, paged feed of video-show items in a ViewPager2 and lets the user mute, upload,
 * delete or set a default entry. requestPage sets the page counter and asks the presenter for a
 * list, tagged with one of the type codes. The presenter's reply comes back through onMessage with
 * that code, which either builds a fresh SmartViewPager2Adapter for page one or appends to it. A
 * page-change callback dims pages while they scroll, plays the selected one and preloads the next
 * two. A pending item held as JSON is pinned to the front of page one until a removal or
 * default-change result carries its id.
 */
package com.priratra.module_video_show.mvp.ui.fragment

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.pager.api.AdapterBinding
import app.pager.api.PagerItem

import picture.PictureResultReader

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import router.ActivityNavigator

import com.luck.picture.lib.config.SelectMimeType

import callstate.CallStateManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.priratra.her.commonres.bean.VideoSourceBean
import com.priratra.her.commonsdk.base.YiQiBaseFragment
import com.priratra.module_video_show.databinding.FragmentWomanVideoShowBinding
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter
import com.priratra.module_video_show.mvp.ui.dialog.DeleteVideoShowPop
import com.smart.adapter.SmartViewPager2Adapter

import app.component.AppComponent

import app.videoshow.di.VideoShowComponentImpl

import app.player.VideoPlayerManager

import app.image2.CompressCallbackAdapter
import app.image2.GlideImageLoader
import image.MediaCompressHandler
import app.image2.ImageCompressor
import image.PictureEngine
import app.image2.MediaPathResolver
import app.image2.PermissionRequestHandler
import image.MediaLoaderFactory

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**主页-视频秀列表_女身份
 **/
@Route(path = "/video_show/main_woman")
class WomanVideoShowFragment : YiQiBaseFragment<VideoShowPresenter>(),
    CallStateManager {

    /**
     * Assigned in initView, so any access before the view is created throws.
     */
    private lateinit var binding: FragmentWomanVideoShowBinding

    /**
     * 1-based number of the last requested page. requestPage sets it to 1 on refresh or increments
     * it, and the error branch of onMessage rolls it back.
     */
    private var page = 1
    private var pageSize = 10

    /**
     * Codes handed to the presenter and returned as `what` in onMessage, so each must stay
     * distinct.
     */
    private val typeDataLoaded = 1
    private val typeLoadError = 2
    private val typeItemRemoved = 3
    private val typeItemChanged = 4

    /**
     * 获取当前项数据
     * */
    fun getCurrentItemData(): PagerItem? {
        // A negative index returns null without touching the adapter. The adapter is also null
        // until the first page arrives.
        val currentId = binding.viewpager2?.currentItem ?: -1
        return if (currentId >= 0) videoAdapter?.getItemOrNull(currentId) else null
    }

    //删除的视频的json
    private var pendingDeleteJson: String? = null
    /**
     * Expects a VideoSourceBean serialized with Gson. onMessage parses it on every data result and
     * clears it only when a removal or default-change result reports the same videoShowId.
     */
    fun setPendingDeleteJson(json: String?) {
        pendingDeleteJson = json
    }

    /**
     * Recreated on every first-page result and nulled in onDestroyView.
     */
    private var videoAdapter: SmartViewPager2Adapter? = null

    private var deleteVideoShowPop: DeleteVideoShowPop? = null


    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWomanVideoShowBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.refreshLayout.setNoMoreData(true)
            }

        })

        // Sound is on when the key was never written. The stored state drives both the toggle's
        // selection and the player volume.
        if (SPUtils.getInstance().getBoolean("SP_VIDEO_SHOW_IS_OPEN", true)) {
            binding.llAudio.isSelected = true
            VideoPlayerManager.setVolume(1f)
        } else {
            binding.llAudio.isSelected = false
            VideoPlayerManager.setVolume(0f)
        }

        binding.llAudio.setOnClickListener {
            // Flips the selection first and then persists the new state, so the next initData
            // restores whatever the user last chose.
            binding.llAudio.isSelected = !binding.llAudio.isSelected
            if (binding.llAudio.isSelected) {
                SPUtils.getInstance().put("SP_VIDEO_SHOW_IS_OPEN", true)
                VideoPlayerManager.setVolume(1f)
            } else {
                SPUtils.getInstance().put("SP_VIDEO_SHOW_IS_OPEN", false)
                VideoPlayerManager.setVolume(0f)
            }
        }

        // Paired with unregisterOnPageChangeCallback in onDestroyView.
        binding.viewpager2.registerOnPageChangeCallback(pageChangeCallback)

        // Retry always reloads from page one.
        binding.errorLayout.setRetryListener {
            requestPage(true)
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPage(false)
            }
        })
        // Triggers onRefresh, which calls requestPage(true) to load the first page.
        binding.refreshLayout.autoRefresh()

        // The picker's result comes back through onActivityResult with request code 188.
        binding.ivUpVideoShow.setOnClickListener { openVideoPicker(this, it) }

    }


    override fun dismissProgress() {
        super.dismissProgress()
    }

    override fun setData(any: Any?) {
    }

    override fun showDefaultProgress() {
        super.showDefaultProgress()
    }

    fun refreshVideos() {
        binding.refreshLayout.autoRefresh()
    }

    override fun setupComponent(appComponent: AppComponent) {
        // Builds the component with this fragment as the image-loader module and injects it into
        // this fragment.
        VideoShowComponentImpl.newBuilder().appModule(appComponent).imageLoaderModule(this).build()
            .injectWomanVideoShow(this)
    }

    /**
     * Dispatches presenter results by the code that requestPage or the other calls passed along.
     */
    override fun onMessage(what: Int, any: Any?) {
        super.onMessage(what, any)
        if (what == typeDataLoaded) {

            binding.errorLayout.visibility = View.GONE

            val data = arrayListOf<PagerItem>()

            if (any != null) {
                // The as? cast checks only for ArrayList. Because of erasure, element types are
                // not checked at runtime, and any other payload leaves data empty.
                val anyList = any as? ArrayList<VideoSourceBean>
                if (anyList != null) {
                    data.addAll(anyList)
                }
            }

            // Parsed again on every result, so the pinned item follows the latest JSON set through
            // setPendingDeleteJson.
            val deleteItem = pendingDeleteJson?.let {
                Gson().fromJson(it, VideoSourceBean::class.java)
            }

            pendingDeleteJson?.let {
                // Removal relies on VideoSourceBean's equality. If the server list contains the
                // pinned item, it ends up shown once, at the front.
                data.remove(deleteItem as PagerItem?)
            }

            // Page one replaces everything. For example, pinned X with a result of [A, X, B] gives
            // [X, A, B] when X compares equal.
            if (page == 1) {
                deleteItem?.let {
                    data.add(0, it)
                }

                // The pager keeps one offscreen page, preloads three, and renders every item with
                // WomanPlayVideoFragment for view type 1.
                videoAdapter = SmartViewPager2Adapter(this, binding.viewpager2).cancleOverScrollMode()
                    .setOffscreenPageLimit(1).setPreLoadLimit(3).addFragment(1, WomanPlayVideoFragment::class.java)
                videoAdapter?.registerPageCallback()

                // When the payload is null or nothing is left to show, load-more ends and a blank
                // VideoSourceBean is added so the pager still has a page.
                if (any == null || data.size <= 0) {
                    videoAdapter?.finishLoadMoreWithNoMoreData()
                    videoAdapter?.addData(arrayListOf(VideoSourceBean()))
                }

                videoAdapter?.addData(data)

                binding.viewpager2.adapter = videoAdapter

                // When the adapter calls detachAdapter, the next page is requested. This is the
                // adapter-driven load-more path.
                videoAdapter?.setOnRefreshLoadMoreListener(object : AdapterBinding {
                    override fun attachAdapter(adapter: SmartViewPager2Adapter) {
                    }

                    override fun detachAdapter(adapter: SmartViewPager2Adapter) {
                        this@WomanVideoShowFragment.requestPage(false)
                    }
                })

                binding.refreshLayout.finishRefresh()
            } else {


                // For later pages, an empty result tells the adapter there is no more data, and
                // anything received is appended.
                if (any == null || data.size <= 0) {
                    videoAdapter?.finishLoadMoreWithNoMoreData()
                }

                videoAdapter?.addData(data)
                binding.refreshLayout.finishLoadMore()
            }
        } else if (what == typeLoadError) {
            // The error view appears only when nothing is on screen. Otherwise the existing items
            // stay visible.
            if ((videoAdapter?.itemCount ?: 0) <= 0) {
                binding.errorLayout.visibility = View.VISIBLE
            }
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                // Rolls back the increment from requestPage, so the next load-more asks for the
                // same page again. For example, page 3 fails, page becomes 2, and the next request
                // is for 3.
                page--
                binding.refreshLayout.finishLoadMore()
            }
        } else if (what == typeItemRemoved) {
            val videoShowId = any as? Int
            // The payload is the videoShowId the presenter acted on. The pin is dropped only when
            // it refers to the same item.
            if (videoShowId != null && !TextUtils.isEmpty(pendingDeleteJson)) {
                val json = pendingDeleteJson
                val videoSourceBean = Gson().fromJson(json, VideoSourceBean::class.java)
                if (videoSourceBean.videoShowId == videoShowId) {
                    pendingDeleteJson = null
                }
            }

            // 只剩一个了，先加载新的数据，
            if (videoAdapter != null && videoAdapter!!.itemCount == 1) {

                requestPage(true)
            } else {

                // With more than one item, playback stops before the reload. With exactly one
                // item, the list reloads without stopping. Both paths restart from page one.
                VideoPlayerManager.stopPlayback()
                requestPage(true)
            }
        } else if (what == typeItemChanged) {
            //所选择的视频秀，变更为默认的视频秀
            val videoShowId = any as? Int
            // Same id-matching clear as the removal branch.
            if (videoShowId != null && !TextUtils.isEmpty(pendingDeleteJson)) {
                val json = pendingDeleteJson
                val videoSourceBean = Gson().fromJson(json, VideoSourceBean::class.java)
                if (videoSourceBean.videoShowId == videoShowId) {
                    pendingDeleteJson = null
                }
            }

            // 只剩一个了，先加载新的数据，
            if (videoAdapter != null && videoAdapter!!.itemCount == 1) {

                requestPage(true)
            } else {

                // Same reload rule as the removal branch: stop playback only when more than one
                // item remains.
                VideoPlayerManager.stopPlayback()
                requestPage(true)
            }
        }
    }


    /**
     * Refresh resets to page one and load-more advances. Either way, the result arrives in
     * onMessage as typeDataLoaded or typeLoadError.
     */
    private fun requestPage(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        presenter?.loadVideoShowList(typeDataLoaded, typeLoadError, page, pageSize)
    }

    //选择为默认视频秀
    fun reportItemChanged(videoShowId: Int?) {
        // A null id is sent as 0, together with the current pager position, and the result returns
        // as typeItemChanged.
        presenter?.setDefaultVideoShow(typeItemChanged, videoShowId ?: 0, binding.viewpager2?.currentItem ?: -1)
    }

    private fun deleteVideo(videoShowId: Int?) {
        id

        // videoShowId must be non-null here, or the !! throws. The result returns as
        // typeItemRemoved.
        presenter?.removeVideoShow(typeItemRemoved, videoShowId!!, binding.viewpager2.currentItem)
    }

    fun showDeletePopup(videoShowId: Int?) {
        activity?.let {
            // Each call creates a new popup and replaces the stored reference. Confirming in the
            // popup runs deleteVideo with this id.
            deleteVideoShowPop = DeleteVideoShowPop(it) { deleteVideo(videoShowId) }
            deleteVideoShowPop?.let { pop ->
                if (pop.isShowing) {
                } else {
                    pop.showPopupWindow()
                }
            }
        }
    }

    private fun openVideoPicker(fragment: Fragment, view: View) {
        // Opens a video-only gallery with camera and preview enabled and duration bounds of 5 and
        // 15. The result returns under request code 188.
        PictureResultReader.create(fragment)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideImageLoader.getInstance())
            .setPreviewEnabled(true)
            .setCameraEnabled(true)
            .setItemClickListener(PictureEngine(fragment.context))
            .setCompressEngine(ImageCompressor())
            .setCacheManager(MediaCompressHandler())
            .setMaxDuration(15)
            .setMinDuration(5)
            .setCompressCallback(CompressCallbackAdapter())
            .setOriginalEnabled(false)
            .setSelectionMode(1)
            .setPickerEngine(MediaLoaderFactory())
            .setPermissionHandler(PermissionRequestHandler())
            .forResult(188)
    }

    /**上传视频*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 188) {
            // Only the first selection is used. Its resolved path opens the upload screen, and an
            // empty list or a null first item does nothing.
            val selectorList = PictureResultReader.obtainSelectorList(data)
            if (selectorList.isNotEmpty()) {
                if (selectorList[0] != null) {
                    val resolveBestPath = MediaPathResolver.resolveBestPath(selectorList[0])
                    ActivityNavigator.openVideoShowUpload(context, resolveBestPath)
                }
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Skips the lookup while the adapter is missing or empty.
            if ((videoAdapter?.itemCount ?: -1) < 1) return
            // Finds the child fragment by the tag "f" plus item id, the naming
            // FragmentStateAdapter uses for its pages.
            val currentFragment = childFragmentManager.findFragmentByTag(
                "f${videoAdapter?.getItemId(binding.viewpager2.currentItem)}"
            )
            val currentItemFragment = (currentFragment as? WomanPlayVideoFragment)
            when (state) {
                // The current page is dimmed while dragging or settling and restored to full
                // opacity once scrolling goes idle.
                ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                    currentItemFragment?.setAlpha(0.2f)
                }

                else -> {
                    currentItemFragment?.setAlpha(1.0f)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            if ((videoAdapter?.itemCount ?: -1) < 1) return
            val item = childFragmentManager.findFragmentByTag("f${videoAdapter?.getItemId(position)}")
            val itemFragment = (item as? WomanPlayVideoFragment)
            itemFragment?.setAlpha(1.0f)
            // Starts the selected page and then queues the next two pages' videos.
            itemFragment?.playVideo()
            preloadAdjacentVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses on pause, while onStop destroys the player entirely.
        VideoPlayerManager.pause()
    }

    override fun onStop() {
        super.onStop()
        VideoPlayerManager.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun playVideos(vararg url: String?) {
        VideoPlayerManager.playPlaylist(*url)
    }

    override fun onDestroyView() {
        // Dismisses a still-open delete popup so it does not outlive the view.
        deleteVideoShowPop?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        deleteVideoShowPop = null

        // Detaching the callback and the adapter here keeps the pager from calling into a fragment
        // whose view is gone.
        binding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewpager2.adapter = null
        videoAdapter = null
        super.onDestroyView()
    }

    /**
     * Collects the video URLs of up to two pages after the current one. For example, with five
     * items at position 3, only item 4 is queued, and at position 4 an empty array is passed.
     */
    private fun preloadAdjacentVideos() {
        if (videoAdapter == null) return
        val position = binding.viewpager2.currentItem
        // Guards against a current index beyond the last item.
        if (position > videoAdapter!!.itemCount - 1) return

        val toTypedArray = arrayListOf<String?>().apply {
            (position + 1).let {
                if (it <= videoAdapter!!.itemCount - 1) {
                    (videoAdapter?.getItemOrNull(it) as VideoSourceBean?)?.let { o -> add(o.video) }
                }
            }
            (position + 2).let {
                if (it <= videoAdapter!!.itemCount - 1) {
                    (videoAdapter?.getItemOrNull(it) as VideoSourceBean?)?.let { o -> add(o.video) }
                }
            }
        }.toTypedArray()
        // Passes the collected URLs to the player's playlist.
        playVideos(*toTypedArray)
    }
}
