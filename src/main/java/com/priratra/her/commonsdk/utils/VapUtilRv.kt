/*
 * Plays the most recently requested VAP animation inside a FrameLayout. When the local copy is
 * missing or its MD5 differs from the stored record, it first downloads the file into an
 * app-specific vap directory. putAnim records the latest request and either plays it or starts a
 * download. Download callbacks save the file's MD5 through VapVideoInfoDao and call playAnima,
 * which hands the current info to loadFilePlay on the UI thread. loadFilePlay rebuilds the
 * AnimView, checks the file again and calls play, which hashes once more on a worker thread before
 * starting. init must run first, and nothing starts until an ON_RESUME event has been seen.
 */
package com.priratra.her.commonsdk.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.cache.callback.AnimListener
import com.jess.arms.base.BaseApplication
import com.priratra.her.commonsdk.db.entity.VapVideoInfoEntity
import com.priratra.her.commonsdk.model.VapVideoInfo
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import app.geometry.AnimConfig
import app.db.dao.VapVideoInfoDao
import download.DownloadListener
import download.DownloadManager
import download.DownloadTask
import app.io.FileNameUtils
import app.anim.LogPrinter
import app.anim.Logger
import java.io.File
import java.net.MalformedURLException
import java.net.URL

/**
 * vap播放视频工具类。
 */
class VapUtilRv : LifecycleObserver, AnimListener {

    //动画播放状态回调
    interface PlayListener{

        //开始播放
        fun beginPlay()
        //动画播放结束
        fun end()
        //动画播放错误
        fun error(message:String?)

    }

    /**
     * Receives beginPlay, end and error from the AnimView callbacks below; it may stay null.
     */
    var playListener:PlayListener?=null

    private val TAG = "VapUtil"
    /**
     * Set only by init. loadFilePlay builds each AnimView from it with !!, so init must pass a
     * non-null context before anything plays.
     */
    private var context: Context? = null

    /**动画View容器*/
    var vapContainer: FrameLayout? = null

    /**动画信息模型数据*/
    private var mVapVideoInfo: VapVideoInfo? = null

    /**正在播放的动画信息*/
    private var playingVapVideoInfo: VapVideoInfo? = null

    /**动画View*/
    private var animView: AnimView? = null
        private set

    //界面是否可见
    private var isVisible = false


    /**存储路径*/
    private val tempDir: String by lazy {
        // Falls back to the external storage root when the app-specific external directory is
        // unavailable. Because it is lazy, BaseApplication.app is first read when a path is built.
        BaseApplication.app.getExternalFilesDir(null)?.absolutePath ?: Environment.getExternalStorageDirectory().path
    }
    //vap文件目录
    private val dir: String by lazy {
        "$tempDir${File.separator}vap"
    }

