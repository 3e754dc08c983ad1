package app.player

/**
 * onBuffering has an empty default, so implementers may leave it out.
 */
interface PlaybackCallback {
    fun onPlaying()
    fun onError()
    fun onPause()
    fun onBuffering() {}
}
