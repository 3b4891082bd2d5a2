/*
 * Decides, from the launching intent and stored preferences, whether to open the event screen at
 * once, load an event's data first, or fall back to an empty or search state. onCreate logs where
 * the launch came from, then handleIntent picks a path. loadEventData subscribes to AuthConfig's
 * data container; on success it stores the event key and details and calls launchActivity, and on
 * failure it goes through handleError. launchActivity defers the start while the activity is
 * stopped and keeps the target in pending fields, which onStart replays. Subclasses supply the UI
 * hooks: progress, empty state, search, reset, readiness and the data binding.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.google.android.gms.appindexing.AndroidAppUri
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.EventDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException

/**
 * getBinding is called right after super.onCreate, so a subclass must be able to return its
 * binding at that point.
 */
abstract class BaseEntryActivity : AppCompatActivity() {

    /**
     * Becomes true once the screen commits to a navigation or referrer path; onBackPressed ignores
     * back while it is false, and onCreate and onNewIntent reset it before deciding.
     */
    @JvmField
    protected var navigated: Boolean = false
    /**
     * The single in-flight event load. Each loadEventData call replaces it; cancelPendingLoad and
     * onDestroy dispose it.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Follows onStart and onStop so that launchActivity starts activities only while this screen
     * is started.
     */
    private var isStarted: Boolean = false
    /**
     * Target kept by launchActivity while stopped. onStart launches it once EventDetails exists,
     * then clears it.
     */
    private var pendingActivityClass: Class<*>? = null
    /**
     * The loadedFromCache flag that goes with pendingActivityClass.
     */
    private var pendingLoadedFromCache: Boolean = false

    /**
     * Subscriptions tied to the activity's lifetime, cleared in onDestroy.
     */
    @JvmField
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (ViewConstants.value == ModeConstants.MODE_TWO) {
            throw IllegalStateException(this.toString() + " should be used only on Multi event app (Zoho Backstage and portal based apps)")
        }

        // Resolved through the getReferrer override below, so API levels before 22 also yield a
        // value.
        val referrerUri = referrer

        if (referrerUri != null) {
            if (referrerUri.scheme == "http" || referrerUri.scheme == "https") {
                AnalyticsTracker.track("APP INDEXING REFERRER", "FROM WEB SEARCH", mapOf("host" to referrerUri.host))
            } else if (referrerUri.scheme == "android-app") {
                // App referrers are parsed to a package name; only the search-app case is tracked,
                // with the deep link's host or an empty string.
                val referrer = AndroidAppUri.newAndroidAppUri(referrerUri)
                val referrerPackageName = referrer.packageName

                if ("com.google.android.googlequicksearchbox".equals(referrerPackageName)) {
                    val fallbackUri = referrer.deepLinkUri
                    AnalyticsTracker.track("APP INDEXING REFERRER", "FROM GOOGLE APP",
                            mapOf("host" to (fallbackUri?.host ?: "")))
                } else if ("com.google.appcrawler".equals(referrerPackageName)) {

                }
            }
        }

        // With no current event key stored, session data is cleared fully before anything is
        // shown.
        if (AppPrefs.getCurrentEventPrimKey() == null) {
            clearSessionData(true)
        }

        navigated = false

        super.onCreate(savedInstanceState)

        val binding = getBinding()

        val context = binding.root.context
        val activity = context.getActivity() as AppCompatActivity
        val res = activity.resources
        val config = res.configuration
        // Applies the default locale's layout direction to the root view, so right-to-left locales
        // mirror the layout.
        config.setLayoutDirection(Locale.getDefault())
        binding.root.layoutDirection = config.layoutDirection

        // A "Referrer" extra skips handleIntent and also the push registration below.
        if (intent.hasExtra("Referrer")) {
            navigated = true
            onReferrerIntent()
            resetUi()
            return
        }

        handleIntent(intent)

