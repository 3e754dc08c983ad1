/*
 * Shows one video-show card inside a pager. The host hands over a VideoSourceBean through accept,
 * and initData uses it to fill the card's label, avatar and counters, plus a cover frame for the
 * video. The cover comes from the VideoPhotoDao cache, or is extracted on a worker thread and then
 * saved there. Playback goes through the shared VideoPlayerManager: playVideo binds this card's
 * view, and its callback switches between the cover, loading and error layers. Card, delete and
 * pause decisions are passed to a WomanVideoShowFragment parent, and the help dialog lives until
 * onDestroyView.
 */
package com.priratra.module_video_show.mvp.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.exoplayer2.Player
import com.hjq.toast.Toaster
import com.priratra.her.commonres.bean.VideoSourceBean
import com.priratra.her.commonsdk.base.YiQiBaseFragment
import com.priratra.her.commonsdk.db.entity.VideoPhotoEntity
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.module_video_show.R
import com.priratra.module_video_show.databinding.FragmentWomanPlayVideoLayoutBinding
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter
import app.videoshow.di.VideoShowComponentImpl
import app.db.dao.VideoPhotoDao
import app.component.AppComponent
import app.dialog5.VideoShowHelpDialog
import app.manager.AppManager
import app.pager.api.PageConsumer
import app.player.PlaybackCallback
import app.player.VideoPlayerManager
import router.ActivityNavigator
import util.DensityUtil
import callstate.CallStateManager
import java.io.ByteArrayOutputStream
import java.io.IOException

