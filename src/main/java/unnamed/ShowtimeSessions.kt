package unnamed

import android.content.Context

/**
 * A running session's talk in the viewer: the screen it is joined from and its showtime session id.
 */
class ShowtimeSession(val context: Context, val showtimeSessionId: String)

/**
 * Builds the talk to join for a session status; none when the status has no showtime session id.
 */
object ShowtimeSessions {
    @JvmStatic
    fun create(context: Context, showtimeSessionId: String?): ShowtimeSession? =
        showtimeSessionId?.takeUnless { it.isBlank() }?.let { ShowtimeSession(context, it) }
}