    /**
     * 创建文件下载任务
     * @param vapVideoInfo 要下载的动画
     * @return DownloadTask
     */
    private fun createDownloadTask(vapVideoInfo: VapVideoInfo?):DownloadTask?{
        // The path comes straight from fileName, so two infos with the same fileName share one
        // file on disk.
        val filePath = "$dir${File.separator}${vapVideoInfo?.fileName}"
        Logger.info(TAG, "保存路径：$filePath")
        // Status 1, 2, 3 or 6 for this url and path returns null, so putAnim starts nothing; any
        // other status builds a fresh task.
        return when(DownloadManager.getInstance().getStatus(vapVideoInfo?.url ?: null,filePath)){
            1->null
            6,3,2->{
                null
            }
            else ->{
                // The info is stored as the task tag so each callback can tell which animation it
                // belongs to, even after putAnim has replaced mVapVideoInfo.
                val task = DownloadManager.getInstance().create(vapVideoInfo?.url?:null)
                    .setPath(filePath)
                    .setTag(vapVideoInfo)         //设置 DownloadTask tag
                    .setListener(object: DownloadListener() {

                        override fun completed(task: DownloadTask) {
                            super.completed(task)
                            Logger.info(TAG,"completed")
                            val info=(task.tag as? VapVideoInfo)
                            val entity=VapVideoInfoEntity()
                            entity.fileName= info?.fileName
                            entity.url=info?.url
                            // The MD5 is taken from the downloaded file itself and saved with its
                            // url and name. putAnim and loadFilePlay later compare the file on
                            // disk against this record.
                            entity.md5=FileUtil.getFileMD5(File("$dir${File.separator}${info?.fileName ?: null}"))
                            VapVideoInfoDao.getInstance().save(entity)
                            // Copying the MD5 onto the info lets play pass its non-empty md5
                            // check.
                            info?.md5=entity.md5
                            //验证是否是多个任务中的最后一个被下载成功，然后播放它
                            mVapVideoInfo?.let {
                                // Only a download whose fileName matches the latest request is
                                // played; downloads for replaced requests stay cached.
                                if(info!=null&& TextUtils.equals(it.fileName,info.fileName)){
                                    mVapVideoInfo=info
                                    playAnima()
                                }

                            }

                        }
                        override fun connected(task: DownloadTask, etag: String, resumable: Boolean, blockCount: Int, newDownload: Int) {
                            super.connected(task, etag, resumable, blockCount, newDownload)
                            Logger.info(TAG,"connected")
                        }

                        override fun error(task: DownloadTask, e: Throwable) {
                            super.error(task, e)
                            //下载失败
                            if (TextUtils.equals(mVapVideoInfo?.fileName, (task.tag as? VapVideoInfo)?.fileName)) mVapVideoInfo=null
                            Logger.info(TAG,"error")
                            // When the failed file is the current request, it is cleared first, so
                            // this call then does nothing for it. A failed older task still
                            // re-checks the current request.
                            playAnima()

                        }
                        override fun paused(task: DownloadTask, soFarBytes: Int, totalBytes: Int) {
                            super.paused(task, soFarBytes, totalBytes)
                            Logger.info(TAG,"paused")
                            // A paused download also re-triggers playAnima for whatever request is
                            // current.
                            playAnima()

                        }
                        override fun pending(task: DownloadTask, soFarBytes: Int, totalBytes: Int) {
                            super.pending(task, soFarBytes, totalBytes)
                            Logger.info(TAG,"pending")
                        }
                        override fun progress(task: DownloadTask, soFarBytes: Int, totalBytes: Int) {
                            super.progress(task, soFarBytes, totalBytes)
                            Logger.info(TAG,"progress")
                        }

                        override fun warn(task: DownloadTask) {
                            super.warn(task)
                            Logger.info(TAG,"warn")
                        }
                    })
                return task
            }
        }

    }

    /**
     * 根据文件名判断缓存文件是否已下载
     * @param vapVideoInfo 动画信息
     */
    private fun fileIsExit(vapVideoInfo: VapVideoInfo?):Boolean{
        // A null info or an empty fileName counts as not downloaded.
        if(vapVideoInfo!=null&&!TextUtils.isEmpty(vapVideoInfo.fileName)){
            val file=File("$dir${File.separator}${vapVideoInfo.fileName}")
            Logger.info(TAG,"vapVideoInfo:${vapVideoInfo}------本地是否存在文件${file.exists()}")
            return file.exists()
        }
        Logger.info(TAG,"fileIsExit---文件名为空${vapVideoInfo}")
        return false

    }




    private fun initLog() {
        val logger = Logger
        // Debug output is disabled, and the printer below forwards only e calls to Logcat; d and i
        // print nothing.
        logger.setDebugEnabled(false)
        logger.setLogger(object : LogPrinter {
            override fun e(tag: String, msg: String) {
                Log.e(tag, msg)
            }

            override fun e(tag: String, msg: String, tr: Throwable) {
                Log.e(tag, msg, tr)
            }

            override fun d(tag: String, msg: String) {
                //不输出日志
            }

            override fun i(tag: String, msg: String) {
                //不输出日志
            }
        })

    }

