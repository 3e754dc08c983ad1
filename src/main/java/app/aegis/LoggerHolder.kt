/*
 * Supplies a default Logger that discards debug and info messages and forwards errors to Android's
 * Log.e.
 */
package app.aegis

import android.util.Log

object LoggerHolder {
    private val defaultLogger = object : Logger {
        override fun d(tag: String, msg: String) {
        }

        override fun i(tag: String, msg: String) {
        }

        override fun e(tag: String, msg: String) {
            Log.e(tag, msg)
        }
    }
    fun getDefaultLogger(): Logger {
        return defaultLogger
    }
    /**
     * Starts as the default and can be reassigned; Aegis copies this value once.
     */
    var logger: Logger = defaultLogger
}
