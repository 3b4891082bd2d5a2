// Stand-in for Realm Java's io.realm.RealmResults: the live result of a query. Its content is
// worked out again whenever the store has changed since it was last read; RealmChangeListeners and
// asFlowable() are told after each write transaction that changed something, change-set listeners
// only when these results' rows changed (see CollectionChange).
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final BaseRealm realm;
    final MemoryStore store;
    final Class<E> clazz;
    final String className;
    private final Supplier<List<E>> query;
    private List<E> cache;
    private long cacheVersion = -1;
    /**
     * Set once a listener watches these results from a looper thread: there, as in Realm, they
     * stay as they were until that thread is told of a change (another thread's commit is not seen
     * mid-layout by an adapter that has not been notified yet), and then all of that thread's
     * results move on together (a listener reading other results sees them at the same version).
     */
    private volatile boolean followsNotifications;

    RealmResults(BaseRealm realm, MemoryStore store, Class<E> clazz, String className, Supplier<List<E>> query) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.className = className;
        this.query = query;
    }

    private List<E> items() {
        long v = store == null ? -2 : store.changeVersion;
        long seen = followsNotifications && cache != null && realm != null && Thread.currentThread().getId() == realm.threadId
                ? store.seenVersion(realm.threadId) : Long.MAX_VALUE;
        if (seen != Long.MAX_VALUE) {
            v = seen;
        }
        if (cache == null || v != cacheVersion || store == null) {
            cache = new ArrayList<>();
            for (E e : query.get()) {
                if (!(e instanceof RealmModel) || MemoryStore.isValid(e)) {
                    cache.add(e);
                }
            }
            cacheVersion = v;
        }
        return cache;
    }

    @Override
    public E get(int location) {
        checkValid();
        return items().get(location);
    }

    @Override
    public int size() {
        checkValid();
        return items().size();
    }

    /**
     * Walks the results as they were when the walk began, as Realm's iterators (a snapshot) do: a
     * commit of another thread during the walk (here seen at once) does not shift it to give an
     * object twice or skip one.
     */
    @Override
    public java.util.Iterator<E> iterator() {
        checkValid();
        return java.util.Collections.unmodifiableList(new ArrayList<>(items())).iterator();
    }

    private void checkValid() {
        if (realm != null) {
            realm.checkIfValid();
        }
    }

    private void checkTransaction() {
        checkValid();
        if (store != null) {
            store.checkInTransaction();
        }
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    /**
     * isLoaded and load always return true in this stub because the query runs synchronously
     * whenever the results are read. In Realm, results from an async query report false until that
     * query has finished.
     */
    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> where() {
        checkValid();
        List<E> snapshot = new ArrayList<>(items());
        RealmQuery<E> q = new RealmQuery(realm, clazz, className, () -> snapshotOrLive(snapshot));
        q.store = store;
        return q;
    }

    private List<E> snapshotOrLive(List<E> snapshot) {
        List<E> out = new ArrayList<>();
        for (E e : snapshot) {
            if (!(e instanceof RealmModel) || MemoryStore.isValid(e)) {
                out.add(e);
            }
        }
        return out;
    }

    @Override
    public E first() {
        List<E> i = items();
        if (i.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return i.get(0);
    }

    @Override
    public E first(E defaultValue) {
        List<E> i = items();
        return i.isEmpty() ? defaultValue : i.get(0);
    }

    @Override
    public E last() {
        List<E> i = items();
        if (i.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return i.get(i.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        List<E> i = items();
        return i.isEmpty() ? defaultValue : i.get(i.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkTransaction();
        List<E> i = new ArrayList<>(items());
        if (i.isEmpty()) {
            return false;
        }
        deleteObjects(i);
        return true;
    }

    private void deleteObjects(List<?> objects) {
        if (store != null) {
            store.delete(objects);
        }
        if (realm instanceof DynamicRealm) {
            ((DynamicRealm) realm).deleteRows(objects);
        }
    }

    @Override
    public void deleteFromRealm(int location) {
        checkTransaction();
        deleteObjects(java.util.Collections.singletonList(items().get(location)));
    }

    @Override
    public boolean deleteFirstFromRealm() {
        checkTransaction();
        if (items().isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        checkTransaction();
        if (items().isEmpty()) return false;
        deleteFromRealm(items().size() - 1);
        return true;
    }

    public Number max(String fieldName) {
        return aggregate(items(), fieldName, 1);
    }

    public Number min(String fieldName) {
        return aggregate(items(), fieldName, -1);
    }

    public Number sum(String fieldName) {
        return sum(items(), fieldName);
    }

    public double average(String fieldName) {
        return average(items(), fieldName);
    }

    public Date maxDate(String fieldName) {
        return (Date) aggregateAny(items(), fieldName, 1);
    }

    public Date minDate(String fieldName) {
        return (Date) aggregateAny(items(), fieldName, -1);
    }

    static Object aggregateAny(List<?> items, String field, int sign) {
        Object best = null;
        for (Object o : items) {
            Object v = FieldPath.single(o, field);
            if (v != null && (best == null || Values.compare(v, best) * sign > 0)) {
                best = v;
            }
        }
        return best;
    }

    /**
     * In this stub a date or string field reaches the cast to Number and fails with
     * ClassCastException, where Realm's max and min reject a non-numeric field with
     * IllegalArgumentException.
     */
    static Number aggregate(List<?> items, String field, int sign) {
        return (Number) aggregateAny(items, field, sign);
    }

    /**
     * In this stub the result type follows the values seen, not the field type. An empty result,
     * or one with only null values, gives Long 0 even for a float or double field, where Realm
     * returns a Double for those field types.
     */
    static Number sum(List<?> items, String field) {
        boolean integral = true;
        long l = 0;
        double d = 0;
        for (Object o : items) {
            Object v = FieldPath.single(o, field);
            if (v instanceof Number) {
                if (v instanceof Double || v instanceof Float) integral = false;
                l += ((Number) v).longValue();
                d += ((Number) v).doubleValue();
            }
        }
        return integral ? (Number) l : (Number) d;
    }

    static double average(List<?> items, String field) {
        int n = 0;
        double d = 0;
        for (Object o : items) {
            Object v = FieldPath.single(o, field);
            if (v instanceof Number) {
                n++;
                d += ((Number) v).doubleValue();
            }
        }
        return n == 0 ? 0 : d / n;
    }

    // ---- listeners ----

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        store.addListener(realm, this, new MemoryStore.ListenerAction(listener, () -> {
            if (isValid()) listener.onChange(this);
        }));
        followNotifications();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        Runnable follow = CollectionChange.follow(store, this::items, change -> listener.onChange(this, change));
        store.addListener(realm, this, new MemoryStore.ListenerAction(listener, () -> {
            if (isValid()) {
                follow.run();
            }
        }));
        followNotifications();
    }

    /** After the listener is added (the thread then has its version): what is held, if read just now, is at that version. */
    private void followNotifications() {
        if (android.os.Looper.myLooper() != null) {
            followsNotifications = true;
            if (cache != null && cacheVersion == store.changeVersion && realm != null) {
                cacheVersion = store.seenVersion(realm.threadId);
            }
        }
    }

    private void checkListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkValid();
        if (store == null) {
            throw new IllegalStateException("Listeners cannot be used on this collection.");
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (store != null) store.removeListener(this, listener);
        followsNotifications = followsNotifications && store != null && store.hasListeners(this);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (store != null) store.removeListener(this, listener);
        followsNotifications = followsNotifications && store != null && store.hasListeners(this);
    }

    public void removeAllChangeListeners() {
        if (store != null) store.removeListeners(this);
        followsNotifications = false;
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            emitter.onNext(this);
            RealmChangeListener<RealmResults<E>> l = emitter::onNext;
            addChangeListener(l);
            emitter.setCancellable(() -> removeChangeListener(l));
        }, BackpressureStrategy.LATEST);
    }

}
