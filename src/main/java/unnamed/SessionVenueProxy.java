/*
 * Maps SessionVenue objects onto a Realm table of six string columns, with id as the primary key.
 * The static schema and SessionVenueColumnInfo describe the columns. copyOrUpdate, insertOrUpdate
 * and insertOrUpdateList write objects into rows, while a proxy instance is a managed view whose
 * getters and setters read and write one row through proxyState. A proxy has to be constructed
 * between BaseRealm.objectContext.set and clear, because realm$injectObjectContext takes its
 * realm, row and column info from that context. createDetachedCopy goes the other way and copies a
 * managed row's values into a plain SessionVenue. Equality and hashing follow the row's location,
 * not its field values.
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

import com.zoho.backstage.model.eventDetails.SessionVenue;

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
 * Each setter branches on proxyState.underConstruction: while the proxy is being built, a write is
 * either dropped or stored as a default, and afterwards it goes straight to the row.
 */
public final class SessionVenueProxy extends SessionVenue
    implements SessionVenueAccessors, RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    // Flags per property: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities allow six persisted and zero computed properties, which matches the six
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionVenue", 6, 0);
        // Only id is the primary key. Both id and event are required, so event's setters reject
        // null, while the four later columns are nullable and their setters store null with
        // setNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Holds the index of each property's column as resolved in the opened Realm's schema, so the
     * accessors below address columns by index rather than by name.
     */
    public static final class SessionVenueColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * The highest column index reported by the native schema; it is passed to each
         * OsObjectBuilder in copyOrUpdate.
         */
        long maxColumnIndexValue;

        SessionVenueColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the six column entries that the calls below register.
            super(6);
            // Looks up the table by class name, using the same name as the expected schema built
            // above.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionVenue");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionVenueColumnInfo src = (SessionVenueColumnInfo) rawSrc;
            final SessionVenueColumnInfo dst = (SessionVenueColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so using a proxy before injection throws NullPointerException.
     */
    private SessionVenueColumnInfo columnInfo;
    private ProxyState<SessionVenue> proxyState;

    public SessionVenueProxy() {
        // The body dereferences proxyState, so injection has to have happened before it runs.
        // Finishing construction here switches the setters from default-value handling to direct
        // row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call has any effect, so a proxy stays bound to the row of the context it
        // was built in.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills with objectContext.set just before
        // constructing a proxy and empties with clear just afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SessionVenueColumnInfo) context.columnInfo;
        proxyState = new ProxyState<SessionVenue>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Copies whether writes made during construction are kept. copyOrUpdate passes false in
        // both places, so setter calls made during construction are dropped there.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before every row access, so a read from a closed or otherwise unusable
        // Realm fails in Realm's own check rather than at the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the validity check runs first, so an unusable Realm is reported
        // instead of the primary-key error below.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    @Override
    public void realmSet$event(String value) {
        // During construction a value is written only if the context accepted defaults. With
        // acceptDefaultValue false, the call returns without touching the row or checking for
        // null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            // Writes through the table by object key; the trailing true marks the write as a
            // default value.
            row.getTable().setString(columnInfo.eventIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // event is required in the schema, so null is rejected before the row is touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        // For this nullable column the getter can return null.
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        // Takes the same construction and live paths as realmSet$event, except that null is stored
        // with setNull instead of being rejected.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdByIndex, value);
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        // Same pattern as realmSet$createdBy: the column is nullable, so null goes to setNull in
        // both paths.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedByIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
    }

    @Override
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        // Nullable like createdBy; the value is kept as a plain string, with no parsing of time
        // formats.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdTimeIndex, value);
    }

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        // Same two paths as the other nullable setters; a write during construction is dropped
        // unless acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Builds a new SessionVenueColumnInfo on each call, resolved against the given schema.
     */
    public static SessionVenueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionVenueColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SessionVenue for object in realm, chosen in this order: the object itself
     * if a Realm at the same path already manages it; a proxy from cache if one was made earlier
     * in this operation; an existing row, overwritten, when update is set and the id is found;
     * otherwise a new row. cache maps each source object to its proxy, so a source that repeats
     * within one call is copied only once.
     */
    public static SessionVenue copyOrUpdate(Realm realm, SessionVenueColumnInfo columnInfo, SessionVenue object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // An object managed on another thread is refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives here, so it is returned
                // unchanged. A managed object from a Realm at another path falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied in the current operation.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (SessionVenue) cachedProxy;
        }

        SessionVenue realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SessionVenue.class);
            // Looks up the row by primary key. For example, with update true and an id that is
            // absent, rowIndex is NO_MATCH, canUpdate becomes false, and the object is inserted as
            // a new row below.
            long rowIndex = table.findFirstString(columnInfo.idIndex, ((SessionVenueAccessors) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy takes its row from the context, so it has to be constructed
                    // between set and clear. The finally block clears the context even if
                    // construction throws, so no stale row is left for the next proxy built from
                    // it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SessionVenueProxy();
                    // Cached before the fields are written, so the proxy returned is the same one
                    // stored in cache.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            SessionVenueAccessors realmObjectSource = (SessionVenueAccessors) object;
            Table table = realm.getTable(SessionVenue.class);
            // Collects all six values, id included, and passes flags through to the builder.
            // updateExistingObject then writes them into the matching row.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.updateExistingObject();
            // Returns the proxy built over the found row, which now reads back the values just
            // written.
            return realmObject;
        }

        RealmObjectProxy existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            return (SessionVenue) existingRealmObject;
        }

        // Create a new row and wrap it in a managed proxy.
        SessionVenueAccessors realmObjectSource = (SessionVenueAccessors) object;
        Table table = realm.getTable(SessionVenue.class);
        // Same six values as the update path, but createNewObject stores them as a new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        // The column info here comes from realm's schema, not from the columnInfo parameter.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(SessionVenue.class), false, Collections.<String> emptyList());
        SessionVenueProxy realmObjectCopy = new SessionVenueProxy();
        newObjectContext.clear();
        // Cached so that a later occurrence of the same source in this operation returns this
        // proxy.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object's values into the row with its id, creating that row if none matches, and
     * returns the row's object key without building a proxy. A proxy already managed by a Realm at
     * the same path is returned by its key and nothing is written. Every column after id is set,
     * and a null value is written as null.
     */
    public static long insertOrUpdate(Realm realm, SessionVenue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SessionVenue.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is read from realm's schema on every call rather than passed in.
        SessionVenueColumnInfo columnInfo = (SessionVenueColumnInfo) realm.schema.getColumnInfo(SessionVenue.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((SessionVenueAccessors) object).realmGet$id();
        // A null id skips the lookup, so rowIndex stays NO_MATCH and createRowWithPrimaryKey is
        // asked for a row keyed by null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the field writes; the cache maps each source to its row key.
        cache.put(object, rowIndex);

        String realmGet$event = ((SessionVenueAccessors)object).realmGet$event();
        if (realmGet$event != null) {
            // The false flag writes a normal value, not a default as in the setters' construction
            // path.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((SessionVenueAccessors)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((SessionVenueAccessors)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((SessionVenueAccessors)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SessionVenueAccessors)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's logic to each object of an iterator, with the table, native pointer
     * and column info resolved once before the loop. Objects already in cache are skipped, so a
     * source that appears twice is written only once. Nothing is returned; the row keys are left
     * in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SessionVenue.class);
        long tableNativePtr = table.getNativePtr();
        SessionVenueColumnInfo columnInfo = (SessionVenueColumnInfo) realm.schema.getColumnInfo(SessionVenue.class);
        long pkColumnIndex = columnInfo.idIndex;
        SessionVenue object = null;
        while (objects.hasNext()) {
            // This cast throws ClassCastException if the iterator yields another model type.
            object = (SessionVenue) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        // A managed object at the same path is only recorded by its key; continue
                        // skips every write.
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((SessionVenueAccessors) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Runs both when the id is null and when no row has that id, so the writes
                    // below always target an existing row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event = ((SessionVenueAccessors)object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((SessionVenueAccessors)object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((SessionVenueAccessors)object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((SessionVenueAccessors)object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((SessionVenueAccessors)object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row's six values into an unmanaged SessionVenue. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth. cache maps each managed object to its
     * copy and to the lowest depth at which it was seen.
     */
    public static SessionVenue createDetachedCopy(SessionVenue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionVenue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SessionVenue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SessionVenue) cachedObject.object;
            }
            // Example: an object cached at depth 2 and met again at depth 1 gives 1 < 2, so the
            // same copy is refilled and minDepth drops to 1; met at depth 3 instead, the branch
            // above returns it untouched.
            unmanagedObject = (SessionVenue) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This cast succeeds only if SessionVenue itself implements SessionVenueAccessors, since
        // unmanagedObject is a plain SessionVenue and not a proxy.
        SessionVenueAccessors unmanagedCopy = (SessionVenueAccessors) unmanagedObject;
        SessionVenueAccessors realmSource = (SessionVenueAccessors) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext runs. copyOrUpdate, insertOrUpdate and
        // insertOrUpdateList read its realm to detect objects that are already managed.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the row's location (Realm path, table name and object key), consistent with
        // equals; the key's two 32-bit halves are XORed into an int. Example: null path and table
        // name with key 5 give 31*(31*(31*17)) + 5 = 506452.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same object key in a table of the same name
        // in a Realm at the same path, whatever their field values. An object of any other class,
        // including an unmanaged SessionVenue, is never equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionVenueProxy aSessionVenue = (SessionVenueProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSessionVenue.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSessionVenue.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aSessionVenue.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because it delegates entirely, a row whose id already exists is overwritten, not
        // rejected.
        insertOrUpdateList(realm, objects, cache);
    }
}
