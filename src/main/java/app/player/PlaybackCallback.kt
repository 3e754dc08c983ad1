package app.player

/**
 * onPause and onBuffering have empty defaults, so implementers may leave them out.
 */
interface PlaybackCallback {
    fun onPlaying()
    fun onError()
    fun onPause() {}
    fun onBuffering() {}
}
