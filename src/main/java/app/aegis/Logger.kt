/*
 * Minimal logging contract with debug, info and error methods, each taking a tag and a message.
 */
package app.aegis

interface Logger {
    fun d(tag: String, msg: String)
    fun i(tag: String, msg: String)
    fun e(tag: String, msg: String)
}
