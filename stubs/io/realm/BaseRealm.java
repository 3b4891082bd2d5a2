// Stand-in for Realm Java's io.realm.BaseRealm: what Realm and DynamicRealm share (configuration,
// open/close, write transactions on the in-memory store). Public here because the generated proxies
// outside io.realm refer to it.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseRealm implements java.io.Closeable {
    static volatile Context applicationContext;

    /** Thread-local context that the generated proxies read when a managed object is built. */
    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    final MemoryStore store;
    final RealmConfiguration configuration;
    public final long threadId;
    boolean closed;
    int refCount = 1;
    private Snapshot snapshot;

    BaseRealm(MemoryStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        store.opened();
    }

    /** A managed object read from a native row, as the generated proxies ask for it (none here). */
    /** get under the name the generated proxies call. */
    public <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Native Realm tables are not available: the in-memory store keeps model objects");
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        store.checkInTransaction();
    }

    public boolean isInTransaction() {
        return !closed && snapshot != null;
    }

    public void beginTransaction() {
        checkIfValid();
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
        store.committed = store.changeVersion;
        snapshot = new Snapshot(store);
        store.changeVersion++;
        snapshot.version = store.changeVersion;
        snapshot.contents = store.hasListeners() ? store.contents() : null;
    }

    public void commitTransaction() {
        checkIfValid();
        if (snapshot == null) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        // Realm tells listeners only of a commit that changed something (an object stored or
        // deleted, a field or list written); an empty transaction tells no one. The objects it
        // wrote are marked with its version, for the change sets of collections.
        boolean changed = snapshot.contents == null || store.markWritten(snapshot.contents, store.changeVersion + 1)
                || store.changeVersion != snapshot.version;
        snapshot = null;
        store.changeVersion++;
        store.committed = store.changeVersion;
        store.writeLock.unlock();
        if (changed) {
            store.notifyListeners();
        }
    }

    /** Undoes the objects added and deleted since beginTransaction (field values are not restored). */
    public void cancelTransaction() {
        checkIfValid();
        if (snapshot == null) {
            throw new IllegalStateException("Changes cannot be cancelled outside of a write transaction.");
        }
        snapshot.restore(store);
        snapshot = null;
        store.committed = store.changeVersion;
        store.writeLock.unlock();
    }

    public boolean isClosed() {
        return closed;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.isEmpty();
    }

    public void refresh() {
        checkIfValid();
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.deleteEverything();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--refCount > 0) {
            return;
        }
        if (snapshot != null) {
            cancelTransaction();
        }
        closed = true;
        onClosed();
        store.closed(this);
    }

    void onClosed() {
    }

    /** Table membership (and, for listeners, every value) at the start of a write transaction. */
    private static final class Snapshot {
        private final Map<Class<?>, List<Object>> tables = new HashMap<>();
        /** The store's change count once the transaction began, and its contents (when it has listeners). */
        long version;
        Map<Object, Object[]> contents;

        Snapshot(MemoryStore store) {
            for (Class<?> c : store.tableClasses()) {
                tables.put(c, new ArrayList<>(store.table(c)));
            }
        }

        void restore(MemoryStore store) {
            Set<Object> before = Collections.newSetFromMap(new IdentityHashMap<>());
            for (List<Object> t : tables.values()) {
                before.addAll(t);
            }
            List<Object> added = new ArrayList<>();
            for (Class<?> c : store.tableClasses()) {
                for (Object o : store.table(c)) {
                    if (!before.contains(o)) {
                        added.add(o);
                    }
                }
            }
            store.restore(tables, added);
        }
    }

    /** What a generated proxy reads when it is bound to its row. */
    public static final class RealmObjectContext {
        public BaseRealm realm;
        public io.realm.internal.Row row;
        public io.realm.internal.ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo,
                        boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public io.realm.internal.Row getRow() {
            return row;
        }

        public io.realm.internal.ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        /** set and clear under the names the generated proxies call. */
        public void a(BaseRealm realm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo,
                      boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void a() {
            clear();
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
