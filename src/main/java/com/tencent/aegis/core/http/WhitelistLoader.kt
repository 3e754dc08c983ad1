/*
 * Asks the server whether this client is on the white list and reports the answer through a status
 * property whose every change calls the listener. requestStatus sets REQUESTING, then enqueues a
 * GET to the base URL plus aegis/whitelist, and the callback later sets IN or OUT. Network
 * failures and unreadable or empty bodies all end as OUT, so only a parsed true result gives IN.
 */
package com.tencent.aegis.core.http

import app.aegis.AegisConfig
import network.AegisUrls
import com.google.gson.Gson
import com.tencent.aegis.core.http.entity.IsInWhiteListResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.properties.Delegates

class WhitelistLoader(private val listener: (WhiteListStatus) -> Unit) {

    enum class WhiteListStatus {
        NONE, REQUESTING, ERROR, IN, OUT
    }

    // Every status change is reported to the listener.
    var whiteListStatus: WhiteListStatus by Delegates.observable(WhiteListStatus.NONE) { _, _, new ->
        listener(new)
    }

    fun requestStatus(aegisConfig: AegisConfig) {
        var request = Request.Builder()
                .url(AegisUrls.baseUrl(aegisConfig).addPathSegment("aegis").addPathSegment("whitelist").build())
                .build()
        // Set before enqueueing, so readers see REQUESTING until the callback runs.
        whiteListStatus = WhiteListStatus.REQUESTING
        // OkHttp runs these callbacks on a worker thread, so the listener fires there for IN and
        // OUT.
        HttpClient.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                whiteListStatus = WhiteListStatus.OUT
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body becomes an empty string, which Gson turns into null, giving OUT.
                val str = response.body?.string() ?: ""
                var isInWhiteListResponse: IsInWhiteListResponse?
                try {
                    isInWhiteListResponse = Gson().fromJson(str, IsInWhiteListResponse::class.java)
                } catch (e: Exception) {
                    isInWhiteListResponse = null
                }
                if (isInWhiteListResponse == null) {
                    whiteListStatus = WhiteListStatus.OUT
                    return
                }
                whiteListStatus = if (isInWhiteListResponse.result.isInWhiteList) WhiteListStatus.IN else WhiteListStatus.OUT
            }

        })
    }
}
