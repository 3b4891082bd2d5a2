/*
 * An RxJava Action whose run() does nothing when it is invoked.
 */
package unnamed

import io.reactivex.functions.Action

class ViewCreatedPrivilegeRefreshCompletion : Action {
    override fun run() {
        // Ignore
    }
}
