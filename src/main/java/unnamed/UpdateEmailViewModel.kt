/*
 * Backs the update-email screen with localized labels that have the assigned email and ticket id
 * filled in, and tracks the typed email. updateEmail calls selfReassignTicket with the OTP, the
 * ticket id and the chosen email behind a blocking progress dialog. On success it hands the
 * session id from a response header to the callback, to the ResultReceiver and to local storage.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableField
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.CancellationException

class UpdateEmailViewModel(context: Context, val assignedEmail: String, private val ticketId: String,
                           private val otp: String, private val resultReceiver: ResultReceiver,
                           private val onSessionIdReceived: (String) -> Unit): ContractViewModel(context) {
    val themeColor = ThemeState.menuActiveTextColor
    val updateEmailLabel = getMessage("lbl.update.email")
    /**
     * Null when the message is missing; otherwise both placeholders are replaced before the HTML
     * is parsed.
     */
    val descriptionText: Spanned? = getMessage("msg.update.email.and.cliam.ticket.description")?.replace("{{email}}", assignedEmail)?.replace("{{ticketId}}", ticketId)?.htmlCached
    val skipLabel = getMessage("lbl.skip")?.toUpperRoot()
    val emailIdLabel = getMessage("lbl.update.email.id")
    val emailLiveData = ObservableField("")
    val emailError = ObservableField<String>()
    /**
     * Built with emailLiveData as a dependency, so it is re-read whenever the typed email changes;
     * blank text gives INVISIBLE.
     */
    val errorVisibility = object : ObservableField<Int>(emailLiveData) {
        override fun get(): Int? {
            return if(emailLiveData.get().isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }
    }

    fun updateEmail(email: String) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_network_message)
            return
        }
        // True when the email passed in equals the field's current text, and it is used only as an
        // analytics attribute.
        val isSelf = emailLiveData.get() == email
        val progressDialog = ProgressDialog(context).apply {
            setMessage(context.getString(R.string.please_wait))
            isIndeterminate = true
            setCancelable(false)
        }
        // doOnSubscribe and doFinally show and dismiss the non-cancelable dialog, so it closes on
        // success, on failure and on disposal.
        disposables += getNetworkRequestInstance()
            .selfReassignTicket(secondaryLabel, primaryLabel, otp, ticketId, email)
            .flatMapResponse()
            .subscribeIoObserveMain()
            .doOnSubscribe { progressDialog.show() }
            .doFinally { progressDialog.dismiss() }
            .wrapSingleError()
            .subscribe({
                AnalyticsTracker.trackEvent("UPDATE EMAIL", "SUCCESS", hashMapOf("isSelf" to isSelf.toString()))
                // The header must be present, since !! throws otherwise. Afterwards the callback
                // runs first, then the result is sent, then the session and user details are
                // saved.
                val sessionId = it.headers()["X-ZE-SITE-SESSIONID"]!!
                onSessionIdReceived(sessionId)
                resultReceiver.send(110011, Bundle().apply { putString("login_result_key", sessionId) })
                saveSession(secondaryLabel, primaryLabel, sessionId)
                AppPrefs.setUserDetails(sessionId, email)
            }, {
                // Nothing is reported when there is no non-breadcrumb cause, and a
                // CancellationException is dropped silently.
                val error = it.firstNonBreadcrumbCause() ?: return@subscribe
                if (error !is CancellationException) {
                    AnalyticsTracker.trackEvent("UPDATE EMAIL", "ERROR", hashMapOf("isSelf" to isSelf.toString()))
                    showToast(R.string.something_went_wrong_please_try_again)
                    // Falls back to the error itself when no breadcrumb cause is found.
                    val breadcrumb = it.findBreadcrumbCause() ?: error
                    reportError(breadcrumb, error)
                    error.ignoreError()
                    breadcrumb.ignoreError()
                }
            })
    }
}
