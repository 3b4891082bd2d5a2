/*
 * Calendar action that, when clicked, logs analytics and opens the "speakers" page through the
 * activity contract. It does nothing if that page does not exist.
 */
package unnamed

import android.view.View

class ViewSpeakersWidget(
    shadowBg: Boolean
) : CalendarAction(shadowBg) {
    override val label: String = MessageUtils.getUpperMessage("lbl.view.speakers")

    override fun onClick(view: View) {
        AnalyticsTracker.track("VIEW SPEAKERS WIDGET", "CLICKED", null)
        val contract = view.context.getActivity() as ActivityViewModelContract
        contract.showMessage(findPageByName("speakers")?.id ?: return)
    }
}
