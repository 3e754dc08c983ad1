/*
 * Filters batches of upload log requests by white list status, which is fetched once at
 * construction. Level-100 requests are dropped. While the status is NONE or REQUESTING, the rest
 * are held in pending and nothing is returned. Once the status is IN or OUT, held and new requests
 * are released together, filtered by the log config, and ERROR discards the held ones. The
 * listener logs IN and OUT changes through Aegis at level 100.
 */
package com.tencent.aegis.core.proxy

import app.aegis.Aegis
import app.aegis.AegisConfig
import app.aegis.ListMapper
import app.aegis.LoggerHolder
import app.cache.intercept.UploadLogRequest
import com.tencent.aegis.core.http.WhitelistLoader
import java.util.concurrent.CopyOnWriteArrayList

class WhiteListInterceptor(aegisConfig: AegisConfig) : ListMapper<UploadLogRequest> {

    private companion object {

    }

    // Requests held back while the white list status is still unknown.
    private val pending = CopyOnWriteArrayList<UploadLogRequest>()

    /**
     * Log config passed to isEnabled when requests are released.
     */
    private val filter = aegisConfig.logConfig

    /**
     * Locking pending here keeps the ERROR clear from interleaving with transform, which may run
     * on another thread.
     */
    private val loader = WhitelistLoader { status ->
        LoggerHolder.getDefaultLogger().d("aegis", "white list status :" + status.name)
        val message = synchronized(pending) { when (status) {
            WhitelistLoader.WhiteListStatus.IN -> {
                "white list change to IN"
            }

            WhitelistLoader.WhiteListStatus.OUT -> {
                "white list change to OUT"
            }

            WhitelistLoader.WhiteListStatus.ERROR -> {
                pending.clear()
                null
            }

            else -> {
                null
            }
        } }
        if (message != null)
            // Called after the lock is released, so pending is not held during Aegis.log.
            Aegis.log(message, 100)
    }

    init {
        // Starts the only status request; until it answers, transform holds requests back.
        loader.requestStatus(aegisConfig)
    }

    override fun transform(oringenRequestList: List<UploadLogRequest>): List<UploadLogRequest> {
        // Requests of level 100 are never passed on.
        val buffer: MutableList<UploadLogRequest> = mutableListOf()
        oringenRequestList.forEach {
            if (it.logLevel != 100) {
                buffer.add(it)
            }
        }

        // The status check and the change to pending share one lock, so a status change cannot
        // slip between them.
        synchronized(pending) {
        val status = loader.whiteListStatus
        if (status == WhitelistLoader.WhiteListStatus.ERROR) {
            pending.clear()
        } else if (status == WhitelistLoader.WhiteListStatus.REQUESTING || status == WhitelistLoader.WhiteListStatus.NONE) {
            pending.addAll(buffer)
        } else {
            val temp = ArrayList(pending)
            pending.clear()
            // For example, three new and two held requests give five, new ones first.
            val oringenRequestList = if (temp.isNotEmpty()) buffer + temp else buffer
            return oringenRequestList.toList().filter { it.isEnabled(filter) }
        }
        }

        // Reached for NONE, REQUESTING and ERROR; held requests leave on a later call after IN or
        // OUT.
        return emptyList()

    }
}
