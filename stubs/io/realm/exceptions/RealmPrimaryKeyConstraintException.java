// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException: a second object
// with an existing primary key value was inserted without update.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
