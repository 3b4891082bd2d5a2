package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the screens inside an event. The event is the one the intent names
 * ("state_event_id", "state_portal_id", see createEventIntent); the screen supplies its view
 * (contentView) and fills it in setupContent. Subscriptions added to disposables end with the
 * screen. Login changes reach the screen through onLogin/fetchAnnouncementsOnLogin and onLogout
 * while it subscribes to visibleLoginState (from onCreate until onDestroy).
 */
abstract class BaseEventActivity : ThemedActivity(), ActivityViewModelContract {

    lateinit var eventId: String
        private set

    lateinit var portalId: String
        private set

    /** The event id, as ActivityViewModelContract names it. */
    val primaryLabel: String
        @JvmName("primaryLabelValue") get() = eventId

    /** The portal id, as ActivityViewModelContract names it. */
    val secondaryLabel: String
        @JvmName("secondaryLabelValue") get() = portalId

    val disposables = CompositeDisposable()

    /** true while the device has a network connection; the current state first. */
    val networkChangeObservable: Observable<Boolean> by lazy {
        applicationContext.observeConnectivity().distinctUntilChanged().replay(1).refCount()
    }

    abstract val contentView: View

    private var loader: ProgressBar? = null

    open fun getContentViewOrNull(): View? = contentView

    abstract fun setupContent(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventId = intent.getStringExtra(STATE_EVENT_ID)
            ?: savedInstanceState?.getString(STATE_EVENT_ID)
            ?: throw MissingEventIdException()
        portalId = intent.getStringExtra(STATE_PORTAL_ID)
            ?: savedInstanceState?.getString(STATE_PORTAL_ID)
            ?: throw MissingPortalIdException()
        getContentViewOrNull()?.let { setContentView(it) }
        setupContent(savedInstanceState)
        disposables.add(visibleLoginState().subscribe({ }, { it.report() }))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_EVENT_ID, eventId)
        outState.putString(STATE_PORTAL_ID, portalId)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * true while a user is signed in, the current state first. Each change calls onLogin and
     * fetchAnnouncementsOnLogin, or onLogout.
     */
    fun visibleLoginState(): Observable<Boolean> =
        LOGIN_OBSERVABLE
            .map { it == AuthState.LOGIN }
            .distinctUntilChanged()
            .doOnNext { loggedIn ->
                if (loggedIn) {
                    onLogin()
                    fetchAnnouncementsOnLogin()
                } else {
                    onLogout()
                }
            }

    /** A signed-in user's event screen has the realtime socket open (pages only reopen it when shown again). */
    open fun onLogin() {
        if (!WmsManager.isConnected()) WmsManager.connect()
    }

    open fun onLogout() {}

    /**
     * Called after each sign-in, once onLogin has run: a user with privileges gets the event's
     * announcements fetched and stored, the screen told as the fetch starts and ends.
     */
    open fun fetchAnnouncementsOnLogin() {
        if (UserDetails.instance?.hasPrivileges() != true) return
        EventDataManager.getAnnouncements(this, eventId, portalId).subscribeIoObserveMain()
            .doOnSubscribe(::onAnnouncementFetchSubscribed).doFinally(::onAnnouncementFetchTerminated)
            .subscribe({ }, NonFatalLoggingConsumer.instance)
    }

    open fun onAnnouncementFetchSubscribed(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun onAnnouncementFetchTerminated() {}

    /** Called when back on the event's home page is about to send the task to the background. */
    open fun onMoveToBack() {}

    /** A finished load of the event's data. */
    open fun onComplete() {}

    /** Opens the event's page with this id in the event shell; the shell overrides it. */
    override fun showMessage(message: String) {
        startActivity(Intent().setClassName(this, "com.zoho.backstage.activity.EventActivity")
            .putExtra(STATE_EVENT_ID, eventId)
            .putExtra(STATE_PORTAL_ID, portalId)
            .putExtra("current_page_id", message)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun getPrimaryLabel(): String = eventId

    override fun getSecondaryLabel(): String = portalId

    /** An intent for another screen of this event. */
    fun createEventIntent(activityClass: Class<*>): Intent =
        Intent(this, activityClass)
            .putExtra(STATE_EVENT_ID, eventId)
            .putExtra(STATE_PORTAL_ID, portalId)

    override fun openScreen(targetActivity: Class<out ThemedActivity>, options: Array<Pair<View, String>>?,
                            bundle: Bundle?, code: Int?) {
        val intent = createEventIntent(targetActivity)
        bundle?.let(intent::putExtras)
        val transition = options?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, *it).toBundle()
        }
        if (code == null) {
            startActivity(intent, transition)
        } else {
            startActivityForResult(intent, code, transition)
        }
    }

    /** Leaves the event: back to the app's start screen, which shows the portal's events. */
    fun exitEvent(view: View) {
        val launcher = (applicationContext as AppDependencies).getActivityClass()
        AppPrefs.clearCurrentEventPrimKey()
        startActivity(Intent(this, launcher).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    /** A progress spinner over the screen's content. */
    fun showBaseLoader() {
        val root = findViewById<ViewGroup>(android.R.id.content) ?: return
        if (loader == null) {
            loader = ProgressBar(this).also {
                root.addView(it, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
        loader?.visibility = View.VISIBLE
    }

    fun hideBaseLoader() {
        loader?.visibility = View.GONE
    }

    companion object {
        const val STATE_EVENT_ID = "state_event_id"
        const val STATE_PORTAL_ID = "state_portal_id"
    }
}
