/*
 * Callbacks for when a video player starts playing or pauses.
 */
package unnamed

interface PlayerStateListener {
    fun onPlaying()
    fun onPaused()
}
