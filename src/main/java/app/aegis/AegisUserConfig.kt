/*
 * Caller-supplied identity and environment; uin, version, debug flag and network type stay
 * mutable.
 */
package app.aegis

import com.tencent.aegis.core.NetType

data class AegisUserConfig(
    val appid: String,
    val aid: String,
    var uin: String,
    var version: String,
    var isDebug: Boolean,
    var netType: NetType
)
