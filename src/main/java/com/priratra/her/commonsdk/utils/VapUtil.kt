/*
 * Downloads VAP animation videos into an app-specific vap folder, records each verified file in a
 * database, and plays them one after another in an AnimView placed inside a caller-supplied
 * container. putAnim queues an item when its local file, database record and MD5 all agree.
 * Otherwise it starts a download, and the completion callback verifies the MD5, saves the record
 * and queues the item. playAnima takes the head of the queue when nothing is running or pending
 * and posts loadFilePlay to the UI thread. loadFilePlay rechecks the file and hands it to play,
 * which checks the MD5 and visibility on a worker thread before starting. The queue and the
 * isLoadPending flag are shared across download, worker and UI threads, and nothing plays until
 * init has supplied a container and onResume has set isVisible.
 */
package com.priratra.her.commonsdk.utils

import android.os.Environment
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.anim.LogPrinter
import app.anim.Logger
import app.cache.callback.AnimListener
import app.db.dao.VapVideoInfoDao
import app.geometry.AnimConfig
import app.io.FileNameUtils

import com.jess.arms.base.BaseApplication
import com.priratra.her.commonsdk.db.entity.VapVideoInfoEntity
import com.priratra.her.commonsdk.model.VapVideoInfo
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType

import download.DownloadListener
import download.DownloadManager
import download.DownloadTask

import java.io.File
import java.net.URL
import java.util.LinkedList

/**
 * 下载VAP动画文件并按队列依次播放
 */
