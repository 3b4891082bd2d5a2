/*
 * Backs a BadgeCount with one row of a Realm table that holds a required string primary key,
 * eventId, and a required integer, badgeCount. The static schema and BadgeCountColumnInfo describe
 * that table. realm$injectObjectContext binds a proxy to a row by copying the realm, row and
 * column indexes out of the thread-local object context. copyOrUpdate fills that context just
 * before it constructs each proxy and clears it afterwards. The getters and setters then read and
 * write the bound row, while copyOrUpdate, insertOrUpdate and insertOrUpdateList move unmanaged
 * objects into rows found or created by eventId, and createDetachedCopy copies a row back into a
 * plain BadgeCount.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import com.zoho.backstage.model.BadgeCount;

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

/**
 * Outside construction, each accessor checks the realm and then reads or writes proxyState.row at
 * an index held in columnInfo, so the values live in the stored row rather than in this Java
 * object.
 */
public final class BadgeCountRealmProxy extends BadgeCount implements BadgeEventRealmInterface, RealmObjectProxy {

    /**
     * Built once in the static block and shared by every instance; getExpectedObjectSchemaInfo
     * returns this same object on each call.
     */
    private static final OsObjectSchemaInfo BadgeCountSchema;

    /**
     * Column indexes for the realm this proxy belongs to; null until realm$injectObjectContext
     * copies them from the context.
     */
    private BadgeCountColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; every getter and setter dereferences
     * it, so it must be set before any accessor is used.
     */
    private ProxyState<BadgeCount> proxyState;

    static {
        // The arguments are the class name, two persisted properties and zero computed ones; the
        // count 2 matches the two addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BadgeCount", 2, 0);
        // The three flags mark eventId as primary key, indexed and required; badgeCount below is
        // required but is neither a key nor indexed.
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("badgeCount", RealmFieldType.INTEGER, false, false, true);
        BadgeCountSchema = builder.build();
    }

    public BadgeCountRealmProxy() {
        // proxyState must already be non-null when this runs; from here on, setters treat writes
        // as post-construction changes instead of construction-time ones.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls keep the existing state even if the
        // thread-local context has changed since.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills just before constructing a proxy;
        // the values are copied out here, so clearing the context later leaves this proxy bound.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (BadgeCountColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction reach the row,
        // as realmSet$badgeCount shows.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$eventId() {
        // checkIfValid throws if the realm is closed or is used from another thread, before any
        // row access.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.eventIdIndex);
    }

