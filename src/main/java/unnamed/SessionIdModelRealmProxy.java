/*
 * Backs a SessionIdModel with a Realm row of five required strings: the primary key portalId, plus
 * eventId, sessionId, anonUserId and lastUpdatedAt. The static schema and SessionIdModelColumnInfo
 * describe the table. realm$injectObjectContext binds a proxy to a row by copying the realm, row
 * and column indexes from the thread-local object context, which copyOrUpdate fills just before
 * constructing each proxy and clears afterwards. The accessors then read and write that row; after
 * construction they refuse null for the four non-key fields and refuse any change to portalId.
 * copyOrUpdate, insertOrUpdate and insertOrUpdateList move unmanaged objects into rows found or
 * created by portalId, and createDetachedCopy copies a row back into a plain SessionIdModel.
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
 * Implements SessionIdModelInterface on top of proxyState.row: outside construction, each accessor
 * checks the realm and then reads or writes the column whose index columnInfo holds.
 */
public final class SessionIdModelRealmProxy extends SessionIdModel implements SessionIdModelInterface, RealmObjectProxy {

    /**
     * Schema for the SessionIdModel table, built once in the static block and returned as the same
     * instance by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indexes taken from the injection context; the accessors use them to find each field's
     * column.
     */
    private SessionIdModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<SessionIdModel> proxyState;

