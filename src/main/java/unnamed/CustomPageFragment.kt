/*
 * Shows a custom event page: a collapsing toolbar whose view model is built for this page id,
 * above a list for the same page. When the list is without a my-tickets section, the banner is
 * turned off, the list is hidden and an empty-state image with a message takes its place. The
 * binding exists only after onCreateView inflates it. If the event is missing, no view is made, so
 * onViewCreated and the toolbar getter must not run in that case. The options menu is rebuilt on
 * each call, and item taps go to onMenuItemSelected.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

class CustomPageFragment : EventPageFragment() {
    private lateinit var binding: PageScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null creates no view, so Android skips onViewCreated and binding is never
        // initialized.
        if (isEventMissing) {
            return null
        } else {
            binding = PageScreenBinding.inflate(inflater, container, false)
            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        binding.apply {
            collapseToolbarLayout.viewModel = PageViewModel(context, pageId)
            recyclerView.pageId = pageId

            if (recyclerView.isWithoutMyTicketsSection()) {
                collapseToolbarLayout.viewModel?.bannerState?.set(false)
                recyclerView.gone()

                val viewModel = EmptyStateModel(R.drawable.zevents_map.loadDrawable()).apply {
                    visibility.set(true)
                    noDataText.set(MessageUtils.getMessage("msg.sh.es.custom.page"))
                }

                emptyState.viewModel = viewModel
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from an earlier inflation from stacking up when the menu is
        // rebuilt.
        menu?.clear()
        inflater?.inflate(R.menu.menu_custom_page, menu)
        menu?.let {
            menu.setMenuTitles(null)
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onMenuItemSelected(requireContext(), item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val pageType: String = "customPage"

    override val toolbar: Toolbar
        get() {
            // Reading this before onCreateView has inflated the binding throws, because binding is
            // lateinit.
            return binding.collapseToolbarLayout!!.toolbar
        }
}
