/*
 * Drives an OTP entry screen: it shows where the code was sent, a live countdown to the code's
 * expiry, and a resend link that locks for five minutes after each resend. Typing into otp clears
 * otpError and toggles the clear button, and submitOtp sends the code to one of two backends,
 * chosen by whether a ResultReceiver was supplied. On success it either fires the callbacks, saves
 * a session, or opens an email-update screen. The expiry time starts from the constructor's JSON,
 * and each successful resend replaces it and restarts both timers. onInitialize starts the expiry
 * timer, and disposeAll stops it.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.ResultReceiver
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.text.DecimalFormat
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * The resultReceiver being null or not selects the flow: null uses an access token and
 * verify/generate endpoints, non-null uses session-OTP endpoints and is passed on to the
 * email-update screen.
 */
class OtpViewModel(
    context: Context,
    private val enteredId: String,
    response: JSONObject,
    private val resultReceiver: ResultReceiver?,
    val backIconClickCallback: () -> Unit,
    private val onSessionIdReceived: (String) -> Unit,
    private val onOtpVerified: () -> Unit)
    : ContractViewModel(context) {

    /**
     * Built once on first use and reused both as the idle resend label and as the prefix of every
     * countdown label, so the countdown only appends to it.
     */
    private val resendDefaultText: SpannedString by lazy {
        val builder = SpannableStringBuilder()
        builder.append(MessageUtils.getMessage("lbl.didnt.receive.otp") + " ")
        builder.append(" ")
        val dm = context.resources.displayMetrics
        // The 2 dp value is used as both width and height of the arrow icon's bounds.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, dm).toInt()
        val drawable = context.getThemedDrawable(R.drawable.ic_arrow_forward_white_24dp, R.color.app_color_primary)
        drawable.setBounds(0, 0, size, size)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)

        // The icon is attached to a single space character, so the span range covers exactly one
        // char.
        var startIndex = builder.length
        builder.append(" ")
        builder.setSpan(imageSpan, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ")

        // The click handler only calls resendOtp, which decides on its own whether a resend is
        // allowed.
        val clickableSpan = ClickableLinkSpan { resendOtp() }
        startIndex = builder.length
        var label = MessageUtils.getMessage("lbl.resend.code")
        // If the label message is missing, nothing is appended and the clickable span below covers
        // an empty range at the end of the text.
        if (label != null) {
            val color = ThemeState.menuActiveColor
            val highlightTextSpan = ForegroundColorSpan(color)
            annotate@ run {
                startIndex = builder.length
                builder.append(label)
                builder.setSpan(highlightTextSpan, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // The span starts where the label text begins, so only the label, not the prompt or icon,
        // is clickable.
        builder.setSpan(clickableSpan, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return@lazy SpannedString(builder)
    }

    /**
     * Starts as the default text; startResendCountdown replaces it each second and restores the
     * default at zero.
     */
    val resendLabel: ObservableField<SpannedString> by lazy { ObservableField(resendDefaultText) }
    /**
     * Its first value is computed when the field is first read, before any timer tick.
     */
    val otpTimer: ObservableField<String> by lazy { ObservableField(getOtpTime()) }

    val menuActiveTextColor: Int = ThemeState.menuActiveTextColor
    val enterOtpLabel = MessageUtils.getMessage("lbl.enter.otp")
    val enterOtpMessage = MessageUtils.getMessage("msg.enter.otp")
    val ticketOtpSentTo = MessageUtils.getMessage("msg.ticket.otp.sent.to")
    /**
     * Replaced by the email returned from a successful resend.
     */
    val email = ObservableField(response.getString("email"))

    /**
     * Epoch milliseconds compared against System.currentTimeMillis; a missing key or non-numeric
     * value throws while the view model is constructed.
     */
    private var otpExpiryTime: Long = response.getString("otpExpiryTime").toLong()

    val timerAlert = ObservableField(false)
    val otpError = ObservableField<String?>()
    val otp = ObservableField<String>("")
    /**
     * Declared with otp as a dependency, so observers are notified on every otp change and get
     * recomputes visibility; null or blank input hides the clear button.
     */
    val otpClearVisibility = object : ObservableField<Int>(otp) {
        override fun get(): Int {
            val value = otp.get()
            return if (value != null && !value.isBlank()) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Holds the seconds left before another resend is allowed; starting at 0 lets the first resend
     * through.
     */
    private val  timerSubject = BehaviorSubject.createDefault<Long>(0L)
    /**
     * 5 minutes converted to 300 seconds.
     */
    private val resendWaitSeconds = TimeUnit.SECONDS.convert(5, TimeUnit.MINUTES)
    private val timeFormat = DecimalFormat("00")
    private var timerDisposable: Disposable? = null

    override fun onInitialize() {
        super.onInitialize()

        // Any edit to the OTP clears a previous error message.
        var disposable = otp.toObservable2().dropBreadcrumb()
            .subscribe({ otpError.set(null) }, ErrorReportingConsumer.instance)
        disposables += disposable

        startOtpTimer()
    }

    override fun disposeAll() {
        // The expiry timer is kept outside disposables because it is replaced on every
        // restart, so it has to be disposed here on its own.
        timerDisposable?.apply { if (!isDisposed) dispose() }
        super.disposeAll()
    }

    fun submitOtp() {
        // True when the value is null or blank, because a null receiver makes the comparison with
        // false fail.
        if (otp.get()?.isBlank() != false) {
            otpError.set(MessageUtils.getMessage("msg.err.otp.not.empty"))
            return
        }

        if (!isNetworkConnected()) {
            showToast(R.string.all_network_failure_single)
            return
        }

        // The same entered id is sent either as email or as phone, never both.
        val isEmail = enteredId.isValidEmail
        AnalyticsTracker.track("OTP_VALIDATOR", "DONE", hashMapOf("isEmail" to isEmail.toString()))
        val email = if (isEmail) enteredId else null
        val phone = if (isEmail) null else enteredId

        // Non-null is guaranteed by the blank check above.
        val otp = otp.get()!!.trim()

        val dialog = ProgressDialog(context)
        dialog.setMessage(MessageUtils.getMessage("lbl.validating.otp"))
        dialog.isIndeterminate = true
        dialog.setCancelable(false)

        var disposable: Disposable
        // Without a receiver the code is verified with an access token, then the user session is
        // ensured before onOtpVerified runs; the dialog is shown for the whole chain.
        if (resultReceiver == null) {
            disposable = getAccessToken(context, false)
                .flatMapCompletable { accessToken ->
                    getWorkRequestService()
                        .verifyTicketOtp(
                            secondaryLabel,
                            primaryLabel,
                            otp,
                            accessToken)
                }
                .andThen(AuthConfig.ensureUserSession(context,
                    primaryLabel,
                    secondaryLabel,
                    initRepository = false))
                .subscribeIoObserveMainCompletable()
                .doOnSubscribe { dialog.show() }
                .doFinally { dialog.dismiss() }
                .wrapCompletableError()
                .subscribe({ onOtpVerified() },
                    {
                        // A null cause means the error was only breadcrumb wrapping and is dropped
                        // without a message.
                        val error = it.firstNonBreadcrumbCause() ?: return@subscribe
                        // handleError returns true when it showed a field error itself; only
                        // otherwise is the failure reported.
                        if (!handleError(error, isEmail)) {
                            val breadcrumb = it.findBreadcrumbCause() ?: error
                            reportError(breadcrumb, error)
                            error.ignoreError()
                            breadcrumb.ignoreError()
                        }
                    })
            disposables += disposable
            return
        }

        disposable = getWorkRequestService()
            .validateTicketOtp(
                secondaryLabel,
                primaryLabel,
                email,
                phone,
                otp)
            .flatMapResponse()
            .subscribeIoObserveMain()
            .doOnSubscribe { dialog.show() }
            .doFinally { dialog.dismiss() }
            .wrapSingleError()
            .subscribe({ response ->
                val sessionId = response.headers()["X-ZE-SITE-SESSIONID"]
                // A session id header means the login completed; the session is saved and user
                // details are stored under the email or under the phone as ticketId.
                if (sessionId != null) {
                    AnalyticsTracker.track("OTP_VALIDATOR", "SUCCESS",
                        hashMapOf("isEmail" to isEmail.toString()))
                    onSessionIdReceived(sessionId)
                    saveSession(secondaryLabel, primaryLabel, sessionId)

                    if (isEmail)
                        AppPrefs.setUserDetails(sessionId, email = email)
                    else
                        AppPrefs.setUserDetails(sessionId, ticketId = phone)
                } else {
                    // Without a session header the body may carry an attendee object; a body that
                    // is not JSON yields null here instead of throwing.
                    val json = response.body()
                        ?.string()
                        ?.jsonObjectOrNull
                        ?.optJSONObject("attendee")
                    // An attendee means an email update is needed: the OTP, ticket id, email and
                    // receiver are handed to UpdateEmailFragment, which replaces the container and
                    // can be popped with back.
                    if (json != null) {
                        AnalyticsTracker.track("OTP_VALIDATOR", "UPDATE EMAIL",
                            hashMapOf("isEmail" to isEmail.toString()))
                        val ticketId = json.getString("ticketId")
                        val email = json.getString("emailId")

                        val fragment = UpdateEmailFragment()
                        val bundle = Bundle()
                        bundle.putString("extra_otp", otp)
                        bundle.putString("extra_ticket_id", ticketId)
                        bundle.putString("extra_email", email)
                        bundle.putParcelable("login_extra_result_receiver", resultReceiver)
                        fragment.arguments = bundle
                        (context.getActivity() as AppCompatActivity).supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.container, fragment, "tag_update_email_frag")
                            .addToBackStack(null)
                            .commit()
                    } else {
                        // Neither a session header nor an attendee: the response is reported as
                        // malformed and the user gets a generic error.
                        ErrorReporter.report(MalformedOtpResponseException())
                        AnalyticsTracker.track("OTP_VALIDATOR", "otp_response_error", hashMapOf("isEmail" to isEmail.toString()))
                        showToast(R.string.all_lbl_something_went_wrong)
                    }
                }

            },
                {
                    val error = it.firstNonBreadcrumbCause() ?: return@subscribe
                    // Cancellations are ignored silently; all other errors go to handleError
                    // first.
                    if (error !is CancellationException && !handleError(error, isEmail)) {
                        val breadcrumb = it.findBreadcrumbCause() ?: error
                        reportError(breadcrumb, error)
                        error.ignoreError()
                        breadcrumb.ignoreError()
                    }
                })

        disposables += disposable
    }

    private fun startOtpTimer() {
        // Restarting always drops the previous ticker so only one updates otpTimer.
        timerDisposable?.apply { if (!isDisposed) dispose() }

        val now = System.currentTimeMillis()
        // An already expired code shows 00:00 and starts no ticker.
        if (otpExpiryTime < now) {
            otpTimer.set("00:00")
            return
        }

        val max = TimeUnit.SECONDS.convert(otpExpiryTime - now, TimeUnit.MILLISECONDS)
        // Emits max + 1 ticks, the first one at once. Each tick recomputes the text from the wall
        // clock, so the count only limits how long the timer runs. For example, 90_500 ms left
        // gives max 90.
        timerDisposable = Flowable.intervalRange(1, max + 1, 0, 1, TimeUnit.SECONDS)
            .map { getOtpTime() }
            .wrapFlowableError()
            .subscribe({ otpTimer.set(it) }, ErrorReportingConsumer.instance)
    }

    private fun startResendCountdown() {
        // Emits 1 to 300 after a one-second delay, mapped to 299 down to 0; takeUntil stops at 0
        // and restores the default label there. The work up to observeOn runs on the interval's
        // scheduler, not the main thread.
        val countdown = Observable.intervalRange(1, resendWaitSeconds, 1, 1, TimeUnit.SECONDS)
            .map { resendWaitSeconds - it.toInt() }
            .takeUntil(Predicate<Long> { if (it == 0L) { resendLabel.set(resendDefaultText); true } else false })
            .map {
                // Publishing the remaining seconds lets resendOtp refuse clicks until this reaches
                // 0.
                timerSubject.onNext(it)
                if (it == 0L) return@map resendDefaultText
                val builder = SpannableStringBuilder(resendDefaultText)
                val errorColorSpan = ForegroundColorSpan(Color.RED)
                val startIndex = builder.length
                // For 125 seconds left: minutes is 2, seconds is 125 minus 120 which is 5, giving
                // the suffix " -02:05" in red.
                val minutes = TimeUnit.MINUTES.convert(it, TimeUnit.SECONDS)
                val seconds = it - TimeUnit.SECONDS.convert(minutes, TimeUnit.MINUTES)
                builder.append(" -" + timeFormat.format(minutes) + ":" + timeFormat.format(seconds))
                builder.setSpan(errorColorSpan, startIndex, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                return@map SpannedString(builder)
            }
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = countdown.dropBreadcrumb()
            .subscribe({ resendLabel.set(it) }, ErrorReportingConsumer.instance)
        disposables += disposable
    }

    private fun getOtpTime(): String {
        var now = System.currentTimeMillis()
        if (otpExpiryTime < now) {
            return "00:00"
        }
        // Remaining time in millis
        now = otpExpiryTime - now
        // Minutes round down; for 150_000 ms left this is 2.
        val minutes = TimeUnit.MINUTES.convert(now, TimeUnit.MILLISECONDS)
        // Under three minutes left the alert flag is raised; in the example above it is true.
        timerAlert.set(minutes < 3)
        // Removes the whole minutes, leaving 30_000 ms, which is 30 seconds, so the result is
        // "02:30".
        now -= TimeUnit.MILLISECONDS.convert(minutes, TimeUnit.MINUTES)
        val seconds = TimeUnit.SECONDS.convert(now, TimeUnit.MILLISECONDS)
        return timeFormat.format(minutes) + ":" + timeFormat.format(seconds)
    }

    private fun resendOtp() {
        // A null or nonzero value means the resend countdown is still running.
        val timerValue = timerSubject.value
        if (timerValue == null || timerValue != 0L) {
            Toast.makeText(context, R.string.otp_error_reassign_timer, Toast.LENGTH_SHORT).show()
            return
        }
        AnalyticsTracker.track("OTP_VALIDATOR", "RESEND CODE", null)
        if (!isNetworkConnected()) {
            showToast(R.string.all_network_failure_single)
        }
        val dialog = ProgressDialog(context)
        dialog.setMessage(MessageUtils.getMessage("lbl.sending.otp"))
        dialog.isIndeterminate = true
        dialog.setCancelable(false)

        val networkCall: Single<Response<ResponseBody>>
        // Mirrors submitOtp: without a receiver a reassign OTP is generated with an access token,
        // otherwise a session OTP is requested again with isResend set.
        if (resultReceiver == null) {
            networkCall = getAccessToken(context, false)
                .flatMap { accessToken ->
                getWorkRequestService()
                    .generateTicketReassignOtp(
                        secondaryLabel,
                        primaryLabel,
                        enteredId.trim(),
                        accessToken)
            }
        } else {
            val isEmail = enteredId.isValidEmail
            networkCall = getWorkRequestService()
                .requestSiteUserSessionOtp(
                    secondaryLabel,
                    primaryLabel,
                    if (isEmail) enteredId.trim() else null,
                    if (isEmail) null else enteredId.trim(),
                    isResend = true)
        }

        // The progress dialog is shown on subscribe and dismissed on success, error or disposal.
        val request = networkCall.flatMapResponse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { dialog.show() }
            .doFinally { dialog.dismiss() }

        val disposable = request.wrapSingleError()
            .subscribe({
                AnalyticsTracker.track("OTP_VALIDATOR", "RESEND CODE success", null)
                // Clears the old code and takes the new address and expiry from the response
                // before both timers restart.
                otp.set("")

                val json = it.body()!!.string().jsonObject
                email.set(json.getString("email"))
                otpExpiryTime = json.getString("otpExpiryTime").toLong()

                // The expiry timer is restarted first so it uses the new otpExpiryTime, then the
                // five-minute resend lock begins.
                startOtpTimer()
                startResendCountdown()
            },
            {
                // Resend failures always show a generic message and are reported, unless
                // cancelled.
                val error = it.firstNonBreadcrumbCause() ?: return@subscribe
                if (error !is CancellationException) {
                    AnalyticsTracker.track("OTP_VALIDATOR", "RESEND CODE ERROR", null)
                    showToast(R.string.all_lbl_something_went_wrong)
                    val breadcrumb = it.findBreadcrumbCause() ?: error
                    reportError(breadcrumb, error)
                    error.ignoreError()
                    breadcrumb.ignoreError()
                }
            })

        disposables += disposable
    }

    /**
     * Returns true when the error body named a field error that this screen handles, false after
     * showing a generic toast; an analytics event is logged on every call.
     */
    private fun handleError(error: Throwable, isEmail: Boolean): Boolean {
        AnalyticsTracker.track("OTP_VALIDATOR", "ERROR", hashMapOf("isEmail" to isEmail.toString()))
        // Only HTTP errors are inspected; any body that is missing or not JSON falls through to
        // the generic toast.
        if (error is HttpException) {
            val errors = error.readBodyString()
                ?.jsonObjectOrNull
                ?.optJSONObject("errors")
            // The first message under "otp" is shown as the input error.
            if (errors?.has("otp") ?: false) {
                otpError.set(errors!!.optJSONArray("otp").optString(0, null))
                return true
            }
            // A siteLogin error is always treated as handled, but its text is shown only when it
            // matches the invalid-OTP message, case-insensitively.
            if (errors?.has("siteLogin") ?: false) {
                val siteLogin = errors!!.optJSONArray("siteLogin").optString(0, null)
                if (siteLogin.contains("The OTP you entered is not valid", ignoreCase = true)) {
                    otpError.set(siteLogin)
                }
                return true
            }
        }
        // Reached for non-HTTP errors and for HTTP errors without otp or siteLogin entries.
        showToast(R.string.all_lbl_something_went_wrong)
        return false
    }
}
