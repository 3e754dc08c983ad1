/*
 * Screen where the user picks a short video and a cover image, previews them, and submits both.
 * Picker results all come back under request code 188, and isCoverMode decides whether a result
 * becomes coverPath or videoPath. The video's first frame is extracted on a background thread to
 * serve as its thumbnail. Submitting first reads the video width with MediaPlayer, which leads to
 * a warning popup or an upload. After that, uploads chain through onMessage in a fixed order:
 * video, then cover, then the video-show submission, then the success dialog.
 */
package com.priratra.module_video_show.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.priratra.her.commonres.popup.GalleryPopup
import com.priratra.her.commonres.popup.LeftRightButtonPop
import com.priratra.her.commonres.popup.MessagePopup
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper
import com.priratra.module_video_show.R
import com.priratra.module_video_show.databinding.ActivityVideoShowUploadLayoutBinding
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter
import com.priratra.module_video_show.mvp.ui.dialog.SelectPhotoPop
import app.component.AppComponent
import com.luck.picture.lib.config.SelectMimeType
import callstate.CallStateManager
import app.videoshow.di.VideoShowComponentImpl
import app.dialog5.UploadSuccessDialog
import app.media.AudioPathResolver
import app.image2.CompressCallbackAdapter
import image.PictureEngine
import app.image2.GlideImageLoader
import app.image2.ImageCompressor
import com.luck.picture.lib.engine.MediaPlayerEngine
import app.image2.MediaPathResolver
import app.image2.PermissionRequestHandler
import image.MediaLoaderFactory
import app.live.room.MediaPlayerController
import router.ActivityNavigator
import picture.PictureResultReader
import app.util2.DensityUtil2

/** 视频秀上传 */
@Route(path = "/video_show/video_show_upload")
public class VideoShowUpLoadActivity : YiQiBaseActivity<VideoShowPresenter>(), CallStateManager, View.OnClickListener {
	
	/**
	 * Set by the generated injector from the "path" extra and later replaced by picker results;
	 * null or empty means no video has been chosen yet.
	 */
	@Autowired(name = "path")
	@JvmField
	var videoPath: String? = null
	
	private val TAG = "VideoShowUpLoadActivity"
	
	
	private var coverPath: String? = null //封面
	/**
	 * True when the current picker or option popup targets the cover, false when it targets the
	 * video; onActivityResult and popSelect branch on it, so it must be set before a picker opens.
	 */
	private var isCoverMode = false
	
	private val mZegoPlayerManagerKit: MediaPlayerController by lazy { MediaPlayerController.getInstance() }
	private lateinit var mBinding: ActivityVideoShowUploadLayoutBinding
	
	/**
	 * Started by the iv_play click. The first-frame callback hides the thumbnail, play button and
	 * progress overlay, while play end and error restore them. Any previous repeat playback is
	 * stopped before the texture view is bound and videoPath is loaded.
	 */
	private fun initPlayer() {
		mZegoPlayerManagerKit.setRepeatPlayerListener(object : MediaPlayerController.PlayerEventListener {
			override fun onBufferEnded() {
			
			}
			
			override fun onPlayEnded() {
				resetPlayerViews()
				LogUtils.d(TAG, "onPlayStop---播放暂停")
			}
			
			override fun onFirstFrame() {
				mBinding.ivPlay.visibility = View.GONE
				mBinding.iv.visibility = View.GONE
				mBinding.loadingProgress.visibility = View.GONE
				LogUtils.d(TAG, "onPlayStart---开始播放")
			}
			
			override fun onPlayError() {
				resetPlayerViews()
				LogUtils.d(TAG, "onPlayError---播放报错")
			}
		})
		
		mZegoPlayerManagerKit.stopRepeat()
		mZegoPlayerManagerKit.setRepeatVolume(100)
		mZegoPlayerManagerKit.setRepeatLoop(-1)
		mZegoPlayerManagerKit.setRepeatCanvas(mBinding.textureView)
		mZegoPlayerManagerKit.bindRepeatCanvas(mBinding.textureView)
		mZegoPlayerManagerKit.loadRepeatSource(videoPath)
	}
	
