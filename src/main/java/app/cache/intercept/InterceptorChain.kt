package app.cache.intercept

import app.aegis.AegisConfig
import app.aegis.ListMapper
import app.aegis.Logger
import com.tencent.aegis.core.proxy.WhiteListInterceptor

/**
 * Interceptor processing chain.
 *
 * Hosts a list of [ListMapper] processors and sequentially applies them
 * to collected log requests: WhiteList → Logcat → Cache → HTTP Upload.
 */
class InterceptorChain(aegisConfig: AegisConfig, logcat: Logger) {
    /**
     * Order matters, since each interceptor gets the previous one's output and caching must
     * precede upload.
     */
    private val interceptors = mutableListOf(
        WhiteListInterceptor(aegisConfig),
        LogcatInterceptor(logcat),
        CacheInterceptor(aegisConfig),
        HttpUploadInterceptor(aegisConfig),
    )

    /**
     * The final result is discarded, and the upload's only effect is its network call.
     */
    fun proceed(list: List<UploadLogRequest>) {
        var result = list
        for (interceptor in interceptors) {
            result = interceptor.transform(result)
        }
    }

    fun process(request: UploadLogRequest) {
        val requestList = listOf(request)
        proceed(requestList)
    }
}
