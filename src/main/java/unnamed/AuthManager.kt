/*
 * Manages the user's site sessions. login gets a token, then runs the anonymous-user, session,
 * privilege and attendee-session steps for one event and portal. logout deletes the remote
 * sessions first and then the local data. Logged-in state comes from SessionIdModel rows in the
 * default Realm, one per portal: saveSession writes them, and isLoggedIn, hasOtherPortalSession
 * and clearSessions read them. AuthManager forwards to the top-level functions.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context

import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.EventDetails

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.log.RealmLog

fun login(
    context: Context,
    force: Boolean = false,
    silent: Boolean = false,
    eventId: String? = null,
    portalId: String? = null
): Single<String> {
    AnalyticsTracker.track("ACCOUNT", "LOGIN", null)
    // This is built right away, and getAccessToken checks isLoggedIn now. A logged-in caller just
    // gets the stored session id, and unless force is set nothing else runs.
    var loginSingle: Single<String> = getAccessToken(context, false)
    val isNewLogin = !isLoggedIn()
    if (force || isNewLogin) {
        val activity = context.getActivity()
        // This is assigned inside flatMap only when a dialog is shown. doFinally reads it to
        // dismiss the dialog, so it stays null for silent or activity-less logins.
        var progressDialog: ProgressDialog? = null
        loginSingle =
            loginSingle
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { accessToken ->
                    if (!silent && activity != null) {
                        val dialog = ProgressDialog(activity).apply {
                            setMessage(context.getString(R.string.loading))
                            isIndeterminate = true
                            setCancelable(false)
                        }
                        progressDialog = dialog
                        dialog.show()
                    }
                    val eventActivity = activity as? EventActivity2
                    // The ids come first from an EventActivity2's labels, then from the arguments.
                    // A throw here happens inside flatMap, so it reaches the subscriber as an
                    // error.
                    val finalEventId =
                        eventActivity?.getPrimaryLabel() ?: eventId ?: throw IllegalStateException("Event Id should be passed or context should be of BaseEventActivity")
                    val finalPortalId =
                        eventActivity?.getSecondaryLabel() ?: portalId ?: throw IllegalStateException("Portal Id should be passed or context should be of BaseEventActivity")
                    val repository = EventDetailsRepository
                    // Each step starts only after the previous one completes. The
                    // onErrorResumeNext covers only updateAnonUserId and ensureUserSession: if
                    // either fails, logout(false) runs, the original error is re-emitted, and the
                    // privileges and sync steps are skipped. Failures in those two later steps
                    // propagate without a logout.
                    repository
                        .updateAnonUserId(context, finalEventId, finalPortalId, false)
                        .andThen(
                            repository.ensureUserSession(
                                context,
                                finalEventId,
                                finalPortalId
                            )
                        )
                        .onErrorResumeNext(LogoutOnLoginError)
                        .andThen(
                            repository.updateUserPrivileges(
                                context,
                                finalEventId,
                                finalPortalId,
                                false
                            )
                        )
                        .andThen(
                            repository.syncAttendeeSessions(
                                context,
                                finalEventId,
                                finalPortalId,
                                false
                            )
                        )
                        .toSingleDefault(accessToken)
                }
                .observeOn(Schedulers.io())
                .doOnSuccess(
                    LoginSuccessHandler(
                        silent,
                        activity,
                        isNewLogin,
                        context
                    )
                )
                .doOnError(LoginFailureHandler)
                .doFinally {
                    // This runs on success, error or disposal. With an activity and no silent
                    // flag, the dialog is dismissed on the UI thread. With no activity on a first
                    // login, this throws instead.
                    if (!silent && activity != null) {
                        activity.runOnUiThread { progressDialog?.dismiss() }
                    } else if (isNewLogin && activity == null) {
                        throw IllegalStateException("Context $context should be an instance of Activity on new login")
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    return loginSingle.subscribeIoObserveMain()
}

/**
 * The silent flag is not read. When logged in, the stored session id is returned. Otherwise an
 * Activity is needed to request a token from LoginHelper, and a non-Activity context yields an
 * error Single.
 */
