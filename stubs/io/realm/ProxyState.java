// Stand-in for Realm Java's io.realm.ProxyState: the state of a generated proxy (its Realm, row,
// construction flags), with the public fields the proxies read. The in-memory store does not build
// proxies.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private final E model;
    public BaseRealm realm;
    public Row row;
    public boolean underConstruction = true;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;
    public boolean loaded = true;
    /** The construction flag under the name some generated proxies read; kept equal to underConstruction. */
    public boolean isUnderConstruction = true;

    public ProxyState() {
        this.model = null;
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        isUnderConstruction = false;
        excludeFields = null;
    }

    /** setConstructionFinished under the name the generated proxies call. */
    public void a() {
        setConstructionFinished();
    }

    /** checkValidObject under the names the generated proxies call. */
    public void a(RealmModel value) {
        checkValidObject(value);
    }

    public void registerObject(RealmModel value) {
        checkValidObject(value);
    }

    /** A value set into a managed object's link must be a valid object of the same Realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
    }
}
