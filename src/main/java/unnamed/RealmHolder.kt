/*
 * Lazily opens the default Realm and an in-memory Realm named InMemory.realm on first access, then
 * returns the same instance each time; that instance stays tied to the thread that first read it.
 */
package unnamed

import io.realm.Realm
import io.realm.RealmConfiguration

object RealmHolder {

    val realm: Realm get() = realmLazy.value

    private val realmLazy = lazy {
        Realm.getDefaultInstance()
    }

    private val inMemoryRealmLazy = lazy {
        Realm.getInstance(inMemoryRealmConfig)
    }

    private val inMemoryRealmConfigLazy = lazy {
        RealmConfiguration.Builder()
                .name("InMemory.realm")
                .inMemory()
                .build()
    }

    private val inMemoryRealmConfig get() = inMemoryRealmConfigLazy.value

    val inMemoryRealm get() = inMemoryRealmLazy.value
}
