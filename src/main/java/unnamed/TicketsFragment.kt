/*
 * Shows the event's tickets page, built from a recycler, an app bar and an empty state. Once the
 * view exists, it shows a "sales not started" message when the recycler has no my-tickets section.
 * It stops early when Realm already holds a Ticket for the event. Otherwise, when online and
 * ticketing is configured, it fetches tickets behind a progress bar and then refreshes the list.
 * When offline it shows the no-internet message, and showMessage swaps the list for the empty
 * state in every message case.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.ticket.Ticket
import io.reactivex.rxkotlin.plusAssign

class TicketsFragment : EventPageFragment() {

    private lateinit var binding: PageRecyclerBinding
    override val toolbar get() = binding.pageAppBar!!.toolbar
    override val pageType = Companion.screenName

    companion object {

        private const val screenName = "tickets"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            data: Bundle?
    ): View? {
        super.onCreateView(inflater, container, data)
        // Returning null creates no view, so onViewCreated never runs and binding stays unset.
        if (isEventMissing) return null
        binding = PageRecyclerBinding.inflate(inflater, container, false)
        binding.emptyState?.viewModel = EmptyStateModel(
                R.drawable.ic_ticket.loadDrawable()
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageAppBar!!.viewModel = PageViewModel(requireContext(), pageId)
        binding.recyclerView.pageId = pageId

        if (binding.recyclerView.isWithoutMyTicketsSection()) {
            // The {{eventName}} placeholder is replaced ignoring case, so "Sales for
            // {{EVENTNAME}}" becomes "Sales for " plus the event name, or nothing when no
            // translation is found.
            val message = MessageUtils.getMessage("msg.tickets.sales.yet.start")
                    ?.replace("{{eventName}}", EventDetails.getInstance().event?.translations?.findTranslation(null)?.name ?: "", true)
            showMessage(message)
            return
        }
        val ticket = RealmManager.realm.where(Ticket::class.java)
                .equalTo("eventId", eventId)
                .findFirst()
        // A stored ticket means the recycler already has data, so no network fetch is made.
        if (ticket != null) {
            return
        }
        if (isNetworkConnected()) {
            // Without loaded event details the page is left as it is, with no fetch and no
            // message.
            val details = EventDetails.getInstance().event ?: return
            if (details.isTicketingConfigured) {
                // The list stays hidden until the fetch succeeds or fails with a reportable error.
                binding.progressBar.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                val disposable = EventDataManager.getTickets(requireActivity() as BaseEventActivity)
                        .subscribeIoObserveMain()
                        .subscribe(
                                {
                                    binding.progressBar.visibility = View.GONE
                                    binding.recyclerView.visibility = View.VISIBLE
                                    binding.recyclerView.adapter?.notifyDataSetChanged()
                                },
                                {
                                    // Auth failures and user cancellation are not reported.
                                    if (AuthManager.isAuthException(requireContext(), it) || it is UserCancelledException)
                                        return@subscribe

                                    // Any other error is passed to ignoreError, reported, and the
                                    // progress bar is swapped back for the list.
                                    AppUtils2.ignoreError(it)
                                    ErrorReporter.report(it)
                                    binding.progressBar.visibility = View.GONE
                                    binding.recyclerView.visibility = View.VISIBLE
                                }
                        )
                disposables += disposable
            }

        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun showMessage(message: String?) {
        binding.recyclerView.visibility = View.GONE
        binding.pageAppBar.viewModel?.bannerState?.set(false)
        // Relies on onCreateView having set the empty-state view model.
        val emptyStateModel = binding.emptyState.viewModel!!
        emptyStateModel.visibility.set(true)
        emptyStateModel.noDataText.set(message)
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first makes the bottom navigation menu the only menu this page contributes.
        menu?.clear()
        inflater?.inflate(R.menu.bottom_nav_menu,menu)
        menu?.setMenuTitles()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Menu handling is delegated to onMenuItemSelected with the fragment's context.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = onMenuItemSelected(requireContext(), item)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
