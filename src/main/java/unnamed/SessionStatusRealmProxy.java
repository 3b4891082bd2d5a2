/*
 * Binds SessionStatus objects to rows of a Realm table with three nullable string columns, where
 * sessionId is the primary key. The static block fixes the schema this code expects, and
 * createColumnInfo looks up each column's index in the opened file. Every accessor checks that the
 * Realm is still valid, then reads or writes the row through those indices. Managed instances are
 * made in three steps: the thread's BaseRealm.objectContext is filled with a realm, a row and
 * column info, the proxy is constructed, and the context is cleared. realm$injectObjectContext is
 * the method that reads that context into proxyState. copyOrUpdate and the insertOrUpdate
 * overloads move objects into the table, matching existing rows by sessionId, while
 * createDetachedCopy copies a row's values back into a plain SessionStatus.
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

import com.zoho.backstage.model.sessionStatus.SessionStatus;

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
 * Managed proxy for {@link SessionStatus}; reads and writes go straight to the backing Realm row.
 */
@SuppressWarnings("all")
public final class SessionStatusRealmProxy extends SessionStatus
        implements RealmObjectProxy, SessionStatusRealmInterface {

    /**
     * Holds each column's index as looked up by name in the opened file's schema; every accessor
     * and copy routine passes these indices to the row or table instead of fixed positions.
     */
    public static final class SessionStatusColumnInfo extends ColumnInfo {
        long sessionIdIndex;
        long showtimeSessionIdIndex;
        long statusIndex;
        /**
         * Taken from the native schema and handed to OsObjectBuilder in copyOrUpdate along with
         * the table.
         */
        long maxColumnIndex;

        SessionStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for three column entries, matching the three addColumnDetails calls
            // below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionStatus");
            // Each call finds the named column in the SessionStatus schema and returns its index
            // in this file.
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.showtimeSessionIdIndex = addColumnDetails("showtimeSessionId", "showtimeSessionId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites dst with src's indices field by field; a field added to this class but left
         * out here would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo srcInfo, ColumnInfo dstInfo) {
            final SessionStatusColumnInfo src = (SessionStatusColumnInfo) srcInfo;
            final SessionStatusColumnInfo dst = (SessionStatusColumnInfo) dstInfo;
            dst.sessionIdIndex = src.sessionIdIndex;
            dst.showtimeSessionIdIndex = src.showtimeSessionIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once in the static block and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares three persisted properties and no computed ones. The booleans after the type
        // mean primary key, indexed and required. So sessionId is an indexed primary key, and none
        // of the three columns is required, which is why every setter and copy path handles null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionStatus", 3, 0);
        builder.addPersistedProperty("sessionId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("showtimeSessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy must have its context injected before any getter or setter is called.
     */
    private SessionStatusColumnInfo columnInfo;
    private ProxyState<SessionStatus> proxyState;

    /**
     * proxyState must already be set when this runs; once construction is marked finished, the
     * setters stop taking the construction branch and sessionId becomes read-only.
     */
    public SessionStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Acts only on the first call. The context is the thread-local BaseRealm.objectContext
        // that copyOrUpdate fills just before constructing a proxy and clears right after.
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (SessionStatusColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<SessionStatus>(this);
            proxyState.realm = context.realm;
            proxyState.row = context.row;
            proxyState.acceptDefaultValue = context.acceptDefaultValue;
            proxyState.excludeFields = context.excludeFields;
        }
    }

    /**
     * checkIfValid fails first if the Realm is closed or used from the wrong thread; the value is
     * then read straight from the row on every call, so the proxy holds no copy of it.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$sessionId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sessionIdIndex);
    }

    @Override
    public final void realmSet$sessionId(String value) {
        // While construction is in progress the key is left alone, because both creation paths
        // write sessionId into the row when they create it.
        if (proxyState.underConstruction) {

            // Primary Key
            return;
        }

        // Outside construction every call throws, even when value equals the current key; because
        // the validity check runs first, a closed Realm reports that problem instead.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'sessionId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$showtimeSessionId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.showtimeSessionIdIndex);
    }

    @Override
    public final void realmSet$showtimeSessionId(String value) {
        // During construction a value reaches the row only when acceptDefaultValue is set, and the
        // trailing true marks the write as a default value; otherwise the assignment is discarded.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.showtimeSessionIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.showtimeSessionIdIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // Null clears the column with setNull instead of being passed to setString; the schema
        // declares the column as not required.
        if (value == null) {
            proxyState.row.setNull(columnInfo.showtimeSessionIdIndex);
        } else {
            proxyState.row.setString(columnInfo.showtimeSessionIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$status() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(String value) {
        // Follows the same construction and null rules as realmSet$showtimeSessionId, applied to
        // the status column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.statusIndex);
        } else {
            proxyState.row.setString(columnInfo.statusIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SessionStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionStatusColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SessionStatus for newSessionStatus. With update true, a row whose
     * sessionId matches, including the first row with a null key, is overwritten and reused.
     * Otherwise, or when no row matches, a new row is created. cache maps each input to its
     * managed result, so an input seen twice within one call tree yields one row.
     */
    public static SessionStatus copyOrUpdate(Realm realm, SessionStatusColumnInfo columnInfo, SessionStatus newSessionStatus, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newSessionStatus instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newSessionStatus;
            // An object already managed on this thread by a Realm at the same path comes back
            // unchanged. One owned by another thread's Realm is refused before any lookup.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a Realm at a different path on this thread does not return
                // here; it falls through and is copied the same way as an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newSessionStatus;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An input already handled under this cache returns the proxy made for it earlier, without
        // touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(newSessionStatus);
        if (cachedRealmObject != null) {
            return (SessionStatus) cachedRealmObject;
        }

        SessionStatusRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SessionStatus.class);
            long primaryKeyColumnIndex = columnInfo.sessionIdIndex;
            String primaryKeyValue = ((SessionStatusRealmInterface) newSessionStatus).realmGet$sessionId();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null key is searched with findFirstNull because the key column is nullable; a
                // result of -1 means no row holds the key, and creation takes over.
                rowIndex = table.findFirstNull(primaryKeyColumnIndex);
            } else {
                rowIndex = table.findFirstString(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The proxy built next takes its row from this context. The finally block
                    // clears the context even if construction throws, so a later proxy cannot pick
                    // up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new SessionStatusRealmProxy();
                    cache.put(newSessionStatus, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            final SessionStatusRealmInterface realmObjectSource = (SessionStatusRealmInterface) newSessionStatus;
            Table table = realm.getTable(SessionStatus.class);
            // Writes all three columns onto the matched row, including sessionId with the same
            // value the lookup matched.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.sessionIdIndex, realmObjectSource.realmGet$sessionId());
            builder.addString(columnInfo.showtimeSessionIdIndex, realmObjectSource.realmGet$showtimeSessionId());
            builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.updateExistingObject();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(newSessionStatus);
        if (cachedCopy != null) {
            return (SessionStatus) cachedCopy;
        }

        // Create a new managed row holding the values of the given object
        final SessionStatusRealmInterface realmObjectSource = (SessionStatusRealmInterface) newSessionStatus;
        Table table = realm.getTable(SessionStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.sessionIdIndex, realmObjectSource.realmGet$sessionId());
        builder.addString(columnInfo.showtimeSessionIdIndex, realmObjectSource.realmGet$showtimeSessionId());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        // The row is inserted with all three values in one step, so the primary key is present
        // from the moment the row exists.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Binds the new row to the proxy constructed on the next line; clearing the context
        // afterwards keeps that row from leaking into the next proxy built on this thread.
        context.set(realm, row, realm.getSchema().getColumnInfo(SessionStatus.class), false, Collections.<String>emptyList());
        SessionStatusRealmProxy managedCopy = new SessionStatusRealmProxy();
        context.clear();
        cache.put(newSessionStatus, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index. A row with
     * the same sessionId, or the first null-key row for a null key, is reused; otherwise a row is
     * created with that key. Both other columns are then overwritten, with null clearing a column,
     * so neither keeps a value from the earlier row.
     */
    public static long insertOrUpdate(Realm realm, SessionStatus object, Map<RealmModel,Long> cache) {
        // An object managed by a Realm at this path is not written at all; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SessionStatus.class);
        long tableNativePtr = table.getNativePtr();
        SessionStatusColumnInfo columnInfo = (SessionStatusColumnInfo) realm.schema.getColumnInfo(SessionStatus.class);
        long primaryKeyColumnIndex = columnInfo.sessionIdIndex;
        SessionStatusRealmInterface object_SessionStatus = (SessionStatusRealmInterface)object;
        String primaryKeyValue = object_SessionStatus.realmGet$sessionId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // createRowWithPrimaryKey sets the key while it creates the row, which is why
            // sessionId is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$showtimeSessionId = object_SessionStatus.realmGet$showtimeSessionId();
        if (realmGet$showtimeSessionId != null) {
            // The trailing false marks this as an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.showtimeSessionIdIndex, rowIndex, realmGet$showtimeSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showtimeSessionIdIndex, rowIndex, false);
        }
        String realmGet$status = object_SessionStatus.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same per-object steps as the single-object overload, but looks up the table,
     * native pointer and column info once for the whole batch. Objects already in cache, such as
     * repeats in the iterator, are skipped, so each one is written at most once per cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SessionStatus.class);
        long tableNativePtr = table.getNativePtr();
        SessionStatusColumnInfo columnInfo = (SessionStatusColumnInfo) realm.schema.getColumnInfo(SessionStatus.class);
        long primaryKeyColumnIndex = columnInfo.sessionIdIndex;
        SessionStatus object = null;
        while (objects.hasNext()) {
            object = (SessionStatus) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from a Realm at this path is only recorded with its existing
                // row index and is not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                SessionStatusRealmInterface object_SessionStatus = (SessionStatusRealmInterface)object;
                String primaryKeyValue = object_SessionStatus.realmGet$sessionId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$showtimeSessionId = object_SessionStatus.realmGet$showtimeSessionId();
                if (realmGet$showtimeSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showtimeSessionIdIndex, rowIndex, realmGet$showtimeSessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showtimeSessionIdIndex, rowIndex, false);
                }
                String realmGet$status = object_SessionStatus.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged SessionStatus that holds the row's current values, or null when
     * realmObject is null or maxDepth is negative. cache maps each source to its copy together
     * with the smallest depth at which it was copied. currentDepth is not read, and every entry
     * this method writes is recorded at depth 0.
     */
    @SuppressWarnings("cast")
    public static SessionStatus createDetachedCopy(SessionStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Copies are always made at depth 0
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        // Example: an entry with minDepth 2 takes the else branch, keeps its object, has minDepth
        // set to 0 and gets all three fields rewritten below; an entry with minDepth 0 is returned
        // as is.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final SessionStatus unmanagedObject;
        if (cachedObject == null) {
            // A plain SessionStatus rather than a proxy, so the copy is not tied to a row.
            unmanagedObject = new SessionStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (SessionStatus)cachedObject.object;
            }
            unmanagedObject = (SessionStatus)cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // Deep copy of sessionId
        ((SessionStatusRealmInterface) unmanagedObject).realmSet$sessionId(((SessionStatusRealmInterface) realmObject).realmGet$sessionId());
        // Deep copy of showtimeSessionId
        ((SessionStatusRealmInterface) unmanagedObject).realmSet$showtimeSessionId(((SessionStatusRealmInterface) realmObject).realmGet$showtimeSessionId());
        // Deep copy of status
        ((SessionStatusRealmInterface) unmanagedObject).realmSet$status(((SessionStatusRealmInterface) realmObject).realmGet$status());
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three facts that equals compares: Realm path, table name and row index. The
     * long index is folded into an int by XOR of its high and low halves; for example, index 5
     * contributes 5, while index 4294967297 (2^32 + 1) gives 4294967296 after the XOR and 0 after
     * the int cast.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionStatusRealmProxy aSessionStatus = (SessionStatusRealmProxy)o;

        String realmName = proxyState.realm.getPath();
        String otherRealmName = aSessionStatus.proxyState.realm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSessionStatus.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSessionStatus.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdate under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdate(realm, objects, cache);
    }
}
