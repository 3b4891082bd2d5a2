// Stand-in for Realm Java's io.realm.internal.UncheckedRow, shaped after the generated proxies'
// calls so they compile. The in-memory store keeps model objects, not rows.
package io.realm.internal;

import java.util.Date;

/**
 * Holds only a table and an index, and every column read or write throws from
 * NativeAccess.refused(), unlike Realm's UncheckedRow, which works on a native row.
 */
public class UncheckedRow implements Row {
    final Table table;
    final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override public long getColumnCount() { throw NativeAccess.refused(); }
    @Override public long getIndex() { return index; }
    @Override public long getObjectKey() { return index; }
    @Override public Table getTable() { return table; }
    /**
     * Always false here, while Realm's row reports true as long as its native row is valid.
     */
    @Override public boolean isAttached() { return false; }
    @Override public boolean isNull(long columnIndex) { throw NativeAccess.refused(); }
    @Override public boolean isNullLink(long columnIndex) { throw NativeAccess.refused(); }
    @Override public String getString(long columnIndex) { throw NativeAccess.refused(); }
    @Override public long getLong(long columnIndex) { throw NativeAccess.refused(); }
    @Override public boolean getBoolean(long columnIndex) { throw NativeAccess.refused(); }
    @Override public float getFloat(long columnIndex) { throw NativeAccess.refused(); }
    @Override public double getDouble(long columnIndex) { throw NativeAccess.refused(); }
    @Override public Date getDate(long columnIndex) { throw NativeAccess.refused(); }
    @Override public byte[] getBinaryByteArray(long columnIndex) { throw NativeAccess.refused(); }
    @Override public long getLink(long columnIndex) { throw NativeAccess.refused(); }
    @Override public OsList getModelList(long columnIndex) { throw NativeAccess.refused(); }
    @Override public void setString(long columnIndex, String value) { throw NativeAccess.refused(); }
    @Override public void setLong(long columnIndex, long value) { throw NativeAccess.refused(); }
    @Override public void setBoolean(long columnIndex, boolean value) { throw NativeAccess.refused(); }
    @Override public void setFloat(long columnIndex, float value) { throw NativeAccess.refused(); }
    @Override public void setDouble(long columnIndex, double value) { throw NativeAccess.refused(); }
    @Override public void setDate(long columnIndex, Date date) { throw NativeAccess.refused(); }
    @Override public void setBinaryByteArray(long columnIndex, byte[] data) { throw NativeAccess.refused(); }
    @Override public void setLink(long columnIndex, long value) { throw NativeAccess.refused(); }
    @Override public void nullifyLink(long columnIndex) { throw NativeAccess.refused(); }
    @Override public void setNull(long columnIndex) { throw NativeAccess.refused(); }
    @Override public void checkIfAttached() { throw NativeAccess.refused(); }
}
