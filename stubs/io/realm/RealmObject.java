// Stand-in for Realm Java's io.realm.RealmObject: base class of the model classes, with the
// instance and static helpers (deleteFromRealm, isValid, isManaged, listeners) over the in-memory
// store. It holds no fields, so Gson sees only the model's own fields.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        MemoryStore store = MemoryStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!MemoryStore.isValid(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.checkInTransaction();
        store.delete(Collections.singletonList(object));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** An unmanaged object is always valid; a managed one until it is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && MemoryStore.isValid(object);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return MemoryStore.isManaged(object);
    }

    /** The Realm of this thread that holds the object (the store's instance, opened when needed). */
    public Realm getRealm() {
        MemoryStore store = MemoryStore.storeOf(this);
        if (store == null) {
            throw new IllegalStateException("This method is only available for managed objects.");
        }
        return Realm.forStore(store);
    }

    /**
     * A snapshot of a managed object: here a detached copy, which later writes to the store do not
     * change.
     */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> E freeze(E object) {
        if (!MemoryStore.isManaged(object)) {
            throw new IllegalArgumentException("It is only possible to freeze valid managed Realm objects.");
        }
        return (E) Realm.detach(object, 0, Integer.MAX_VALUE, new java.util.IdentityHashMap<>());
    }

    /** An unmanaged copy of a managed object (Realm.copyFromRealm for callers holding only the object). */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> E copyFromRealm(E object) {
        if (!MemoryStore.isManaged(object) || !MemoryStore.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) Realm.detach(object, 0, Integer.MAX_VALUE, new java.util.IdentityHashMap<>());
    }

    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public final boolean load() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        MemoryStore store = MemoryStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        store.addListener(null, object, new MemoryStore.ListenerAction(listener, () -> {
            if (MemoryStore.isValid(object)) {
                listener.onChange(object);
            }
        }));
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        MemoryStore store = MemoryStore.storeOf(this);
        if (store != null) {
            store.removeListener(this, listener);
        }
    }

    public final void removeAllChangeListeners() {
        MemoryStore store = MemoryStore.storeOf(this);
        if (store != null) {
            store.removeListeners(this);
        }
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        E self = (E) this;
        return Flowable.create(emitter -> {
            emitter.onNext(self);
            if (!isManaged()) {
                return;
            }
            RealmChangeListener<E> l = emitter::onNext;
            addChangeListener(self, l);
            emitter.setCancellable(() -> removeChangeListener(l));
        }, BackpressureStrategy.LATEST);
    }
}
