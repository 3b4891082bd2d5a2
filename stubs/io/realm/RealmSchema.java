// Stand-in for Realm Java's io.realm.RealmSchema: the classes of a DynamicRealm (get, create,
// remove, rename), as migrations use it.
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmSchema {
    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    /** The column indices the generated proxies would read; the in-memory store has none. */
    public io.realm.internal.ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Native Realm tables are not available: the in-memory store keeps model objects");
    }

    /** The class, or null when the schema has none of that name. */
    public RealmObjectSchema get(String className) {
        realm.checkIfValid();
        return realm.store.dynamic.get(className);
    }

    public boolean contains(String className) {
        return get(className) != null;
    }

    public Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(realm.store.dynamic.values());
    }

    /**
     * This stub puts no length limit on the new class name, while Realm rejects a class name that
     * is too long with IllegalArgumentException.
     */
    public RealmObjectSchema create(String className) {
        realm.checkIfInTransaction();
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (realm.store.dynamic.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema s = new RealmObjectSchema(realm.store, className);
        realm.store.dynamic.put(className, s);
        return s;
    }

    /** Removes a class; no other class may still link to it. */
    public void remove(String className) {
        realm.checkIfInTransaction();
        if (!realm.store.dynamic.containsKey(className)) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        for (RealmObjectSchema s : realm.store.dynamic.values()) {
            for (RealmObjectSchema.FieldDef f : s.fields.values()) {
                if (className.equals(f.linkClass) && !s.getClassName().equals(className)) {
                    throw new IllegalStateException("Class '" + className + "' cannot be removed because '" + s.getClassName() + "' links to it.");
                }
            }
        }
        realm.store.dynamic.remove(className);
    }

    /**
     * Here the new name is checked only for an existing class, not for null or empty, both of
     * which Realm's rename rejects with IllegalArgumentException.
     */
    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        realm.checkIfInTransaction();
        RealmObjectSchema s = get(oldClassName);
        if (s == null) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because it does not exist.");
        }
        if (contains(newClassName)) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
        }
        return s.setClassName(newClassName);
    }
}
