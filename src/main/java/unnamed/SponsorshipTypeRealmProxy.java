/*
 * Backs the SponsorshipType model with a Realm table of seven columns, keyed by the string id. The
 * nested column-info class looks up each field's column index once per schema. Every proxy
 * instance then reads and writes its row through those indexes, while proxyState holds the realm,
 * the row and the construction flags. A managed proxy must be constructed only after
 * BaseRealm.objectContext is filled for the current thread, because realm$injectObjectContext
 * takes its state from there. The static copyOrUpdate, copy, update, insertOrUpdate and
 * createDetachedCopy paths move field values between plain objects and rows, and use identity
 * caches so each source object is handled once per call.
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

import com.zoho.backstage.model.eventDetails.SponsorshipType;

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

@SuppressWarnings("all")
public final class SponsorshipTypeRealmProxy extends SponsorshipType implements RealmObjectProxy, SponsorshipTypeRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, found by name in the live schema, so
     * accessors do not depend on the order in which columns were declared.
     */
    public static final class SponsorshipTypeColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long amountIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Upper bound of column indexes, handed to OsObjectBuilder so it can size its per-column
         * buffer.
         */
        long maxColumnIndex;

        SponsorshipTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of seven matches the seven persisted fields registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorshipType");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dst with the one in src, maxColumnIndex included; both
         * arguments must be this class or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SponsorshipTypeColumnInfo srcInfo = (SponsorshipTypeColumnInfo)src;
            final SponsorshipTypeColumnInfo dstInfo = (SponsorshipTypeColumnInfo)dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, and returned by getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties and no computed ones. The three flags on each line below are,
        // in order, primary key, indexed and required. So id is all three, event is indexed and
        // required, amount is only required, and the four audit strings allow null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipType", 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("amount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private SponsorshipTypeColumnInfo columnInfo;
    private ProxyState<SponsorshipType> proxyState;

    public SponsorshipTypeRealmProxy() {
        // Marks construction as done, so later setter calls write straight to the row instead of
        // taking the under-construction path that checks acceptDefaultValue.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early when already injected, so a second call cannot rebind this proxy to
        // another realm or row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate and copy fill just before constructing
        // a proxy, so the caller must set it first.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SponsorshipTypeColumnInfo)context.columnInfo;

        this.proxyState = new ProxyState<SponsorshipType>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        // Throws if the realm is closed or used from the wrong thread, before the native row is
        // touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // The primary key cannot change once the object exists. During construction the call is
        // ignored, because copy already passes id to the builder when it creates the row.
        if (!proxyState.underConstruction) {
            // Primary Key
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
        // Outside construction the value goes straight to the row, and null is rejected, in line
        // with event being required in the schema.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            proxyState.row.setString(columnInfo.eventIndex, value);
            return;
        }

        // During construction the value is written only when default values are accepted;
        // otherwise it is dropped silently.
        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = this.proxyState.row;
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        // The trailing true marks this write as a default value rather than an ordinary set.
        row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
    }

    @Override
    public final int realmGet$amount() {
        proxyState.realm.checkIfValid();
        // The column holds a 64-bit integer, and the cast keeps the low 32 bits. That is exact for
        // every value written here, since all writers take an int.
        return (int) proxyState.row.getLong(columnInfo.amountIndex);
    }

    @Override
    public final void realmSet$amount(int value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.amountIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = this.proxyState.row;
        row.getTable().setLong(columnInfo.amountIndex, row.getIndex(), value, true);
    }

    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // Same two-path scheme as event, but null becomes a null cell because createdBy is
        // nullable; lastModifiedBy, createdTime and lastModifiedTime below follow this pattern.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdByIndex);
                return;
            }
            proxyState.row.setString(columnInfo.createdByIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = this.proxyState.row;
        if (value == null) {
            row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedByIndex);
                return;
            }
            proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = this.proxyState.row;
        if (value == null) {
            row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdTimeIndex);
                return;
            }
            proxyState.row.setString(columnInfo.createdTimeIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = this.proxyState.row;
        if (value == null) {
            row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
                return;
            }
            proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = this.proxyState.row;
        if (value == null) {
            row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Indexes are resolved against the given schema, so each schema needs its own instance.
     */
    public static SponsorshipTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorshipTypeColumnInfo(schemaInfo);
    }

    /**
     * Returns the source itself when it is already managed by a realm at the same path, and
     * rejects a managed object from another thread. Otherwise it reuses the proxy already cached
     * for this source. With update set, a row whose id matches is overwritten through update; if
     * no row matches, update is switched off and copy inserts a new row.
     */
    public static SponsorshipType copyOrUpdate(Realm realm, SponsorshipTypeColumnInfo columnInfo, SponsorshipType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check runs before the path comparison, so an object from the same
                // file but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorshipType) cachedRealmObject;
        } else {
            SponsorshipType realmObject = null;
            if (update) {
                Table table = realm.getTable(SponsorshipType.class);
                long pkColumnIndex = columnInfo.idIndex;
                String primaryKeyValue = ((SponsorshipTypeRealmProxyInterface)object).realmGet$id();
                // A result of -1 means no row holds this id.
                long rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                if (rowIndex != -1L) {
                    try {
                        // Binds the found row into the thread-local context so the proxy
                        // constructed next picks it up. The finally block clears the context even
                        // if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new SponsorshipTypeRealmProxy();
                        // The proxy is cached before update runs, so later lookups of this source
                        // in the same call get this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    update = false;
                }
            }

            if (update) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Writes all seven fields into a fresh row in one builder call, then wraps the row in a proxy.
     * A source already in the cache returns its proxy, and no new row is made.
     */
    private static SponsorshipType copy(Realm realm, SponsorshipTypeColumnInfo columnInfo, SponsorshipType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SponsorshipType) cachedRealmObject;
        } else {
            SponsorshipTypeRealmProxyInterface realmObjectSource = (SponsorshipTypeRealmProxyInterface) newObject;
            Table table = realm.getTable(SponsorshipType.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addInteger(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // Creates the row with every value at once, the primary key id included.
            UncheckedRow row = builder.createNewObject();

            // Wrap the new row in a managed proxy
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // Column info comes from the realm's schema here, not from the columnInfo parameter.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorshipType.class), false, Collections.<String>emptyList());
            SponsorshipTypeRealmProxy realmObject = new SponsorshipTypeRealmProxy();
            // Cleared straight after construction so the context does not keep pointing at this
            // row.
            objectContext.clear();
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, id included, and
     * returns that same proxy. It needs realmObject to be bound to the row whose id equals
     * newObject's id, which copyOrUpdate arranges.
     */
    private static SponsorshipType update(Realm realm, SponsorshipTypeColumnInfo columnInfo, SponsorshipType realmObject, SponsorshipType newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SponsorshipTypeRealmProxyInterface realmObjectSource = (SponsorshipTypeRealmProxyInterface) newObject;
        Table table = realm.getTable(SponsorshipType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addInteger(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

        // Applies the collected values to the existing row instead of adding a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes the object's fields straight into the table through native calls, with no proxy
     * created, and returns the row index. A managed object already in this realm file is left
     * untouched, and its own row index is returned.
     */
    public static long insertOrUpdate(Realm realm, SponsorshipType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(SponsorshipType.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipTypeColumnInfo columnInfo = (SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(SponsorshipType.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipTypeRealmProxyInterface realmObjectSource = (SponsorshipTypeRealmProxyInterface) object;

        // Find the row by primary key, creating it when missing
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex;
        // A null id skips the lookup, so a new row is created with null passed as the primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row index for this source so the caller can map objects to rows.
        cache.put(object, rowIndex);

        String realmGet$event = realmObjectSource.realmGet$event();
        if (realmGet$event != null) {
            // The final false marks these as ordinary writes, not default-value writes.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        // amount has no null case because it is a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, realmObjectSource.realmGet$amount(), false);
        String realmGet$createdBy = realmObjectSource.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = realmObjectSource.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = realmObjectSource.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = realmObjectSource.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insertOrUpdate. The table, its native pointer and the column
     * info are resolved once, then each object goes through the same find-or-create step and field
     * writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SponsorshipType.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipTypeColumnInfo columnInfo = (SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(SponsorshipType.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            SponsorshipType object = (SponsorshipType) objects.next();
            // Skips objects already handled in this call; an object found at positions 0 and 3 of
            // the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Managed objects from this realm file are only recorded, not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                    continue;
                }
            }
            SponsorshipTypeRealmProxyInterface realmObjectSource = (SponsorshipTypeRealmProxyInterface) object;

            // Find the row by primary key, creating it when missing
            String primaryKeyValue = realmObjectSource.realmGet$id();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$event = realmObjectSource.realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, realmObjectSource.realmGet$amount(), false);
            String realmGet$createdBy = realmObjectSource.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = realmObjectSource.realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = realmObjectSource.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = realmObjectSource.realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged SponsorshipType holding the same field values. It returns null for a
     * null input or when currentDepth exceeds maxDepth. The cache keeps one copy per source,
     * tagged with the smallest depth it was reached at. Reached first at depth 2 and then at depth
     * 1, the copy is refilled and minDepth drops to 1; reached again at depth 3, the cached copy
     * is returned as it is.
     */
    public static SponsorshipType createDetachedCopy(SponsorshipType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorshipType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorshipType();
            // Cached before its fields are filled, under the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SponsorshipType)cachedObject.object;
            }
            unmanagedObject = (SponsorshipType)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both casts require SponsorshipType to implement the accessor interface. The copy's
        // setters belong to the plain model object, not to this proxy.
        SponsorshipTypeRealmProxyInterface unmanagedCopy = (SponsorshipTypeRealmProxyInterface) unmanagedObject;
        SponsorshipTypeRealmProxyInterface realmSource = (SponsorshipTypeRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of event
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());

        // Deep copy of lastModifiedBy
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());

        // Deep copy of createdTime
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());

        // Deep copy of lastModifiedTime
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Null until injection; copyOrUpdate and insertOrUpdate read its realm field to tell managed
     * objects from plain ones.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same values equals compares. For rowIndex
     * 5 the last term adds 5. For rowIndex 4294967297 (2^32 + 1), the high and low halves XOR to
     * 2^32, which the int cast turns into 0.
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

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file, whatever their field values hold.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared exactly, a plain unmanaged SponsorshipType never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SponsorshipTypeRealmProxy aSponsorshipType = (SponsorshipTypeRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSponsorshipType.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSponsorshipType.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSponsorshipType.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdate under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Rows whose id already exists are overwritten, not rejected.
        insertOrUpdate(realm, objects, cache);
    }
}
