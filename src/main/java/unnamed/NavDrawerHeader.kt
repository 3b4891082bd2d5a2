/*
 * Backs the navigation drawer header. After onInitialize it follows the login stream on the main
 * thread. On login it watches the Realm User row and fills the profile, name and e-mail fields. On
 * logout it resets them to a guest state. It also swaps the expand arrow and logs analytics from
 * the account-options publisher, opens account settings or starts login on demand, and relays
 * language picks. The Realm user subscription lives outside `disposables` because logins replace
 * it, so disposeAll frees it separately.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zoho.backstage.accountSettings.AccountSettings
import com.zoho.backstage.model.eventDetails.EventLanguage
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class NavDrawerHeader(
    context: Context,
    private val languageChangeCallback: (CommunitySiteProto.Language) -> Unit,
    private val accountOptionsSelectedPublisher: BehaviorSubject<Boolean>
) : ContractViewModel(context) {

    /**
     * Holds the current Realm user query from onLogin. onLogin and onLogout dispose it before
     * changing state, so only one query ever updates the fields.
     */
    private var subscription: Disposable? = null
    val iconDrawable: Drawable = R.drawable.ic_expand_more.getTintedDrawable("primaryTextColor", 0.3f)
    var userProfile = ObservableField<UserProfile>()
    val userCount = ThemeState.menuActiveColor
    private val guestLabel = " " + LocalizedStrings.getMessage("lbl.guest")
    val userName = ObservableField("")
    val email = ObservableField<String>()
    /**
     * Null when the message lookup yields null; otherwise upper-cased with toUpperRoot.
     */
    val exitLabel = LocalizedStrings.getMessage("lbl.exit.event")?.let { toUpperRoot(it) }
    // The portal app (MODE_THREE) has its event list to go back to.
    val exitEnabled = ViewConstants.value == ModeConstants.MODE_THREE

    // Recomputed whenever the e-mail field changes
    val emailPresent: ObservableField<Boolean> = object : ObservableField<Boolean>(email) {
        override fun get(): Boolean = !email.get().isNullOrEmpty()
    }
    val loggedIn = ObservableBoolean()

    // Counts only the languages that are not disabled for the site
    val multipleLanguages =
        (Singleton.getInstance().communitySite?.languagesList?.count { !it.disabled } ?: 0) > 1

    /**
     * Looks up the EventLanguage whose event is primaryLabel and whose id is AppConfig.languageId.
     * The `!!` makes construction throw a NullPointerException if no such row exists.
     */
    val selectedLanguageName = ObservableField(
        toUpperRoot(
            RealmManager.realm.where(EventLanguage::class.java)
                .equalTo("event", primaryLabel)
                .equalTo("id", AppConfig.languageId)
                .findFirst()!!.name
        )
    )

    /**
     * Lazy, but arrowDrawable reads it at construction, so it is built immediately; upArrow is
     * built only on the first expand.
     */
    private val downArrow: Drawable by lazy {
        R.drawable.arrow_drop_down.getTintedDrawable("primaryTextColor")
    }
    private val upArrow: Drawable by lazy {
        R.drawable.arrow_drop_up.getTintedDrawable("primaryTextColor")
    }
    /**
     * Starts on the down arrow, matching the collapsed state, until the publisher emits.
     */
    internal val arrowDrawable = ObservableField(downArrow)

    override fun onInitialize() {
        super.onInitialize()

        // Only LOGIN and LOGOUT change state; any other AuthState is ignored. Observing on the
        // main thread keeps the bound fields updated there.
        disposables.addSubscription(LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()).subscribeWithBreadcrumb(onNext = { event ->
            when (event) {
                AuthState.LOGIN -> onLogin()
                AuthState.LOGOUT -> onLogout()
                else -> {}
            }
        }))
        // true means expanded: up arrow and an "EXPANDED" event. false gives the down arrow and
        // "COLLAPSED". A BehaviorSubject replays its latest value, so the arrow matches the
        // current state as soon as this subscribes.
        disposables.addSubscription(accountOptionsSelectedPublisher.subscribeWithBreadcrumb(onNext = { openClicked ->
            if (openClicked) {
                arrowDrawable.set(upArrow)
                AnalyticsTracker.track("NAV DRAWER HEADER", "EXPANDED", null)
            } else {
                arrowDrawable.set(downArrow)
                AnalyticsTracker.track("NAV DRAWER HEADER", "COLLAPSED", null)
            }
        }))
    }

    /**
     * Throws MissingActivityException unless the context resolves to a BaseEventActivity. A
     * logged-in user goes straight to AccountSettings.
     */
    fun showAccountOrLogin() {
        val activity = context.getActivity() as? BaseEventActivity ?: throw MissingActivityException()
        if (isLoggedIn()) {
            activity.openScreen(AccountSettings::class.java)
            return
        }
        // The login subscription is tied to the activity's disposables, not this model's, so it
        // ends with the activity. Success needs no handling here.
        activity.disposables.addSubscription(login(context).subscribe({}, { e ->
            // Auth errors and user cancellation are handled elsewhere
            if (!isAuthException(context, e) && e !is UserCancelledException) {
                e.report()
                e.ignoreError()
                showToast(R.string.error_generic)
            }
        }))
    }

    override fun disposeAll() {
        // Freed before the base disposal because it is not among `disposables`.
        subscription?.dispose()
        super.disposeAll()
    }

    private fun onLogin() {
        // Drops any earlier query, so a repeated LOGIN does not leave two queries writing the
        // fields.
        subscription?.dispose()
        loggedIn.set(true)
        // loggedIn is already true here, so with no cached user the header shows logged in while
        // the name and e-mail keep their previous values.
        val user = UserDetails.instance?.user ?: return
        // The async query emits each time the result changes. Empty results, such as those emitted
        // before the row exists, are filtered out, so the first row is always present. Errors go
        // to CauseLoggingConsumer.instance.
        subscription = (
            RealmManager.realm.where(User::class.java).equalTo("id", user.id).findAllAsync()
                .asFlowable().filter { it.isNotEmpty() }
                .dropBreadcrumb()
                .subscribe({ results ->
                    val profile = results.first()!!.userProfile
                    userProfile.set(profile)
                    // A null profile or full name becomes an empty string rather than the guest
                    // label.
                    userName.set(profile?.fullName ?: "")
                    email.set(results.first()!!.email)
                }, CauseLoggingConsumer.instance)
        )
    }

    private fun onLogout() {
        // Stops the user query, so later Realm changes cannot overwrite the guest values set
        // below.
        subscription?.dispose()
        userProfile.set(null)
        loggedIn.set(false)
        userName.set(guestLabel)
        email.set("")
    }

    /**
     * Inner, so it can reach selectedLanguageName and languageChangeCallback. The label updates
     * before the callback runs.
     */
    inner class LanguageSelectListener : (CommunitySiteProto.Language) -> Unit {
        override fun invoke(selectedLanguage: CommunitySiteProto.Language) {
            selectedLanguageName.set(toUpperRoot(selectedLanguage.name))
            languageChangeCallback.invoke(selectedLanguage)
        }
    }
}
