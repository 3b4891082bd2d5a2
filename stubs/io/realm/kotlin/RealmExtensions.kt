// Stand-in for Realm's io.realm.kotlin extensions (realm-android-kotlin-extensions): where<T>().
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
