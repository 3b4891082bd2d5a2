/*
 * Shows an event's venue page as a toolbar over a recycler view, falling back to an empty-state
 * message. onCreateView inflates the layout and prepares the empty-state model. onViewCreated then
 * sets up the app bar and the recycler's page id. It switches to the empty state when the event
 * has no venues or when isWithoutMyTicketsSection returns true. The options menu is rebuilt from
 * menu_page_preview, and selections go to onMenuItemSelected.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

class VenueFragment : EventPageFragment() {
    private val tabKey = "venue"

    override val pageType get() = tabKey

    private lateinit var binding: PageRecyclerPreviewBinding
    override val toolbar get() = binding.pageAppBar.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When no view is returned, Android does not call onViewCreated, so binding is not read
        // there.
        if(isEventMissing) return null
        binding = PageRecyclerPreviewBinding.inflate(inflater, container, false)
        // The empty-state model has to exist from the start, because showEmptyState reads it with
        // !!.
        binding.emptyState.viewModel = EmptyStateModel(R.drawable.ic_es_venue.loadDrawable())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageAppBar.viewModel = PageViewModel(requireContext(), pageId)

        if(eventDetails?.venues.isNullOrEmpty()) {
            showEmptyState()
            return
        }

        binding.recyclerView.pageId = pageId

        if(binding.recyclerView.isWithoutMyTicketsSection()) {
            showEmptyState()
            return
        }
    }

    private fun showEmptyState() {
        // Hides the app bar banner and the list, then shows the empty state with the venue
        // message.
        binding.pageAppBar.viewModel?.bannerState?.set(false)
        binding.recyclerView.visibility = View.GONE
        binding.emptyState.viewModel!!.apply {
            visibility.set(true)
            noDataText.set(MessageUtils.getMessage("msg.sh.es.venue"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu?.clear()
        inflater?.inflate(R.menu.menu_page_preview, menu)
        if(menu != null) menu.setMenuTitles(null)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onMenuItemSelected(requireContext(), item)
    }
}
