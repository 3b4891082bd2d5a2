/*
 * Binds EventTicketMetaDetails objects to rows of a five-column table whose primary key is the
 * string eventId, and copies data between those rows and plain objects. Column keys are resolved
 * per schema into EventTicketMetaDetailsColumnInfo, and each accessor first checks that the realm
 * is still valid, then reads or writes its column on the ProxyState row. A proxy takes its realm,
 * row and column info from the shared BaseRealm.objectContext, which copyOrUpdate fills just
 * before construction and clears afterwards. copyOrUpdate, when asked to update, and
 * insertOrUpdate look up rows by eventId and overwrite a match or create a new row, using
 * caller-supplied caches so a source object is written once. createDetachedCopy goes the other
 * way, filling unmanaged objects up to a depth limit.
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

import com.zoho.backstage.model.ticket.EventTicketMetaDetails;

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

public final class EventTicketMetaDetailsRealmProxy extends EventTicketMetaDetails
    implements RealmObjectProxy, EventTicketMetaDetailsAccessors {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor uses these column
     * keys to address its cell.
     */
    private EventTicketMetaDetailsColumnInfo columnInfo;
    private ProxyState<EventTicketMetaDetails> proxyState;

    @SuppressWarnings("unused")
    public static final class EventTicketMetaDetailsColumnInfo extends ColumnInfo {
        long eventIdIndex;
        long isTicketsCreatedIndex;
        long saleEndDateIndex;
        long saleStartDateIndex;
        long isTicketsAvailableIndex;
        /**
         * Passed to OsObjectBuilder in copyOrUpdate to size the builder for this table.
         */
        long maxColumnIndexValue;

        EventTicketMetaDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of addColumnDetails calls below; each call maps the Java
            // field name to the same-named column.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventTicketMetaDetails");
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.isTicketsCreatedIndex = addColumnDetails("isTicketsCreated", "isTicketsCreated", objectSchemaInfo);
            this.saleEndDateIndex = addColumnDetails("saleEndDate", "saleEndDate", objectSchemaInfo);
            this.saleStartDateIndex = addColumnDetails("saleStartDate", "saleStartDate", objectSchemaInfo);
            this.isTicketsAvailableIndex = addColumnDetails("isTicketsAvailable", "isTicketsAvailable", objectSchemaInfo);
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventTicketMetaDetailsColumnInfo src = (EventTicketMetaDetailsColumnInfo) rawSrc;
            final EventTicketMetaDetailsColumnInfo dst = (EventTicketMetaDetailsColumnInfo) rawDst;
            dst.eventIdIndex = src.eventIdIndex;
            dst.isTicketsCreatedIndex = src.isTicketsCreatedIndex;
            dst.saleEndDateIndex = src.saleEndDateIndex;
            dst.saleStartDateIndex = src.saleStartDateIndex;
            dst.isTicketsAvailableIndex = src.isTicketsAvailableIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public EventTicketMetaDetailsRealmProxy() {
        // Ends the construction phase. After this, setters write through the row with validation
        // instead of ignoring values or storing them as defaults.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Makes injection idempotent: once proxyState exists, a second call leaves the proxy bound
        // to its first row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that callers such as copyOrUpdate fill with objectContext.set just
        // before creating a proxy. Nothing here checks that it was set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventTicketMetaDetailsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<EventTicketMetaDetails>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides whether field initializers that run during construction are stored as defaults
        // or dropped; the setters below consult it.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$eventId() {
        // Every getter checks validity first, so reading through a proxy whose realm was closed
        // fails there instead of touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIdIndex);
    }

    @Override
    public final void realmSet$eventId(String value) {
        // While the object is being built, any value for the key is dropped; the key was already
        // fixed when the row was created.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.realm.checkIfValid();
        // Outside construction every call throws, even when the value equals the stored key,
        // because the primary key is immutable once the row exists.
        throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean realmGet$isTicketsCreated() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isTicketsCreatedIndex);
    }

    @Override
    public final void realmSet$isTicketsCreated(boolean value) {
        // Same construction rules as the other non-key setters: drop the value unless defaults are
        // accepted, else write it straight to the table flagged as a default.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Writes via the table with the row's index instead of through row.setBoolean. The
            // trailing true marks the value as a default.
            row.getTable().setBoolean(columnInfo.isTicketsCreatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isTicketsCreatedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$saleEndDate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.saleEndDateIndex);
    }

    @Override
    public final void realmSet$saleEndDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Null is rejected even for defaults, because the column is declared required in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleEndDate' to null.");
            }
            row.getTable().setString(columnInfo.saleEndDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // The validity check runs before the null check, so on a closed realm the realm error wins
        // over the null error.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'saleEndDate' to null.");
        }
        proxyState.row.setString(columnInfo.saleEndDateIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$saleStartDate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.saleStartDateIndex);
    }

    @Override
    public final void realmSet$saleStartDate(String value) {
        if (proxyState.underConstruction) {
            // When acceptDefaultValue is false, an initializer value for saleStartDate is
            // discarded and the row keeps what the creating code wrote.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleStartDate' to null.");
            }
            row.getTable().setString(columnInfo.saleStartDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'saleStartDate' to null.");
        }
        // Both date fields are stored as plain strings; nothing here parses or checks their
        // format.
        proxyState.row.setString(columnInfo.saleStartDateIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean realmGet$isTicketsAvailable() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isTicketsAvailableIndex);
    }

    @Override
    public final void realmSet$isTicketsAvailable(boolean value) {
        // Mirrors realmSet$isTicketsCreated for the second boolean column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isTicketsAvailableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isTicketsAvailableIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and zero computed ones; the count must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventTicketMetaDetails", 5, 0);
        // arguments: name, type, primary key, indexed, required
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, true, true, true);
        // The remaining four properties are neither key nor indexed, and all are required, so none
        // accepts null through the setters.
        builder.addPersistedProperty("isTicketsCreated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("saleEndDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("saleStartDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isTicketsAvailable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance rather than rebuilding it.
        return expectedObjectSchemaInfo;
    }

    public static EventTicketMetaDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A fresh ColumnInfo is built each call from the given schema, so its keys reflect the
        // file actually opened.
        return new EventTicketMetaDetailsColumnInfo(schemaInfo);
    }

    public static EventTicketMetaDetails copyOrUpdate(Realm realm, EventTicketMetaDetailsColumnInfo columnInfo, EventTicketMetaDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed on another thread is refused. One from the same realm file is
        // returned unchanged. One from a different file on the same thread falls through and is
        // copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so a source reached twice in
        // one copy yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventTicketMetaDetails) cachedRealmObject;
        }

        EventTicketMetaDetails realmObject = null;
        // Update is only possible when a row with the same eventId already exists; otherwise this
        // drops to false and a new row is created below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventTicketMetaDetails.class);
            long pkColumnIndex = columnInfo.eventIdIndex;
            String value = ((EventTicketMetaDetailsAccessors) object).realmGet$eventId();
            // Example: if eventId "e1" already exists in row 4, rowIndex is 4 and the proxy below
            // binds to that row. Otherwise the result is Table.NO_MATCH.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue is false, so initializer values run by the proxy
                    // constructor are ignored instead of overwriting the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EventTicketMetaDetailsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failing constructor does not leave this row in the
                    // shared context for the next proxy.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            EventTicketMetaDetailsAccessors realmObjectSource = (EventTicketMetaDetailsAccessors) object;
            Table table = realm.getTable(EventTicketMetaDetails.class);
            // Collects a value for every column, including the unchanged key, then
            // updateExistingObject writes them all to the matched row in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
            builder.addBoolean(columnInfo.isTicketsCreatedIndex, realmObjectSource.realmGet$isTicketsCreated());
            builder.addString(columnInfo.saleEndDateIndex, realmObjectSource.realmGet$saleEndDate());
            builder.addString(columnInfo.saleStartDateIndex, realmObjectSource.realmGet$saleStartDate());
            builder.addBoolean(columnInfo.isTicketsAvailableIndex, realmObjectSource.realmGet$isTicketsAvailable());
            builder.updateExistingObject();
            // Returns the proxy created during the lookup, now reading the values just written.
            return realmObject;
        } else {
            // Checked again because the lookup branch may have cached a proxy for this object.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (EventTicketMetaDetails) cachedRealmObject;
            }

            // Create a new row from the values of the given object
            EventTicketMetaDetailsAccessors realmObjectSource = (EventTicketMetaDetailsAccessors) object;
            Table table = realm.getTable(EventTicketMetaDetails.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
            builder.addBoolean(columnInfo.isTicketsCreatedIndex, realmObjectSource.realmGet$isTicketsCreated());
            builder.addString(columnInfo.saleEndDateIndex, realmObjectSource.realmGet$saleEndDate());
            builder.addString(columnInfo.saleStartDateIndex, realmObjectSource.realmGet$saleStartDate());
            builder.addBoolean(columnInfo.isTicketsAvailableIndex, realmObjectSource.realmGet$isTicketsAvailable());

            // Inserts a new row holding all collected values. The proxy is bound to it through the
            // shared context afterwards.
            UncheckedRow row = builder.createNewObject();
            // Uses the realm's own column info for binding, while the builder above used the
            // columnInfo argument.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventTicketMetaDetails.class), false, Collections.<String> emptyList());
            EventTicketMetaDetailsRealmProxy realmObjectCopy = new EventTicketMetaDetailsRealmProxy();
            objectContext.clear();
            // Cached under the source object so later references to the same source reuse this
            // copy.
            cache.put(object, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object and returns its row index. An object already managed by a realm at the
     * same path is not written; its current row index is returned.
     */
    public static long insertOrUpdate(Realm realm, EventTicketMetaDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().realm != null && managedObject.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return managedObject.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(EventTicketMetaDetails.class);
        long tableNativePtr = table.getNativePtr();
        EventTicketMetaDetailsColumnInfo columnInfo = (EventTicketMetaDetailsColumnInfo) realm.schema.getColumnInfo(EventTicketMetaDetails.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        EventTicketMetaDetailsAccessors realmObjectSource = (EventTicketMetaDetailsAccessors) object;
        // A null key skips the lookup, leaving rowIndex at -1, so a new row is created with a null
        // key.
        String primaryKeyValue = realmObjectSource.realmGet$eventId();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        // Here -1 means no row has this eventId yet. Example: key "e2" absent → a row is created
        // holding only the key, then the fields below are filled.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache records the row before any field is set, so callers can map the object to its
        // row.
        cache.put(object, rowIndex);
        // The trailing false marks each write as an explicit value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketsCreatedIndex, rowIndex, realmObjectSource.realmGet$isTicketsCreated(), false);
        String saleEndDate = realmObjectSource.realmGet$saleEndDate();
        // A null date is written as a null cell through nativeSetNull instead of being rejected as
        // the setters do.
        if (saleEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleEndDateIndex, rowIndex, saleEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleEndDateIndex, rowIndex, false);
        }
        String saleStartDate = realmObjectSource.realmGet$saleStartDate();
        if (saleStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleStartDateIndex, rowIndex, saleStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleStartDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketsAvailableIndex, rowIndex, realmObjectSource.realmGet$isTicketsAvailable(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table pointer and column keys are resolved once before the
     * loop, then each object follows the same find-or-create steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventTicketMetaDetails.class);
        long tableNativePtr = table.getNativePtr();
        EventTicketMetaDetailsColumnInfo columnInfo = (EventTicketMetaDetailsColumnInfo) realm.schema.getColumnInfo(EventTicketMetaDetails.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        while (objects.hasNext()) {
            EventTicketMetaDetails object = (EventTicketMetaDetails) objects.next();
            // Objects already in the cache are skipped, so a repeated object in the iterator is
            // written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy managedObject = (RealmObjectProxy) object;
                    if (managedObject.realmGet$proxyState().realm != null && managedObject.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        // Managed objects from the same realm path are recorded with their
                        // existing row index and not rewritten.
                        cache.put(object, managedObject.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                EventTicketMetaDetailsAccessors realmObjectSource = (EventTicketMetaDetailsAccessors) object;
                String primaryKeyValue = realmObjectSource.realmGet$eventId();
                long rowIndex;
                if (primaryKeyValue != null) {
                    // Every object without a cached row costs one primary-key lookup, and one row
                    // creation when the key is absent.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketsCreatedIndex, rowIndex, realmObjectSource.realmGet$isTicketsCreated(), false);
                String saleEndDate = realmObjectSource.realmGet$saleEndDate();
                if (saleEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.saleEndDateIndex, rowIndex, saleEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saleEndDateIndex, rowIndex, false);
                }
                String saleStartDate = realmObjectSource.realmGet$saleStartDate();
                if (saleStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.saleStartDateIndex, rowIndex, saleStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saleStartDateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketsAvailableIndex, rowIndex, realmObjectSource.realmGet$isTicketsAvailable(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain instance. It returns null when the object is null or
     * currentDepth exceeds maxDepth; e.g. depth 3 with maxDepth 2 gives null.
     */
    public static EventTicketMetaDetails createDetachedCopy(EventTicketMetaDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventTicketMetaDetails unmanagedObject;
        // On first sight a new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new EventTicketMetaDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object if it was copied at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and requested again at depth 2 → the cached object
                // is returned unchanged.
                return (EventTicketMetaDetails) cachedObject.object;
            }
            unmanagedObject = (EventTicketMetaDetails) cachedObject.object;
            // Reached at a shallower depth than before: the same instance is reused and refilled,
            // and minDepth is lowered so later visits compare against this depth.
            cachedObject.minDepth = currentDepth;
        }
        EventTicketMetaDetailsAccessors unmanagedCopy = (EventTicketMetaDetailsAccessors) unmanagedObject;
        EventTicketMetaDetailsAccessors realmSource = (EventTicketMetaDetailsAccessors) realmObject;
        // All five fields are copied, the key included.
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$isTicketsCreated(realmSource.realmGet$isTicketsCreated());
        unmanagedCopy.realmSet$saleEndDate(realmSource.realmGet$saleEndDate());
        unmanagedCopy.realmSet$saleStartDate(realmSource.realmGet$saleStartDate());
        unmanagedCopy.realmSet$isTicketsAvailable(realmSource.realmGet$isTicketsAvailable());
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three parts equals compares: realm path, table name and row
        // index, so equal proxies hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; e.g. row 5 gives 5 ^ 0 = 5, and the upper 32
        // bits only matter for very large indexes.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain EventTicketMetaDetails with
        // identical field values is not.
        if (o == null || getClass() != o.getClass()) return false;

        EventTicketMetaDetailsRealmProxy aEventTicketMetaDetails = (EventTicketMetaDetailsRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aEventTicketMetaDetails.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEventTicketMetaDetails.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point to the same row of the same table in the same
        // realm file, whatever their field values.
        if (proxyState.row.getIndex() != aEventTicketMetaDetails.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdate under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the batch insertOrUpdate. A row that already has the same eventId is
        // overwritten rather than causing an error.
        insertOrUpdate(realm, objects, cache);
    }
}
