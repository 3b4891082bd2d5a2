/*
 * Binds NotificationRegisterer objects to rows of a Realm table with two required string columns:
 * portalId, the indexed primary key, and deviceInstanceId. A static schema describes the table,
 * and NotificationRegistererColumnInfo resolves the column indices once per schema. Proxies read
 * and write their row through a ProxyState set by realm$injectObjectContext. copyOrUpdate, insert
 * and insertList store unmanaged objects, reusing a row whose portalId already exists;
 * createDetachedCopy reads a row back into a plain object. Proxies are equal when realm path,
 * table name and row index match.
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

import com.zoho.backstage.pushNotifications.NotificationRegisterer;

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

public final class NotificationRegistererProxy extends NotificationRegisterer implements NotificationRegistererProxyInterface, RealmObjectProxy {

    /**
     * Built once in the static block; it is the table layout this class expects.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO;

    private NotificationRegistererColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor relies on it.
     */
    private ProxyState<NotificationRegisterer> proxyState;

    static {
        // Two persisted and no computed properties. The flags are primary key, indexed and
        // required, so only portalId is a key, and both columns are required.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotificationRegisterer", 2, 0);
        builder.addPersistedProperty("portalId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("deviceInstanceId", RealmFieldType.STRING, false, false, true);
        SCHEMA_INFO = builder.build();
    }

    public NotificationRegistererProxy() {
        // Depends on realm$injectObjectContext having created proxyState already. After this line
        // the setters write normally instead of as defaults.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first binding counts; later calls leave the realm and row alone.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row and column info the caller stored in the thread-local context just
        // before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (NotificationRegistererColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$portalId() {
        // Reads from the stored row after checkIfValid confirms the owning realm is usable.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.portalId);
    }

    @Override
    @SuppressWarnings("unused")
    public final void realmSet$portalId(String value) {
        // portalId is the primary key and cannot change after construction; during construction
        // the call is a no-op, because the key is set when the row is created.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'portalId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$deviceInstanceId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.deviceInstanceId);
    }

    @Override
    public final void realmSet$deviceInstanceId(String value) {
        // After construction a null throws because the column is required, and any other value is
        // written immediately.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceInstanceId' to null.");
            }
            proxyState.row.setString(columnInfo.deviceInstanceId, value);
            return;
        }

        // While under construction, a value is stored only if defaults are accepted, and then it
        // is flagged as a default by the trailing true.
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        final Row row = proxyState.row;
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceInstanceId' to null.");
        }
        row.getTable().setString(columnInfo.deviceInstanceId, row.getIndex(), value, true);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Builds the column-index lookup that copyOrUpdate and the accessors use for this table.
     */
    public static NotificationRegistererColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new NotificationRegistererColumnInfo(osSchemaInfo);
    }

    /**
     * Returns a managed copy of the object. An object already in a realm at the same path is
     * returned as is, one from another thread is refused, and a cached source returns its cached
     * copy. With update true, an existing row with the same portalId is overwritten; otherwise, or
     * if none exists, a new row is created. The result is cached under the source object.
     */
    public static NotificationRegisterer copyOrUpdate(final Realm realm, final NotificationRegistererColumnInfo columnInfo, final NotificationRegisterer object, boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                // Managed objects cannot move between threads, so the copy is refused at once.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already belongs to this realm, so it is returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        NotificationRegistererProxy realmObject = null;
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationRegisterer) cachedRealmObject;
        }

        if (update) {
            final Table table = realm.getTable(NotificationRegisterer.class);
            final long pkColumnIndex = columnInfo.portalId;
            final long rowIndex = table.findFirstString(pkColumnIndex, ((NotificationRegistererProxyInterface) object).realmGet$portalId());
            // No stored row has this portalId, so update is dropped and a new row is created
            // below.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The proxy constructor reads this thread-local context, so it is set just
                    // before construction and cleared in the finally, keeping a failed
                    // construction from leaking the row into the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new NotificationRegistererProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            final NotificationRegistererProxyInterface realmObjectSource = (NotificationRegistererProxyInterface) object;
            final Table table = realm.getTable(NotificationRegisterer.class);
            // Sized by maxColumnIndex; the caller's ImportFlag set decides how the builder applies
            // the values.
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.portalId, realmObjectSource.realmGet$portalId());
            builder.addString(columnInfo.deviceInstanceId, realmObjectSource.realmGet$deviceInstanceId());

            // Overwrites both columns of the found row and returns the proxy bound to it.
            builder.updateExistingObject();
            return realmObject;
        }

        final RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (NotificationRegisterer) cachedCopy;
        }

        final NotificationRegistererProxyInterface realmObjectSource = (NotificationRegistererProxyInterface) object;
        final Table table = realm.getTable(NotificationRegisterer.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.portalId, realmObjectSource.realmGet$portalId());
        builder.addString(columnInfo.deviceInstanceId, realmObjectSource.realmGet$deviceInstanceId());

        // Creates the row with both collected values at once.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // Binds a new proxy to the fresh row through the thread-local context, cleared once the
        // proxy exists.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(NotificationRegisterer.class), false, Collections.<String>emptyList());
        final NotificationRegistererProxy realmObjectCopy = new NotificationRegistererProxy();
        copyContext.clear();
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object with native table calls and returns its row index without creating a
     * proxy. An object already stored in a realm at the same path keeps its row and is not
     * rewritten.
     */
    public static long insert(Realm realm, NotificationRegisterer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(NotificationRegisterer.class);
        long tableNativePtr = table.getNativePtr();
        NotificationRegistererColumnInfo columnInfo = (NotificationRegistererColumnInfo) realm.schema.getColumnInfo(NotificationRegisterer.class);
        long pkColumnIndex = columnInfo.portalId;
        String value = ((NotificationRegistererProxyInterface)object).realmGet$portalId();
        long rowIndex = -1L;
        // A null portalId skips the lookup, so a row with a null key is created.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // A row index of -1 means no match. For example, a portalId already stored at row 2 is
        // found, and row 2 is overwritten and returned.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The object is mapped to its row before deviceInstanceId is written.
        cache.put(object, rowIndex);
        String realmGet$deviceInstanceId = ((NotificationRegistererProxyInterface)object).realmGet$deviceInstanceId();
        // The value is written with the default flag false, and a null writes null.
        if (realmGet$deviceInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceInstanceId, rowIndex, realmGet$deviceInstanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceInstanceId, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, pointer and column info once for the whole
     * iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotificationRegisterer.class);
        long tableNativePtr = table.getNativePtr();
        NotificationRegistererColumnInfo columnInfo = (NotificationRegistererColumnInfo) realm.schema.getColumnInfo(NotificationRegisterer.class);
        long pkColumnIndex = columnInfo.portalId;
        while (objects.hasNext()) {
            NotificationRegisterer object = (NotificationRegisterer) objects.next();
            // Cached objects are skipped, so a source appearing twice in the iterator is written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Already stored in this realm: its row index is recorded and nothing is
                    // written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String value = ((NotificationRegistererProxyInterface) object).realmGet$portalId();
                long rowIndex = -1L;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                String realmGet$deviceInstanceId = ((NotificationRegistererProxyInterface)object).realmGet$deviceInstanceId();
                if (realmGet$deviceInstanceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceInstanceId, rowIndex, realmGet$deviceInstanceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceInstanceId, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged NotificationRegisterer holding the managed object's two values. A
     * negative maxDepth or a null object gives null.
     */
    public static NotificationRegisterer createDetachedCopy(NotificationRegisterer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotificationRegisterer unmanagedObject;
        // A new copy is cached at depth 0, so repeat requests return it directly.
        if (cachedObject == null) {
            unmanagedObject = new NotificationRegisterer();
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // A copy cached at depth 0 is already complete and is returned. A deeper one is
            // reused, refilled below, and moved to depth 0.
            if (cachedObject.minDepth <= 0) {
                return (NotificationRegisterer) cachedObject.object;
            }
            unmanagedObject = (NotificationRegisterer) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        NotificationRegistererProxyInterface unmanagedCopy = (NotificationRegistererProxyInterface) unmanagedObject;
        NotificationRegistererProxyInterface realmSource = (NotificationRegistererProxyInterface) realmObject;
        unmanagedCopy.realmSet$portalId(realmSource.realmGet$portalId());
        unmanagedCopy.realmSet$deviceInstanceId(realmSource.realmGet$deviceInstanceId());
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares: realm path, table name and row index.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the long row index into an int; an index under 2^32, such as 7,
        // contributes 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another NotificationRegistererProxy can be equal, never an unmanaged
        // NotificationRegisterer.
        if (o == null || getClass() != o.getClass()) return false;

        NotificationRegistererProxy aNotificationRegisterer = (NotificationRegistererProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aNotificationRegisterer.proxyState.realm.getPath();
        // A null-safe comparison, so two null paths match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aNotificationRegisterer.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal paths and tables still require the same row index.
        if (proxyState.row.getIndex() != aNotificationRegisterer.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds each column's index for one schema, found by column name.
     */
    public static final class NotificationRegistererColumnInfo extends ColumnInfo {
        long portalId;
        long deviceInstanceId;
        long maxColumnIndex;

        NotificationRegistererColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationRegisterer");
            this.portalId = addColumnDetails("portalId", "portalId", objectSchemaInfo);
            this.deviceInstanceId = addColumnDetails("deviceInstanceId", "deviceInstanceId", objectSchemaInfo);
            // The native schema's maxColumnIndex sizes the OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NotificationRegistererColumnInfo src = (NotificationRegistererColumnInfo) rawSrc;
            final NotificationRegistererColumnInfo dst = (NotificationRegistererColumnInfo) rawDst;
            dst.portalId = src.portalId;
            dst.deviceInstanceId = src.deviceInstanceId;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertList(realm, objects, cache);
    }
}
