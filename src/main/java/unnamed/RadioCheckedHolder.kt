/*
 * One app-wide subject for the checked city; as a BehaviorSubject, it replays the last value to
 * each new subscriber.
 */
package unnamed

import io.reactivex.subjects.BehaviorSubject

object RadioCheckedHolder {
    val radioCheckedPublisher: BehaviorSubject<String> = BehaviorSubject.create()
}
