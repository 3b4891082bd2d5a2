/*
 * Builds a comparator that sorts date ranges by where they stand against the current UTC time.
 * Ongoing ranges come first, then upcoming ones, then past ones. Start and end dates are compared
 * as strings, so they must use the same sortable ISO layout as the timestamp.
 */
package unnamed

import java.util.Comparator

object EventDateComparators {

    // Ongoing events first, then upcoming ones by start date, then past ones by most recent end date.
    fun getEventDateComparator(): Comparator<DateRange> {
        // The time is taken once when the comparator is built, so every comparison in one sort
        // uses the same instant.
        val now = currentUtcTimestamp()
        return Comparator { o1, o2 ->
            val sd1 = o1.startDate
            val ed1 = o1.endDate
            val sd2 = o2.startDate
            val ed2 = o2.endDate

            when {
                now < sd1 || now > ed1 -> when {
                    now < sd2 || now > ed2 -> when {
                        sd1 > now -> when {
                            sd2 > now -> sd1.compareTo(sd2).let {
                                if (it == 0) ed1.compareTo(ed2) else it
                            }
                            else -> -1
                        }
                        sd2 > now -> 1
                        else -> when {
                            // When both ranges are past, the later end date sorts first.
                            ed1 <= now && ed2 <= now -> ed2.compareTo(ed1)
                            ed2 <= now -> 1
                            else -> 0
                        }
                    }
                    else -> 1
                }
                now < sd2 || now > ed2 -> -1
                else -> ed2.compareTo(ed1)
            }
        }
    }

}
