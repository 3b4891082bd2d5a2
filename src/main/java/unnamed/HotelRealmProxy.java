/*
 * Maps a Hotel model onto a row of the Realm table named Hotel. The static block declares the
 * table's fourteen columns, HotelColumnInfo resolves their column keys from the opened schema, and
 * the realmGet$/realmSet$ accessors read and write the row through proxyState once
 * realm$injectObjectContext has bound it. Objects enter the database by two routes: copyOrUpdate,
 * which hands off to copy or update and returns managed proxies, and insert/insertList, which
 * write through native table pointers and return only row indexes. Both routes look rows up by the
 * string primary key id, and both put each object into the caller's cache before following the
 * hotelImage link and the translations list, so shared or cyclic references resolve to one row.
 * createDetachedCopy works the other way, building unmanaged Hotel copies down to a maximum depth,
 * while equals and hashCode identify a proxy by realm path, table name and row index.
 */
package unnamed;

import io.realm.RealmObject;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmList;

import com.zoho.backstage.model.eventDetails.Hotel;
import com.zoho.backstage.model.eventDetails.HotelImage;
import com.zoho.backstage.model.eventDetails.HotelTranslation;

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
 * A managed Hotel whose getters and setters go to a database row instead of to fields. Each
 * accessor outside the construction path first calls checkIfValid on the bound realm, so use of a
 * realm that check rejects fails before the row is touched.
 */
