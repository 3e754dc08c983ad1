/*
 * Pairs a HandlerThread with a Handler, both nullable and reassignable.
 */
package app.geometry

import android.os.Handler
import android.os.HandlerThread

data class HandlerHolder(
    var thread: HandlerThread?,
    var handler: Handler?
)
