/*
 * Calendar action labelled with the become-a-sponsor message. A click logs an analytics event and
 * opens the event's sponsors URL in a custom tab. If openCustomTab returns false, a second event
 * is logged with the URL.
 */
package unnamed

import android.view.View

class BecomeSponsorWidget(
    enabled: Boolean
) : CalendarAction(enabled) {

    private val title = MessageUtils.getNonNullMessage("lbl.become.a.sponsor")

    override val label: String get() = title

    override fun onClick(view: View) {
        AnalyticsTracker.track("BECOME A SPONSOR WIDGET", "CLICKED", null)
        val url = EventUrls.sponsorsUrl
        if (!openCustomTab(view.context, url, false)) {
            AnalyticsTracker.track(
                "BECOME A SPONSOR WIDGET",
                "ERROR NO BROWSER",
                mapOf("url" to url)
            )
        }
    }
}
