// Part of the Realm stand-in (replaces Realm's native storage engine): one store per Realm file
// path, kept in memory for the life of the process (an in-memory configuration's store is dropped
// when its last instance closes). Objects of model classes are kept as they are (a managed object
// is the stored instance); data written by a DynamicRealm (migrations) is kept as
// DynamicRealmObject rows and turned into model objects when a typed Realm first reads its class.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class MemoryStore {
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    /** Every managed model object and the store that holds it. */
    private static final Map<Object, MemoryStore> MANAGED = Collections.synchronizedMap(new IdentityHashMap<>());
    /**
     * Managed objects that were deleted (still managed, no longer valid), each with the change
     * version its deletion made: a looper thread still at an older version sees it valid.
     */
    private static final Map<Object, Long> DELETED = Collections.synchronizedMap(new IdentityHashMap<>());

    final String path;
    final boolean inMemory;
    long schemaVersion = -1;
    int openCount;
    long changeVersion;
    /** The change version of the last commit (set as a write transaction begins and ends). */
    volatile long committed;
    final ReentrantLock writeLock = new ReentrantLock();
    /**
     * The version each looper thread that has listeners here reads at (by thread id). As in Realm,
     * such a thread moves to the latest commit only when it is told of a change (or commits itself),
     * all its results together, and the objects deleted by then become invalid there at that moment.
     */
    private final Map<Long, Long> seen = new java.util.concurrent.ConcurrentHashMap<>();

    private final Map<Class<?>, List<Object>> typed = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> pkIndex = new HashMap<>();
    /** Schema and rows written through a DynamicRealm, by class name. */
    final Map<String, RealmObjectSchema> dynamic = new LinkedHashMap<>();
    private final Map<Object, Object> materialized = new IdentityHashMap<>();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The commit (its change version) that last wrote each stored object: stored it, or changed a
     * value or list entry of it. A collection's listeners are told of the rows it wrote.
     */
    private final Map<Object, Long> written = new IdentityHashMap<>();

    private MemoryStore(String path, boolean inMemory) {
        this.path = path;
        this.inMemory = inMemory;
    }

    static synchronized MemoryStore get(RealmConfiguration config) {
        MemoryStore s = STORES.get(config.getPath());
        if (s == null) {
            s = new MemoryStore(config.getPath(), config.isInMemory());
            STORES.put(config.getPath(), s);
        }
        return s;
    }

    static synchronized MemoryStore existing(String path) {
        return STORES.get(path);
    }

    static synchronized boolean delete(RealmConfiguration config) {
        MemoryStore s = STORES.get(config.getPath());
        if (s == null) {
            return false;
        }
        if (s.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
        }
        s.clear();
        STORES.remove(config.getPath());
        return true;
    }

    synchronized void opened() {
        openCount++;
    }

    synchronized void closed(BaseRealm realm) {
        openCount--;
        for (Listener l : listeners) {
            if (l.realm == realm) {
                listeners.remove(l);
                forgetIdle(l.threadId);
            }
        }
        if (openCount <= 0 && inMemory) {
            clear();
            synchronized (MemoryStore.class) {
                STORES.remove(path);
            }
        }
    }

    // ---- schema version and migration ----

    /** Brings the store to the configuration's schema version, as Realm does when a file is opened. */
    synchronized void open(RealmConfiguration config) {
        long wanted = config.getSchemaVersion();
        if (schemaVersion < 0) {
            schemaVersion = wanted;
        } else if (schemaVersion > wanted) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.", wanted, schemaVersion));
        } else if (schemaVersion < wanted) {
            if (config.shouldDeleteRealmIfMigrationNeeded()) {
                clear();
                schemaVersion = wanted;
            } else if (config.getMigration() == null) {
                throw new RealmMigrationNeededException(path, "Migration is required due to the following errors:\n- Schema version changed from " + schemaVersion + " to " + wanted + " and no migration was provided.");
            } else {
                dynamize();
                // held open while the migration's own instance opens and closes, so an in-memory
                // store is not dropped when it closes
                openCount++;
                DynamicRealm realm = new DynamicRealm(this, config);
                realm.beginTransaction();
                try {
                    config.getMigration().migrate(realm, schemaVersion, wanted);
                    realm.commitTransaction();
                } catch (RuntimeException e) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    throw e;
                } finally {
                    realm.close();
                    openCount--;
                }
                schemaVersion = wanted;
            }
        }
        String errors = schemaErrors();
        if (errors != null) {
            if (config.shouldDeleteRealmIfMigrationNeeded()) {
                clear();
            } else {
                throw new RealmMigrationNeededException(path, "Migration is required due to the following errors:" + errors);
            }
        }
    }

    /** Compares the stored schema of each known model class with its fields. */
    private String schemaErrors() {
        StringBuilder sb = new StringBuilder();
        for (RealmObjectSchema schema : dynamic.values()) {
            Class<?> c = RealmConfiguration.modelClass(schema.getClassName());
            if (c == null) {
                continue;
            }
            ModelInfo info = ModelInfo.of(c);
            for (String f : info.fields.keySet()) {
                if (!schema.hasField(f)) {
                    sb.append("\n- Property '").append(schema.getClassName()).append('.').append(f).append("' has been added.");
                }
            }
            for (String f : schema.getFieldNames()) {
                if (!info.fields.containsKey(f)) {
                    sb.append("\n- Property '").append(schema.getClassName()).append('.').append(f).append("' has been removed.");
                }
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    synchronized void clear() {
        for (List<Object> t : typed.values()) {
            for (Object o : t) {
                MANAGED.remove(o);
            }
        }
        typed.clear();
        pkIndex.clear();
        dynamic.clear();
        materialized.clear();
        changeVersion++;
    }

    /** Turns every model object into a DynamicRealmObject row (before a DynamicRealm reads the store). */
    synchronized void dynamize() {
        Map<Object, DynamicRealmObject> done = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : typed.entrySet()) {
            schemaFor(e.getKey());
            for (Object o : e.getValue()) {
                toDynamic(o, done);
            }
        }
        for (List<Object> t : typed.values()) {
            for (Object o : t) {
                DELETED.put(o, changeVersion + 1);
            }
        }
        typed.clear();
        pkIndex.clear();
        materialized.clear();
        changeVersion++;
    }

    private RealmObjectSchema schemaFor(Class<?> c) {
        ModelInfo info = ModelInfo.of(c);
        RealmObjectSchema s = dynamic.get(info.name);
        if (s == null) {
            s = new RealmObjectSchema(this, info.name);
            for (Field f : info.fields.values()) {
                RealmFieldType type = ModelInfo.fieldType(f.getType(), f);
                String link = null;
                if (type == RealmFieldType.OBJECT) {
                    link = schemaFor(f.getType()).getClassName();
                } else if (type == RealmFieldType.LIST) {
                    link = schemaFor(ModelInfo.elementType(f)).getClassName();
                }
                s.defineField(f.getName(), type, f.getType(), f == info.primaryKey, f.getType().isPrimitive(), link);
            }
            dynamic.put(info.name, s);
        }
        return s;
    }

    private DynamicRealmObject toDynamic(Object o, Map<Object, DynamicRealmObject> done) {
        DynamicRealmObject d = done.get(o);
        if (d != null) {
            return d;
        }
        ModelInfo info = ModelInfo.of(o.getClass());
        RealmObjectSchema schema = schemaFor(o.getClass());
        d = new DynamicRealmObject(this, info.name);
        done.put(o, d);
        schema.rows.add(d);
        for (Field f : info.fields.values()) {
            Object v = info.get(o, f.getName());
            if (v instanceof RealmModel) {
                v = toDynamic(v, done);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                for (Object e : (RealmList<?>) v) {
                    list.backing().add(e instanceof RealmModel ? toDynamic(e, done) : e);
                }
                v = list;
            }
            d.values.put(f.getName(), v);
        }
        return d;
    }

    /** Moves the DynamicRealmObject rows of a model class into model objects. */
    private void materialize(Class<?> c) {
        RealmObjectSchema schema = dynamic.get(ModelInfo.of(c).name);
        if (schema == null || schema.rows.isEmpty()) {
            return;
        }
        for (DynamicRealmObject row : new ArrayList<>(schema.rows)) {
            toTyped(row, c);
        }
        for (RealmObjectSchema s : dynamic.values()) {
            s.rows.removeIf(materialized::containsKey);
        }
    }

    private Object toTyped(DynamicRealmObject row, Class<?> c) {
        Object done = materialized.get(row);
        if (done != null) {
            return done;
        }
        ModelInfo info = ModelInfo.of(c);
        Object obj = info.newInstance();
        materialized.put(row, obj);
        for (Field f : info.fields.values()) {
            boolean present = row.values.containsKey(f.getName());
            Object v = row.values.get(f.getName());
            if (RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                if (v != null) {
                    Class<?> ec = ModelInfo.elementType(f);
                    for (Object e : (List<?>) v) {
                        list.backing().add(e instanceof DynamicRealmObject ? toTyped((DynamicRealmObject) e, ec) : e);
                    }
                }
                info.set(obj, f, list);
            } else if (ModelInfo.isModel(f.getType())) {
                info.set(obj, f, v == null ? null : toTyped((DynamicRealmObject) v, f.getType()));
            } else if (present) {
                info.set(obj, f, v);
            }
        }
        addManaged(c, obj);
        return obj;
    }

    // ---- typed tables ----

    synchronized List<Class<?>> tableClasses() {
        return new ArrayList<>(typed.keySet());
    }

    /** Puts back the tables of a cancelled transaction; objects added since are unmanaged again. */
    synchronized void restore(Map<Class<?>, List<Object>> tables, List<Object> added) {
        for (Object o : added) {
            MANAGED.remove(o);
        }
        typed.clear();
        pkIndex.clear();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            for (Object o : e.getValue()) {
                addManaged(e.getKey(), o);
            }
        }
        changeVersion++;
    }

    synchronized List<Object> table(Class<?> c) {
        materialize(c);
        return typed.computeIfAbsent(c, k -> new ArrayList<>());
    }

    /** Snapshot of the objects of a class (and of its model subclasses). */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> snapshot(Class<E> c) {
        List<E> out = new ArrayList<>((List<E>) table(c));
        for (Map.Entry<Class<?>, List<Object>> e : typed.entrySet()) {
            if (e.getKey() != c && c.isAssignableFrom(e.getKey())) {
                out.addAll((List<E>) e.getValue());
            }
        }
        return out;
    }

    private void addManaged(Class<?> c, Object obj) {
        typed.computeIfAbsent(c, k -> new ArrayList<>()).add(obj);
        ModelInfo info = ModelInfo.of(c);
        if (info.primaryKey != null) {
            pkIndex.computeIfAbsent(c, k -> new HashMap<>()).put(pkKey(info.get(obj, info.primaryKey.getName())), obj);
        }
        MANAGED.put(obj, this);
        DELETED.remove(obj);
    }

    private static Object pkKey(Object v) {
        return v instanceof Number && !(v instanceof Float || v instanceof Double) ? (Object) ((Number) v).longValue() : v;
    }

    synchronized Object findByPrimaryKey(Class<?> c, Object value) {
        table(c);
        Map<Object, Object> idx = pkIndex.get(c);
        return idx == null ? null : idx.get(pkKey(value));
    }

    /** Creates a managed object with its primary key set (Realm.createObject). */
    synchronized <E> E create(Class<E> c, Object primaryKey, boolean hasPk) {
        ModelInfo info = ModelInfo.of(c);
        if (info.primaryKey != null) {
            if (!hasPk) {
                throw new io.realm.exceptions.RealmException("'" + info.name + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
            }
            if (findByPrimaryKey(c, primaryKey) != null) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKey + " .");
            }
        } else if (hasPk) {
            throw new io.realm.exceptions.RealmException("'" + info.name + "' has no primary key, use 'createObject(Class<E>)' instead.");
        }
        E obj = info.newInstance();
        if (info.primaryKey != null) {
            info.set(obj, info.primaryKey, primaryKey);
        }
        for (Field f : info.fields.values()) {
            if (RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                info.set(obj, f, list);
            }
        }
        table(c);
        addManaged(c, obj);
        changeVersion++;
        return obj;
    }

    /**
     * Copies an unmanaged object graph into the store. With update, an object whose primary key is
     * already stored is updated in place; without it such an object is an error.
     */
    synchronized Object copy(Object source, boolean update, Map<Object, Object> cache) {
        if (source == null) {
            return null;
        }
        Object done = cache.get(source);
        if (done != null) {
            return done;
        }
        if (storeOf(source) == this && !DELETED.containsKey(source)) {
            cache.put(source, source);
            adoptChildren(source, update, cache);
            return source;
        }
        Class<?> c = source.getClass();
        ModelInfo info = ModelInfo.of(c);
        Object target = null;
        if (info.primaryKey != null) {
            Object pk = info.get(source, info.primaryKey.getName());
            target = findByPrimaryKey(c, pk);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + pk + " .");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = info.newInstance();
            table(c);
        }
        cache.put(source, target);
        for (Field f : info.fields.values()) {
            Object v = info.get(source, f.getName());
            if (v instanceof RealmModel) {
                v = copy(v, update, cache);
            } else if (RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                if (v != null) {
                    for (Object e : (RealmList<?>) v) {
                        list.backing().add(e instanceof RealmModel ? copy(e, update, cache) : e);
                    }
                }
                v = list;
            }
            info.set(target, f, v);
        }
        if (isNew) {
            addManaged(c, target);
        }
        changeVersion++;
        return target;
    }

    /**
     * A stored object whose fields were given unmanaged objects or lists (plain field writes, which
     * Realm's accessors would have copied) gets them stored now.
     */
    private void adoptChildren(Object obj, boolean update, Map<Object, Object> cache) {
        ModelInfo info = ModelInfo.of(obj.getClass());
        for (Field f : info.fields.values()) {
            Object v = info.get(obj, f.getName());
            if (v instanceof RealmModel && storeOf(v) != this) {
                info.set(obj, f, copy(v, update, cache));
            } else if (v instanceof RealmList) {
                RealmList<?> list = (RealmList<?>) v;
                boolean adopt = list.store != this;
                for (Object e : list) {
                    adopt |= e instanceof RealmModel && storeOf(e) != this;
                }
                if (adopt) {
                    RealmList<Object> managed = new RealmList<>();
                    managed.store = this;
                    for (Object e : list) {
                        managed.backing().add(e instanceof RealmModel ? copy(e, update, cache) : e);
                    }
                    info.set(obj, f, managed);
                }
            } else if (v == null && RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<Object> managed = new RealmList<>();
                managed.store = this;
                info.set(obj, f, managed);
            }
        }
    }

    /** Removes objects from the store, and every link and list entry that points at them. */
    synchronized void delete(Collection<?> objects) {
        if (objects.isEmpty()) {
            return;
        }
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (o != null && storeOf(o) == this && !DELETED.containsKey(o)) {
                gone.add(o);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Object o : gone) {
            Class<?> c = o.getClass();
            List<Object> t = typed.get(c);
            if (t != null) {
                t.removeIf(x -> x == o);
            }
            ModelInfo info = ModelInfo.of(c);
            if (info.primaryKey != null && pkIndex.containsKey(c)) {
                pkIndex.get(c).remove(pkKey(info.get(o, info.primaryKey.getName())));
            }
            DELETED.put(o, changeVersion + 1);
        }
        for (Map.Entry<Class<?>, List<Object>> e : typed.entrySet()) {
            ModelInfo info = ModelInfo.of(e.getKey());
            for (Field f : info.fields.values()) {
                boolean link = ModelInfo.isModel(f.getType());
                boolean list = RealmList.class.isAssignableFrom(f.getType());
                if (!link && !list) {
                    continue;
                }
                for (Object o : e.getValue()) {
                    Object v = info.get(o, f.getName());
                    if (link && v != null && gone.contains(v)) {
                        info.set(o, f, null);
                    } else if (list && v != null) {
                        ((RealmList<?>) v).backing().removeIf(gone::contains);
                    }
                }
            }
        }
        changeVersion++;
    }

    synchronized void deleteAll(Class<?> c) {
        delete(new ArrayList<>(snapshot(c)));
    }

    synchronized void deleteEverything() {
        List<Object> all = new ArrayList<>();
        for (Class<?> c : new ArrayList<>(typed.keySet())) {
            all.addAll(table(c));
        }
        for (String name : new ArrayList<>(dynamic.keySet())) {
            dynamic.get(name).rows.clear();
        }
        delete(all);
    }

    synchronized boolean isEmpty() {
        for (List<Object> t : typed.values()) {
            if (!t.isEmpty()) return false;
        }
        for (RealmObjectSchema s : dynamic.values()) {
            if (!s.rows.isEmpty()) return false;
        }
        return true;
    }

    static MemoryStore storeOf(Object o) {
        return MANAGED.get(o);
    }

    static boolean isManaged(Object o) {
        return o != null && MANAGED.containsKey(o);
    }

    static boolean isValid(Object o) {
        if (o == null) {
            return false;
        }
        MemoryStore s = MANAGED.get(o);
        Long deleted = DELETED.get(o);
        return s == null || deleted == null || s.seenVersion(Thread.currentThread().getId()) < deleted;
    }

    /**
     * The change version a thread reads at: a looper thread with listeners here stays at the
     * version it was last told of (outside its own write transaction); any other thread reads the
     * latest.
     */
    long seenVersion(long threadId) {
        Long v = seen.get(threadId);
        return v == null || (Thread.currentThread().getId() == threadId && writeLock.isHeldByCurrentThread()) ? Long.MAX_VALUE : v;
    }

    /** The latest committed change version (not what another thread's open transaction has done since). */
    long committedVersion() {
        long v = changeVersion;
        return writeLock.isLocked() ? committed : v;
    }

    /** The version this thread reads at, as a collection's listener notes it before it reads its rows. */
    long readVersion() {
        return Math.min(committedVersion(), seenVersion(Thread.currentThread().getId()));
    }

    /** A looper thread that has listeners here moves to the latest commit. */
    private void advance(long threadId) {
        seen.computeIfPresent(threadId, (k, v) -> Math.max(v, committedVersion()));
    }

    /** A thread left with no listeners here reads the latest again. */
    private void forgetIdle(long threadId) {
        for (Listener l : listeners) {
            if (l.threadId == threadId) return;
        }
        seen.remove(threadId);
    }

    // ---- transactions and listeners ----

    boolean hasListeners() {
        return !listeners.isEmpty();
    }

    boolean hasListeners(Object key) {
        for (Listener l : listeners) {
            if (l.key == key) return true;
        }
        return false;
    }

    /**
     * Every stored value of every object (list fields as their elements), so that a commit can tell
     * whether its transaction wrote anything: plain field writes on the stored objects leave no
     * other trace here.
     */
    synchronized Map<Object, Object[]> contents() {
        Map<Object, Object[]> out = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : typed.entrySet()) {
            Collection<Field> fields = ModelInfo.of(e.getKey()).fields.values();
            for (Object o : e.getValue()) {
                List<Object> values = new ArrayList<>();
                for (Field f : fields) {
                    try {
                        values.add(f.get(o));
                    } catch (IllegalAccessException ex) {
                        throw new IllegalStateException(ex);
                    }
                }
                out.put(o, held(values));
            }
        }
        for (RealmObjectSchema s : dynamic.values()) {
            for (DynamicRealmObject row : s.rows) {
                List<Object> values = new ArrayList<>(row.values.keySet());
                values.addAll(row.values.values());
                out.put(row, held(values));
            }
        }
        return out;
    }

    private static Object[] held(List<Object> values) {
        Object[] a = values.toArray();
        for (int i = 0; i < a.length; i++) {
            if (a[i] instanceof RealmList) {
                a[i] = ((RealmList<?>) a[i]).backing().toArray();
            } else if (a[i] instanceof byte[]) {
                a[i] = ((byte[]) a[i]).clone();
            } else if (a[i] instanceof java.util.Date) {
                a[i] = ((java.util.Date) a[i]).getTime();
            }
        }
        return a;
    }

    /**
     * Marks the objects a commit wrote since the contents() taken before it with the commit's
     * version; whether it wrote anything (an object added or removed, a value or list entry changed).
     */
    synchronized boolean markWritten(Map<Object, Object[]> before, long version) {
        Map<Object, Object[]> after = contents();
        written.keySet().retainAll(after.keySet());
        boolean changed = before.size() != after.size();
        for (Map.Entry<Object, Object[]> e : after.entrySet()) {
            Object[] old = before.get(e.getKey());
            if (old == null || !same(old, e.getValue())) {
                written.put(e.getKey(), version);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Whether a commit after version since wrote this object or an object it links to (through its
     * links and lists, depth levels deep), as Realm counts a collection's row changed. clean holds
     * the objects found unchanged, with the depth they were looked at to.
     */
    synchronized boolean writtenSince(Object o, long since, int depth, Map<Object, Integer> clean) {
        Long v = written.get(o);
        if (v != null && v > since) {
            return true;
        }
        Integer seenTo = clean.get(o);
        if (depth == 0 || (seenTo != null && seenTo >= depth) || !(o instanceof RealmModel) || o instanceof DynamicRealmObject) {
            return false;
        }
        ModelInfo info = ModelInfo.of(o.getClass());
        for (Field f : info.fields.values()) {
            Object x = info.get(o, f.getName());
            if (x instanceof RealmList) {
                for (Object e : ((RealmList<?>) x).backing()) {
                    if (writtenSince(e, since, depth - 1, clean)) return true;
                }
            } else if (x instanceof RealmModel && writtenSince(x, since, depth - 1, clean)) {
                return true;
            }
        }
        clean.put(o, depth);
        return false;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Object[] && b instanceof Object[]) {
            Object[] x = (Object[]) a;
            Object[] y = (Object[]) b;
            if (x.length != y.length) {
                return false;
            }
            for (int i = 0; i < x.length; i++) {
                if (!same(x[i], y[i])) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof RealmModel || b instanceof RealmModel) {
            return a == b;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        }
        return java.util.Objects.equals(a, b);
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void addListener(BaseRealm realm, Object key, Runnable action) {
        Handler handler = null;
        try {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                handler = new Handler(looper);
            }
        } catch (Throwable ignored) {
            // no Android looper on this thread: listeners are called right after the commit
        }
        if (handler != null) {
            seen.putIfAbsent(Thread.currentThread().getId(), committedVersion());
        }
        listeners.add(new Listener(realm, key, action, handler));
    }

    void removeListeners(Object key) {
        for (Listener l : listeners) {
            // a collection's listeners are its own: another results list with equal contents keeps its listeners
            if (l.key == key || (l.key != null && !(l.key instanceof java.util.List) && l.key.equals(key))) {
                listeners.remove(l);
                forgetIdle(l.threadId);
            }
        }
    }

    void removeListener(Object key, Object listener) {
        for (Listener l : listeners) {
            if (l.key == key && l.action instanceof ListenerAction && ((ListenerAction) l.action).listener == listener) {
                listeners.remove(l);
                forgetIdle(l.threadId);
            }
        }
    }

    /**
     * After a commit that changed something: this thread (which made it) is at the new version and
     * its listeners run now; each other looper thread is told with one message, which moves the
     * thread to the latest commit and then runs its listeners, as Realm refreshes a thread's Realm
     * before it calls that thread's listeners.
     */
    void notifyListeners() {
        advance(Thread.currentThread().getId());
        Map<Looper, List<Listener>> later = new LinkedHashMap<>();
        for (Listener l : listeners) {
            if (l.handler == null || l.handler.getLooper() == Looper.myLooper()) {
                l.action.run();
            } else {
                later.computeIfAbsent(l.handler.getLooper(), k -> new ArrayList<>()).add(l);
            }
        }
        for (List<Listener> told : later.values()) {
            told.get(0).handler.post(() -> {
                advance(told.get(0).threadId);
                for (Listener l : told) {
                    if (listeners.contains(l)) {
                        l.action.run();
                    }
                }
            });
        }
    }

    /** A listener action that remembers the user's listener, so it can be removed by it. */
    static final class ListenerAction implements Runnable {
        final Object listener;
        final Runnable run;

        ListenerAction(Object listener, Runnable run) {
            this.listener = listener;
            this.run = run;
        }

        @Override
        public void run() {
            run.run();
        }
    }

    private static final class Listener {
        final BaseRealm realm;
        final Object key;
        final Runnable action;
        final Handler handler;
        final long threadId = Thread.currentThread().getId();

        Listener(BaseRealm realm, Object key, Runnable action, Handler handler) {
            this.realm = realm;
            this.key = key;
            this.action = action;
            this.handler = handler;
        }
    }
}
