/*
 * Plays one inline video at a time inside a RecyclerView of VideoImgBean items, through the shared
 * MediaPlayerController instance. onItemClick stores which item plays (adapter position,
 * RecyclerView and child index) and starts it, hiding the cover and play icon behind a loading
 * bar. PlayStateListener clears the overlays on the first frame and restores the row on error or
 * end. onScrolled stops playback once the playing item leaves the visible range, and the lifecycle
 * callbacks stop and release the player when the screen pauses, stops or is destroyed. restoreItem
 * must run before the stored state is cleared, since it needs that state to find the row.
 */
package com.priratra.her.index.util

import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.room.MediaPlayerController
import com.blankj.utilcode.util.LogUtils
import com.priratra.her.index.R
import com.priratra.her.index.mvp.model.entity.VideoImgBean

public class IndexPlayVideoObserver : LifecycleObserver {

    private var recyclerView: RecyclerView? = null
    private val TAG: String? = "IndexPlayVideoObserver"
    /**
     * -1 means nothing is playing.
     */
    public  var playPosition = -1
    /**
     * Index among the RecyclerView's attached children, used with getChildAt; it is null or -1
     * when cleared.
     */
    private var currentPosition:Int? = null
    private var player=MediaPlayerController.getInstance()

    fun onItemClick(position: Int, itemBean: VideoImgBean?,view: View?,rv: RecyclerView?,viewPosition:Int){
        val type=itemBean?.itemType
        if(type==VideoImgBean.TYPE_VIDEO){
            // A repeat tap on the item already playing, in the same list at the same child index,
            // is ignored, so the video does not restart.
            if(playPosition==position&&recyclerView!=null&&recyclerView==rv&&currentPosition!=null&&currentPosition==viewPosition){
                LogUtils.d(TAG, "不处理")
                return
            }
            // Restores the previously playing row before the new item's state replaces it.
            reset()
            LogUtils.d(TAG, "点击视频")
            playPosition=position
            recyclerView=rv
            currentPosition=viewPosition
            startPlay(itemBean,view)
        }else  if(type==VideoImgBean.TYPE_IMG){
            LogUtils.d(TAG, "点击图片")
        }
    }

    //当滚动的时候更新状态
    fun onScrolled(rv: RecyclerView) {
        // Works only with a LinearLayoutManager; any other manager makes this cast throw.
        var layoutManager = rv.layoutManager as LinearLayoutManager
        var firstItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        var lastItemPosition: Int = layoutManager.findLastVisibleItemPosition()
        // For example, with items 3 to 7 visible, playPosition 5 keeps playing and 9 stops.
        if (firstItemPosition <= playPosition && playPosition <= lastItemPosition) {
            LogUtils.d(TAG, "滑动  item可见，不对视频做处理")
        } else {
            LogUtils.d(TAG, "滑动  item不可见，暂停播放视频")
            stopPlay()
        }
    }
    public fun startPlay(itemBean: VideoImgBean?,view: View?){
        // Returning here keeps the state that onItemClick just stored.
        if(itemBean==null||view==null|| TextUtils.isEmpty(itemBean.url)){
            LogUtils.d(TAG, "数据或控件为空，不播放视频")
            return
        }
        val textureView=view?.findViewById<TextureView>(R.id.textureView)
        val coverIv=view.findViewById<ImageView>(R.id.iv)
        val playIv=view.findViewById<ImageView>(R.id.iv_play)
        val loadingBar=view.findViewById<ProgressBar>(R.id.loading_progress)
        if(playIv==null||coverIv==null||textureView==null||loadingBar==null){
            LogUtils.d(TAG, "控件为空，不播放视频")
            return
        }
        loadingBar.visibility = View.VISIBLE
        playIv.visibility = View.GONE
        coverIv.visibility = View.GONE
        // The listener holds this row's views, so player callbacks update the row that started
        // playback.
        player.setRepeatPlayerListener(PlayStateListener(playIv,coverIv,loadingBar,this))
        // Stops any earlier source before the new one is attached and loaded, muted.
        player.stopRepeat()
        player.setRepeatVolume(0)
        player.setRepeatLoop(-1)
        player.setRepeatCanvas(textureView)
        player.bindRepeatCanvas(textureView)
        player.loadRepeatSource(itemBean.url)
        LogUtils.d(TAG, "startPlayerFour")
    }


     /**
      * Order matters: restoreItem needs the state that clearState wipes.
      */
     fun reset() {
        restoreItem()
        clearState()
    }

    /**
     * Unlike reset, this also stops and releases the shared player.
     */
    public fun stopPlay(){
        reset()
        player.stopRepeat()
        player.releaseRepeat()
    }

    public fun clearState(){
        recyclerView=null
        playPosition=-1
        currentPosition=-1
    }

    //放回正常状态
    private fun restoreItem(){
        if(currentPosition==null||recyclerView==null){
            LogUtils.d(TAG, "mCurrentPosition 或 mRecyclerView 为空")
            return
        }
        // A child index equal to childCount passes this check, but getChildAt then returns null,
        // which the next line handles.
        if(currentPosition!!>recyclerView!!.childCount){
            LogUtils.d(TAG, "mCurrentPosition>childCount")
            return
        }
        // getChildAt counts only the currently attached views, not adapter positions.
        val child: View = recyclerView!!.getChildAt(currentPosition!!)?: return
        val textureView=child.findViewById<TextureView>(R.id.textureView)
        val coverIv=child.findViewById<ImageView>(R.id.iv)
        val playIv=child.findViewById<ImageView>(R.id.iv_play)
        val loadingBar=child.findViewById<ProgressBar>(R.id.loading_progress)
        if(playIv==null||coverIv==null||textureView==null||loadingBar==null){
            LogUtils.d(TAG, "控件为空，不复原播放位置")
            return
        }
        loadingBar.visibility = View.GONE
        playIv.visibility = View.VISIBLE
        coverIv.visibility = View.VISIBLE
        recyclerView=null
        playPosition=-1
        currentPosition=null
    }

    /**
     * Error and end call reset rather than stopPlay, so the player is not released here.
     */
    class PlayStateListener(private val playIv: ImageView, private val coverIv: ImageView, private val loadingBar: ProgressBar,private val observer:IndexPlayVideoObserver) : MediaPlayerController.PlayerEventListener {
        override fun onBufferEnded() {

        }
        override fun onPlayError() {
           observer.reset()
            LogUtils.d(observer!!.TAG, "onPlayError---播放报错")
        }
        override fun onPlayEnded() {
           observer.reset()
            LogUtils.d(observer!!.TAG, "onPlayStop---播放暂停")
        }
        override fun onFirstFrame() {
            playIv.visibility = View.GONE
            coverIv.visibility = View.GONE
            loadingBar.visibility = View.GONE
            LogUtils.d(observer!!.TAG, "onPlayStart---开始播放")
        }
    }

    /**
     * All three lifecycle callbacks call stopPlay, so a pause already releases the player; the
     * later calls find the state already cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestory(){
        LogUtils.d(TAG, "界面onDestory，暂停播放视频")
        stopPlay()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause(){
        LogUtils.d(TAG, "界面onPause，暂停播放视频")
        stopPlay()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop(){
        LogUtils.d(TAG, "界面onStop，暂停播放视频")
        stopPlay()
    }


}
