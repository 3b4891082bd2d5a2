/*
 * Maps Sponsor model objects onto rows of the "Sponsor" table in a Realm database and back.
 * SponsorColumnInfo resolves each property's column index from the runtime schema. A proxy
 * instance takes its realm, row and column info from the thread-local object context through
 * realm$injectObjectContext, and its realmGet$/realmSet$ accessors then read and write that row
 * directly. Static helpers move data between plain and stored objects: copyOrUpdate, copy and
 * update turn an unmanaged Sponsor into a managed one, insertOrUpdate and insertOrUpdateList write
 * rows through native table calls without building proxies, and createDetachedCopy builds an
 * unmanaged copy. Identity maps passed in as cache are shared across the recursive calls, so each
 * source object and each linked SponsorshipType or UserProfile is handled once per operation.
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
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.model.eventDetails.SponsorshipType;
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
 * Managed view of one Sponsor row: no field values are held in the object itself, so every read
 * and write goes through the row in proxyState, and an instance works only once
 * realm$injectObjectContext has filled that state.
 */
public final class SponsorRealmProxy extends Sponsor
    implements RealmObjectProxy, SponsorRealmInterface {

    /**
     * Column indices for the Sponsor table, looked up by property name so the accessors can
     * address columns by number; instances are built per opened schema, and copy lets an existing
     * instance be refreshed in place.
     */
    public static final class SponsorColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long sponsorshipTypeIndex;
        long emailIdIndex;
        long companyNameIndex;
        long amountIndex;
        /**
         * Column index of the property named "index", as registered in the constructor below.
         */
        long indexIndex;
        long websiteUrlIndex;
        long logoUrlIndex;
        long userProfileIndex;
        long accountConfirmedIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Highest column index in the table as reported by the native schema; copy and update pass
         * it to each OsObjectBuilder they create.
         */
        long maxColumnIndex;

        SponsorColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for 15 column entries, one per addColumnDetails call below; a new
            // model property needs both a new call and a higher count here.
            super(15);
            // Indices come from the schema of the opened file, so they can differ from the order
            // in which the static block declares the properties.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sponsor");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.sponsorshipTypeIndex = addColumnDetails("sponsorshipType", "sponsorshipType", objectSchemaInfo);
            this.emailIdIndex = addColumnDetails("emailId", "emailId", objectSchemaInfo);
            this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.websiteUrlIndex = addColumnDetails("websiteUrl", "websiteUrl", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.userProfileIndex = addColumnDetails("userProfile", "userProfile", objectSchemaInfo);
            this.accountConfirmedIndex = addColumnDetails("accountConfirmed", "accountConfirmed", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SponsorColumnInfo src = (SponsorColumnInfo) rawSrc;
            final SponsorColumnInfo dst = (SponsorColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.sponsorshipTypeIndex = src.sponsorshipTypeIndex;
            dst.emailIdIndex = src.emailIdIndex;
            dst.companyNameIndex = src.companyNameIndex;
            dst.amountIndex = src.amountIndex;
            dst.indexIndex = src.indexIndex;
            dst.websiteUrlIndex = src.websiteUrlIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.userProfileIndex = src.userProfileIndex;
            dst.accountConfirmedIndex = src.accountConfirmedIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the object context; accessors use it to turn a
     * property into a column index.
     */
    private SponsorColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * field names; null until realm$injectObjectContext runs.
     */
    private ProxyState<Sponsor> proxyState;

    public SponsorRealmProxy() {
        // Relies on proxyState already being set when the constructor body runs; after this call
        // setters take their non-construction path with validity checks.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context, so the proxy must be built on the same thread that filled
        // it and before the context is cleared.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SponsorColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Sponsor>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Ignored while the proxy is under construction, because the primary key is already written by
     * the builder or by createRowWithPrimaryKey; once construction is finished any call throws, so
     * id can never change on a stored row.
     */
    public void realmSet$id(String value) {
        if(proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    /**
     * Two paths: while under construction the value is written only if acceptDefaultValue is set,
     * via the table-level setter; afterwards the realm is checked and the value goes through the
     * row. Null is rejected on both paths because event is declared required.
     */
    public void realmSet$event(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            // The trailing true marks this write as a default value, which sets it apart from
            // writes made after construction.
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            proxyState.row.setString(columnInfo.eventIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public SponsorshipType realmGet$sponsorshipType() {
        proxyState.realm.checkIfValid();
        // A null link yields null instead of a proxy, so callers must handle a Sponsor without a
        // sponsorship type.
        if (proxyState.row.isNull(columnInfo.sponsorshipTypeIndex)) {
            return null;
        }
        // Turns the stored link into a row index and builds a SponsorshipType proxy for that row
        // in the same realm, with default values off and no excluded fields.
        return proxyState.realm.get(SponsorshipType.class, proxyState.row.getLink(columnInfo.sponsorshipTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with the same two paths as the value setters; during construction it can also
     * skip fields listed in excludeFields and copy an unmanaged value into the realm first.
     */
    public void realmSet$sponsorshipType(SponsorshipType value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The exclude list is consulted only during construction; setting the field on a
            // finished proxy ignores it.
            if (proxyState.excludeFields.contains("sponsorshipType")) {
                return;
            }

            // A link must point at an existing row, so an unmanaged value is first stored with
            // copyToRealm and the returned managed copy is linked instead; the cast requires the
            // proxy to live in a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                // Null clears the link instead of throwing, because object links may be empty.
                row.nullifyLink(columnInfo.sponsorshipTypeIndex);
            } else {
                
                    // checkValidObject throws if the value cannot be linked from this row, before
                    // its row index is read.
                    proxyState.checkValidObject(value);
                
                // The link stores the target's row index, taken from the target proxy's own state.
                row.getTable().setLink(columnInfo.sponsorshipTypeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {

            proxyState.realm.checkIfValid();
            // On a finished proxy an unmanaged value is not copied in; checkValidObject decides
            // whether the value is accepted.
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.sponsorshipTypeIndex);
            } else {
                
                    proxyState.checkValidObject(value); 
                
                proxyState.row.setLink(columnInfo.sponsorshipTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$emailId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailIdIndex);
    }

    /**
     * Same pattern as realmSet$event: emailId is a required column, so null throws on both paths.
     */
    public void realmSet$emailId(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailId' to null.");
            }
            row.getTable().setString(columnInfo.emailIdIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailId' to null.");
            }
            proxyState.row.setString(columnInfo.emailIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.companyNameIndex);
    }

    /**
     * companyName is required too; null throws whether or not construction has finished.
     */
    public void realmSet$companyName(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.getTable().setString(columnInfo.companyNameIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            proxyState.row.setString(columnInfo.companyNameIndex, value);
        }
    }

    /**
     * amount is kept as text, not as a number; this class does no parsing or format check on it.
     */
    @SuppressWarnings("cast")
    public String realmGet$amount() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.amountIndex);
    }

    /**
     * amount is an optional column, so null clears it instead of throwing; setNull is used on the
     * table during construction and on the row afterwards.
     */
    public void realmSet$amount(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.amountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.amountIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.amountIndex);
            } else {
                proxyState.row.setString(columnInfo.amountIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.indexIndex);
    }

    public void realmSet$index(int value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            // The int is widened to long for storage; a primitive has no null case, so no null
            // branch is needed.
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.indexIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$websiteUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.websiteUrlIndex);
    }

    /**
     * websiteUrl is declared required, so null throws on both paths, unlike logoUrl below.
     */
    public void realmSet$websiteUrl(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'websiteUrl' to null.");
            }
            row.getTable().setString(columnInfo.websiteUrlIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'websiteUrl' to null.");
            }
            proxyState.row.setString(columnInfo.websiteUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.logoUrlIndex);
    }

    /**
     * logoUrl is optional: null stores a null value instead of throwing.
     */
    public void realmSet$logoUrl(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logoUrlIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.logoUrlIndex);
            } else {
                proxyState.row.setString(columnInfo.logoUrlIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public UserProfile realmGet$userProfile() {
        proxyState.realm.checkIfValid();
        // Same empty-link rule as realmGet$sponsorshipType: a missing profile comes back as null.
        if (proxyState.row.isNull(columnInfo.userProfileIndex)) {
            return null;
        }
        return proxyState.realm.get(UserProfile.class, proxyState.row.getLink(columnInfo.userProfileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$sponsorshipType for the UserProfile link, including the exclude check and
     * the copy of unmanaged values during construction.
     */
    public void realmSet$userProfile(UserProfile value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("userProfile")) {
                return;
            }

            // An unmanaged profile is stored first so the link has a row to point at; the managed
            // copy replaces value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.userProfileIndex);
            } else {
                
                    proxyState.checkValidObject(value);
                
                row.getTable().setLink(columnInfo.userProfileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.userProfileIndex);
            } else {
                
                    proxyState.checkValidObject(value); 
                
                proxyState.row.setLink(columnInfo.userProfileIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$accountConfirmed() {
        proxyState.realm.checkIfValid();
        // Stored as a required boolean column, so this never sees a null.
        return proxyState.row.getBoolean(columnInfo.accountConfirmedIndex);
    }

    /**
     * A primitive boolean is written as is; there is no null or exclude handling for it.
     */
    public void realmSet$accountConfirmed(boolean value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.accountConfirmedIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.accountConfirmedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    /**
     * createdBy and the three audit fields below are optional text columns; null clears the column
     * in both paths.
     */
    public void realmSet$createdBy(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdByIndex);
            } else {
                proxyState.row.setString(columnInfo.createdByIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedByIndex);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    /**
     * Time values are stored as plain strings; no parsing or conversion happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdTimeIndex);
            } else {
                proxyState.row.setString(columnInfo.createdTimeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    public void realmSet$lastModifiedTime(String value) {
        if(proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    /**
     * Returns the expected schema built once in the static block; the same instance is handed out
     * on every call.
     */
    public static io.realm.internal.OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Built once when the class loads and never reassigned.
     */
    private static final io.realm.internal.OsObjectSchemaInfo schemaInfo;

    static {
        // Expected schema for the class "Sponsor" with room for 15 persisted properties and no
        // computed ones.
        final io.realm.internal.OsObjectSchemaInfo.Builder expectedObjectSchemaInfoBuilder = new io.realm.internal.OsObjectSchemaInfo.Builder("Sponsor", 15, 0);
        // The flags read primary key, indexed, required: id is the string primary key, indexed and
        // required.
        expectedObjectSchemaInfoBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // event is not the key but is indexed and required, which matches the null checks in
        // realmSet$event.
        expectedObjectSchemaInfoBuilder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        // Link columns name the target class and carry no required flag, so they may be empty.
        expectedObjectSchemaInfoBuilder.addPersistedLinkProperty("sponsorshipType", RealmFieldType.OBJECT, "SponsorshipType");
        expectedObjectSchemaInfoBuilder.addPersistedProperty("emailId", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfoBuilder.addPersistedProperty("companyName", RealmFieldType.STRING, false, false, true);
        // amount is the first optional string; its setter accepts null for that reason.
        expectedObjectSchemaInfoBuilder.addPersistedProperty("amount", RealmFieldType.STRING, false, false, false);
        // index is a required integer column backing the int getter and setter.
        expectedObjectSchemaInfoBuilder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfoBuilder.addPersistedProperty("websiteUrl", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfoBuilder.addPersistedProperty("logoUrl", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfoBuilder.addPersistedLinkProperty("userProfile", RealmFieldType.OBJECT, "UserProfile");
        expectedObjectSchemaInfoBuilder.addPersistedProperty("accountConfirmed", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfoBuilder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfoBuilder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfoBuilder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfoBuilder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        schemaInfo = expectedObjectSchemaInfoBuilder.build();
    }

    /**
     * Builds fresh column info from the given schema; the indices depend on that schema rather
     * than on this class.
     */
    public static SponsorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Sponsor for realmObject. In order it rejects proxies from another thread,
     * returns proxies already stored in this realm's file unchanged, returns a cached result, and
     * with update set updates the row whose id matches; every other case copies the object into a
     * new row.
     */
    public static Sponsor copyOrUpdate(Realm realm, SponsorColumnInfo columnInfo, Sponsor realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) realmObject;
            final BaseRealm realm$realm = objectProxy.realmGet$proxyState().realm;
            // The thread check runs before the path check, so an object from the same file but
            // another thread is rejected, not returned.
            if (realm$realm != null
                && realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realm$realm != null
                && realm$realm.getPath().equals(realm.getPath())) {
                return realmObject;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object, so a Sponsor reached twice in one graph yields the same
        // managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        Sponsor realmObjectCopy = null;
        boolean canUpdate = update;
        // Only with update set is the table searched for an existing row; otherwise copy always
        // creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(Sponsor.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((SponsorRealmInterface) realmObject).realmGet$id();
            // findFirstString returns -1 when no row has this id; for example an id missing from
            // the table gives -1, canUpdate turns false and the object goes to copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false and an empty exclude list make the constructor wrap
                    // the existing row without writing defaults; finally clears the context so no
                    // later proxy on this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new SponsorRealmProxy();
                    // Cached before update runs, so a link that leads back to realmObject resolves
                    // to this proxy.
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // When the row was found, update overwrites it with realmObject's values; otherwise copy
        // creates one, still passing update on for the linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, realmObject, cache, flags) : copy(realm, columnInfo, realmObject, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's values and returns a proxy for it; a result already in
     * the cache is returned instead.
     */
    private static Sponsor copy(Realm realm, SponsorColumnInfo columnInfo, Sponsor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        SponsorRealmInterface realmObjectSource = (SponsorRealmInterface) newObject;

        // Plain fields are written through the builder; links are set on the new proxy afterwards.
        Table table = realm.getTable(Sponsor.class);
        // Links are not added to the builder here; they are set on the finished proxy below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addString(columnInfo.emailIdIndex, realmObjectSource.realmGet$emailId());
        builder.addString(columnInfo.companyNameIndex, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.websiteUrlIndex, realmObjectSource.realmGet$websiteUrl());
        builder.addString(columnInfo.logoUrlIndex, realmObjectSource.realmGet$logoUrl());
        builder.addBoolean(columnInfo.accountConfirmedIndex, realmObjectSource.realmGet$accountConfirmed());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        // Creates the row with every plain value, including the primary key, in a single call.
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, not from the parameter; acceptDefaultValue
        // false means the constructor writes nothing itself.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Sponsor.class), false, Collections.<String>emptyList());
        SponsorRealmProxy realmObjectCopy = new SponsorRealmProxy();
        // Cleared right after the constructor so the context cannot leak into the next proxy built
        // on this thread.
        objectContext.clear();
        // Registered before links are followed, so a cycle that leads back to newObject gets this
        // proxy from the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        SponsorshipType sponsorshipTypeObj = realmObjectSource.realmGet$sponsorshipType();
        if (sponsorshipTypeObj == null) {
            // The proxy is already finished, so this call takes the non-construction path and
            // clears the link.
            realmObjectCopy.realmSet$sponsorshipType(null);
        } else {
            SponsorshipType cachedsponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
            if (cachedsponsorshipType != null) {
                realmObjectCopy.realmSet$sponsorshipType(cachedsponsorshipType);
            } else {
                // Not yet in the cache: the linked object is copied or updated recursively with
                // the same update flag, cache and flags, and the managed result is linked.
                realmObjectCopy.realmSet$sponsorshipType(SponsorshipTypeRealmProxy.copyOrUpdate(realm, (SponsorshipTypeRealmProxy.SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(SponsorshipType.class), sponsorshipTypeObj, update, cache, flags));
            }
        }

        UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
        if (userProfileObj == null) {
            realmObjectCopy.realmSet$userProfile(null);
        } else {
            UserProfile cacheduserProfile = (UserProfile) cache.get(userProfileObj);
            if (cacheduserProfile != null) {
                realmObjectCopy.realmSet$userProfile(cacheduserProfile);
            } else {
                // Same recursive step for the profile link, sharing the cache so a profile reached
                // through several paths is stored once.
                realmObjectCopy.realmSet$userProfile(UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), userProfileObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object straight to the table through native calls and returns its row index, without
     * building proxies. An object already stored in this file returns its own row index untouched;
     * otherwise the row is found by id or created, and then every column except id is overwritten.
     */
    public static long insertOrUpdate(Realm realm, Sponsor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        SponsorColumnInfo columnInfo = (SponsorColumnInfo) realm.schema.getColumnInfo(Sponsor.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((SponsorRealmInterface) object).realmGet$id();
        // A null id skips the search, so rowIndex stays -1 and a new row is made with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates the row with only its primary key set; the steps below fill every other
            // column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before links are written so a link cycle returning to this object reuses
        // rowIndex.
        cache.put(object, rowIndex);
        String realmGet$event = ((SponsorRealmInterface) object).realmGet$event();
        if (realmGet$event != null) {
            // The final false marks this as a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }

        SponsorshipType sponsorshipTypeObj = ((SponsorRealmInterface) object).realmGet$sponsorshipType();
        if (sponsorshipTypeObj != null) {
            // The cache maps objects to row indices; a linked object already written in this batch
            // reuses its row, otherwise it is written first by its own insertOrUpdate.
            Long cachesponsorshipType = cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType == null) {
                cachesponsorshipType = SponsorshipTypeRealmProxy.insertOrUpdate(realm, sponsorshipTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex, cachesponsorshipType, false);
        } else {
            // An empty link on the source clears any link an existing row had, since this path
            // overwrites rather than merges.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex);
        }
        String realmGet$emailId = ((SponsorRealmInterface) object).realmGet$emailId();
        if (realmGet$emailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
        }
        String realmGet$companyName = ((SponsorRealmInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
        }
        String realmGet$amount = ((SponsorRealmInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        // The int is widened to long; the native setter has no null case for primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((SponsorRealmInterface) object).realmGet$index(), false);
        String realmGet$websiteUrl = ((SponsorRealmInterface) object).realmGet$websiteUrl();
        if (realmGet$websiteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, realmGet$websiteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
        }
        String realmGet$logoUrl = ((SponsorRealmInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }

        UserProfile userProfileObj = ((SponsorRealmInterface) object).realmGet$userProfile();
        if (userProfileObj != null) {
            Long cacheduserProfile = cache.get(userProfileObj);
            if (cacheduserProfile == null) {
                cacheduserProfile = UserProfileRealmProxy.insertOrUpdate(realm, userProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheduserProfile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
        }
        // Booleans are written directly, with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((SponsorRealmInterface) object).realmGet$accountConfirmed(), false);
        String realmGet$createdBy = ((SponsorRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((SponsorRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((SponsorRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SponsorRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object writes as insertOrUpdate on each element of the iterator, with the
     * table, native pointer and column info looked up once for the whole batch; nothing is
     * returned.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        SponsorColumnInfo columnInfo = (SponsorColumnInfo) realm.schema.getColumnInfo(Sponsor.class);
        long pkColumnIndex = columnInfo.idIndex;
        Sponsor object = null;
        while (objects.hasNext()) {
            object = (Sponsor) objects.next();
            // Objects already in the cache are skipped, so an element listed twice, or written
            // earlier as a link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A Sponsor already stored in this file is recorded with its row index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((SponsorRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // As in insertOrUpdate, a missing or null id leads to a new row keyed by that
                    // id.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event = ((SponsorRealmInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }

                SponsorshipType sponsorshipTypeObj = ((SponsorRealmInterface) object).realmGet$sponsorshipType();
                if (sponsorshipTypeObj != null) {
                    Long cachesponsorshipType = cache.get(sponsorshipTypeObj);
                    if (cachesponsorshipType == null) {
                        cachesponsorshipType = SponsorshipTypeRealmProxy.insertOrUpdate(realm, sponsorshipTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex, cachesponsorshipType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex);
                }
                String realmGet$emailId = ((SponsorRealmInterface) object).realmGet$emailId();
                if (realmGet$emailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
                }
                String realmGet$companyName = ((SponsorRealmInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
                }
                String realmGet$amount = ((SponsorRealmInterface) object).realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((SponsorRealmInterface) object).realmGet$index(), false);
                String realmGet$websiteUrl = ((SponsorRealmInterface) object).realmGet$websiteUrl();
                if (realmGet$websiteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, realmGet$websiteUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
                }
                String realmGet$logoUrl = ((SponsorRealmInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
                }

                UserProfile userProfileObj = ((SponsorRealmInterface) object).realmGet$userProfile();
                if (userProfileObj != null) {
                    Long cacheduserProfile = cache.get(userProfileObj);
                    if (cacheduserProfile == null) {
                        cacheduserProfile = UserProfileRealmProxy.insertOrUpdate(realm, userProfileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheduserProfile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((SponsorRealmInterface) object).realmGet$accountConfirmed(), false);
                String realmGet$createdBy = ((SponsorRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((SponsorRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((SponsorRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((SponsorRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Sponsor graph from a managed one, following links at most maxDepth
     * levels deep. The link calls get currentDepth + 1; for example, with currentDepth 0 and
     * maxDepth 0 each child call sees 1 > 0 and returns null, so the copy has no links.
     */
    public static Sponsor createDetachedCopy(Sponsor realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null both for a null source and for objects beyond the depth limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sponsor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sponsor();
            // The cache records the depth at which each source was first copied, so later visits
            // can tell whether a deeper copy is needed.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it only when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Sponsor)cachedObject.object;
            }
            unmanagedObject = (Sponsor)cachedObject.object;
            // For example an object first reached at depth 2 with maxDepth 2 had its links cut;
            // reached again at depth 1 it is refilled so links at depth 2 are copied.
            cachedObject.minDepth = currentDepth;
        }
        SponsorRealmInterface unmanagedCopy = (SponsorRealmInterface) unmanagedObject;
        SponsorRealmInterface realmSource = (SponsorRealmInterface) realmObject;
        // The target is unmanaged, so setting id here does not reach the primary key rule of
        // realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    
        // Deep copy of sponsorshipType
        unmanagedCopy.realmSet$sponsorshipType(SponsorshipTypeRealmProxy.createDetachedCopy(realmSource.realmGet$sponsorshipType(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$emailId(realmSource.realmGet$emailId());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        // Primitive values are copied as is; strings are passed through without transformation.
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$websiteUrl(realmSource.realmGet$websiteUrl());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
    
        // Deep copy of userProfile
        unmanagedCopy.realmSet$userProfile(UserProfileRealmProxy.createDetachedCopy(realmSource.realmGet$userProfile(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$accountConfirmed(realmSource.realmGet$accountConfirmed());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row realmObject with newObject's values and returns
     * realmObject. Links are resolved to managed objects first: a cached proxy is reused,
     * otherwise copyOrUpdate runs with update forced to true, so a linked object whose key already
     * exists is updated as well.
     */
    @SuppressWarnings("cast")
     private static Sponsor update(Realm realm, SponsorColumnInfo columnInfo, Sponsor realmObject, Sponsor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SponsorRealmInterface realmObjectSource = (SponsorRealmInterface) newObject;
        Table table = realm.getTable(Sponsor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id is the one the row was found by, so writing it again leaves the key unchanged.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());

        SponsorshipType sponsorshipTypeObj = realmObjectSource.realmGet$sponsorshipType();
        if (sponsorshipTypeObj == null) {
            // A null link on the source clears the link on the stored row.
            builder.addNull(columnInfo.sponsorshipTypeIndex);
        } else {
            SponsorshipType cachesponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType != null) {
                builder.addObject(columnInfo.sponsorshipTypeIndex, cachesponsorshipType);
            } else {
                // Linked sponsorship types are always copied in update mode here, whatever flag
                // the top-level call used.
                builder.addObject(columnInfo.sponsorshipTypeIndex, SponsorshipTypeRealmProxy.copyOrUpdate(realm, (SponsorshipTypeRealmProxy.SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(SponsorshipType.class), sponsorshipTypeObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.emailIdIndex, realmObjectSource.realmGet$emailId());
        builder.addString(columnInfo.companyNameIndex, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.websiteUrlIndex, realmObjectSource.realmGet$websiteUrl());
        builder.addString(columnInfo.logoUrlIndex, realmObjectSource.realmGet$logoUrl());

        UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
        if (userProfileObj == null) {
            builder.addNull(columnInfo.userProfileIndex);
        } else {
            UserProfile cacheduserProfile = (UserProfile) cache.get(userProfileObj);
            if (cacheduserProfile != null) {
                builder.a(columnInfo.userProfileIndex, cacheduserProfile);
            } else {
                builder.a(columnInfo.userProfileIndex, UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), userProfileObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.accountConfirmedIndex, realmObjectSource.realmGet$accountConfirmed());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

        // Applies all collected values to the existing row in one step; realmObject already wraps
        // that row, so it is returned as is.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the realm path, table name and row index, the same three values equals
        // compares, so equal proxies always get equal hashes.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the index into the low ones; for a small index such as 5 the
        // high half is zero and the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an unmanaged Sponsor is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        SponsorRealmProxy aSponsor = (SponsorRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSponsor.proxyState.realm.getPath();
        // Null-safe comparison: two null paths count as equal, and one null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSponsor.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; a row moved by the storage engine would change this result.
        if (proxyState.row.getIndex() != aSponsor.proxyState.row.getIndex()) return false;

        return true;
    }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return getSchemaInfo();
    }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, Sponsor object, Map<RealmModel, Long> cache) {
        // Because it delegates, an existing row with the same id is overwritten rather than
        // raising a duplicate-key error.
        return insertOrUpdate(realm, object, cache);
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Shares insertOrUpdateList's cache rules, so objects already written in this operation
        // are skipped.
        insertOrUpdateList(realm, objects, cache);
    }
}
