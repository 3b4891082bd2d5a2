package unnamed

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * Unmanaged copies of stored models, readable after their Realm is closed.
 */
object RealmCopyHelper {
    @JvmStatic
    fun <T : RealmModel> unmanagedCopy(model: T): T =
        if (RealmObject.isManaged(model)) Realm.getDefaultInstance().use { it.copyFromRealm(model) } else model
}
