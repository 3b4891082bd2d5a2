package unnamed

import io.realm.Realm
import io.realm.RealmModel

/**
 * Writes one model to the default Realm in its own transaction (replacing a row with the same
 * primary key).
 */
object RealmStore {
    @JvmStatic
    fun save(model: RealmModel) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(model) } }
    }
}
