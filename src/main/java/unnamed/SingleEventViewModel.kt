package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.EventDetails
import io.reactivex.Observable

/**
 * The agenda header of a one-day event (agenda_single_day_tab): the event's date and its time
 * range instead of day tabs.
 */
class SingleEventViewModel(context: Context) : BaseViewModel(context) {

    private val event = EventDetails.instance.event!!

    @JvmField
    val isSingleDay: Boolean = true

    @JvmField
    val eventDate: Lazy<ReadOnlyField<String>> = lazy {
        val start = event.startDate.parseDateTime()
        Observable.just("${start.shortWeekdayName}, ${start.day} ${start.shortMonthName()} ${start.year}").toReadOnlyField()
    }

    @JvmField
    val eventTime: Lazy<ReadOnlyField<StringBuilder>> = lazy {
        Observable.just(StringBuilder(event.startDate.parseDateTime().formatTime())
                .append(" - ")
                .append(event.endDate.parseDateTime().formatTime())).toReadOnlyField()
    }
}
