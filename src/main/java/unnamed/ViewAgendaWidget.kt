/*
 * Calendar action labelled with the upper-case sessions message. A click logs an event and, if a
 * page named agenda exists, asks the hosting activity to show its id.
 */
package unnamed

import android.view.View

class ViewAgendaWidget(enabled: Boolean) : CalendarAction(enabled) {

    override val label: String = MessageUtils.getUpperMessage("lbl.view.sessions")

    override fun onClick(view: View) {
        AnalyticsTracker.trackEvent("VIEW AGENDA WIDGET", "CLICKED", null)
        findPageByName("agenda")?.id?.let {
            (CommonUtils.getActivity(view.context) as ActivityViewModelContract).showMessage(it)
        }
    }
}
