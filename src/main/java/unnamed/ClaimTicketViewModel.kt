/*
 * Backs both the "my ticket" widget and the claim form. onInitialize starts the form's error-reset
 * stream and two Realm subscriptions to Attendee rows whose event is primaryLabel. One
 * subscription feeds the pager adapter; the other sets multipleTickets, noTickets and hasTickets.
 * submitTicketId validates ticketIdText, fetches an access token and requests an OTP. On success
 * it replaces the screen with OtpValidatorFragment, and a server-side ticketId error is shown in
 * ticketIdError.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.ticketing.claimTicket.ClaimTicketActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * The "my ticket" widget (its tickets, "claim ticket") and the claim form (ticket id entry, OTP
 * request) share this view model. allowClaim selects every colour and the button drawable below.
 */
class ClaimTicketViewModel(context: Context, val allowClaim : Boolean, closeIconClickCallback: () -> Unit = {}) : ContractViewModel(context) {
    val cantFindMessage = MessageUtils.getMessage("msg.prospect.cant.find")
    val claimTitle = MessageUtils.getMessage("lbl.claim.ticket")
    val claimHint = MessageUtils.getMessage("msg.prosepect.claim.tkt")
    val enterIdLabel = MessageUtils.getMessage("lbl.enter.ticket.id")

    val noTickets = ObservableBoolean(true)
    val ticketIconRes = ButtonThemes.getButtonHoverColor(allowClaim)
    // The query runs when the view model is constructed, and the adapter wraps these same results
    // before onInitialize pushes updates into it.
    val attendeeResults : RealmResults<Attendee> = RealmManager.realm.where(Attendee::class.java).equalTo("event", primaryLabel).findAll()
    val attendeeList = AttendeePagerAdapter(context, attendeeResults)
    val multipleTickets = ObservableBoolean()
    val subtitleColor = ButtonThemes.getButtonBorderColor(allowClaim)
    // Lazy, so the drawable is only created when the layout first reads it.
    val claimTicketButtonBg : Drawable by lazy { ButtonThemes.getButtonDrawable(allowClaim) }
    val bodyColor = ButtonThemes.getButtonColor(allowClaim)
    /** The "can't find your ticket" line is drawn in the section's link colour. */
    @JvmField val cantFindColor = ButtonThemes.getButtonTextColor(allowClaim)
    val hasTickets = ObservableBoolean(false)


    // CallBacks

    fun openClaimTicketScreen() {
        AnalyticsTracker.track("SECTION MY TICKET", "CLAIM TICKETS", null)
        // Throws ClassCastException if the context's activity does not implement
        // ActivityViewModelContract.
        val activity = context.getActivity() as ActivityViewModelContract
        activity.openScreen(ClaimTicketActivity::class.java)
    }

    // initClaimForm runs before the Realm subscriptions so that edits clear errors from the very
    // first emission onward.
    override fun onInitialize() {
        super.onInitialize()
        initClaimForm()
        (disposables)+= attendeeResults.asFlowable().wrapFlowableError()
                .subscribe({
                    attendeeList.setResults(it)
                }, ErrorReportingConsumer.instance)

        (disposables)+= RealmManager.realm.where(Attendee::class.java)
                .equalTo("event", primaryLabel).findAll()
                .asFlowable().wrapFlowableError()
                .subscribe({
                    // With two attendee rows multipleTickets is true, noTickets false and
                    // hasTickets true; with none they are false, true and false, so noTickets and
                    // hasTickets stay opposite.
                    multipleTickets.set(it.size > 1)
                    noTickets.set(it.isEmpty())
                    hasTickets.set(it.isNotEmpty())
                },ErrorReportingConsumer.instance)
    }

    // The claim form


    val closeIconClickCallback = closeIconClickCallback

    /** The claim form (ticket id → OTP) uses this one; it has no "my ticket" colours to choose. */
    constructor(context: Context, closeIconClickCallback: () -> Unit) : this(context, false, closeIconClickCallback)

    // Uses the same message keys as claimHint and enterIdLabel.
    val claimMessage = MessageUtils.getMessage("msg.prosepect.claim.tkt")
    val ticketIdHint = MessageUtils.getMessage("lbl.enter.ticket.id")

    val ticketIdError = ObservableField<String?>()
    val ticketIdText = ObservableField<String>("")
    // Passing ticketIdText as a dependency makes bindings re-read get() whenever the text changes;
    // the stored value is never used. For example, "  " gives false and " A1" gives true.
    val canSubmit = object : ObservableField<Boolean?>(ticketIdText) {
        override fun get(): Boolean {
            return !(ticketIdText.get().isNullOrBlank())
        }
    }

