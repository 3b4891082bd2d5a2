// Stand-in for Realm Java's io.realm.internal.ColumnInfo (column keys of a table). The in-memory
// store reads fields by name; the type exists for BaseRealm.RealmObjectContext, which the generated
// proxies read.
package io.realm.internal;

public abstract class ColumnInfo {
}
