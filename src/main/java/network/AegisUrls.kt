package network

import app.aegis.AegisConfig
import okhttp3.HttpUrl

/** The Aegis report host with the fields every report carries. */
object AegisUrls {
    @JvmStatic
    fun baseUrl(config: AegisConfig): HttpUrl.Builder = HttpUrl.Builder().scheme("https").host("aegis.qq.com")
        .addQueryParameter("id", config.userConfig.appid)
        .addQueryParameter("uin", config.userConfig.uin)
        .addQueryParameter("version", config.userConfig.version)
        .addQueryParameter("aid", config.userConfig.aid)
        .addQueryParameter("sessionId", config.sessionId)
        .addQueryParameter("netType", config.userConfig.netType.code.toString())
}
