/*
 * Plays one URL at a time in a PlayerView through a main ExoPlayer, and warms later URLs with a
 * second ExoPlayer. Both players read through the same cacheFactory, so bytes fetched while
 * preloading are served from the shared disk cache when play later asks for that URL. play always
 * detaches the previous view and callback first, then needs a view and a non-empty URL.
 * playPlaylist starts a chain in which each ready state of the preload player pulls the next
 * queued URL. destroy releases both players, and later calls recreate them lazily.
 */
package app.player

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import android.net.Uri
import android.text.TextUtils
import app.cache.LeastRecentlyUsedCacheEvictor
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.jess.arms.base.BaseApplication
import com.google.android.exoplayer2.upstream.DefaultAllocator
import java.io.File
import java.util.LinkedList

object VideoPlayerManager {
    private var player: ExoPlayer? = null  // 主播放器
    private var playerView: PlayerView? = null
    private var playbackCallback: PlaybackCallback? = null

    //预加载播放器：preloadPlayer添加preloadListener回调，onPlayerStateChanged状态监听中，如果预加载器状态已准备好，
    //并且队列中还有播放对象，则发起下一个预加载
    private var preloadPlayer: ExoPlayer? = null  // 预加载播放器
    private var playlist: LinkedList<String?>? = null  // 播放列表

    /**
     * Runs on every ready state of the preload player, so each preparation that finishes buffering
     * starts the next one until the queue is empty.
     */
    private val preloadListener: Player.Listener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                if ((playlist?.size ?: 0) > 0) {
                    // pollFirst removes the head, so each URL is preloaded once; a null entry
                    // makes preload do nothing, no further ready state comes, and the rest of the
                    // queue stays unloaded.
                    preload(playlist!!.pollFirst())
                }
            }
        }
    }
    /**
     * Built on first access to the object; the evictor drops least recently used data above
     * 1024*1024*1024 = 1,073,741,824 bytes, and ExoPlayer allows one SimpleCache per directory at
     * a time.
     */
    private val mediaCache: SimpleCache = SimpleCache(
        File(BaseApplication.appContext.cacheDir, "exoplayer_cache"),
        LeastRecentlyUsedCacheEvictor(1024L * 1024 * 1024) // 1GB
    )
    private val upstreamFactory = DefaultDataSourceFactory(
        BaseApplication.appContext,
        DefaultHttpDataSource.Factory().setUserAgent(AppUtils.getAppName()))
    /**
     * FLAG_IGNORE_CACHE_ON_ERROR sends reads to the network when the cache fails, instead of
     * failing playback.
     */
    private val cacheFactory: CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(mediaCache)
        .setUpstreamDataSourceFactory(upstreamFactory)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    // 播放视频
    fun play(playerView: PlayerView?, url : String? ,playbackCallback: PlaybackCallback?) {
        // Runs even for an empty URL, so such a call still pauses and detaches the previous view.
        stopPlayback()
        if(TextUtils.isEmpty(url)){
            return
        }
        if(player == null){
            initPlayer()
        }
        if (playerView == null || TextUtils.isEmpty(url)) {
            return
        }
        this.playerView = playerView
        this@VideoPlayerManager.playerView?.player = player
        // A fresh source per call; ranges already cached, such as by preload, are not fetched
        // again.
        val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        LogUtils.d("ExoPlayerManager", "播放的视频url:"+url)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        // Set before playWhenReady, so onPlaying for this item reaches the new callback.
        this.playbackCallback = playbackCallback
        player?.playWhenReady = true
    }

    // 删除指定视频缓存
    fun removeFromCache(url: String?) {
        url?.let {
            mediaCache.removeResource(it)
        }
    }

    //初始化播放器,设置缓冲大小，设置缓冲时间长度，缓冲区达到最大值后，不在缓冲
    private fun initPlayer() {
        // Min and max buffer are both 5000 ms, playback starts after 2500 ms buffered and resumes
        // after a rebuffer at 5000 ms; the allocator hands out 16-byte segments and trims on
        // reset.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(5000, 5000, 2500, 5000)
            .build()
        player = ExoPlayer.Builder(BaseApplication.appContext)
            .setLoadControl(loadControl)
            .build()
        player?.addListener(PlayerEventListener())
    }

    // 停止当前播放
    fun stopPlayback() {
        // Pausing before the callback is cleared lets the outgoing item receive onPause.
        pause()
        playerView?.player = null
        this.playbackCallback = null
        this.playerView = null
    }

    //恢复正在播放
    fun resume() {
        player?.playWhenReady = true
    }


    fun playPlaylist(vararg urls: String?) {
        // Replacing the list drops any queue left from an earlier call.
        playlist = LinkedList(urls.toList())!!
        // Stopping the preload player ends the old preparation before the new chain starts.
        preloadPlayer?.pause()
        preloadPlayer?.stop()
        if ((playlist?.size ?: 0) > 0) {
            preload(playlist!!.pollFirst())
        }
    }

    //设置当前播放音量
    fun setVolume(volume: Float) {
        if (player == null) {
            initPlayer()
        }
        player?.volume = volume
    }

    // 设置循环播放
    fun setRepeatMode(repeatMode: Int) {
        if (player == null) {
            initPlayer()
        }
        if (player != null && player?.repeatMode == repeatMode) {
            return
        }
        player?.repeatMode = repeatMode
    }

    //暂停播放
    fun pause() {
        // Called even when already paused, so the callback may get onPause repeatedly.
        playbackCallback?.onPause()
        player?.playWhenReady = false
    }

    fun initPreloadPlayer() {
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(5000, 5000, 2500, 5000)
            .build()
        preloadPlayer = ExoPlayer.Builder(BaseApplication.appContext)
            .setLoadControl(loadControl)
            .build()
    }

    // 预加载视频
    fun preload(url: String?) {
        if (url != null) {
            if (preloadPlayer == null) {
                initPreloadPlayer()
                // Added only when the player is created, so the listener is never registered
                // twice.
                preloadPlayer?.addListener(preloadListener)
            }
            val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(cacheFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
            // Without playWhenReady this only buffers; with the 5000 ms max buffer, about the
            // first 5 seconds of each video land in the cache.
            preloadPlayer?.prepare(
                mediaSource,
                false,
                false
            )
        }
    }

    //销毁播放器
    fun destroy() {
        stopPlayback()
        player?.stop()
        player?.release()
        player = null
        playlist?.clear()
        playlist = null
        preloadPlayer?.stop()
        preloadPlayer?.release()
        preloadPlayer = null
        playbackCallback = null
    }

    /**
     * Reads the object's fields, so it always reports to whichever callback is current.
     */
    internal class PlayerEventListener : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            playbackCallback?.onError()
        }

        override fun onPlaybackStateChanged(state: Int) {
            if (player == null) {
                return
            }
            if (player!!.isPlaying) {
                player!!.currentPosition
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when {
                // Ready while paused reports nothing; only ready with playWhenReady counts as
                // playing.
                playbackState == Player.STATE_READY && playWhenReady -> {
                    // 播放中
                    playbackCallback?.onPlaying()
                }
                playbackState == Player.STATE_BUFFERING && playWhenReady -> {
                    // 缓冲中
                    playbackCallback?.onBuffering()
                }
                else -> {

                }
            }
        }


        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)
        }

    }


}