    /**
     * 以文件方式播放
     * @param vapVideoInfo 动画信息
     */
    private fun play(vapVideoInfo: VapVideoInfo?) {
        // Needs both url and md5. md5 is filled only by loadFilePlay or a completed download, so
        // an info that reaches here by neither path is rejected.
        if(vapVideoInfo != null&&!TextUtils.isEmpty(vapVideoInfo.url)&&!TextUtils.isEmpty(vapVideoInfo.md5)){
            // The file is hashed off the UI thread because the whole file is read.
            Thread {

                val srcFile = File("$dir${File.separator}${vapVideoInfo.fileName}")
                val md5=FileUtil.getFileMD5(srcFile)
                // Both a matching hash and a previously seen ON_RESUME are required; after
                // onDestory, isVisible is false and nothing starts.
                if (vapVideoInfo.md5 == md5 && isVisible) {
                    ThreadUtils.runOnUiThread {
                        // The loop count prefers nums; with nums and giftPlayNum both null it is 1
                        // / 1 = 1.
                        animView?.setLoop(vapVideoInfo?.nums ?: (1 / (vapVideoInfo?.giftPlayNum ?: 1)))
                        vapContainer?.visibility = View.VISIBLE
                    }
                    // startPlay is called from this worker thread, while the loop and visibility
                    // changes are posted to the UI thread.
                    animView?.startPlay(srcFile);
                }else{
                    Log.e(TAG, "md5 is not match, error md5=${md5},或者界面不可见${isVisible}")
                }
            }.start()

        }else{
            Logger.info(TAG,"play----数据为空：${vapVideoInfo}")
        }

    }

    /**
     * 动画未在播放时，播放当前的动画数据
     */
    private fun playAnima(){
        // Returning while an animation runs keeps it from being cut off; onVideoComplete calls
        // back here to pick up whatever was requested meanwhile.
        if(animView?.isRunning()==true){
            Logger.info(TAG,"动画正在执行。。。。。。。")
            return
        }
        if (mVapVideoInfo != null) {
            // Posted to the UI thread because loadFilePlay creates and adds views, and callers
            // include download callbacks and worker threads.
            ThreadUtils.runOnUiThread {
                loadFilePlay(mVapVideoInfo)
            }

        }
    }

    /**
     * Detaches the view but keeps the reference, so playAnima's isRunning check still consults
     * this stopped view.
     */
    fun clear() {
        animView?.stopPlay()
        animView?.clearAnimation()
        val parent = animView?.parent
        val parentView= if (parent is ViewGroup)parent else null
        if (animView != null && parentView != null) {
            parentView!!.removeView(animView!!);
        }
    }

    /**
     * 初始化，设置日志
     */
    public fun init(vapContainer:FrameLayout?,context: Context?){
        // Must run before loadFilePlay, which needs both the container and the context stored
        // here.
        this.vapContainer=vapContainer
        this.context=context
        initLog()
    }



