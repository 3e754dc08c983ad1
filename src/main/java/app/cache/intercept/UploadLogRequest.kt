package app.cache.intercept

import app.aegis.LogConfig

/**
 * Log upload request model.
 *
 * This data class represents a single log entry to be uploaded,
 * encapsulating tag, message, and log level information.
 */
data class UploadLogRequest(val tag: String, val msg: String, val logLevel: Int) {

    /**
     * Levels 2, 4 and 8 select info, error and fatal; any other level, including 101, uses debug.
     */
    fun pickConfig(logConfig: LogConfig) =
        when (logLevel) {
            2 -> logConfig.info
            4 -> logConfig.error
            8 -> logConfig.fatal
            else -> logConfig.debug
        }

    fun getPriority(logConfig: LogConfig): Int {
        return pickConfig(logConfig).uploadStrategy
    }

    fun isEnabled(logConfig: LogConfig): Boolean {
        return pickConfig(logConfig).isWhiteOnly
    }
}
