// Part of the Realm stand-in: the answer of the native-table types (Table, Row, OsList, OsObject,
// OsObjectBuilder), which the in-memory store does not use.
package io.realm.internal;

final class NativeAccess {
    private NativeAccess() {
    }

    static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("Native Realm tables are not available: the in-memory store keeps model objects");
    }
}
