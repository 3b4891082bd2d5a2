/*
 * Sorts five DateRange values, given out of order, with getEventDateComparator and checks the
 * resulting name order. The dates are far from any likely run date, so the running, upcoming and
 * completed groups hold whenever the test runs.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The portal's event list: the list is sorted with running events first, then upcoming ones
 * by start date, then completed ones with the latest end first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDateComparatorsTest {

    /**
     * The name only labels results. The comparator sees just the two ISO-8601 UTC strings.
     */
    private data class Range(val name: String, override val startDate: String, override val endDate: String) : DateRange

    @Test
    fun runningThenUpcomingThenCompleted() {
        val running = Range("running", "2000-01-01T00:00:00.000Z", "2999-01-01T00:00:00.000Z")
        val laterUpcoming = Range("laterUpcoming", "2998-01-01T00:00:00.000Z", "2998-01-02T00:00:00.000Z")
        val soonUpcoming = Range("soonUpcoming", "2997-01-01T00:00:00.000Z", "2997-01-02T00:00:00.000Z")
        val longAgo = Range("longAgo", "2001-01-01T00:00:00.000Z", "2001-01-02T00:00:00.000Z")
        val recent = Range("recent", "2005-01-01T00:00:00.000Z", "2005-01-02T00:00:00.000Z")

        // The shuffled input means the expected order cannot come from the list's original order.
        val sorted = listOf(longAgo, laterUpcoming, recent, running, soonUpcoming)
            .sortedWith(EventDateComparators.getEventDateComparator())

        assertEquals(
            listOf("running", "soonUpcoming", "laterUpcoming", "recent", "longAgo"),
            sorted.map { it.name }
        )
    }
}
