/*
 * Maps Venue objects onto rows of the "Venue" table in a Realm database, where each accessor reads
 * or writes one column of the bound row through column indices that VenueColumnInfo resolves from
 * the schema. A proxy is bound through the thread's BaseRealm object context: callers set that
 * context just before constructing a proxy and clear it afterwards, and realm$injectObjectContext
 * copies the realm, row and flags from it into proxyState. The static helpers move unmanaged
 * objects in. insert writes columns directly through native Table calls keyed by the string
 * primary key id, copy builds a new row with OsObjectBuilder, and update overwrites an existing
 * row. createDetachedCopy goes the other way, producing plain Venue objects down to a depth limit.
 * The translations list links to VenueTranslation rows, and each helper hands its elements to
 * VenueTranslationRealmProxy while sharing one cache map, so an object reached twice maps to one
 * row or copy.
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
import io.realm.RealmList;
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.Venue;
import com.zoho.backstage.model.eventDetails.VenueTranslation;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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
 * Subclass of Venue whose state lives in a database row rather than in Java fields. Every getter
 * first calls checkIfValid on the realm, so a read on a realm that fails that check throws before
 * the row is touched.
 */
public final class VenueRealmProxy extends Venue implements VenueRealmInterface, RealmObjectProxy {

    /**
     * Column positions for this table, taken from the object context at injection; every getter
     * and setter indexes the row through it.
     */
    private VenueColumnInfo columnInfo;
    /**
     * Holds the realm, bound row, construction flag, default-value flag and excluded field names
     * for this proxy; it stays null until realm$injectObjectContext fills it.
     */
    private ProxyState<Venue> proxyState;
    /**
     * Lazily built wrapper around the row's translations link list, reused by later getter calls
     * so that callers see one RealmList instance per proxy.
     */
    private RealmList<VenueTranslation> translationsList;

    /**
     * Resolves the column index of each Venue field by name once per schema, so the accessors
     * never need a name lookup per call.
     */
    public static final class VenueColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long searchQueryIndex;
        long zipcodeIndex;
        long countryIndex;
        long latitudeIndex;
        long longitudeIndex;
        long sourceIndex;
        long countryNameIndex;
        long translationsIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndexValue;

        /**
         * super(14) sizes the base for the fourteen columns registered below, and each
         * addColumnDetails call looks up the named property in the "Venue" object schema and
         * returns its column index.
         */
        VenueColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(14);
             OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Venue");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.searchQueryIndex = addColumnDetails("searchQuery", "searchQuery", objectSchemaInfo);
            this.zipcodeIndex = addColumnDetails("zipcode", "zipcode", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
            this.countryNameIndex = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.translationsIndex = addColumnDetails("translations", "translations", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // maxColumnIndexValue comes from native code and sizes the OsObjectBuilder instances
            // created in copy and update.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index of the second argument with the first's, maxColumnIndexValue
         * included; both arguments must be VenueColumnInfo or the casts throw ClassCastException.
         * A new column field needs a line here as well, or copied instances keep stale indices.
         */
        @Override
        public final void copy(ColumnInfo realmObjectColumnInfo,
                ColumnInfo columnInfo2) {
             VenueColumnInfo venueColumnInfo = (VenueColumnInfo) realmObjectColumnInfo;
             VenueColumnInfo venueColumnInfo2 = (VenueColumnInfo) columnInfo2;
            venueColumnInfo2.idIndex = venueColumnInfo.idIndex;
            venueColumnInfo2.eventIndex = venueColumnInfo.eventIndex;
            venueColumnInfo2.searchQueryIndex = venueColumnInfo.searchQueryIndex;
            venueColumnInfo2.zipcodeIndex = venueColumnInfo.zipcodeIndex;
            venueColumnInfo2.countryIndex = venueColumnInfo.countryIndex;
            venueColumnInfo2.latitudeIndex = venueColumnInfo.latitudeIndex;
            venueColumnInfo2.longitudeIndex = venueColumnInfo.longitudeIndex;
            venueColumnInfo2.sourceIndex = venueColumnInfo.sourceIndex;
            venueColumnInfo2.countryNameIndex = venueColumnInfo.countryNameIndex;
            venueColumnInfo2.translationsIndex = venueColumnInfo.translationsIndex;
            venueColumnInfo2.createdByIndex = venueColumnInfo.createdByIndex;
            venueColumnInfo2.lastModifiedByIndex = venueColumnInfo.lastModifiedByIndex;
            venueColumnInfo2.createdTimeIndex = venueColumnInfo.createdTimeIndex;
            venueColumnInfo2.lastModifiedTimeIndex = venueColumnInfo.lastModifiedTimeIndex;
            venueColumnInfo2.maxColumnIndexValue = venueColumnInfo.maxColumnIndexValue;
        }
    }

    /**
     * proxyState is dereferenced here, so it must already hold the state read from the object
     * context by the time this body runs. Marking construction finished switches every setter from
     * the default-value path to direct row writes.
     */
    public VenueRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls are harmless and never
     * rebind an existing proxy to another row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
         // Reads the current thread's object context, which copy and copyOrUpdate fill immediately
         // before they construct a proxy. The realm, row, acceptDefaultValue and excludeFields are
         // copied from it into a fresh ProxyState owned by this object.
         BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (VenueColumnInfo) realmObjectContext.columnInfo;
        ProxyState<Venue> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        proxyState2.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Reads the id primary key string straight from the bound row.
     */
    @Override
    public final String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * After construction any call throws, since the primary key is fixed once the row exists.
     * During construction the call is silently ignored, because the row was already created with
     * its key.
     */
    @Override
    public final void realmSet$id(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the required event column; the schema marks it required, so this string is expected to
     * be present.
     */
    @Override
    public final String realmGet$event() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.eventIndex);
    }

