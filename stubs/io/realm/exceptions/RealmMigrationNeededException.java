// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException: thrown when a store's
// schema does not match the model classes and no migration brings it there.
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
