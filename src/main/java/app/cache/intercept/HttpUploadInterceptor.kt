/*
 * Sends each non-empty batch of log requests as one form POST to the "collect" path under the base
 * URL from AegisUrls. The call is enqueued on the shared HttpClient. The list is returned
 * unchanged, and the result is only logged by UploadCallback.
 */
package app.cache.intercept

import app.aegis.AegisConfig
import app.aegis.ListMapper
import app.aegis.LoggerHolder
import com.tencent.aegis.core.http.HttpClient
import java.io.IOException
import network.AegisUrls
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

class HttpUploadInterceptor(private val aegisConfig: AegisConfig) : ListMapper<UploadLogRequest> {
    override fun transform(requestList: List<UploadLogRequest>): List<UploadLogRequest> {
        // An empty list sends nothing.
        if (requestList.isEmpty()) {
            return requestList
        }

        val form = buildFormBody(requestList)
        val request =
            Request.Builder().url(AegisUrls.baseUrl(aegisConfig).addPathSegment("collect").build())
                .post(form).build()
        HttpClient.client.newCall(request).enqueue(UploadCallback())
        return requestList
    }

    fun buildFormBody(result: List<UploadLogRequest>): FormBody {
        val builder = FormBody.Builder()
        // Two requests give msg[0], level[0], msg[1], level[1] and count=2. msg goes through add
        // so its text is encoded. Levels and the count are digits, so addEncoded needs no
        // encoding.
        result.forEachIndexed { index, request ->
            builder.add("msg[$index]", request.msg)
            builder.addEncoded("level[$index]", request.logLevel.toString())
        }
        builder.addEncoded("count", result.size.toString())
        return builder.build()
    }

    companion object

    class UploadCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LoggerHolder.getDefaultLogger().e("HttpUploadInterceptor", e.toString())
        }

        override fun onResponse(call: Call, response: Response) {
            LoggerHolder.getDefaultLogger().d("HttpUploadInterceptor", "success:${response.message}")
            // The body is never read. Closing the response releases its connection.
            response.close()
        }

    }
}
