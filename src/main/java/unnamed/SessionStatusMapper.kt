/*
 * Maps each status row to the first Session in RealmHolder.realm whose id equals its sessionId.
 * Rows with no match are dropped, so the list may be shorter than the input.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.sessionStatus.SessionStatus
import io.reactivex.functions.Function
import io.realm.RealmResults

object SessionStatusMapper : Function<RealmResults<SessionStatus>, MutableList<Session>> {
    override fun apply(t: RealmResults<SessionStatus>): MutableList<Session> {
        return t.mapNotNull {
            RealmHolder.realm
                    .where(Session::class.java)
                    .equalTo("id", it.sessionId)
                    .findFirst()
        }.toMutableList()
    }
}
