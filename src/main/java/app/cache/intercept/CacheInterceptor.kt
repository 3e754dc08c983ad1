/*
 * Holds back some log requests and releases them in batches. transform either flushes everything
 * at once or sorts the incoming requests by the upload priority from LogConfig: priority 1 passes
 * through, priority 2 waits in pendingRequests, and priority 0 is dropped. Each time requests are
 * held, a single 5-second Timer starts, guarded by the running flag. When it fires, it logs
 * through Aegis.log at level 101, which is the level that triggers a flush here. pendingRequests
 * is a CopyOnWriteArrayList because the timer thread and the callers both reach it.
 */
package app.cache.intercept

import app.aegis.Aegis
import app.aegis.AegisConfig
import app.aegis.ListMapper
import app.aegis.LoggerHolder
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.schedule

class CacheInterceptor(private val aegisConfig: AegisConfig) : ListMapper<UploadLogRequest> {

    private var timer: Timer? = null
    private val pendingRequests = CopyOnWriteArrayList<UploadLogRequest>()
    private var running = false

    override fun transform(requestList: List<UploadLogRequest>): List<UploadLogRequest> {
        // a request at level 101 forces the cached requests to be passed on
        val maxed = requestList.any { it.logLevel == 101 }
        val normal = requestList.filter { it.logLevel != 101 }
        // Example: with 7 requests pending and 3 new normal requests, 7 + 3 = 10, so all 10 are
        // released and the cache is emptied.
        if (maxed || (pendingRequests.size + normal.size >= 10)) {
            cancelTimer()

            LoggerHolder.getDefaultLogger().d(TAG, "request list size > 10,so go next.")
            // New requests come first in the output, then the cached ones.
            val transform = normal + pendingRequests
            pendingRequests.clear()
            //交给下游处理
            return transform
        }
        return partitionRequests(normal)
    }

    fun cancelTimer() {
        if (running) {
            try {
                timer?.cancel()
            } catch (e: IllegalStateException) {
                LoggerHolder.getDefaultLogger().e(TAG, e.toString())
            }
            running = false
        }
    }

    fun partitionRequests(
        list: List<UploadLogRequest>
    ): List<UploadLogRequest> {
        // Each request is sorted by the uploadStrategy of its level's config, so the same request
        // may land in a different group under another LogConfig.
        val noResponses = list.filter { it.getPriority(aegisConfig.logConfig) == 0 }
        val responses = list.filter { it.getPriority(aegisConfig.logConfig) == 2 }
        val typical = list.filter { it.getPriority(aegisConfig.logConfig) == 1 }

        // priority 2 is held back in the cache, priority 1 goes on, priority 0 is not passed on
        pendingRequests.addAll(responses)
        startTimer()
        return typical
    }

    fun startTimer() {
        if (running) {
            LoggerHolder.getDefaultLogger().d(TAG, "request timer is running")
            return
        }
        // A new Timer is created each time because a cancelled java.util.Timer cannot schedule
        // again.
        timer = Timer()
        timer!!.schedule(5000L) {
            Aegis.log("cache timer done,cur cache size:${pendingRequests.size}", 101)
            // Clearing the flag lets the next held batch start a new timer.
            running = false
        }
        running = true
        LoggerHolder.getDefaultLogger().d(TAG, "request timer start to run")
    }

    companion object {
        private const val TAG = "CacheInterceptor"
    }
}
