/*
 * Wraps the result of toUnmanagedList in a one-item Flowable for AgendaAdapter's flatMap, which
 * runs before work moves to the io thread.
 */
package unnamed

import com.zoho.backstage.model.attendeeSession.AttendeeSession
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.realm.RealmResults

object SessionListMapper :
        Function<RealmResults<AttendeeSession>, Flowable<MutableList<AttendeeSession>>> {
    override fun apply(t: RealmResults<AttendeeSession>):
            Flowable<MutableList<AttendeeSession>> = Flowable.just(t.toUnmanagedList())
}
