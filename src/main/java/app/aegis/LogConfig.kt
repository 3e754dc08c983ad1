/*
 * Holds one upload strategy for each log level: debug, info, error and fatal.
 */
package app.aegis

data class LogConfig(
    val debug: AegisUploadStrategy,
    val info: AegisUploadStrategy,
    val error: AegisUploadStrategy,
    val fatal: AegisUploadStrategy
)
