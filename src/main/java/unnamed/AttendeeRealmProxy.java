/*
 * Binds an Attendee model to one row of the Realm table named "Attendee", so that its fields are
 * read from and written to the database instead of Java fields. AttendeeColumnInfo finds each
 * column's index in the open schema, and every proxy gets those indices, its realm and its row
 * from the per-thread object context at construction. expectedObjectSchemaInfo declares the column
 * types, which columns are required, the string primary key id and the single link to UserProfile.
 * The static copyOrUpdate, insert and insertAll methods move unmanaged Attendee objects into a
 * realm, matching rows by id and recursing into UserProfileRealmProxy for the link. A cache map
 * shared across those recursive calls stops one source object from being written twice.
 * createDetachedCopy goes the other way, building plain Attendee objects from managed ones down to
 * a chosen depth.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.eventDetails.UserProfile;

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
 * A managed Attendee whose accessor overrides go to the bound row through proxyState, using the
 * column indices in columnInfo; the AttendeeRealmProxyInterface accessors are how the static copy
 * methods read any Attendee, managed or not.
 */
public final class AttendeeRealmProxy extends Attendee
    implements RealmObjectProxy, AttendeeRealmProxyInterface {

    /**
     * Column indices of the Attendee table as found in the open file, not fixed positions; every
     * accessor and copy method reads its column positions from an instance of this class, so a
     * field added to the schema needs an entry here, in the constructor and in copy.
     */
    public static final class AttendeeColumnInfo extends ColumnInfo {
        long idIndex;
        long emailIdIndex;
        long statusIndex;
        long thirdpartyAttendeeIdIndex;
        long orderIdIndex;
        long purchasedByIndex;
        long ticketIdIndex;
        long ticketCostIndex;
        long ticketClassIndex;
        long zuidIndex;
        long eventIndex;
        long serviceIdIndex;
        long remindersLeftIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long ticketsPurchasedIndex;
        long isHasIAMPhotoIndex;
        long accountConfirmedIndex;
        long userProfileIndex;
        long maxColumnIndex;

        /**
         * super(21) sizes the base class for 21 column entries, one per persisted property; each
         * addColumnDetails call looks the property up in the "Attendee" object schema and returns
         * its index, with the Java name and the stored name passed as the same string.
         */
        AttendeeColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Attendee");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.emailIdIndex = addColumnDetails("emailId", "emailId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.thirdpartyAttendeeIdIndex = addColumnDetails("thirdpartyAttendeeId", "thirdpartyAttendeeId", objectSchemaInfo);
            this.orderIdIndex = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.purchasedByIndex = addColumnDetails("purchasedBy", "purchasedBy", objectSchemaInfo);
            this.ticketIdIndex = addColumnDetails("ticketId", "ticketId", objectSchemaInfo);
            this.ticketCostIndex = addColumnDetails("ticketCost", "ticketCost", objectSchemaInfo);
            this.ticketClassIndex = addColumnDetails("ticketClass", "ticketClass", objectSchemaInfo);
            this.zuidIndex = addColumnDetails("zuid", "zuid", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.serviceIdIndex = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.remindersLeftIndex = addColumnDetails("remindersLeft", "remindersLeft", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.ticketsPurchasedIndex = addColumnDetails("ticketsPurchased", "ticketsPurchased", objectSchemaInfo);
            this.isHasIAMPhotoIndex = addColumnDetails("isHasIAMPhoto", "isHasIAMPhoto", objectSchemaInfo);
            this.accountConfirmedIndex = addColumnDetails("accountConfirmed", "accountConfirmed", objectSchemaInfo);
            this.userProfileIndex = addColumnDetails("userProfile", "userProfile", objectSchemaInfo);
            // Read from the native schema instead of counted here; copyOrUpdate passes it to
            // OsObjectBuilder so the builder has room for every column index up to this one.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites all 22 index fields of dst with those of src, maxColumnIndex included, so
         * after the call dst resolves every column exactly as src does; both arguments must be
         * AttendeeColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final AttendeeColumnInfo srcInfo = (AttendeeColumnInfo) src;
            final AttendeeColumnInfo dstInfo = (AttendeeColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.emailIdIndex = srcInfo.emailIdIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.thirdpartyAttendeeIdIndex = srcInfo.thirdpartyAttendeeIdIndex;
            dstInfo.orderIdIndex = srcInfo.orderIdIndex;
            dstInfo.purchasedByIndex = srcInfo.purchasedByIndex;
            dstInfo.ticketIdIndex = srcInfo.ticketIdIndex;
            dstInfo.ticketCostIndex = srcInfo.ticketCostIndex;
            dstInfo.ticketClassIndex = srcInfo.ticketClassIndex;
            dstInfo.zuidIndex = srcInfo.zuidIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.serviceIdIndex = srcInfo.serviceIdIndex;
            dstInfo.remindersLeftIndex = srcInfo.remindersLeftIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.ticketsPurchasedIndex = srcInfo.ticketsPurchasedIndex;
            dstInfo.isHasIAMPhotoIndex = srcInfo.isHasIAMPhotoIndex;
            dstInfo.accountConfirmedIndex = srcInfo.accountConfirmedIndex;
            dstInfo.userProfileIndex = srcInfo.userProfileIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once in the static initializer below; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares the "Attendee" class with room for 21 persisted properties and 0 computed ones,
        // matching the 21 calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Attendee", 21, 0);
        // The three true flags mark id as primary key, indexed and required, which is why
        // realmSet$id refuses changes after construction and the insert methods look rows up by
        // this column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // All three flags false: an optional, unindexed string, so its setter writes null instead
        // of rejecting it; the other optional string columns below follow the same rule.
        builder.addPersistedProperty("emailId", RealmFieldType.STRING, false, false, false);
        // Required integer column; Realm stores it as a 64-bit long, and the int getters narrow it
        // back with a cast.
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("thirdpartyAttendeeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("purchasedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ticketId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ticketCost", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ticketClass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zuid", RealmFieldType.STRING, false, false, false);
        // Indexed and required but not the key, so realmSet$event throws on null instead of
        // writing a null cell.
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("serviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("remindersLeft", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ticketsPurchased", RealmFieldType.INTEGER, false, false, true);
        // Required booleans; there is no null state, so their setters and the insert methods write
        // only true or false.
        builder.addPersistedProperty("isHasIAMPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("accountConfirmed", RealmFieldType.BOOLEAN, false, false, true);
        // A single-object link to rows of the UserProfile class; an empty link reads back as null
        // in realmGet$userProfile.
        builder.addPersistedLinkProperty("userProfile", RealmFieldType.OBJECT, "UserProfile");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the per-thread
     * context; every accessor reads through them.
     */
    private AttendeeColumnInfo columnInfo;
    private ProxyState<Attendee> proxyState;

    /**
     * Callers in this file construct a proxy only while the per-thread object context holds a
     * realm, row and column info, and clear that context right after.
     */
    public AttendeeRealmProxy() {
        proxyState.a();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the state from the first, so a proxy stays bound to the row it was
        // created for even if the context now holds another row.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context that copyOrUpdate fills just before constructing a proxy; reading
        // it here is how the proxy learns which realm, row and column indices it belongs to.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (AttendeeColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Attendee>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Both values matter only while the object is under construction: the setters check
        // acceptDefaultValue, and realmSet$userProfile also skips the link when "userProfile" is
        // in excludeFields.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter first calls checkIfValid on the realm and then reads the bound row at the
     * column index from columnInfo; no value is cached in the Java object.
     */
    @Override
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * During construction the call is ignored, as the existing comment says; after that it
     * validates the realm and then always throws, so the only way to set id is when the row is
     * created.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.realm.checkIfValid();
        // Thrown even when value equals the current id, since the value is never compared.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$emailId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailIdIndex);
    }

    /**
     * Two paths: while under construction, the write goes through the row's Table with a final
     * true argument that Realm treats as a default-value write, and is skipped altogether when
     * defaults are not accepted; afterwards it goes through the row itself after checkIfValid.
     */
    @Override
    public final void realmSet$emailId(String value) {
        if (proxyState.underConstruction) {
            // Returning here drops the value without error, so a default assigned while the
            // context rejects defaults leaves the column as the row already has it.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null value becomes a null cell because the emailId column is optional; the same
            // null branch appears in every optional string setter below.
            if (value == null) {
                row.getTable().setNull(                    columnInfo.emailIdIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.emailIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        // The validity check comes only on the after-construction path; the construction path
        // above writes through the table without it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.emailIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.emailIdIndex, value);
    }

    /**
     * The stored long is cast to int, keeping only its low 32 bits; a stored 4294967297 (2^32 + 1)
     * reads back as 1.
     */
    @Override
    public final int realmGet$status() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.statusIndex);
    }

    /**
     * Same two-path pattern as realmSet$emailId but with no null case, since an int cannot be
     * null; the int widens to long for setLong without any change in value.
     */
    @Override
    public final void realmSet$status(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(                    columnInfo.statusIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.statusIndex, value);
    }

    /**
     * Reads the optional thirdpartyAttendeeId column, returning null when the cell is null.
     */
    @Override
    public final String realmGet$thirdpartyAttendeeId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.thirdpartyAttendeeIdIndex);
    }

    /**
     * Follows realmSet$emailId exactly, writing the thirdpartyAttendeeId column and turning null
     * into a null cell.
     */
    @Override
    public final void realmSet$thirdpartyAttendeeId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.thirdpartyAttendeeIdIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.thirdpartyAttendeeIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.thirdpartyAttendeeIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.thirdpartyAttendeeIdIndex, value);
    }

    /**
     * Reads the optional orderId column; null comes back when none was written.
     */
    @Override
    public final String realmGet$orderId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.orderIdIndex);
    }

    /**
     * Same construction and post-construction paths as realmSet$emailId, for the orderId column.
     */
    @Override
    public final void realmSet$orderId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.orderIdIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.orderIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.orderIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.orderIdIndex, value);
    }

    @Override
    public final String realmGet$purchasedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.purchasedByIndex);
    }

    /**
     * Same pattern as realmSet$emailId, for the purchasedBy column.
     */
    @Override
    public final void realmSet$purchasedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.purchasedByIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.purchasedByIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.purchasedByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.purchasedByIndex, value);
    }

    @Override
    public final String realmGet$ticketId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ticketIdIndex);
    }

    /**
     * Same pattern as realmSet$emailId, for the ticketId column.
     */
    @Override
    public final void realmSet$ticketId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.ticketIdIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.ticketIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ticketIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.ticketIdIndex, value);
    }

    /**
     * ticketCost is stored as a string column, so this returns the text exactly as written,
     * without numeric parsing.
     */
    @Override
    public final String realmGet$ticketCost() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ticketCostIndex);
    }

    /**
     * Same pattern as realmSet$emailId, for the ticketCost column; the value is stored as given,
     * with no format check.
     */
    @Override
    public final void realmSet$ticketCost(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.ticketCostIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.ticketCostIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ticketCostIndex);
            return;
        }
        proxyState.row.setString(columnInfo.ticketCostIndex, value);
    }

    @Override
    public final String realmGet$ticketClass() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ticketClassIndex);
    }

    /**
     * Same pattern as realmSet$emailId, for the ticketClass column.
     */
    @Override
    public final void realmSet$ticketClass(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.ticketClassIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.ticketClassIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ticketClassIndex);
            return;
        }
        proxyState.row.setString(columnInfo.ticketClassIndex, value);
    }

    @Override
    public final String realmGet$zuid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.zuidIndex);
    }

    /**
     * Same pattern as realmSet$emailId, for the zuid column.
     */
    @Override
    public final void realmSet$zuid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.zuidIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.zuidIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.zuidIndex);
            return;
        }
        proxyState.row.setString(columnInfo.zuidIndex, value);
    }

    /**
     * The column is required, so a row written through these setters holds text here.
     */
    @Override
    public final String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    /**
     * Unlike the optional string setters, null is rejected on both paths, matching the required
     * flag in the schema.
     */
    @Override
    public final void realmSet$event(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Thrown during construction as well, but only when defaults are accepted; with
                // acceptDefaultValue false the early return above comes first and a null passes
                // silently.
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.getTable().setString(                    columnInfo.eventIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    /**
     * Same narrowing cast as realmGet$status, applied to serviceId.
     */
    @Override
    public final int realmGet$serviceId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.serviceIdIndex);
    }

    /**
     * Same pattern as realmSet$status, for the serviceId column.
     */
    @Override
    public final void realmSet$serviceId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(                    columnInfo.serviceIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.serviceIdIndex, value);
    }

    /**
     * Same narrowing cast as realmGet$status, applied to remindersLeft.
     */
    @Override
    public final int realmGet$remindersLeft() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.remindersLeftIndex);
    }

    /**
     * Same pattern as realmSet$status, for the remindersLeft column; negative values are stored as
     * given.
     */
    @Override
    public final void realmSet$remindersLeft(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(                    columnInfo.remindersLeftIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.remindersLeftIndex, value);
    }

    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    /**
     * Same pattern as realmSet$emailId, for the createdBy column.
     */
    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.createdByIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.createdByIndex,
                    row.getIndex(),
                    value,
                    true);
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

    /**
     * Same pattern as realmSet$emailId, for the lastModifiedBy column.
     */
    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.lastModifiedByIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.lastModifiedByIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
    }

    /**
     * createdTime is a plain string column, so no date parsing or time zone handling happens here.
     */
    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    /**
     * Same pattern as realmSet$emailId, for the createdTime column; the text is stored as given.
     */
    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.createdTimeIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.createdTimeIndex,
                    row.getIndex(),
                    value,
                    true);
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

    /**
     * Same pattern as realmSet$emailId, for the lastModifiedTime column.
     */
    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(                    columnInfo.lastModifiedTimeIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(                    columnInfo.lastModifiedTimeIndex,
                    row.getIndex(),
                    value,
                    true);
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
     * Same narrowing cast as realmGet$status, applied to ticketsPurchased.
     */
    @Override
    public final int realmGet$ticketsPurchased() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.ticketsPurchasedIndex);
    }

    /**
     * Same pattern as realmSet$status, for the ticketsPurchased column.
     */
    @Override
    public final void realmSet$ticketsPurchased(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(                    columnInfo.ticketsPurchasedIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.ticketsPurchasedIndex, value);
    }

    /**
     * Reads a required boolean column, so the result is always true or false, never null.
     */
    @Override
    public final boolean realmGet$isHasIAMPhoto() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isHasIAMPhotoIndex);
    }

    /**
     * Same two-path pattern as the int setters, writing a boolean with no null case.
     */
    @Override
    public final void realmSet$isHasIAMPhoto(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(                    columnInfo.isHasIAMPhotoIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isHasIAMPhotoIndex, value);
    }

    @Override
    public final boolean realmGet$accountConfirmed() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.accountConfirmedIndex);
    }

    /**
     * Same pattern as realmSet$isHasIAMPhoto, for the accountConfirmed column.
     */
    @Override
    public final void realmSet$accountConfirmed(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(                    columnInfo.accountConfirmedIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.accountConfirmedIndex, value);
    }

    /**
     * Returns a managed UserProfile for the linked row, not a detached copy, so changes through it
     * reach the database.
     */
    @Override
    public final UserProfile realmGet$userProfile() {
        proxyState.realm.checkIfValid();
        // An empty link returns null before any lookup in the UserProfile table.
        if (proxyState.row.isNullLink(columnInfo.userProfileIndex)) {
            return null;
        }
        return proxyState.realm.a(UserProfile.class, proxyState.row.getLink(columnInfo.userProfileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Handles the only link field; besides the usual two paths, the construction path checks
     * excludeFields and passes an unmanaged value through the realm before reading the value's row
     * index.
     */
    @Override
    public final void realmSet$userProfile(UserProfile value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Only this setter reads excludeFields, so excluding "userProfile" leaves the link
            // untouched while the scalar columns are still written.
            if (proxyState.excludeFields.contains("userProfile")) {
                return;
            }
            // Only a non-null value that is not yet managed takes this call; a managed value is
            // used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).a(value, new ImportFlag[0]);
            }
            final Row row = proxyState.row;
            // A null argument clears the link instead of writing a row index.
            if (value == null) {
                row.nullifyLink(columnInfo.userProfileIndex);
                return;
            }
            proxyState.a(value);
            // The cast holds because the value is managed at this point; the link stores the
            // target's row index, and the final true marks it as a default-value write like the
            // other construction-time writes.
            row.getTable().setLink(columnInfo.userProfileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        // After construction a null also clears the link, after the realm validity check above.
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.userProfileIndex);
            return;
        }
        proxyState.a(value);
        // Stores the target's row index in the link column of this row.
        proxyState.row.setLink(columnInfo.userProfileIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Returns the schema built in the static initializer, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh AttendeeColumnInfo on each call, with indices read from the given schema.
     */
    public static AttendeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttendeeColumnInfo(schemaInfo);
    }

    /**
     * Gives back a managed Attendee for object: the object itself if it is already in this realm,
     * a cached result, an existing row updated by id when update is true and the id exists, or a
     * newly created row otherwise; cache maps source objects to results for the whole recursive
     * copy.
     */
    public static Attendee copyOrUpdate(Realm realm, AttendeeColumnInfo columnInfo, Attendee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with a null realm has no managed state and is handled like an unmanaged
            // object below.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Rejects objects managed by a realm opened on another thread, before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already belongs to this realm,
                // so it is returned unchanged and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source met earlier in the same copy returns its earlier result; this stops repeated or
        // circular references from creating extra rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        Attendee realmObject = null;
        // update only allows updating; canUpdate drops to false below when no row has this id, and
        // the call then creates a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Attendee.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the row whose id equals the source's id; the column is indexed by the
            // schema flags.
            long rowIndex = table.findFirstString(pkColumnIndex, ((AttendeeRealmProxyInterface) object).realmGet$id());
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // realm$injectObjectContext() takes the realm, row and column info from the thread-local context, so the
                // proxy must be constructed while the context holds this row. The finally block
                // runs the paired call even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AttendeeRealmProxy();
                    // The source is cached before any field is written, so a link chain that leads
                    // back to this source reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            AttendeeRealmProxyInterface realmObjectSource = (AttendeeRealmProxyInterface) object;
            Table table = realm.getTable(Attendee.class);
            // Collects all column values first and writes them to the existing row in one call,
            // with the given import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all scalar fields
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.emailIdIndex, realmObjectSource.realmGet$emailId());
            builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.addString(columnInfo.thirdpartyAttendeeIdIndex, realmObjectSource.realmGet$thirdpartyAttendeeId());
            builder.addString(columnInfo.orderIdIndex, realmObjectSource.realmGet$orderId());
            builder.addString(columnInfo.purchasedByIndex, realmObjectSource.realmGet$purchasedBy());
            builder.addString(columnInfo.ticketIdIndex, realmObjectSource.realmGet$ticketId());
            builder.addString(columnInfo.ticketCostIndex, realmObjectSource.realmGet$ticketCost());
            builder.addString(columnInfo.ticketClassIndex, realmObjectSource.realmGet$ticketClass());
            builder.addString(columnInfo.zuidIndex, realmObjectSource.realmGet$zuid());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addInteger(columnInfo.serviceIdIndex, realmObjectSource.realmGet$serviceId());
            builder.addInteger(columnInfo.remindersLeftIndex, realmObjectSource.realmGet$remindersLeft());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.addInteger(columnInfo.ticketsPurchasedIndex, realmObjectSource.realmGet$ticketsPurchased());
            builder.addBoolean(columnInfo.isHasIAMPhotoIndex, realmObjectSource.realmGet$isHasIAMPhoto());
            builder.addBoolean(columnInfo.accountConfirmedIndex, realmObjectSource.realmGet$accountConfirmed());

            // The link is written through the builder in the same updateExistingObject call as the
            // scalar columns.
            UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
            if (userProfileObj == null) {
                builder.addNull(columnInfo.userProfileIndex);
            } else {
                // A UserProfile already copied in this call is reused instead of copied again.
                UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
                if (cacheuserProfile != null) {
                    builder.a(columnInfo.userProfileIndex, cacheuserProfile);
                } else {
                    // Passes true for update instead of the caller's update value, since this
                    // branch runs only when update is true.
                    builder.a(columnInfo.userProfileIndex, UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), userProfileObj, true, cache, flags));
                }
            }

            // Writes every collected value into the row that has the builder's primary key value,
            // the same row found above.
            builder.updateExistingObject();

            // Returns the proxy bound to the existing row before the update, so it reads the new
            // values.
            return realmObject;
        }

        // Reached only when no row was updated; a cached copy is returned here before a new row is
        // created.
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (Attendee) cachedCopy;
        }

        AttendeeRealmProxyInterface realmObjectSource = (AttendeeRealmProxyInterface) object;
        Table table = realm.getTable(Attendee.class);
        // The builder holds the scalar columns only; the link is set through the new proxy after
        // the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all scalar fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.emailIdIndex, realmObjectSource.realmGet$emailId());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.thirdpartyAttendeeIdIndex, realmObjectSource.realmGet$thirdpartyAttendeeId());
        builder.addString(columnInfo.orderIdIndex, realmObjectSource.realmGet$orderId());
        builder.addString(columnInfo.purchasedByIndex, realmObjectSource.realmGet$purchasedBy());
        builder.addString(columnInfo.ticketIdIndex, realmObjectSource.realmGet$ticketId());
        builder.addString(columnInfo.ticketCostIndex, realmObjectSource.realmGet$ticketCost());
        builder.addString(columnInfo.ticketClassIndex, realmObjectSource.realmGet$ticketClass());
        builder.addString(columnInfo.zuidIndex, realmObjectSource.realmGet$zuid());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addInteger(columnInfo.serviceIdIndex, realmObjectSource.realmGet$serviceId());
        builder.addInteger(columnInfo.remindersLeftIndex, realmObjectSource.realmGet$remindersLeft());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        builder.addInteger(columnInfo.ticketsPurchasedIndex, realmObjectSource.realmGet$ticketsPurchased());
        builder.addBoolean(columnInfo.isHasIAMPhotoIndex, realmObjectSource.realmGet$isHasIAMPhoto());
        builder.addBoolean(columnInfo.accountConfirmedIndex, realmObjectSource.realmGet$accountConfirmed());

        // Create the underlying object and cache it before setting any object references.
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // As in the update path, the new proxy picks up its state from the thread-local context in
        // realm$injectObjectContext(), so it must be constructed between the two copyContext calls.
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Points the per-thread context at the new row with freshly read column info, so the
        // constructor below binds to that row.
        copyContext.a(realm,
                        row,
                        realm.getSchema().getColumnInfo(Attendee.class),
                        false,
                        Collections.<String>emptyList());
        // This proxy is bound to the newly created row and is what the method returns.
        AttendeeRealmProxy realmObjectCopy = new AttendeeRealmProxy();
        // Cleared right after construction so later constructions on this thread cannot pick up
        // this row.
        copyContext.clear();
        // Cached before the link is followed, so a UserProfile chain that refers back to this
        // source finds this copy.
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
        // With no source link the link is cleared explicitly through the proxy's own setter.
        if (userProfileObj == null) {
            realmObjectCopy.realmSet$userProfile(null);
        } else {
            // A UserProfile already copied in this call is linked directly.
            UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
            if (cacheuserProfile != null) {
                realmObjectCopy.realmSet$userProfile(cacheuserProfile);
            } else {
                // Unlike the update branch, passes the caller's update flag on to the UserProfile
                // copy.
                realmObjectCopy.realmSet$userProfile(UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), userProfileObj, update, cache, flags));
            }
        }

        // The result is a managed proxy, never the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table through native calls and returns its row index; an
     * existing row with the same id is overwritten column by column, otherwise a row is created
     * with that id.
     */
    public static long insert(Realm realm, Attendee object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written; its row index is
        // returned as it stands.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.schema.getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Starts at -1, the value meaning no row found; a null id skips the lookup and leads
        // straight to row creation with a null key.
        long rowIndex = -1L;
        Object primaryKeyValue = ((AttendeeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates the row with the primary key set at once; the remaining columns are filled
            // in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the link is written, so a later lookup of this object within the same
        // cache reuses this row index.
        cache.put(object, rowIndex);
        String realmGet$emailId = ((AttendeeRealmProxyInterface)object).realmGet$emailId();
        if (realmGet$emailId != null) {
            // Each native write passes false as the last argument, so unlike the setters'
            // construction path it is not marked as a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
        }
        // The int widens to long with no change in value; the same holds for the other int columns
        // below.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$status(), false);
        String realmGet$thirdpartyAttendeeId = ((AttendeeRealmProxyInterface)object).realmGet$thirdpartyAttendeeId();
        if (realmGet$thirdpartyAttendeeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdpartyAttendeeIdIndex, rowIndex, realmGet$thirdpartyAttendeeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdpartyAttendeeIdIndex, rowIndex, false);
        }
        String realmGet$orderId = ((AttendeeRealmProxyInterface)object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
        }
        String realmGet$purchasedBy = ((AttendeeRealmProxyInterface)object).realmGet$purchasedBy();
        if (realmGet$purchasedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchasedByIndex, rowIndex, realmGet$purchasedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasedByIndex, rowIndex, false);
        }
        String realmGet$ticketId = ((AttendeeRealmProxyInterface)object).realmGet$ticketId();
        if (realmGet$ticketId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketIdIndex, rowIndex, realmGet$ticketId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketIdIndex, rowIndex, false);
        }
        String realmGet$ticketCost = ((AttendeeRealmProxyInterface)object).realmGet$ticketCost();
        if (realmGet$ticketCost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketCostIndex, rowIndex, realmGet$ticketCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketCostIndex, rowIndex, false);
        }
        String realmGet$ticketClass = ((AttendeeRealmProxyInterface)object).realmGet$ticketClass();
        if (realmGet$ticketClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
        }
        String realmGet$zuid = ((AttendeeRealmProxyInterface)object).realmGet$zuid();
        if (realmGet$zuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zuidIndex, rowIndex, realmGet$zuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zuidIndex, rowIndex, false);
        }
        String realmGet$event = ((AttendeeRealmProxyInterface)object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$serviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remindersLeftIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$remindersLeft(), false);
        String realmGet$createdBy = ((AttendeeRealmProxyInterface)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((AttendeeRealmProxyInterface)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((AttendeeRealmProxyInterface)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((AttendeeRealmProxyInterface)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketsPurchasedIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$ticketsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasIAMPhotoIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$isHasIAMPhoto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$accountConfirmed(), false);

        // An unmanaged link target is inserted first, unless the cache already holds its row
        // index, and the link then stores that index.
        UserProfile userProfileObj = ((AttendeeRealmProxyInterface) object).realmGet$userProfile();
        if (userProfileObj != null) {
            Long cacheuserProfile = cache.get(userProfileObj);
            if (cacheuserProfile == null) {
                // Recurses with the same cache, so a UserProfile shared by several attendees is
                // inserted once.
                cacheuserProfile = UserProfileRealmProxy.insert(realm, userProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
        } else {
            // A missing link clears the column, so overwriting an existing row also removes its
            // old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
        }

        // Returns the row index of the written or found row, which callers can store as a link
        // target.
        return rowIndex;
    }

    /**
     * Same per-object work as insert(Realm, Attendee, Map), run over an iterator with the table,
     * native pointer and column info looked up once; each element must be an Attendee or the cast
     * throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.schema.getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.idIndex;
        Attendee object = null;
        while (objects.hasNext()) {
            object = (Attendee) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice in
            // the iterator is written once; the key check uses the map's own equality.
            if(!cache.containsKey(object)) {
                // Objects managed by this realm record their existing row index and are not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // As in insert, -1 means not found, and a null id goes straight to row creation.
                long rowIndex = -1L;
                Object primaryKeyValue = ((AttendeeRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the columns and the link are written, as in insert.
                cache.put(object, rowIndex);
                String realmGet$emailId = ((AttendeeRealmProxyInterface)object).realmGet$emailId();
                if (realmGet$emailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$status(), false);
                String realmGet$thirdpartyAttendeeId = ((AttendeeRealmProxyInterface)object).realmGet$thirdpartyAttendeeId();
                if (realmGet$thirdpartyAttendeeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thirdpartyAttendeeIdIndex, rowIndex, realmGet$thirdpartyAttendeeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thirdpartyAttendeeIdIndex, rowIndex, false);
                }
                String realmGet$orderId = ((AttendeeRealmProxyInterface)object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
                }
                String realmGet$purchasedBy = ((AttendeeRealmProxyInterface)object).realmGet$purchasedBy();
                if (realmGet$purchasedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchasedByIndex, rowIndex, realmGet$purchasedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchasedByIndex, rowIndex, false);
                }
                String realmGet$ticketId = ((AttendeeRealmProxyInterface)object).realmGet$ticketId();
                if (realmGet$ticketId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketIdIndex, rowIndex, realmGet$ticketId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketIdIndex, rowIndex, false);
                }
                String realmGet$ticketCost = ((AttendeeRealmProxyInterface)object).realmGet$ticketCost();
                if (realmGet$ticketCost != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketCostIndex, rowIndex, realmGet$ticketCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketCostIndex, rowIndex, false);
                }
                String realmGet$ticketClass = ((AttendeeRealmProxyInterface)object).realmGet$ticketClass();
                if (realmGet$ticketClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
                }
                String realmGet$zuid = ((AttendeeRealmProxyInterface)object).realmGet$zuid();
                if (realmGet$zuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zuidIndex, rowIndex, realmGet$zuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zuidIndex, rowIndex, false);
                }
                String realmGet$event = ((AttendeeRealmProxyInterface)object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$serviceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.remindersLeftIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$remindersLeft(), false);
                String realmGet$createdBy = ((AttendeeRealmProxyInterface)object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((AttendeeRealmProxyInterface)object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((AttendeeRealmProxyInterface)object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((AttendeeRealmProxyInterface)object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ticketsPurchasedIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$ticketsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasIAMPhotoIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$isHasIAMPhoto(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((AttendeeRealmProxyInterface)object).realmGet$accountConfirmed(), false);

                // Link handling matches insert: a cached UserProfile row index is reused,
                // otherwise the UserProfile is inserted first.
                UserProfile userProfileObj = ((AttendeeRealmProxyInterface) object).realmGet$userProfile();
                if (userProfileObj != null) {
                    Long cacheuserProfile = cache.get(userProfileObj);
                    if (cacheuserProfile == null) {
                        cacheuserProfile = UserProfileRealmProxy.insert(realm, userProfileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Attendee from realmObject, following links until currentDepth passes
     * maxDepth; cache maps each managed source to its copy and the shallowest depth it was copied
     * at.
     */
    public static Attendee createDetachedCopy(Attendee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit: with maxDepth 0, the Attendee at depth 0 is copied
        // but its userProfile call runs at depth 1 and yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attendee unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Attendee) cachedObject.object;
            }
            // The earlier copy was made deeper in the graph and may have cut links short, so its
            // fields are rewritten from here with the smaller depth; for example a copy made at
            // depth 2 and met again at depth 1 gets minDepth 1 and one more level of links.
            unmanagedObject = (Attendee) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before its fields are filled, so a cycle back to this source
            // returns this same copy.
            unmanagedObject = new Attendee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Copy scalar fields
        AttendeeRealmProxyInterface unmanagedCopy = (AttendeeRealmProxyInterface) unmanagedObject;
        AttendeeRealmProxyInterface realmSource = (AttendeeRealmProxyInterface) realmObject;
        // The id is copied like every other field; the copy is a plain Attendee, not this proxy,
        // so the primary key check in realmSet$id does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$emailId(realmSource.realmGet$emailId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$thirdpartyAttendeeId(realmSource.realmGet$thirdpartyAttendeeId());
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
        unmanagedCopy.realmSet$purchasedBy(realmSource.realmGet$purchasedBy());
        unmanagedCopy.realmSet$ticketId(realmSource.realmGet$ticketId());
        unmanagedCopy.realmSet$ticketCost(realmSource.realmGet$ticketCost());
        unmanagedCopy.realmSet$ticketClass(realmSource.realmGet$ticketClass());
        unmanagedCopy.realmSet$zuid(realmSource.realmGet$zuid());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());
        unmanagedCopy.realmSet$remindersLeft(realmSource.realmGet$remindersLeft());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        unmanagedCopy.realmSet$ticketsPurchased(realmSource.realmGet$ticketsPurchased());
        unmanagedCopy.realmSet$isHasIAMPhoto(realmSource.realmGet$isHasIAMPhoto());
        unmanagedCopy.realmSet$accountConfirmed(realmSource.realmGet$accountConfirmed());

        // Deep copy of userProfile
        unmanagedCopy.realmSet$userProfile(UserProfileRealmProxy.createDetachedCopy(realmSource.realmGet$userProfile(), currentDepth + 1, maxDepth, cache));

        // Returns the plain copy, which has no ProxyState and no connection to the realm.
        return unmanagedObject;
    }

    /**
     * Gives the static methods of this file access to the realm and row behind a proxy.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three values that equals compares, so proxies equal by equals get the
     * same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Folds each value in with the usual 17 and 31 multipliers; a null path or table name
        // counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: for 2^32 + 3 the high word is 1, the xor gives
        // 2^32 + 2, and the cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a realm with the
     * same path, whatever their field values.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged Attendee never equals a proxy, even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        AttendeeRealmProxy aAttendee = (AttendeeRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aAttendee.proxyState.realm.getPath();
        // Null-safe comparison: two null paths count as equal, one null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAttendee.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different object.
        if (proxyState.row.getIndex() != aAttendee.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Does exactly what insertAll does, with the same cache semantics.
        insertAll(realm, objects, cache);
    }

    /** insert (which finds the row by primary key or makes it) under the name callers use. */
    public static long insertOrUpdate(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
        // Does exactly what the single-object insert does; that method already overwrites a row
        // whose id matches.
        return insert(realm, object, cache);
    }
}
