/*
 * Copies an input stream to its end through a fixed-size buffer and returns the byte count,
 * leaving both streams open. readBytes uses available() only as the starting capacity of its
 * output buffer.
 */
package app.io

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    @JvmStatic
    fun InputStream.readBytes(): ByteArray {
        val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, available()))
        copyTo(buffer)
        return buffer.toByteArray()
    }

    @JvmStatic
    fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
        val buffer = ByteArray(bufferSize)
        var bytesCopied = 0L
        var bytes = read(buffer)
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
        }
        return bytesCopied
    }

}
