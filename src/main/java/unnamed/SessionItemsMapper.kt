package unnamed

import com.zoho.backstage.model.attendeeSession.AttendeeSession
import io.reactivex.functions.Function

/**
 * Removes duplicate attendee sessions before the list reaches the adapter.
 */
object SessionItemsMapper :
        Function<MutableList<AttendeeSession>, MutableList<AttendeeSession>> {
    override fun apply(t: MutableList<AttendeeSession>): MutableList<AttendeeSession> {
        return t.distinctAttendeeSession()
    }
}

/**
 * Keeps the first attendee session of each session, so a session booked twice is listed once.
 */
fun MutableList<AttendeeSession>.distinctAttendeeSession(): MutableList<AttendeeSession> =
        distinctBy { it.session?.id ?: it.id }.toMutableList()
