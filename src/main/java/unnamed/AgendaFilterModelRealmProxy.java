/*
 * Proxy and static helpers for Realm's "AgendaFilterModel" table. AgendaFilterModelColumnInfo maps
 * each of the four fields to its column index in the open schema. copyOrUpdate and insert write an
 * unmanaged object into a new row, copying field by field through those indices.
 * createDetachedCopy reads a managed object back into a plain AgendaFilterModel. The identity maps
 * passed in make sure a source object seen twice is written or copied only once per call.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy of the "AgendaFilterModel" table (id, type, isChecked, isFinal; no primary key), with the
 * static helpers that DefaultRealmModuleMediator calls.
 */
public final class AgendaFilterModelRealmProxy extends AgendaFilterModel implements RealmObjectProxy {

    /**
     * Column indices are looked up by property name at construction, so they follow the schema
     * actually opened rather than the order the properties were declared in.
     */
    public static final class AgendaFilterModelColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long isCheckedIndex;
        long isFinalIndex;
        /**
         * The highest column index in the table, which copyOrUpdate passes to OsObjectBuilder to
         * size its row.
         */
        long maxColumnIndex;

        AgendaFilterModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the number of properties registered below; it must change with them.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AgendaFilterModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.isCheckedIndex = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
            this.isFinalIndex = addColumnDetails("isFinal", "isFinal", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AgendaFilterModelColumnInfo src = (AgendaFilterModelColumnInfo) rawSrc;
            final AgendaFilterModelColumnInfo dst = (AgendaFilterModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.isCheckedIndex = src.isCheckedIndex;
            dst.isFinalIndex = src.isFinalIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder takes four persisted properties and no computed ones. In each
        // addPersistedProperty call the flags mean not a primary key, not indexed and required, so
        // id can never be stored as null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AgendaFilterModel", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isChecked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isFinal", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    private AgendaFilterModelColumnInfo columnInfo;
    private ProxyState<AgendaFilterModel> proxyState;

    public AgendaFilterModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect, so a second injection cannot move an existing proxy to
        // another row or realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row and column info that copyOrUpdate puts into the thread's object
        // context just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AgendaFilterModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<AgendaFilterModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AgendaFilterModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgendaFilterModelColumnInfo(schemaInfo);
    }

    /**
     * Without a primary key there is no row to update: an object already managed by this realm is
     * returned as it is, any other gets a new row.
     */
    public static AgendaFilterModel copyOrUpdate(Realm realm, AgendaFilterModelColumnInfo columnInfo, AgendaFilterModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy of a realm at the same path needs no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // If this source object was already copied earlier in the same operation, that copy is
        // reused instead of adding a second row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (AgendaFilterModel) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AgendaFilterModel.class), columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addInteger(columnInfo.typeIndex, object.getType());
        builder.addBoolean(columnInfo.isCheckedIndex, object.isChecked());
        builder.addBoolean(columnInfo.isFinalIndex, object.isFinal());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context has to be set before the proxy is constructed so that
        // realm$injectObjectContext binds the new proxy to the row just created. It is cleared
        // straight after so that no later object picks up this row.
        context.set(realm, row, realm.getSchema().getColumnInfo(AgendaFilterModel.class), false, Collections.<String>emptyList());
        AgendaFilterModelRealmProxy realmObjectCopy = new AgendaFilterModelRealmProxy();
        context.clear();
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the row index. An object already managed by a realm at the same path keeps its own
     * index and is not written again.
     */
    public static long insert(Realm realm, AgendaFilterModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(AgendaFilterModel.class);
        long tableNativePtr = table.getNativePtr();
        AgendaFilterModelColumnInfo columnInfo = (AgendaFilterModelColumnInfo) realm.getSchema().getColumnInfo(AgendaFilterModel.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the fields are set, so the batch insert below skips this
        // object if it appears again.
        cache.put(object, rowIndex);
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedIndex, rowIndex, object.isChecked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalIndex, rowIndex, object.isFinal(), false);
        return rowIndex;
    }

    /**
     * The batch form inserts each object not already in the cache, so a repeated object produces
     * one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AgendaFilterModel object = (AgendaFilterModel) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Depth trimming: an object cached at a shallower depth is returned as it is. Example with
     * maxDepth 3: an object seen first at depth 2 and later at depth 1 has its fields copied again
     * and minDepth set to 1; seen at depth 3 it gets the cached copy; at depth 4 the result is
     * null.
     */
    public static AgendaFilterModel createDetachedCopy(AgendaFilterModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AgendaFilterModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AgendaFilterModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (AgendaFilterModel) cachedObject.object;
        } else {
            unmanagedObject = (AgendaFilterModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setChecked(realmObject.isChecked());
        unmanagedObject.setFinal(realmObject.isFinal());
        return unmanagedObject;
    }
}
