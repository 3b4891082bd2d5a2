// Stand-in for Realm Java's io.realm.RealmList. Unmanaged, it is a plain list. Managed (a field of
// a stored object), adding a model object stores it (copyToRealmOrUpdate when it has a primary
// key), writes need a transaction, and where()/deleteAllFromRealm() work on the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    transient MemoryStore store;
    private final transient List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    /** A list over a native link list, as the generated proxies build it (not used by the in-memory store). */
    public RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        // Realm builds a managed list over the native list; this stub throws here and in the
        // constructor below.
        throw new UnsupportedOperationException("Native Realm tables are not available: the in-memory store keeps model objects");
    }

    public RealmList(String className, io.realm.internal.OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("Native Realm tables are not available: the in-memory store keeps model objects");
    }

    @SuppressWarnings("unchecked")
    List<Object> backing() {
        return (List<Object>) items;
    }

    /** isManaged under the name the generated proxies call. */
    public boolean b() {
        return isManaged();
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @SuppressWarnings("unchecked")
    private E managedElement(E element) {
        if (store == null) {
            return element;
        }
        store.checkInTransaction();
        if (element instanceof RealmModel) {
            boolean pk = ModelInfo.of(element.getClass()).primaryKey != null;
            return (E) store.copy(element, pk, new IdentityHashMap<>());
        }
        return element;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, managedElement(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, managedElement(element));
    }

    @Override
    public E remove(int index) {
        if (store != null) {
            store.checkInTransaction();
        }
        modCount++;
        return items.remove(index);
    }

    @Override
    public void clear() {
        if (store != null) {
            store.checkInTransaction();
        }
        modCount++;
        items.clear();
    }

    @Override
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @Override
    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> where() {
        checkManaged();
        RealmQuery<E> q = new RealmQuery(null, null, null, () -> new ArrayList<>(items));
        q.store = store;
        return q;
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    /** Deletes the objects of this list from the store (the list is then empty). */
    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        store.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        List<Object> gone = new ArrayList<>(items);
        items.clear();
        store.delete(gone);
        return true;
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManaged();
        store.checkInTransaction();
        store.delete(Collections.singletonList(items.get(location)));
    }

    @Override
    public boolean deleteFirstFromRealm() {
        // An empty unmanaged list returns false here and in deleteLastFromRealm, whereas Realm
        // throws UnsupportedOperationException for any unmanaged list.
        if (items.isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (items.isEmpty()) return false;
        deleteFromRealm(items.size() - 1);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkListener(listener);
        store.addListener(null, this, new MemoryStore.ListenerAction(listener, () -> listener.onChange(this)));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        checkListener(listener);
        store.addListener(null, this, new MemoryStore.ListenerAction(listener,
                CollectionChange.follow(store, () -> items, change -> listener.onChange(this, change))));
    }

    private void checkListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (store == null) {
            throw new IllegalStateException("Only managed RealmList can be observed.");
        }
    }

    /**
     * Realm rejects a null listener with IllegalArgumentException; this stub passes it on to the
     * store.
     */
    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store != null) store.removeListener(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (store != null) store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        if (store != null) store.removeListeners(this);
    }
}
