/*
 * Contract to save RefreshListener items as a batch and to load a string or Bitmap per item
 * through callbacks that accept null.
 */
package app.cache.callback

import android.graphics.Bitmap
import refresh.RefreshListener

interface CacheCallback {
    fun saveBatch(list: List<RefreshListener>)
    fun loadString(cacheItem: RefreshListener, callback: (String?) -> Unit)
    fun loadBitmap(cacheItem: RefreshListener, callback: (Bitmap?) -> Unit)
}
