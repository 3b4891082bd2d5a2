/*
 * Sponsors page of an event. onCreateView inflates a section layout with an empty-state model, and
 * onViewCreated binds the page header section, the toolbar view model and the recycler view's page
 * id. When the recycler view reports isWithoutMyTicketsSection, the banner is turned off, the list
 * is hidden and the empty state shows a become-a-sponsor button that opens the sponsors URL.
 * binding is lateinit, so toolbar and onViewCreated need onCreateView to have inflated it.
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
import com.zoho.eventz.proto.community.PageProto

class SponsorsFragment : EventPageFragment() {

    private lateinit var binding: SectionBinding
    override val pageType: String = "sponsors"
    /**
     * Looked up once, on first use; when the event has no page named sponsors it is null and no
     * header section is bound.
     */
    private val page: PageProto.Page? by lazy {
        findPageByName("sponsors")
    }

    override val toolbar: Toolbar get() = binding.pageAppBar.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no event, no view is returned and binding stays uninitialized.
        if (isEventMissing) return null
        binding = SectionBinding.inflate(inflater, container, false)
        binding.emptyState.viewModel = EmptyStateModel(R.drawable.bottom_sheet_empty_state.loadDrawable())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        page?.let { page ->
            page.findSectionByName("pageHeader")?.let {
                binding.setSection(it)
            }
        }

        binding.apply {
            pageAppBar.viewModel = PageViewModel(requireContext(), pageId)
            recyclerView.pageId = pageId

            if (recyclerView.isWithoutMyTicketsSection()) {
                // manage toolbar
                pageAppBar.viewModel?.bannerState?.set(false)

                //manage empty state
                ViewUtils.gone(recyclerView)
                // Non-null here because onCreateView assigned this empty-state model.
                emptyState.viewModel!!.apply {
                    visibility.set(true)
                    noDataText.set(MessageUtils.getMessage("msg.sh.es.sponsors"))
                    actionButtonText.set(MessageUtils.getMessage("lbl.become.a.sponsor")?.toUpperRoot())
                    actionButtonClickListener = { view ->
                        AnalyticsTracker.track("EMPTY STATE", "BECOME A SPONSOR", null)
                        val url = EventUrls.sponsorsUrl
                        if (!openCustomTab(view.context, url, false)) {
                            // A false result from openCustomTab is logged as ERROR NO BROWSER
                            // together with the URL.
                            AnalyticsTracker.track(
                                "ERROR NO BROWSER", "PAGE HEADER",
                                hashMapOf("url" to url)
                            )
                        }
                    }
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the universal menu's items, whose titles are then set through
        // setMenuTitles with null.
        menu?.clear()
        inflater?.inflate(R.menu.universal, menu)
        menu?.setMenuTitles(null)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = onMenuItemSelected(requireContext(), item)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
