/*
 * Turns the loaded event's start, end, name and description into a calendar entry on click,
 * logging the click and any failed insert to analytics.
 */
package unnamed

import android.view.View

import com.zoho.backstage.model.eventDetails.EventDetails

class AddToCalendarAction(isPrimary: Boolean) : CalendarAction(isPrimary) {

    override val label: String = MessageUtils.getUpperMessage("lbl.add.to.calendar")

    override fun onClick(view: View) {
        AnalyticsTracker.trackEvent(
            "ADD TO CALENDAR WIDGET",
            "CLICKED",
            null
        )
        try {
            // The !! throws when no event is loaded; that, like a date parse failure, is caught
            // below and reported instead of crashing the click handler.
            val event = EventDetails.getInstance().event!!
            val startMillis = event.startDate.parseDateTime().toEpochMillis()
            val endMillis = event.endDate.parseDateTime().toEpochMillis()
            val description = getEventTranslation2()?.description?.htmlCached

            // The description may be null here, while a missing name becomes an empty title.
            val result = view.context.addToCalendar(
                getEventTranslation2()?.name ?: "",
                description,
                startMillis,
                endMillis
            )

            // A false result from addToCalendar is logged as the no-calendar error.
            if (!result) {
                AnalyticsTracker.trackEvent(
                    "ADD TO CALENDAR WIDGET",
                    "ERROR NO CALENDAR",
                    null
                )
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}
