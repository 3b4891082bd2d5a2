package unnamed

import android.text.format.DateUtils
import hirondelle.date4j.DateTime
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each pattern matches a whole message that contains a "{{startDate [format]}}" placeholder
 * anywhere; group 1 is the text inside the brackets.
 */
private val START_DATE_REG_EX by lazy { ".*\\{\\{startDate\\s*\\[([^\\]]+)\\]\\}\\}.*".toRegex() }
private val END_DATE_REG_EX by lazy { ".*\\{\\{endDate\\s*\\[([^\\]]+)\\]\\}\\}.*".toRegex() }
/**
 * The FULL variants capture the whole "{{...}}" placeholder in group 1, so it can be replaced
 * literally.
 */
private val START_DATE_FULL_REG_EX by lazy { ".*(\\{\\{startDate\\s*\\[([^\\]]+)\\]\\}\\}).*".toRegex() }
private val END_DATE_FULL_REG_EX by lazy { ".*(\\{\\{endDate\\s*\\[([^\\]]+)\\]\\}\\}).*".toRegex() }

/**
 * DateFormatSymbols.shortMonths is zero-based, so the month is shifted down by one before
 * indexing.
 */
fun DateTime.shortMonthName(language: String? = null): String =
    DateFormatSymbols(language?.let { Locale(it) } ?: AppConfig.locale).shortMonths[month - 1]

val DateTime.weekdayName: String
    get() = this.format("WWWW", AppConfig.locale)

val DateTime.shortWeekdayName: String
    get() = DateFormatSymbols(AppConfig.locale).shortWeekdays[weekDay]

fun DateTime.formatTime(language: String? = null): String = format("hh12:mm a", language?.let { Locale(it) } ?: AppConfig.locale)

/**
 * The 'Z' is a quoted literal, so no zone is read from the text and the formatter is set to UTC.
 * A parse failure is reported and returns null.
 */
fun String.parseIsoDate(): Date? {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", AppConfig.locale).apply { timeZone = UTCTimeZone }.parse(this)
    } catch (e: Exception) {
        e.report()
        null
    }
}

/**
 * EventDateComparators compares this string against stored dates as strings, so it must keep the
 * same fixed-width layout.
 */
fun currentUtcTimestamp(): String = DateTime.now(UTCTimeZone).format("YYYY-MM-DDThh:mm:ss.fffZ", Locale.getDefault())

/**
 * If year and month match on both ends, the output is "<month> <day>[ - <day>], <year>". If the
 * years differ, both ends are printed in full. Otherwise the year is printed once, at the end.
 */
fun formatDateRange(startDate: DateTime, endDate: DateTime, locale: String?): String {
    val startMonth = startDate.shortMonthName(locale)
    var formattedDate: String
    if (startDate.year == endDate.year && startDate.month == endDate.month) {
        formattedDate = "$startMonth ${startDate.day}"
        if (startDate.day != endDate.day) formattedDate += " - ${endDate.day}"
        formattedDate += ", ${startDate.year}"
    } else if (startDate.year != endDate.year) {
        formattedDate = "$startMonth ${startDate.day}, ${startDate.year}"
        formattedDate += " - ${endDate.shortMonthName(locale)} ${endDate.day}, ${endDate.year}"
    } else {
        formattedDate = "$startMonth ${startDate.day}"
        formattedDate += " - ${endDate.shortMonthName(locale)} ${endDate.day}, ${startDate.year}"
    }
    return formattedDate
}

/**
 * The message key depends on how far the two dates differ. The plain formatDateRange is used when
 * the key is missing, when there is no placeholder, or when neither date can be formatted.
 */
fun formatLocalizedDateRange(startDate: DateTime, endDate: DateTime): String {
    val keyName = when {
        startDate.isSameDayAs(endDate) -> "format.datetime.same.day"
        startDate.month == endDate.month &&
                startDate.year == endDate.year -> "format.datetime.different.days.same.month.same.year"
        startDate.year == endDate.year -> "format.datetime.different.days.different.month.same.year"
        else -> "format.datetime.different.days.different.month.different.year"
    }
    val message = MessageUtils.getMessage(keyName) ?: return formatDateRange(startDate, endDate, null)
    val startDateFormat = START_DATE_REG_EX.matchEntire(message)?.groupValues?.get(1)
    val endDateFormat = END_DATE_REG_EX.matchEntire(message)?.groupValues?.get(1)
    if (startDateFormat == null && endDateFormat == null) {
        return formatDateRange(startDate, endDate, null)
    }
    // A formatting failure is reported and treated like an absent placeholder, so the other date
    // can still be substituted.
    var startDateText = try {
        if (startDateFormat != null) {
            // If convertFormat returns null, the bracketed format is passed through unchanged.
            val convertedStart = convertFormat(startDateFormat)
            startDate.format(convertedStart ?: startDateFormat, AppConfig.locale)
        } else {
            null
        }
    } catch (e: Exception) {
        e.report()
        null
    }
    var endDateText = try {
        if (endDateFormat != null) {
            val convertedEnd = convertFormat(endDateFormat)
            if (convertedEnd == null) endDate.format(endDateFormat, AppConfig.locale) else endDate.format(convertedEnd, AppConfig.locale)
        } else {
            null
        }
    } catch (e: Exception) {
        e.report()
        null
    }
    if (startDateText == null && endDateText == null) {
        return formatDateRange(startDate, endDate, null)
    }

    val startToken = START_DATE_FULL_REG_EX.matchEntire(message)?.groupValues?.get(1)
    val endToken = END_DATE_FULL_REG_EX.matchEntire(message)?.groupValues?.get(1)

    // A placeholder whose date could not be formatted is replaced by an empty string.
    var replacedMessage =  message.replace(startToken ?: "", startDateText ?: "")
    replacedMessage = replacedMessage.replace(endToken ?: "", endDateText ?: "")
    return replacedMessage
}

