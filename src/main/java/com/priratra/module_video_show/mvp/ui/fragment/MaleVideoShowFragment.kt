/*
 * Hosts a three-tab video feed: a ViewPager of list fragments built from ServiceLocator routes,
 * bound to a TabLayout whose custom tab titles are restyled on selection. initData must run after
 * initView, because it wires the pager, the tabs, the audio switch and both animation players onto
 * the inflated binding. Page changes and onPause pause the shared VideoPlayerManager, onStop
 * destroys it, and onResume asks the current page to refresh. Event-bus subscribers pass SVGA URLs
 * to SvgaPlayer and MP4 URLs to VapUtil, and they act only while the flags set in onResume and
 * cleared in onStop are true.
 */
package com.priratra.module_video_show.mvp.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.component.AppComponent
import app.svga2.SvgaPlayer
import app.player.VideoPlayerManager
import app.videoshow.di.VideoShowComponentImpl
import callstate.CallStateManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.priratra.her.commonsdk.base.YiQiBaseFragment
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.model.VapVideoInfo
import com.priratra.her.commonsdk.utils.StringUtils
import com.priratra.her.commonsdk.utils.VapUtil
import com.priratra.module_video_show.R
import com.priratra.module_video_show.databinding.FragmentMaleVideoShowBinding
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter
import com.priratra.module_video_show.mvp.ui.adapter.VideoTableAdapter
import com.tencent.qcloud.tim.uikit.modules.message.custom.LikePlaySvga
import locator.ServiceLocator
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber

@Route(path = "/video_show/main_male")
class MaleVideoShowFragment : YiQiBaseFragment<VideoShowPresenter>(), CallStateManager {
    
    /**
     * Index of the last page reported to onPageSelected; it starts at 0, which matches the first
     * tab, so selecting the page already shown neither pauses nor refreshes.
     */
    private var currentPosition = 0
    private var svgaPlayer: SvgaPlayer? = null
    var vapUtil: VapUtil? = null
    /**
     * 当前页面是否处于前台（当前fragment是显示的，返回true）
     */
    private var isForeground: Boolean = false
    /**
     * Assigned in initView and read by every later callback, including onDestroyView, so none of
     * them may run before the view is inflated.
     */
    lateinit var mBinding: FragmentMaleVideoShowBinding
    /**
     * Set in onResume and cleared in onStop, always together with isForeground; playLikeSvga
     * checks this flag and showSVGA checks the other.
     */
    private var isVisibleToUser: Boolean = false

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMaleVideoShowBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Built on first access in initData, so the three tab fragments are created once per fragment
     * instance and live under childFragmentManager.
     */
    private val adapter by lazy {
        VideoTableAdapter(createTabFragments(), childFragmentManager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener)
        mBinding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one, so with three tabs every list
        // page stays attached while the user switches.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.tablayout.setupWithViewPager(mBinding.viewPager)


        // setupWithViewPager has already created one tab per adapter page, so each tab gets the
        // custom layout here and its title is copied into tv_title.
        for (i in 0 until mBinding.tablayout.tabCount) {
            mBinding.tablayout.getTabAt(i)?.setCustomView(R.layout.item_video_tab_layout)
            val tvHome = mBinding.tablayout.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_title)
            tvHome!!.text = adapter.getPageTitle(i)
        }


