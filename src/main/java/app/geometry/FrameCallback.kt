package app.geometry

/**
 * Callback interface for receiving generated video frames.
 *
 * Implement this to consume rendered animation frames.
 */
interface FrameCallback {

    /**
     * Has no default body, unlike resize and writeFrame, so every implementation must supply it
     * along with open, close, release and flush.
     */
    fun setForwarder(config: AnimConfig)

    /**
     * Also abstract; what it clears, and whether frameCount restarts at zero, is left to each
     * implementation.
     */
    fun reset()

    /**
     * Opens the callback lifecycle.
     */
    fun open()

    /**
     * Resizes the frame buffer to new dimensions. Does nothing by default.
     *
     * @param width New width in pixels
     * @param height New height in pixels
     */
    fun resize(width: Int, height: Int) {
    }

    /**
     * Releases the callback resources.
     */
    fun release()

    /**
     * Closes the callback lifecycle.
     */
    fun close()

    /**
     * Flushes any pending frames.
     */
    fun flush()

    /**
     * Gets the total number of frames written.
     *
     * @return Frame count
     */
    fun frameCount(): Int

    /**
     * Writes a YUV frame to the callback. Does nothing by default.
     *
     * @param width Frame width
     * @param height Frame height
     * @param y Y plane data
     * @param u U plane data
     * @param v V plane data
     */
    fun writeFrame(width: Int, height: Int, y: ByteArray, u: ByteArray, v: ByteArray) {
    }
}
