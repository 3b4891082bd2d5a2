// Stand-in for Realm Java's io.realm.RealmCollection.
package io.realm;

import java.util.Collection;

/**
 * Realm's aggregate methods (min, max, sum) are absent.
 */
public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    boolean isValid();

    boolean isManaged();

    boolean isLoaded();

    boolean load();

    boolean deleteAllFromRealm();
}
