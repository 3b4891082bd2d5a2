/*
 * Calendar action labelled from the view-sponsors message. A click logs analytics and asks the
 * hosting activity, cast to ActivityViewModelContract, to show the sponsors page by id. If no page
 * or id is found, it does nothing.
 */
package unnamed

import android.view.View

class ViewSponsorsWidget(
    enabled: Boolean
) : CalendarAction(enabled) {

    private val title = MessageUtils.getNonNullMessage("lbl.view.sponsors")

    override val label: String get() = title

    override fun onClick(view: View) {
        AnalyticsTracker.track("VIEW SPONSORS WIDGET", "CLICKED", null)
        val sponsorsPage = findPageByName("sponsors")
        sponsorsPage?.id?.let { (view.context.getActivity() as ActivityViewModelContract).showMessage(it) }
    }
}
