/*
 * Binds the Community model, whose single stored String column id serves as its key, to a Realm
 * table. A static schema description and a column-index holder describe that table, and each proxy
 * instance reads and guards the id column on one bound row. A proxy expects a Realm, a row and
 * column info to be placed in BaseRealm.objectContext before it is constructed;
 * realm$injectObjectContext copies them into proxyState, and the static helpers here set that
 * context, construct, then clear it. copyOrUpdate returns managed proxies, and insertOrUpdate and
 * insertOrUpdateList return row indexes keyed by id. createDetachedCopy goes the other way, into
 * plain Community objects, and equals and hashCode identify a proxy by Realm path, table name and
 * row index.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.Community;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CommunityRealmProxy extends Community implements RealmObjectProxy, CommunityRealmInterface {

    /**
     * Holds the table's column indexes as resolved from a live schema, so the accessors read by
     * index rather than by name; idIndex locates the key column and maxColumnIndex sizes the
     * OsObjectBuilder used by copyOrUpdate.
     */
    public static final class CommunityColumnInfo extends ColumnInfo {
        long idIndex;
        long maxColumnIndex;

        CommunityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Community");
            // addColumnDetails looks the column up by name in the Community object schema and
            // returns its index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            // Read from the native schema rather than counted from the columns added above.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommunityColumnInfo src = (CommunityColumnInfo) rawSrc;
            final CommunityColumnInfo dst = (CommunityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below assumes
     * they are set.
     */
    private CommunityColumnInfo columnInfo;
    private ProxyState<Community> proxyState;

    public CommunityRealmProxy() {

        // Marks construction finished, after which realmSet$id throws; proxyState must already be
        // set through realm$injectObjectContext from the context the static helpers fill just
        // before new CommunityRealmProxy().
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // The early return means a proxy stays bound to the first context it received, even if
        // this is called again with another one.
        if (proxyState != null ){
            return ;
        }

        final BaseRealm.RealmObjectContext context =
                (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (CommunityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        // The validity check comes first, so a read on an unusable Realm fails here instead of in
        // the row access.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // During construction the value is ignored, not stored: the row already holds its key from
        // OsObjectBuilder or from the table lookup.
        if (proxyState.underConstruction) {
            return;
        }

        // The primary key may only be set while the object is still under construction
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    private static final OsObjectSchemaInfo schemaInfo;

    static {
        // Built once when the class loads; getExpectedObjectSchemaInfo hands out this same
        // instance each time.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Community", 1, 0);
        // Declares id as a STRING column; the findFirstString lookups below and realmSet$id's
        // message treat it as the key.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);

        schemaInfo = builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a fresh holder on each call, with indexes resolved against the given schema rather
     * than the static description.
     */
    public static CommunityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CommunityColumnInfo(osSchemaInfo);
    }

    /**
     * Returns a managed Community for object: a proxy from the same Realm file comes back
     * unchanged; with update true and a stored id, the result is a proxy on that row; otherwise a
     * new row is created with the id. The cache maps each source to its result, so a source
     * reached twice in one copy yields one managed object.
     */
    public static Community copyOrUpdate(Realm realm, CommunityColumnInfo columnInfo,
                                         Community object, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Checked before the path test, so a proxy from another thread throws even when it
                // belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in " +
                            "other threads cannot be copied into this Realm instance.");
                }
                // Only a same-thread proxy from this file is returned as is; one from a different
                // file falls through and is copied here.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns its earlier result, so no second
        // row is made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Community) cachedRealmObject;
        }

        Community realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Community.class);
            final long pkColumnIndex = columnInfo.idIndex;
            // Finds the row whose id equals the source's id; -1 means none, which clears canUpdate
            // and sends control to the create branch.
            final long rowIndex = table.findFirstString(pkColumnIndex, ((CommunityRealmInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The context is set only while the proxy is constructed and is cleared in
                    // finally, so a failing constructor does not leave it set for the next object
                    // built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CommunityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Write the values onto the existing row
            final CommunityRealmInterface realmObjectSource = (CommunityRealmInterface) object;
            Table table = realm.getTable(Community.class);
            // Since id is the only column and also the lookup key, this update writes back the
            // same value the row was found by.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.updateExistingObject();
            return realmObject;
        } else {
            RealmObjectProxy proxy = cache.get(object);
            if (proxy != null) {
                return (Community) proxy;
            } else {
                // Create a new row and wrap it in a managed proxy
                final CommunityRealmInterface realmObjectSource = (CommunityRealmInterface) object;
                Table table = realm.getTable(Community.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());

                // The new row gets its id through the builder before any proxy exists, which is
                // why realmSet$id can ignore values during construction.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.getSchema().getColumnInfo(Community.class), false, Collections.<String> emptyList());
                CommunityRealmProxy realmObjectCopy = new CommunityRealmProxy();
                copyContext.clear();
                // Caching after construction lets later references to the same source within this
                // copy reuse this proxy.
                cache.put(object, realmObjectCopy);

                return realmObjectCopy;
            }
        }
    }

    /**
     * Returns a row index without building a proxy. For example, an id already stored at row 5
     * returns 5; an unknown id, or a null id (which skips the lookup), creates a row with that
     * key. A proxy from this Realm file returns its own row index and is not added to the cache.
     */
    public static long insertOrUpdate(Realm realm, Community object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Community.class);
        long tableNativePtr = table.getNativePtr();
        CommunityColumnInfo columnInfo = (CommunityColumnInfo) realm.schema.getColumnInfo(Community.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((CommunityRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Community.class);
        long tableNativePtr = table.getNativePtr();
        CommunityColumnInfo columnInfo = (CommunityColumnInfo) realm.schema.getColumnInfo(Community.class);
        long pkColumnIndex = columnInfo.idIndex;
        Community object = null;
        while (objects.hasNext()) {
            // Every element must be a Community; anything else fails this cast.
            object = (Community) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is resolved
            // once and keeps its first row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Unlike insertOrUpdate, a managed proxy from this file is also recorded in
                    // the cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((CommunityRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged Community holding the id. With maxDepth 0, a call at depth 0 copies and
     * a call at depth 1 returns null. A copy cached at depth 2 is returned as is when reached at
     * depth 2 or deeper; reached at depth 1, it keeps the same object, lowers minDepth to 1 and
     * copies the fields again.
     */
    public static Community createDetachedCopy(Community realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Community unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Community();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Community) cachedObject.object;
            } else {
                unmanagedObject = (Community) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Reset current depth
            }
        }

        // Copy of id
        ((CommunityRealmInterface) unmanagedObject).realmSet$id(((CommunityRealmInterface) realmObject).realmGet$id());

        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and the insert helpers read its realm and row to recognize objects already
        // managed.
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // Uses the same three parts as equals, so two proxies of one row in one Realm file share a
        // hash.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index by xoring its high and low 32 bits; for example, row 5 contributes
        // 5 because its upper half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain Community never equals a proxy, even when
        // both hold the same id.
        if (o == null || getClass() != o.getClass()) return false;

        CommunityRealmProxy aCommunity = (CommunityRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aCommunity.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCommunity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is by stored row, not by id value or object identity.
        if (proxyState.row.getIndex() != aCommunity.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because of this delegation, an id that already has a row maps to that row's index rather
        // than to a new row.
        insertOrUpdateList(realm, objects, cache);
    }
}