	/**
	 * Shows the thumbnail again and shows the play button only if a video exists, then releases
	 * the repeat player; it runs on play end, on error and in onStop.
	 */
	private fun resetPlayerViews() {
		mBinding.iv.visibility = View.VISIBLE
		mBinding.loadingProgress.visibility = View.GONE
		mBinding.ivPlay.visibility = if (videoPath.isNullOrEmpty()) View.GONE else View.VISIBLE
		mZegoPlayerManagerKit.releaseRepeat()
	}
	
	/**
	 * Callback from SelectPhotoPop with the chosen option index, applied to the cover or the video
	 * according to isCoverMode: 0 previews the current file, 1 opens the picker again, 2 shows a
	 * demo. For example, isCoverMode true with 1 calls openImagePicker.
	 */
	fun popSelect(it: Int) {
		when (it) {
			0 -> (if (isCoverMode) {
				// The toast only warns; the following preview call ignores null by itself.
				coverPath.apply {
					if (this == null) ToastUtils.showShort("请上传图片")
				}
				showCoverPreview(coverPath)
			} else {
				videoPath.apply {
					if (this == null) ToastUtils.showShort("请上传视频")
				}
				playVideoUrl(videoPath)
			})
			
			1 -> (if (isCoverMode) {
				openImagePicker()
			} else {
				openVideoPicker()
			})
			
			2 -> (if (isCoverMode) {
				showCoverPreview("https://cdn.example/h5/images/user/goddessLevel/coverDemo.png")
			} else {
				playVideoUrl("https://cdn.example/h5/images/user/goddessLevel/videoDemo.mp4")
			})
		}
	}
	
	private val galleryPopup: GalleryPopup by lazy { GalleryPopup(this) }
	
	/**
	 * A null path does nothing; otherwise the single path is shown as page 0 of the gallery.
	 */
	private fun showCoverPreview(path: String?) {
		if (path != null) {
			galleryPopup.showPages(listOf(path), 0)
		}
	}
	
	
	private var uploadedVideoUrl: String? = null
	private var uploadedCoverUrl: String? = null
	
	/**
	 * Opens the file synchronously and uses prepare only to read videoWidth; the finally block
	 * releases the player on success and on the early return from the catch. Width decides the
	 * outcome: 480 gets the blocking low-quality popup, 640 gets a warning that allows continuing,
	 * and 720 or more starts the video upload at once. The cover upload follows from onMessage.
	 */
	private fun checkAndUploadVideo() {
		if (videoPath.isNullOrEmpty()) {
			ToastUtils.showShort("视频文件无效，请重新选择")
			return
		}
		
		val mediaPlayer = MediaPlayer()
		val width = try {
			mediaPlayer.setPlayerDataSource(videoPath)
			mediaPlayer.prepare()
			mediaPlayer.videoWidth
		} catch (e: Exception) {
			LogUtils.e(TAG, "prepare failed", e)
			ToastUtils.showShort("视频文件无效，请重新选择")
			return
		} finally {
			mediaPlayer.release()
		}
		
		when {
			width <= 480 -> {
				showLowQualityPopup("为了保障你的视频秀能够吸引更多异性搭讪，请上传更高清晰度的视频")
			}
			
			width in 481..719 -> {
				showHigherQualityPopup("建议上传清晰度更高的视频，可以更好的吸引异性搭讪")
			}
			
			else -> {
				presenter?.uploadToCos(videoUploadType, cosName, AudioPathResolver.resolvePath(videoPath), videoPath, true)
			}
		}
	}
	
	/**
	 * Event ids handed to the presenter and received back in onMessage; they must stay distinct
	 * because onMessage dispatches on them.
	 */
	private val videoUploadType = 1
	private val coverUploadType = 2
	private val loadingType = 3
	/**
	 * Bucket name passed to every uploadToCos call.
	 */
	private val cosName = "YOUR_COS_BUCKET"
	
