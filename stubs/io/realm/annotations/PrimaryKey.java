// Stand-in for Realm Java's io.realm.annotations.PrimaryKey: marks the field that copyToRealmOrUpdate
// and insertOrUpdate match existing objects by.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
