// Stand-in for Realm Java's io.realm.RealmMigration: run on a DynamicRealm when a store's schema
// version is lower than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