class WomanPlayVideoFragment : YiQiBaseFragment<VideoShowPresenter>() , CallStateManager,
    PageConsumer<VideoSourceBean>, View.OnClickListener {
    private val tag = "WomanPlayVideoFragment"
    private lateinit var binding: FragmentWomanPlayVideoLayoutBinding
    /**
     * Set only by accept. initData, playVideo, onClick, onResume and onPause all read it, so
     * accept must run first, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var sourceBean: VideoSourceBean
    /**
     * Created on the first help tap and then reused, so repeated taps don't stack dialogs.
     */
    private var helpDialog: VideoShowHelpDialog? = null
    override fun setupComponent(appComponent: AppComponent) {

        val builder = VideoShowComponentImpl.newBuilder()
        // Builds the module component from the app-wide component and injects into this fragment.
        builder.appModule(appComponent).imageLoaderModule(this).build().injectWomanPlayVideo(this)
    }

    fun initListeners() {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 1. 使用 ViewBinding 填充布局
        binding = FragmentWomanPlayVideoLayoutBinding.inflate(inflater)

        // 2. 返回填充后的视图的根布局
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivHelp.setOnClickListener(this)
        // The flag is compared as the string "1". A null or any other value, such as "0", gives
        // the unselected "设为视频名片" label.
        if (sourceBean.isDefaultCard?.equals("1") == true) {
            binding.tvVideoShowCard.isSelected = true
            binding.tvVideoShowCard.text = "已设置为视频名片"
        }else{
            binding.tvVideoShowCard.isSelected = false
            binding.tvVideoShowCard.text = "设为视频名片"
        }
        binding.tvVideoShowCard.setOnClickListener(this)
        // 加载网络图片
        val headUrl = "${LoginUserService.getInstance().avatar}"
        GlideUtil.loadRoundImage(
            headUrl,
            binding.ivHead,
            DensityUtil.dp2px(context,16f)
        )
        binding.ivHead.setOnClickListener(this)
        //设置视频数据

        if (TextUtils.isEmpty(sourceBean.video)) {
            binding.layoutNoDate.visibility = View.VISIBLE
            return
        } else {
            //查询视频照表中是否已经存在数据
            val videoPhotoEntity = VideoPhotoDao.getInstance().find(sourceBean.video)
            val byteArray = videoPhotoEntity?.videoDate
            if (byteArray != null) {
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                binding.ivImg.setImageBitmap(bitmap)
            } else {
                ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<Bitmap?>() {
                    @Throws(IOException::class)
                    override fun doInBackground(): Bitmap? {
                        // 提取首帧
                        val bitmap = extractFrame(sourceBean.video)
                        if (bitmap != null) {
                            val outputStream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value 100 has no effect here.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                            // 保存数据
                            val videoPhotoEntity = VideoPhotoEntity()
                            videoPhotoEntity.url = sourceBean.video
                            videoPhotoEntity.videoDate = outputStream.toByteArray()
                            VideoPhotoDao.getInstance().save(videoPhotoEntity)
                        }
                        return bitmap
                    }


                    // Failures, including an IOException from extractFrame, are ignored, and the
                    // cover stays blank.
                    override fun onFail(throwable: Throwable?) {
                    }

                    // ThreadUtils delivers onSuccess on the main thread, so the view can be
                    // touched here. A null frame leaves the cover unchanged.
                    override fun onSuccess(data: Bitmap?) {
                        if (data != null) {
                            binding.ivImg.setImageBitmap(data)
                        }
                    }
                })
            }

            //点击错误页后重新播放视频
            binding.errorLayout.setRetryListener {
                binding.loadingProgress.visibility = View.VISIBLE
                // Drops this URL's entry from the manager's cache before replaying, so the retry
                // does not reuse the state that failed.
                VideoPlayerManager.removeFromCache(sourceBean.video)
                playVideo()
            }

            binding.videoView.apply {
                setControllerAutoShow(false)
                useController = false
                val videoSurfaceView =
                    binding.videoView.videoSurfaceView
                // A long press on the video surface asks the parent to delete the item by
                // videoShowId. Returning false leaves the event unconsumed.
                videoSurfaceView?.setOnLongClickListener { v ->
                    val parentFragment = parentFragment
                    if (parentFragment is WomanVideoShowFragment) {
                        val fragment = parentFragment as WomanVideoShowFragment
                        LogUtils.d(tag, "删除的数据为：$sourceBean")
                        fragment.showDeletePopup(sourceBean.videoShowId)
                    }
                    false
                }
            }
        }



        // The counters are shown in parentheses. For example, a chatUpNum of 3 gives "搭讪(3)".
        binding.tvChatup.text = "搭讪(${sourceBean.chatUpNum})"
        binding.tvLike.text = "喜欢(${sourceBean.isLikeNum})"
        binding.tvNoLike.text = "不喜欢(${sourceBean.disLikeNum})"
    }

    /**
     * 播放视频
     */
    fun playVideo() {
        //开始播放视频
        VideoPlayerManager.pause()
        // Pauses the shared player first, then sets looping for this clip. Whatever the player was
        // doing stops before it is rebound to this view.
        VideoPlayerManager.setRepeatMode(Player.REPEAT_MODE_ALL)
        // The sound switch is read from SharedPreferences and defaults to true. True gives full
        // volume 1.0, and false mutes with 0.0.
        VideoPlayerManager.setVolume(
           if( SPUtils.getInstance().getBoolean("SP_VIDEO_SHOW_IS_OPEN", true)) 1.0f else 0.0f
        )
      // The callback decides which layer shows over the video view. Playing hides the cover, error
      // and loading layers; buffering shows loading; an error shows the error layout and hides the
      // cover and spinner.
      VideoPlayerManager.play(binding.videoView, sourceBean.video, object :
          PlaybackCallback {
          override fun onPlaying() {
              LogUtils.d(tag, "starPlay")
              binding.ivImg.visibility = View.GONE
              binding.errorLayout.visibility = View.GONE
              binding.loadingProgress.visibility = View.GONE
          }

          override fun onBuffering() {
              LogUtils.d(tag, "videoBuffing")
              binding.loadingProgress.visibility = View.VISIBLE
          }

          override fun onError() {
              LogUtils.d(tag, "playError")
              binding.loadingProgress.visibility = View.GONE
              binding.errorLayout.visibility = View.VISIBLE
              binding.ivImg.visibility = View.GONE
           binding.loadingProgress.visibility = View.GONE
          }

          // Calls the interface's default onPause, then brings the cover back over the paused
          // video.
          override fun onPause() {
              super.onPause()
              LogUtils.d(tag, "videoStop")
             binding.ivImg.visibility = View.VISIBLE
          }
      })
    }

    override fun showDefaultProgress() {
        super.showDefaultProgress()
    }

    override fun dismissProgress() {
        super.dismissProgress()
    }

    fun setAlpha(alpha: Float) {}

    /**
     * The page consumer entry point. It stores the bean that every other method of this fragment
     * reads.
     */
    override fun accept(bean: VideoSourceBean) {
        sourceBean = bean
    }

    /**
     * 提取视频的首帧

     */
    @Throws(IOException::class)
    private fun extractFrame(videoPath: String?): Bitmap? {
        // An empty path returns null before any MediaMetadataRetriever is created.
        if (TextUtils.isEmpty(videoPath)) return null
        val retriever = MediaMetadataRetriever()
        try {
            // An exception from setDataSource leaves the method and reaches the background task's
            // onFail. Either way, finally releases the retriever.
            retriever.setDataSource(videoPath)
            // 获取视频的首帧
            return retriever.getFrameAtTime(0)
        } finally {
            retriever.release()
        }
    }

    /**
     * One listener serves the help icon, the card button and the avatar, told apart by view id.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_help) {//帮助弹窗
            val activity = activity
            if (activity != null) {
                if (helpDialog == null) {
                    helpDialog = VideoShowHelpDialog(activity)
                }
                if (helpDialog != null && !helpDialog!!.isShowing) {
                    helpDialog?.show()
                }
            }
        }else if(v?.id == R.id.tv_video_show_card){//设为视频名片
            // Setting a video card needs a video. Without one, the method only shows a toast.
            if(TextUtils.isEmpty( sourceBean.video )){
                Toaster.show("上传视频秀后可设置")
                return
            }

            val parentFragment = parentFragment
            if (parentFragment is WomanVideoShowFragment) {
                val fragment = parentFragment as WomanVideoShowFragment
                // The parent handles the card change, identified by videoShowId. Nothing happens
                // if the parent is another type.
                fragment.reportItemChanged(sourceBean.videoShowId)
            }

        }else if(v?.id == R.id.iv_head){//打开用户详情
            var context = context

            // When the fragment has no context, the current activity is used instead.
            if (context == null) {
                context = AppManager.getInstance().getCurrentActivity()
            }
          ActivityNavigator.openUserInfo(context,sourceBean.userId,"","","")
        }
    }

    override fun onResume() {
        super.onResume()
        //有视频时恢复播放
        if (!TextUtils.isEmpty(sourceBean.video)) {
            // The video is resumed only when a URL exists, matching the early return in initData.
            VideoPlayerManager.resume()
        }
        LogUtils.d(tag, "onResume： ")
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onPause() {
        super.onPause()
        val parentFragment = parentFragment
        // The player is shared across pages, so this page pauses it only when the parent's current
        // item equals this bean. That way an off-screen page going to onPause does not stop the
        // visible video.
        if (parentFragment is WomanVideoShowFragment) {
            val fragment = parentFragment as WomanVideoShowFragment
            val currentItem = fragment.getCurrentItemData()
            if (currentItem != null && currentItem.equals(sourceBean)) {
                VideoPlayerManager.pause()
                LogUtils.d(tag, "onStop")

            }
        }

    }
    /**
     * 在此初始化Activity/Fragment中的View相关操作
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(tag, "onViewCreated")
        initListeners()
    }

    override fun setData(data: Any?) {

    }

    override fun onDetach() {
        LogUtils.d(tag, "onDetach")
        super.onDetach()
    }

    override fun onDestroy() {
        LogUtils.d(tag, "onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        LogUtils.d(tag, "onDestroyView")
        // Dismisses a showing dialog before dropping the reference, so it is not left attached to
        // a destroyed view.
        if (helpDialog != null) {
            if (helpDialog!!.isShowing) {
                helpDialog?.dismiss()
            }
        helpDialog = null
        }

        super.onDestroyView()
    }

}
