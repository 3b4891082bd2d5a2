package unnamed

import android.text.format.DateUtils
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
 * DateFormatSymbols.shortMonths is zero-based, so the value of b() is shifted down by one before
 * indexing.
 */
private fun dmn.shortMonthName(language: String? = null): String =
    DateFormatSymbols(language?.let { Locale(it) } ?: eventLocale).shortMonths[b() - 1]

val dmn.weekdayName: String
    get() = this.a("WWWW", eventLocale)

val dmn.shortWeekdayName: String
    get() = DateFormatSymbols(eventLocale).shortWeekdays[h()]

fun dmn.formatTime(language: String? = null): String = a("hh12:mm a", language?.let { Locale(it) } ?: eventLocale)

/**
 * The 'Z' is a quoted literal, so no zone is read from the text and the formatter's default zone
 * applies. A parse failure is reported and returns null.
 */
fun String.parseIsoDate(): Date? {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", eventLocale).parse(this)
    } catch (e: Exception) {
        reportError(e)
        null
    }
}

/**
 * EventDateComparators compares this string against stored dates as strings, so it must keep the
 * same fixed-width layout.
 */
fun currentUtcTimestamp(): String = dmn.b(UTCTimeZone).a("YYYY-MM-DDThh:mm:ss.sssZ", Locale.getDefault())

/**
 * If a() and b() match on both ends, the output is "<month> <c>[ - <c>], <a>". If a() differs,
 * both ends are printed in full. Otherwise a() is printed once, at the end.
 */
fun formatDateRange(startDate: dmn, endDate: dmn, locale: String?): String {
    val startMonth = startDate.shortMonthName(locale)
    var formattedDate: String
    if (startDate.a() == endDate.a() && startDate.b() == endDate.b()) {
        formattedDate = "$startMonth ${startDate.c()}"
        if (startDate.c() != endDate.c()) formattedDate += " - ${endDate.c()}"
        formattedDate += ", ${startDate.a()}"
    } else if (startDate.a() != endDate.a()) {
        formattedDate = "$startMonth ${startDate.c()}, ${startDate.a()}"
        formattedDate += " - ${endDate.shortMonthName(locale)} ${endDate.c()}, ${endDate.a()}"
    } else {
        formattedDate = "$startMonth ${startDate.c()}"
        formattedDate += " - ${endDate.shortMonthName(locale)} ${endDate.c()}, ${startDate.a()}"
    }
    return formattedDate
}

/**
 * The message key depends on how far the two dates differ. The plain formatDateRange is used when
 * the key is missing, when there is no placeholder, or when neither date can be formatted.
 */
fun formatLocalizedDateRange(startDate: dmn, endDate: dmn): String {
    val keyName = when {
        startDate.a(endDate) -> "format.datetime.same.day"
        startDate.b() == endDate.b() &&
                startDate.a() == endDate.a() -> "format.datetime.different.days.same.month.same.year"
        startDate.a() == endDate.a() -> "format.datetime.different.days.different.month.same.year"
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
            startDate.a(convertedStart ?: startDateFormat, eventLocale)
        } else {
            null
        }
    } catch (e: Exception) {
        reportError(e)
        null
    }
    var endDateText = try {
        if (endDateFormat != null) {
            val convertedEnd = convertFormat(endDateFormat)
            if (convertedEnd == null) endDate.a(endDateFormat, eventLocale) else endDate.a(convertedEnd, eventLocale)
        } else {
            null
        }
    } catch (e: Exception) {
        reportError(e)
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

fun getAgendaDate(agendaIndex: Int): dmn {
    // Throws if no event is loaded.
    val eventDetails = EventDetails.instance.event!!
    val timestamp = eventDetails.startDate.parseDateTime()
    return timestamp.a(agendaIndex)
}

/**
 * Returns 1 when curDate.b(startDate) is negative, and 0 when only curDate.b(endDate) is negative.
 * Returns 2 otherwise. The order of the checks matters.
 */
fun compareToRange(startDate: dmn, endDate: dmn, curDate: dmn): Int {
    when {
        curDate.b(startDate) < 0 -> return 1
        curDate.b(endDate) < 0 -> return 0
        else -> return 2
    }
}

val Session.timeRange: Array<dmn>
    get() {
        val eventDetails = EventDetails.instance.event!!
        // agenda day truncated to the day, then the "HHmm" start time added with day spill-over
        val sessionStartTime = eventDetails.startDate.parseDateTime()
                .a(agenda.index)
                .a(dmn.d.c)
                .a(0, 0, 0, startTime.substring(0, 2).toInt(), 0, 0, 0, dmn.a.c)
                .addMinutes(startTime.substring(2).toInt())
        // startTime must be "HHmm" digits; a shorter or non-numeric value throws. The end is the
        // start plus duration minutes.
        return arrayOf(sessionStartTime, sessionStartTime.addMinutes(duration))
    }

private fun dmn.addMinutes(minutes: Int): dmn = a(0, 0, 0, 0, minutes, 0, 0, dmn.a.c)

val UTCTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * The trailing "Z" is stripped before parsing. The value is read as UTC and shifted to timeZone,
 * or to the event zone if none is given.
 */
fun String.parseDateTime(timeZone: TimeZone? = null): dmn = dmn(removeSuffix("Z"))
        .a(UTCTimeZone, timeZone ?: Singleton.getInstance().eventTimeZone)

fun dmn.toEpochMillis(): Long {
    return a(Singleton.getInstance().eventTimeZone)
}

fun nowInEventZone(): dmn {
    return dmn.b(Singleton.getInstance().eventTimeZone)
}

// Moves the time back by one second when it is not before the current time.
fun dmn.rollBackIfFuture(): dmn {
    return if (this.b(nowInEventZone().a(dmn.d.f)) >= 0) b(0, 0, 0, 0, 0, 1, 0, dmn.a.c) else this
}

fun getRelativeTimeString(relativeTime: dmn, timezone: TimeZone): CharSequence {
    val previousLocale = Locale.getDefault()
    // getRelativeTimeSpanString reads the default locale, so the event locale is set for this call
    // and then restored.
    Locale.setDefault(eventLocale)
    val relativity = DateUtils.getRelativeTimeSpanString(relativeTime.a(timezone), nowInEventZone().a(timezone), DateUtils.SECOND_IN_MILLIS)
    Locale.setDefault(previousLocale)
    return relativity
}