    static {
        // Five persisted properties and no computed ones, matching the five addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionIdModel", 5, 0);
        // Only portalId is flagged as primary key and indexed; all five properties are flagged as
        // required.
        builder.addPersistedProperty("portalId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("sessionId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("anonUserId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastUpdatedAt", RealmFieldType.STRING, false, false, true);
        schemaInfo = builder.build();
    }

    public SessionIdModelRealmProxy() {
        // proxyState must already be set when this runs; from here on, setters act as
        // post-construction writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binding happens once; a repeat call leaves the existing realm and row in place.
        if (proxyState != null) {
            return;
        }
        // The context values are copied into proxyState, so clearing the thread-local context
        // afterwards does not unbind this proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (SessionIdModelColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getPortalId() {
        proxyState.realm.checkIfValid();
        // Reads the primary key column; setPortalId refuses any change once construction is over.
        return (proxyState.row.getString(columnInfo.portalIdIndex));
    }

    @Override
    public final void setPortalId(String value) {
        // During construction the key write is dropped because the row was created with its key;
        // every later call throws.
        if (proxyState.underConstruction) {
            return;
        } else {
            // checkIfValid runs before the throw, so a closed realm or a call from the wrong
            // thread is reported first.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'portalId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getEventId() {
        // Reads the eventId column of the bound row; unlike portalId, this column can be rewritten
        // through setEventId.
        proxyState.realm.checkIfValid();
        return (proxyState.row.getString(columnInfo.eventIdIndex));
    }

    @Override
    public final void setEventId(String value) {
        if (proxyState.underConstruction) {
            // If the context did not accept default values, construction-time writes are dropped
            // before the null check: setEventId(null) then returns quietly, whereas with
            // acceptDefaultValue true it throws.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            // Writes through the table, with the final true marking the value as a default; the
            // plain row.setString below is used once construction has finished.
            row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the realm is checked before the value, so a closed realm is reported
        // ahead of a null argument.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        proxyState.row.setString(columnInfo.eventIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getSessionId() {
        proxyState.realm.checkIfValid();
        return (proxyState.row.getString(columnInfo.sessionIdIndex));
    }

    /**
     * Follows setEventId's rules for the sessionId column: it is dropped during construction when
     * defaults are not accepted, and null is refused in every branch that reaches the row.
     */
    @Override
    public final void setSessionId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
            }
            row.getTable().setString(columnInfo.sessionIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
        }
        proxyState.row.setString(columnInfo.sessionIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getAnonUserId() {
        proxyState.realm.checkIfValid();
        return (proxyState.row.getString(columnInfo.anonUserIdIndex));
    }

    /**
     * Same pattern for anonUserId: construction-time writes depend on acceptDefaultValue, and a
     * null value throws IllegalArgumentException instead of being stored.
     */
    @Override
    public final void setAnonUserId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anonUserId' to null.");
            }
            row.getTable().setString(columnInfo.anonUserIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'anonUserId' to null.");
        }
        proxyState.row.setString(columnInfo.anonUserIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getLastUpdatedAt() {
        // Returns the stored text exactly as it was written; nothing here parses it into a date or
        // time.
        proxyState.realm.checkIfValid();
        return (proxyState.row.getString(columnInfo.lastUpdatedAtIndex));
    }

    /**
     * lastUpdatedAt is held as a string column, so this setter stores whatever text it is given
     * and checks nothing beyond null.
     */
    @Override
    public final void setLastUpdatedAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdatedAt' to null.");
            }
            row.getTable().setString(columnInfo.lastUpdatedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdatedAt' to null.");
        }
        proxyState.row.setString(columnInfo.lastUpdatedAtIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same instance on every call, built once by the static block.
        return schemaInfo;
    }

    public static SessionIdModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new column info, resolved against the given realm schema.
        return new SessionIdModelColumnInfo(schemaInfo);
    }

    /**
     * Column indexes for the five SessionIdModel fields in one realm schema, plus the largest
     * column index, which is handed to each OsObjectBuilder.
     */
    public static final class SessionIdModelColumnInfo extends ColumnInfo {
        long portalIdIndex;
        long eventIdIndex;
        long sessionIdIndex;
        long anonUserIdIndex;
        long lastUpdatedAtIndex;
        long maxColumnIndex;

        SessionIdModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the details of five columns, one for each addColumnDetails call
            // below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionIdModel");
            this.portalIdIndex = addColumnDetails("portalId", "portalId", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.anonUserIdIndex = addColumnDetails("anonUserId", "anonUserId", objectSchemaInfo);
            this.lastUpdatedAtIndex = addColumnDetails("lastUpdatedAt", "lastUpdatedAt", objectSchemaInfo);
            // Read from the native object schema and passed to OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites all six values in dst with those from src; passing any other ColumnInfo type
         * makes the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionIdModelColumnInfo src = (SessionIdModelColumnInfo) rawSrc;
            final SessionIdModelColumnInfo dst = (SessionIdModelColumnInfo) rawDst;
            dst.portalIdIndex = src.portalIdIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.sessionIdIndex = src.sessionIdIndex;
            dst.anonUserIdIndex = src.anonUserIdIndex;
            dst.lastUpdatedAtIndex = src.lastUpdatedAtIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Returns a managed SessionIdModel for object by the same steps as
     * BadgeCountRealmProxy.copyOrUpdate, keyed on portalId. An object already managed at this
     * realm path comes back unchanged and a cached result is reused. When update is true, an
     * existing row with the same portalId is overwritten; otherwise a new row is created.
     */
    public static SessionIdModel copyOrUpdate(Realm realm, SessionIdModelColumnInfo columnInfo, SessionIdModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Objects managed on another thread are refused; objects from another realm path
                // are copied like unmanaged ones.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Source objects are the cache keys, so one source copied twice in an operation gives one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionIdModel) cachedRealmObject;
        }

        SessionIdModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SessionIdModel.class);
            long pkColumnIndex = columnInfo.portalIdIndex;
            // The key decides between updating an existing row and creating a new one.
            String value = ((SessionIdModelInterface) object).getPortalId();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // No row with this primary key yet, so a new object is created instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context feeds realm$injectObjectContext for the proxy built next; the
                    // finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new SessionIdModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            SessionIdModelInterface realmObjectSource = (SessionIdModelInterface) object;
            Table table = realm.getTable(SessionIdModel.class);
            // All five values, the key included, are gathered here; updateExistingObject then
            // writes them onto the row holding that portalId, replacing every stored field.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.portalIdIndex, realmObjectSource.getPortalId());
            builder.addString(columnInfo.eventIdIndex, realmObjectSource.getEventId());
            builder.addString(columnInfo.sessionIdIndex, realmObjectSource.getSessionId());
            builder.addString(columnInfo.anonUserIdIndex, realmObjectSource.getAnonUserId());
            builder.addString(columnInfo.lastUpdatedAtIndex, realmObjectSource.getLastUpdatedAt());
            builder.updateExistingObject();
            // Returns the proxy bound above, whose getters now see the written values.
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (SessionIdModel) cachedCopy;
        }

        SessionIdModelInterface realmObjectSource = (SessionIdModelInterface) object;
        Table table = realm.getTable(SessionIdModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.portalIdIndex, realmObjectSource.getPortalId());
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.getEventId());
        builder.addString(columnInfo.sessionIdIndex, realmObjectSource.getSessionId());
        builder.addString(columnInfo.anonUserIdIndex, realmObjectSource.getAnonUserId());
        builder.addString(columnInfo.lastUpdatedAtIndex, realmObjectSource.getLastUpdatedAt());