	/**
	 * Warning for widths 481–719: confirm reopens the video picker, while cancel checks both paths
	 * again and then starts the same upload as the width 720+ branch.
	 */
	private fun showHigherQualityPopup(message: String?) {
		LeftRightButtonPop(this).apply {
			titleView.text = "视频清晰度较低"
			messageView.text = message
			confirmButton.text = "更换视频"
			cancelButton.text = "继续提交"
			confirmButton.setOnClickListener {
				isCoverMode = false
				openVideoPicker()
				dismiss()
			}
			cancelButton.setOnClickListener {
				if (videoPath.isNullOrEmpty()) {
					ToastUtils.showShort("请上传视频")
					return@setOnClickListener
				}
				
				if (coverPath.isNullOrEmpty()) {
					ToastUtils.showShort("请上传图片")
					return@setOnClickListener
				}
				
				presenter?.uploadToCos(videoUploadType, cosName, AudioPathResolver.resolvePath(videoPath), videoPath, true)
				dismiss()
			}
			showPopupWindow()
		}
	}
	
	/**
	 * Shown for widths up to 480; its only option is to pick another video, so no upload can start
	 * from it.
	 */
	private fun showLowQualityPopup(message: String?) {
		MessagePopup(this).apply {
			titleView.text = "视频清晰度过低"
			messageView.text = message
			confirmButton.text = "重新上传"
			cancelButton.visibility = View.GONE
			confirmButton.setOnClickListener {
				isCoverMode = false
				openVideoPicker()
				dismiss()
			}
			showPopupWindow()
		}
	}
	
	/**
	 * Each upload's result arrives with the same id that was passed to uploadToCos, so the ids
	 * drive the chain: the video-type event stores its value and starts the cover upload, the
	 * cover-type event submits both URLs, and the loading-type event shows the success dialog.
	 */
	override fun onMessage(eventName: Int, value: Any?) {
		super.onMessage(eventName, value)
		when (eventName) {
			videoUploadType -> {
				uploadedCoverUrl = value as? String
				presenter?.uploadToCos(coverUploadType, cosName, AudioPathResolver.resolvePath(coverPath), coverPath, true)
			}
			
			coverUploadType -> {
				uploadedVideoUrl = value as? String
				val coverUrl = uploadedCoverUrl
				val videoUrl = uploadedVideoUrl
				
				if (coverUrl == null) {
					ToastUtils.showShort("请上传视频")
				}
				
				if (videoUrl == null) {
					ToastUtils.showShort("请上传图片")
				}
				
				// The toasts above fire only for null; an empty string stops the submission
				// silently here.
				if (coverUrl.isNullOrEmpty() || videoUrl.isNullOrEmpty()) {
					return
				}
				
				presenter?.uploadVideoShow(loadingType, 0, coverUrl, videoUrl)
			}
			
			loadingType -> {
				// The dialog is created once and reused, and the isShowing check keeps it from
				// being shown twice.
				if (loadingDialog5 == null) {
					loadingDialog5 = UploadSuccessDialog(this)
				}
				loadingDialog5?.let {
					if (!it.isShowing) {
						it.show()
					}
				}
			}
		}
	}
	
	private var loadingDialog5: UploadSuccessDialog? = null
	override fun dismissDialog() {
		super.dismissDialog()
	}
	
	override fun showDialog() {
		super.showDialog()
	}
	
	/**
	 * Inflates the view binding and sets the content view here, so mBinding is assigned; this must
	 * have run before any other method touches mBinding.
	 */
	override fun getLayoutId(savedInstanceState: Bundle?): Int {
		mBinding = ActivityVideoShowUploadLayoutBinding.inflate(layoutInflater)
		setContentView(mBinding.root)
		return 0
	}
	
	override fun initData(savedInstanceState: Bundle?) {
		// The toolbar is made as tall as the status bar plus 40dp, with top padding of the status
		// bar plus 8dp. For example, a 72px status bar at density 3 gives a height of 192px and
		// top padding of 96px.
		val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this)
		val layoutParams = mBinding.toolbar.layoutParams
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
		layoutParams.height = statusBarHeight + QMUIDisplayHelper.dp2px(this@VideoShowUpLoadActivity, 40)
		mBinding.toolbar.layoutParams = layoutParams
		mBinding.toolbar.setPadding(
			mBinding.toolbar.paddingLeft,
			statusBarHeight + QMUIDisplayHelper.dp2px(this@VideoShowUpLoadActivity, 8),
			mBinding.toolbar.paddingRight, mBinding.toolbar.paddingBottom
		)
		mBinding.toolbar.setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
		
