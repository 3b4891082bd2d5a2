// Stand-in for Realm Java's io.realm.internal.OsObject, shaped after the generated proxies' calls
// so they compile. The in-memory store creates model objects, not native rows.
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        throw NativeAccess.refused();
    }

    public static long createRow(Table table) {
        throw NativeAccess.refused();
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        throw NativeAccess.refused();
    }
}