        // Registration errors go to the logging consumer instead of crashing the activity.
        disposables.addSubscription(PushRegistrar.registerAllPortals()
                ?.wrapCompletableError()
                ?.subscribe(Action { }, OptionalLoggingConsumer(true)))
    }

    private fun handleIntent(intent: Intent) {
        showProgress()
        resetUi()

        var dataContainer: BaseParcelable? = null

        // Null means a plain launch with no event requested, which takes the else branch.
        var requestEventData = getEventDataFromIntent(intent)

        if (requestEventData != null) {
            if (intent.action == Intent.ACTION_VIEW) {
                if (intent.getBooleanExtra("from_app_shortcut", false)) {

                } else if (intent.getBooleanExtra("from_notification", false)) {

                }
            }
            val prevPrimKey = intent.getStringExtra("visited_event_id")
            // The key is visited_event_id if present, otherwise eventId and portalId joined as
            // strings, e.g. "12" and "34" give "1234".
            val currentPrimKey = prevPrimKey ?: requestEventData.eventId + requestEventData.portalId

            // The same event already loaded in memory is reopened without a reload.
            if (AppPrefs.getCurrentEventPrimKey() == currentPrimKey && EventDetails.getInstanceOrNull() != null) {
                launchActivity(EventActivity::class.java, false)
                return
            }

            AppPrefs.clearCurrentEventPrimKey()
            navigated = true
            // In MODE_THREE, a request for the "events" fragment hands off to the app's main
            // activity with NEW_TASK and CLEAR_TOP instead of loading an event.
            if (ViewConstants.value == ModeConstants.MODE_THREE
                    && requestEventData.fragment == "events") {

                clearSessionData(false)

                val mainActivityIntent = Intent(this, (AppGsonProvider.getAppContext() as AppDependencies).getActivityClass())
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainActivityIntent)
                return
            }

            loadEventData(dataContainer)
        } else {
            // The search shortcut discards any stored event, so the stored-key path below finds
            // nothing.
            val openSearch = "search_events" == intent.getStringExtra("from_shortcut")
            if (openSearch) {
                AppPrefs.clearCurrentEventPrimKey()
                clearSessionData(true)
            }
            val storedId = AppPrefs.getCurrentEventPrimKey()
            if (storedId != null) {
                if (EventDetails.getInstanceOrNull() != null) {
                    launchActivity(EventActivity::class.java, false)
                    return
                }
                // Rebuilds event data from the stored key through a synthetic intent carrying only
                // visited_event_id.
                requestEventData = getEventDataFromIntent(Intent().also {
                    it.putExtra("visited_event_id", storedId) })
                if (requestEventData != null) {
                    loadEventData(dataContainer)
                    return
                }
            }

            // When the preference is set and details are still in memory, the event screen is
            // reopened; otherwise the session is cleared and the empty state is shown.
            if (AppPrefs.isMoveHomeToBack() && EventDetails.getInstanceOrNull() != null) {
                launchActivity(EventActivity::class.java, false)
            } else {
                clearSessionData(true)
                showEmptyState()

                if (openSearch) {
                    openSearch()
                }

                // Deferred until the subclass reports it is ready.
                runOnReady {
                    navigated = true
                    onReferrerIntent()

                    disposables.addSubscription(BaseApplication.networkStateChanges
                            .dropBreadcrumb()
                            .subscribe(Consumer { netAvailable ->
                                if (netAvailable) {
                                }

                            }, LoggingConsumer.instance))
                }
            }
        }
    }

    abstract fun runOnReady(action: () -> Unit)

    abstract fun openSearch()

    protected abstract fun resetUi()

    protected open fun onChannelUpdated() {
        // Copies the channel's scheme and host into AppConfig before reloading, so the new load
        // uses them.
        AppConfig.scheme = EventData.getInstance().scheme
        AppConfig.host = EventData.getInstance().host
        loadEventData(null)
    }

    protected abstract fun onReferrerIntent()

    protected abstract fun showProgress()

    private fun loadEventData(dataContainer: BaseParcelable?) {
        showProgress()

        clearSessionData(false)

        val eventPrimKey = EventData.getInstance().let {
            it.eventId + it.portalId
        }
        // Offline loading needs both a VisitedEvent row for this key in Realm and the per-event
        // offline flag in preferences.
        val primKey = RealmManager.realm.where(VisitedEvent::class.java)
                .equalTo("primaryKey", eventPrimKey)

        val hasEventInDb = primKey.count() > 0

        val offlineLoadRequired = EventData.getInstance().let {
            AppPrefs.isOfflineLoadRequired(it.eventId, it.portalId)
        }
        val loadOffline = hasEventInDb && offlineLoadRequired

        // Disposes any earlier load so that only the latest result reaches launchActivity.
        loadDisposable?.dispose()
        loadDisposable = AuthConfig(this@BaseEntryActivity, loadOffline, true)
                .dataContainer
                .observeOn(AndroidSchedulers.mainThread())
                .wrapSingleError()
                .subscribe(Consumer { dataContainer ->
                    if (!EventData.getInstance().isPreview) {
                        // Preview events do not overwrite the stored event key.
                        AppPrefs.setEventKey(EventData.getInstance().key)
                    }

                    // Details already in memory are kept; only a missing instance is filled from
                    // the loaded container.
                    if (EventDetails.getInstanceOrNull() == null) {
                        AuthConfig.saveEventDetails(dataContainer.newEventDetails, dataContainer.communitySite, dataContainer.themeProto)
                    }

                    launchActivity(EventActivity::class.java, loadOffline)
                }, Consumer { throwable: Throwable ->
                    val cause = throwable.firstNonBreadcrumbCause() ?: return@Consumer

                    if (cause is CancellationException) {
                        return@Consumer
                    }

                    val authException = isAuthException(this, cause)

                    // Auth failures and both kinds of cancellation only return to the empty state
                    // and count as reported.
                    val reported = if (authException || cause is AlertDialogCancelledException) {
                        showEmptyState()
                        true
                    } else if (cause is UserCancelledException) {
                        showEmptyState()
                        true
                    } else {
                        handleError(cause)
                    }

                    if (!reported) {
                        // Unreported errors are sent with the breadcrumb cause when one exists,
                        // then both throwables are marked ignored.
                        val exception = throwable.findBreadcrumbCause() ?: cause

                        reportError(exception, cause)
                        cause.ignoreError()
                        exception.ignoreError()
                    }
                })
    }

    protected abstract fun showEmptyState()

    /**
     * Shows a toast for the cause and returns whether that toast counts as reporting it; false
     * tells the caller to send an error report. UnknownHostException and SSLHandshakeException are
     * IOExceptions, so they must be checked before the IOException branch. An SSL failure while
     * connected returns false; while offline it shows the no-internet toast and returns true.
     * Afterwards the activity finishes if it was opened for a specific event, otherwise it shows
     * the empty state.
     */
    fun handleError(cause: Throwable): Boolean {
        var reported = true
        showProgress()
        if (cause is UnknownHostException) {
            Toast.makeText(this@BaseEntryActivity, getString(R.string.error_server_not_found), Toast.LENGTH_SHORT).show()
        } else if (cause is SSLHandshakeException) {
            if (isNetworkConnected()) {
                showToast(R.string.error_toast_unable_to_load)
                reported = false
            } else {
                showToast(R.string.error_no_internet_toast)
            }
        } else if (cause is IOException) {
            Toast.makeText(this@BaseEntryActivity, getString(R.string.error_toast_unable_to_load), Toast.LENGTH_SHORT).show()
            reported = false
        } else if (cause is HttpErrorException) {
            Toast.makeText(this@BaseEntryActivity, getString(R.string.error_toast_invalid_credentials), Toast.LENGTH_SHORT).show()
        } else if (cause is HttpException) {
            // Only a 401 counts as reported; any other HTTP code returns false.
            if (cause.code() == 401) {
                Toast.makeText(this@BaseEntryActivity, getString(R.string.error_toast_unable_to_load), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@BaseEntryActivity, getString(R.string.error_toast_unable_to_load), Toast.LENGTH_SHORT).show()
                reported = false
            }
        } else if (cause is NoInternetConnectionException) {
            Toast.makeText(this@BaseEntryActivity, getString(R.string.error_no_internet_toast), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this@BaseEntryActivity, getString(R.string.error_toast_unable_to_load), Toast.LENGTH_SHORT).show()
            reported = false
        }

        val intent = intent
        val requestEventData = getEventDataFromIntent(intent)
        if (requestEventData != null) {
            finish()
        } else {
            showEmptyState()
        }
        return reported
    }

    override fun onNewIntent(intent: Intent) {
        val activityIntent = getIntent()

        // If the current intent brought an existing task to the front, the activity finishes
        // instead of handling the new intent.
        if (activityIntent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        navigated = false

        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onBackPressed() {
        if (!navigated) {
            return
        }

        // While a load is running and back is not blocked, back cancels the load and returns to
        // the empty state instead of leaving.
        if (cancelPendingLoad() && !isBackBlocked) {
            showEmptyState()
        } else {
            super.onBackPressed()
        }
    }

    protected abstract val isBackBlocked: Boolean

    /**
     * Returns true only when it actually disposed a live load, which onBackPressed uses to tell
     * cancellation from leaving.
     */
    protected fun cancelPendingLoad(): Boolean {
        if (loadDisposable != null && !loadDisposable!!.isDisposed) {
            loadDisposable!!.dispose()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        loadDisposable?.dispose()
        disposables.clear()
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (pendingActivityClass != null && EventDetails.getInstanceOrNull() != null) {
            launchActivity(pendingActivityClass!!, pendingLoadedFromCache)
            pendingActivityClass = null
        }
    }

    /**
     * If a load finishes while the screen is stopped, the target is stored and onStart launches it
     * later. EventActivity gets the event and portal ids plus from_offline, opens with no
     * transition animation and resets the move-home-to-back preference. Other classes get a bare
     * intent without these extras. Both use request code 102.
     */
    private fun launchActivity(clazz: Class<*>, loadedFromCache: Boolean) {
        if (!isStarted) {
            pendingActivityClass = clazz
            pendingLoadedFromCache = loadedFromCache
            return
        }

        val intent = Intent(this, clazz)
        intent.putExtra("from_offline", loadedFromCache)

        if (clazz == EventActivity::class.java) {
            intent.putExtra("state_event_id", EventDetails.getInstance().event!!.id)
            intent.putExtra("state_portal_id", EventDetails.getInstance().portal!!.id)

            startActivityForResult(intent, 102)
            overridePendingTransition(0, 0)

            AppPrefs.resetMoveHomeToBack(false)
        } else {
            startActivityForResult(Intent(this, clazz), 102)
        }
    }

    /**
     * On API 22 and later the platform value is used. Earlier, the EXTRA_REFERRER extra is tried
     * first, then EXTRA_REFERRER_NAME is parsed; a parse failure is reported and yields null.
     */
    override fun getReferrer(): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return super.getReferrer()
        }

        val intent = intent
        var referrer: Uri? = intent?.extras?.get(Intent.EXTRA_REFERRER) as Uri?

        if (referrer == null) {
            val referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)

            if (referrerName != null) {
                try {
                    referrer = Uri.parse(referrerName)
                } catch (ex: Exception) {
                    referrer = null
                    ErrorReporter.report(ex)
                }

            }
        }

        return referrer
    }

    companion object

    protected abstract fun getBinding(): ViewDataBinding
}
