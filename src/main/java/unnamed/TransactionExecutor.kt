/*
 * Transaction that deletes every object in the realm it runs on.
 */
package unnamed

import io.realm.Realm

object TransactionExecutor : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.deleteAll()
    }
}
