/*
 * Base class for event pages hosted in EventActivity. Once the view exists it reports its page id
 * to the activity, installs its toolbar, and starts a Firebase app-indexing view action. It also
 * watches login state and the event's EventFlags so the options menu is rebuilt when either
 * changes. Subscriptions tied to the view go in viewDisposables, cleared in onDestroyView;
 * disposables lasts until onDestroy. Hiding and showing the fragment repeats the page-id report,
 * toolbar setup and indexing start/end. updateMenu decides whether the announcement badge appears,
 * and onMenuItemSelected dispatches toolbar actions.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.announcements.AnnouncementActivity
import com.zoho.backstage.model.EventFlags
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.databinding.DataBindingUtil
import unnamed.TitleIconBinding as MenuTitleIconBinding

abstract class EventPageFragment : PageTrackingFragment() {
    companion object {
        /**
         * True while no EventDetails instance is loaded; onCreateView checks it before touching
         * the window.
         */
        val isEventMissing: Boolean
            get() = EventDetails.getInstanceOrNull() == null
    }

    val disposables = CompositeDisposable()
    /**
     * Subscriptions made with the page's view; cleared when the view is destroyed.
     */
    val viewDisposables = CompositeDisposable()
    abstract val pageType: String

    private var optionsMenu: Menu? = null
    private val outState: Bundle = Bundle()

    /**
     * Read on first access and cached. It throws if the arguments or the page id are absent.
     */
    val pageId: String by lazy { arguments!!.getString("state_page_id")!! }

    /**
     * Final so that the name PageTrackingFragment logs for screen tracking is always the page
     * type.
     */
    final override val screenName: String by lazy { pageType }
    protected val eventDetails: EventDetails? by lazy { EventDetails.getInstance() }
    /**
     * The missing-id exception is thrown only on first access, not when the fragment is created.
     */
    protected val eventId: String by lazy { arguments?.getString("state_event_id") ?: throw MissingEventIdException() }
    protected val portalId: String by lazy { arguments?.getString("state_portal_id") ?: throw MissingPortalIdException() }

    open fun onUserVisibilityChanged(visible: Boolean) {}
    open fun onLogin() {}
    open fun onLogout() {}
    open fun onIntentReceived(data: Intent) {}
    abstract val toolbar: Toolbar

    /**
     * Built once and cached, so every start and end call on FirebaseUserActions refers to the same
     * action. The name uses the page title in the picked locale.
     */
    private val appIndexingAction : Action by lazy {
        val event = findPageById(pageId)
        val pageName = event?.title?.localeValuesList?.let { MessageUtils.pickLocaleText(it) }

        Action.Builder(Action.Builder.VIEW_ACTION)
                .setUrl(EventUrls.getPageUrl(pageId))
                .setName("Viewed $pageName page")
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be EventActivity, or this cast throws.
        val eventActivity = activity as EventActivity
        eventActivity.pageNamePublisher.onNext(pageId)
        setupToolbar()
        setHasOptionsMenu(true)

        val loginObservable = LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread())
        // Every login-state emission invalidates the menu so updateMenu reruns. LOGIN and LOGOUT
        // also call the subclass hooks, while null or other states only refresh the menu.
        viewDisposables addSubscription (loginObservable
                .subscribeWithBreadcrumb {
                    activity?.invalidateOptionsMenu()
                    if (it != null) {
                        when (it) {
                            AuthState.LOGIN -> onLogin()
                            AuthState.LOGOUT -> onLogout()
                            else -> {
                                //no-op
                            }
                        }
                    }
                }
                )

        // Async query on this event's flags; each result emission invalidates the menu, so the
        // announcement item follows allowAnnouncements.
        val flowable = RealmManager.realm.where(EventFlags::class.java)
                .equalTo("eventId", eventId)
                .findAllAsync()
                .asFlowable()
        viewDisposables addSubscription (flowable.dropBreadcrumb().subscribe({ activity?.invalidateOptionsMenu() }, ErrorReportingConsumer.instance))

        // Indexing errors are reported rather than thrown, so they cannot stop the view from being
        // set up.
        try {
            FirebaseUserActions.getInstance().start(appIndexingAction)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }

    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.tintOverflowIcon()
    }

    /**
     * The super call handles screen tracking. Showing the fragment again re-announces the page,
     * reruns onShown and restarts indexing, and hiding it ends indexing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val eventActivity = activity as EventActivity
            eventActivity.pageNamePublisher.onNext(pageId)
            onShown()
            try {
                FirebaseUserActions.getInstance().start(appIndexingAction)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        } else {
            try {
                FirebaseUserActions.getInstance().end(appIndexingAction)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * Reclaims the activity's support action bar for this page's toolbar and refreshes the saved
     * menu. It also opens the WMS connection when a logged-in user has none.
     */
    protected open fun onShown() {
        setupToolbar()
        updateMenu(optionsMenu)
        if (isLoggedIn() && !WmsManager.isConnected()) {
            WmsManager.connect()
        }
    }

    /**
     * Returns null in every case. When the event is loaded, it first adds the translucent-status
     * flag to the activity window.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (EventPageFragment.isEventMissing) {
            return null
        }

        val activity = activity
        val window = activity!!.window

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the login and flags subscriptions made in onViewCreated, so they cannot invalidate
        // the menu after the view is gone.
        viewDisposables.clear()
        try {
            FirebaseUserActions.getInstance().end(appIndexingAction)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Kept so onShown can update the same menu later; onDestroyOptionsMenu drops it.
        optionsMenu = menu
        if (menu == null) {
            return
        }
        updateMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateMenu(menu: Menu?) {
        if (menu == null) {
            return
        }

        val flags = RealmManager.realm.where(EventFlags::class.java).equalTo("eventId", eventId).findFirst()
        // With no flags row for this event, announcements count as allowed.
        val hasAnnouncementsEnabled = flags?.allowAnnouncements ?: true
        val announcementMenuItem = menu.findItem(R.id.action_announcement_counts)
        // The badge needs both flags and privileges; a null UserDetails counts as no privileges
        // and removes the item.
        if (hasAnnouncementsEnabled && UserDetails.instance?.hasPrivileges() == true) {
            if (announcementMenuItem != null) {
                val v = announcementMenuItem!!.actionView
                // Reuses the binding already attached to the action view; otherwise it inflates a
                // new badge layout.
                val bindingView = v?.let { DataBindingUtil.getBinding<MenuTitleIconBinding>(it) }
                val binding = bindingView ?: MenuTitleIconBinding.inflate(LayoutInflater.from(requireContext()))
                val context = binding.root.context

                val vm = AnnouncementCountViewModel(context)
                bindViewModel(binding, vm)
                binding.root.findViewById<android.widget.TextView>(R.id.announcement_badge_word)!!.setTextColor(vm.textColor)

                // A custom action view does not route taps through the menu on its own, so this
                // listener forwards them to onOptionsItemSelected.
                binding.root.setOnClickListener {
                    onOptionsItemSelected(announcementMenuItem)
                }

                announcementMenuItem?.actionView = binding.root
                binding.executePendingBindings()
            }


        } else {
            menu.removeItem(R.id.action_announcement_counts)
        }

        // Every page except "home" gets its menu icons tinted.
        if (pageType != "home") {
            menu.tintMenuIcons()
        }
    }

    override fun onDestroyOptionsMenu() {
        optionsMenu = null
        super.onDestroyOptionsMenu()
    }

    /**
     * Returns true when it handled the item and false otherwise, which lets callers fall through
     * for unknown ids.
     */
    fun onMenuItemSelected(context: Context, item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                AnalyticsTracker.track("MENU", "HAMBURGER", null)
                val activity = CommonUtils.getActivity(context) as EventActivity
                activity.openDrawer()
                true
            }
            R.id.action_share -> {
                AnalyticsTracker.track("MENU", "SHARE EVENT", null)
                context.shareEvent2(pageId)
                true
            }
            R.id.action_announcement_counts -> {
                AnalyticsTracker.track("MENU", "ANNOUNCEMENT OPEN", null)

                // The announcements screen opens for this fragment's event and portal, using the
                // fragment's own context.
                val ctx = requireContext()
                val announcementIntent = Intent(ctx, AnnouncementActivity::class.java)
                announcementIntent.apply {
                    putExtra("state_event_id", eventId)
                    putExtra("state_portal_id", portalId)
                }
                ctx.startActivity(announcementIntent)
                true
            }
            // The discussions page, as the drawer's Discussions row opens it.
            R.id.menu_item_channel -> {
                // Returns false, leaving the item unhandled, when the event has no page named
                // "discussions".
                val discussions = findPageByName("discussions") ?: return false
                (CommonUtils.getActivity(context) as EventActivity).showMessage(discussions.id)
                true
            }
            else -> false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscriptions meant to outlive a single view, once the fragment itself is
        // destroyed.
        disposables.clear()
    }

    override fun onStop() {
        super.onStop()
        outState.clear()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (!outState.isEmpty) {
            outState.clear()
        }
    }
}
