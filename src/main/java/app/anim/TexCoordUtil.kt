/*
 * Builds and rearranges texture coordinates held as four x,y pairs in an 8-float array, edited in
 * place and returned.
 */
package app.anim

import app.geometry.Rect2

class TexCoordUtil {
    companion object {
        /**
         * 纹理顺时针旋转90度
         */
        fun rotateCoords(coords:FloatArray) :FloatArray {
            // Cycles the pairs: [0,1] takes [2,3], [2,3] takes [6,7], [6,7] takes [4,5], and [4,5]
            // takes the original [0,1]. That first pair is saved because it is overwritten first.
            val temp0 = coords[0]
            val temp1 = coords[1]

            coords[0] = coords[2]
            coords[1] = coords[3]

            coords[2] = coords[6]
            coords[3] = coords[7]

            coords[6] = coords[4]
            coords[7] = coords[5]

            coords[4] = temp0
            coords[5] = temp1
            return coords
        }

        /**
         * 根据给定的图片分辨率和裁剪矩形计算对应的纹理坐标
         */
        fun computeCoords(viewWidth: Int, viewHeight: Int, crop: Rect2, coords:FloatArray): FloatArray {
            val width = viewWidth.toFloat()
            val height = viewHeight.toFloat()
            // Uses the same vertex order as NdcConverter.computeTexCoords, but in the 0..1 range
            // with y pointing down. Example: image 100x200 with crop left 25, top 50, size 50x100
            // gives (0.25,0.25), (0.25,0.75), (0.75,0.25), (0.75,0.75).
            coords[0] = crop.left / width
            coords[1] = crop.top / height

            coords[2] = crop.left / width
            coords[3] = (crop.top + crop.height) / height

            coords[4] = (crop.left + crop.width) / width
            coords[5] = crop.top / height

            coords[6] = (crop.left + crop.width) / width
            coords[7] = (crop.top + crop.height) / height
            return coords
        }
    }
}
