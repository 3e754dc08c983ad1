/*
 * Closes a resource that may be null. When an earlier error is passed in, a failure while closing
 * is attached to it as suppressed instead of being thrown.
 */
package app.io

import java.io.Closeable

@PublishedApi
internal object CloseUtils {

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) = when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else ->
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }

}
