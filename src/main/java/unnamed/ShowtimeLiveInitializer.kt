/*
 * Lazy initializer for showtimeLiveObservable: finds SessionStatus rows whose status equals "2"
 * and re-emits their matching sessions through SessionStatusMapper on each change.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.sessionStatus.SessionStatus
import io.reactivex.Flowable

object ShowtimeLiveInitializer : () -> Flowable<MutableList<Session>> {
    override fun invoke(): Flowable<MutableList<Session>> {
        return RealmHolder.realm.where(SessionStatus::class.java)
                .equalTo("status", "2")
                .findAll()
                .asFlowable()
                .map(SessionStatusMapper)
    }
}
