/*
 * Computes how to fit an image into a view for each ImageView.ScaleType: a scale per axis, plus
 * the offset of the scaled image's top-left corner inside the view. computeTransform resets the
 * fields and fills them for one mode, and callers read the results through the read-only
 * properties. uniformScale holds the single factor chosen, and fitByWidth tells whether it came
 * from the width ratio.
 */
package app.util.geometry

import android.widget.ImageView.ScaleType
import kotlin.math.max

class ScaleTransform {
    var scaleX = 1f
        private set
    var scaleY = 1f
        private set

    var uniformScale = 1f
        private set
    var fitByWidth = false
        private set

    var translateX = 0f
        private set

    var translateY = 0f
        private set

    fun reset() {
        scaleX = 1f
        scaleY = 1f
        translateX = 0f
        translateY = 0f
        uniformScale = 1f
        fitByWidth = false
    }

    fun computeTransform(
        viewWidth: Float, viewHeight: Float,
        imageWidth: Float, imageHeight: Float,
        scaleType: ScaleType
    ) {

        // A zero size returns before reset, so earlier results stay in place.
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) return

        reset()

        val px = (viewWidth - imageWidth) / 2f
        val py = (viewHeight - imageHeight) / 2f

        val imgRatio = imageWidth / imageHeight
        val viewRatio = viewWidth / viewHeight

        val scaleYByHeight = viewHeight / imageHeight
        val scaleXByWidth = viewWidth / imageWidth

        when (scaleType) {
            ScaleType.CENTER -> {
                translateX = px
                translateY = py
            }

            ScaleType.CENTER_CROP -> {
                // Crop fills the view: an image relatively wider than the view scales by height
                // and overflows sideways. Example: view 100x100 with image 200x100 gives scale 1
                // and translateX -50. Equal ratios take the width branch, with zero offset.
                if (imgRatio > viewRatio) {
                    uniformScale = scaleYByHeight
                    fitByWidth = false // higher
                } else {
                    uniformScale = scaleXByWidth
                    fitByWidth = true // wider
                }

                scaleX = uniformScale
                scaleY = uniformScale

                if (!fitByWidth) {
                    translateX = (viewWidth - (imageWidth * scaleYByHeight)) / 2f
                } else {
                    translateY = (viewHeight - (imageHeight * scaleXByWidth)) / 2f
                }
            }

            ScaleType.CENTER_INSIDE -> {
                // Only an image strictly smaller on both axes stays unscaled and centered; 50x40
                // in 100x100 gives offset 25,30. Any other image fits like FIT_CENTER.
                if (imageWidth < viewWidth && imageHeight < viewHeight) {
                    translateX = px
                    translateY = py
                } else if (imgRatio > viewRatio) {
                    uniformScale = scaleXByWidth
                    fitByWidth = true // wider

                    scaleX = uniformScale
                    scaleY = uniformScale

                    translateY = (viewHeight - (imageHeight * scaleXByWidth)) / 2f
                } else {
                    uniformScale = scaleYByHeight
                    fitByWidth = false // higher

                    scaleX = scaleYByHeight
                    scaleY = scaleYByHeight

                    translateX = (viewWidth - (imageWidth * scaleYByHeight)) / 2f
                }
            }

            ScaleType.FIT_CENTER -> {
                // Fits the whole image: a relatively wider image scales by width and is centered
                // vertically. Example: view 100x200 with image 200x100 gives scale 0.5 and
                // translateY 75.
                if (imgRatio > viewRatio) {
                    uniformScale = scaleXByWidth
                    fitByWidth = true // wider

                    scaleX = scaleXByWidth
                    scaleY = scaleXByWidth

                    translateY = (viewHeight - (imageHeight * scaleXByWidth)) / 2f
                } else {
                    uniformScale = scaleYByHeight
                    fitByWidth = false // higher

                    scaleX = scaleYByHeight
                    scaleY = scaleYByHeight

                    translateX = (viewWidth - (imageWidth * scaleYByHeight)) / 2f
                }
            }

            ScaleType.FIT_START -> {
                // Uses the same scale as FIT_CENTER, pinned to the top-left corner.
                if (imgRatio > viewRatio) {
                    uniformScale = scaleXByWidth
                    fitByWidth = true // wider

                    scaleX = uniformScale
                    scaleY = uniformScale

                    translateX = 0f
                    translateY = 0f
                } else {
                    uniformScale = scaleYByHeight
                    fitByWidth = false // higher

                    scaleX = uniformScale
                    scaleY = uniformScale

                    translateX = 0f
                    translateY = 0f
                }
            }

            ScaleType.FIT_END -> {
                // Pushes the scaled image to the bottom edge, or to the right edge in the other
                // branch. Example: view 100x200 with image 200x100 gives translateY 200 - 50 =
                // 150.
                if (imgRatio > viewRatio) {
                    uniformScale = scaleXByWidth
                    fitByWidth = true // wider

                    scaleX = uniformScale
                    scaleY = uniformScale

                    translateX = 0f
                    translateY = viewHeight - (imageHeight * scaleXByWidth)
                } else {
                    uniformScale = scaleYByHeight
                    fitByWidth = false // higher

                    scaleX = uniformScale
                    scaleY = uniformScale

                    translateX = viewWidth - (imageWidth * scaleYByHeight)
                    translateY = 0f
                }
            }

            ScaleType.FIT_XY -> {
                // Scales each axis independently. Example: view 100x200 with image 200x100 gives
                // scaleX 0.5, scaleY 2, uniformScale 2 and fitByWidth false.
                uniformScale = max(scaleXByWidth, scaleYByHeight)
                fitByWidth = scaleXByWidth > scaleYByHeight

                scaleX = scaleXByWidth
                scaleY = scaleYByHeight

                translateX = 0f
                translateY = 0f
            }

            else -> {
                // Only MATRIX reaches here: it gets the width-based scale with no offset.
                uniformScale = scaleXByWidth
                fitByWidth = true // wider

                scaleX = uniformScale
                scaleY = uniformScale
            }
        }
    }

}
