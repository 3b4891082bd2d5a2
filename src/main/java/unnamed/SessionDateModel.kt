/*
 * Session list item that also exposes a date header built from the session start, giving short
 * month, day and weekday. The header is computed on first access, formatted on an IO thread and
 * delivered on the main thread. Construction throws if the attendee session has no session.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SessionDateModel(
    context: Context,
    attendeeSession: AttendeeSession,
    val showHeader: Boolean = true
) : SessionItem(context, attendeeSession.session!!) {

    val dateHeader by lazy {
        Single
            .fromCallable {
                "${startTime.shortMonthName()} ${startTime.day}, ${startTime.weekdayName}"
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .toReadOnlyField()
    }
}
