package app.cache.callback

import app.anim.switchmap.RefreshListener

/**
 * Being a fun interface, a lambda can stand in for save.
 */
fun interface SingleCallback {
    fun save(item: RefreshListener)
}
