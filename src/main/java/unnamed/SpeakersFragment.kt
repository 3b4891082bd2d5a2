/*
 * Shows the speakers page. It inflates the page layout with a no-speakers empty state and binds
 * the app bar and the list to pageId. It then either handles a pending speaker deep link or
 * switches to the empty state. binding is set in onCreateView and read in onViewCreated.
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
import com.zoho.backstage.model.EventData
import com.zoho.backstage.speaker.detail.Speaker

class SpeakersFragment : EventPageFragment() {
    private lateinit var binding: PageLayoutBinding
    override val pageType: String
        get() = "speakers"
    override val toolbar: Toolbar
        get() = binding.pageAppBar.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A null view is returned before binding is assigned, so onViewCreated is not called in
        // that case.
        if (isEventMissing) return null

        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        binding = PageLayoutBinding.inflate(inflater, container, false)
        binding.emptyState.viewModel = EmptyStateModel(
            drawable = ColorBindings.loadDrawable(R.drawable.banner_no_speakers)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pageAppBar.viewModel = PageViewModel(requireContext(), pageId)

        binding.recyclerView.pageId = pageId
        if (!binding.recyclerView.isWithoutMyTicketsSection()) {
            // The cast assumes the recycler's adapter is a PageAdapter.
            val speakersSection = (binding.recyclerView.adapter as PageAdapter).sections.any {
                it.getSectionType() == SectionLayout.SPEAKERS_LIST
                        || it.getSectionType() == SectionLayout.FEATURED_SPEAKERS
            }
            // The deep link is acted on only when the page has a speakers-list or
            // featured-speakers section.
            if (speakersSection) {
                NavigationState.getParam("speakerId", true)?.let {
                    Speaker.launch(requireContext(), it)
                    // After the speaker screen launches, the extra params are cleared, the deep
                    // link is tracked, and navigation is marked LOADED.
                    EventData.getInstance().clearExtraParams()
                    AnalyticsTracker.track("DEEP LINK", "SPEAKER ITEM CLICKED", null)
                    NavigationState.statusSubject.onNext(NavigationState.STATUS.LOADED)
                }
            }
        } else {
            // In this branch the banner and list are hidden and the empty state shows the speakers
            // message.
            binding.pageAppBar.viewModel?.bannerState?.set(false)
            binding.recyclerView.gone()
            // The empty-state model was set in onCreateView, so it is not null here.
            binding.emptyState.viewModel!!.visibility.set(true)
            binding.emptyState.viewModel!!.noDataText.set(MessageUtils.getMessage("msg.sh.es.speakers"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so that speakers_menu replaces the earlier items instead of
        // adding to them.
        menu?.clear()
        inflater?.inflate(R.menu.speakers_menu, menu)
        menu?.let { it.setMenuTitles(null) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onMenuItemSelected(requireContext(), item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
