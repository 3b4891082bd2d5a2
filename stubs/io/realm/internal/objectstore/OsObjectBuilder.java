// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder, shaped after the
// generated proxies' calls so they compile. The in-memory store copies model objects itself.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;
import java.util.Set;

/**
 * No instance can be built, because the constructor always throws UnsupportedOperationException,
 * while Realm's builder collects field values for a new native object.
 */
public class OsObjectBuilder implements java.io.Closeable {
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("Native Realm tables are not available: the in-memory store keeps model objects");
    }

    /**
     * These add methods do nothing with their values, unlike Realm's builder, which records each
     * one for the object it creates.
     */
    public void addString(long columnIndex, String val) { }
    public void addInteger(long columnIndex, Long val) { }
    public void addInteger(long columnIndex, Integer val) { }
    public void addInteger(long columnIndex, Short val) { }
    public void addInteger(long columnIndex, Byte val) { }
    public void addBoolean(long columnIndex, Boolean val) { }
    public void addFloat(long columnIndex, Float val) { }
    public void addDouble(long columnIndex, Double val) { }
    public void addDate(long columnIndex, Date val) { }
    public void addByteArray(long columnIndex, byte[] val) { }
    public void addNull(long columnIndex) { }
    public void addObject(long columnIndex, Object proxy) { }
    public <T> void addObjectList(long columnIndex, RealmList<T> list) { }
    public void addStringList(long columnIndex, RealmList<String> list) { }

    // The add methods under the name the generated proxies call.
    public void a(long columnIndex, String val) { addString(columnIndex, val); }
    public void a(long columnIndex, Long val) { addInteger(columnIndex, val); }
    public void a(long columnIndex, Integer val) { addInteger(columnIndex, val); }
    public void a(long columnIndex, Short val) { addInteger(columnIndex, val); }
    public void a(long columnIndex, Byte val) { addInteger(columnIndex, val); }
    public void a(long columnIndex, Boolean val) { addBoolean(columnIndex, val); }
    public void a(long columnIndex, Float val) { addFloat(columnIndex, val); }
    public void a(long columnIndex, Double val) { addDouble(columnIndex, val); }
    public void a(long columnIndex, Date val) { addDate(columnIndex, val); }
    public void a(long columnIndex, byte[] val) { addByteArray(columnIndex, val); }
    public void a(long columnIndex, io.realm.RealmModel proxy) { addObject(columnIndex, proxy); }
    public <T> void a(long columnIndex, RealmList<T> list) { addObjectList(columnIndex, list); }

    public UncheckedRow createNewObject() {
        throw new UnsupportedOperationException("Native Realm tables are not available");
    }

    public void updateExistingObject() {
        throw new UnsupportedOperationException("Native Realm tables are not available");
    }

    @Override
    public void close() {
    }
}
