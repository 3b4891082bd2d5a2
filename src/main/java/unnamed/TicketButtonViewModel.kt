/*
 * Drives a ticket button's visibility, text, colour, background and click action through
 * data-binding observables. Ticket records for the event in Realm are turned into a sale status,
 * and that status is combined with the login state. Login-related cases set the fields directly
 * and emit NO_OP. Every other status reaches the subscription in onInitialize, which applies the
 * matching look. Clicks open a ticket URL, start login, or show the attendee's tickets in a
 * full-screen dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity
import com.zoho.eventz.proto.community.ElementsProto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

open class TicketButtonViewModel(
    context: Context,
    private val isLoggedIn: Boolean,
    private val isTicketingEnabled: Boolean = true,
    private val isButtonVisible: Boolean = true,
    private val buttonBackground: Drawable = ButtonBackground.createButtonBackground(),
) : ContractViewModel(context) {
    companion object {
        fun resolveStatus(
            startDate: String,
            endDate: String,
            isTicketsAvailable: Boolean,
        ): SaleStatus {
            // A web custom link from the home banner skips the sale window and the availability
            // flag, so buying stays open even outside the sale dates.
            if (getCustomTicketLink() != null) return SaleStatus.AVAILABLE
            val now = nowInEventZone()
            val start = startDate.parseDateTime()
            val end = endDate.parseDateTime()
            // Dates are checked before availability, so a sold-out event past its end date reports
            // SALE_ENDED. The comparisons are strict: if now equals start or end and tickets are
            // available, the result is AVAILABLE.
            return when {
                now < start -> SaleStatus.SALE_NOT_STARTED
                now > end -> SaleStatus.SALE_ENDED
                isTicketsAvailable -> SaleStatus.AVAILABLE
                else -> SaleStatus.SOLD_OUT
            }
        }

        // Custom ticket link configured on the first "buy tickets" widget of the home page banner, if it is a web URL
        private fun getCustomTicketLink(): String? =
            findPageByName("home")
                ?.takeIf { it.hasBannerSection() }?.bannerSection
                ?.takeIf { it.hasSection() }?.section
                ?.elementsList?.firstOrNull { element ->
                    element.widget?.type == ElementsProto.Element.Widget.WidgetType.BUY_TICKETS
                }
                ?.widget?.optionsList?.firstOrNull { option ->
                    option.key == "customTicketLink"
                }?.stringValue?.takeIf { link -> CommonUtils.isWebUrl(link) }
    }

    override fun onInitialize() {
        super.onInitialize()
        // NO_OP is dropped because the combining function has already set the fields for that
        // case. Each status that passes first disables the button, and only AVAILABLE enables it
        // again.
        disposables.add(ticketStatusObservable.filter { status -> status != SaleStatus.NO_OP }.subscribeWithBreadcrumbFunctions { status ->
            buttonEnabled.set(false)

            when (status) {
                // No ticket record exists for the event, so the button is hidden and has no
                // background at all.
                SaleStatus.NOT_CONFIGURED -> {
                    isVisible.set(false)
                    buttonEnabled.set(false)
                    buyTicketBackground.set(null)
                }

                SaleStatus.NO_OP -> { /* filtered out above */
                }

                // The three closed-sale states share the grey background, black text and no click
                // listener. They differ only in label, and each still honours the isButtonVisible
                // constructor flag.
                SaleStatus.SALE_NOT_STARTED -> {
                    isVisible.set(isButtonVisible)
                    buttonText.set(MessageUtils.getUpperMessage("msg.sales.not.started").orEmpty())
                    buyTicketBackground.set(salesEndedBg)
                    buttonColor.set(disabledColor)
                    buttonOnClick.set(null)
                }

                SaleStatus.SALE_ENDED -> {
                    isVisible.set(isButtonVisible)
                    buttonText.set(MessageUtils.getUpperMessage("lbl.ticket.sales.ended").orEmpty())
                    buyTicketBackground.set(salesEndedBg)
                    buttonColor.set(disabledColor)
                    buttonOnClick.set(null)
                }

                SaleStatus.SOLD_OUT -> {
                    isVisible.set(isButtonVisible)
                    buttonText.set(MessageUtils.getUpperMessage("lbl.sold.out").orEmpty())
                    buyTicketBackground.set(salesEndedBg)
                    buttonColor.set(disabledColor)
                    buttonOnClick.set(null)
                }

                // Restores the purchasable look that the closed states replace, including the
                // caller-supplied background and the buy listener.
                SaleStatus.AVAILABLE -> {
                    isVisible.set(isButtonVisible)
                    buttonEnabled.set(true)
                    buttonText.set(buyTicketLabel)
                    buttonColor.set(defaultColor)
                    buyTicketBackground.set(buttonBackground)
                    buttonOnClick.set(buyTicketOnClick)
                }
            }
        })
    }

    /**
     * The labels are resolved once, when the object is built. loginLabel keeps a possible null,
     * while buyTicketLabel falls back to an empty string.
     */
    private val buyTicketLabel = MessageUtils.getUpperMessage("lbl.buy.ticket").orEmpty()
    private val loginLabel = MessageUtils.getUpperMessage("lbl.login")
    protected val salesEndedBg by lazy { ColorDrawable(Color.parseColor("#e0e5ec")) }
    private val defaultColor = ThemeState.buttonTextColor

    val disabledColor = Color.BLACK
    val buttonColor = ObservableInt(defaultColor)
    val buyTicketBackground by lazy { ObservableField(buttonBackground) }
    /**
     * This is a live Realm query on tickets whose eventId equals primaryLabel. asFlowable emits
     * again whenever those results change, so the status is recomputed as ticket data updates.
     * Only the first record's meta details decide the status.
     */
    private val ticketObservable by lazy {
        RealmManager.realm
            .where(Ticket::class.java)
            .equalTo("eventId", primaryLabel)
            .findAll()
            .asFlowable()
            .map<SaleStatus> { realmResults ->
                when {
                    realmResults.isEmpty() -> SaleStatus.NOT_CONFIGURED

                    else -> {
                        val meta = realmResults.first()!!.eventTicketMetaDetails!!
                        resolveStatus(
                            meta.saleStartDate,
                            meta.saleEndDate,
                            meta.isTicketsAvailable
                        )
                    }
                }
            }
            .toObservable()
    }

    /**
     * combineLatest waits until both sources have emitted once. After that it re-runs the function
     * whenever either source emits, using the latest value of the other. Login changes are moved
     * to the main thread before they touch the bound fields.
     */
    private val ticketStatusObservable by lazy {
        val loginObservable = LOGIN_OBSERVABLE
            .observeOn(AndroidSchedulers.mainThread())

        Observable.combineLatest(
            ticketObservable,
            loginObservable,
            BiFunction<SaleStatus, AuthState, SaleStatus> { ticketStatus, authState ->
                when (authState) {
                    AuthState.LOGIN -> {
                        when {
                            // Logged in, with an attendee stored for the event and ticketing
                            // enabled: the button becomes "my tickets". This overrides whatever
                            // the sale status would show.
                            hasAttendees() && isTicketingEnabled -> {
                                buttonColor.set(defaultColor)
                                buttonText.set(MessageUtils.getUpperMessage("lbl.my.tickets"))
                                buttonOnClick.set(myTicketOnClick)
                                buyTicketBackground.set(buttonBackground)
                                buttonEnabled.set(true)
                                SaleStatus.NO_OP
                            }

                            // Logged in with a custom link: the buy look is applied here directly.
                            // The sale-status subscription is bypassed by returning NO_OP.
                            getCustomTicketLink() != null -> {
                                isVisible.set(isButtonVisible)
                                buttonEnabled.set(true)
                                buttonText.set(buyTicketLabel)
                                buttonColor.set(defaultColor)
                                buyTicketBackground.set(buttonBackground)
                                buttonOnClick.set(buyTicketOnClick)
                                SaleStatus.NO_OP
                            }
                            else -> ticketStatus
                        }
                    }
                    AuthState.LOGOUT -> {
                        when {
                            // The isLoggedIn constructor flag turns a logout into a login prompt.
                            // Here visibility is forced on, whatever isButtonVisible says. Without
                            // the flag, the plain sale status is shown.
                            isLoggedIn -> {
                                buttonColor.set(defaultColor)
                                buttonText.set(loginLabel)
                                buttonOnClick.set(loginOnClick)
                                buyTicketBackground.set(buttonBackground)
                                buttonEnabled.set(true)
                                isVisible.set(true)
                                SaleStatus.NO_OP
                            }
                            else -> ticketStatus
                        }
                    }
                    else -> ticketStatus
                }
            }
        )
    }

    private val buyTicketOnClick by lazy {
        View.OnClickListener { view ->
            val customTicketLink = getCustomTicketLink()

            // The custom link wins if present. Otherwise the first ticket record is used:
            // first-party ticketing takes ticketingUrl with the app redirect parameter appended,
            // and anything else takes the third-party event URL. With no record the URL is null
            // and the click does nothing.
            val urlString: String? = customTicketLink ?: run {
                val ticket = RealmManager.realm.where(Ticket::class.java)
                    .equalTo("eventId", primaryLabel)
                    .findFirst()
                when {
                    ticket == null -> null
                    // A null lookup or null flag does not match false, so it falls through to the
                    // third-party URL.
                    ticket.eventTicketingLookup?.isThirdPartyTicketing == false ->
                        ticket.eventTicketingLookup!!.ticketingUrl +
                                "?appRedirectUrl=com.example.eventsapp://"
                    else -> ticket.tpEventDetails?.url
                }
            }

            if (urlString != null) {
                // Any URL carrying the redirect parameter, including a custom link that happens to
                // contain it, goes through CustomTabRedirectHackActivity under the "extra_url"
                // key. Every other URL opens in a custom tab.
                if (urlString.contains("appRedirectUrl=com.example.eventsapp://")) {
                    val intent = Intent(context, CustomTabRedirectHackActivity::class.java)
                    intent.putExtra("extra_url", urlString)
                    context.startActivity(intent)
                } else {
                    AppUtils2.openCustomTab(view.context, urlString)
                }
            }
        }
    }

    private val loginOnClick = View.OnClickListener { view ->
        AnalyticsTracker.track("TICKETING", "LOGIN", null)
        // The login subscription is added to disposables so it is released with the view model.
        // Auth exceptions and user cancellation are left silent, and any other error is reported
        // and shown as a server-error toast.
        val subscription = AuthManager.login(view.context)
            .subscribe({ }, { throwable ->
                when {
                    AuthManager.isAuthException(context, throwable) -> { /* handled */
                    }

                    throwable is UserCancelledException -> { /* user cancelled */
                    }

                    else -> {
                        ErrorReporter.report(throwable)
                        AppUtils2.ignoreError(throwable)
                        AppUtils2.showToast(R.string.msg_server_error)
                    }
                }
            })
        disposables.add(subscription)
    }

    private val myTicketOnClick by lazy {
        View.OnClickListener { view ->
            AnalyticsTracker.track("TICKETING", "my tickets clicked", null)
            // Each click builds a fresh dialog, binding and AttendeeListViewModel.
            val dialog = Dialog(view.context, R.style.FullScreenDialogTheme)
            val binding = MyTicketsListBinding.inflate(CommonUtils.getLayoutInflaterFromView(view))
            binding.bindViewModel(AttendeeListViewModel(context))
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }

    /**
     * Any stored Attendee whose event field equals primaryLabel counts. A count of zero means
     * false.
     */
    private fun hasAttendees(): Boolean {
        return RealmManager.realm.where(Attendee::class.java)
            .equalTo("event", primaryLabel)
            .count() > 0
    }

    val isVisible = ObservableField(isButtonVisible)
    val buttonEnabled = ObservableBoolean(true)
    /**
     * The starting text is the login label only when the login flag is set and AuthManager reports
     * no session. The status subscription later replaces it.
     */
    val buttonText = ObservableField(
        if (isLoggedIn && !AuthManager.isLoggedIn()) loginLabel else buyTicketLabel
    )
    val buttonOnClick = ObservableField(buyTicketOnClick)
}
