/*
 * Event page listing the attendee's bookmarked sessions for the current event, sorted by agenda
 * index and shown through the agenda adapter. The layout is inflated in onCreateView and wired in
 * onViewCreated, where one live Realm result feeds both the list and the empty-state toggle. Each
 * time the fragment is shown again to a logged-in user, attendee sessions for the event are
 * synced.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.plusAssign

class MySessionsFragment : EventPageFragment() {

    private lateinit var binding: PageBinding

    /**
     * The page definition is fetched lazily on first use. pageType reads pageName, so asking for
     * pageType triggers that lookup.
     */
    private val page by lazy {
        PageFactory.getMySessionsPage()
    }

    private val pageName by lazy {
        page.name
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    override val pageType: String
        get() = pageName

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no event, no view is returned, so binding stays uninitialised and the setup in
        // onViewCreated does not run.
        if (isEventMissing) return null
        binding = PageBinding.inflate(inflater, container, false)
        binding.apply {
            emptyState.also {
                it.viewModel = EmptyStateModel(
                    drawable = R.drawable.ic_bookmark_nav.loadDrawable()
                )
            }
        }
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            title.setTextColor(ThemeState.menuActiveTextColor)

            toolbar.setNavigationOnClickListener {
                AnalyticsTracker.trackEvent("MENU", "HAMBURGER", null)
                (activity as EventActivity).openDrawer()
            }

            title.text = page.title?.localeValuesList?.pickLocaleText()

            // Live Realm result filtered to this event and sorted by the nested agenda index path.
            // The adapter and the empty-state subscription share this same result.
            val sessionList = RealmHolder.realm.where(AttendeeSession::class.java)
                .equalTo("event", eventId)
                .sort("session.agenda.index")
                .findAll()

            recyclerView.adapter = AgendaAdapter(
                requireContext(),
                sessionList
            )

            emptyState?.viewModel?.noDataText?.set(MessageUtils.getMessage("msg.session.bookmarked.none"))
            // The flowable emits the result on subscribe and again on each change, switching
            // between the list and the empty state. It is kept in viewDisposables, separate from
            // the disposables used for syncing.
            viewDisposables +=
                sessionList
                    .asFlowable()
                    .dropBreadcrumb()
                    .subscribe({
                        if (it.isEmpty()) showEmptyState()
                        else hideEmptyState()
                    }, ErrorReportingConsumer())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only showing the fragment triggers a sync, never hiding it. Completion is ignored, and
        // errors go to the logging consumer.
        if (hidden == false && AuthManager.isLoggedIn()) {
            disposables +=
                EventDetailsRepository
                    .syncAttendeeSessions(requireContext(), eventId, portalId, false)
                    .wrapCompletableError()
                    .subscribe(NoOpRunnable(), OptionalLoggingConsumer(true))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared before page_menu is inflated, so items added earlier are not kept
        // alongside it.
        menu?.clear()
        inflater?.inflate(R.menu.page_menu, menu)
        menu?.run {
            setMenuTitles(null)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onMenuItemSelected(requireContext(), item)
    }

    /**
     * Hides the list and sets the empty state visible; hideEmptyState does the exact inverse.
     */
    private fun showEmptyState() {
        binding.recyclerView.invisible()
        binding.emptyState.viewModel?.visibility?.set(true)
    }

    private fun hideEmptyState() {
        binding.recyclerView.show()
        binding.emptyState.viewModel?.visibility?.set(false)
    }

    /**
     * Completion callback that does nothing, so only errors from the sync are handled.
     */
    private class NoOpRunnable : Action {
        override fun run() {}
    }
}
