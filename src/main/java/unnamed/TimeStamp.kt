package unnamed

import hirondelle.date4j.DateTime
import java.util.TimeZone

/** Milliseconds since the epoch of this date-time read in [timeZone]. */
fun DateTime.toMillis(timeZone: TimeZone): Long = getMilliseconds(timeZone)

/** Milliseconds since the epoch of [dateTime] read in the event's time zone. */
fun toMillis(dateTime: DateTime): Long = dateTime.toEpochMillis()
