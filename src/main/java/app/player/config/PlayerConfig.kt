/*
 * Mutable settings holder: visibility and interaction are off by default, while controls, title
 * and progress show by default. Providers and videoItem stay null until set.
 */
package app.player.config

import app.executor2.ExecutorProvider
import app.player.component.DispatcherProvider
import app.player.component.VideoItem

/**
展示设置
 */
class PlayerConfig{
    var visible = false
    /**
     * 是否支持交互
     */
    var enabled = false
    /**
     * 执行器
     */
    var executorProvider: ExecutorProvider? = null

    var dispatcherProvider: DispatcherProvider? = null

    var videoItem: VideoItem? = null
    /**
     * 展示控制
     */
    var showControls = true
    /**
     * 展示标题
     */
    var showTitle = true
    /**
     * 展示进度条
     */
    var showProgress = true


}
