/*
 * Handles order errors from Rx. It unwraps to the first non-breadcrumb cause and stays silent for
 * cancellations, auth errors and user cancels. Otherwise it shows a generic error toast, then
 * reports and logs both causes.
 */
package unnamed

import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException

class OrderErrorHandler(
    private val activity: BaseEventActivity
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        // t must be a Throwable or this cast throws; a null cause ends handling.
        val e = (t as Throwable).firstNonBreadcrumbCause() ?: return
        if (e is CancellationException) return
        if (AuthManager.isAuthException(activity, e) ||
            e is UserCancelledException) {
            return
        } else {
            showToast(R.string.err_sth_went_wrong)
        }
        // Falls back to e, so both log calls may record the same throwable.
        val cause = t.findBreadcrumbCause() ?: e
        reportError(cause, e)
        ErrorReporter.logError(e)
        ErrorReporter.logError(cause)
    }
}
