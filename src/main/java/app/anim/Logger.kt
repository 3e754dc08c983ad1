/*
 * Process-wide logging front. Every message goes to the printer given to setLogger and is dropped
 * while none is set; debug messages also need setDebugEnabled(true).
 */
package app.anim

/**
 *  日志工具类
 */
object Logger{
    private var debugEnabled = false
    private var logger:LogPrinter? = null

    // 设置是否打印debug日志
    fun setDebugEnabled(enabled:Boolean){
        debugEnabled = enabled
    }

    // 设置外部logger
    fun setLogger(printer:LogPrinter){
        logger = printer
    }

    fun error(tag: String, msg: String) {
        logger?.e(tag, msg)
    }

    fun errorWithThrowable(tag: String, msg: String, tr:Throwable) {
        logger?.e(tag, msg, tr)
    }

    fun info(tag: String, msg: String) {
        logger?.i(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (debugEnabled) {
            logger?.d(tag, msg)
        }
    }
}
