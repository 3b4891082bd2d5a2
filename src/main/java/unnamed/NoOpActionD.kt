package unnamed

import io.reactivex.functions.Action

/**
 * Completion of the attendee-session sync needs no action.
 */
class NoOpActionD : Action {
    override fun run() {
        // Ignore
    }
}