        // The first tab is already selected when the listener is added below, so onTabSelected
        // never runs for it; its title is coloured white here instead.
        val tvTabTitle = mBinding.tablayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_title)
        val context = context
        context?.let {
            tvTabTitle?.setTextColor(ContextCompat.getColor(it, R.color.ysf_white))
        }

        mBinding.tablayout.addOnTabSelectedListener(tabSelectedListener)

        //获取上下文
        context?.let {
            //将每个Tab的背景设为透明
            for (i in 0 until mBinding.tablayout.tabCount) {
                val tabView = mBinding.tablayout.getTabAt(i)?.view
                tabView?.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
            }

        }
        //默认打开音频
        if (SPUtils.getInstance().getBoolean("SP_VIDEO_SHOW_IS_OPEN", true)) {
            // The stored flag defaults to true, so on a first run the audio button is selected and
            // the volume is 1.
            mBinding.audioLayout.isSelected = true
            VideoPlayerManager.setVolume(1f)
        } else {
            mBinding.audioLayout.isSelected = false
            VideoPlayerManager.setVolume(0f)
        }

        // Each tap flips the selected state and saves it under the same key, so the block above
        // applies the user's choice again on the next initData.
        mBinding.audioLayout.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                SPUtils.getInstance().put("SP_VIDEO_SHOW_IS_OPEN", true)
                VideoPlayerManager.setVolume(1f)
            } else {
                SPUtils.getInstance().put("SP_VIDEO_SHOW_IS_OPEN", false)
                VideoPlayerManager.setVolume(0f)
            }
        }

        //初始化礼物svga动画
        svgaPlayer =  SvgaPlayer()
        // attach needs the hosting activity, so this must run while the fragment is attached;
        // onDestroyView calls detach to undo it.
        svgaPlayer?.attach(requireActivity(), mBinding.svgaImageView)


        vapUtil = VapUtil()
        // Registered on the view's lifecycle, so VapUtil receives the view's lifecycle events and
        // is dropped together with the view.
        viewLifecycleOwner.lifecycle.addObserver(vapUtil!!)
        vapUtil?.init(mBinding.vapContainer,context)
    }

    override fun showDefaultProgress() {
        super.showDefaultProgress()
    }


    override fun setData(unRead: Any?) {
    }


    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Pauses and refreshes only when the index really changes. For example, going from 0 to 1
        // pauses playback and then calls refreshCurrentVideo on the page at viewPager.currentItem.
        override fun onPageSelected(position: Int) {
            LogUtils.d(TAG, "onPageSelected position:$position")
            if (currentPosition != position) {
                stopPlayback()
                refreshCurrentPage()
            }
            currentPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        //当手动点击或者调用selectTab方法,选中指定Tab的时候调用，一般都要
        override fun onTabSelected(tab: TabLayout.Tab) {
            val customView = tab.customView
            val tvTabTitle = customView?.findViewById<TextView>(R.id.tv_title)
            // The selected tab gets a white bold title, and onTabUnselected returns it to
            // white_alpha_90 at normal weight.
            tvTabTitle?.setTextColor(ContextCompat.getColor(context!!, R.color.ysf_white))
            tvTabTitle?.typeface = Typeface.DEFAULT_BOLD
        }

        //当唯一选中的Tab再次选中的时候调用，一般都不必实现
        override fun onTabReselected(tab: TabLayout.Tab) {
            // customView is set for every tab in initData, so the non-null assertion holds for
            // tabs created there.
            tab.customView!!.let {
                val tvTabTitle = it.findViewById<TextView>(R.id.tv_title)
                tvTabTitle?.setTextColor(ContextCompat.getColor(context!!, R.color.ysf_white))
                tvTabTitle?.typeface = Typeface.DEFAULT_BOLD
            }
            // Tapping the tab that is already selected calls triggerRefresh on the current list
            // page.
            stopCurrentPage()
        }

        //当点击其他Tab或者选中其他Tab的时候出发，一般都要实现
        override fun onTabUnselected(tab: TabLayout.Tab) {
            val tvTabTitle = tab.customView?.findViewById<TextView>(R.id.tv_title)
            tvTabTitle?.setTextColor(ContextCompat.getColor(context!!, R.color.white_alpha_90))
            tvTabTitle?.typeface = Typeface.DEFAULT
        }
    }

    private fun stopPlayback() {
        VideoPlayerManager.pause()
    }

    private fun refreshCurrentPage() {
        // Finds the page at the pager's current index through adapter.getItem and casts it to
        // VideoListFragment before calling it.
        if (mBinding.viewPager != null) {
            (adapter.getItem(mBinding.viewPager.currentItem) as VideoListFragment?)?.refreshCurrentVideo()
        }
    }

    fun stopCurrentPage() {
        if (mBinding.viewPager != null) {
            (adapter.getItem(mBinding.viewPager.currentItem) as VideoListFragment?)?.triggerRefresh()
        }
    }


    /**
     * All three pages come from the same route and differ only in the "type" extra; their order
     * here (Recommend, Friend, Follow) gives the tab positions 0 to 2.
     */
    private fun createTabFragments(): java.util.ArrayList<Fragment> {
        val framentList = arrayListOf<Fragment>()
        framentList.add(ServiceLocator.getInstance().build("/video_show/video_show_list").withString("type", "Recommend").navigation(context) as Fragment)

        framentList.add(ServiceLocator.getInstance().build("/video_show/video_show_list").withString("type", "Friend").navigation(context) as Fragment)
        framentList.add(ServiceLocator.getInstance().build("/video_show/video_show_list").withString("type", "Follow").navigation(context) as Fragment)

        return framentList
    }

    /**
     * 观看动态后返回，选中tab，自动下拉刷新动态
     *
     * @param tabPosition
     * @param pendingDeleteJson
     */
    fun selectTabAndRefresh(tabPosition: Int?, pendingDeleteJson: String?) {
        // A null position or an empty JSON string returns early, so the tab is switched only when
        // there is data to pass on.
        if(tabPosition == null || TextUtils.isEmpty(pendingDeleteJson)){
            return
        }
        // Only positions below the page count are used; with three pages, a position of 3 is
        // ignored.
        if (mBinding.viewPager != null && adapter != null && adapter.count > tabPosition) {
            mBinding.viewPager.setCurrentItem(tabPosition, true)
            (adapter.getItem(tabPosition) as? VideoListFragment)?.let {
                // The JSON is stored on the page first, so it is already set when autoRefresh is
                // called.
                it.pendingDeleteJson = pendingDeleteJson
                it.autoRefresh()
            }

        }
    }
    /**
     * Builds the video-show component from appComponent and this fragment, then injects into this
     * fragment.
     */
    override fun setupComponent(appComponent: AppComponent) {
        VideoShowComponentImpl
            .newBuilder()
            .appModule(appComponent)
            .imageLoaderModule(this)
            .build()
            .injectMaleVideoShow(this)


    }
    
    /**
     * The listeners and the adapter are released before super, while mBinding still points at this
     * view's widgets; detach pairs with attach in initData.
     */
    override fun onDestroyView() {
        mBinding.viewPager.removeOnPageChangeListener(pageChangeListener)
        mBinding.tablayout.removeOnTabSelectedListener(tabSelectedListener)
        mBinding.viewPager.adapter = null
        svgaPlayer?.detach()
        super.onDestroyView()
    }

    override fun dismissProgress() {
        super.dismissProgress()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i(TAG, "onPause")
        // Pausing here stops the video as soon as another screen covers this one.
        stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        // Asks the current page to refresh each time the fragment resumes, including right after
        // creation.
        refreshCurrentPage()
        LogUtils.i(TAG, "onresume")
        isVisibleToUser = true
    }

    override fun onStop() {
        super.onStop()
        // Stopping destroys the shared player instead of pausing it, and clearing both flags makes
        // the gift and like subscribers drop their messages until the next onResume.
        VideoPlayerManager.destroy()
        isVisibleToUser = false
        isForeground = false

    }

    /**
     * 收到播放点赞svga动画的消息
     */
    @Subscriber(tag = "EVENT_C2C_CHAT_PLAY_SVGA")
    fun playLikeSvga(likePlaySvga: LikePlaySvga) {
        // A like animation plays only while the fragment is visible, and only when the message's
        // userId equals the logged-in user's id.
        if (!isVisibleToUser) {
            return
        }
        if (TextUtils.equals(likePlaySvga.userId, LoginUserService.getInstance().getId())) {
            this.playSvga(likePlaySvga)
        }
    }

    /**
     * 播放礼物svga动画
     */
    fun playSvga(likePlaySvga: LikePlaySvga?) {
        if (likePlaySvga == null) {
            return
        }
        // The player is chosen by URL type: an SVGA plays once through svgaPlayer with no url and
        // the count text "1", and an MP4 is queued on vapUtil under its file name with vap_md5.
        if (StringUtils.isSvga(likePlaySvga.svag)) {
            svgaPlayer?.playGift(null, likePlaySvga.svag, 1, "1")
        }

        if (StringUtils.isMp4(likePlaySvga.svag) && vapUtil != null&& vapUtil!=null) {
            vapUtil?.putAnim(VapVideoInfo(vapUtil!!.urlGetFileName(likePlaySvga.svag), likePlaySvga.vap_md5, likePlaySvga.svag, 1, 1))
        }
    }

    /**
     * 收到展示礼物动画的消息
     */
    @Subscriber(tag = "show_gift_anim")
    fun showSVGA(params: String) {
        // Malformed params make the JSONObject constructor throw; the outer catch prints the error
        // and the message is dropped.
        try {
            if (!isForeground) {
                return
            }
            val json = JSONObject(params)
            // optString and optInt return defaults instead of throwing when a key is missing.
            val svagUrl = json.optString("giftSvgaUrl")
            val url = json.optString("url")
            val giftPlayNum = json.optInt("giftPlayNum")
            val nums = json.optString("nums")

            if (StringUtils.isSvga(svagUrl)) {
                if (svgaPlayer != null) {
                    // For SVGA, "nums" is passed as a string, while the MP4 branch below reads the
                    // same key as an int.
                    svgaPlayer?.playGift(json.optString("url"), svagUrl, json.optInt("giftPlayNum"), json.optString("nums"))
                }
            }

            if (StringUtils.isMp4(svagUrl)) {
                try {
                    if (vapUtil != null) {
                        val vap_md5 = json.optString("vap_md5")
                        // The play count and the nums value both come from the message, unlike
                        // playSvga, which always passes 1 for both.
                        vapUtil!!.putAnim(VapVideoInfo(vapUtil!!.urlGetFileName(svagUrl), vap_md5, svagUrl, giftPlayNum, json.optInt("nums")))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    companion object {
        private const val TAG = "MaleVideoShowFragment"
    }

}
