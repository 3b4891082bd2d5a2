/*
 * Backs a binding list of attendee sessions: each Realm results change is mapped to a list and
 * deduplicated by session on an io thread. The list then replaces attendeeSessions on the main
 * thread, followed by notifyDataSetChanged. Every row uses the same layout and wraps its session
 * in SessionDateModel.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

class AgendaAdapter(private val context: Context, sessions: RealmResults<AttendeeSession>) : BaseBindingAdapter() {
    private val attendeeSessions = mutableListOf<AttendeeSession>()

    init {
        compositeDisposable.add(sessions.asFlowable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(SessionListMapper)
                .observeOn(Schedulers.io())
                .map(SessionItemsMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeIoObserveMain()
                .subscribe(Consumer {
                    attendeeSessions.clear()
                    attendeeSessions.addAll(it)
                    notifyDataSetChanged()
                }, ErrorReportingConsumer))
    }

    override fun getLayoutIdForPosition(i: Int): Int {
        return R.layout.my_session_item
    }

    override fun getItem(i: Int): Any {
        // A row whose session has the same first timeRange entry as the previous row's gets false
        // as a third argument. For example, rows 3 and 4 with equal starts give row 4 false; row 0
        // never does. A null session throws here.
        return if (i != 0 && attendeeSessions[i - 1].session!!.timeRange.first().equals(attendeeSessions[i].session!!.timeRange.first())) {
            SessionDateModel(context, attendeeSessions[i], false)
        } else {
            SessionDateModel(context, attendeeSessions[i])
        }
    }

    override fun getItemCount(): Int = attendeeSessions.size
}
