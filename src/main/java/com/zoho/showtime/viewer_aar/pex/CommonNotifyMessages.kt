/*
 * Shares one app-wide subject that broadcasts NotifyMessages events.
 */
package com.zoho.showtime.viewer_aar.pex

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

object CommonNotifyMessages {
    /**
     * As a BehaviorSubject, it replays the latest message to each new subscriber.
     */
    @JvmStatic
    val notifyDataSubject: Subject<NotifyMessages> = BehaviorSubject.create<NotifyMessages>()
}
