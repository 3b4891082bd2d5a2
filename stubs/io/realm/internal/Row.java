// Stand-in for Realm Java's io.realm.internal.Row (a native table row). The in-memory store keeps
// model objects, not rows; the type exists for BaseRealm.RealmObjectContext, which the generated
// proxies read.
package io.realm.internal;

public interface Row {
}