public final class HotelRealmProxy extends Hotel
        implements RealmObjectProxy, HotelInterface {

    /**
     * Holds the column key of each Hotel property, looked up by name in the opened schema, so the
     * accessors never depend on the order in which columns were declared.
     */
    public static final class HotelColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long ratingIndex;
        long distanceIndex;
        long latitudeIndex;
        long longitudeIndex;
        long websiteUrlIndex;
        long groupCodeIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long hotelImageIndex;
        long translationsIndex;
        /**
         * Highest column index of the native Hotel schema as a whole, not one of the fourteen
         * names. copy and update pass it to OsObjectBuilder to size the builder.
         */
        long maxColumnIndex;

        /**
         * Resolves every column key from the Hotel object schema of the opened realm, so that
         * schema must contain a Hotel class.
         */
        HotelColumnInfo(OsSchemaInfo schemaInfo) {
            // Fourteen matches the addColumnDetails calls below, one per persisted property,
            // counting the two link columns.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Hotel");
            // For every property the Java name and the stored column name passed here are the same
            // string.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = this.addColumnDetails("event", "event", objectSchemaInfo);
            this.ratingIndex = this.addColumnDetails("rating", "rating", objectSchemaInfo);
            this.distanceIndex = this.addColumnDetails("distance", "distance", objectSchemaInfo);
            this.latitudeIndex = this.addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = this.addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.websiteUrlIndex = this.addColumnDetails("websiteUrl", "websiteUrl", objectSchemaInfo);
            this.groupCodeIndex = this.addColumnDetails("groupCode", "groupCode", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.hotelImageIndex = this.addColumnDetails("hotelImage", "hotelImage", objectSchemaInfo);
            this.translationsIndex = this.addColumnDetails("translations", "translations", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            HotelColumnInfo src = (HotelColumnInfo)rawSrc;
            HotelColumnInfo dst = (HotelColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.websiteUrlIndex = src.websiteUrlIndex;
            dst.groupCodeIndex = src.groupCodeIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.hotelImageIndex = src.hotelImageIndex;
            dst.translationsIndex = src.translationsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Schema for the Hotel table that getExpectedObjectSchemaInfo hands out, built once in the
     * static block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Null until realm$injectObjectContext copies it from the object context. Every accessor
     * indexes its column through it.
     */
    private HotelColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. A null value is the only test
     * realm$injectObjectContext makes to decide whether it still has work to do.
     */
    private ProxyState<Hotel> proxyState;
    /**
     * Lazily built wrapper around the native translations list, reused by every later
     * realmGet$translations call on this proxy.
     */
    private RealmList<HotelTranslation> translationsRealmList;

    static {
        // Fourteen persisted properties and no computed ones. The count must agree with the
        // addPersisted calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Hotel", 14, 0);
        // The booleans are primary key, indexed and required. id is the indexed, non-null primary
        // key, event is indexed and non-null, and rating and distance are required because they
        // map to a float and an int.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("rating", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("distance", RealmFieldType.INTEGER, false, false, true);
        // The remaining string columns accept null, which is why their setters have setNull
        // branches while realmSet$event throws.
        builder.addPersistedProperty("latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("websiteUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        // hotelImage links to a single HotelImage row, and translations holds an ordered list of
        // links to HotelTranslation rows.
        builder.addPersistedLinkProperty("hotelImage", RealmFieldType.OBJECT, "HotelImage");
        builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "HotelTranslation");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks construction finished, which moves every setter from the default-value branch to the
     * checked, direct-write branch. proxyState must already be non-null here. In this file each
     * new HotelRealmProxy is created between objectContext.set and objectContext.clear, so the
     * context holds the realm, row and column info to bind.
     */
    public HotelRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context carries the realm, row, column info, default-value flag and excluded field
        // names that the caller passed to objectContext.set.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (HotelColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$event() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.eventIndex);
    }

    @Override
    public final void realmSet$event(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
                } else {
                    // The trailing true marks this as a default-value write, which only happens
                    // while the proxy is still under construction.
                    row.getTable().setString(this.columnInfo.eventIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            } else {
                this.proxyState.row.setString(this.columnInfo.eventIndex, value);
            }
        }
    }

    @Override
    public final float realmGet$rating() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getFloat(this.columnInfo.ratingIndex);
    }

    @Override
    public final void realmSet$rating(float value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setFloat(this.columnInfo.ratingIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.ratingIndex, value);
        }
    }

    @Override
    public final int realmGet$distance() {
        this.proxyState.realm.checkIfValid();
        // The column stores a long and is narrowed to int, which keeps the low 32 bits. For
        // example, a stored 4294967301 (2^32 + 5) reads back as 5.
        return (int)this.proxyState.row.getLong(this.columnInfo.distanceIndex);
    }

    @Override
    public final void realmSet$distance(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.distanceIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.distanceIndex, value);
        }
    }

    @Override
    public final String realmGet$latitude() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.latitudeIndex);
    }

    @Override
    public final void realmSet$latitude(String value) {
        // During construction with acceptDefaultValue false nothing is written, so the column
        // keeps whatever value the row was created with.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.latitudeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.latitudeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.latitudeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.latitudeIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$longitude() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.longitudeIndex);
    }

    @Override
    public final void realmSet$longitude(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.longitudeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.longitudeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.longitudeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.longitudeIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$websiteUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.websiteUrlIndex);
    }

    @Override
    public final void realmSet$websiteUrl(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.websiteUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.websiteUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.websiteUrlIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.websiteUrlIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$groupCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.groupCodeIndex);
    }

    @Override
    public final void realmSet$groupCode(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.groupCodeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.groupCodeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.groupCodeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.groupCodeIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdByIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.createdByIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastModifiedByIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$createdTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastModifiedTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    @Override
    public final HotelImage realmGet$hotelImage() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.hotelImageIndex) ? null : this.proxyState.realm.get(HotelImage.class, this.proxyState.row.getLink(this.columnInfo.hotelImageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$hotelImage(HotelImage value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left as the row already has it.
            if (this.proxyState.excludeFields.contains("hotelImage")) {
                return;
            }

            // An unmanaged HotelImage has no row yet, so it is copied into this realm first. The
            // cast assumes the bound realm is a Realm and not some other BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.realm).copyToRealm(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.row;
            // Null clears the link instead of failing, since a link column may be empty.
            if (value == null) {
                row.nullifyLink(this.columnInfo.hotelImageIndex);
            } else {
                // checkValidObject runs on the target before its proxy's row index is read and
                // stored in the link column.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.hotelImageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.hotelImageIndex);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.hotelImageIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public final RealmList<HotelTranslation> realmGet$translations() {
        this.proxyState.realm.checkIfValid();
        if (this.translationsRealmList != null) {
            return this.translationsRealmList;
        } else {
            Class<HotelTranslation> itemClass = HotelTranslation.class;
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.translationsIndex);
            this.translationsRealmList = new RealmList<>(itemClass, osList, this.proxyState.realm);
            return this.translationsRealmList;
        }
    }

    @Override
    public final void realmSet$translations(RealmList<HotelTranslation> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("translations")) {
                return;
            }

            // Copy unmanaged items into the realm before linking them
            if (value != null && !value.isManaged()) {
                // Each unmanaged item is replaced by a managed copy, while managed and null items
                // are kept as they are, in the same order. For example, [unmanaged A, managed B]
                // becomes [copy of A, B].
                Realm realm = (Realm)this.proxyState.realm;
                RealmList sourceList = new RealmList();

                for (HotelTranslation item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        sourceList.add(realm.copyToRealm(item, new ImportFlag[0]));
                    } else {
                        sourceList.add(item);
                    }
                }

                // value now points at the new list, so the caller's list itself is left unchanged.
                value = sourceList;
            }
        }

        // Reached on both paths. Outside construction items are not copied, and each one is cast
        // to RealmObjectProxy to read its row index.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.translationsIndex);
        int objects;
        int i;
        HotelTranslation linkedObject;
        // When the sizes match, the existing slots are reused with setRow; for example, 3 stored
        // links and 3 new items overwrite positions 0 to 2. Any other size, or null, clears the
        // list first.
        if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
            objects = value.size();

            for(i = 0; i < objects; ++i) {
                linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow((long)i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Clearing happens before the null test, so passing null empties the stored list
            // rather than leaving it as it was.
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (value == null) {
                return;
            }

            objects = value.size();

            // Items are appended in value's order, so afterwards the stored list has exactly
            // value.size() entries.
            for(i = 0; i < objects; ++i) {
                linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Returns the schema built in the static block, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new HotelColumnInfo whose indexes are resolved against the given schema.
     */
    public static HotelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelColumnInfo(schemaInfo);
    }

    /**
     * Turns a Hotel into a managed one. It returns object itself when a realm with the same path
     * already manages it, and a cached proxy when one exists. Otherwise it updates the row whose
     * id matches (only when update is true) or creates a new row through copy.
     */
    public static Hotel copyOrUpdate(Realm realm, HotelColumnInfo columnInfo, Hotel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object whose realm has a different thread id is rejected before the paths
            // are compared.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // Same thread and same path means the object already lives here, so it is returned
            // without copying. A managed object from a realm at another path falls through and is
            // copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps each source object to the managed proxy already made during this operation,
        // so an object reached twice in one call tree yields a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Hotel) cachedRealmObject;
        }

        boolean canUpdate;
        HotelRealmProxy realmObject;
        // The table is searched by id only when update is set. Without update, every object not in
        // the cache goes to copy, which always creates a new row.
        if (update) {
            Table table = realm.getTable(Hotel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((HotelInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // findFirstString returns -1 when no row has this id. The code then falls back to copy
            // but still passes update as true, so linked objects are copied with update on as
            // well.
            if (rowIndex == -1L) {
                canUpdate = false;
                realmObject = null;
            } else {
                try {
                    // The context has to be set while the proxy is constructed so that it binds to
                    // the found row. The finally block clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new HotelRealmProxy();
                    // The proxy is cached before update runs, so references back to this source
                    // during update resolve to it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields and wraps it in a proxy. It then sets the
     * hotelImage link and the translations list through that proxy's setters.
     */
    private static Hotel copy(Realm realm, HotelColumnInfo columnInfo, Hotel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Hotel) cachedRealmObject;
        } else {
            HotelInterface unmanagedSource = (HotelInterface) newObject;
            Table table = realm.getTable(Hotel.class);
            // The builder collects the column values and writes them all at once in
            // createNewObject, so the row first appears with its id and every scalar column
            // already set.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, unmanagedSource.realmGet$event());
            builder.addFloat(columnInfo.ratingIndex, unmanagedSource.realmGet$rating());
            builder.addInteger(columnInfo.distanceIndex, unmanagedSource.realmGet$distance());
            builder.addString(columnInfo.latitudeIndex, unmanagedSource.realmGet$latitude());
            builder.addString(columnInfo.longitudeIndex, unmanagedSource.realmGet$longitude());
            builder.addString(columnInfo.websiteUrlIndex, unmanagedSource.realmGet$websiteUrl());
            builder.addString(columnInfo.groupCodeIndex, unmanagedSource.realmGet$groupCode());
            builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Binds the new proxy with the column info from the realm's schema rather than with
            // the columnInfo argument. Because acceptDefaultValue is false and construction
            // finishes in the constructor, the link setters below take their checked, direct-write
            // branch.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(Hotel.class), false, Collections.<String>emptyList());
            HotelRealmProxy managedCopy = new HotelRealmProxy();
            // Cleared right after construction so the context serves only this one proxy.
            objectContext.clear();
            // Cached before the links are followed, so a linked object that leads back to
            // newObject finds managedCopy in the cache instead of recursing again.
            cache.put(newObject, managedCopy);
            HotelImage hotelImageObj = unmanagedSource.realmGet$hotelImage();
            if (hotelImageObj == null) {
                managedCopy.realmSet$hotelImage(null);
            } else {
                // A HotelImage already copied in this call is reused. Otherwise
                // HotelImageRealmProxy.copyOrUpdate handles it with the same update flag and
                // cache.
                HotelImage cachehotelImage = (HotelImage) cache.get(hotelImageObj);
                if (cachehotelImage != null) {
                    managedCopy.realmSet$hotelImage(cachehotelImage);
                } else {
                    managedCopy.realmSet$hotelImage(HotelImageRealmProxy.copyOrUpdate(realm, (HotelImageRealmProxy.HotelImageColumnInfo) realm.schema.getColumnInfo(HotelImage.class), hotelImageObj, update, cache, flags));
                }
            }

            RealmList<HotelTranslation> translationsList = unmanagedSource.realmGet$translations();
            if (translationsList != null) {
                RealmList<HotelTranslation> translationsRealmList = managedCopy.realmGet$translations();
                // The new row's list is emptied before items are appended. When the source list is
                // null, the managed list is not touched at all.
                translationsRealmList.clear();

                // Each item goes through the cache or through
                // HotelTranslationRealmProxy.copyOrUpdate, and the result is appended so the
                // source order is kept.
                for (int i = 0; i < translationsList.size(); ++i) {
                    HotelTranslation translationsItem = translationsList.get(i);
                    HotelTranslation cachetranslations = (HotelTranslation) cache.get(translationsItem);
                    if (cachetranslations != null) {
                        translationsRealmList.add(cachetranslations);
                    } else {
                        translationsRealmList.add(HotelTranslationRealmProxy.copyOrUpdate(realm, (HotelTranslationRealmProxy.HotelTranslationColumnInfo) realm.schema.getColumnInfo(HotelTranslation.class), translationsItem, update, cache, flags));
                    }
                }
            }

            return managedCopy;
        }
    }

    /**
     * Writes object into the Hotel table through native calls and returns its row index, without
     * creating a proxy. If a row with this id already exists, its columns are overwritten one by
     * one instead of a second row being added.
     */
    public static long insert(Realm realm, Hotel object, Map<RealmModel, Long> cache) {
        // An object managed by a realm with the same path is already stored, so only its row index
        // is returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        } else {
            Table table = realm.getTable(Hotel.class);
            long tableNativePtr = table.getNativePtr();
            HotelColumnInfo columnInfo = (HotelColumnInfo) realm.schema.getColumnInfo(Hotel.class);
            long pkColumnIndex = columnInfo.idIndex;
            HotelInterface source = (HotelInterface) object;
            String value = source.realmGet$id();
            long rowIndex;
            // A null id skips the lookup and goes straight to createRowWithPrimaryKey with null as
            // the key.
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            } else {
                rowIndex = -1L;
            }

            if (rowIndex == -1L) {
                // Creates a row with only the primary key set; every other column is written
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }

            // Cached before the links are followed, so a cycle back to object reuses this row
            // index.
            cache.put(object, rowIndex);
            String fieldValue = source.realmGet$event();
            if (fieldValue != null) {
                // The final false marks an ordinary write rather than a default value, unlike the
                // setters' construction branch.
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }

            // rating and distance are primitives and are written every time; distance widens from
            // int to long on the way in.
            Table.nativeSetFloat(tableNativePtr, columnInfo.ratingIndex, rowIndex, source.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, (long)source.realmGet$distance(), false);
            fieldValue = source.realmGet$latitude();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
            }

            fieldValue = source.realmGet$longitude();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
            }

            fieldValue = source.realmGet$websiteUrl();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
            }

            fieldValue = source.realmGet$groupCode();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupCodeIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupCodeIndex, rowIndex, false);
            }

            fieldValue = source.realmGet$createdBy();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }

            fieldValue = source.realmGet$lastModifiedBy();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }

            fieldValue = source.realmGet$createdTime();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }

            fieldValue = source.realmGet$lastModifiedTime();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }

            HotelImage hotelImageObj = source.realmGet$hotelImage();
            // A linked HotelImage is found in the cache or inserted with
            // HotelImageRealmProxy.insert. With no image the link is cleared, so a reused row
            // drops any older link.
            if (hotelImageObj != null) {
                Long cacheItemIndexhotelImage = cache.get(hotelImageObj);
                if (cacheItemIndexhotelImage == null) {
                    cacheItemIndexhotelImage = HotelImageRealmProxy.insert(realm, hotelImageObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.hotelImageIndex, rowIndex, cacheItemIndexhotelImage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.hotelImageIndex, rowIndex);
            }

            // Opens the native translations list of the row just written. When the row already
            // existed, this list may still hold earlier links.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
            RealmList<HotelTranslation> translationsList = source.realmGet$translations();
            // Follows the same rule as realmSet$translations: matching sizes overwrite by
            // position, while any other size or null clears and re-appends. Translation items go
            // through insertOrUpdate, not insert.
            if (translationsList != null && translationsList.size() == OsList.nativeSize(osList.getNativePtr())) {
                int objectCount = translationsList.size();

                for(int i = 0; i < objectCount; ++i) {
                    HotelTranslation translationsItem = translationsList.get(i);
                    Long cacheItemIndexTranslations = cache.get(translationsItem);
                    if (cacheItemIndexTranslations == null) {
                        cacheItemIndexTranslations = HotelTranslationRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                    }

                    osList.setRow((long)i, cacheItemIndexTranslations);
                }
            } else {
                // When the source list is null, the stored list is left empty.
                OsList.nativeRemoveAll(osList.getNativePtr());
                if (translationsList != null) {
                    for (HotelTranslation translationsItem : translationsList) {
                        Long cacheItemIndexTranslations = cache.get(translationsItem);
                        if (cacheItemIndexTranslations == null) {
                            cacheItemIndexTranslations = HotelTranslationRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                        }

                        osList.addRow(cacheItemIndexTranslations);
                    }
                }
            }

            return rowIndex;
        }
    }

    /**
     * Applies insert's per-object logic to each object from the iterator, looking up the table,
     * native pointer and column info once for the whole batch. Objects already in cache are
     * skipped entirely, links included.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Hotel.class);
        long tableNativePtr = table.getNativePtr();
        HotelColumnInfo columnInfo = (HotelColumnInfo) realm.schema.getColumnInfo(Hotel.class);
        long pkColumnIndex = columnInfo.idIndex;

        while (objects.hasNext()) {
            Hotel object = (Hotel) objects.next();
            if (!cache.containsKey(object)) {
                // Managed objects of a realm with this path only have their existing row index
                // recorded.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                } else {
                    HotelInterface source = (HotelInterface) object;
                    String fieldValue = source.realmGet$id();
                    // A null id gives -1 and then a new row keyed by null, as in insert.
                    long rowIndex = fieldValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, fieldValue) : -1L;
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, fieldValue);
                    }

                    cache.put(object, rowIndex);
                    fieldValue = source.realmGet$event();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                    }

                    Table.nativeSetFloat(tableNativePtr, columnInfo.ratingIndex, rowIndex, source.realmGet$rating(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, (long) source.realmGet$distance(), false);
                    fieldValue = source.realmGet$latitude();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
                    }

                    fieldValue = source.realmGet$longitude();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
                    }

                    fieldValue = source.realmGet$websiteUrl();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
                    }

                    fieldValue = source.realmGet$groupCode();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.groupCodeIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.groupCodeIndex, rowIndex, false);
                    }

                    fieldValue = source.realmGet$createdBy();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                    }

                    fieldValue = source.realmGet$lastModifiedBy();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                    }

                    fieldValue = source.realmGet$createdTime();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                    }

                    fieldValue = source.realmGet$lastModifiedTime();
                    if (fieldValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, fieldValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                    }

                    HotelImage hotelImageObj = source.realmGet$hotelImage();
                    if (hotelImageObj != null) {
                        Long cacheItemIndexhotelImage = cache.get(hotelImageObj);
                        if (cacheItemIndexhotelImage == null) {
                            cacheItemIndexhotelImage = HotelImageRealmProxy.insert(realm, hotelImageObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.hotelImageIndex, rowIndex, cacheItemIndexhotelImage, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.hotelImageIndex, rowIndex);
                    }

                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
                    RealmList<HotelTranslation> translationsList = source.realmGet$translations();
                    if (translationsList != null && translationsList.size() == OsList.nativeSize(osList.getNativePtr())) {
                        int objectCount = translationsList.size();

                        for (int i = 0; i < objectCount; ++i) {
                            HotelTranslation translationsItem = translationsList.get(i);
                            Long cacheItemIndexTranslations = cache.get(translationsItem);
                            if (cacheItemIndexTranslations == null) {
                                cacheItemIndexTranslations = HotelTranslationRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                            }

                            osList.setRow((long) i, cacheItemIndexTranslations);
                        }
                        // Moves on to the next object, so the clear-and-append code after this
                        // block runs only when the sizes differ or the list is null.
                        continue;
                    }

                    OsList.nativeRemoveAll(osList.getNativePtr());
                    if (translationsList != null) {
                        for (HotelTranslation translationsItem : translationsList) {
                            Long cacheItemIndexTranslations = cache.get(translationsItem);
                            if (cacheItemIndexTranslations == null) {
                                cacheItemIndexTranslations = HotelTranslationRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                            }

                            osList.addRow(cacheItemIndexTranslations);
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds an unmanaged Hotel from a managed one, following links until currentDepth passes
     * maxDepth. The cache is shared across all recursive calls.
     */
    public static Hotel createDetachedCopy(Hotel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input, so a link one level beyond the limit
        // becomes null in the parent copy.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            Hotel unmanagedObject;
            // cache keeps, for each managed object, its unmanaged copy and the smallest depth at
            // which that copy was filled.
            if (cachedObject == null) {
                unmanagedObject = new Hotel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy filled at this depth or shallower already reaches at least as far down,
                // so it is reused. A copy filled deeper, for example first at depth 2 with
                // maxDepth 2, where translations was left null, is refilled at the current depth
                // so its links reach further.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Hotel)cachedObject.object;
                }

                unmanagedObject = (Hotel)cachedObject.object;
                // The same copy object is refilled rather than replaced, so parents that already
                // point at it see the fuller data.
                cachedObject.minDepth = currentDepth;
            }

            HotelInterface unmanagedCopy = (HotelInterface)unmanagedObject;
            HotelInterface realmSource = (HotelInterface)realmObject;
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$event(realmSource.realmGet$event());
            unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
            unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
            unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
            unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
            unmanagedCopy.realmSet$websiteUrl(realmSource.realmGet$websiteUrl());
            unmanagedCopy.realmSet$groupCode(realmSource.realmGet$groupCode());
            unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
            unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
            unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
            unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
            // hotelImage is copied one level deeper. When currentDepth equals maxDepth, that call
            // receives maxDepth + 1 and returns null.
            unmanagedCopy.realmSet$hotelImage(HotelImageRealmProxy.createDetachedCopy(realmSource.realmGet$hotelImage(), currentDepth + 1, maxDepth, cache));
            // At the depth limit translations is set to null rather than to an empty list. With
            // maxDepth 0, for example, the copy has its scalars, a null hotelImage and null
            // translations.
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$translations(null);
            } else {
                RealmList<HotelTranslation> managedlistTranslations = realmSource.realmGet$translations();
                RealmList<HotelTranslation> unmanagedListTranslations = new RealmList<>();
                // The empty list is attached before it is filled, so the copy holds the very list
                // the loop adds to.
                unmanagedCopy.realmSet$translations(unmanagedListTranslations);
                int nextDepth = currentDepth + 1;
                int size = managedlistTranslations.size();

                for(int i = 0; i < size; ++i) {
                    // Each item is detached at nextDepth with the shared cache, so a translation
                    // that appears twice becomes one unmanaged object.
                    unmanagedListTranslations.add(HotelTranslationRealmProxy.createDetachedCopy(managedlistTranslations.get(i), nextDepth, maxDepth, cache));
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Rewrites every column of the existing row from newObject, both links included. It returns
     * realmObject, the proxy that copyOrUpdate made for the row found by id.
     */
    private static Hotel update(Realm realm, HotelColumnInfo columnInfo, Hotel realmObject, Hotel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        HotelInterface realmObjectSource = (HotelInterface)newObject;
        Table table = realm.getTable(Hotel.class);
        // The builder is sized by maxColumnIndex and collects all values; nothing reaches the row
        // until updateExistingObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id is sent along with the other columns. It equals the found row's id because
        // copyOrUpdate looked that row up by this same value.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addFloat(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
        builder.addInteger(columnInfo.distanceIndex, realmObjectSource.realmGet$distance());
        builder.addString(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.addString(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.websiteUrlIndex, realmObjectSource.realmGet$websiteUrl());
        builder.addString(columnInfo.groupCodeIndex, realmObjectSource.realmGet$groupCode());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        HotelImage managedHotelImage = realmObjectSource.realmGet$hotelImage();
        if (managedHotelImage == null) {
            // With no image a null link is written, clearing any earlier one.
            builder.addNull(columnInfo.hotelImageIndex);
        } else {
            HotelImage cachehotelImage = (HotelImage)cache.get(managedHotelImage);
            if (cachehotelImage != null) {
                builder.addObject(columnInfo.hotelImageIndex, cachehotelImage);
            } else {
                // The linked image is copied or updated with update forced to true, whatever flag
                // the original caller passed.
                builder.addObject(columnInfo.hotelImageIndex, HotelImageRealmProxy.copyOrUpdate(realm, (HotelImageRealmProxy.HotelImageColumnInfo) realm.schema.getColumnInfo(HotelImage.class), managedHotelImage, true, cache, flags));
            }
        }

        RealmList<HotelTranslation> managedList = realmObjectSource.realmGet$translations();
        if (managedList != null) {
            // A new standalone list of managed items is built and then written as a whole through
            // addObjectList.
            RealmList translationsList = new RealmList();

            for(int i = 0; i < managedList.size(); ++i) {
                HotelTranslation translationsItem = managedList.get(i);
                HotelTranslation cachetranslations = (HotelTranslation)cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsList.add(cachetranslations);
                } else {
                    translationsList.add(HotelTranslationRealmProxy.copyOrUpdate(realm, (HotelTranslationRealmProxy.HotelTranslationColumnInfo) realm.schema.getColumnInfo(HotelTranslation.class), translationsItem, true, cache, flags));
                }
            }

            builder.addObjectList(columnInfo.translationsIndex, translationsList);
        } else {
            // A null source list still writes an empty list, so the row's earlier translations are
            // removed.
            builder.addObjectList(columnInfo.translationsIndex, new RealmList());
        }

        // Applies all collected values in one step. realmObject reads its row on every getter
        // call, so nothing on it needs refreshing afterwards.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode(): 0);
        result = 31 * result + (tableName != null ? tableName.hashCode(): 0);
        // Folds the 64-bit index into 32 bits by xoring its two halves. Index 5 gives 5 ^ 0 = 5,
        // while 2^32 + 5 gives 5 ^ 1 = 4.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            HotelRealmProxy other = (HotelRealmProxy)o;
            String path = this.proxyState.realm.getPath();
            String otherPath = other.proxyState.realm.getPath();
            // A null path matches only another null path; the table names below follow the same
            // rule.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
        } else {
            return false;
        }
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in cache are skipped, as in insertList, and unlike the single-object
        // insert this overload returns nothing.
        insertList(realm, objects, cache);
    }
}