fun getAccessToken(context: Context, @Suppress("UNUSED_PARAMETER") silent: Boolean): Single<String> {
    return when {
        isLoggedIn() -> Single.fromCallable(AppPrefs::getSessionId).subscribeIoObserveMain()
        else -> {
            val activity =
                context.getActivity()
                    ?: return Single.error(IllegalArgumentException("Activity context should be passed"))

            LoginHelper.requestLoginToken(activity)
        }
    }
}

/**
 * Unlike getAccessToken, this never starts a login; without a session it fails with
 * NotLoggedInException.
 */
fun getAccessTokenOrError(): Single<String> {
    return if (isLoggedIn()) {
        Single.fromCallable(AppPrefs::getSessionId).subscribeIoObserveMain()
    } else {
        Single.error<String>(NotLoggedInException())
    }
}

/**
 * This is true only for SessionExpiredException, and the context is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun isAuthException(context: Context, throwable: Throwable) = throwable is SessionExpiredException

/**
 * With EventDetails loaded, only a session for that event's portal counts; otherwise any stored
 * session does. For example, with a row for portal A only, an event on portal B reads as logged
 * out. Failures cancel the transaction and rethrow.
 */
fun isLoggedIn(): Boolean {
    val eventDetails = EventDetails.getInstanceOrNull()
    return Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
            val loggedIn = if (eventDetails == null) {
                realm.where(SessionIdModel::class.java).count() > 0
            } else {
                realm.where(SessionIdModel::class.java).equalTo("portalId", eventDetails.portal!!.id).count() > 0
            }
            realm.commitTransaction()
            loggedIn
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }
}

// True when there are sessions, but none of them belongs to the given portal.
fun hasOtherPortalSession(newPortalId: String): Boolean {
    return Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
            // With rows for portals A and B and newPortalId A, the result is false. With only B it
            // is true, and with no rows it is false.
            val hasOther = realm.where(SessionIdModel::class.java).equalTo("portalId", newPortalId).count() <= 0 && realm.where(SessionIdModel::class.java).count() > 0
            realm.commitTransaction()
            hasOther
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }
}


/**
 * Stores the site session that the OTP check returned (header X-ZE-SITE-SESSIONID) for its portal,
 * one per portal, so that isLoggedIn and clearSessions see it.
 */
fun saveSession(portalId: String, eventId: String, sessionId: String) {
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            // portalId is the primary key, so a second save for the same portal replaces the row.
            // lastUpdatedAt takes the current time.
            it.insertOrUpdate(SessionIdModel(portalId, eventId, sessionId, AppPrefs.getAnonUserId()))
        }
    }
}

/**
 * The AppPrefs.getEmail value is passed on as the portal id. defer lets LogoutCallable decide at
 * subscription time what to clear.
 */
fun logout(force: Boolean): Completable {
    val portalId = AppPrefs.getEmail()
    return Completable.defer(LogoutCallable(force, portalId))
}

internal fun clearSessions(): Completable {
    val logoutCalls = Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
            // One server-side delete is built per stored session, and portals with no work request
            // service are skipped. Each call turns its own failure into Unit through
            // LogoutErrorHandler, so one portal's failure does not fail the zip.
            val calls = realm.where(SessionIdModel::class.java)
                .findAll()
                .mapNotNull {
                    getWorkRequestServiceForPortal(it.portalId, realm)
                        ?.deleteSiteUserSession(it.portalId, it.eventId, it.sessionId)
                        ?.transformToUnit()
                        ?.onErrorReturn(LogoutErrorHandler)
                }
            realm.commitTransaction()
            calls
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }
    // zip waits for every delete, and only completion is kept.
    return Single.zip(logoutCalls, LogoutResultCombiner).ignoreElement()
}

/** The same calls under the name most callers use (`AuthManager.login(...)`). */
object AuthManager {
    fun login(context: Context, force: Boolean = false, silent: Boolean = false, eventId: String? = null, portalId: String? = null) =
        unnamed.login(context, force, silent, eventId, portalId)

    fun getAccessToken(context: Context, silent: Boolean) = unnamed.getAccessToken(context, silent)

    fun isAuthException(context: Context, throwable: Throwable) = unnamed.isAuthException(context, throwable)

    fun isLoggedIn() = unnamed.isLoggedIn()

    fun logout(force: Boolean) = unnamed.logout(force)
}