    private fun initClaimForm() {
        // Any change to the ticket id text clears the current error, whether it came from
        // validation or from the server.
        disposables += ticketIdText.toObservable2().subscribeWithBreadcrumbFunctions {
            ticketIdError.set(null)
        }
    }


    fun submitTicketId() {

        val ticketId = ticketIdText.get()

        // A blank id sets a field error and sends no request.
        if (ticketId.isNullOrBlank()) {
            ticketIdError.set(MessageUtils.getMessage("msg.error.attendee.ticket.id.enter"))
            return
        } else {
            if (!isNetworkConnected()) {
                showToast(R.string.msg_turn_on_intenet_to_action)
            }
            AnalyticsTracker.track("CLAIM TICKET ID ENTER", "DONE", null)
            val progress = ProgressDialog(context)
            progress.setMessage(MessageUtils.getMessage("lbl.sending.otp"))
            progress.isIndeterminate = true
            // The dialog cannot be cancelled by the user; doFinally dismisses it on success, error
            // or disposal.
            progress.setCancelable(false)

            // The request chain gets a token first, then asks for the OTP with the trimmed id,
            // running on io and delivering results on the main thread.
            val responseObservable = getAccessToken(context, false).flatMap { accessToken ->
                return@flatMap getWorkRequestService().generateTicketReassignOtp(secondaryLabel, primaryLabel, ticketIdText.get()!!.trim(), accessToken)
            }.flatMapResponse().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progress.show() }
                    .doFinally { progress.dismiss() }

            disposables +=
                    responseObservable.wrapSingleError().subscribe({ successResult ->

                        AnalyticsTracker.track("CLAIM TICKET ID ENTER", "SUCCESS", null)
                        // The response body is read once into a string and handed unparsed to the
                        // OTP screen.
                        val jsonString = successResult.body()!!.string()

                        val otpEnterFragment = OtpValidatorFragment()
                        val bundle = Bundle()
                        // The id is trimmed again here, so " AB12 " is passed as "AB12".
                        bundle.putString("extra_id", ticketIdText.get()!!.trim())
                        bundle.putString("extra_response", jsonString)
                        otpEnterFragment.arguments = bundle
                        // Requires the context's activity to be an AppCompatActivity whose layout
                        // contains fragmentContainer.
                        val supportFragmentManager = (context.getActivity() as AppCompatActivity).supportFragmentManager
                        val ft = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.fragmentContainer, otpEnterFragment, "tag_otp_enter_frag")
                        // Adding to the back stack lets Back return to the ticket-id form.
                        ft.addToBackStack("tag_otp_enter_frag")
                        ft.commit()
                    }, { error ->

                        val cause = error.firstNonBreadcrumbCause() ?: return@subscribe

                        // Cancellation also ends silently and is not tracked as an error.
                        if (cause is CancellationException) {
                            return@subscribe
                        }

                        AnalyticsTracker.track("CLAIM TICKET ID ENTER", "ERROR", null)

                        var ignoreError = false

                        if (cause is HttpException) {
                            val errorBodyString = (cause as? HttpException)?.readBodyString()

                            val errorsObject = errorBodyString?.let {
                                return@let it.jsonObjectOrNull?.optJSONObject("errors")
                            }

                            // A body such as {"errors":{"ticketId":["Invalid id"]}} shows "Invalid
                            // id" under the field and skips reporting; any other HTTP body shows a
                            // toast and is reported.
                            ignoreError = if (errorsObject != null && errorsObject.has("ticketId")) {
                                // optString(0, null) yields null when the array is empty, which
                                // leaves the field with no error.
                                ticketIdError.set(errorsObject.optJSONArray("ticketId").optString(0, null))
                                true
                            } else {
                                showToast(R.string.msg_something_wrong)
                                false
                            }
                        } else {
                            showToast(R.string.msg_something_wrong)
                        }

                        if (!ignoreError) {

                            // The breadcrumb cause is reported when one is present, otherwise the
                            // cause itself; the cause is always passed as the second argument.
                            val breadcrumbCause = error.findBreadcrumbCause()
                            val causeError = breadcrumbCause ?: cause

                            reportError(causeError, cause)

                            cause.ignoreError()
                            causeError.ignoreError()
                        }

                    })
        }
    }
}
