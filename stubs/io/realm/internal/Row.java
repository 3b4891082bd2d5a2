// Stand-in for Realm Java's io.realm.internal.Row (a native table row), shaped after the generated
// proxies' calls so they compile. The in-memory store keeps model objects, not rows.
package io.realm.internal;

import java.util.Date;

public interface Row {
    long getColumnCount();

    long getIndex();

    long getObjectKey();

    Table getTable();

    boolean isAttached();

    boolean isNull(long columnIndex);

    boolean isNullLink(long columnIndex);

    String getString(long columnIndex);

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    float getFloat(long columnIndex);

    double getDouble(long columnIndex);

    Date getDate(long columnIndex);

    byte[] getBinaryByteArray(long columnIndex);

    long getLink(long columnIndex);

    OsList getModelList(long columnIndex);

    void setString(long columnIndex, String value);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setFloat(long columnIndex, float value);

    void setDouble(long columnIndex, double value);

    void setDate(long columnIndex, Date date);

    void setBinaryByteArray(long columnIndex, byte[] data);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);

    void setNull(long columnIndex);

    void checkIfAttached();
}