    /**
     * event is a required column, so a null value throws IllegalArgumentException in both branches
     * instead of writing. Outside construction the bound row is written directly. During
     * construction it writes only when acceptDefaultValue is set, passing true as the last
     * Table.setString argument to mark a default value, and otherwise the call does nothing.
     */
    @Override
    public final void realmSet$event(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.eventIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.getTable().setString(this.columnInfo.eventIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Returns null when the nullable searchQuery column holds no value.
     */
    @Override
    public final String realmGet$searchQuery() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.searchQueryIndex);
    }

    /**
     * Three-way pattern shared by the nullable string setters. After construction, null clears the
     * column and anything else overwrites it. During construction with acceptDefaultValue, the
     * write goes through the Table with the default flag true. During construction without it,
     * nothing is written.
     */
    @Override
    public final void realmSet$searchQuery(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.searchQueryIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.searchQueryIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.searchQueryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.searchQueryIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public final String realmGet$zipcode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.zipcodeIndex);
    }

    /**
     * Same as searchQuery: zipcode is nullable, so null becomes setNull rather than an error.
     */
    @Override
    public final void realmSet$zipcode(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.zipcodeIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.zipcodeIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.zipcodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.zipcodeIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public final String realmGet$country() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.countryIndex);
    }

    /**
     * country is nullable and follows the same construction and default-value rules as
     * searchQuery.
     */
    @Override
    public final void realmSet$country(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.countryIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.countryIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.countryIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Returns latitude as the text stored in the row; no numeric parsing happens in this class.
     */
    @Override
    public final String realmGet$latitude() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.latitudeIndex);
    }

    /**
     * Nullable text column; null clears it, and during construction the write counts only when
     * default values are accepted.
     */
    @Override
    public final void realmSet$latitude(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.latitudeIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.latitudeIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.latitudeIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Returns longitude as stored text, like latitude.
     */
    @Override
    public final String realmGet$longitude() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.longitudeIndex);
    }

    @Override
    public final void realmSet$longitude(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.longitudeIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.longitudeIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.longitudeIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * The column is INTEGER and is read as a long, and the cast back keeps only the low eight
     * bits. Values written through realmSet$source come from a byte, so anything from -128 to 127
     * round-trips; for example -5 is stored as -5L and read back as -5.
     */
    @Override
    public final byte realmGet$source() {
        this.proxyState.realm.checkIfValid();
        return (byte) this.proxyState.row.getLong(this.columnInfo.sourceIndex);
    }

    /**
     * No null check is needed for a primitive byte; it widens to long before being stored, with
     * the default flag set when it is written during construction.
     */
    @Override
    public final void realmSet$source(byte value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.sourceIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.sourceIndex, row.getIndex(), (long) value, true);
        }
    }

    @Override
    public final String realmGet$countryName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.countryNameIndex);
    }

    /**
     * countryName is nullable, handled exactly like searchQuery.
     */
    @Override
    public final void realmSet$countryName(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.countryNameIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.countryNameIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.countryNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.countryNameIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Checks validity, then returns the cached wrapper if one exists; otherwise it wraps the row's
     * model list for the translations column once. The wrapper reads the row's list, so later
     * reads see changes made through it without calling this method again.
     */
    @Override
    public final RealmList<VenueTranslation> realmGet$translations() {
        this.proxyState.realm.checkIfValid();
        if (this.translationsList != null) {
            return this.translationsList;
        }
        Class clazz = VenueTranslation.class;
        this.translationsList = new RealmList<>(clazz, this.proxyState.row.getModelList(this.columnInfo.translationsIndex), this.proxyState.realm);
        return this.translationsList;
    }

    /**
     * Replaces the row's translations links with those of value. During construction the call does
     * nothing unless acceptDefaultValue is set and "translations" is not in excludeFields.
     */
    @Override
    public final void realmSet$translations(RealmList<VenueTranslation> value) {
        int i = 0;
        if (this.proxyState.isUnderConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("translations")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is linked as it is.
            if (value != null && !value.isManaged()) {
                // Copy unmanaged elements into the Realm before linking them
                Realm realm = (Realm) this.proxyState.realm;
                 // Null and already managed elements are kept unchanged, while each unmanaged
                 // element is copied into the realm with copyToRealm so that it has a row index to
                 // link.
                 RealmList<VenueTranslation> realmList = new RealmList<>();
                 Iterator<VenueTranslation> it = value.iterator();
                while (it.hasNext()) {
                     VenueTranslation next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList.add(next);
                    } else {
                        realmList.add(realm.copyToRealm(next, new ImportFlag[0]));
                    }
                }
                value = realmList;
            }
        }
        // Validity is checked only after the construction branch, because that branch can return
        // without touching the realm.
        this.proxyState.realm.checkIfValid();
         OsList modelList = this.proxyState.row.getModelList(this.columnInfo.translationsIndex);
        // When value is null or its size differs from the stored list, all links are removed and
        // each element's row index is appended; a null value leaves the list empty. Example: a
        // stored list of 3 links and a new value of 2 elements gives 3 removals, then 2 appends.
        if (value == null || value.size() != OsList.nativeSize(modelList.getNativePtr())) {
            OsList.nativeRemoveAll(modelList.getNativePtr());
            if (value != null) {
                int size = value.size();
                while (i < size) {
                     VenueTranslation venueTranslation = (VenueTranslation) value.get(i);
                    // Each element goes through proxyState.checkValidObject and is then cast to
                    // RealmObjectProxy to reach its row index, so every element must be a proxy by
                    // this point.
                    this.proxyState.checkValidObject(venueTranslation);
                    modelList.addRow(((RealmObjectProxy) venueTranslation).realmGet$proxyState().row.getIndex());
                    i++;
                }
                return;
            }
            return;
        }
         // When the sizes match, links are overwritten in place without clearing; for example, a
         // stored 3 and a new 3 give setRow at positions 0, 1 and 2.
         int size2 = value.size();
        while (i < size2) {
             VenueTranslation venueTranslation2 = (VenueTranslation) value.get(i);
            this.proxyState.checkValidObject(venueTranslation2);
            modelList.setRow(i, ((RealmObjectProxy) venueTranslation2).realmGet$proxyState().row.getIndex());
            i++;
        }
    }

    /**
     * createdBy is a nullable string column read straight from the row.
     */
    @Override
    public final String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    /**
     * Nullable audit field; same rules as searchQuery for null, construction and default values.
     */
    @Override
    public final void realmSet$createdBy(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdByIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.createdByIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the nullable lastModifiedBy column.
     */
    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    /**
     * Same null and construction handling as the other nullable string setters.
     */
    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastModifiedByIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * createdTime is kept as a string column, not a date type, so no conversion happens on read.
     */
    @Override
    public final String realmGet$createdTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    /**
     * Writes the createdTime text unchanged; null clears the column.
     */
    @Override
    public final void realmSet$createdTime(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdTimeIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads lastModifiedTime as stored text.
     */
    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Same null and construction handling as createdTime.
     */
    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (!this.proxyState.isUnderConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastModifiedTimeIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
             Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Schema for the "Venue" table, built once at class load and shared by every caller of
     * createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // The builder takes the class name, 14 persisted properties and 0 computed ones. In each
        // addPersistedProperty call the three booleans are primary key, indexed and required: id
        // is all three, event is indexed and required, source is required, and the other strings
        // are nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Venue", 14, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("searchQuery", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zipcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("source", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("countryName", RealmFieldType.STRING, false, false, false);
        // Declares translations as a LIST of links to rows of the "VenueTranslation" table rather
        // than a stored value.
        builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "VenueTranslation");
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Builds a new VenueColumnInfo for the given schema; the indices it holds come from that
     * schema, not from SCHEMA_INFO.
     */
    public static VenueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VenueColumnInfo(schemaInfo);
    }

    /**
     * Writes one object through native Table calls without creating any proxy, and returns its row
     * index. An object that is already a proxy on a realm with the same path returns its existing
     * row index, and nothing is written.
     */
    public static long insert(Realm realm, Venue object, Map<RealmModel, Long> cache) {
        if ((!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().realm == null || !((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath()))) {
             Table databaseTable = realm.getTable(Venue.class);
            long nativePtr = databaseTable.getNativePtr();
             VenueColumnInfo venueColumnInfo = (VenueColumnInfo) realm.schema.getColumnInfo(Venue.class);
            long pkColumnIndex = venueColumnInfo.idIndex;
             VenueRealmInterface venueRealmInterface = (VenueRealmInterface) object;
            String realmGet$id = venueRealmInterface.realmGet$id();
            // A null id skips the search and goes straight to createRowWithPrimaryKey, as does an
            // id that is not found (-1). So an existing row with the same id is overwritten column
            // by column rather than duplicated.
            long foundIndex = realmGet$id == null ? -1L : Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$id);
            if (foundIndex == -1) {
                foundIndex = OsObject.createRowWithPrimaryKey(databaseTable, pkColumnIndex, realmGet$id);
            }
            long rowIndex = foundIndex;
            // The object is cached before its list is written, so a translation that leads back to
            // this Venue resolves to this row instead of being inserted again.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$event = venueRealmInterface.realmGet$event();
            // Each column write passes false as the last argument, so these are plain writes
            // rather than default values, and a null string writes null into the column.
            if (realmGet$event != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.eventIndex, rowIndex, false);
            }
            String realmGet$searchQuery = venueRealmInterface.realmGet$searchQuery();
            if (realmGet$searchQuery != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.searchQueryIndex, rowIndex, realmGet$searchQuery, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.searchQueryIndex, rowIndex, false);
            }
            String realmGet$zipcode = venueRealmInterface.realmGet$zipcode();
            if (realmGet$zipcode != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.zipcodeIndex, rowIndex, realmGet$zipcode, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.zipcodeIndex, rowIndex, false);
            }
            String realmGet$country = venueRealmInterface.realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.countryIndex, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.countryIndex, rowIndex, false);
            }
            String realmGet$latitude = venueRealmInterface.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.latitudeIndex, rowIndex, false);
            }
            String realmGet$longitude = venueRealmInterface.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.longitudeIndex, rowIndex, false);
            }
            // source is written without a null branch because a primitive byte always has a value.
            Table.nativeSetLong(nativePtr, venueColumnInfo.sourceIndex, rowIndex, (long) venueRealmInterface.realmGet$source(), false);
            String realmGet$countryName = venueRealmInterface.realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.countryNameIndex, rowIndex, false);
            }
             // Opens the translations link list of the row just found or created.
             OsList osList = new OsList(databaseTable.getUncheckedRow(rowIndex), venueColumnInfo.translationsIndex);
             RealmList<VenueTranslation> realmGet$translations = venueRealmInterface.realmGet$translations();
            // Same size-based choice as realmSet$translations: a null or different-sized list is
            // cleared and appended to, and an equal-sized one is overwritten in place.
            if (realmGet$translations == null || realmGet$translations.size() != OsList.nativeSize(osList.getNativePtr())) {
                OsList.nativeRemoveAll(osList.getNativePtr());
                if (realmGet$translations != null) {
                    Iterator<VenueTranslation> it = realmGet$translations.iterator();
                    while (it.hasNext()) {
                         VenueTranslation next = it.next();
                        // A translation already in the cache reuses its row index; otherwise
                        // VenueTranslationRealmProxy.insert writes it and records it in the same
                        // cache.
                        Long l = cache.get(next);
                        if (l == null) {
                            l = Long.valueOf(VenueTranslationRealmProxy.insert(realm, next, cache));
                        }
                        osList.addRow(l.longValue());
                    }
                }
            } else {
                int size = realmGet$translations.size();
                for (int i = 0; i < size; i++) {
                     VenueTranslation venueTranslation = realmGet$translations.get(i);
                     Long l2 = cache.get(venueTranslation);
                    if (l2 == null) {
                        l2 = Long.valueOf(VenueTranslationRealmProxy.insert(realm, venueTranslation, cache));
                    }
                    osList.setRow(i, l2.longValue());
                }
            }
             String realmGet$createdBy = venueRealmInterface.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.createdByIndex, rowIndex, false);
            }
             String realmGet$lastModifiedBy = venueRealmInterface.realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.lastModifiedByIndex, rowIndex, false);
            }
             String realmGet$createdTime = venueRealmInterface.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.createdTimeIndex, rowIndex, false);
            }
             String realmGet$lastModifiedTime = venueRealmInterface.realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(nativePtr, venueColumnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(nativePtr, venueColumnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
            return rowIndex;
        } else {
            // Already managed by a realm with this path, so the existing row index stands in for
            // the insert.
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
    }

    /**
     * Bulk form of insert: it looks up the table, column info and primary-key column once and
     * reuses them for every element. Each element is cast to Venue, so any other model type in the
     * iterator throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
         Table databaseTable = realm.getTable(Venue.class);
        long nativePtr = databaseTable.getNativePtr();
         VenueColumnInfo venueColumnInfo = (VenueColumnInfo) realm.schema.getColumnInfo(Venue.class);
        long pkColumnIndex = venueColumnInfo.idIndex;
        while (it.hasNext()) {
             Venue venue = (Venue) it.next();
            // Objects already in the map are skipped entirely, so a Venue that appears twice in
            // the iterator is written once.
            if (!map.containsKey(venue)) {
                if (venue instanceof RealmObjectProxy) {
                     RealmObjectProxy realmObjectProxy = (RealmObjectProxy) venue;
                    // A proxy from a realm with the same path is only recorded with its row index;
                    // none of its columns are written.
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        map.put(venue, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getIndex()));
                        continue;
                    }
                }
                 VenueRealmInterface venueRealmInterface = (VenueRealmInterface) venue;
                String realmGet$id = venueRealmInterface.realmGet$id();
                // Same primary-key lookup as the single-object insert: a null or unknown id
                // creates a row, and a known id reuses the row it finds.
                long foundIndex = realmGet$id == null ? -1L : Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$id);
                if (foundIndex == -1) {
                    foundIndex = OsObject.createRowWithPrimaryKey(databaseTable, pkColumnIndex, realmGet$id);
                }
                long rowIndex = foundIndex;
                // Recorded before the translations are processed, so cycles that lead back to this
                // Venue find its row.
                map.put(venue, Long.valueOf(rowIndex));
                String realmGet$event = venueRealmInterface.realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$searchQuery = venueRealmInterface.realmGet$searchQuery();
                if (realmGet$searchQuery != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.searchQueryIndex, rowIndex, realmGet$searchQuery, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.searchQueryIndex, rowIndex, false);
                }
                String realmGet$zipcode = venueRealmInterface.realmGet$zipcode();
                if (realmGet$zipcode != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.zipcodeIndex, rowIndex, realmGet$zipcode, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.zipcodeIndex, rowIndex, false);
                }
                String realmGet$country = venueRealmInterface.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.countryIndex, rowIndex, false);
                }
                String realmGet$latitude = venueRealmInterface.realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.latitudeIndex, rowIndex, false);
                }
                String realmGet$longitude = venueRealmInterface.realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.longitudeIndex, rowIndex, false);
                }
                Table.nativeSetLong(nativePtr, venueColumnInfo.sourceIndex, rowIndex, (long) venueRealmInterface.realmGet$source(), false);
                String realmGet$countryName = venueRealmInterface.realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.countryNameIndex, rowIndex, false);
                }
                 // Same list handling as the single-object insert, sharing this map with
                 // VenueTranslationRealmProxy.insert.
                 OsList osList = new OsList(databaseTable.getUncheckedRow(rowIndex), venueColumnInfo.translationsIndex);
                 RealmList<VenueTranslation> realmGet$translations = venueRealmInterface.realmGet$translations();
                if (realmGet$translations == null || realmGet$translations.size() != OsList.nativeSize(osList.getNativePtr())) {
                    OsList.nativeRemoveAll(osList.getNativePtr());
                    if (realmGet$translations != null) {
                        Iterator<VenueTranslation> it2 = realmGet$translations.iterator();
                        while (it2.hasNext()) {
                             VenueTranslation next = it2.next();
                            Long l = map.get(next);
                            if (l == null) {
                                l = Long.valueOf(VenueTranslationRealmProxy.insert(realm, next, map));
                            }
                            osList.addRow(l.longValue());
                        }
                    }
                } else {
                    int size = realmGet$translations.size();
                    for (int i = 0; i < size; i++) {
                         VenueTranslation venueTranslation = realmGet$translations.get(i);
                         Long l2 = map.get(venueTranslation);
                        if (l2 == null) {
                            l2 = Long.valueOf(VenueTranslationRealmProxy.insert(realm, venueTranslation, map));
                        }
                        osList.setRow(i, l2.longValue());
                    }
                }
                 String realmGet$createdBy = venueRealmInterface.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.createdByIndex, rowIndex, false);
                }
                 String realmGet$lastModifiedBy = venueRealmInterface.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.lastModifiedByIndex, rowIndex, false);
                }
                 String realmGet$createdTime = venueRealmInterface.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.createdTimeIndex, rowIndex, false);
                }
                 String realmGet$lastModifiedTime = venueRealmInterface.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(nativePtr, venueColumnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, venueColumnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Entry point for copying a Venue into a realm. An object from a realm on another thread is
     * rejected with IllegalArgumentException, an object already managed by a realm at the same
     * path is returned unchanged, and an object already copied during this call is returned from
     * the map.
     */
    public static Venue copyOrUpdate(Realm realm,  VenueColumnInfo venueColumnInfo,  Venue venue, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
         boolean canUpdate;
        if (!(venue instanceof RealmObjectProxy) || ((RealmObjectProxy) venue).realmGet$proxyState().realm == null || ((RealmObjectProxy) venue).realmGet$proxyState().realm.threadId == realm.threadId) {
            if (!(venue instanceof RealmObjectProxy) || ((RealmObjectProxy) venue).realmGet$proxyState().realm == null || !((RealmObjectProxy) venue).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                 BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                 RealmObjectProxy realmObjectProxy = map.get(venue);
                if (realmObjectProxy != null) {
                    return (Venue) realmObjectProxy;
                }
                VenueRealmProxy venueRealmProxy = null;
                // With updateExisting, the id is looked up. If it is found, a proxy bound to that
                // row is built and mapped, and update overwrites its columns. If it is not found,
                // or updateExisting is false, copy creates a new row.
                if (updateExisting) {
                     Table databaseTable = realm.getTable(Venue.class);
                     VenueRealmInterface venueRealmInterface = (VenueRealmInterface) venue;
                    long foundIndex = databaseTable.findFirstString(venueColumnInfo.idIndex, venueRealmInterface.realmGet$id());
                    if (foundIndex == -1) {
                        canUpdate = false;
                    } else {
                        try {
                            // The context is set just before construction so that the proxy picks
                            // up this row, and it is cleared in finally so that a failing
                            // constructor cannot leave the thread's context pointing at it.
                            // acceptDefaultValue is false and excludeFields is empty.
                            realmObjectContext.set(realm, databaseTable.getUncheckedRow(foundIndex), venueColumnInfo, false, Collections.emptyList());
                            venueRealmProxy = new VenueRealmProxy();
                            map.put(venue, venueRealmProxy);
                        } finally {
                            realmObjectContext.clear();
                        }
                        canUpdate = updateExisting;
                    }
                } else {
                    canUpdate = updateExisting;
                }
                if (canUpdate) {
                    return update(realm, venueColumnInfo, venueRealmProxy, venue, map, set);
                }
                return copy(realm, venueColumnInfo, venue, updateExisting, map, set);
            }
            return venue;
        }
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }

    /**
     * Creates a new row holding every scalar column via OsObjectBuilder, then binds a proxy to it
     * and fills translations through that proxy.
     */
    private static Venue copy(Realm realm,  VenueColumnInfo venueColumnInfo,  Venue venue, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
         RealmObjectProxy realmObjectProxy = map.get(venue);
        if (realmObjectProxy != null) {
            return (Venue) realmObjectProxy;
        }
         VenueRealmInterface venueRealmInterface = (VenueRealmInterface) venue;
         Table databaseTable = realm.getTable(Venue.class);
         // The builder is sized by maxColumnIndexValue, and the import flags are passed through
         // unchanged.
         OsObjectBuilder osObjectBuilder = new OsObjectBuilder(databaseTable, venueColumnInfo.maxColumnIndexValue, set);
        osObjectBuilder.addString(venueColumnInfo.idIndex, venueRealmInterface.realmGet$id());
        osObjectBuilder.addString(venueColumnInfo.eventIndex, venueRealmInterface.realmGet$event());
        osObjectBuilder.addString(venueColumnInfo.searchQueryIndex, venueRealmInterface.realmGet$searchQuery());
        osObjectBuilder.addString(venueColumnInfo.zipcodeIndex, venueRealmInterface.realmGet$zipcode());
        osObjectBuilder.addString(venueColumnInfo.countryIndex, venueRealmInterface.realmGet$country());
        osObjectBuilder.addString(venueColumnInfo.latitudeIndex, venueRealmInterface.realmGet$latitude());
        osObjectBuilder.addString(venueColumnInfo.longitudeIndex, venueRealmInterface.realmGet$longitude());
        osObjectBuilder.addInteger(venueColumnInfo.sourceIndex, Byte.valueOf(venueRealmInterface.realmGet$source()));
        osObjectBuilder.addString(venueColumnInfo.countryNameIndex, venueRealmInterface.realmGet$countryName());
        osObjectBuilder.addString(venueColumnInfo.createdByIndex, venueRealmInterface.realmGet$createdBy());
        osObjectBuilder.addString(venueColumnInfo.lastModifiedByIndex, venueRealmInterface.realmGet$lastModifiedBy());
        osObjectBuilder.addString(venueColumnInfo.createdTimeIndex, venueRealmInterface.realmGet$createdTime());
        osObjectBuilder.addString(venueColumnInfo.lastModifiedTimeIndex, venueRealmInterface.realmGet$lastModifiedTime());
         // createNewObject writes the row; translations are left out of the builder and added
         // afterwards through the proxy's list.
         UncheckedRow row = osObjectBuilder.createNewObject();
         BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Binds the proxy under construction to the new row; the context is cleared right after
        // the constructor returns.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Venue.class), false, Collections.emptyList());
         VenueRealmProxy copyToRealm = new VenueRealmProxy();
        realmObjectContext.clear();
        // The proxy is mapped before the translations are copied, so a translation referring back
        // to this Venue finds it instead of making a second copy.
        map.put(venue, copyToRealm);
         RealmList<VenueTranslation> realmGet$translations = venueRealmInterface.realmGet$translations();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and each element is added either from the map or through
        // VenueTranslationRealmProxy.copyOrUpdate, which receives the same updateExisting flag and
        // map.
        if (realmGet$translations != null) {
             RealmList<VenueTranslation> realmGet$translations2 = copyToRealm.realmGet$translations();
            realmGet$translations2.clear();
            for (int i = 0; i < realmGet$translations.size(); i++) {
                 VenueTranslation venueTranslation = realmGet$translations.get(i);
                 VenueTranslation venueTranslation2 = (VenueTranslation) map.get(venueTranslation);
                if (venueTranslation2 != null) {
                    realmGet$translations2.add(venueTranslation2);
                } else {
                    realmGet$translations2.add(VenueTranslationRealmProxy.copyOrUpdate(realm, (VenueTranslationRealmProxy.VenueTranslationColumnInfo) realm.schema.getColumnInfo(VenueTranslation.class), venueTranslation, updateExisting, map, set));
                }
            }
        }
        return copyToRealm;
    }

    /**
     * Builds a plain Venue holding the values of a managed one, following translations down to
     * maxDepth. It returns null when venue is null or when currentDepth exceeds maxDepth.
     */
    public static Venue createDetachedCopy(Venue venue, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
         Venue venue2;
        if (currentDepth <= maxDepth && venue != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(venue);
            // The cache maps each source object to its copy and the shallowest depth at which it
            // was copied. A later visit at the same or a greater depth returns the cached copy as
            // it is, while a visit at a smaller depth refills that copy and lowers minDepth, so
            // links cut off by depth earlier can now be followed. Example: copied at depth 2 with
            // maxDepth 2, so translations stay null; reached later at depth 1, the copy is
            // refilled and its translations are copied at depth 2.
            if (cacheData == null) {
                venue2 = new Venue();
                cache.put(venue, new RealmObjectProxy.CacheData<>(currentDepth, venue2));
            } else {
                if (currentDepth >= cacheData.minDepth) {
                    return (Venue) cacheData.object;
                }
                venue2 = (Venue) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
             VenueRealmInterface venueRealmInterface = (VenueRealmInterface) venue2;
             VenueRealmInterface venueRealmInterface2 = (VenueRealmInterface) venue;
            // The copy is a plain Venue, not a proxy, so these setters only set fields and never
            // touch the database.
            venueRealmInterface.realmSet$id(venueRealmInterface2.realmGet$id());
            venueRealmInterface.realmSet$event(venueRealmInterface2.realmGet$event());
            venueRealmInterface.realmSet$searchQuery(venueRealmInterface2.realmGet$searchQuery());
            venueRealmInterface.realmSet$zipcode(venueRealmInterface2.realmGet$zipcode());
            venueRealmInterface.realmSet$country(venueRealmInterface2.realmGet$country());
            venueRealmInterface.realmSet$latitude(venueRealmInterface2.realmGet$latitude());
            venueRealmInterface.realmSet$longitude(venueRealmInterface2.realmGet$longitude());
            venueRealmInterface.realmSet$source(venueRealmInterface2.realmGet$source());
            venueRealmInterface.realmSet$countryName(venueRealmInterface2.realmGet$countryName());
            // At maxDepth the list is set to null rather than empty, which marks links that were
            // not followed; for example, maxDepth 0 gives a Venue with its scalar fields set but
            // translations null.
            if (currentDepth == maxDepth) {
                venueRealmInterface.realmSet$translations(null);
            } else {
                 RealmList<VenueTranslation> realmGet$translations = venueRealmInterface2.realmGet$translations();
                 RealmList<VenueTranslation> realmList = new RealmList<>();
                // The new list is attached before it is filled, and each element is copied at
                // currentDepth + 1 with the same cache.
                venueRealmInterface.realmSet$translations(realmList);
                 int nextDepth = currentDepth + 1;
                int size = realmGet$translations.size();
                for (int index = 0; index < size; index++) {
                    realmList.add(VenueTranslationRealmProxy.createDetachedCopy(realmGet$translations.get(index), nextDepth, maxDepth, cache));
                }
            }
            venueRealmInterface.realmSet$createdBy(venueRealmInterface2.realmGet$createdBy());
            venueRealmInterface.realmSet$lastModifiedBy(venueRealmInterface2.realmGet$lastModifiedBy());
            venueRealmInterface.realmSet$createdTime(venueRealmInterface2.realmGet$createdTime());
            venueRealmInterface.realmSet$lastModifiedTime(venueRealmInterface2.realmGet$lastModifiedTime());
            return venue2;
        }
        return null;
    }

    /**
     * The first Venue is the proxy bound to the existing row and is what gets returned; the second
     * supplies the values. OsObjectBuilder gathers every column, translations included, and
     * updateExistingObject writes them over the existing row.
     */
    private static  Venue update(Realm realm,  VenueColumnInfo venueColumnInfo,  Venue venue,  Venue venue2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
         VenueRealmInterface venueRealmInterface = (VenueRealmInterface) venue2;
         OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Venue.class), venueColumnInfo.maxColumnIndexValue, set);
        osObjectBuilder.addString(venueColumnInfo.idIndex, venueRealmInterface.realmGet$id());
        osObjectBuilder.addString(venueColumnInfo.eventIndex, venueRealmInterface.realmGet$event());
        osObjectBuilder.addString(venueColumnInfo.searchQueryIndex, venueRealmInterface.realmGet$searchQuery());
        osObjectBuilder.addString(venueColumnInfo.zipcodeIndex, venueRealmInterface.realmGet$zipcode());
        osObjectBuilder.addString(venueColumnInfo.countryIndex, venueRealmInterface.realmGet$country());
        osObjectBuilder.addString(venueColumnInfo.latitudeIndex, venueRealmInterface.realmGet$latitude());
        osObjectBuilder.addString(venueColumnInfo.longitudeIndex, venueRealmInterface.realmGet$longitude());
        osObjectBuilder.addInteger(venueColumnInfo.sourceIndex, Byte.valueOf(venueRealmInterface.realmGet$source()));
        osObjectBuilder.addString(venueColumnInfo.countryNameIndex, venueRealmInterface.realmGet$countryName());
         RealmList<VenueTranslation> realmGet$translations = venueRealmInterface.realmGet$translations();
        // Each translation comes from the map when it has already been handled, and otherwise from
        // VenueTranslationRealmProxy.copyOrUpdate with updateExisting true.
        if (realmGet$translations != null) {
             RealmList realmList = new RealmList();
            for (int i = 0; i < realmGet$translations.size(); i++) {
                 VenueTranslation venueTranslation = realmGet$translations.get(i);
                 VenueTranslation venueTranslation2 = (VenueTranslation) map.get(venueTranslation);
                if (venueTranslation2 != null) {
                    realmList.add(venueTranslation2);
                } else {
                    realmList.add(VenueTranslationRealmProxy.copyOrUpdate(realm, (VenueTranslationRealmProxy.VenueTranslationColumnInfo) realm.schema.getColumnInfo(VenueTranslation.class), venueTranslation, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(venueColumnInfo.translationsIndex, realmList);
        } else {
            // A null source list writes an empty list, so existing links are cleared rather than
            // kept.
            osObjectBuilder.addObjectList(venueColumnInfo.translationsIndex, new RealmList());
        }
        osObjectBuilder.addString(venueColumnInfo.createdByIndex, venueRealmInterface.realmGet$createdBy());
        osObjectBuilder.addString(venueColumnInfo.lastModifiedByIndex, venueRealmInterface.realmGet$lastModifiedBy());
        osObjectBuilder.addString(venueColumnInfo.createdTimeIndex, venueRealmInterface.realmGet$createdTime());
        osObjectBuilder.addString(venueColumnInfo.lastModifiedTimeIndex, venueRealmInterface.realmGet$lastModifiedTime());
        osObjectBuilder.updateExistingObject();
        return venue;
    }

    /**
     * Returns "Invalid object" for an object that fails RealmObject.isValid instead of reading
     * columns. Otherwise it lists each field in schema order, with nulls written as the text null,
     * source as an int, and translations only by count, for example
     * {translations:RealmList<VenueTranslation>[2]}.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "Venue = proxy[{id:" + realmGet$id() + "}," + "{event:" + realmGet$event() + "}," + "{searchQuery:" + (realmGet$searchQuery() != null ? realmGet$searchQuery() : "null") + "}," + "{zipcode:" + (realmGet$zipcode() != null ? realmGet$zipcode() : "null") + "}," + "{country:" + (realmGet$country() != null ? realmGet$country() : "null") + "}," + "{latitude:" + (realmGet$latitude() != null ? realmGet$latitude() : "null") + "}," + "{longitude:" + (realmGet$longitude() != null ? realmGet$longitude() : "null") + "}," + "{source:" + ((int) realmGet$source()) + "}," + "{countryName:" + (realmGet$countryName() != null ? realmGet$countryName() : "null") + "}," + "{translations:" + "RealmList<VenueTranslation>[" + realmGet$translations().size() + "]" + "}," + "{createdBy:" + (realmGet$createdBy() != null ? realmGet$createdBy() : "null") + "}," + "{lastModifiedBy:" + (realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null") + "}," + "{createdTime:" + (realmGet$createdTime() != null ? realmGet$createdTime() : "null") + "}," + "{lastModifiedTime:" + (realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null") + "}" + "]";
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the realm path, table name and row index, the same three values that equals
     * compares, so equal proxies get equal hashes. The constant 527 is 17 × 31, and a null path or
     * name contributes 0.
     */
    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.getPath();
        String name = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        // The index term folds the upper and lower 32 bits together with XOR; for index 5 the
        // upper half is 0, so the term is 5.
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31 + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Two proxies are equal only when they have the same class and point at the same row, meaning
     * the same realm path, table name and row index. A plain Venue is never equal to a proxy here,
     * because getClass differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
         VenueRealmProxy venueRealmProxy = (VenueRealmProxy) o;
         String path3 = this.proxyState.realm.getPath();
         String path4 = venueRealmProxy.proxyState.realm.getPath();
        // Paths are compared null-safely: two null paths count as equal, while null against
        // non-null does not.
        if (path3 != null) {
            if (!path3.equals(path4)) {
                return false;
            }
        } else if (path4 != null) {
            return false;
        }
         String name = this.proxyState.row.getTable().getName();
         String name2 = venueRealmProxy.proxyState.row.getTable().getName();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        } else if (name2 != null) {
            return false;
        }
        // With path and table already matching, the row index alone decides equality.
        return this.proxyState.row.getIndex() == venueRealmProxy.proxyState.row.getIndex();
    }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return createExpectedObjectSchemaInfo();
    }

    /** insert (which finds the row by primary key or makes it) under the name callers use. */
    public static long insertOrUpdate(Realm realm, Venue object, Map<RealmModel, Long> cache) {
        // insert already finds an existing row by id and overwrites its columns, so this needs no
        // separate update path.
        return insert(realm, object, cache);
    }
}
