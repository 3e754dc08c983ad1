package app.cache.callback

import android.graphics.Bitmap
import app.anim.switchmap.RefreshListener
import runtime.KotlinUnit

/**
 * Loads report through callbacks instead of return values, and results may be null.
 */
interface CacheCallback {
    fun saveBatch(list: List<RefreshListener>)
    fun loadString(cacheItem: RefreshListener, callback: (String?) -> KotlinUnit)
    fun loadBitmap(cacheItem: RefreshListener, callback: (Bitmap?) -> KotlinUnit)
}
