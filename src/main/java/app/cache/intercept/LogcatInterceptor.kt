package app.cache.intercept

import app.aegis.ListMapper
import app.aegis.Logger

/** Prints each request through the logger at its level (2 info, 4 and 8 error, else debug) and passes the list on. */
class LogcatInterceptor(private val logcat: Logger) : ListMapper<UploadLogRequest> {
    override fun transform(source: List<UploadLogRequest>): List<UploadLogRequest> {
        source.forEach {
            when (it.logLevel) {
                2 -> logcat.i(it.tag, it.msg)
                4, 8 -> logcat.e(it.tag, it.msg)
                else -> logcat.d(it.tag, it.msg)
            }
        }
        return source
    }
}
