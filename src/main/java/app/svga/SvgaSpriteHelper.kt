/*
 * Prepares per-frame SVGA sprite draw data and the canvas-to-video scale transform. For a frame
 * index, it walks the video's sprite list, skips sprites without that frame or that should not
 * draw, and fills pooled SpriteData holders. Callers hand used holders back through addSprites so
 * later frames reuse them instead of allocating. drawFrame only recomputes the transform;
 * subclasses extend it to draw.
 */
package app.svga

import android.graphics.Canvas
import android.widget.ImageView
import com.opensource.svgaplayer.entities.SVGAVideoSpriteFrameEntity
import app.util.geometry.ObjectPool
import app.util.geometry.ScaleTransform
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.math.max

/**
 * SVGA 动画绘制数据处理
 */
open class SvgaSpriteHelper(videoItem: SVGAVideoEntity) {

    val videoEntity = videoItem
    val dynamicItem = ScaleTransform()
    /**
     * The capacity argument is at least 1 even when the video has no sprites.
     */
    private val spritePool = ObjectPool<SpriteData>(max(1, videoItem.spriteList.size))

    /**
     * Returns holders from a previous frame to the pool; they keep their old fields until refilled
     * by getSpritesForFrame.
     */
    fun addSprites(oldestSprites: List<SpriteData>) {
        oldestSprites.forEach {
            spritePool.release(it)
        }
    }

    /**
     * Index 5 on a sprite with 3 frames yields no entry; the result list can be shorter than the
     * sprite list.
     */
    fun getSpritesForFrame(frameIndex: Int): List<SpriteData> {
        val entityList = videoEntity.spriteList
        return entityList.mapNotNull {
            val frameList = it.frames
            if (frameIndex !in frameList.indices) return@mapNotNull null
            //帧数据
            val spriteFrame: SVGAVideoSpriteFrameEntity = frameList[frameIndex]
            // A sprite with a null matteKey is kept only when its alpha is above 0.
            val matteKey = it.matteKey
            // 仅当 key 以 .matte 结尾或该帧透明度大于 0 时才需要绘制
            if (!(matteKey?.endsWith(".matte") == true || spriteFrame.alpha > 0.0)
            ) return@mapNotNull null
            (spritePool.acquire() ?: SpriteData()).apply {
                name = it.name
                matteName = it.matteKey
                frame = spriteFrame
            }
        }
    }

    /**
     * Computes the fit of the video size into the canvas size for the given scale type, storing
     * the result in dynamicItem.
     */
    open fun drawFrame(canvas: Canvas, frameIndex: Int, scaleType: ImageView.ScaleType) {
        dynamicItem.apply {
            computeTransform(
                    canvas.width.toFloat(),
                    canvas.height.toFloat(),
                    videoEntity.videoSize.width.toFloat(),
                    videoEntity.videoSize.height.toFloat(),
                    scaleType
            )
        }
    }


    inner class SpriteData(
        var name: String? = null,
        var matteName: String? = null,
        private var frameEntity: SVGAVideoSpriteFrameEntity? = null
    ) {
        /**
         * Reading frame before any assignment throws, since the backing field starts null.
         */
        var frame: SVGAVideoSpriteFrameEntity
            get() = frameEntity!!
            set(value) {
                frameEntity = value
            }
    }


}