class VapUtil : AnimListener,
    LifecycleObserver {
    private val TAG = "VapUtil"
    /**
     * Base directory is the app-specific external files folder, or the shared external storage
     * root when that returns null. It is resolved once, on first use.
     */
    private val tempDir by lazy {
        BaseApplication.app.getExternalFilesDir(null)?.absolutePath
            ?: Environment.getExternalStorageDirectory().path
    }
    /**
     * Every download is saved and looked up as dir/fileName, so items with the same fileName from
     * different URLs map to one file.
     */
    private val dir by lazy {
        "${tempDir}${File.separator}vap"
    }
    /**
     * Parent view that loadFilePlay empties and refills with a fresh AnimView each time; when it
     * is null, nothing plays.
     */
    private var vapContainer: FrameLayout? = null               //动画容器
    /**
     * Current player. It is replaced on every loadFilePlay, set to null by onDestory, and its
     * isRunning state gates playAnima.
     */
    private var animView: AnimView? = null
    /**
     * FIFO of items whose files passed verification; every add and poll happens under this
     * instance's monitor.
     */
    private val downLoaderAnimQueue = LinkedList<VapVideoInfo>() //播放List池
    /**
     * True from the moment playAnima dequeues an item until playback starts or a check fails. It
     * is volatile because play clears it on a worker thread while playAnima reads it on other
     * threads.
     */
    @Volatile
    private var isLoadPending = false                    //已投递、尚未开始播放
    /**
     * Set only by ON_RESUME and cleared by ON_DESTROY; play refuses to start while it is false.
     */
    private var isVisible = false                        //可见
    private var context: Context? = null

    /**
     * Returns null and creates no task when getStatus reports code 1, 6, 2 or 3. Otherwise it
     * builds and enqueues a download to dir/fileName, attaching the info as the task tag so that
     * completed can recover it.
     */
    private fun createDownloadTask(vapVideoInfo: VapVideoInfo?): DownloadTask? {
        val saveCachePath = "$dir${File.separator}${vapVideoInfo?.fileName}"
        Logger.info(TAG, "保存路径：$saveCachePath")
        val status = DownloadManager.getInstance().getStatus(vapVideoInfo?.url, saveCachePath)
        return when (status.toInt()) {
            // 处于这些状态时不创建新任务
            1, 6, 2, 3 -> null
            else -> DownloadManager.getInstance().newTask(vapVideoInfo?.url)
                .path(saveCachePath)
                .tag(vapVideoInfo)
                .enqueue(object : DownloadListener() {
                    // A failed download still calls playAnima so the rest of the queue keeps
                    // moving.
                    override fun error(task: DownloadTask, e: Throwable) {
                        super.error(task, e)
                        Logger.info(TAG, "error")
                        playAnima()
                    }

                    override fun warn(task: DownloadTask) {
                        super.warn(task)
                        Logger.info(TAG, "warn")
                    }

                    override fun pending(task: DownloadTask, currentOffset: Int, totalLength: Int) {
                        super.pending(task, currentOffset, totalLength)
                        Logger.info(TAG, "pending")
                    }

                    // A pause also advances the queue, but the paused item itself is not queued.
                    override fun paused(task: DownloadTask, currentOffset: Int, totalLength: Int) {
                        super.paused(task, currentOffset, totalLength)
                        Logger.info(TAG, "paused")
                        playAnima()
                    }

                    override fun connected(task: DownloadTask, etag: String, isResumable: Boolean, blockCount: Int, totalLength: Int) {
                        super.connected(task, etag, isResumable, blockCount, totalLength)
                        Logger.info(TAG, "connected")

                    }

                    // Builds the database record from the tag. When the info has no MD5, the
                    // file's own hash is accepted. Otherwise a mismatch returns early, so the item
                    // is neither saved nor queued and playAnima is not called.
                    override fun completed(task: DownloadTask) {
                        super.completed(task)
                        Logger.info(TAG, "completed")
                        val vapVideoInfo = task.tag as? VapVideoInfo
                        val vapVideoInfoEntity = VapVideoInfoEntity()
                        vapVideoInfoEntity.fileName = vapVideoInfo?.fileName
                        vapVideoInfoEntity.url = vapVideoInfo?.url
                        if (vapVideoInfo?.md5.isNullOrEmpty()) {
                            //如果当前下载的动画的md5为空，直接使用文件的md5值
                            vapVideoInfoEntity.md5 = FileUtil.getFileMD5(File("$dir${File.separator}${vapVideoInfo?.fileName}"))
                            Logger.info(TAG, "当前下载的这个动画的md5为空，后台没有返回，直接赋值为文件的md5:${vapVideoInfoEntity.md5}---vapVideoInfo:$vapVideoInfo")
                        } else {
                            Logger.info(TAG, "当前下载的这个动画的md5不为空，后台返回了，判断md5是否相等")
                            val fileMD5 = FileUtil.getFileMD5(File("$dir${File.separator}${vapVideoInfo?.fileName}"))
                            if (TextUtils.equals(fileMD5, vapVideoInfo?.md5)) {
                                Logger.info(TAG, "md5一致,下载完成")
                                vapVideoInfoEntity.md5 = fileMD5
                            } else {
                                Logger.info(TAG, "md5不一致，没有下载完成 return")
                                return
                            }
                        }
                        //保存数据到数据库
                        VapVideoInfoDao.getInstance().save(vapVideoInfoEntity)
                        // Copies the accepted hash back into the info so that play's non-empty md5
                        // check passes for items that arrived without one.
                        vapVideoInfo?.md5 = vapVideoInfoEntity.md5
                        // Locks the same monitor as the @Synchronized playAnima, because this
                        // callback runs outside that lock.
                        vapVideoInfo?.let { synchronized(this@VapUtil) { downLoaderAnimQueue.add(it) } }
                        playAnima()
                    }

                    override fun progress(task: DownloadTask, currentOffset: Int, totalLength: Int) {
                        super.progress(task, currentOffset, totalLength)
                        Logger.info(TAG, "progress")
                    }
                })
        }
    }

    /**
     * Returns true only when a non-empty fileName resolves to an existing file under dir; a null
     * info or an empty name gives false.
     */
    private fun fileIsExit(vapVideoInfo: VapVideoInfo?): Boolean {
        if (vapVideoInfo == null || vapVideoInfo.fileName.isNullOrEmpty()) {
            Logger.info(TAG, "fileIsExit---文件名为空$vapVideoInfo")
            return false
        }
        val file = File("$dir${File.separator}${vapVideoInfo.fileName}")
        Logger.info(TAG, "vapVideoInfo:$vapVideoInfo------本地是否存在文件${file.exists()}")
        return file.exists()
    }


    /**
     * Configures the animation library's Logger: debug output is off, i and d messages are
     * dropped, and only e messages reach Logcat.
     */
    private fun initLog() {
        Logger.setDebugEnabled(false)
        Logger.setLogger(object : LogPrinter {
            override fun i(tag: String, msg: String) {
                // ignore LOG.i
            }

            override fun d(tag: String, msg: String) {
                // ignore LOG.d
            }

            override fun e(tag: String, msg: String) {
                Log.e(tag, msg)
            }

            override fun e(tag: String, msg: String, tr: Throwable) {
                Log.e(tag, msg, tr)
            }

        })
    }

    /**
     * Last gate before playback: url and md5 must both be non-empty. The file is hashed on a new
     * thread, and playback starts only if the hash equals md5 and isVisible is true.
     */
    private fun play(vapVideoInfo: VapVideoInfo?) {
        if (vapVideoInfo == null || vapVideoInfo.url.isNullOrEmpty() || vapVideoInfo.md5.isNullOrEmpty()) {
            Logger.info(TAG, "play----数据为空：${vapVideoInfo}")
            isLoadPending = false
            return
        }
        // 只播放本地路径视频
        Thread {
            val file = File("$dir${File.separator}${vapVideoInfo.fileName}")
            val fileMD5 = FileUtil.getFileMD5(file)
            if (vapVideoInfo.md5 != fileMD5 || !isVisible) {
                Log.e(TAG, "md5 is not match, error md5=$fileMD5,或者界面不可见$isVisible")
                // This clears the flag without calling playAnima, so the remaining queue waits
                // until putAnim, a download callback or onVideoComplete triggers it again.
                isLoadPending = false
                return@Thread
            }
            animView?.startPlay(file)
        }.start()
    }

    /**
     * Starts at most one item, and returns at once while the current view reports running or an
     * item is pending. Otherwise it polls the head and marks it pending inside the lock, so a
     * concurrent call cannot take a second item, then posts loadFilePlay to the UI thread.
     */
    @Synchronized
    private fun playAnima() {
        if (animView?.isRunning() == true || isLoadPending) {
            Logger.info(TAG, "动画正在执行。。。。。。。。")
            return
        }
        if (downLoaderAnimQueue.size > 0) {
            val vapVideoInfo = downLoaderAnimQueue.pollFirst()//取出第一个数据
            if (vapVideoInfo != null) {
                isLoadPending = true
                ThreadUtils.runOnUiThread { loadFilePlay(vapVideoInfo) }
            }
        }
    }

    /**
     * Stops the current view and detaches it from its parent; the queue, isLoadPending and the
     * animView reference are left unchanged.
     */
    fun clear() {
        animView?.stopPlay()
        animView?.clearAnimation()
        val animParent = animView?.parent ?: return
        if (animParent is ViewGroup) {
            animParent.removeView(animView)
        }
    }

    /**
     * Must be called before loadFilePlay, which needs both a non-null container and a non-null
     * context.
     */
    fun init(vapContainer: FrameLayout?, context: Context?) {
        this.vapContainer = vapContainer
        this.context = context

        initLog()
    }

    /**
     * Runs on the UI thread when posted by playAnima. It stops any previous view and replaces it
     * with a new full-size FIT_CENTER AnimView that reports to this class. It then rechecks the
     * item, because the file or its record may have changed since the item was queued.
     */
    fun loadFilePlay(vapVideoInfo: VapVideoInfo?) {
        if (vapContainer == null) {
            Logger.info(TAG, "vapContainer:容器为空")
            isLoadPending = false
            return
        }
        if (context == null) {
            Logger.info(TAG, "loadPlay--context:$context")
        }
        animView?.stopPlay()
        //因为下面设置了宽高，所以这里默认宽高可不填写
        animView = AnimView(context!!)
        animView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        animView?.setScaleType(ScaleType.FIT_CENTER)
        animView?.setAnimListener(this)
        vapContainer?.removeAllViews()
        vapContainer?.addView(animView)
        val vapVideoInfoDao = VapVideoInfoDao.getInstance()
        val vapVideoInfoEntity = vapVideoInfoDao.find(vapVideoInfo?.url)
        // All four conditions must hold: the file exists, a record exists for the url, the
        // record's fileName matches, and its md5 equals the file's current hash. If any fails, the
        // item is skipped and the next one is tried immediately.
        if (!fileIsExit(vapVideoInfo) || vapVideoInfoEntity == null || !TextUtils.equals(vapVideoInfoEntity.fileName,vapVideoInfo?.fileName) ||!TextUtils.equals(vapVideoInfoEntity.md5, FileUtil.getFileMD5(File("$dir${File.separator}${vapVideoInfo?.fileName}")))) {
            Logger.info(TAG, "文件不存在。不播放视频，应该播放下一个：dataDao${vapVideoInfoEntity}")
            isLoadPending = false
            playAnima()
        } else {
            Logger.info(TAG, "文件已存在。直接播放视频：dataDao${vapVideoInfoEntity}")
            // Uses the stored hash, so play compares the file against the database record rather
            // than against the md5 the caller supplied.
            vapVideoInfo?.md5 = vapVideoInfoEntity.md5
            play(vapVideoInfo)
        }
    }

    /**
     * Stops playback and resets both flags; the queue keeps its items.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        animView?.stopPlay()
        animView = null
        isVisible = false
        isLoadPending = false
    }

    /**
     * Reports the error and clears the pending flag, but does not call playAnima itself.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        playListener?.error(errorMsg)
        isLoadPending = false
        Logger.info(TAG, "onFailed errorType=" + errorType + " errorMsg=" + errorMsg)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        isVisible = true
    }

    /**
     * Notifies end, then pulls the next queued item.
     */
    override fun onVideoComplete() {
        playListener?.end()
        Logger.info(TAG, "onVideoComplete")
        playAnima()
    }

    /**
     * Returns true for every configuration.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }



    override fun onVideoDestroy() {
        Logger.info(TAG, "onVideoDestroy")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        Logger.info(TAG, "frameIndex:$frameIndex------config$config")
    }

    /**
     * Notifies beginPlay and clears the pending flag once playback has begun.
     */
    override fun onVideoStart() {
        playListener?.beginPlay()
        isLoadPending = false
        Logger.info(TAG, "onVideoStart")
    }

    /**
     * Entry point for a new animation; items without a url or fileName are dropped. A cached copy
     * is used only if it passes the same four checks loadFilePlay makes, and then it is queued and
     * played. Otherwise a download starts, and completed queues the item later.
     */
    fun putAnim(vapVideoInfo: VapVideoInfo?) {


        Logger.info(TAG, "下载完成的数据为：${downLoaderAnimQueue.size}")
        Logger.info(TAG, "putAnim 数据为${vapVideoInfo}")
        if (vapVideoInfo == null || vapVideoInfo.url.isNullOrEmpty() || vapVideoInfo.fileName.isNullOrEmpty()) {
            return
        }
        val vapVideoInfoDao = VapVideoInfoDao.getInstance()
        val vapVideoInfoEntity = vapVideoInfoDao.find(vapVideoInfo.url)
        if (!fileIsExit(vapVideoInfo) || vapVideoInfoEntity == null || !TextUtils.equals(vapVideoInfoEntity.fileName,vapVideoInfo.fileName) ||!TextUtils.equals(vapVideoInfoEntity.md5, FileUtil.getFileMD5(File("$dir${File.separator}${vapVideoInfo.fileName}")))) {
            //文件不存在、文件名不同或md5不同，都应该去下载
            val downloadTask = createDownloadTask(vapVideoInfo)
            downloadTask?.start()
        } else {
            "putAnim 下载完成的数据----$vapVideoInfo"
            synchronized(this) { downLoaderAnimQueue.add(vapVideoInfo) }
            playAnima()
        }
    }

    /**
     * Callbacks forwarded from the player: beginPlay on start, end on completion, and error on
     * failure.
     */
    interface PlayListener {
        fun beginPlay()
        fun end()
        fun error(msg: String?)
    }

    /**
     * Returns the last segment of the URL path. For a path /a/b/gift.mp4 followed by a query
     * string, URL.path drops the query and the result is gift.mp4. Empty input returns null, and a
     * malformed URL makes the URL constructor throw MalformedURLException. The name without dots
     * is computed only for the log line.
     */
    fun urlGetFileName(url: String?): String? {
        var fileName: String? = null
        if (TextUtils.isEmpty(url)) {
            Logger.info(TAG, "urlGetFileName---url为空$url")
            return fileName
        }
        val realUrl = URL(url)
        val file = File(realUrl.path)
        fileName = file.name
        val fileExtension = FileNameUtils.getNameWithoutDots(file)
        Logger.info(TAG, "fileName:$fileName--------fileExtension:$fileExtension")
        return fileName
    }

    /**
     * Optional observer; every call to it is null-safe, so it may be left unset.
     */
    var playListener: PlayListener? = null


}
