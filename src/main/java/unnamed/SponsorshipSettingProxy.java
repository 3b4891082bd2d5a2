/*
 * Maps the SponsorshipSetting model onto a Realm table of nine columns and serves as the managed
 * subclass whose getters and setters read and write one row. The static schema describes the
 * table, SponsorshipSettingColumnInfo resolves column indices from the live schema, and each proxy
 * takes its Realm, row and column info from the thread-local BaseRealm.objectContext, which
 * copyOrUpdate fills just before constructing a proxy and clears right after. copyOrUpdate, insert
 * and insertList move unmanaged objects into the Realm, matching rows by the id primary key, while
 * createDetachedCopy reads a managed object back into a plain SponsorshipSetting. Equality and
 * hashing follow the row's location, not its field values.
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

import com.zoho.backstage.model.eventDetails.SponsorshipSetting;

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
 * Realm proxy for the SponsorshipSetting model.
 */
public final class SponsorshipSettingProxy extends SponsorshipSetting
        implements RealmObjectProxy, SponsorshipSettingRealmAccessors {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's table; null until realm$injectObjectContext copies them from
     * the thread's object context, and every accessor reads through them.
     */
    private SponsorshipSettingColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags; every accessor and equals/hashCode dereference
     * it, so it must be injected before any field is touched.
     */
    private ProxyState<SponsorshipSetting> proxyState;

    public SponsorshipSettingProxy() {
        proxyState.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 is the count of persisted properties added below and the 0 the count of computed
        // ones; adding a field means raising it here, in SponsorshipSettingColumnInfo's super(9)
        // and in the copy routines.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipSetting", 9, 0);
        // The three flags are primary key, indexed and required: only id is the key, id and event
        // are indexed, id, event and both booleans are required, and the last five Strings may
        // hold null, which is why their setters accept null and event's setter rejects it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("amountToBeDecided", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Callers get the single instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column index by name from the given schema, so the indices match the
     * schema passed in rather than the order listed above.
     */
    public static SponsorshipSettingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorshipSettingColumnInfo(schemaInfo);
    }

    // Binds this proxy to the Realm context of the current thread, once.
    @SuppressWarnings("cast")
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context must already hold the Realm, row and column info for this object;
        // copyOrUpdate sets it immediately before new SponsorshipSettingProxy() and clears it
        // afterwards.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SponsorshipSettingColumnInfo) context.columnInfo;
        // Creating the ProxyState only after the early-return check keeps a second call from
        // rebinding the proxy to a different row.
        proxyState = new ProxyState<SponsorshipSetting>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while the proxy is under
        // construction are written to the row or dropped; copyOrUpdate always passes false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns an unmanaged SponsorshipSetting carrying the nine values of the managed realmObject;
     * cache maps each source to its copy and the shallowest depth at which it was reached, so a
     * source met more than once yields one copy.
     */
    public static SponsorshipSetting createDetachedCopy(SponsorshipSetting realmObject, int currentDepth,
            int maxDepth, Map<RealmModel,
            RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source yields null; with maxDepth 0, a call at depth 0
        // still copies, one at depth 1 does not.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorshipSetting unmanagedObject;
        // Trace: first reached at depth 2, a new copy is cached with minDepth 2; reached again at
        // depth 3 (>= 2) the cached copy returns untouched; reached at depth 1 (< 2) the same copy
        // is refilled below and minDepth drops to 1.
        if (cachedObject == null) {
            unmanagedObject = new SponsorshipSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= (cachedObject).minDepth){
            return (SponsorshipSetting) cachedObject.object;
        } else {
            unmanagedObject = (SponsorshipSetting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both casts require the object to implement SponsorshipSettingRealmAccessors; the source
        // is then read through its row-backed getters and the copy filled through its own setters.
        SponsorshipSettingRealmAccessors unmanagedCopy = (SponsorshipSettingRealmAccessors) unmanagedObject;
        SponsorshipSettingRealmAccessors realmSource = (SponsorshipSettingRealmAccessors) realmObject;

        // Deep clone - Primary keys are cloned as well
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // No field refers to another model object, so the copy never recurses and currentDepth
        // only matters for the cache and the maxDepth check.
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$amountToBeDecided(realmSource.realmGet$amountToBeDecided());
        unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Returns a managed SponsorshipSetting for object: the object itself if it already lives in
     * this Realm file, the cached copy if this call chain already handled it, the existing row
     * overwritten when update is true and a row with the same id exists, or else a newly created
     * row.
     */
    public static SponsorshipSetting copyOrUpdate(Realm realm, SponsorshipSettingColumnInfo columnInfo,
            SponsorshipSetting object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects whose proxy.realmGet$proxyState().e is set are checked here. Any other object goes on to
            // be copied.
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Crossing threads is rejected before the path comparison, so even an object of
                // the same file fails when it belongs to a Realm instance on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here and nothing
                // is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source to the proxy made for it, so a source passed twice within one
        // import gets the same managed object back.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorshipSetting) cachedRealmObject;
        }

        SponsorshipSetting realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SponsorshipSetting.class);
            // The id value picks the row to update; findFirstString returns -1 when no row carries
            // that id, which turns the update into a plain insert below.
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((SponsorshipSettingRealmAccessors) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed, because realm$injectObjectContext reads its
                    // Realm, row and column info from it. Resetting it in finally keeps a failed
                    // construction from leaving it filled for the next object.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SponsorshipSettingProxy();
                    // Cached inside the try so that the proxy, bound to the existing row, is what
                    // later lookups of the same source return.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is still true only when the id lookup above found a row.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            SponsorshipSettingRealmAccessors realmObjectSource = (SponsorshipSettingRealmAccessors) object;
            Table table = realm.getTable(SponsorshipSetting.class);
            // maxColumnIndex sizes the builder's column slots and flags are passed through to it
            // unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addBoolean(columnInfo.amountToBeDecidedIndex, realmObjectSource.realmGet$amountToBeDecided());
            builder.addString(columnInfo.currencyCodeIndex, realmObjectSource.realmGet$currencyCode());
            builder.addBoolean(columnInfo.enabledIndex, realmObjectSource.realmGet$enabled());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            // All nine columns are written from the source, id included, which equals the value
            // the row was found by.
            builder.updateExistingObject();
            // The proxy was bound to this row before the write, so it already reads the new
            // values.
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (SponsorshipSetting) cachedCopy;
        }

        // From here a new row is always created from the source's nine values.
        SponsorshipSettingRealmAccessors realmObjectSource = (SponsorshipSettingRealmAccessors) object;
        Table table = realm.getTable(SponsorshipSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addBoolean(columnInfo.amountToBeDecidedIndex, realmObjectSource.realmGet$amountToBeDecided());
        builder.addString(columnInfo.currencyCodeIndex, realmObjectSource.realmGet$currencyCode());
        builder.addBoolean(columnInfo.enabledIndex, realmObjectSource.realmGet$enabled());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

        // Create the underlying object and cache it.
        UncheckedRow row = builder.createNewObject();
        // The new row is bound to a fresh proxy through the same thread-local context; here the
        // column info comes from the Realm's schema rather than the columnInfo argument.
        BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorshipSetting.class), false, Collections.<String>emptyList());
        SponsorshipSettingProxy realmObjectCopy = new SponsorshipSettingProxy();
        // Clearing right after construction keeps this row from leaking into the next proxy built
        // on the thread.
        copyContext.clear();
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into its table without creating a proxy and returns the row index; an object
     * already managed by a Realm at the same path returns its own row index and nothing is
     * written.
     */
    public static long insert(Realm realm, SponsorshipSetting object, Map<RealmModel, Long> cache) {
        long pkColumnKey = -1;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(SponsorshipSetting.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipSettingColumnInfo columnInfo = (SponsorshipSettingColumnInfo) realm.schema.getColumnInfo(SponsorshipSetting.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipSettingRealmAccessors realmObjectSource = (SponsorshipSettingRealmAccessors) object;

        // A null id skips the lookup and leaves pkColumnKey at -1, so createRowWithPrimaryKey is
        // called with null.
        String primaryKeyValue = realmObjectSource.realmGet$id();
        if (primaryKeyValue != null) {
            pkColumnKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this id; otherwise the found row is overwritten in place, so
        // inserting an id that exists acts as an update.
        if (pkColumnKey == -1) {
            pkColumnKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source is cached with its row index right after the row is found or created, before
        // its columns are filled.
        cache.put(object, pkColumnKey);
        String realmGet$event = realmObjectSource.realmGet$event();
        if (realmGet$event != null) {
            // Strings go through nativeSetString or nativeSetNull by null check; the trailing
            // false marks an explicit value, where the setters pass true while under construction.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, pkColumnKey, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, pkColumnKey, false);
        }
        // Booleans are primitives and can't be null, so they are set directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.amountToBeDecidedIndex, pkColumnKey, realmObjectSource.realmGet$amountToBeDecided(), false);
        String realmGet$currencyCode = realmObjectSource.realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, pkColumnKey, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, pkColumnKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, pkColumnKey, realmObjectSource.realmGet$enabled(), false);
        String realmGet$createdBy = realmObjectSource.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, pkColumnKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, pkColumnKey, false);
        }
        String realmGet$lastModifiedBy = realmObjectSource.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, pkColumnKey, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, pkColumnKey, false);
        }
        String realmGet$createdTime = realmObjectSource.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, pkColumnKey, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, pkColumnKey, false);
        }
        String realmGet$lastModifiedTime = realmObjectSource.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, pkColumnKey, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, pkColumnKey, false);
        }
        // The returned value is the row index, not an id value.
        return pkColumnKey;
    }

    /**
     * Applies insert's logic to each object in turn, fetching the table, its native pointer and
     * the column info once for the whole batch; nothing is returned, the cache receiving every row
     * index instead.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SponsorshipSetting.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipSettingColumnInfo columnInfo = (SponsorshipSettingColumnInfo) realm.schema.getColumnInfo(SponsorshipSetting.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipSetting object = null;
        while (objects.hasNext()) {
            object = (SponsorshipSetting) objects.next();
            // A source already in cache is skipped, so one that appears twice in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        // An object managed at the same path is only recorded with its current row
                        // index.
                        cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                long pkColumnKey = -1;
                SponsorshipSettingRealmAccessors realmObjectSource = (SponsorshipSettingRealmAccessors) object;

                String primaryKeyValue = realmObjectSource.realmGet$id();
                if (primaryKeyValue != null) {
                    pkColumnKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (pkColumnKey == -1) {
                    // As in insert, an existing id reuses its row and its columns are overwritten
                    // below.
                    pkColumnKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, pkColumnKey);
                String realmGet$event = realmObjectSource.realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, pkColumnKey, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, pkColumnKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.amountToBeDecidedIndex, pkColumnKey, realmObjectSource.realmGet$amountToBeDecided(), false);
                String realmGet$currencyCode = realmObjectSource.realmGet$currencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, pkColumnKey, realmGet$currencyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, pkColumnKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, pkColumnKey, realmObjectSource.realmGet$enabled(), false);
                String realmGet$createdBy = realmObjectSource.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, pkColumnKey, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, pkColumnKey, false);
                }
                String realmGet$lastModifiedBy = realmObjectSource.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, pkColumnKey, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, pkColumnKey, false);
                }
                String realmGet$createdTime = realmObjectSource.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, pkColumnKey, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, pkColumnKey, false);
                }
                String realmGet$lastModifiedTime = realmObjectSource.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, pkColumnKey, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, pkColumnKey, false);
                }
            }
        }
    }

    @Override
    public final String realmGet$id() {
        // checkIfValid throws when the Realm is closed or used from another thread, before the row
        // is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // While the proxy is under construction the call is ignored, since the row already carries
        // its key; afterwards any call throws, even with the current value.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    @Override
    public final void realmSet$event(String value) {
        // During construction, values are dropped unless the context set acceptDefaultValue; when
        // accepted they go to the table with the default flag true.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // event is a required column, so null is rejected in both branches.
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        // Outside construction the write goes straight to the bound row.
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    @Override
    public final boolean realmGet$amountToBeDecided() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.amountToBeDecidedIndex);
    }

    @Override
    public final void realmSet$amountToBeDecided(boolean value) {
        // Same construction rule as event, with no null check since the value is a primitive.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.amountToBeDecidedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.amountToBeDecidedIndex, value);
    }

    @Override
    public final String realmGet$currencyCode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currencyCodeIndex);
    }

    @Override
    public final void realmSet$currencyCode(String value) {
        // currencyCode is nullable, so null clears the cell with setNull instead of throwing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.currencyCodeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.currencyCodeIndex, value);
    }

    @Override
    public final boolean realmGet$enabled() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.enabledIndex);
    }

    @Override
    public final void realmSet$enabled(boolean value) {
        // enabled follows the amountToBeDecided pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.enabledIndex, value);
    }

    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // createdBy and the three setters after it follow the currencyCode pattern for nullable
        // strings.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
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
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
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
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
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
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        // Last of the nullable string setters; same rules as currencyCode.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }

    // Returns the state that ties this proxy to its Realm row.
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes where the row lives: Realm path, table name and row index, so it agrees with
        // equals and changes if the row index changes.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Trace: for row index 5 the high half is 0, so 5 ^ 0 adds 5 to 31 times the running
        // result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another SponsorshipSettingProxy can be equal; an unmanaged SponsorshipSetting with
        // the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        SponsorshipSettingProxy aSponsorshipSetting = (SponsorshipSettingProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSponsorshipSetting.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSponsorshipSetting.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies on the same path, table and row index are equal whatever their field values.
        if (proxyState.row.getIndex() != aSponsorshipSetting.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the nine fields plus the table's highest column index,
     * looked up by field name.
     */
    public static final class SponsorshipSettingColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long amountToBeDecidedIndex;
        long currencyCodeIndex;
        long enabledIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        // Highest column index of the table, used when building rows
        long maxColumnIndex;

        SponsorshipSettingColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the nine columns of this model.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorshipSetting");
            // addColumnDetails looks the column up by name in the object schema and returns its
            // index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.amountToBeDecidedIndex = addColumnDetails("amountToBeDecided", "amountToBeDecided", objectSchemaInfo);
            this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema after all columns are registered; OsObjectBuilder sizes
            // itself from it.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SponsorshipSettingColumnInfo srcInfo = (SponsorshipSettingColumnInfo) src;
            final SponsorshipSettingColumnInfo dstInfo = (SponsorshipSettingColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.amountToBeDecidedIndex = srcInfo.amountToBeDecidedIndex;
            dstInfo.currencyCodeIndex = srcInfo.currencyCodeIndex;
            dstInfo.enabledIndex = srcInfo.enabledIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates unchanged, so the same skipping of cached and already managed objects applies.
        insertList(realm, objects, cache);
    }
}
