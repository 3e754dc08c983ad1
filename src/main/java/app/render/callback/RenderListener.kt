/*
 * Receives render data objects from a producer through a single onData callback.
 */
package app.render.callback

import app.renderdata.RenderData

/**
 * @desc:   RenderListener
 */
interface RenderListener {
    fun onData(data: RenderData)
}
