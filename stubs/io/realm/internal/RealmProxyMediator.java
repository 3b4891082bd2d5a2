// Stand-in for Realm Java's io.realm.internal.RealmProxyMediator: the base of the generated
// io.realm.DefaultRealmModuleMediator, with the members it overrides and calls, under the names the
// generated mediator uses (a: schema map, column info, class name, new instance, copyOrUpdate,
// insert, detached copy; b: model classes; c: transformer applied / class check; d: missing proxy).
// The in-memory store reads only getModelClasses (the schema names a migration may meet).
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {

    /** getExpectedObjectSchemaInfoMap */
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a();

    /** createColumnInfo */
    public abstract ColumnInfo a(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo);

    /** getSimpleClassName */
    public abstract String a(Class<? extends RealmModel> clazz);

    /** newInstance */
    public abstract <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                               boolean acceptDefaultValue, List<String> excludeFields);

    /** getModelClasses */
    public abstract Set<Class<? extends RealmModel>> b();

    public Set<Class<? extends RealmModel>> getModelClasses() {
        return b();
    }

    /** copyOrUpdate */
    public abstract <E extends RealmModel> E a(Realm realm, E object, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    /** insert of one object */
    public abstract void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    /** insert of a collection */
    public abstract void a(Realm realm, Collection<? extends RealmModel> objects);

    /** createDetachedCopy */
    public abstract <E extends RealmModel> E a(E realmObject, int maxDepth,
                                               Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    /** transformerApplied */
    public boolean c() {
        return false;
    }

    /** checkClass */
    protected static void c(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    /** getMissingProxyClassException */
    protected static RealmException d(Class<? extends RealmModel> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
