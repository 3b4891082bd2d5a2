// Stand-in for Realm Java's io.realm.internal.Table (a native table), shaped after the generated
// proxies' calls so they compile. The in-memory store keeps model objects and has no native tables.
package io.realm.internal;

import java.util.Date;

/**
 * Keeps only a name, while every lookup, setter and native call throws from NativeAccess.refused()
 * instead of working on a native table as Realm's Table does.
 */
public class Table {
    public static final long NO_MATCH = -1;

    private final String name;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Gives the stored name unchanged, while Realm's Table strips the class_ prefix from the table
     * name.
     */
    public String getClassName() {
        return name;
    }

    public long getNativePtr() {
        throw NativeAccess.refused();
    }

    public long findFirstString(long columnIndex, String value) { throw NativeAccess.refused(); }
    /** findFirstString under the name the generated proxies call. */
    public long a(long columnIndex, String value) { return findFirstString(columnIndex, value); }
    public long findFirstLong(long columnIndex, long value) { throw NativeAccess.refused(); }
    public long findFirstNull(long columnIndex) { throw NativeAccess.refused(); }
    public UncheckedRow getUncheckedRow(long index) { throw NativeAccess.refused(); }
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) { throw NativeAccess.refused(); }
    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) { throw NativeAccess.refused(); }
    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) { throw NativeAccess.refused(); }
    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) { throw NativeAccess.refused(); }
    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) { throw NativeAccess.refused(); }
    public void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault) { throw NativeAccess.refused(); }
    public void setBinaryByteArray(long columnIndex, long rowIndex, byte[] data, boolean isDefault) { throw NativeAccess.refused(); }
    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) { throw NativeAccess.refused(); }
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) { throw NativeAccess.refused(); }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeSetFloat(long nativeTablePtr, long columnIndex, long rowIndex, float value, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeSetByteArray(long nativeTablePtr, long columnIndex, long rowIndex, byte[] value, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) { throw NativeAccess.refused(); }
    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) { throw NativeAccess.refused(); }
    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) { throw NativeAccess.refused(); }
    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) { throw NativeAccess.refused(); }
    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) { throw NativeAccess.refused(); }
}
