package unnamed

import io.realm.Realm

/**
 * Callers name the app's Realm holder RealmManager; it is RealmHolder.
 */
typealias RealmManager = RealmHolder
