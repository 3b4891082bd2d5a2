/*
 * Gathers error-reporting calls under one object, plus a Throwable.report() shorthand. Of these,
 * only logError produces output: it writes the throwable's message and stack trace to the Android
 * log at error level.
 */
package unnamed

import org.json.JSONObject

object ErrorReporter {

    @JvmStatic
    fun setUserEmail(email: String) {
    }

    @JvmStatic
    fun setPortalId(portalId: String?) {
    }

    @JvmStatic
    fun logScreen(screenName: String) {
    }

    @JvmStatic
    fun logScreenEnd(screenName: String) {
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        android.util.Log.e("ErrorReporter", throwable.message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun report(throwable: Throwable, keyValuePairs: JSONObject? = null) {
        // Known error types are matched here; no throwable is sent anywhere.
        when (throwable) {
            is NoInternetConnectionException,
            is UserCancelledException,
            is AlertDialogCancelledException,
            is PermissionDeniedException,
            is SessionExpiredException -> {
            }
        }
    }
}

/**
 * Forwards with keyValuePairs left at its null default, so Kotlin callers need no ErrorReporter
 * reference.
 */
fun Throwable.report() = ErrorReporter.report(this)

