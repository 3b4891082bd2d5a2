/*
 * Shows the agenda page. onCreateView empties the in-memory filter realm and inflates the list.
 * onViewCreated turns a deep-link filter into an AgendaFilterModel stored in that realm and
 * refreshes privileges, then shows either an empty state or a bottom-sheet indicator. The sheet
 * starts half expanded; a second later AgendaSetupRunnable subscribes the live-session stream, and
 * its SessionsConsumer collapses or hides the sheet. Subscriptions go into the inherited
 * disposables, and un-hiding the fragment refreshes privileges and syncs attendee sessions.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Flowable
import io.realm.log.RealmLog

class AgendaFragment : EventPageFragment() {
    override val pageType: String = "agenda"
    override val toolbar: Toolbar
        get() = binding.collapseToolbarLayout.toolbar
    var filterTag: String? = null
    /**
     * Built by ShowtimeLiveInitializer on first access, which AgendaSetupRunnable makes after its
     * delay.
     */
    val showtimeLiveObservable: Flowable<MutableList<Session>> by lazy(ShowtimeLiveInitializer)
    val runningSessionsViewModel: RunningSessionsViewModel by lazy {
        RunningSessionsViewModel(requireContext())
    }

    /**
     * Set only in onCreateView, after the missing-event check; reading it earlier throws.
     */
    lateinit var binding: PageListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no view returned, Android does not call onViewCreated, so binding is never read in
        // that case.
        if (isEventMissing) {
            return null
        }
        // Runs synchronously before inflating and clears every object in the in-memory (filter)
        // realm.
        RealmHolder.inMemoryRealm.executeTransaction(TransactionExecutor)
        binding = PageListBinding.inflate(inflater, container, false)
        binding.emptyState.viewModel = EmptyStateModel(ColorBindings.getDrawable(R.drawable.noschedules_placeholder))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filterBy: String? = NavigationState.getParam("filterBy", true)
        filterBy?.let { filter ->
            val filterValue: String? = NavigationState.getParam("filterValue", true)
            // A blank value becomes null, so the speaker, venue and track cases yield no filter,
            // while keynote, presentation and welcome need no value.
            val value: String? = filterValue?.takeUnless { it.isBlank() }
            // Filter types: 0 speaker, 1 session type, 2 track, 3 venue
            when (filter) {
                "speaker" -> value?.let { AgendaFilterModel(it, 0, true, true) }
                "keynote" -> AgendaFilterModel("lbl.keynote", 1, true, true)
                "presentation" -> AgendaFilterModel("lbl.presentation", 1, true, true)
                "welcome" -> AgendaFilterModel("lbl.welcome.note", 1, true, true)
                "venue" -> value?.let { AgendaFilterModel(it, 3, true, true) }
                "track" -> value?.let { AgendaFilterModel(it, 2, true, true) }
                else -> {
                    // An unsupported filter is tracked and still reports LOADED, then yields null
                    // so nothing is stored.
                    AnalyticsTracker.track("DEEP LINK", "UNSUPPORTED AGENDA FILTER", null)
                    NavigationState.statusSubject.onNext(NavigationState.STATUS.LOADED)
                    null
                }
            }
        }?.apply {
            // Stored in the in-memory realm that onCreateView emptied. On failure the transaction
            // is cancelled and the exception rethrown, so view creation fails.
            val realm = RealmHolder.inMemoryRealm
            realm.beginTransaction()
            try {
                realm.insertOrUpdate(this)
                realm.commitTransaction()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
            AnalyticsTracker.track("DEEP LINK", "AGENDA FILTER", null)

            // LOADED is reported only after the commit succeeds.
            NavigationState.statusSubject.onNext(NavigationState.STATUS.LOADED)
        }

        if (AuthManager.isLoggedIn()) {
            // Privileges are refreshed only for logged-in users who already have privileges, and
            // the completion ignores the result.
            if (UserDetails.instance?.hasPrivileges() == true) {
                disposables.add(EventDetailsRepository.updateUserPrivileges(view.context, eventId, portalId, false)
                        .wrapCompletableError()
                        .subscribe(ViewCreatedPrivilegeRefreshCompletion(), OptionalLoggingConsumer(true)))
            }
        }
        binding.collapseToolbarLayout.viewModel = PageViewModel(requireContext(), pageId)
        binding.recyclerView.show()
        binding.recyclerView.pageId = pageId
        // Without that section the list is replaced by the empty-state text, and the method
        // returns before any bottom sheet is built.
        if (binding.recyclerView.isWithoutMyTicketsSection()) {
            binding.recyclerView.hide()
            binding.collapseToolbarLayout.viewModel?.showActionButton = false
            binding.emptyState.viewModel!!.visibility.set(true)
            binding.emptyState.viewModel!!.noDataText.set(MessageUtils.getMessage("msg.sh.es.sessions"))
            return
        }
        // Reuses and binds a sheet view already in the coordinator layout; otherwise inflates a
        // new one attached to it.
        val bottomSheetBinding: PageIndicatorBinding = binding.agendaCoordinatorLayout.findViewById<View>(R.id.bottomSheetAgendaParent)
                ?.let(DataBindingUtil::bind) ?: PageIndicatorBinding.inflate(layoutInflater, binding.agendaCoordinatorLayout, true)
        val behavior = BottomSheetBehavior.from(bottomSheetBinding.root)

        // 6 is BottomSheetBehavior.STATE_HALF_EXPANDED, held until session data decides between
        // collapsed and hidden.
        behavior.state = 6

        // Setup runs 1000 ms later on the main looper; the runnable returns early if the fragment
        // has lost its context by then.
        Handler().postDelayed(AgendaSetupRunnable(this, bottomSheetBinding, behavior), 1000)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the page becomes visible again with a network connection; both
        // completions discard their results.
        if (!hidden && AuthManager.isLoggedIn() && DeviceUtils.isNetworkConnected()) {
            if (UserDetails.instance?.hasPrivileges() == true) {
                disposables.add(EventDetailsRepository.updateUserPrivileges(requireContext(), eventId, portalId, false)
                        .wrapCompletableError()
                        .subscribe(UnhidePrivilegeRefreshCompletion(), OptionalLoggingConsumer(true)))
            }
            disposables.add(EventDetailsRepository.syncAttendeeSessions(requireContext(), eventId, portalId, false)
                    .wrapCompletableError()
                    .subscribe(AttendeeSessionSyncCompletion(), OptionalLoggingConsumer(true)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared and rebuilt on each call, and the filter item is removed when the
        // event has no sessions.
        menu?.clear()
        inflater?.inflate(R.menu.menu_agenda, menu)
        if (eventDetails?.sessions.isNullOrEmpty()) {
            menu?.removeItem(R.id.filter)
        }
        menu?.setMenuTitles(null)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            AnalyticsTracker.track("MENU", "AGENDA FILTER", null)
            // The current time in milliseconds gives each filter sheet a distinct fragment tag,
            // which is kept in filterTag.
            filterTag = System.currentTimeMillis().toString()
            AgendaFilterSheet().show(activity!!.supportFragmentManager, filterTag)
            return true
        }
        // All other items go to the shared menu handler.
        return onMenuItemSelected(requireContext(), item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
