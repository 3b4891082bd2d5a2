/*
 * Holds one Realm row per portal, keyed by portalId. Each row stores the site session id, the
 * event, the anonymous user id and the save time in epoch milliseconds as text.
 */
package unnamed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SessionIdModel(
    @PrimaryKey open var portalId: String = "",
    open var eventId: String = "",
    open var sessionId: String = "",
    open var anonUserId: String = "",
    open var lastUpdatedAt: String = System.currentTimeMillis().toString()
) : RealmObject() {

    override fun toString(): String {
        return "SessionIdModel(portalId='$portalId', eventId='$eventId', sessionId='$sessionId', anonUserId='$anonUserId', lastUpdatedAt='$lastUpdatedAt')"
    }
}
