/*
 * Detail screen for a video show. It gets its dependencies from the video-show component, inflates
 * its layout through view binding and gives its RecyclerView a vertical linear layout manager. No
 * adapter or data is set here.
 */
package com.priratra.module_video_show.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.AppComponent
import app.videoshow.di.VideoShowComponentImpl
import callstate.CallStateManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.module_video_show.databinding.ActivityVideoShowDetailLayoutBinding
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter

@Route(path = "/video_show/video_show_detail")
class VideoShowDetailActivity : YiQiBaseActivity<VideoShowPresenter>(), CallStateManager {

    lateinit var mBinding: ActivityVideoShowDetailLayoutBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        VideoShowComponentImpl
            .newBuilder()
            .appModule(appComponent)
            .imageLoaderModule(this@VideoShowDetailActivity)
            .build()
            .injectVideoShowDetail(this@VideoShowDetailActivity)
    }

    /**
     * The binding sets the content view and fills mBinding, which initData then uses.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        mBinding = ActivityVideoShowDetailLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.recycler.layoutManager = LinearLayoutManager(this@VideoShowDetailActivity)

    }

    /**
     * Both dialog hooks are empty overrides, so calls to showDialog and dismissDialog do nothing
     * on this screen.
     */
    override fun showDialog() {

    }

    override fun dismissDialog() {

    }
}
