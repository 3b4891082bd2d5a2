/*
 * Backs a HotelTranslation with a row in a Realm table, so each field read or write goes straight
 * to the database instead of a Java field. The static initializer fixes the expected schema,
 * HotelTranslationColumnInfo resolves the nine column indices, and every accessor reads the row
 * held in proxyState at the index from columnInfo. A proxy is only usable after
 * realm$injectObjectContext has copied the realm, row and column info out of
 * BaseRealm.objectContext, which copyOrUpdate fills just before constructing a proxy and clears
 * afterwards. The static copyOrUpdate, insertOrUpdate and insertOrUpdateList methods move values
 * from model objects into the table, matching rows by the id primary key. createDetachedCopy goes
 * the other way, filling a plain HotelTranslation from a proxy.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.HotelTranslation;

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
 * Extends the model class so a proxy can stand wherever a HotelTranslation is expected, and
 * implements the accessor interface that the static copy methods cast to.
 */
public final class HotelTranslationRealmProxy extends HotelTranslation
    implements HotelTranslationRealmInterface, RealmObjectProxy {

    /**
     * Column indices of each persisted field in one Realm's HotelTranslation table, resolved from
     * the live schema, so the accessors never assume a fixed column order.
     */
    public static final class HotelTranslationColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long addressIndex;
        long hotelIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Highest column index the native schema reports; copyOrUpdate passes it to
         * OsObjectBuilder when collecting a row's values.
         */
        long maxColumnIndexValue;

        HotelTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the nine columns registered below; the count has to stay in step with the
            // addColumnDetails calls.
            super(9);
            // Looks the table up by the same class name that the static initializer gives its
            // schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HotelTranslation");
            // Each call pairs a Java field name with a column name, identical here, and returns
            // that column's index, which every accessor then reads through.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.hotelIndex = addColumnDetails("hotel", "hotel", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read through the native pointer of the schema object fetched above, after all nine
            // columns are registered.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HotelTranslationColumnInfo src = (HotelTranslationColumnInfo) rawSrc;
            final HotelTranslationColumnInfo dst = (HotelTranslationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.addressIndex = src.addressIndex;
            dst.hotelIndex = src.hotelIndex;
            dst.languageIndex = src.languageIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this proxy expects for its table, built once when the class loads and returned
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Nine persisted properties and zero computed ones; the first count must match the
        // addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HotelTranslation", 9, 0);
        // The three flags are primary key, indexed and required: id is all three, so it identifies
        // the row, which is why realmSet$id refuses changes and the copy methods look rows up by
        // it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        // hotel is the only required field besides id, matching the setters that throw
        // IllegalArgumentException on null for it.
        builder.addPersistedProperty("hotel", RealmFieldType.STRING, false, false, true);
        // language is indexed but, unlike id, nullable.
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column indices of the Realm this proxy belongs to; assigned only in
     * realm$injectObjectContext.
     */
    private HotelTranslationColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object; null until realm$injectObjectContext
     * runs, and every accessor, hashCode and equals dereference it.
     */
    private ProxyState<HotelTranslation> proxyState;

    public HotelTranslationRealmProxy() {
        // Ends the construction phase, after which setters write to the row normally; proxyState
        // must already be set when this runs or the line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first context rather than rebinding
        // the proxy to whatever row the shared context now holds.
        if (proxyState != null) {
            return;
        }

        // Reads the context the caller filled in just before constructing this proxy, as
        // copyOrUpdate does with objectContext.set followed by new HotelTranslationRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HotelTranslationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<HotelTranslation>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while the proxy is still under
        // construction reach the row or are dropped; excludeFields is copied over unchanged.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Checks that the owning Realm instance is still usable before touching the row; the value
        // is read from the row on every call, not kept in the object.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Assignments during construction are ignored, so a model constructor that sets id does
        // not reach the exception below; the row already got its key when it was created.
        if (proxyState.underConstruction) {
            return;
        }

        proxyState.realm.checkIfValid();
        // Once construction has finished, every call throws, even one passing the current value,
        // because id is the primary key.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Under construction the value is written only when acceptDefaultValue is set; otherwise
        // it is discarded and the row keeps what it already holds.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // A null value clears the column, which the schema allows because name is not
                // required.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the write goes straight to the row, after checking the Realm
        // instance is usable; the other nullable string setters below follow this same two-phase
        // pattern.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.row.setString(columnInfo.addressIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hotel() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.hotelIndex);
    }

    @Override
    public void realmSet$hotel(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;

            // Unlike the nullable fields, hotel rejects null during construction too, but only
            // once acceptDefaultValue has let the value through.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotel' to null.");
            }

            row.getTable().setString(columnInfo.hotelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // Checked after checkIfValid, so a Realm instance that is no longer usable is reported
        // before a null value is.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hotel' to null.");
        }
        proxyState.row.setString(columnInfo.hotelIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.languageIndex);
    }

    @Override
    public void realmSet$language(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.languageIndex);
            return;
        }
        proxyState.row.setString(columnInfo.languageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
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
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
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
    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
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
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Returns the schema built in the static initializer; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column indices from the given schema, one per call.
     */
    public static HotelTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed HotelTranslation in realm holding the values of object: the object itself
     * if it already lives in a Realm with the same path, the proxy cached for it earlier, the
     * existing row with the same id overwritten when update is true, or else a new row. cache maps
     * source objects to their proxies, so a source seen again while the same map is passed along
     * is not copied twice.
     */
    public static HotelTranslation copyOrUpdate(Realm realm, HotelTranslationColumnInfo columnInfo, HotelTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.realmGet$proxyState();
            BaseRealm existingRealm = proxyState.realm;
            if (existingRealm != null) {
                // A managed object from a Realm instance on another thread is rejected before any
                // path comparison.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here, so nothing is copied;
                // one from a Realm at a different path falls through and is copied like an
                // unmanaged object.
                if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Shared context that the proxy constructor reads through realm$injectObjectContext; it
        // must be set before each new proxy and cleared after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HotelTranslation) cachedRealmObject;
        }

        HotelTranslation realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id,
        // turning the call into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HotelTranslation.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Example: update true and an id found at row 7 yields a proxy bound to row 7, whose
            // columns are then overwritten below.
            long rowIndex = table.findFirstString(pkColumnIndex, ((HotelTranslationRealmInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the context to the found row so the constructor below attaches the
                    // proxy to it; default values are not accepted and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new HotelTranslationRealmProxy();
                    // Cached before the column writes, so a later lookup of the same source object
                    // in this map returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a constructor that throws does not leave this row in
                    // the shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            HotelTranslationRealmInterface realmObjectSource = (HotelTranslationRealmInterface) object;
            Table table = realm.getTable(HotelTranslation.class);
            // The builder collects all nine values and applies them in one step; the import flags
            // pass through from the caller.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
            builder.addString(columnInfo.hotelIndex, realmObjectSource.realmGet$hotel());
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            // Applies the collected values to the row with the matching id; realmObject already
            // points at that row, so it is returned as is.
            builder.updateExistingObject();
            return realmObject;
        }

        // Reached only when no update took place, either because update was false or because no
        // row had this id.
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (HotelTranslation) cachedCopy;
        }
        HotelTranslationRealmInterface newObjectSource = (HotelTranslationRealmInterface) object;
        Table table = realm.getTable(HotelTranslation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // All nine columns are supplied, id included, so the new row starts out with its primary
        // key set.
        builder.addString(columnInfo.idIndex, newObjectSource.realmGet$id());
        builder.addString(columnInfo.nameIndex, newObjectSource.realmGet$name());
        builder.addString(columnInfo.addressIndex, newObjectSource.realmGet$address());
        builder.addString(columnInfo.hotelIndex, newObjectSource.realmGet$hotel());
        builder.addString(columnInfo.languageIndex, newObjectSource.realmGet$language());
        builder.addString(columnInfo.createdByIndex, newObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, newObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, newObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, newObjectSource.realmGet$lastModifiedTime());

        // Creates the row from the collected values and returns it for the new proxy to bind to.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        // Column info here comes from realm's schema rather than from the columnInfo argument.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(HotelTranslation.class), false, Collections.<String> emptyList());
        HotelTranslationRealmProxy newProxy = new HotelTranslationRealmProxy();
        newObjectContext.clear();
        // Later copies of the same source object with this cache reuse this proxy.
        cache.put(object, newProxy);
        return newProxy;
    }

    /**
     * Writes object into realm's table without creating a proxy and returns its row index. An
     * object already managed by a Realm with the same path returns its current row index and
     * nothing is written; otherwise the row with the same id is reused or a new one is created,
     * and the eight non-key columns are overwritten.
     */
    public static long insertOrUpdate(Realm realm, HotelTranslation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(HotelTranslation.class);
        // Raw table pointer passed to the static native lookup and setters below.
        long tableNativePtr = table.getNativePtr();
        HotelTranslationColumnInfo columnInfo = (HotelTranslationColumnInfo) realm.schema.getColumnInfo(HotelTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        HotelTranslationRealmInterface object2 = (HotelTranslationRealmInterface) object;
        String primaryKeyValue = object2.realmGet$id();
        // Stays NO_MATCH for a null id, since the lookup runs only for a non-null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this id, so a new row is created with the key already set, and only the
            // other columns are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the column writes, mapping the source object to its row index for the
        // caller.
        cache.put(object, rowIndex);
        // Each column gets either the value or an explicit null, so a null field in the source
        // clears what the row held: stored name "X" with source name null leaves name null.
        String realmGet$name = object2.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$address = object2.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$hotel = object2.realmGet$hotel();
        if (realmGet$hotel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hotelIndex, rowIndex, realmGet$hotel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hotelIndex, rowIndex, false);
        }
        String realmGet$language = object2.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$createdBy = object2.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = object2.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = object2.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = object2.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The same index is returned whether the row was found or newly created.
        return rowIndex;
    }

    /**
     * Applies the steps of insertOrUpdate to each object from the iterator, fetching the table,
     * pointer and column info once for all of them. Objects already in cache are skipped, so a
     * source that appears twice, or was written earlier with the same map, is written only once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HotelTranslation.class);
        long tableNativePtr = table.getNativePtr();
        HotelTranslationColumnInfo columnInfo = (HotelTranslationColumnInfo) realm.schema.getColumnInfo(HotelTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        HotelTranslation object = null;
        while (objects.hasNext()) {
            object = (HotelTranslation) objects.next();
            if(!cache.containsKey(object)) {
                // Already managed by a Realm with this path: only its row index is recorded and no
                // columns are written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                HotelTranslationRealmInterface object2 = (HotelTranslationRealmInterface) object;
                String primaryKeyValue = object2.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    // Same lookup as in insertOrUpdate: a null id leaves rowIndex at NO_MATCH and
                    // leads to row creation.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded as soon as the row is known, before the column writes, matching
                // insertOrUpdate.
                cache.put(object, rowIndex);
                String realmGet$name = object2.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$address = object2.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                String realmGet$hotel = object2.realmGet$hotel();
                if (realmGet$hotel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hotelIndex, rowIndex, realmGet$hotel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hotelIndex, rowIndex, false);
                }
                String realmGet$language = object2.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$createdBy = object2.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = object2.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = object2.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = object2.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged HotelTranslation holding the values of realmObject, or null when
     * realmObject is null or currentDepth is past maxDepth. cache maps each source to its copy and
     * the shallowest depth it was copied at, so one source always yields the same copy object.
     */
    public static HotelTranslation createDetachedCopy(HotelTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HotelTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HotelTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Copied before at this depth or a shallower one, so the earlier copy is reused as
                // it stands.
                return (HotelTranslation) cachedObject.object;
            }
            unmanagedObject = (HotelTranslation) cachedObject.object;
            // Example: first copied at depth 2 and met again at depth 1, the same object is
            // refilled below and minDepth drops to 1; met at depth 3 it would have been returned
            // above.
            cachedObject.minDepth = currentDepth;
        }
        HotelTranslationRealmInterface unmanagedCopy = (HotelTranslationRealmInterface) unmanagedObject;
        HotelTranslationRealmInterface realmSource = (HotelTranslationRealmInterface) realmObject;
        // All nine fields are strings, so there are no links to follow and currentDepth only
        // governs reuse; the copy goes through the unmanaged object's own setters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$hotel(realmSource.realmGet$hotel());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static methods and Realm internals this proxy's realm and row; null if the
        // context was never injected.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and row index in the usual 17 and 31 scheme, so two
        // proxies on the same row hash alike, matching equals.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its high and low halves: row 2^32+3 gives
        // (2^32+3) ^ 1 = 2^32+2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a proxy never equals an unmanaged HotelTranslation, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HotelTranslationRealmProxy aHotelTranslation = (HotelTranslationRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aHotelTranslation.proxyState.realm.getPath();
        // Null-tolerant: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aHotelTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal when both point at the same row index of the same table in the same Realm file,
        // whatever the field values.
        return proxyState.row.getIndex() == aHotelTranslation.proxyState.row.getIndex();
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Rows whose id already exists are overwritten, as in insertOrUpdateList, and objects
        // already in cache are skipped.
        insertOrUpdateList(realm, objects, cache);
    }
}
