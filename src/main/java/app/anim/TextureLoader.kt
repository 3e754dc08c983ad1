/*
 * Uploads a bitmap into a new OpenGL ES 2.0 texture on the calling thread's current GL context and
 * returns the texture name. It returns 0 when no name could be generated, or when the bitmap is
 * null or recycled, in which case the new name is deleted again. The caller owns any nonzero
 * texture returned.
 */
package app.anim

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

/**
 * 纹理加载器
 */
object TextureLoader {
    /**
     * 创建纹理，并将bitmap拷贝进纹理中
     */
    fun createTexture(bitmap: Bitmap?): Int {
        val textureIds = IntArray(1)
        //创建空纹理
        GLES20.glGenTextures(1, textureIds, 0)
        if (textureIds[0] == 0) {
            return 0
        }
        //bitmap为空，则清理创建的空纹理
        if (bitmap == null) {
            GLES20.glDeleteTextures(1, textureIds, 0)
            return 0
        }
        //bitmap已回收，则清理创建的空纹理
        if (bitmap.isRecycled) {
            Logger.error("TextureUtil", "bitmap isRecycled")
            GLES20.glDeleteTextures(1, textureIds, 0)
            return 0
        }
        //绑定纹理到OpenGL
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0])
        // n and (n-1) is 0 only when n has a single set bit, or is 0. So 256x128 gets trilinear
        // mipmapping, while 300x100 gets plain linear filtering and edge clamping.
        val isPowerOfTwo = (bitmap.width and (bitmap.width - 1)) == 0 &&
            (bitmap.height and (bitmap.height - 1)) == 0
        //宽高均为2的幂时，设置缩小过滤为在相邻两级mipmap间做线性插值，否则使用线性过滤
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
            if (isPowerOfTwo) GLES20.GL_LINEAR_MIPMAP_LINEAR else GLES20.GL_LINEAR
        )
        //宽高非2的幂时，环绕方式必须为CLAMP_TO_EDGE
        if (!isPowerOfTwo) {
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
        //设置放大过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        )
        //将bitmap拷贝到纹理中
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // For power-of-two sizes the min filter samples mipmap levels, so without generated
        // mipmaps the texture is incomplete and samples black.
        if (isPowerOfTwo) {
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D)
        }
        //解绑纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        return textureIds[0]
    }
}
