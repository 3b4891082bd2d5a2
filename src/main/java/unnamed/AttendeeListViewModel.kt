/*
 * Shows the current event's attendees, found by matching "event" to primaryLabel, through an
 * adapter and a flag for more than one attendee. onInitialize subscribes both to Realm change
 * streams and adds them to disposables, so it must run before either one updates.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.zoho.backstage.model.eventDetails.Attendee

class AttendeeListViewModel(context: Context) : ContractViewModel(context) {
    val columnCount = ButtonThemes.getButtonBorderColor(false)
    private val attendeeResults = RealmHolder.realm.where(Attendee::class.java)
        .equalTo("event", primaryLabel)
        .findAll()
    val attendeeAdapter = AttendeePagerAdapter(context, attendeeResults)
    val hasMultipleAttendees = ObservableBoolean()

    override fun onInitialize() {
        super.onInitialize()
        disposables.addSubscription(attendeeResults.asFlowable()
            .wrapFlowableError()
            .subscribe({attendeeAdapter.setResults(it)}, ErrorReportingConsumer.instance))
        disposables.addSubscription(RealmHolder.realm.where(Attendee::class.java)
            .equalTo("event", primaryLabel)
            .findAll()
            .asFlowable()
            .wrapFlowableError()
            .subscribe({
                // Two or more results set the flag to true, and zero or one set it to false.
                hasMultipleAttendees.set(it.size > 1)
            }, ErrorReportingConsumer.instance))
    }
}
