/*
 * Binds the VenueTranslation model to a Realm table of twelve string columns keyed by the "id"
 * primary key. The nested column-info class resolves each field's column index from the live
 * schema, and the generated accessors read and write the row through proxyState after
 * realm$injectObjectContext has pulled the realm, row and column info from the thread-local object
 * context. The static helpers copyOrUpdate, insert, insertList and createDetachedCopy move data
 * between plain objects and table rows. Each of them uses a caller-supplied cache keyed by the
 * source object, so an object met twice in one operation maps to one row or copy. copyOrUpdate
 * sets that thread-local context before constructing a proxy and clears it afterwards. Two proxies
 * are equal when they point at the same realm path, table name and row index.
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

import com.zoho.backstage.model.eventDetails.VenueTranslation;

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
 * Managed view of one VenueTranslation row. Every field getter and setter is overridden so reads
 * and writes go straight to the underlying table row instead of Java fields.
 */
@SuppressWarnings("all")
public  final class VenueTranslationRealmProxy extends VenueTranslation
    implements RealmObjectProxy, LocationRealmInterface {

    /**
     * Caches the native column index of every VenueTranslation field, looked up by name when the
     * schema is opened. The accessors and static helpers then address columns by number without
     * repeating name lookups.
     */
    public static final class VenueTranslationColumnInfo extends ColumnInfo {
        /**
         * Highest column index the native schema reports for this table. copyOrUpdate passes it to
         * OsObjectBuilder so the builder can hold a slot for every column.
         */
        long maxColumnIndexValue;
        long idIndex;
        long venueIndex;
        long countryNameIndex;
        long nameIndex;
        long streetIndex;
        long townOrCityIndex;
        long stateIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        /**
         * Passes 12, the number of columns registered below, to the superclass. Each
         * addColumnDetails call maps a Java field name to its column name (identical here) and
         * returns the column's index. The maximum index is read only after all columns are
         * registered.
         */
        VenueTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VenueTranslation");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.venueIndex = addColumnDetails("venue", "venue", objectSchemaInfo);
            this.countryNameIndex = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.streetIndex = addColumnDetails("street", "street", objectSchemaInfo);
            this.townOrCityIndex = addColumnDetails("townOrCity", "townOrCity", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dst, including maxColumnIndexValue, with the one from src.
         * Both arguments must be this subclass or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VenueTranslationColumnInfo src = (VenueTranslationColumnInfo) rawSrc;
            final VenueTranslationColumnInfo dst = (VenueTranslationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.venueIndex = src.venueIndex;
            dst.countryNameIndex = src.countryNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.streetIndex = src.streetIndex;
            dst.townOrCityIndex = src.townOrCityIndex;
            dst.stateIndex = src.stateIndex;
            dst.languageIndex = src.languageIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so no getter, setter, hashCode or equals call may come before injection.
     */
    private VenueTranslationColumnInfo columnInfo;
    private ProxyState<VenueTranslation> proxyState;

    public VenueTranslationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first binding.
     * Otherwise it copies the realm, row, column info, default-value flag and excluded fields from
     * the thread-local context. That context must have been filled by the caller beforehand, as
     * copyOrUpdate does before each constructor call.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VenueTranslationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<VenueTranslation>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter first calls checkIfValid on the realm and then reads the string stored at the
     * field's column in the bound row. The cast to String has no effect beyond the declared return
     * type.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The key cannot be rewritten through the proxy. Outside construction the call throws after
     * the validity check. During construction the value is silently ignored, because the row
     * already received its key when OsObjectBuilder or createRowWithPrimaryKey created it.
     */
    @Override
    public final void realmSet$id(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$venue() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.venueIndex);
    }

    /**
     * venue is declared required in the expected schema, so null is rejected both during and after
     * construction, unless construction is ignoring defaults.
     */
    @Override
    public final void realmSet$venue(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The row local is assigned but not read before the throw. A null only reaches this
            // branch when acceptDefaultValue is true.
            if (value == null) {
                final Row row = proxyState.row;
                throw new IllegalArgumentException("Trying to set non-nullable field 'venue' to null.");
            } else {
                final Row row = proxyState.row;
                // Writes through the table by row index with the last argument true, marking the
                // value as a default written during construction rather than an ordinary edit.
                row.getTable().setString(columnInfo.venueIndex, row.getIndex(), value, true);
                return;
            }
        }

        // Once construction has finished, the realm must still be open and valid before the row is
        // touched.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'venue' to null.");
        } else {
            proxyState.row.setString(columnInfo.venueIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$countryName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.countryNameIndex);
    }

    /**
     * countryName is nullable, so null is stored as a column null instead of being rejected. The
     * same pattern applies to every later optional string field.
     */
    @Override
    public final void realmSet$countryName(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction, null and non-null values both go through the table with the
            // default flag set, and the method then returns without the validity check.
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.countryNameIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.countryNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            // After construction, null clears the column through the row rather than the table,
            // and no default flag is involved.
            proxyState.row.setNull(columnInfo.countryNameIndex);
        } else {
            proxyState.row.setString(columnInfo.countryNameIndex, value);
        }
    }

    /**
     * Returns null when the name column holds null, since the column is optional in the expected
     * schema.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads street from the bound row. Fails through checkIfValid if the realm was closed or the
     * object deleted.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$street() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.streetIndex);
    }

    @Override
    public final void realmSet$street(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.streetIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.streetIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.streetIndex);
        } else {
            proxyState.row.setString(columnInfo.streetIndex, value);
        }
    }

    /**
     * Reads townOrCity from the bound row after the same validity check as every other getter.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$townOrCity() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.townOrCityIndex);
    }

    @Override
    public final void realmSet$townOrCity(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.townOrCityIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.townOrCityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.townOrCityIndex);
        } else {
            proxyState.row.setString(columnInfo.townOrCityIndex, value);
        }
    }

    /**
     * Reads the state column of the bound row. The value is whatever string was stored and is not
     * checked against any list.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$state() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.stateIndex);
    }

    @Override
    public final void realmSet$state(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.stateIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.stateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.stateIndex);
        } else {
            proxyState.row.setString(columnInfo.stateIndex, value);
        }
    }

    /**
     * language is the only non-key column marked indexed in createExpectedObjectSchemaInfo. Reads
     * still go row by row here.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$language() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.languageIndex);
    }

    /**
     * Writes to the indexed language column. The setter logic is the same as for the other
     * optional strings; only the column index differs.
     */
    @Override
    public final void realmSet$language(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.languageIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.languageIndex);
        } else {
            proxyState.row.setString(columnInfo.languageIndex, value);
        }
    }

    /**
     * Reads createdBy. Like all audit fields here, it is stored as a free-form string.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdByIndex);
        } else {
            proxyState.row.setString(columnInfo.createdByIndex, value);
        }
    }

    /**
     * Reads lastModifiedBy from the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedByIndex);
        } else {
            proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
        }
    }

    /**
     * createdTime is stored as a String column, not a date type, so any ordering or parsing is
     * left to callers.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.createdTimeIndex, value);
        }
    }

    /**
     * Reads lastModifiedTime as a raw string, the same as createdTime.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            // Values set while the object is under construction only count when defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                final Row row = proxyState.row;
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    /**
     * Declares the table layout this class expects: Builder("VenueTranslation", 12, 0) means
     * twelve persisted properties and no computed ones. The three booleans on each property are
     * primary key, indexed and required, in that order.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VenueTranslation", 12, 0);
        // id is the primary key, indexed and required. copyOrUpdate, insert and insertList all
        // look rows up by this column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // venue is required but not indexed. This matches the setter's rejection of null.
        builder.addPersistedProperty("venue", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("street", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("townOrCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, false);
        // language is indexed yet optional. Every other remaining column is neither indexed nor
        // required.
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new object per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-index table for the given schema each time it is called. Indices
     * resolved for one schema must not be reused with another.
     */
    public static VenueTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VenueTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed VenueTranslation for object. It returns the object itself if it already
     * lives in this realm file, an earlier copy from cache, the existing row updated when update
     * is true and the id matches, or else a newly created row.
     */
    @SuppressWarnings("cast")
    public static VenueTranslation copyOrUpdate(Realm realm, VenueTranslationColumnInfo columnInfo, VenueTranslation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies can short-circuit. An object from another realm file on the same
        // thread falls through and is copied field by field.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A proxy bound on another thread is rejected before any lookup or write happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied in the same operation, so the earlier
        // copy is returned and no second row is written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VenueTranslation) cachedRealmObject;
        }

        VenueTranslation realmObject = null;
        boolean canUpdate = update;
        // Looks the id up in the primary-key column. findFirstString returns -1 when no row
        // matches; for example, update=true with id "v1" absent sets canUpdate to false and the
        // method falls through to the create branch.
        if (canUpdate) {
            Table table = realm.getTable(VenueTranslation.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((LocationRealmInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with acceptDefaultValue false and no excluded fields
                    // just long enough for the constructor to bind the proxy to the matched row.
                    // The finally block clears it even if construction fails, so it cannot leak
                    // into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VenueTranslationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with every field of the given object
            LocationRealmInterface source = (LocationRealmInterface) object;
            Table table = realm.getTable(VenueTranslation.class);
            // The builder is sized by maxColumnIndexValue and carries the caller's import flags.
            // Every field, including id, is added before the single write.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, source.realmGet$id());
            builder.addString(columnInfo.venueIndex, source.realmGet$venue());
            builder.addString(columnInfo.countryNameIndex, source.realmGet$countryName());
            builder.addString(columnInfo.nameIndex, source.realmGet$name());
            builder.addString(columnInfo.streetIndex, source.realmGet$street());
            builder.addString(columnInfo.townOrCityIndex, source.realmGet$townOrCity());
            builder.addString(columnInfo.stateIndex, source.realmGet$state());
            builder.addString(columnInfo.languageIndex, source.realmGet$language());
            builder.addString(columnInfo.createdByIndex, source.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, source.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, source.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, source.realmGet$lastModifiedTime());
            // updateExistingObject writes all collected values into the row whose key matches the
            // id. The proxy created at 534, already bound to that row, is what the caller
            // receives.
            builder.updateExistingObject();
            return realmObject;
        } else {
            // A second cache lookup before creating a row. On a hit the cached copy is returned
            // and no new row is made.
            final Object cachedObject = cache.get(object);
            if (cachedObject != null) {
                return (VenueTranslation) cachedObject;
            } else {
                // Create a new row holding every field of the given object
                LocationRealmInterface source = (LocationRealmInterface) object;
                Table table = realm.getTable(VenueTranslation.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.idIndex, source.realmGet$id());
                builder.addString(columnInfo.venueIndex, source.realmGet$venue());
                builder.addString(columnInfo.countryNameIndex, source.realmGet$countryName());
                builder.addString(columnInfo.nameIndex, source.realmGet$name());
                builder.addString(columnInfo.streetIndex, source.realmGet$street());
                builder.addString(columnInfo.townOrCityIndex, source.realmGet$townOrCity());
                builder.addString(columnInfo.stateIndex, source.realmGet$state());
                builder.addString(columnInfo.languageIndex, source.realmGet$language());
                builder.addString(columnInfo.createdByIndex, source.realmGet$createdBy());
                builder.addString(columnInfo.lastModifiedByIndex, source.realmGet$lastModifiedBy());
                builder.addString(columnInfo.createdTimeIndex, source.realmGet$createdTime());
                builder.addString(columnInfo.lastModifiedTimeIndex, source.realmGet$lastModifiedTime());
                // createNewObject inserts the row with all twelve values, including the primary
                // key, in one native call.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // The proxy is bound using the column info fetched from the realm's schema, not
                // the columnInfo parameter.
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VenueTranslation.class), false, Collections.<String> emptyList());
                VenueTranslationRealmProxy realmObjectCopy = new VenueTranslationRealmProxy();
                // Here the context is cleared right after construction, outside any finally block.
                // The new proxy is then cached so later references to the same source object reuse
                // it.
                newObjectContext.clear();
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
        }
    }

    /**
     * Writes object into the table without creating a proxy and returns its row index. A managed
     * object already in this realm file returns its own row index and nothing is written.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, VenueTranslation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(VenueTranslation.class);
        long nativePtr = table.getNativePtr();
        VenueTranslationColumnInfo columnInfo = (VenueTranslationColumnInfo) realm.schema.getColumnInfo(VenueTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        // With a null id the lookup is skipped, rowIndex stays -1, and the null key is handed to
        // createRowWithPrimaryKey.
        long rowIndex = -1L;
        String primaryKeyValue = ((LocationRealmInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // An existing row with the same primary key is overwritten
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the field writes, so callers get the mapping even though
        // no relation fields exist here.
        cache.put(object, rowIndex);
        // Each field follows the same rule: a non-null value is stored with setString and null
        // with setNull. The trailing false marks neither write as a default value.
        String realmGet$venue = ((LocationRealmInterface)object).realmGet$venue();
        if (realmGet$venue != null) {
            Table.nativeSetString(nativePtr, columnInfo.venueIndex, rowIndex, realmGet$venue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.venueIndex, rowIndex, false);
        }
        String realmGet$countryName = ((LocationRealmInterface)object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }
        String realmGet$name = ((LocationRealmInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$street = ((LocationRealmInterface)object).realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(nativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.streetIndex, rowIndex, false);
        }
        String realmGet$townOrCity = ((LocationRealmInterface)object).realmGet$townOrCity();
        if (realmGet$townOrCity != null) {
            Table.nativeSetString(nativePtr, columnInfo.townOrCityIndex, rowIndex, realmGet$townOrCity, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.townOrCityIndex, rowIndex, false);
        }
        String realmGet$state = ((LocationRealmInterface)object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        String realmGet$language = ((LocationRealmInterface)object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(nativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((LocationRealmInterface)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(nativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((LocationRealmInterface)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(nativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((LocationRealmInterface)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(nativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((LocationRealmInterface)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(nativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's per-object logic to every element of the iterator. The table pointer and
     * column info are fetched once for the whole batch instead of once per object.
     */
    @SuppressWarnings("cast")
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VenueTranslation.class);
        long nativePtr = table.getNativePtr();
        VenueTranslationColumnInfo columnInfo = (VenueTranslationColumnInfo) realm.schema.getColumnInfo(VenueTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        VenueTranslation object = null;
        while (objects.hasNext()) {
            object = (VenueTranslation) objects.next();
            // Objects already in the cache, for example the same instance appearing twice in the
            // iterator, are skipped, so each source object is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object of this realm file is recorded under its existing row index
                    // and its fields are not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // From here the body repeats insert: look up by id, create the row if absent,
                // cache the index, then set or null each of the eleven other columns.
                long rowIndex = -1L;
                String primaryKeyValue = ((LocationRealmInterface)object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // An existing row with the same primary key is overwritten
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$venue = ((LocationRealmInterface)object).realmGet$venue();
                if (realmGet$venue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.venueIndex, rowIndex, realmGet$venue, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.venueIndex, rowIndex, false);
                }
                String realmGet$countryName = ((LocationRealmInterface)object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.countryNameIndex, rowIndex, false);
                }
                String realmGet$name = ((LocationRealmInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$street = ((LocationRealmInterface)object).realmGet$street();
                if (realmGet$street != null) {
                    Table.nativeSetString(nativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.streetIndex, rowIndex, false);
                }
                String realmGet$townOrCity = ((LocationRealmInterface)object).realmGet$townOrCity();
                if (realmGet$townOrCity != null) {
                    Table.nativeSetString(nativePtr, columnInfo.townOrCityIndex, rowIndex, realmGet$townOrCity, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.townOrCityIndex, rowIndex, false);
                }
                String realmGet$state = ((LocationRealmInterface)object).realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(nativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.stateIndex, rowIndex, false);
                }
                String realmGet$language = ((LocationRealmInterface)object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(nativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((LocationRealmInterface)object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(nativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((LocationRealmInterface)object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(nativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((LocationRealmInterface)object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(nativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((LocationRealmInterface)object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(nativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain VenueTranslation. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth; for example, maxDepth 0 copies at depth 0 but
     * returns null at depth 1.
     */
    public static VenueTranslation createDetachedCopy(VenueTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VenueTranslation unmanagedObject;
        // On first sight, a plain instance is created and cached with its depth before any field
        // is copied.
        if (cachedObject == null) {
            unmanagedObject = new VenueTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VenueTranslation) cachedObject.object;
            } else {
                unmanagedObject = (VenueTranslation) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((LocationRealmInterface) unmanagedObject).realmSet$id(((LocationRealmInterface) realmObject).realmGet$id());
        ((LocationRealmInterface) unmanagedObject).realmSet$venue(((LocationRealmInterface) realmObject).realmGet$venue());
        ((LocationRealmInterface) unmanagedObject).realmSet$countryName(((LocationRealmInterface) realmObject).realmGet$countryName());
        ((LocationRealmInterface) unmanagedObject).realmSet$name(((LocationRealmInterface) realmObject).realmGet$name());
        ((LocationRealmInterface) unmanagedObject).realmSet$street(((LocationRealmInterface) realmObject).realmGet$street());
        ((LocationRealmInterface) unmanagedObject).realmSet$townOrCity(((LocationRealmInterface) realmObject).realmGet$townOrCity());
        ((LocationRealmInterface) unmanagedObject).realmSet$state(((LocationRealmInterface) realmObject).realmGet$state());
        ((LocationRealmInterface) unmanagedObject).realmSet$language(((LocationRealmInterface) realmObject).realmGet$language());
        ((LocationRealmInterface) unmanagedObject).realmSet$createdBy(((LocationRealmInterface) realmObject).realmGet$createdBy());
        ((LocationRealmInterface) unmanagedObject).realmSet$lastModifiedBy(((LocationRealmInterface) realmObject).realmGet$lastModifiedBy());
        ((LocationRealmInterface) unmanagedObject).realmSet$createdTime(((LocationRealmInterface) realmObject).realmGet$createdTime());
        ((LocationRealmInterface) unmanagedObject).realmSet$lastModifiedTime(((LocationRealmInterface) realmObject).realmGet$lastModifiedTime());
        // All twelve fields have been copied by calling the plain object's setters with values
        // read through the managed getters.
        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The row index is folded to 32 bits: for rowIndex 5 the high half
     * is 0 and the term is 5, giving ((17*31 + pathHash)*31 + tableHash)*31 + 5.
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
     * Identity is row identity: two proxies of the same row are equal even if read at different
     * times, and field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass rules out plain VenueTranslation instances, so a managed proxy never equals an
        // unmanaged object with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        VenueTranslationRealmProxy aVenueTranslation = (VenueTranslationRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aVenueTranslation.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aVenueTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table name matched, so the row index alone decides the result.
        if (proxyState.row.getIndex() != aVenueTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // A single VenueTranslation argument selects the insert at 593 instead. An Iterator
        // argument resolves to this overload by its parameter type.
        insertList(realm, objects, cache);
    }
}