/**
 * The site writes date formats with moment-style tokens; date4j names weekdays WWW/WWWW, 24-hour
 * hours hh, 12-hour hours h12 and the meridiem a. Returns null when the format has none of the
 * differing tokens, so it is used as it is.
 */
private fun convertFormat(format: String): String? {
    val converted = format
        .replace("dddd", "WWWW")
        .replace("ddd", "WWW")
        .replace("hh", "h12")
        .replace("HH", "hh")
        .replace("A", "a")
    return converted.takeIf { it != format }
}

fun getAgendaDate(agendaIndex: Int): DateTime {
    // Throws if no event is loaded.
    val eventDetails = EventDetails.instance.event!!
    val timestamp = eventDetails.startDate.parseDateTime()
    return timestamp.plusDays(agendaIndex)
}

/**
 * Returns 1 when curDate is before startDate, and 0 when it is only before endDate.
 * Returns 2 otherwise. The order of the checks matters.
 */
fun compareToRange(startDate: DateTime, endDate: DateTime, curDate: DateTime): Int {
    when {
        curDate.compareTo(startDate) < 0 -> return 1
        curDate.compareTo(endDate) < 0 -> return 0
        else -> return 2
    }
}

val Session.timeRange: Array<DateTime>
    get() {
        val eventDetails = EventDetails.instance.event!!
        // agenda day truncated to the day, then the "HHmm" start time added with day spill-over
        val sessionStartTime = eventDetails.startDate.parseDateTime()
                .plusDays(agenda!!.index)
                .truncate(DateTime.Unit.DAY)
                .plus(0, 0, 0, startTime!!.substring(0, 2).toInt(), 0, 0, 0, DateTime.DayOverflow.Spillover)
                .addMinutes(startTime!!.substring(2).toInt())
        // startTime must be "HHmm" digits; a shorter or non-numeric value throws. The end is the
        // start plus duration minutes.
        return arrayOf(sessionStartTime, sessionStartTime.addMinutes(duration))
    }

private fun DateTime.addMinutes(minutes: Int): DateTime = plus(0, 0, 0, 0, minutes, 0, 0, DateTime.DayOverflow.Spillover)

val UTCTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * The trailing "Z" is stripped before parsing. The value is read as UTC and shifted to timeZone,
 * or to the event zone if none is given.
 */
fun String.parseDateTime(timeZone: TimeZone? = null): DateTime = DateTime(removeSuffix("Z"))
        .changeTimeZone(UTCTimeZone, timeZone ?: Singleton.getInstance().eventTimeZone)

fun DateTime.toEpochMillis(): Long {
    return getMilliseconds(Singleton.getInstance().eventTimeZone)
}

fun nowInEventZone(): DateTime {
    return DateTime.now(Singleton.getInstance().eventTimeZone)
}

// Moves the time back by one second when it is not before the current time.
fun DateTime.rollBackIfFuture(): DateTime {
    return if (this.compareTo(nowInEventZone().truncate(DateTime.Unit.SECOND)) >= 0) minus(0, 0, 0, 0, 0, 1, 0, DateTime.DayOverflow.Spillover) else this
}

fun getRelativeTimeString(relativeTime: DateTime, timezone: TimeZone): CharSequence {
    val previousLocale = Locale.getDefault()
    // getRelativeTimeSpanString reads the default locale, so the event locale is set for this call
    // and then restored.
    Locale.setDefault(AppConfig.locale)
    val relativity = DateUtils.getRelativeTimeSpanString(relativeTime.getMilliseconds(timezone), nowInEventZone().getMilliseconds(timezone), DateUtils.SECOND_IN_MILLIS)
    Locale.setDefault(previousLocale)
    return relativity
}
