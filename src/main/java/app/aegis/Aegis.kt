/*
 * Singleton front for logging. init builds a session config from the user config and the factory
 * defaults, then creates the log interceptor chain and the event pipeline from it. Every logging
 * method calls checkInit first and then sends an UploadLogRequest through uploadLogChain, so init
 * must run before any of them.
 */
package app.aegis

import app.cache.intercept.InterceptorChain
import app.cache.intercept.UploadLogRequest
import app.event.EventPipeline

object Aegis {

    lateinit var config: AegisConfig

    var initialized = false

    val uploadConfig = ConfigFactory.createUploadConfig()
    val logConfig = ConfigFactory.createLogConfig()
    val customEventConfig = ConfigFactory.createCustomEventConfig()
    /**
     * This reads LoggerHolder.logger once, when the object is first initialized, so assigning a
     * new logger to LoggerHolder afterwards does not change this field.
     */
    val logger = LoggerHolder.logger

    lateinit var uploadLogChain: InterceptorChain

    internal lateinit var core: EventPipeline

    @JvmStatic
    fun init(userConfig: AegisUserConfig) {
        initialized = true
        val timeMillis = System.currentTimeMillis()
        // The session id is the init time in epoch milliseconds as a string, so each init call
        // starts a new session id.
        this.config = AegisConfig(timeMillis.toString(), userConfig, logConfig, customEventConfig, uploadConfig)
        this.uploadLogChain = InterceptorChain(this.config, logger)
        this.core = EventPipeline(this.config, logger)
        LoggerHolder.getDefaultLogger().d("aegis", "init done")
    }

    /**
     * This throws a plain Exception before any lateinit field is touched, so callers get that
     * message rather than an uninitialized-property error.
     */
    fun checkInit() {
        if (!initialized) {
            throw Exception("please call init first")
        }
    }

    fun log(content: String, level: Int) {
        checkInit()

        // Unlike the tagged helpers below, this uses the fixed tag "aegis" and passes the caller's
        // level through unchanged.
        uploadLogChain.process(UploadLogRequest("aegis", content, level))
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        checkInit()

        uploadLogChain.process(UploadLogRequest(tag, message, 1))
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        checkInit()

        uploadLogChain.process(UploadLogRequest(tag, message, 4))
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        checkInit()

        uploadLogChain.process(UploadLogRequest(tag, message, 2))
    }
}
