/*
 * Binds NotificationData objects to rows of a Realm table with four required string columns, keyed
 * by id. NotificationDataColumnInfo resolves each column's index once per schema. Each proxy reads
 * and writes its row through those indices and a ProxyState that realm$injectObjectContext fills
 * from the thread-local object context. copyOrUpdate, insert and insertList turn unmanaged objects
 * into rows and look for an existing row by primary key first; createDetachedCopy goes the other
 * way. A proxy's identity is its realm path, table name and row index.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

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

public final class NotificationDataProxy extends NotificationData implements NotificationDataProxyInterface, RealmObjectProxy {

    /**
     * Built once in the static block and shared by every instance; it describes the table this
     * class expects.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO;

    /**
     * Column indices for this proxy's table, taken from the object context when the proxy is
     * bound.
     */
    private NotificationDataColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<NotificationData> proxyState;

    static {
        // Four persisted properties and no computed ones. The three flags mean primary key,
        // indexed and required, so id is the indexed primary key and the other three are required
        // plain strings.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotificationData", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("portalId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("module", RealmFieldType.STRING, false, false, true);
        SCHEMA_INFO = builder.build();
    }

    public NotificationDataProxy() {
        // proxyState must already be set by realm$injectObjectContext here, since no initializer
        // creates it. Marking construction finished switches the setters from default-value writes
        // to normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binding happens once; a later call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads what the caller placed in the thread-local context just before constructing the
        // proxy, as copyOrUpdate does with objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (NotificationDataColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String getId() {
        // Reads come straight from the stored row, not from a field of this object; checkIfValid
        // first verifies the owning realm can be used.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.id);
    }

    @Override
    @SuppressWarnings("unused")
    public final void setId(String value) {
        // The primary key is fixed: after construction any call throws. During construction the
        // call does nothing, because the key was written when the row was created.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getEventId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.eventId);
    }

    @Override
    public final void setEventId(String value) {
        // After construction a null is rejected because the column is required; any other value is
        // written to the row at once.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            proxyState.row.setString(columnInfo.eventId, value);
            return;
        }

        // During construction a value is written only when the context accepts defaults; otherwise
        // the call is ignored.
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        final Row row = proxyState.row;
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        // The final true marks this write as a default value.
        row.getTable().setString(columnInfo.eventId, row.getIndex(), value, true);
    }

    @Override
    public final String getPortalId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.portalId);
    }

    @Override
    public final void setPortalId(String value) {
        // Same rules as setEventId: a required column, an immediate write after construction, and
        // a write only as a default during it.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portalId' to null.");
            }
            proxyState.row.setString(columnInfo.portalId, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }
        final Row row = proxyState.row;
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portalId' to null.");
        }
        row.getTable().setString(columnInfo.portalId, row.getIndex(), value, true);
    }

    @Override
    public final String getModule() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.module);
    }

    @Override
    public final void setModule(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'module' to null.");
            }
            proxyState.row.setString(columnInfo.module, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }
        final Row row = proxyState.row;
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'module' to null.");
        }
        row.getTable().setString(columnInfo.module, row.getIndex(), value, true);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Resolves column indices against the given schema; copyOrUpdate and the accessors index rows
     * with the result.
     */
    public static NotificationDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new NotificationDataColumnInfo(osSchemaInfo);
    }

    /**
     * Returns a managed NotificationData for the given object. An object managed by a realm at the
     * same path comes back unchanged, one from another thread is refused, and a cached one returns
     * its cached copy. With update set, a row with the same id is reused and overwritten.
     * Otherwise, or when no such row exists, a new row is created. Each copy is cached, so a
     * second reference to the same source maps to the same managed object.
     */
    public static NotificationData copyOrUpdate(final Realm realm, final NotificationDataColumnInfo columnInfo, final NotificationData object, boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                // Managed objects are tied to their thread, so a cross-thread copy is refused
                // before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same thread and the same file mean the object already lives in this realm,
                // so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        NotificationDataProxy realmObject = null;
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationData) cachedRealmObject;
        }

        if (update) {
            final Table table = realm.getTable(NotificationData.class);
            final long pkColumnIndex = columnInfo.id;
            final long rowIndex = table.findFirstString(pkColumnIndex, ((NotificationDataProxyInterface) object).getId());
            // No row holds this id, so the call falls through to creating one. For example,
            // update=true with an unseen id behaves like a plain copy.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The proxy constructor takes its realm, row and column info from this
                    // thread-local context, so the context is set right before construction. The
                    // finally clears it even if construction fails, so no stale row is left for
                    // the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new NotificationDataProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            final NotificationDataProxyInterface realmObjectSource = (NotificationDataProxyInterface) object;
            final Table table = realm.getTable(NotificationData.class);
            // maxColumnIndex sizes the builder's column buffer; the caller's ImportFlag set is
            // passed through unchanged.
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.id, realmObjectSource.getId());
            builder.addString(columnInfo.eventId, realmObjectSource.getEventId());
            builder.addString(columnInfo.portalId, realmObjectSource.getPortalId());
            builder.addString(columnInfo.module, realmObjectSource.getModule());

            // Writes all four columns into the row found above, then returns the proxy already
            // bound to it.
            builder.updateExistingObject();
            return realmObject;
        }

        final RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (NotificationData) cachedCopy;
        }

        final NotificationDataProxyInterface realmObjectSource = (NotificationDataProxyInterface) object;
        final Table table = realm.getTable(NotificationData.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.id, realmObjectSource.getId());
        builder.addString(columnInfo.eventId, realmObjectSource.getEventId());
        builder.addString(columnInfo.portalId, realmObjectSource.getPortalId());
        builder.addString(columnInfo.module, realmObjectSource.getModule());

        // Creates the row with all four collected values in one step.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // Binds a new proxy to the fresh row through the thread-local context, which is cleared as
        // soon as the proxy exists.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(NotificationData.class), false, Collections.<String>emptyList());
        final NotificationDataProxy realmObjectCopy = new NotificationDataProxy();
        copyContext.clear();
        // Later references to the same source resolve to this managed object instead of creating a
        // second row.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object into the table through native calls and returns its row index, without
     * building a proxy. An object already managed by a realm at the same path is not rewritten;
     * its existing row index is returned.
     */
    public static long insert(Realm realm, NotificationData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(NotificationData.class);
        long tableNativePtr = table.getNativePtr();
        NotificationDataColumnInfo columnInfo = (NotificationDataColumnInfo) realm.schema.getColumnInfo(NotificationData.class);
        long pkColumnIndex = columnInfo.id;
        String value = ((NotificationDataProxyInterface)object).getId();
        long rowIndex = -1L;
        // A null id skips the lookup, so a row with a null key is created.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // An existing id reuses its row. For example, an id already stored at row 3 makes this
        // call overwrite row 3 and return 3.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The object is mapped to its row in the cache before its fields are written.
        cache.put(object, rowIndex);
        // Each field is written with the default flag false; a null value writes null instead of a
        // string.
        String realmGet$eventId = ((NotificationDataProxyInterface)object).getEventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventId, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventId, rowIndex, false);
        }
        String realmGet$portalId = ((NotificationDataProxyInterface)object).getPortalId();
        if (realmGet$portalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalId, rowIndex, realmGet$portalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalId, rowIndex, false);
        }
        String realmGet$module = ((NotificationDataProxyInterface)object).getModule();
        if (realmGet$module != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.module, rowIndex, realmGet$module, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.module, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its pointer and the column info are looked up once, then
     * each object is written the way insert writes one.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotificationData.class);
        long tableNativePtr = table.getNativePtr();
        NotificationDataColumnInfo columnInfo = (NotificationDataColumnInfo) realm.schema.getColumnInfo(NotificationData.class);
        long pkColumnIndex = columnInfo.id;
        while (objects.hasNext()) {
            NotificationData object = (NotificationData) objects.next();
            // Objects already in the cache are skipped, including repeats within this iterator, so
            // each source is written at most once per cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // An object already stored in this realm is recorded with its existing row
                    // index and not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String value = ((NotificationDataProxyInterface) object).getId();
                long rowIndex = -1L;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                String realmGet$eventId = ((NotificationDataProxyInterface)object).getEventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventId, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventId, rowIndex, false);
                }
                String realmGet$portalId = ((NotificationDataProxyInterface)object).getPortalId();
                if (realmGet$portalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalId, rowIndex, realmGet$portalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalId, rowIndex, false);
                }
                String realmGet$module = ((NotificationDataProxyInterface)object).getModule();
                if (realmGet$module != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.module, rowIndex, realmGet$module, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.module, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged NotificationData with the same four values. A
     * maxDepth below zero or a null object yields null.
     */
    public static NotificationData createDetachedCopy(NotificationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotificationData unmanagedObject;
        // On the first visit the copy is cached at depth 0, the shallowest depth, so later
        // requests reuse it as it is.
        if (cachedObject == null) {
            unmanagedObject = new NotificationData();
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // A copy cached at depth 0 is returned without copying again. A deeper one is reused,
            // refilled, and its depth lowered to 0.
            if (cachedObject.minDepth <= 0) {
                return (NotificationData) cachedObject.object;
            }
            unmanagedObject = (NotificationData) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        NotificationDataProxyInterface unmanagedCopy = (NotificationDataProxyInterface) unmanagedObject;
        NotificationDataProxyInterface realmSource = (NotificationDataProxyInterface) realmObject;
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setEventId(realmSource.getEventId());
        unmanagedCopy.setPortalId(realmSource.getPortalId());
        unmanagedCopy.setModule(realmSource.getModule());
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash combines the realm path, table name and row index, the same values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; an index below
        // 2^32, such as 5, passes through as 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain NotificationData never is.
        if (o == null || getClass() != o.getClass()) return false;

        NotificationDataProxy aNotificationData = (NotificationDataProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aNotificationData.proxyState.realm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aNotificationData.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file and table still need the same row to be the same object.
        if (proxyState.row.getIndex() != aNotificationData.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Caches each field's column index for one schema, looked up by name rather than by position.
     */
    public static final class NotificationDataColumnInfo extends ColumnInfo {
        long id;
        long eventId;
        long portalId;
        long module;
        long maxColumnIndex;

        NotificationDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationData");
            this.id = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventId = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.portalId = addColumnDetails("portalId", "portalId", objectSchemaInfo);
            this.module = addColumnDetails("module", "module", objectSchemaInfo);
            // maxColumnIndex comes from the native schema and sizes the OsObjectBuilder in
            // copyOrUpdate.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NotificationDataColumnInfo src = (NotificationDataColumnInfo) rawSrc;
            final NotificationDataColumnInfo dst = (NotificationDataColumnInfo) rawDst;
            dst.id = src.id;
            dst.eventId = src.eventId;
            dst.portalId = src.portalId;
            dst.module = src.module;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertList(realm, objects, cache);
    }
}
