/*
 * Functional interface for saving one RefreshListener, so a lambda can implement it.
 */
package app.cache.callback

import refresh.RefreshListener

fun interface SingleCallback {
    fun save(item: RefreshListener)
}
