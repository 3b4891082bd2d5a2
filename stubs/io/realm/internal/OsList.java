// Stand-in for Realm Java's io.realm.internal.OsList (a native link list), shaped after the
// generated proxies' calls so they compile. The in-memory store keeps RealmList objects instead.
package io.realm.internal;

public class OsList {
    public final long nativePtr = 0;

    public OsList(UncheckedRow row, long columnIndex) {
        throw NativeAccess.refused();
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public void addRow(long targetRowIndex) { throw NativeAccess.refused(); }
    public void setRow(long pos, long targetRowIndex) { throw NativeAccess.refused(); }
    public void removeAll() { throw NativeAccess.refused(); }
    public long size() { throw NativeAccess.refused(); }

    public static long nativeSize(long nativePtr) { throw NativeAccess.refused(); }
    public static void nativeRemoveAll(long nativePtr) { throw NativeAccess.refused(); }
    public static void nativeAddRow(long nativePtr, long targetRowIndex) { throw NativeAccess.refused(); }
    public static void nativeSetRow(long nativePtr, long pos, long targetRowIndex) { throw NativeAccess.refused(); }
}
