/*
 * Pairs an upload strategy for custom events with a cache count.
 */
package app.aegis

data class CustomEventConfig(val uploadStrategy: AegisUploadStrategy, val cacheCount: Int)
