/*
 * Completion for the attendee session sync; it does nothing.
 */
package unnamed

import io.reactivex.functions.Action

class AttendeeSessionSyncCompletion : Action {
    override fun run() {
        // Ignore
    }
}
