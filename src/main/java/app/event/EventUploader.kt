/*
 * Sends each non-empty event list, together with events kept from earlier failed uploads, as a
 * JSON query parameter on an asynchronous OkHttp GET to collect/events, and returns the input list
 * at once without waiting. When a send fails or gets an unsuccessful response and the strategy's
 * needStorage is set, the current request is put into pendingEvents. A successful response removes
 * the events that were resent with it.
 */
package app.event

import app.aegis.AegisConfig
import app.aegis.ListMapper
import app.aegis.Logger
import network.AegisUrls
import com.google.gson.Gson
import com.tencent.aegis.core.http.HttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 事件上报：将事件（连同此前上报失败的事件）发送到 collect/events 接口。
 */
class EventUploader(
    private val aegisConfig: AegisConfig,
    private val logcat: Logger
) : ListMapper<Any> {

    private val tag: String = "Event"
    private val gson = Gson()

    /** 上传失败缓存区（线程安全）。 */
    private val pendingEvents = CopyOnWriteArrayList<Any>()

    override fun transform(request: List<Any>): List<Any> {
        if (request.isEmpty()) return request

        // This snapshot is taken now, so only these events are removed after success, even if more
        // failures are cached in the meantime.
        val resent = pendingEvents.toList()
        val dataToSend = if (resent.isNotEmpty()) {
            request + resent
        } else {
            request
        }

        val urlBuilder = AegisUrls.baseUrl(aegisConfig)
            .addPathSegment("collect")
            .addPathSegment("events")
            .addQueryParameter("payload", gson.toJson(dataToSend))

        val client = HttpClient.client

        val eventRequest = Request.Builder().url(urlBuilder.build()).build()
        client.newCall(eventRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logcat.e(tag, e.toString())

                // Cache failed events for the next upload when the strategy enables it.
                if (aegisConfig.customEventConfig.uploadStrategy.needStorage) {
                    // Only the new request is cached here, because the resent events are still in
                    // pendingEvents; they are removed only on success.
                    pendingEvents.addAll(request)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                logcat.d(tag, "success:+${response.message}")
                if (!response.isSuccessful) {
                    if (aegisConfig.customEventConfig.uploadStrategy.needStorage) {
                        pendingEvents.addAll(request)
                    }
                    return
                }
                // A successful response counts as delivered and removes the resent events from the
                // cache.
                resent.forEach { pendingEvents.remove(it) }
            }
        })

        return request
    }
}
