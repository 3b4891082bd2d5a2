/*
 * Logs a failed session delete and yields Unit, so the zip in clearSessions continues.
 */
package unnamed

import io.reactivex.functions.Function

internal object LogoutErrorHandler : Function<Throwable, Unit> {
    override fun apply(t: Throwable) {
        t.ignoreError()
        ErrorReporter.logError(t)
    }
}
