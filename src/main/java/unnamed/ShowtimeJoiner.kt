package unnamed

import io.reactivex.disposables.CompositeDisposable

/**
 * Hands a running session over to the viewer (Context.joinExternalTalk: the portal's zaid and the
 * session's showtime session id); a join still waiting for the realtime connection is kept in
 * [joinHandler], so clearing it cancels the join.
 */
object ShowtimeJoiner {
    @JvmStatic
    fun join(session: ShowtimeSession, joinHandler: CompositeDisposable) {
        session.context.joinExternalTalk(session.showtimeSessionId)?.let { joinHandler.add(it) }
    }
}
