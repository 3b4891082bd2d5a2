/*
 * Backs a data-bound contact form whose observable fields hold the inputs, their error texts and
 * their labels. onInitialize clears errors as fields change and follows the login stream, filling
 * name, email and phone from the stored user or blanking them for a guest. send validates every
 * field at once and posts the trimmed values on the io scheduler. isSubmitting is set on subscribe
 * and cleared in doFinally, so repeated calls are dropped while a request is pending. Success
 * resets the form; failure becomes a field error through handleErrorBody where possible, otherwise
 * it is reported and toasted.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import retrofit2.HttpException

class ProfileMessageForm(
    context: Context,
    val isDarkTheme: Boolean
) : ContractViewModel(context) {

    /**
     * Screen and event names passed to AnalyticsTracker.track for send attempts and their
     * outcomes.
     */
    companion object {
        private const val SCREEN_NAME = "SECTION GET IN TOUCH"
        private const val SUCCESS_EVENT = "SUCCESS"
        private const val ERROR_EVENT = "ERROR"
        private const val SEND_EVENT = "EVENT SEND"
    }

    /**
     * Inputs start as "" and are only ever set to non-null strings here, which the `!!` reads in
     * send depend on.
     */
    val name = ObservableField("")
    val lastName = ObservableField("")
    val email = ObservableField("")
    val phone = ObservableField("")
    val message = ObservableField("")

    /**
     * A null error means none is shown; validation or server responses fill these with message
     * text.
     */
    val nameError = ObservableField<String>()
    val emailError = ObservableField<String>()
    val phoneError = ObservableField<String>()
    val messageError = ObservableField<String>()

    /**
     * Stays true until the login stream yields a user with a non-empty id.
     */
    val isGuest = ObservableBoolean(true)
    val hasMessage = ObservableBoolean()

    /**
     * Styled labels mark the fields send requires (first name, email, message); last name and
     * phone are optional.
     */
    val firstNameLabel: CharSequence? = styledLabel("lbl.first.name")
    val lastNameLabel = MessageUtils.getMessage("lbl.last.name")
    val emailLabel = styledLabel("lbl.email")
    val phoneLabel = MessageUtils.getMessage("lbl.ph.no")
    val messageLabel = styledLabel("lbl.msg")
    val sendLabel = MessageUtils.getUpperMessage("lbl.send")

    val buttonColor = ButtonThemes.getButtonColor(isDarkTheme)
    val buttonDrawable = ButtonThemes.getButtonDrawable(isDarkTheme)

    /**
     * Guards send against overlapping requests.
     */
    private var isSubmitting = false

    // Marks a required field's label with a red asterisk
    private fun styledLabel(key: String): CharSequence? {
        // A missing message key gives a null label with no asterisk.
        val text = MessageUtils.getMessage(key) ?: return null
        return with(SpannableStringBuilder(text)) {
            // For "Email", start is 5, and after the append the span covers indexes 5 to 7,
            // colouring " *" red.
            val start = length
            append(" *")
            setSpan(
                ForegroundColorSpan(Color.RED),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // Any change to name clears its error, while email, phone and message errors below clear
        // only when the field becomes empty, since EmptyStringFilter passes only empty strings.
        disposables.add(
            name.toObservable2()
                .subscribeWithBreadcrumbFunctions {
                        nameError.set(null)
                    }
        )
        disposables.add(
            email.toObservable2()
                .filter(EmptyStringFilter)
                .subscribeWithBreadcrumbFunctions {
                        emailError.set(null)
                    }
        )
        disposables.add(
            phone.toObservable2()
                .filter(EmptyStringFilter)
                .subscribeWithBreadcrumbFunctions {
                        phoneError.set(null)
                    }
        )
        disposables.add(
            message.toObservable2()
                .filter(EmptyStringFilter)
                .subscribeWithBreadcrumbFunctions {
                        messageError.set(null)
                    }
        )
        // Drives hasMessage from the message text, treating null as empty.
        disposables.add(
            message.toObservable2()
                .subscribeWithBreadcrumbFunctions {
                        hasMessage.set(it?.isNotEmpty() == true)
                        if (it?.isEmpty() == true) messageError.set(null)
                    }
        )
        // switchMap drops the previous user query on each login state change, so only the latest
        // state fills the form.
        disposables.add(
            LOGIN_OBSERVABLE
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(LoginUserSource)
                .subscribeWithBreadcrumbFunctions<User> {
                        // An empty id means no logged-in user: identity fields are blanked and the
                        // form is marked as guest, while message is left as typed.
                        when (it.id) {
                            "" -> {
                                name.set("")
                                lastName.set("")
                                email.set("")
                                isGuest.set(true)
                                phone.set("")
                            }

                            else -> {
                                name.set(it.userProfile?.name ?: "")
                                lastName.set(it.userProfile?.lastName ?: "")
                                email.set(it.email)
                                isGuest.set(false)
                                // The first non-blank of telephone and alternateTelephone is used;
                                // for telephone " " and alternateTelephone "555", phone becomes
                                // "555".
                                val phoneNumber = it.userProfile?.telephone?.takeIf { i -> i.isNotBlank() }
                                    ?: it.userProfile?.alternateTelephone?.takeIf { i -> i.isNotBlank() }
                                phone.set(phoneNumber ?: "")
                            }
                        }
                    }
                )
    }

    /**
     * Passing onSuccessAction also makes send show a blocking progress dialog for the request.
     */
    fun send(context: Context, onSuccessAction: (() -> Unit)? = null) {
        if (isSubmitting) return
        if (!isNetworkConnected()) {
            Toast.makeText(context, context.getString(R.string.internet_check), Toast.LENGTH_SHORT).show()
            return
        }

        // Every field is validated so that all errors are shown at once
        val isNameValid = if (name.get()!!.isNotEmpty()) true else false.also {
            nameError.set(MessageUtils.getMessage("msg.error.name.required"))
        }

        // An empty email gets the required message; otherwise isValidEmail decides and a failure
        // gets the format message.
        val isEmailValid = if (email.get()!!.isEmpty()) {
            false.also { emailError.set(MessageUtils.getMessage("msg.error.email.required")) }
        } else {
            email.get()!!.isValidEmail
                .also {
                    if (!it) emailError.set(MessageUtils.getMessage("msg.error.email"))
                }
        }

        // Phone is optional: empty is valid, otherwise the trimmed text must match Patterns.PHONE,
        // and the also runs only on that match result.
        val isPhoneValid = if (phone.get()!!.isEmpty()) true else Patterns.PHONE.matcher(phone.get()!!.trim()).matches()
            .also {
                if (!it) phoneError.set(MessageUtils.getMessage("msg.error.phone.number"))
            }

        val isMessageValid = if (message.get()!!.isNotEmpty()) true else false.also {
            messageError.set(MessageUtils.getMessage("msg.error.msg.required"))
        }

        // All four checks have already run above, so every error is set before this early return.
        if (!(isNameValid and isEmailValid and isPhoneValid and isMessageValid)) return

        AnalyticsTracker.track(SCREEN_NAME, SEND_EVENT, null)

        try {
            // A JSONException while building the body is caught below and reported, and no request
            // is made.
            val body = buildJsonObject(
                "getInTouch" to buildJsonObject(
                    "email" to email.get()!!.trim(),
                    "name" to name.get()!!.trim(),
                    "lastName" to (lastName.get()?.trim() ?: ""),
                    "phoneNumber" to (phone.get()?.trim() ?: ""),
                    "message" to (message.get()?.trim() ?: "")
                )
            ).requestBody

            // The dialog cannot be cancelled, so it stays up until doFinally dismisses it.
            val progressDialog = onSuccessAction?.let {
                Dialog(context, R.style.Backstage_Dialog_No_Border)
                    .apply {
                        setCancelable(false)
                        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loader, null))
                    }
            }

            disposables.add(
                getWorkRequestService()
                    .submitGetInTouch(secondaryLabel, primaryLabel, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        isSubmitting = true
                        progressDialog?.show()
                    }
                    .doFinally {
                        isSubmitting = false
                        progressDialog?.dismiss()
                    }
                    .subscribe(
                        {
                            AnalyticsTracker.track(SCREEN_NAME, SUCCESS_EVENT, null)
                            resetForm()
                            showToastText(MessageUtils.getMessage("msg.mail.sent"))
                            onSuccessAction?.invoke()
                        },
                        {
                            AnalyticsTracker.track(SCREEN_NAME, ERROR_EVENT, null)
                            // An HttpException whose body marks a field is shown on that field
                            // without a toast. Any other failure is reported with the generic
                            // error toast, as are a body that cannot be read and one with no
                            // matching field.
                            it.ignoreError()
                            // Field errors reported by the server are shown next to the fields
                            if (it is HttpException) {
                                val handled = try {
                                    handleErrorBody(it.response()?.errorBody()?.string() ?: "")
                                } catch (e: Exception) {
                                    ErrorReporter.report(e)
                                    null
                                }
                                if (handled == true) return@subscribe
                            }
                            ErrorReporter.report(it)
                            showToast(R.string.error_message)
                        }
                    )
            )

        } catch (e: JSONException) {
            e.ignoreError()
            ErrorReporter.report(e)
        }
    }

    /**
     * Returns true only when a field error from the body is shown, and false otherwise, including
     * when parsing throws a JSONException. Only the first matching field, in the order name, email,
     * phoneNumber, message, gets an error.
     */
    private fun handleErrorBody(responseBody: String): Boolean {
        try {
            // A null result makes has evaluate to null, which is not true, so it returns false
            // like a body without "errors".
            val json = responseBody.jsonObjectOrNull
            if (json?.has("errors") == true) {
                // If "errors" is not an object, optJSONObject gives null, no branch matches and
                // false is returned.
                val errors = json.optJSONObject("errors")
                when {
                    errors?.has("name") == true -> nameError.set(MessageUtils.getMessage("msg.error.name"))
                    errors?.has("email") == true -> emailError.set(MessageUtils.getMessage("msg.error.email"))
                    errors?.has("phoneNumber") == true -> phoneError.set(MessageUtils.getMessage("msg.error.phone.number"))
                    errors?.has("message") == true -> messageError.set(MessageUtils.getMessage("msg.error.message"))
                    else -> return false
                }
            } else {
                return false
            }
        } catch (e: JSONException) {
            e.ignoreError()
            return false
        }
        return true
    }

    private fun resetForm() {
        // With no logged-in user, identity fields and their errors are cleared as well; a
        // logged-in user keeps the profile values.
        if (UserDetails.instance?.user == null) {
            name.set("")
            lastName.set("")
            email.set("")
            nameError.set("")
            emailError.set("")
        }
        // Errors are reset to "" rather than null.
        phone.set("")
        message.set("")
        phoneError.set("")
        messageError.set("")
    }
}
