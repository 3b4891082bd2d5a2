package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import com.zoho.backstage.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class ClaimTicketViewModel(context: Context, closeIconClickCallback: () -> Unit) : BaseViewModel(context) {

    val closeIconClickCallback = closeIconClickCallback

    val claimTitle = LocalizedStrings.getMessage("lbl.claim.ticket")
    val claimMessage = LocalizedStrings.getMessage("msg.prosepect.claim.tkt")
    val ticketIdHint = LocalizedStrings.getMessage("lbl.enter.ticket.id")

    val ticketIdError = ObservableField<String?>()
    val ticketIdText = ObservableField<String?>("")
    /**
     * Recomputed whenever ticketIdText changes; true only when the text is non-null and has a
     * non-whitespace character.
     */
    val canSubmit = object : ObservableField<Boolean?>(ticketIdText) {
        override fun get(): Boolean {
            return !(ticketIdText.get().isNullOrBlank())
        }
    }

    override fun onInitialize() {
        super.onInitialize()

        // Any edit to the ticket id clears the previous inline error.
        addSubscription(compositeDisposable, ticketIdText.toObservable().subscribeWithBreadcrumb {
            ticketIdError.set(null)
        })
    }


    fun submitTicketId() {

        val ticketId = ticketIdText.get()

        // Blank input sets the inline error and returns before any analytics event or request.
        if (ticketId.isNullOrBlank()) {
            ticketIdError.set(LocalizedStrings.getMessage("msg.error.attendee.ticket.id.enter"))
            return
        } else {
            // The toast only informs; the request below is still attempted while offline.
            if (!BrowserLauncher.isNetworkConnected()) {
                BrowserLauncher.showToast(R.string.msg_turn_on_intenet_to_action)
            }
            OkrCaasHelper.sendOkrCaas("CLAIM TICKET ID ENTER", "DONE", null)
            val progress = ProgressDialog(context)
            progress.setMessage(LocalizedStrings.getMessage("lbl.sending.otp"))
            progress.isIndeterminate = true
            // Not cancelable by the user; doFinally dismisses it on success, error or disposal.
            progress.setCancelable(false)

            // The trimmed id is sent here and the same trimmed id is passed to the OTP fragment.
            val responseObservable = AccessTokenProvider.getAccessToken(context, false).flatMap { accessToken ->
                return@flatMap ApiServiceProvider.getOtpApi().generateTicketReassignOtp(secondaryLabel, primaryLabel, ticketIdText.get()!!.trim(), accessToken)
            }.flatMapResponse().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progress.show() }
                    .doFinally { progress.dismiss() }

            addSubscription(compositeDisposable,
                    responseObservable.wrapSingleError().subscribe({ successResult ->

                        OkrCaasHelper.sendOkrCaas("CLAIM TICKET ID ENTER", "SUCCESS", null)
                        val jsonString = successResult.body()!!.string()

                        val otpEnterFragment = OtpValidatorFragment()
                        val bundle = Bundle()
                        bundle.putString("extra_id", ticketIdText.get()!!.trim())
                        bundle.putString("extra_response", jsonString)
                        otpEnterFragment.arguments = bundle
                        // The context must resolve to an AppCompatActivity, otherwise this cast
                        // throws.
                        val supportFragmentManager = (ContextUtils.getActivity(context) as AppCompatActivity).supportFragmentManager
                        val ft = supportFragmentManager.beginTransaction()
                        ft.replace(2131362204, otpEnterFragment, "tag_otp_enter_frag")
                        ft.addToBackStack("tag_otp_enter_frag")
                        ft.commit()
                    }, { error ->

                        val cause = error.firstNonBreadcrumbCause ?: return@subscribe

                        // Cancellation ends silently, with no analytics event, toast or report.
                        if (cause is CancellationException) {
                            return@subscribe
                        }

                        OkrCaasHelper.sendOkrCaas("CLAIM TICKET ID ENTER", "ERROR", null)

                        var ignoreError = false

                        if (cause is HttpException) {
                            val errorBodyString = (cause as? HttpException)?.readBodyString()

                            val errorsObject = errorBodyString?.let {
                                return@let it.parseJsonOrNull()?.optJSONObject("errors")
                            }

                            // A field error under errors.ticketId is shown inline from its first
                            // entry and is not reported; any other HTTP body shows a toast and is
                            // reported.
                            ignoreError = if (errorsObject != null && errorsObject.has("ticketId")) {
                                ticketIdError.set(errorsObject.optJSONArray("ticketId").optString(0, null))
                                true
                            } else {
                                BrowserLauncher.showToast(R.string.msg_something_wrong)
                                false
                            }
                        } else {
                            BrowserLauncher.showToast(R.string.msg_something_wrong)
                        }

                        if (!ignoreError) {

                            val breadcrumbCause = error.findBreadcrumbCause()
                            val causeError = breadcrumbCause ?: cause

                            causeError.reportError(cause)

                            cause.ignoreError()
                            causeError.ignoreError()
                        }

                    }))
        }
    }
}
