/*
 * Maps the LiveEvent model onto one Realm table row per object. The static block declares the
 * expected ten-property schema, with id as the string primary key. LiveEventColumnInfo resolves
 * each property's column index from the live schema. Each proxy instance gets its realm, row and
 * column info from the thread's object context through realm$injectObjectContext, and its
 * accessors then read and write that row directly. The static copyOrUpdate, insert and insertList
 * methods write plain objects into the table, finding rows by id. createDetachedCopy copies a
 * managed row back into a plain LiveEvent, and every copy routine uses a caller-supplied cache so
 * each source object is handled once per call.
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

import com.zoho.backstage.model.eventDetails.LiveEvent;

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

public final class LiveEventRealmProxy extends LiveEvent
    implements RealmObjectProxy, LiveEventRealmInterface {

    /**
     * Holds the column index of every LiveEvent property, looked up by name rather than assumed
     * from declaration order. Accessors and copy routines index rows only through these fields.
     */
    public static final class LiveEventColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIdIndex;
        long eventKeyIndex;
        long portalIdIndex;
        long statusIndex;
        long accessIndex;
        long createdByIndex;
        long createdTimeIndex;
        long lastModifiedByIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        LiveEventColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 is the column count and matches the ten addColumnDetails calls below and the
            // ten properties declared in the static block.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveEvent");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIdIndex = this.addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.eventKeyIndex = this.addColumnDetails("eventKey", "eventKey", objectSchemaInfo);
            this.portalIdIndex = this.addColumnDetails("portalId", "portalId", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.accessIndex = this.addColumnDetails("access", "access", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema. copyOrUpdate passes it to OsObjectBuilder as the size
            // of the row it assembles.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        // Copies all column indices from one column info to another
        @Override
        public final void copy(ColumnInfo sourceInfo, ColumnInfo targetInfo) {
            // Both arguments must be LiveEventColumnInfo instances; any other ColumnInfo subclass
            // fails here with a ClassCastException.
            LiveEventColumnInfo source = (LiveEventColumnInfo)sourceInfo;
            LiveEventColumnInfo target = (LiveEventColumnInfo)targetInfo;
            target.idIndex = source.idIndex;
            target.eventIdIndex = source.eventIdIndex;
            target.eventKeyIndex = source.eventKeyIndex;
            target.portalIdIndex = source.portalIdIndex;
            target.statusIndex = source.statusIndex;
            target.accessIndex = source.accessIndex;
            target.createdByIndex = source.createdByIndex;
            target.createdTimeIndex = source.createdTimeIndex;
            target.lastModifiedByIndex = source.lastModifiedByIndex;
            target.lastModifiedTimeIndex = source.lastModifiedTimeIndex;
            target.maxColumnIndex = source.maxColumnIndex;
        }
    }

    /**
     * Built once in the static block and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Resolved column indices for the realm this proxy is bound to. It is null until
     * realm$injectObjectContext runs.
     */
    private LiveEventColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags. It is assigned only in
     * realm$injectObjectContext, and every accessor dereferences it.
     */
    private ProxyState<LiveEvent> proxyState;

    static {
        // The 10 matches the ten addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LiveEvent", 10, 0);
        // The flags read as primary key, indexed and required: id is the only key and only indexed
        // column, and it may not be null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // eventId, eventKey, portalId, status and access are required, which is why the string
        // setters for them reject null instead of calling setNull.
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("eventKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("portalId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("access", RealmFieldType.INTEGER, false, false, true);
        // The last four string columns are optional, so their setters store null through setNull.
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    public LiveEventRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run with the object context set, as copyOrUpdate arranges around each new
        // LiveEventRealmProxy(). Otherwise this line throws a NullPointerException. After it runs,
        // underConstruction is off, and the setters' normal path applies.
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public final void realm$injectObjectContext() {
        // Makes injection happen once. A second call keeps the first binding even if the object
        // context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // Callers set this context just before constructing a proxy and clear it right after.
        // copyOrUpdate does so at each construction, so the realm, row and column info copied
        // below describe the row being wrapped.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (LiveEventColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        // checkIfValid runs before every row read and write in this class, so access fails early
        // when the realm can no longer be used.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String id) {
        // While the proxy is still under construction, the call is ignored, because the key was
        // already written when the row was created by OsObjectBuilder or createRowWithPrimaryKey.
        // Once construction has finished, every call throws, whatever the value.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$eventId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.eventIdIndex);
    }

    @Override
    public final void realmSet$eventId(String value) {
        if (this.proxyState.underConstruction) {
            // Writes made during construction, for instance from field initializers, are dropped
            // unless the context allowed default values. copyOrUpdate always sets that flag to
            // false.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }

            // Writes through the table with the trailing flag set to true, which marks the value
            // as a default rather than an ordinary update.
            row.getTable().setString(this.columnInfo.eventIdIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, the realm is validated first, then null is rejected as the schema
        // requires, and only then is the row changed.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }

        this.proxyState.row.setString(this.columnInfo.eventIdIndex, value);
    }

    @Override
    public final String realmGet$eventKey() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.eventKeyIndex);
    }

    @Override
    public final void realmSet$eventKey(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventKey' to null.");
            }

            row.getTable().setString(this.columnInfo.eventKeyIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventKey' to null.");
        }

        this.proxyState.row.setString(this.columnInfo.eventKeyIndex, value);
    }

    @Override
    public final String realmGet$portalId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.portalIdIndex);
    }

    @Override
    public final void realmSet$portalId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portalId' to null.");
            }

            row.getTable().setString(this.columnInfo.portalIdIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portalId' to null.");
        }

        this.proxyState.row.setString(this.columnInfo.portalIdIndex, value);
    }

    @Override
    public final int realmGet$status() {
        this.proxyState.realm.checkIfValid();
        // The column holds a long and is narrowed with a plain cast. A stored 4294967297 (2^32 +
        // 1) would read back as 1.
        return (int)this.proxyState.row.getLong(this.columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            // The int is widened to long, the width the integer column stores.
            row.getTable().setLong(this.columnInfo.statusIndex, row.getIndex(), (long)value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.statusIndex, (long)value);
    }

    @Override
    public final int realmGet$access() {
        this.proxyState.realm.checkIfValid();
        // Same narrowing as status: only the low 32 bits of the stored long survive.
        return (int)this.proxyState.row.getLong(this.columnInfo.accessIndex);
    }

    @Override
    public final void realmSet$access(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.accessIndex, row.getIndex(), (long)value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.accessIndex, (long)value);
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // createdBy is optional, so during construction a null becomes a default null in
                // the table rather than an error.
                row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
                return;
            }

            row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            // After construction, null clears the column instead of throwing.
            this.proxyState.row.setNull(this.columnInfo.createdByIndex);
            return;
        }

        this.proxyState.row.setString(this.columnInfo.createdByIndex, value);
    }

    @Override
    public final String realmGet$createdTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // Same nullable handling as createdBy, applied to createdTime.
                row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
                return;
            }

            row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.createdTimeIndex);
            return;
        }

        this.proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // Same nullable handling as createdBy, applied to lastModifiedBy.
                row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
                return;
            }

            row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.lastModifiedByIndex);
            return;
        }

        this.proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // Same nullable handling as createdBy, applied to lastModifiedTime.
                row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                return;
            }

            row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.lastModifiedTimeIndex);
            return;
        }

        this.proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built in the static block, not a fresh copy.
        return SCHEMA_INFO;
    }

    public static LiveEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column indices against the given schema, so indices always come from the realm
        // actually opened.
        return new LiveEventColumnInfo(schemaInfo);
    }

    public static LiveEvent copyOrUpdate(Realm realm, LiveEventColumnInfo columnInfo, LiveEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed needs checking before anything is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // A managed object from another thread's realm is rejected outright instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // An object already stored in this same realm file is returned as it is, with
                // nothing written. An object from a different realm file on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Within one call, an object met again, for example through two references, maps to the
        // proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveEvent)cachedRealmObject;
        } else {
            LiveEventRealmProxy realmObjectCopy = null;
            if (update) {
                Table table = realm.getTable(LiveEvent.class);
                // Looks up the existing row by primary key. findFirstString gives -1 when no row
                // has that id.
                long rowIndex = table.findFirstString(columnInfo.idIndex, ((LiveEventRealmInterface)object).realmGet$id());
                if (rowIndex != -1L) {
                    try {
                        // Binds the found row through the object context with defaults refused.
                        // The finally block clears the context even if the constructor throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObjectCopy = new LiveEventRealmProxy();
                        cache.put(object, realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this id, so the update request turns into a plain insert below.
                    update = false;
                }
            }

            if (update) {
                LiveEventRealmInterface updateSource = (LiveEventRealmInterface)object;
                Table updateTable = realm.getTable(LiveEvent.class);
                // The update writes all ten fields from the source, id included, onto the row with
                // the same id. flags is forwarded to the builder.
                OsObjectBuilder updateBuilder = new OsObjectBuilder(updateTable, columnInfo.maxColumnIndex, flags);
                updateBuilder.addString(columnInfo.idIndex, updateSource.realmGet$id());
                updateBuilder.addString(columnInfo.eventIdIndex, updateSource.realmGet$eventId());
                updateBuilder.addString(columnInfo.eventKeyIndex, updateSource.realmGet$eventKey());
                updateBuilder.addString(columnInfo.portalIdIndex, updateSource.realmGet$portalId());
                updateBuilder.addInteger(columnInfo.statusIndex, updateSource.realmGet$status());
                updateBuilder.addInteger(columnInfo.accessIndex, updateSource.realmGet$access());
                updateBuilder.addString(columnInfo.createdByIndex, updateSource.realmGet$createdBy());
                updateBuilder.addString(columnInfo.createdTimeIndex, updateSource.realmGet$createdTime());
                updateBuilder.addString(columnInfo.lastModifiedByIndex, updateSource.realmGet$lastModifiedBy());
                updateBuilder.addString(columnInfo.lastModifiedTimeIndex, updateSource.realmGet$lastModifiedTime());
                updateBuilder.updateExistingObject();
                // Returns the proxy created around the existing row before the fields were
                // written, not a new object.
                return realmObjectCopy;
            } else {
                cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                    return (LiveEvent)cachedRealmObject;
                } else {
                    LiveEventRealmInterface newSource = (LiveEventRealmInterface)object;
                    Table newTable = realm.getTable(LiveEvent.class);
                    // Assembles a complete new row with every property, including the primary key,
                    // before createNewObject inserts it.
                    OsObjectBuilder builder = new OsObjectBuilder(newTable, columnInfo.maxColumnIndex, flags);
                    builder.addString(columnInfo.idIndex, newSource.realmGet$id());
                    builder.addString(columnInfo.eventIdIndex, newSource.realmGet$eventId());
                    builder.addString(columnInfo.eventKeyIndex, newSource.realmGet$eventKey());
                    builder.addString(columnInfo.portalIdIndex, newSource.realmGet$portalId());
                    builder.addInteger(columnInfo.statusIndex, newSource.realmGet$status());
                    builder.addInteger(columnInfo.accessIndex, newSource.realmGet$access());
                    builder.addString(columnInfo.createdByIndex, newSource.realmGet$createdBy());
                    builder.addString(columnInfo.createdTimeIndex, newSource.realmGet$createdTime());
                    builder.addString(columnInfo.lastModifiedByIndex, newSource.realmGet$lastModifiedBy());
                    builder.addString(columnInfo.lastModifiedTimeIndex, newSource.realmGet$lastModifiedTime());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                    // Uses column info fetched from the realm's schema here rather than the
                    // columnInfo argument to bind the fresh row.
                    newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LiveEvent.class), false, Collections.emptyList());
                    realmObjectCopy = new LiveEventRealmProxy();
                    newObjectContext.clear();
                    // The cache is filled only after the proxy exists, so later references to the
                    // same source object in this call reuse it.
                    cache.put(object, realmObjectCopy);
                    return realmObjectCopy;
                }
            }
        }
    }

    public static long insert(Realm realm, LiveEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // An object managed by this realm file is not written again; its current row index is
            // returned. Unlike copyOrUpdate, this method does no thread check.
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }

        Table table = realm.getTable(LiveEvent.class);
        long tableNativePtr = table.getNativePtr();
        LiveEventColumnInfo columnInfo = (LiveEventColumnInfo)realm.schema.getColumnInfo(LiveEvent.class);
        long columnIndex = columnInfo.idIndex;

        LiveEventRealmInterface proxySource = (LiveEventRealmInterface)object;
        // With a null id, the lookup is skipped and rowIndex stays -1, so a row is created with a
        // null key.
        String primaryKeyValue = proxySource.realmGet$id();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnIndex, (String)primaryKeyValue);
        } else {
            rowIndex = -1L;
        }

        // Find-or-create: an existing row with the same id is overwritten in place. Two source
        // objects both with id "a" end up on one row holding the second object's values, and both
        // cache entries point to that index.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
        }

        // Cached before the fields are written, so the cache maps each source object to its row
        // index.
        cache.put(object, rowIndex);
        String realmGet$eventId = proxySource.realmGet$eventId();
        if (realmGet$eventId != null) {
            // Unlike the proxy setters, this path does no null check of its own. It picks
            // nativeSetString or nativeSetNull per value, with the trailing false marking an
            // ordinary write.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }

        String realmGet$eventKey = proxySource.realmGet$eventKey();
        if (realmGet$eventKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, realmGet$eventKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, false);
        }

        String portalId = proxySource.realmGet$portalId();
        if (portalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIdIndex, rowIndex, portalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIdIndex, rowIndex, false);
        }

        // status and access are written as longs without a null branch, since ints cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, proxySource.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.accessIndex, rowIndex, proxySource.realmGet$access(), false);
        // The four optional string columns follow the same set-or-null pattern as the required
        // ones.
        String createdBy = proxySource.realmGet$createdBy();
        if (createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }

        String createdTime = proxySource.realmGet$createdTime();
        if (createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }

        String lastModifiedBy = proxySource.realmGet$lastModifiedBy();
        if (lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }

        String lastModifiedTime = proxySource.realmGet$lastModifiedTime();
        if (lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }

        // Returns the index of the row that was found or created, whether or not it existed
        // before.
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are resolved once for the whole batch instead of once per
        // object.
        Table table = realm.getTable(LiveEvent.class);
        long tableNativePtr = table.getNativePtr();
        LiveEventColumnInfo columnInfo = (LiveEventColumnInfo)realm.schema.getColumnInfo(LiveEvent.class);
        long columnIndex = columnInfo.idIndex;
        while (true) {
            while (true) {
                LiveEvent object;

                // Skips objects already in the cache, so an object seen earlier in this batch, or
                // by an earlier insert sharing the cache, is written only once. The method returns
                // when the iterator runs out.
                do {
                    if (!objects.hasNext()) {
                        return;
                    }

                    object = (LiveEvent)objects.next();
                } while (cache.containsKey(object));

                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    // An object managed by this realm file only records its current row index. The
                    // continue goes back to fetching the next object.
                    if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }

                LiveEventRealmInterface proxySource = (LiveEventRealmInterface)object;
                // From here each object goes through the same find-or-create by id, cache entry
                // and field writes as the single-object insert.
                String primaryKeyValue = proxySource.realmGet$id();
                long rowIndex;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, columnIndex, (String)primaryKeyValue);
                } else {
                    rowIndex = -1L;
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
                }

                // The cache entry is added before the fields are written, as in insert, so a
                // repeat of this object later in the iterator is skipped.
                cache.put(object, rowIndex);

                String realmGet$eventId = proxySource.realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
                }

                String realmGet$eventKey = proxySource.realmGet$eventKey();
                if (realmGet$eventKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, realmGet$eventKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, false);
                }

                String portalId = proxySource.realmGet$portalId();
                if (portalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalIdIndex, rowIndex, portalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalIdIndex, rowIndex, false);
                }

                // The two int columns are written as longs, with no null branch.
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, proxySource.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.accessIndex, rowIndex, proxySource.realmGet$access(), false);

                // The optional string columns store null through nativeSetNull when the source
                // value is null.
                String createdBy = proxySource.realmGet$createdBy();
                if (createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }

                String createdTime = proxySource.realmGet$createdTime();
                if (createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }

                String lastModifiedBy = proxySource.realmGet$lastModifiedBy();
                if (lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }

                String lastModifiedTime = proxySource.realmGet$lastModifiedTime();
                if (lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    public static LiveEvent createDetachedCopy(LiveEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit. For example, with maxDepth 1, a call at currentDepth
        // 2 gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LiveEvent unmanagedCopy;
        // The first visit creates a plain LiveEvent and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedCopy = new LiveEvent();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedCopy));
        } else {
            // An object already copied at the same or a shallower depth is reused as it is. If it
            // was first copied at depth 3 and is now reached at depth 1, then 1 >= 3 fails: the
            // same copy is refilled, and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LiveEvent)cachedObject.object;
            }

            unmanagedCopy = (LiveEvent)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Both objects are read and written through the accessor interface, so the copy's values
        // come out of the row now and no longer follow later changes to it.
        LiveEventRealmInterface unmanagedObject = (LiveEventRealmInterface)unmanagedCopy;
        LiveEventRealmInterface realmObjectSource = (LiveEventRealmInterface)realmObject;
        unmanagedObject.realmSet$id(realmObjectSource.realmGet$id());
        unmanagedObject.realmSet$eventId(realmObjectSource.realmGet$eventId());
        unmanagedObject.realmSet$eventKey(realmObjectSource.realmGet$eventKey());
        unmanagedObject.realmSet$portalId(realmObjectSource.realmGet$portalId());
        unmanagedObject.realmSet$status(realmObjectSource.realmGet$status());
        unmanagedObject.realmSet$access(realmObjectSource.realmGet$access());
        unmanagedObject.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        unmanagedObject.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        unmanagedObject.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        unmanagedObject.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return unmanagedCopy;
    }

    // Returns the proxy state backing this managed object
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash comes from where the row lives, namely realm path, table name and row index,
        // not from field values, so editing fields leaves it unchanged.
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves. Index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain LiveEvent never equals a proxy even if their
        // values match.
        if (o == null || this.getClass() != o.getClass()) return false;

        LiveEventRealmProxy aLiveEvent = (LiveEventRealmProxy)o;

        String path = this.proxyState.realm.getPath();
        String otherPath = aLiveEvent.proxyState.realm.getPath();
        // Equality uses the same three parts as hashCode, so two proxies for one row in one realm
        // file are equal and hash alike.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aLiveEvent.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return this.proxyState.row.getIndex() == aLiveEvent.proxyState.row.getIndex();
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Hands the whole iterator to insertList. Unlike the single-object insert, no row index is
        // returned; callers read the indices from the cache.
        insertList(realm, objects, cache);
    }
}
