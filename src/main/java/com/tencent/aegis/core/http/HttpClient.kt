/*
 * Holds one shared OkHttpClient, built on first use and then reused.
 */
package com.tencent.aegis.core.http

import okhttp3.OkHttpClient

object HttpClient {

    val client by lazy {
        OkHttpClient()
    }
}
