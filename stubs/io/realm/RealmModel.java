// Stand-in for Realm Java's io.realm.RealmModel (io.realm:realm-android-library is not usable here:
// no served version fits the generated proxies and its native library cannot load). Marker interface.
package io.realm;

public interface RealmModel {
}
