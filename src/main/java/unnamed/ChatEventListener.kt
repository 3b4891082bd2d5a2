/*
 * Receives chat callbacks from EmptyMessageListener and adds its own work to four of them:
 * event-tagged messages, invites, member additions and member deletions. Every override calls the
 * superclass. The two member hooks wrap their extra work in try/catch so that failures go to
 * ErrorReporter instead of the caller.
 */
package unnamed

import java.util.ArrayList
import java.util.Hashtable

/**
 * Forwards selected chat events to ChannelRefresher; the other callbacks only delegate to the superclass.
 */
class ChatEventListener : EmptyMessageListener() {
    override fun onTitleChange(ev: String?, ch: String?, u: String?, t: String?) {
        super.onTitleChange(ev, ch, u, t)
    }

    override fun onMessage(ev: String?, ch: String?, id: String?, src: String?, msg: Any?, u: String?, d: String?, i: String?, req: Boolean?, m: String?, o: Any?, t: String?, info: Hashtable<*, *>?) {
        // Only messages whose extra data carries an eventId are handled and passed on to the superclass.
        val data = (m as? String)?.let { CommonUtils.parseJsonOrNull(it) }
        // If m is not a String or does not parse, data is null, so evId is null and the message is
        // dropped.
        val evId = data?.optString("eventId", null)
        // The `msg !is String` test smart-casts msg, so it can be passed to saveTranscript as a
        // String.
        if (evId == null || ev == null || i == null || u == null || ch == null || id == null || (msg !is String)) return
        // The transcript is saved before the superclass sees the message.
        saveTranscript(ev, evId, i, u, ch, id, msg)
        super.onMessage(ev, ch, id, src, msg, u, d, i, req, m, o, t, info)
    }

    override fun onMemberIn(ev: String?, ch: String?, id: String?, p: Member?) {
        super.onMemberIn(ev, ch, id, p)
    }

    override fun onMemberOut(ev: String?, ch: String?, id: String?, p: Member?) {
        super.onMemberOut(ev, ch, id, p)
    }

    override fun onInvite(ev: String?, id: String?, t: String?) {
        super.onInvite(ev, id, t)
        // This runs after the superclass call and only when ev is non-null; id and t are not used.
        ev?.let { fetchChannelForChId(it) }
    }

    override fun onJoin(ev: String?, ch: String?, id: String?, m: ArrayList<*>?, u: String?, i: String?, t: String?, info: Hashtable<*, *>?) {
        super.onJoin(ev, ch, id, m, u, i, t, info)
    }

    override fun onInfoMessage(ev: String?, ch: String?, id: String?, s: String?, u: String?, d: String?, p: Any?, e: String?, msg: Any?) {
        super.onInfoMessage(ev, ch, id, s, u, d, p, e, msg)
    }

    override fun onRemove(ev: String?, ch: String?, id: String?) {
        super.onRemove(ev, ch, id)
    }

    override fun onAttachment(ev: String?, ch: String?, id: String?, p: Any?, u: String?, d: String?, i: String?, t: String?, s: Boolean, w: String?, info: String?, o: String?, o2: Hashtable<*, *>?) {
        super.onAttachment(ev, ch, id, p, u, d, i, t, s, w, info, o, o2)
    }

    override fun onMembersAdded(ev: String?, ch: String?, t: String?, u: ArrayList<*>?, n: String?, p: String?) {
        super.onMembersAdded(ev, ch, t, u, n, p)
        try {
            // ev serves as the channel id here, not ch.
            if (ev != null && u != null && u.isNotEmpty()) {
                val chId = ev
                // Only the first added member is used: for u = [a, b], only a is passed on. A null
                // first element makes `!!` throw, and the catch below reports it.
                val first = u.first()!!
                dropJoinBreadcrumb(chId, first)
            }
        } catch (e: Exception) {
            // The superclass has already run by this point, so a failure here cannot undo its
            // work.
            ErrorReporter.report(e)
        }
    }

    override fun onMembersDeleted(ev: String?, ch: String?, t: String?, u: ArrayList<*>?, n: String?, p: String?) {
        super.onMembersDeleted(ev, ch, t, u, n, p)
        try {
            if (ev != null && u != null && u.isNotEmpty()) {
                val chId = ev
                // As in onMembersAdded, only the first deleted member reaches updateMemberProfile.
                val first = u.first()!!
                updateMemberProfile(chId, first)
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    /**
     * This override and the two after it only delegate to the superclass.
     */
    override fun onTyping(ev: String?, id: String?) {
        super.onTyping(ev, id)
    }

    override fun onTextEntered(ev: String?, id: String?) {
        super.onTextEntered(ev, id)
    }

    override fun onIdle(ev: String?, id: String?) {
        super.onIdle(ev, id)
    }
}
