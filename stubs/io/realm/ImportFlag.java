// Stand-in for Realm Java's io.realm.ImportFlag (options of copyToRealm/copyToRealmOrUpdate).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
