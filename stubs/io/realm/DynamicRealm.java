// Stand-in for Realm Java's io.realm.DynamicRealm: the store read and written by class and field
// name, as migrations see it (schema, where(className), createObject, delete).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Keeps each class's rows as DynamicRealmObject instances in lists held by the in-memory store,
 * where Realm keeps them in native tables, so where() queries a fresh copy of those lists each
 * time it runs, and createObject and delete change only those lists.
 */
public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm(MemoryStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    /** Opens the store as it is (no migration); a new store takes the configuration's version. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        MemoryStore store = MemoryStore.get(configuration);
        synchronized (store) {
            if (store.schemaVersion < 0) {
                store.schemaVersion = configuration.getSchemaVersion();
            }
            store.dynamize();
        }
        return new DynamicRealm(store, configuration);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public void setVersion(long version) {
        checkIfInTransaction();
        store.schemaVersion = version;
    }

    private RealmObjectSchema schemaOf(String className) {
        RealmObjectSchema s = store.dynamic.get(className);
        if (s == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return s;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        RealmObjectSchema s = schemaOf(className);
        return new RealmQuery<>(this, null, className, () -> new ArrayList<>(s.rows));
    }

    public DynamicRealmObject createObject(String className) {
        checkIfInTransaction();
        RealmObjectSchema s = schemaOf(className);
        if (s.hasPrimaryKey()) {
            throw new IllegalArgumentException(className + " has a primary key, use 'createObject(String, Object)' instead.");
        }
        return newRow(s);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfInTransaction();
        RealmObjectSchema s = schemaOf(className);
        String pk = s.getPrimaryKey();
        if (pk == null) {
            throw new IllegalArgumentException(className + " does not have a primary key.");
        }
        for (DynamicRealmObject r : s.rows) {
            if (Values.equal(r.values.get(pk), primaryKeyValue, true)) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
            }
        }
        DynamicRealmObject row = newRow(s);
        row.set(pk, primaryKeyValue);
        return row;
    }

    private DynamicRealmObject newRow(RealmObjectSchema s) {
        DynamicRealmObject row = new DynamicRealmObject(store, s.getClassName());
        for (java.util.Map.Entry<String, RealmObjectSchema.FieldDef> e : s.fields.entrySet()) {
            RealmObjectSchema.FieldDef f = e.getValue();
            Object v = null;
            if (f.type == RealmFieldType.LIST) {
                RealmList<DynamicRealmObject> list = new RealmList<>();
                list.store = store;
                v = list;
            } else if (f.required) {
                v = Values.defaultValue(f.javaType);
            }
            row.values.put(e.getKey(), v);
        }
        s.rows.add(row);
        store.changeVersion++;
        return row;
    }

    public void delete(String className) {
        checkIfInTransaction();
        deleteRows(new ArrayList<>(schemaOf(className).rows));
    }

    /** Removes rows and every link and list entry pointing at them. */
    void deleteRows(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        for (RealmObjectSchema s : store.dynamic.values()) {
            s.rows.removeIf(gone::contains);
        }
        for (RealmObjectSchema s : store.dynamic.values()) {
            for (DynamicRealmObject r : s.rows) {
                for (java.util.Map.Entry<String, Object> e : r.values.entrySet()) {
                    Object v = e.getValue();
                    if (v != null && gone.contains(v)) {
                        e.setValue(null);
                    } else if (v instanceof RealmList) {
                        ((RealmList<?>) v).backing().removeIf(gone::contains);
                    }
                }
            }
        }
        store.changeVersion++;
    }

    List<DynamicRealmObject> rows(String className) {
        return schemaOf(className).rows;
    }
}
