/*
 * Backs the login ID screen with localized labels, the entered ID and an error message as
 * observable fields. submitEmail sends the ID as an email or a ticket ID to request a one-time
 * password; on success it pushes an OtpValidatorFragment with the ID, the raw response and the
 * same result receiver. Known server field errors become errorMessage, and any other failure shows
 * a toast and is reported.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class LoginIdEnterViewModel(
    context: Context,
    defaultId: String,
    val resultReceiver: ResultReceiver,
    val closeIconClickCallback: () -> Unit,
) : ContractViewModel(context) {

    val inputLimit = ThemeState.menuActiveTextColor
    val signInLabel = getMessage("lbl.sign.in")
    val signInDescription = getMessage("msg.sign.in.description")
    val emailOrTicketHint = getMessage("lbl.enter.email.or.ticket.id")
    val orLabel = getMessage("lbl.or")?.toUpperRoot()
    val errorMessage = ObservableField<String>()
    val emailId = ObservableField(defaultId)
    val errorVisibility: ObservableField<Int> = object : ObservableField<Int>(
        emailId,
    ) {
        override fun get(): Int {
            return if (emailId.get().isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // Every change to emailId clears errorMessage, so an error disappears once the user edits
        // the ID.
        disposables += emailId.toObservable2().subscribeWithBreadcrumbFunctions { errorMessage.set(null) }
    }

    fun submitEmail() {
        // Null or blank input, such as "   ", sets the prompt message and returns without a
        // request.
        val id = emailId.get()?.takeUnless { it.isBlank() } ?: return errorMessage.set(getMessage("msg.email.id.enter"))
        val isEmail = id.isValidEmail

        // The toast only warns; the request below is still sent.
        if (!isNetworkConnected()) {
            showToast(R.string.msg_error_network)
        }

        AnalyticsTracker.track("LOGIN ID ENTER", "DONE", hashMapOf("isEmail" to "$isEmail"))

        val progressDialog = ProgressDialog(context).apply {
            setMessage(getMessage("lbl.sending.otp"))
            isIndeterminate = true
            setCancelable(false)
        }

        // Exactly one of email or ticketId is non-null and holds the trimmed input. The dialog
        // shows on subscription and is dismissed after success or error on the main thread, or on
        // disposal.
        disposables += getNetworkRequestInstance().requestSiteUserSessionOtp(
            secondaryLabel, primaryLabel, email = id.trim().takeIf { isEmail }, ticketId = id.trim().takeUnless { isEmail }
        ).flatMapResponse().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressDialog.show() }.doFinally { progressDialog.dismiss() }
            .wrapSingleError().subscribe({
                AnalyticsTracker.track("LOGIN ID ENTER", "SUCCESS", hashMapOf("isEmail" to "$isEmail"))
                val otpContent = it.body()!!.string()
                val fragment = OtpValidatorFragment()
                fragment.arguments = Bundle().apply {
                    putString("extra_id", emailId.get()!!.trim())
                    putString("extra_response", otpContent)
                    putParcelable("login_extra_result_receiver", resultReceiver)
                }
                // Added to the back stack, so back returns to this entry screen; the forwarded
                // receiver lets the OTP step report to the same caller.
                context.getActivity().let { it as AppCompatActivity }.supportFragmentManager.run {
                    beginTransaction().replace(R.id.container, fragment, "tag_otp_enter_frag")
                        .addToBackStack("tag_otp_enter_frag").commit()
                }
            }, { ex ->
                ex.firstNonBreadcrumbCause()?.let { err ->
                    if (err is CancellationException) return@let

                    AnalyticsTracker.track("LOGIN ID ENTER", "ERROR", hashMapOf("isEmail" to "$isEmail"))
                    var isHandled = true

                    // Reads the body's "errors" object and checks its keys in the order email,
                    // userProfile, ticketId. An email message is shown as sent. The other two map
                    // to msg.ticket.id.invalid only on matching text, e.g. ["Invalid ticket ID"]
                    // under ticketId; otherwise they leave errorMessage unchanged but still count
                    // as handled.
                    if (err is HttpException) {
                        val jso = err.readBodyString()?.jsonObjectOrNull?.optJSONObject("errors")
                        if (jso != null && jso.has("email")) {
                            errorMessage.set(jso.optJSONArray("email").optString(0, null))
                        } else if (jso != null && jso.has("userProfile")) {
                            val message = jso.optJSONArray("userProfile").optString(0, null)
                            if (message.contains("Cannot find ticket Id you entered", ignoreCase = true)) {
                                errorMessage.set(getMessage("msg.ticket.id.invalid"))
                            }
                        } else if (jso != null && jso.has("ticketId")) {
                            val message = jso.optJSONArray("ticketId").optString(0, null)
                            if (message.contains("invalid ticket ID", ignoreCase = true)) {
                                errorMessage.set(getMessage("msg.ticket.id.invalid"))
                            }
                        } else {
                            isHandled = false
                            showToast(R.string.msg_error_generic)
                        }
                    } else {
                        isHandled = false
                        showToast(R.string.msg_error_generic)
                    }

                    // Unhandled errors are reported with their breadcrumb cause, falling back to
                    // the error itself when none is found.
                    if (!isHandled) {
                        val breadcrumb = ex.findBreadcrumbCause() ?: err
                        reportError(breadcrumb, err)
                        err.report()
                        breadcrumb.report()
                    }
                }
            })
    }
}