        // The row is created from the collected values, with portalId as its key.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context is set only for constructing the proxy and is cleared right after, so it
        // does not bind the next proxy made on this thread.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(SessionIdModel.class), false, Collections.emptyList());
        SessionIdModelRealmProxy realmObjectCopy = new SessionIdModelRealmProxy();
        newObjectContext.clear();
        // Cached under the source so that later copies of it in the same operation return this
        // object.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index; a managed
     * object at this realm path just returns its index. Otherwise the row is found or created by
     * portalId, and each of the other four fields is written: a null value through nativeSetNull,
     * a string through nativeSetString.
     */
    public static long insertOrUpdate(Realm realm, SessionIdModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SessionIdModel.class);
        long tableNativePtr = table.getNativePtr();
        SessionIdModelColumnInfo columnInfo = (SessionIdModelColumnInfo) realm.schema.getColumnInfo(SessionIdModel.class);
        long pkColumnIndex = columnInfo.portalIdIndex;
        String primaryKeyValue = ((SessionIdModelInterface) object).getPortalId();
        long rowIndex = -1;
        // A null key skips the lookup and leaves the index at -1, so createRowWithPrimaryKey is
        // called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // Creates the row carrying the key value; the other columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the field writes, mapping the source to its row for the caller.
        cache.put(object, rowIndex);
        // Every field is written for new and existing rows alike, so an existing row ends up with
        // all of object's values; the final false marks them as explicit values, not defaults.
        String realmGet$eventId = ((SessionIdModelInterface) object).getEventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$sessionId = ((SessionIdModelInterface) object).getSessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
        }
        String realmGet$anonUserId = ((SessionIdModelInterface) object).getAnonUserId();
        if (realmGet$anonUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonUserIdIndex, rowIndex, realmGet$anonUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anonUserIdIndex, rowIndex, false);
        }
        String realmGet$lastUpdatedAt = ((SessionIdModelInterface) object).getLastUpdatedAt();
        if (realmGet$lastUpdatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedAtIndex, rowIndex, realmGet$lastUpdatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate's steps for each object, fetching the table, the pointer and the column
     * info once, and skips objects already present as cache keys so that each one is written once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SessionIdModel.class);
        long tableNativePtr = table.getNativePtr();
        SessionIdModelColumnInfo columnInfo = (SessionIdModelColumnInfo) realm.schema.getColumnInfo(SessionIdModel.class);
        long pkColumnIndex = columnInfo.portalIdIndex;
        SessionIdModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (SessionIdModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Managed objects from this realm path only get their index cached; none of
                    // their fields are rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = -1;
                String primaryKeyValue = ((SessionIdModelInterface) object).getPortalId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    // For sources A then B that are both keyed p1, A creates the row and B finds
                    // it, so the row ends up holding B's values.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$eventId = ((SessionIdModelInterface) object).getEventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
                }
                String realmGet$sessionId = ((SessionIdModelInterface) object).getSessionId();
                if (realmGet$sessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
                }
                String realmGet$anonUserId = ((SessionIdModelInterface) object).getAnonUserId();
                if (realmGet$anonUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonUserIdIndex, rowIndex, realmGet$anonUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anonUserIdIndex, rowIndex, false);
                }
                String realmGet$lastUpdatedAt = ((SessionIdModelInterface) object).getLastUpdatedAt();
                if (realmGet$lastUpdatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedAtIndex, rowIndex, realmGet$lastUpdatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedAtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged SessionIdModel with the managed object's current values, copying all five
     * fields, portalId included, through the interface getters and setters. The cache maps each
     * managed object to its copy and depth, so each managed object is copied once.
     */
    public static SessionIdModel createDetachedCopy(SessionIdModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Detached copies are always made at depth zero.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionIdModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SessionIdModel();
            // On a first visit, the new copy is cached at depth 0 before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (SessionIdModel) cachedObject.object;
            }
            unmanagedObject = (SessionIdModel) cachedObject.object;
            // A copy cached deeper than zero is reused as the target, lowered to depth 0 and
            // refilled.
            cachedObject.minDepth = 0;
        }
        ((SessionIdModelInterface) unmanagedObject).setPortalId(((SessionIdModelInterface) realmObject).getPortalId());
        ((SessionIdModelInterface) unmanagedObject).setEventId(((SessionIdModelInterface) realmObject).getEventId());
        ((SessionIdModelInterface) unmanagedObject).setSessionId(((SessionIdModelInterface) realmObject).getSessionId());
        ((SessionIdModelInterface) unmanagedObject).setAnonUserId(((SessionIdModelInterface) realmObject).getAnonUserId());
        ((SessionIdModelInterface) unmanagedObject).setLastUpdatedAt(((SessionIdModelInterface) realmObject).getLastUpdatedAt());
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, table name and row index that equals compares, so equal proxies
        // hash alike; the proxy must be bound first.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 7 stays 7, and 4294967303 (2^32 + 7) gives 7
        // ^ 1 = 6.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Because classes must match exactly, a plain SessionIdModel never equals a proxy,
        // whatever its values.
        if (o == null || getClass() != o.getClass()) return false;

        SessionIdModelRealmProxy aSessionIdModel = (SessionIdModelRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSessionIdModel.proxyState.realm.getPath();
        // The path check tolerates nulls: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSessionIdModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm and table with a different row index means two different stored objects.
        if (proxyState.row.getIndex() != aSessionIdModel.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because of this delegation, insert also overwrites a row whose portalId already exists
        // instead of adding a second one.
        insertOrUpdateList(realm, objects, cache);
    }
}
