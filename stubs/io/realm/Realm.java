// Stand-in for Realm Java's io.realm.Realm: the typed API over the in-memory store (MemoryStore).
// Instances are cached per thread and configuration and counted like Realm's; a managed object is
// the stored model instance itself.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private static final Object LOCK = new Object();
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> CACHE = ThreadLocal.withInitial(HashMap::new);

    private final boolean cached;

    private Realm(MemoryStore store, RealmConfiguration configuration, boolean cached) {
        super(store, configuration);
        this.cached = cached;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration c;
        synchronized (LOCK) {
            c = defaultConfiguration;
        }
        if (c == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return getInstance(c);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> cache = CACHE.get();
        // Instances are keyed by path only, so opening an open path with a different configuration
        // returns the cached instance; Realm throws IllegalArgumentException in that case.
        Realm realm = cache.get(configuration.getPath());
        if (realm != null && !realm.closed) {
            realm.refCount++;
            return realm;
        }
        MemoryStore store = MemoryStore.get(configuration);
        synchronized (store) {
            store.open(configuration);
        }
        realm = new Realm(store, configuration, true);
        cache.put(configuration.getPath(), realm);
        return realm;
    }

    static Realm forStore(MemoryStore store) {
        for (Realm r : CACHE.get().values()) {
            if (r.store == store && !r.closed) {
                return r;
            }
        }
        RealmConfiguration c = getDefaultConfiguration();
        if (c != null && MemoryStore.existing(c.getPath()) == store) {
            return getInstance(c);
        }
        throw new IllegalStateException("No open Realm instance for this object on this thread.");
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            return defaultConfiguration;
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return MemoryStore.delete(configuration);
    }

    @Override
    void onClosed() {
        if (cached) {
            Map<String, Realm> cache = CACHE.get();
            if (cache.get(configuration.getPath()) == this) {
                cache.remove(configuration.getPath());
            }
        }
    }

    /** The schema as the generated proxies see it (column indices; not kept by the in-memory store). */
    public final RealmSchema schema = new RealmSchema(null);

    public RealmSchema getSchema() {
        return schema;
    }

    /** The native table of a model class, as the generated proxies ask for it (none here). */
    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        // Realm returns the class's native table; here each call builds a new Table named after
        // the simple class name.
        return new io.realm.internal.Table(clazz.getSimpleName());
    }

    // ---- queries ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, () -> store.snapshot(clazz));
    }

    // ---- writes ----

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        return store.create(clazz, null, false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        return store.create(clazz, primaryKeyValue, true);
    }

    @SuppressWarnings("unchecked")
    /** copyToRealm under the name the generated proxies call. */
    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        return copyToRealm(object, flags);
    }

    /** getTable under the name the generated proxies call. */
    public io.realm.internal.Table b(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    /**
     * The ImportFlag arguments are ignored by every copy method here; Realm uses them, for example
     * to skip writing values that are unchanged.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNull(object);
        checkIfInTransaction();
        return (E) store.copy(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNull(object);
        checkIfInTransaction();
        checkHasPrimaryKey(object.getClass());
        return (E) store.copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkIfInTransaction();
        List<E> out = new ArrayList<>();
        if (objects == null) {
            return out;
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E o : objects) {
            checkNotNull(o);
            if (update) {
                checkHasPrimaryKey(o.getClass());
            }
            out.add((E) store.copy(o, update, cache));
        }
        return out;
    }

    public void insert(RealmModel object) {
        checkNotNull(object);
        checkIfInTransaction();
        store.copy(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (RealmModel o : objects) {
            checkNotNull(o);
            store.copy(o, false, cache);
        }
    }

    /** Like copyToRealmOrUpdate; a class without a primary key is inserted. */
    public void insertOrUpdate(RealmModel object) {
        checkNotNull(object);
        checkIfInTransaction();
        store.copy(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (RealmModel o : objects) {
            checkNotNull(o);
            store.copy(o, true, cache);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        store.deleteAll(clazz);
    }

    // ---- detached copies ----

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        checkValidManaged(realmObject);
        return (E) detach(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        List<E> out = new ArrayList<>();
        if (realmObjects == null) {
            return out;
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E o : realmObjects) {
            checkValidManaged(o);
            out.add((E) detach(o, 0, maxDepth, cache));
        }
        return out;
    }

    static Object detach(Object source, int depth, int maxDepth, Map<Object, Object> cache) {
        if (source == null || depth > maxDepth) {
            return null;
        }
        Object done = cache.get(source);
        if (done != null) {
            return done;
        }
        ModelInfo info = ModelInfo.of(source.getClass());
        Object copy = info.newInstance();
        cache.put(source, copy);
        for (java.lang.reflect.Field f : info.fields.values()) {
            Object v = info.get(source, f.getName());
            if (v instanceof RealmModel) {
                v = detach(v, depth + 1, maxDepth, cache);
            } else if (v instanceof RealmList) {
                if (depth + 1 > maxDepth) {
                    v = null;
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : (RealmList<?>) v) {
                        list.add(e instanceof RealmModel ? detach(e, depth + 1, maxDepth, cache) : e);
                    }
                    v = list;
                }
            }
            info.set(copy, f, v);
        }
        return copy;
    }

    private static void checkNotNull(Object o) {
        if (o == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> c) {
        if (ModelInfo.of(c).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + c.toString());
        }
    }

    private static void checkValidManaged(Object o) {
        if (!MemoryStore.isManaged(o) || !MemoryStore.isValid(o)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- transactions ----

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new RealmException("Error during transaction.", e);
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on its own Realm instance (the store has a single writer, so it is run
     * right away on this thread), then calls onSuccess or onError.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // Realm runs the transaction on a background thread and calls onSuccess or onError later
        // on the caller's looper; here both callbacks have run before this method returns.
        Realm bg = new Realm(store, configuration, false);
        Throwable failure = null;
        try {
            bg.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            bg.close();
        }
        if (failure == null) {
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        } else if (onError != null) {
            onError.onError(failure);
        } else {
            throw new RealmException("Async transaction failed", failure);
        }
        return new RealmAsyncTask();
    }

    // ---- listeners ----

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        // Realm throws IllegalArgumentException for a null listener and IllegalStateException on a
        // thread without a Looper; this stub checks neither.
        checkIfValid();
        store.addListener(this, this, new MemoryStore.ListenerAction(listener, () -> listener.onChange(this)));
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListeners(this);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
