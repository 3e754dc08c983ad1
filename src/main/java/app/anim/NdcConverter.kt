/*
 * Maps a crop rectangle given in view pixels to four vertex positions in normalized device
 * coordinates, where x and y run from -1 to 1 and y points up.
 */
package app.anim

import app.geometry.Rect2

object NdcConverter {
    /**
     * # 顶点坐标 [ A(-1,1),B(-1,-1),C(1,1),D(1,-1) ]
     *           (-1,1)●      ● (1,1)
     *               ┃
     *               ┃
     *          (-1,-1)● ——●(1,-1)
     *
     * # 纹理坐标 [ A(0,0),B(0,1),C(1,0),D(1,1) ]
     *
     *         (0,0)● ——● (1,0)
     *              |
     *              |
     *       (0,1)● ——● (1,1)
     */

    /**
     * 归一化转裁切坐标
     * Normalized Device Coordinates
     */
    fun toNdcX(x: Float) = 2f * x - 1f

    /**
     * Equals 1 - 2y, which flips the axis: y 0 (top) gives 1 and y 1 (bottom) gives -1.
     */
    fun toNdcY(y: Float) = -1f * (2f * y - 2f) - 1f


    /**
     * 根据裁剪矩形计算对应的顶点坐标（以rect左上角点开始变换）
     */
    fun computeTexCoords(viewWidth: Int, viewHeight: Int, crop: Rect2, coords:FloatArray): FloatArray {
        val width = viewWidth.toFloat()
        val height = viewHeight.toFloat()
        // Writes x,y pairs in the order top-left, bottom-left, top-right, bottom-right. Example:
        // view 100x200 with crop left 25, top 50, size 50x100 gives (-0.5,0.5), (-0.5,-0.5),
        // (0.5,0.5), (0.5,-0.5).
        coords[0] = toNdcX(crop.left / width)
        coords[1] = toNdcY(crop.top / height)

        coords[2] = toNdcX(crop.left / width)
        coords[3] = toNdcY((crop.top + crop.height) / height)

        coords[4] = toNdcX((crop.left + crop.width) / width)
        coords[5] = toNdcY(crop.top / height)

        coords[6] = toNdcX((crop.left + crop.width) / width)
        coords[7] = toNdcY((crop.top + crop.height) / height)
        return coords
    }
}
