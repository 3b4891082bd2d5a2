// Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column indices of one model class,
// looked up by field name in its OsObjectSchemaInfo (the index is the field's position).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indices;

    protected ColumnInfo(int mapSize) {
        indices = new HashMap<>(mapSize);
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = -1;
        for (int i = 0; i < objectSchemaInfo.getProperties().size(); i++) {
            if (objectSchemaInfo.getProperties().get(i).name.equals(internalName)) {
                index = i;
            }
        }
        indices.put(javaName, index);
        return index;
    }

    public long getColumnIndex(String javaName) {
        Long index = indices.get(javaName);
        return index == null ? -1 : index;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
