/*
 * Holds 8 floats (four 2D vertices) in a direct, native-order buffer that GL reads through
 * glVertexAttribPointer.
 */
package app.anim

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * 浮点坐标数组及其对应的顶点属性缓冲
 */
class VertexBuffer {

    val coords = FloatArray(8)
    val buffer = ByteBuffer.allocateDirect(coords.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().put(coords)

    /**
     * Writes only into buffer; the coords field is not touched here.
     */
    fun updateCoords(coords:FloatArray) {
        buffer.position(0)
        buffer.put(coords)
    }

    fun bindToAttribute(handle:Int) {
        // Rewinds because put leaves the position at the end, and GL reads from the current
        // position.
        buffer.position(0)
        GLES20.glVertexAttribPointer(handle, 2, GLES20.GL_FLOAT, false, 0, buffer)
        GLES20.glEnableVertexAttribArray(handle)
    }
}
