/*
 * Completion for the privilege refresh on un-hide; it does nothing.
 */
package unnamed

import io.reactivex.functions.Action

class UnhidePrivilegeRefreshCompletion : Action {
    override fun run() {
        // Ignore
    }
}