    @Override
    public final void realmSet$eventId(String value) {
        // A construction-time write to the key is ignored because the row already holds the key it
        // was created with; any later change is refused.
        if (proxyState.underConstruction) {
            return;
        } else {
            // Validity is checked first, so on a closed realm that error surfaces instead of the
            // primary key message.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$badgeCount() {
        proxyState.realm.checkIfValid();
        // The column stores a long and the cast keeps its low 32 bits: a stored 4294967299 (2^32 +
        // 3) reads back as 3.
        return (int) proxyState.row.getLong(columnInfo.badgeCountIndex);
    }

    @Override
    public final void realmSet$badgeCount(int value) {
        // While the object is being constructed, a write reaches the row only if the context
        // accepted default values; otherwise it is dropped and the row keeps what is stored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Writes through the table, with the final true flagging the value as a default; the
            // plain row.setLong below is used once construction has finished.
            row.getTable().setLong(columnInfo.badgeCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // The int widens to a long with no loss, for example -5 is stored as -5L.
        proxyState.row.setLong(columnInfo.badgeCountIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return BadgeCountSchema;
    }

    public static BadgeCountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new BadgeCountColumnInfo whose indexes are resolved from the given
        // realm schema rather than from BadgeCountSchema.
        return new BadgeCountColumnInfo(schemaInfo);
    }

    /**
     * Column indexes for BadgeCount as found in a given OsSchemaInfo; accessors and the copy
     * methods look columns up through these instead of using fixed numbers.
     */
    public static final class BadgeCountColumnInfo extends ColumnInfo {
        long eventIdIndex;
        long badgeCountIndex;
        long maxColumnIndex;

        BadgeCountColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the details of two columns, matching the two addColumnDetails
            // calls.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BadgeCount");
            // Both names are eventId because the Java field and the stored column share that name;
            // the returned value is the column index.
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.badgeCountIndex = addColumnDetails("badgeCount", "badgeCount", objectSchemaInfo);
            // Read from the native object schema and passed to each OsObjectBuilder in
            // copyOrUpdate.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites all three values in dst with those from src; both arguments must be
         * BadgeCountColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BadgeCountColumnInfo src = (BadgeCountColumnInfo) rawSrc;
            final BadgeCountColumnInfo dst = (BadgeCountColumnInfo) rawDst;
            dst.eventIdIndex = src.eventIdIndex;
            dst.badgeCountIndex = src.badgeCountIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Returns a managed BadgeCount for object. It returns object itself if a realm at the same
     * path already manages it, an earlier result from cache if there is one, the row with the same
     * eventId updated in place when update is true and such a row exists, or else a new row. Each
     * proxy made here is recorded in cache under its source object.
     */
    public static BadgeCount copyOrUpdate(Realm realm, BadgeCountColumnInfo columnInfo, BadgeCount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects from another thread are refused before any lookup; one from a
                // realm at another path falls through and is copied as if it were unmanaged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread-local context is fetched once here and reused below to bind the proxy for an
        // existing row.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same unmanaged object copied twice in
        // one operation yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BadgeCount) cachedRealmObject;
        }

        BadgeCount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BadgeCount.class);
            long pkColumnIndex = columnInfo.eventIdIndex;
            // The primary key is read from the source, and whether a row already holds it decides
            // between updating that row and creating a new one.
            String value = ((BadgeEventRealmInterface) object).realmGet$eventId();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // No row with this primary key yet, so a new object is created instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before the proxy is constructed and cleared after
                    // it; the finally block clears it even if construction throws, so no stale row
                    // stays on the thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new BadgeCountRealmProxy();
                    // Caching happens before the fields are written, so later lookups with the
                    // same source return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            BadgeEventRealmInterface realmObjectSource = (BadgeEventRealmInterface) object;
            Table table = realm.getTable(BadgeCount.class);
            // The builder gathers every field, the key included, and updateExistingObject writes
            // them to the row holding that key, so all stored values are replaced by the source's
            // values.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
            builder.addInteger(columnInfo.badgeCountIndex, realmObjectSource.realmGet$badgeCount());
            builder.updateExistingObject();
            // Returns the proxy bound earlier at the found row index, which now shows the updated
            // values.
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (BadgeCount) cachedCopy;
        }

        BadgeEventRealmInterface realmObjectSource = (BadgeEventRealmInterface) object;
        Table table = realm.getTable(BadgeCount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
        builder.addInteger(columnInfo.badgeCountIndex, realmObjectSource.realmGet$badgeCount());

        // createNewObject inserts a row from the collected values, with eventId as its primary
        // key.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The binding context for the new proxy is cleared straight after construction so that the
        // next proxy made on this thread is not bound to this row.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(BadgeCount.class), false, Collections.emptyList());
        BadgeCountRealmProxy realmObjectCopy = new BadgeCountRealmProxy();
        newObjectContext.clear();
        // Cached so that later copies of the same source in this operation reuse this managed
        // object.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into the table without creating a proxy and returns its row index. An object
     * already managed by a realm at the same path just returns its current index, and nothing is
     * written. Otherwise the row with the same eventId is reused or a new one is created, and
     * badgeCount is overwritten.
     */
    public static long insertOrUpdate(Realm realm, BadgeCount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(BadgeCount.class);
        long tableNativePtr = table.getNativePtr();
        BadgeCountColumnInfo columnInfo = (BadgeCountColumnInfo) realm.schema.getColumnInfo(BadgeCount.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        String primaryKeyValue = ((BadgeEventRealmInterface) object).realmGet$eventId();
        // The index stays -1 for a null key, so a null eventId always goes to
        // createRowWithPrimaryKey without a lookup.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // A result of -1 from the lookup means no row holds this key yet, so a row carrying
            // the key value is created.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the field write, mapping the source object to its row index for the
        // caller.
        cache.put(object, rowIndex);
        // badgeCount is written for existing rows too, so an update replaces the stored count; the
        // final false marks it as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.badgeCountIndex, rowIndex, ((BadgeEventRealmInterface) object).realmGet$badgeCount(), false);
        return rowIndex;
    }

    /**
     * Repeats insertOrUpdate's steps for each object, but fetches the table, the native pointer
     * and the column info once for the whole iterator. Objects already present as cache keys are
     * skipped, so a repeated object is written only once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BadgeCount.class);
        long tableNativePtr = table.getNativePtr();
        BadgeCountColumnInfo columnInfo = (BadgeCountColumnInfo) realm.schema.getColumnInfo(BadgeCount.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        BadgeCount object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (BadgeCount) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object from this realm path only has its existing index cached;
                    // none of its fields are rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = -1;
                String primaryKeyValue = ((BadgeEventRealmInterface) object).realmGet$eventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Two sources with eventId e1 and counts 3 then 7, neither yet a cache key, share
                // one row: the first creates it and the second finds it, so the stored count ends
                // at 7.
                Table.nativeSetLong(tableNativePtr, columnInfo.badgeCountIndex, rowIndex, ((BadgeEventRealmInterface) object).realmGet$badgeCount(), false);
            }
        }
    }

    /**
     * Builds an unmanaged BadgeCount that holds realmObject's current eventId and badgeCount,
     * which are copied through the interface getters and setters. The cache maps each managed
     * object to its copy and to the depth it was recorded at, so one managed object yields one
     * copy.
     */
    public static BadgeCount createDetachedCopy(BadgeCount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Detached copies are always made at depth zero.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BadgeCount unmanagedObject;
        // On a first visit, the copy is created and recorded at depth 0 before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new BadgeCount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (BadgeCount) cachedObject.object;
            }
            unmanagedObject = (BadgeCount) cachedObject.object;
            // A copy that was recorded deeper than zero is reused as the target, marked as depth 0
            // and then refilled.
            cachedObject.minDepth = 0;
        }
        ((BadgeEventRealmInterface) unmanagedObject).realmSet$eventId(((BadgeEventRealmInterface) realmObject).realmGet$eventId());
        ((BadgeEventRealmInterface) unmanagedObject).realmSet$badgeCount(((BadgeEventRealmInterface) realmObject).realmGet$badgeCount());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A deleted object or a closed realm gives this fixed text instead of a read from the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For eventId e1 and badgeCount 3, the result is BadgeCount =
        // proxy[{eventId:e1},{badgeCount:3}].
        StringBuilder stringBuilder = new StringBuilder("BadgeCount = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgeCount:");
        stringBuilder.append(realmGet$badgeCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash alike; it
        // reads proxyState, so the proxy must be bound first.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for index 4294967301 (2^32 + 5), the high word 1 is
        // XORed in, giving 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a proxy never equals a plain BadgeCount or another
        // model's proxy, even when the values match.
        if (o == null || getClass() != o.getClass()) return false;

        BadgeCountRealmProxy aBadgeCount = (BadgeCountRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aBadgeCount.proxyState.realm.getPath();
        // The comparison tolerates nulls: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aBadgeCount.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies with the same path and table still differ if their rows differ; two separate
        // proxies of one row are equal.
        if (proxyState.row.getIndex() != aBadgeCount.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because of this delegation, inserting an object whose eventId already exists overwrites
        // that row's badgeCount rather than adding a second row.
        insertOrUpdateList(realm, objects, cache);
    }
}