		mBinding.ivBack.setOnClickListener { finishPage() }
		// Submission needs both a video and a cover before the width check runs.
		mBinding.btOk.setOnClickListener {
			if (videoPath.isNullOrEmpty()) {
				ToastUtils.showShort("请上传视频")
				return@setOnClickListener
			}
			
			if (coverPath.isNullOrEmpty()) {
				ToastUtils.showShort("请上传图片")
				return@setOnClickListener
			}
			
			checkAndUploadVideo()
		}
		// Shows the thumbnail for a video path that was injected from the intent, if there is one.
		updateVideoPreview()
		mBinding.cardVideo.setOnClickListener(this)
		mBinding.ivSelectPhoto.setOnClickListener(this)
	}
	
	/**
	 * Builds the module component from the app component and this activity, then injects into this
	 * activity.
	 */
	override fun setupActivityComponent(appComponent: AppComponent) {
		VideoShowComponentImpl.newBuilder().appModule(appComponent)
			.imageLoaderModule(this)
			.build()
			.injectVideoShowUpLoad(this)
	}
	
	/**
	 * Opens a single-image gallery that allows the camera and excludes GIFs. It shares request
	 * code 188 with the video picker, so isCoverMode is set first to route the result.
	 */
	private fun openImagePicker() {
		isCoverMode = true
		// 上传封面 视频封面图片
		val selector = PictureResultReader
			.create(this)
			.openGallery(SelectMimeType.ofImage())
		selector
			.imageEngine(GlideImageLoader.getInstance())
			.isCamera(true)
			.isCompress(true)
			.selectorEngine(MediaLoaderFactory())
		selector
			// 压缩引擎
			.compressEngine(ImageCompressor())
			.imageEngine(GlideImageLoader.getInstance())
			// 剪切图片引擎
			.cropFileEngine(PictureEngine(this))
			// 压缩引擎2
			.compressFileEngine(CompressCallbackAdapter())
		// Called again after the earlier compressEngine call, this time with an argument of 500.
		selector.compressEngine(ImageCompressor(500))
		selector
			.isGif(false)
			.selectionMode(1)
			// 权限
			.permissionRequestHandler(PermissionRequestHandler())
			// 图片预览引擎
			.previewEngine(MediaPlayerEngine())
		selector.forResult(188)
	}
	
	/**
	 * Does not touch isCoverMode, so callers set it to false beforehand. Passes 15 and 5 seconds
	 * as the duration limits for picked and recorded video.
	 */
	private fun openVideoPicker() {
		PictureResultReader
			.create(this)
			.openGallery(SelectMimeType.ofVideo())
			.imageEngine(GlideImageLoader.getInstance())
			.isCamera(true)
			.isCompress(true)
			.selectorEngine(MediaLoaderFactory())
			// 压缩引擎
			.compressEngine(ImageCompressor())
			// 剪切图片引擎
			.cropFileEngine(PictureEngine(this))
			.videoMaxSecond(15)
			.recordVideoSecond(5)
			// 压缩引擎2
			.compressFileEngine(CompressCallbackAdapter())
			.isGif(false)
			.selectionMode(1)
			// 权限
			.permissionRequestHandler(PermissionRequestHandler())
			// 图片预览引擎
			.previewEngine(MediaPlayerEngine())
			.forResult(188)
	}
	
	/**
	 * A null coverPath becomes an empty string before Glide loads it with 16dp corners.
	 */
	private fun loadCoverImage() {
		val uri = StringUtils.null2Length0(coverPath)
		// 选择封面、上传封面
		GlideUtil.loadRoundImage(uri, mBinding.ivSelectPhoto, DensityUtil2.dp2px(this, 16F))
	}
	
	/**
	 * Opens the path in a separate video screen; null is ignored.
	 */
	private fun playVideoUrl(path: String?) {
		if (path != null) {
			ActivityNavigator.openTrendVideo(this, path)
		}
	}
	
	
	private fun updateVideoPreview() {
		if (videoPath.isNullOrEmpty()) {
			mBinding.ivPlay.visibility = View.GONE
			mBinding.iv.setImageResource(R.drawable.ic_select_video_show_upload)
		} else {
			// Extraction runs on a cached thread pool, and onSuccess or onFail then updates the
			// views. A null frame or a failure falls back to the placeholder and hides the play
			// button.
			ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<Bitmap?>() {
				override fun doInBackground(): Bitmap? {
					return videoPath?.let { extractVideoFrame(it) }
				}
				
				override fun onSuccess(bitmap: Bitmap?) {
					if (bitmap != null) {
						mBinding.ivPlay.visibility = View.VISIBLE
						mBinding.iv.setImageBitmap(bitmap)
					} else {
						mBinding.ivPlay.visibility = View.GONE
						mBinding.iv.setImageResource(R.drawable.ic_select_video_show_upload)
					}
				}
				
				override fun onFail(t: Throwable?) {
					LogUtils.e(TAG, "extractVideoFrame failed", t)
					mBinding.ivPlay.visibility = View.GONE
					mBinding.iv.setImageResource(R.drawable.ic_select_video_show_upload)
				}
				
			})
		}
	}
	
	/**
	 * Returns the frame at time 0. The finally block releases the retriever even when setting the
	 * source throws, and that exception reaches the task's onFail.
	 */
	private fun extractVideoFrame(videoPath: String): Bitmap? {
		if (videoPath.isNullOrEmpty()) {
			return null
		}
		
		val mmr = MediaMetadataRetriever()
		try {
			mmr.setRetrieverDataSource(videoPath)
			return mmr.getFrameAtTime(0)
		} finally {
			mmr.release()
		}
	}
	
	/**
	 * Null data or an empty selection is ignored. The first item becomes the cover through
	 * resolveUploadPath or the video through resolveBestPath, and then the matching preview is
	 * refreshed.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 188) {
			if (data == null) return
			val result = PictureResultReader.obtainSelectorList(data)
			if (result.isNotEmpty() && result[0] != null) {
				if (isCoverMode) {
					coverPath = MediaPathResolver.resolveUploadPath(result[0])
					loadCoverImage()
				} else {
					videoPath = MediaPathResolver.resolveBestPath(result[0])
					updateVideoPreview()
				}
			}
		}
	}
	
	fun finishPage() {
		finish()
	}
	
	override fun onClick(v: View?) {
		when (v?.id) {
			// Once a video or cover exists, tapping it shows the option popup instead of going
			// straight to the picker.
			R.id.card_video -> {
				isCoverMode = false
				if (!videoPath.isNullOrEmpty()) {
					SelectPhotoPop(this, ::popSelect).showPopupWindow()
					return
				}
				openVideoPicker()
			}
			
			R.id.iv_select_photo -> {
				isCoverMode = true
				if (!coverPath.isNullOrEmpty()) {
					SelectPhotoPop(this, ::popSelect).showPopupWindow()
					return
				}
				openImagePicker()
			}
			
			R.id.iv_play -> {
				initPlayer()
			}
		}
	}
	
	/**
	 * Releases inline playback whenever the screen is no longer visible.
	 */
	override fun onStop() {
		super.onStop()
		resetPlayerViews()
	}
	
	private fun MediaPlayer.setPlayerDataSource(path: String?) {
		when {
			path.isNullOrEmpty() -> {
			}
			
			path.startsWith("content://") || path.startsWith("file://") -> {
				setDataSource(this@VideoShowUpLoadActivity, Uri.parse(path))
			}
			
			else -> {
				setDataSource(path)
			}
		}
	}
	
	/**
	 * Mirrors the MediaPlayer helper; with no source set, getFrameAtTime cannot read a frame and
	 * the failure reaches onFail.
	 */
	private fun MediaMetadataRetriever.setRetrieverDataSource(path: String?) {
		when {
			path.isNullOrEmpty() -> {
			}
			
			path.startsWith("content://") || path.startsWith("file://") -> {
				setDataSource(this@VideoShowUpLoadActivity, Uri.parse(path))
			}
			
			else -> {
				setDataSource(path)
			}
		}
	}
}