    /**
     * 播放本地已下载的动画，文件不可用时播放下一个
     * @param vapVideoInfo 动画信息
     */
    fun loadFilePlay(vapVideoInfo: VapVideoInfo?) {
        // With no container, nothing is created and mVapVideoInfo stays set.
        if (vapContainer == null) {
            Logger.info(TAG, "vapContainer:容器为空")
            return
        }
        if (context == null) {
            // A missing context is only logged, not returned from.
            Logger.info(TAG, "loadPlay--context:" + context)
        }

        //移除之前的Anim
        animView?.stopPlay()

        //添加新的anim
        animView = AnimView(context!!).apply {
            // A new AnimView is built on every call and, after removeAllViews, becomes the
            // container's only child.
            layoutParams =  ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        animView?.setScaleType(ScaleType.FIT_CENTER)
        //注册回调监听
        animView?.setAnimListener(this)
        vapContainer?.removeAllViews()
        vapContainer?.addView(animView)

        //先查找数据库
        val dataDao=VapVideoInfoDao.getInstance().find(vapVideoInfo?.url)
        //1.文件已经存在,也已下载完成，缓存在数据库里
        if(fileIsExit(vapVideoInfo)&&dataDao!=null&& TextUtils.equals(dataDao.fileName,vapVideoInfo?.fileName)){
            //检验md5值
            val md5=dataDao.md5
            // The hash is checked here on the UI thread and again in play before starting.
            if(TextUtils.equals(md5,FileUtil.getFileMD5(File("$dir${File.separator}${vapVideoInfo?.fileName ?: null}")))){
                Logger.info(TAG,"文件已存在。直接播放视频：dataDao$dataDao")
                vapVideoInfo?.md5=dataDao.md5
                // Recorded so onVideoComplete can tell, by identity, whether the finished
                // animation is still the current request.
                playingVapVideoInfo=vapVideoInfo
                play(vapVideoInfo);
                return
            }

        }
        // When the file is missing or its hash differs, control returns to playAnima only if
        // mVapVideoInfo holds a different info.
        Logger.info(TAG,"文件不存在。不播放视频，应该播放下一个：dataDao$dataDao")
        // Skipping the call when both refer to the same object stops playAnima from reloading this
        // same unusable info over and over.
        if (mVapVideoInfo !== vapVideoInfo) playAnima()
    }

    /** 添加动画数据，已下载则播放，否则下载**/
    fun putAnim(vapVideoInfo: VapVideoInfo?){
        Logger.info(TAG,"putAnim 数据为${vapVideoInfo}")
        // The latest call always replaces the pending request, even with null or invalid data. An
        // earlier request with a different fileName is then not played when its download finishes.
        mVapVideoInfo=vapVideoInfo
        if(vapVideoInfo!=null&& !TextUtils.isEmpty(vapVideoInfo.url) && !TextUtils.isEmpty(vapVideoInfo.fileName)){
            val dataDao=VapVideoInfoDao.getInstance().find(vapVideoInfo?.url)
            //1.文件已经存在,也已下载完成，缓存在数据库里
            if(fileIsExit(vapVideoInfo)&&dataDao!=null&&TextUtils.equals(dataDao.fileName,vapVideoInfo?.fileName) && TextUtils.equals(dataDao.md5,FileUtil.getFileMD5(File("$dir${File.separator}${vapVideoInfo?.fileName}")))){
                // Already cached and verified, so it goes through playAnima, which waits if
                // something is running.
                playAnima()
            }else{
                //2.没有下载
                createDownloadTask(vapVideoInfo)?.start()
            }
        }
    }

    @Throws(MalformedURLException::class)
    fun urlGetFileName(url: String?): String? {
        if(TextUtils.isEmpty(url)){
            Logger.info(TAG,"urlGetFileName---url为空${url}")
            return null
        }
        // URL throws MalformedURLException for a string without a known protocol. Only the path
        // part is used, so a query string does not end up in the name.
        val resource = URL(url)
        val file = File(resource.path)
        // 获取文件名
        val fileName = file.name
        // 获取文件扩展名
        val fileExtension: String? = FileNameUtils.getNameWithoutDots(file)
        Logger.info(TAG,"fileName:${fileName}--------fileExtension:$fileExtension")
        // For the path /a/b/gift.mp4 the result is gift.mp4; fileExtension is computed only for
        // the log.
        return fileName
    }


    /////////////////////////////////////////--生命周期

    /**
     * 生命周期
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        //销毁动画--Activity及fragment销毁时，清理信息
        animView?.stopPlay()
        // Dropping the view lets playAnima's isRunning check pass, and isVisible false then stops
        // play before startPlay.
        animView=null
        isVisible=false

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The only place isVisible becomes true, so the instance must be registered as a lifecycle
        // observer for anything to play.
        isVisible = true
    }

//=======================
    /**
     * 播放回调刚开始
     * @param config AnimConfig
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        // Always returns true for every config.
        return true
    }

    /**
     * 播放回调--播放开始
     */
    override fun onVideoStart() {
        playListener?.beginPlay()
        Logger.info(TAG,"onVideoStart")
    }

    /**
     * 播放回调过程中
     * @param frameIndex 当前帧序号
     * @param config AnimConfig
     */
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        Logger.info(TAG,"frameIndex:${frameIndex}------config${config}")
    }

    /**
     * 播放结束
     */
    override fun onVideoComplete() {
        // The identity comparison clears only the request that just played. A newer request put
        // during playback survives and is started by the playAnima call below.
        if (mVapVideoInfo === playingVapVideoInfo) mVapVideoInfo=null
        playListener?.end()
        Logger.info(TAG,"onVideoComplete")
        playAnima()
    }

    /**
     * 播放视频销毁
     */
    override fun onVideoDestroy() {
        Logger.info(TAG,"onVideoDestroy")
    }

    /**
     * A failure only notifies the listener; mVapVideoInfo is kept and no next animation is started
     * from here.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        playListener?.error(errorMsg)
        Logger.info(TAG,"onFailed errorType=$errorType errorMsg=$errorMsg")
    }
}
