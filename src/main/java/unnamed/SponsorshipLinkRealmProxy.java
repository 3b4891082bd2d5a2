/*
 * Backs the SponsorshipLink model with a Realm-managed row. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column indexes resolved once
 * into SponsorshipLinkColumnInfo from the schema built in the static block. Static helpers move
 * data in and out of the table: copyOrUpdate routes either to copy, which makes a new row, or to
 * update, which rewrites the row found by the string primary key id. insert and insertAll write
 * rows through native table calls, and createDetachedCopy builds unmanaged objects to a chosen
 * depth. These helpers share an identity cache keyed by source object, so repeated or cyclic
 * references resolve to one row. Proxies are built only while BaseRealm.objectContext holds their
 * realm, row and column info.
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

import com.zoho.backstage.model.eventDetails.SponsorshipLink;
import com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation;
import com.zoho.backstage.model.eventDetails.SponsorshipPerk;
import com.zoho.backstage.model.eventDetails.SponsorshipType;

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
 * The overridden accessors send every field through proxyState.row, so a proxy can be used
 * wherever a SponsorshipLink is expected.
 */
public final class SponsorshipLinkRealmProxy extends SponsorshipLink
        implements SponsorshipPerkAccessor, RealmObjectProxy {

    /**
     * Holds the column index of each of the ten persisted SponsorshipLink properties, looked up by
     * name once so that accessors never resolve names per call.
     */
    public static final class SponsorshipLinkColumnInfo extends ColumnInfo {
        long idIndex;
        long sponsorshipTypeIndex;
        long sponsorshipPerkIndex;
        long benefitTypeIndex;
        long isEligibleIndex;
        long translationsIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Passed to OsObjectBuilder in copy and update to size its buffer of column values.
         */
        long maxColumnIndex;

        SponsorshipLinkColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the ten columns registered below; the count must match the
            // addColumnDetails calls and the static schema.
            super(10);
            // Each addColumnDetails maps the Java field name and the stored column name, identical
            // here, to the index found in this schema; renaming a property needs matching edits
            // here, in copy() and in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorshipLink");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.sponsorshipTypeIndex = this.addColumnDetails("sponsorshipType", "sponsorshipType", objectSchemaInfo);
            this.sponsorshipPerkIndex = this.addColumnDetails("sponsorshipPerk", "sponsorshipPerk", objectSchemaInfo);
            this.benefitTypeIndex = this.addColumnDetails("benefitType", "benefitType", objectSchemaInfo);
            this.isEligibleIndex = this.addColumnDetails("isEligible", "isEligible", objectSchemaInfo);
            this.translationsIndex = this.addColumnDetails("translations", "translations", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema only after every column has been added.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dst with the one in src, refreshing an existing column info
         * object in place; both arguments must be SponsorshipLinkColumnInfo or the casts throw
         * ClassCastException, and a new column needs its own line here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SponsorshipLinkColumnInfo src = (SponsorshipLinkColumnInfo) rawSrc;
            final SponsorshipLinkColumnInfo dst = (SponsorshipLinkColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.sponsorshipTypeIndex = src.sponsorshipTypeIndex;
            dst.sponsorshipPerkIndex = src.sponsorshipPerkIndex;
            dst.benefitTypeIndex = src.benefitTypeIndex;
            dst.isEligibleIndex = src.isEligibleIndex;
            dst.translationsIndex = src.translationsIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * The expected table layout, built once when the class loads and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set from the object context in realm$injectObjectContext and null until then; the accessors
     * index the row through it.
     */
    private SponsorshipLinkColumnInfo columnInfo;
    /**
     * Ties this instance to its realm and row; every accessor dereferences it, so it must be set
     * before any field access.
     */
    private ProxyState<SponsorshipLink> proxyState;
    /**
     * Lazily created wrapper around the native list of translation links, reused by later
     * realmGet$translations calls.
     */
    private RealmList<SponsorshipLinkTranslation> translationsList;

    static {
        // Declares ten persisted properties and no computed ones; the ten must equal the number of
        // add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipLink", 10, 0);
        // The three flags of addPersistedProperty are primary key, indexed and required, so id is
        // a required, indexed primary key, while the other string columns accept null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // Link properties name their target table by class; an OBJECT link holds at most one
        // target row and may be null.
        builder.addPersistedLinkProperty("sponsorshipType", RealmFieldType.OBJECT, "SponsorshipType");
        builder.addPersistedLinkProperty("sponsorshipPerk", RealmFieldType.OBJECT, "SponsorshipPerk");
        builder.addPersistedProperty("benefitType", RealmFieldType.STRING, false, false, false);
        // isEligible is required, matching its primitive boolean accessors, so it can never be
        // stored as null.
        builder.addPersistedProperty("isEligible", RealmFieldType.BOOLEAN, false, false, true);
        // A LIST link holds an ordered, possibly empty, list of SponsorshipLinkTranslation rows.
        builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "SponsorshipLinkTranslation");
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from this thread's object context; that is why copyOrUpdate and copy set
     * BaseRealm.objectContext before constructing a proxy and clear it afterwards.
     */
    public SponsorshipLinkRealmProxy() {
        // Ends the construction phase, switching every setter from its construction branch to its
        // checked branch.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per instance; a later call keeps the realm and row bound the first
        // time.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have called objectContext.set on this thread first, since the realm,
        // row, column info, default-value policy and excluded fields are all copied from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SponsorshipLinkColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SponsorshipLink>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        // Every getter first calls checkIfValid, which throws when the realm is closed or used
        // from another thread, before reading the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // Primary Key
        if (this.proxyState.underConstruction) {
            // No-op
        } else {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final SponsorshipType realmGet$sponsorshipType() {
        this.proxyState.realm.checkIfValid();
        // A null link reads back as null rather than as an object.
        if (this.proxyState.row.isNullLink(this.columnInfo.sponsorshipTypeIndex)) {
            return null;
        }
        // Wraps the linked row in a managed SponsorshipType through the realm; false and the empty
        // list mean no default values are applied and no fields are excluded.
        return this.proxyState.realm.get(SponsorshipType.class, this.proxyState.row.getLink(this.columnInfo.sponsorshipTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$sponsorshipType(SponsorshipType value) {
        // During construction the link is written only when acceptDefaultValue is true and the
        // field is not excluded; the proxies built in this file pass false, so their
        // construction-time sets return here.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("sponsorshipType")) {
                return;
            }
            // An unmanaged value is first copied into the realm with copyToRealm, so the link
            // always targets a managed row.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) this.proxyState.realm).copyToRealm(value, new ImportFlag[]{});
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.sponsorshipTypeIndex);
            } else {
                // checkValidObject throws unless value is a valid managed object of this realm,
                // before its row index is used.
                this.proxyState.checkValidObject((RealmModel) value);
                // The trailing true marks the write as a default value.
                row.getTable().setLink(this.columnInfo.sponsorshipTypeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            // Outside construction the realm must be valid and, as for any Realm write, a write
            // transaction must be open on this thread.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.sponsorshipTypeIndex);
            } else {
                this.proxyState.checkValidObject((RealmModel) value);
                // Only the target row index is stored; the linked object itself is not copied.
                this.proxyState.row.setLink(this.columnInfo.sponsorshipTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public final SponsorshipPerk realmGet$sponsorshipPerk() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.sponsorshipPerkIndex)) {
            return null;
        }
        return this.proxyState.realm.get(SponsorshipPerk.class, this.proxyState.row.getLink(this.columnInfo.sponsorshipPerkIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$sponsorshipPerk(SponsorshipPerk value) {
        // Same construction rules as the sponsorshipType setter: skipped without
        // acceptDefaultValue or when "sponsorshipPerk" is listed in excludeFields.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("sponsorshipPerk")) {
                return;
            }
            // An unmanaged perk becomes a managed copy before its row index is taken.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) this.proxyState.realm).copyToRealm(value, new ImportFlag[]{});
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.sponsorshipPerkIndex);
            } else {
                this.proxyState.checkValidObject((RealmModel) value);
                row.getTable().setLink(this.columnInfo.sponsorshipPerkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.sponsorshipPerkIndex);
            } else {
                this.proxyState.checkValidObject((RealmModel) value);
                // Stores the perk's row index in the link column; null clears the link instead.
                this.proxyState.row.setLink(this.columnInfo.sponsorshipPerkIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public final String realmGet$benefitType() {
        this.proxyState.realm.checkIfValid();
        // Returns null when the nullable column holds null.
        return this.proxyState.row.getString(this.columnInfo.benefitTypeIndex);
    }

    @Override
    public final void realmSet$benefitType(String value) {
        // Unlike the link setters this one consults no excludeFields; a null value is stored as
        // null because the column is nullable.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                // setNull and setString on the table with true write a default value for this row
                // index.
                row.getTable().setNull(this.columnInfo.benefitTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.benefitTypeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.benefitTypeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.benefitTypeIndex, value);
            }
        }
    }

    @Override
    public final boolean realmGet$isEligible() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isEligibleIndex);
    }

    @Override
    public final void realmSet$isEligible(boolean value) {
        // isEligible is primitive, so there is no null branch and the value is always written.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isEligibleIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isEligibleIndex, value);
        }
    }

    @Override
    public final RealmList<SponsorshipLinkTranslation> realmGet$translations() {
        this.proxyState.realm.checkIfValid();
        // Every later call on this proxy returns this same RealmList instance.
        if (this.translationsList != null) {
            return this.translationsList;
        }
        // The RealmList is a view over the native list, bound to this realm.
        final OsList osList = this.proxyState.row.getModelList(this.columnInfo.translationsIndex);
        this.translationsList = new RealmList<SponsorshipLinkTranslation>(SponsorshipLinkTranslation.class, osList, this.proxyState.realm);
        return this.translationsList;
    }

    @Override
    public final void realmSet$translations(RealmList<SponsorshipLinkTranslation> value) {
        // The construction branch only prepares value and does not return; the common code below
        // writes the list in both phases.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("translations")) {
                return;
            }
            // An unmanaged input list is rebuilt with managed elements: nulls and managed items
            // are kept, unmanaged items are copied with copyToRealm; for example [managedA,
            // unmanagedB] becomes [managedA, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<SponsorshipLinkTranslation> original = value;
                value = new RealmList<SponsorshipLinkTranslation>();
                for (SponsorshipLinkTranslation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        this.proxyState.realm.checkIfValid();
        // Fetched fresh here rather than through translationsList, though both address the same
        // column of this row.
        final OsList osList = this.proxyState.row.getModelList(this.columnInfo.translationsIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
            // Example: the stored list holds 3 links and value holds 3 items, so positions 0, 1
            // and 2 are overwritten with setRow and the length stays 3.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final SponsorshipLinkTranslation translation = value.get(i);
                this.proxyState.checkValidObject((RealmModel) translation);
                osList.setRow(i, ((RealmObjectProxy) translation).realmGet$proxyState().row.getIndex());
            }
            return;
        }

        // In any other case the stored list is emptied first, so a null value leaves an empty
        // list; a stored list of 2 and a value of 3 gives 2 removals and then 3 appends.
        OsList.nativeRemoveAll(osList.getNativePtr());
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            final SponsorshipLinkTranslation translation = value.get(i);
            // Each element must be a managed object of this realm; the construction branch above
            // arranged that for unmanaged inputs.
            this.proxyState.checkValidObject((RealmModel) translation);
            osList.addRow(((RealmObjectProxy) translation).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // Same two phases as benefitType: skipped during construction unless defaults are
        // accepted, otherwise written with null allowed.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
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
        // lastModifiedBy follows the benefitType pattern; null clears the column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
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
        // createdTime is stored as a plain nullable string, with no parsing or format check.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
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
        // lastModifiedTime is also a nullable string written without any format check.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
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

    /**
     * Returns the shared static schema instance itself; no copy is made.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new SponsorshipLinkColumnInfo, resolving indexes against the given
     * schema.
     */
    public static SponsorshipLinkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorshipLinkColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SponsorshipLink: the object itself if a realm at the same path already
     * manages it, a cached result if this call tree handled it, the existing row updated when
     * update is true and its id exists, or else a new row from copy.
     */
    public static SponsorshipLink copyOrUpdate(Realm realm, SponsorshipLinkColumnInfo columnInfo, SponsorshipLink object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Objects from a realm on another thread are refused with IllegalArgumentException
                // before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already stored here; a managed object from a
                // realm at a different path falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this call tree, so a graph
        // that reaches one object twice, or cyclically, yields one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorshipLink) cachedRealmObject;
        }

        SponsorshipLinkRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SponsorshipLink.class);
            final long pkColumnKey = columnInfo.idIndex;
            // findFirstString returns -1 when no row has this id; for example, with update true
            // and id "x" absent, canUpdate turns false and copy inserts a new row, still receiving
            // update=true for linked objects.
            final long rowIndex = table.findFirstString(pkColumnKey, ((SponsorshipPerkAccessor) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The context is cleared in finally, so an exception from the constructor does
                    // not leave this thread's context filled.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SponsorshipLinkRealmProxy();
                    // Caching before update runs lets references back to this object reuse the
                    // same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    private static SponsorshipLink copy(Realm realm, SponsorshipLinkColumnInfo columnInfo, SponsorshipLink newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy instead of creating a second row for the same
        // source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SponsorshipLink) cachedRealmObject;
        }

        final SponsorshipPerkAccessor unmanagedSource = (SponsorshipPerkAccessor) newObject;

        final Table table = realm.getTable(SponsorshipLink.class);
        // The builder gathers column values and creates the row in one native call, sized by
        // maxColumnIndex.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"Object Reference" fields
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.benefitTypeIndex, unmanagedSource.realmGet$benefitType());
        builder.addBoolean(columnInfo.isEligibleIndex, unmanagedSource.realmGet$isEligible());
        builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

        // The new row has its primary key and scalar fields set; its link columns are still empty.
        UncheckedRow row = builder.createNewObject();

        // Create the underlying object and cache it before setting any object/objectlist references
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the proxy with the column info from the realm's schema, and with
        // acceptDefaultValue false.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorshipLink.class), false, Collections.<String> emptyList());
        SponsorshipLinkRealmProxy managedCopy = new SponsorshipLinkRealmProxy();
        objectContext.clear();
        // Cached before links are set, so a linked object that points back here resolves to
        // managedCopy instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SponsorshipType sponsorshipTypeObj = unmanagedSource.realmGet$sponsorshipType();
        // These setters run after construction finished, so they take the checked path, which
        // needs managed values; a null link is cleared explicitly.
        if (sponsorshipTypeObj == null) {
            managedCopy.realmSet$sponsorshipType(null);
        } else {
            SponsorshipType cachedsponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
            if (cachedsponsorshipType != null) {
                managedCopy.realmSet$sponsorshipType(cachedsponsorshipType);
            } else {
                // Passes update, cache and flags on, so the linked object is copied or updated
                // under the same rules and shares the identity cache.
                managedCopy.realmSet$sponsorshipType(SponsorshipTypeRealmProxy.copyOrUpdate(realm, (SponsorshipTypeRealmProxy.SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(SponsorshipType.class), sponsorshipTypeObj, update, cache, flags));
            }
        }

        SponsorshipPerk sponsorshipPerkObj = unmanagedSource.realmGet$sponsorshipPerk();
        if (sponsorshipPerkObj == null) {
            managedCopy.realmSet$sponsorshipPerk(null);
        } else {
            // A perk already copied in this call tree is linked directly, without another
            // copyOrUpdate.
            SponsorshipPerk cachedsponsorshipPerk = (SponsorshipPerk) cache.get(sponsorshipPerkObj);
            if (cachedsponsorshipPerk != null) {
                managedCopy.realmSet$sponsorshipPerk(cachedsponsorshipPerk);
            } else {
                managedCopy.realmSet$sponsorshipPerk(SponsorshipPerkRealmProxy.copyOrUpdate(realm, (SponsorshipPerkRealmProxy.SponsorshipPerkColumnInfo) realm.schema.getColumnInfo(SponsorshipPerk.class), sponsorshipPerkObj, update, cache, flags));
            }
        }

        RealmList<SponsorshipLinkTranslation> translationsList = unmanagedSource.realmGet$translations();
        // A null source list leaves the new row's list untouched; otherwise the list is cleared
        // and refilled in source order, each item resolved through the cache or copyOrUpdate.
        if (translationsList != null) {
            RealmList<SponsorshipLinkTranslation> translationsManagedCopy = managedCopy.realmGet$translations();
            translationsManagedCopy.clear();
            for (int i = 0; i < translationsList.size(); i++) {
                SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                SponsorshipLinkTranslation cachetranslations = (SponsorshipLinkTranslation) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsManagedCopy.add(cachetranslations);
                } else {
                    translationsManagedCopy.add(SponsorshipLinkTranslationRealmProxy.copyOrUpdate(realm, (SponsorshipLinkTranslationRealmProxy.SponsorshipLinkTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipLinkTranslation.class), translationsItem, update, cache, flags));
                }
            }
        }

        // The managed proxy for the new row, also stored in cache under newObject.
        return managedCopy;
    }

    /**
     * Writes object's fields into the table without creating a proxy and returns the row index
     * used.
     */
    public static long insert(Realm realm, SponsorshipLink object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not written again; its own row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        final Table table = realm.getTable(SponsorshipLink.class);
        final long tableNativePtr = table.getNativePtr();
        final SponsorshipLinkColumnInfo columnInfo = (SponsorshipLinkColumnInfo) realm.schema.getColumnInfo(SponsorshipLink.class);
        final long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((SponsorshipPerkAccessor) object).realmGet$id();
        // A row whose id matches is reused and overwritten field by field, so inserting two
        // objects with id "a" leaves one row holding the second object's values.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // With no match, a new row is created that already carries the primary key value.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before links are written, so references back to this object resolve to
        // rowIndex.
        cache.put(object, rowIndex);

        // Insert object
        SponsorshipType sponsorshipTypeObj = ((SponsorshipPerkAccessor) object).realmGet$sponsorshipType();
        if (sponsorshipTypeObj != null) {
            // A linked object already written in this call tree is linked by its cached row index,
            // not written again.
            Long cachesponsorshipType = cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType == null) {
                cachesponsorshipType = SponsorshipTypeRealmProxy.insertOrUpdate(realm, sponsorshipTypeObj, cache);
            }
            // The final false on these native setters marks the write as not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex, cachesponsorshipType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex);
        }

        // Insert object
        SponsorshipPerk sponsorshipPerkObj = ((SponsorshipPerkAccessor) object).realmGet$sponsorshipPerk();
        if (sponsorshipPerkObj != null) {
            Long cachesponsorshipPerk = cache.get(sponsorshipPerkObj);
            if (cachesponsorshipPerk == null) {
                cachesponsorshipPerk = SponsorshipPerkRealmProxy.insertRow(realm, sponsorshipPerkObj, cache);
            }
            // The perk's row index, cached or freshly inserted, becomes the link target.
            Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex, cachesponsorshipPerk, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex);
        }
        String realmGet$benefitType = ((SponsorshipPerkAccessor) object).realmGet$benefitType();
        if (realmGet$benefitType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitTypeIndex, rowIndex, realmGet$benefitType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.benefitTypeIndex, rowIndex, false);
        }
        // isEligible is primitive, so it is written without a null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEligibleIndex, rowIndex, ((SponsorshipPerkAccessor) object).realmGet$isEligible(), false);

        // The target row's list may already hold links when the row was found by id, which is why
        // the sizes are compared.
        OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
        RealmList<SponsorshipLinkTranslation> translationsList = ((SponsorshipPerkAccessor) object).realmGet$translations();
        if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.getNativePtr())) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = translationsList.size();
            // Example: the row holds 2 links and the source has 2, so indexes 0 and 1 are
            // overwritten; if the source had 0, the branch below would remove both and add
            // nothing.
            for (int i = 0; i < objectCount; i++) {
                SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                Long cacheSponsorshipLinkTranslation = cache.get(translationsItem);
                if (cacheSponsorshipLinkTranslation == null) {
                    // Translation items not yet cached are written with insert, which returns
                    // their row index and caches it.
                    cacheSponsorshipLinkTranslation = SponsorshipLinkTranslationRealmProxy.insert(realm, translationsItem, cache);
                }
                translationsOsList.setRow(i, cacheSponsorshipLinkTranslation);
            }
        } else {
            // Remove all entries in the list
            OsList.nativeRemoveAll(translationsOsList.getNativePtr());
            // A null source list leaves the stored list empty after the removal above.
            if (translationsList != null) {
                for (SponsorshipLinkTranslation translationsItem : translationsList) {
                    Long cacheSponsorshipLinkTranslation = cache.get(translationsItem);
                    if (cacheSponsorshipLinkTranslation == null) {
                        cacheSponsorshipLinkTranslation = SponsorshipLinkTranslationRealmProxy.insert(realm, translationsItem, cache);
                    }
                    translationsOsList.addRow((cacheSponsorshipLinkTranslation));
                }
            }
        }
        // The remaining strings are written as values, or as null when the source returns null.
        String realmGet$createdBy = ((SponsorshipPerkAccessor) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((SponsorshipPerkAccessor) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((SponsorshipPerkAccessor) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SponsorshipPerkAccessor) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The row index of the written or reused row, the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Applies insert's per-object logic to each element, looking up the table, column info and
     * primary key column once for the whole iterator.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(SponsorshipLink.class);
        final long tableNativePtr = table.getNativePtr();
        final SponsorshipLinkColumnInfo columnInfo = (SponsorshipLinkColumnInfo) realm.schema.getColumnInfo(SponsorshipLink.class);
        final long pkColumnKey = columnInfo.idIndex;
        SponsorshipLink object;
        while (objects.hasNext()) {
            // Every element must be a SponsorshipLink, or the cast throws ClassCastException.
            object = (SponsorshipLink) objects.next();
            // Objects already in the cache, including ones written earlier as links of other
            // elements, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Managed objects from this realm only record their row index; their fields
                    // are not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((SponsorshipPerkAccessor) object).realmGet$id();
                if (primaryKeyValue != null) {
                    // The same id lookup as insert, so an element with an existing id overwrites
                    // that row.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before links, so later elements linking to this one reuse rowIndex.
                cache.put(object, rowIndex);

                // Insert object
                SponsorshipType sponsorshipTypeObj = ((SponsorshipPerkAccessor) object).realmGet$sponsorshipType();
                if (sponsorshipTypeObj != null) {
                    Long cachesponsorshipType = cache.get(sponsorshipTypeObj);
                    if (cachesponsorshipType == null) {
                        cachesponsorshipType = SponsorshipTypeRealmProxy.insertOrUpdate(realm, sponsorshipTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex, cachesponsorshipType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex);
                }

                // Insert object
                SponsorshipPerk sponsorshipPerkObj = ((SponsorshipPerkAccessor) object).realmGet$sponsorshipPerk();
                if (sponsorshipPerkObj != null) {
                    Long cachesponsorshipPerk = cache.get(sponsorshipPerkObj);
                    if (cachesponsorshipPerk == null) {
                        cachesponsorshipPerk = SponsorshipPerkRealmProxy.insertRow(realm, sponsorshipPerkObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex, cachesponsorshipPerk, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex);
                }
                String realmGet$benefitType = ((SponsorshipPerkAccessor) object).realmGet$benefitType();
                if (realmGet$benefitType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.benefitTypeIndex, rowIndex, realmGet$benefitType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.benefitTypeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEligibleIndex, rowIndex, ((SponsorshipPerkAccessor) object).realmGet$isEligible(), false);

                // The list behind the row being written, refilled by the equal-size or
                // clear-and-add rule used in insert.
                OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
                RealmList<SponsorshipLinkTranslation> translationsList = ((SponsorshipPerkAccessor) object).realmGet$translations();
                if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.getNativePtr())) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = translationsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                        Long cacheSponsorshipLinkTranslation = cache.get(translationsItem);
                        if (cacheSponsorshipLinkTranslation == null) {
                            cacheSponsorshipLinkTranslation = SponsorshipLinkTranslationRealmProxy.insert(realm, translationsItem, cache);
                        }
                        translationsOsList.setRow(i, cacheSponsorshipLinkTranslation);
                    }
                } else {
                    // Remove all entries in the list
                    OsList.nativeRemoveAll(translationsOsList.getNativePtr());
                    if (translationsList != null) {
                        for (SponsorshipLinkTranslation translationsItem : translationsList) {
                            Long cacheSponsorshipLinkTranslation = cache.get(translationsItem);
                            if (cacheSponsorshipLinkTranslation == null) {
                                cacheSponsorshipLinkTranslation = SponsorshipLinkTranslationRealmProxy.insert(realm, translationsItem, cache);
                            }
                            translationsOsList.addRow((cacheSponsorshipLinkTranslation));
                        }
                    }
                }
                // Null strings are stored as null in these nullable columns.
                String realmGet$createdBy = ((SponsorshipPerkAccessor) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((SponsorshipPerkAccessor) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((SponsorshipPerkAccessor) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((SponsorshipPerkAccessor) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links and lists down to maxDepth, and
     * returns null for a null object or when currentDepth exceeds maxDepth.
     */
    public static SponsorshipLink createDetachedCopy(SponsorshipLink realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 from depth 0, the linked SponsorshipType is copied at depth 1
        // and its own links, at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared across the whole detach, so an object reached by several paths maps
        // to one unmanaged instance.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final SponsorshipLink unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An instance made at this depth or shallower already has at least as many levels
                // filled, so it is reused unchanged.
                return (SponsorshipLink) cachedObject.object;
            } else {
                // Reached now at a shallower depth, the same instance is refilled below, so links
                // that were cut off earlier get copied further; first met at depth 2 and later at
                // depth 1, its fields are refilled from depth 1.
                unmanagedObject = (SponsorshipLink) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Reset the cached object's depth
            }
        } else {
            // Object cache. put the new entry
            unmanagedObject = new SponsorshipLink();
            // Cached before recursing, so a cycle back to realmObject returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of id
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$id(((SponsorshipPerkAccessor) realmObject).realmGet$id());
        // Deep copy of sponsorshipType
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$sponsorshipType(SponsorshipTypeRealmProxy.createDetachedCopy(((SponsorshipPerkAccessor) realmObject).realmGet$sponsorshipType(), currentDepth + 1, maxDepth, cache));
        // Deep copy of sponsorshipPerk
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$sponsorshipPerk(SponsorshipPerkRealmProxy.createDetachedCopy(((SponsorshipPerkAccessor) realmObject).realmGet$sponsorshipPerk(), currentDepth + 1, maxDepth, cache));
        // Deep copy of benefitType
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$benefitType(((SponsorshipPerkAccessor) realmObject).realmGet$benefitType());
        // Deep copy of isEligible
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$isEligible(((SponsorshipPerkAccessor) realmObject).realmGet$isEligible());
        // Deep copy of translations
        if (currentDepth == maxDepth) {
            ((SponsorshipPerkAccessor) unmanagedObject).realmSet$translations(null);
        } else {
            // Only reached below maxDepth; at maxDepth the list is set to null, not to an empty
            // list.
            final RealmList<SponsorshipLinkTranslation> managedtranslationsList = ((SponsorshipPerkAccessor) realmObject).realmGet$translations();
            // The new list is attached before it is filled, and items are added in source order,
            // each detached at nextDepth.
            final RealmList<SponsorshipLinkTranslation> unmanagedtranslationsList = new RealmList<SponsorshipLinkTranslation>();
            ((SponsorshipPerkAccessor) unmanagedObject).realmSet$translations(unmanagedtranslationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                // An item past maxDepth comes back null and is still added, so list positions are
                // preserved.
                SponsorshipLinkTranslation item = SponsorshipLinkTranslationRealmProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }
        // Deep copy of createdBy
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$createdBy(((SponsorshipPerkAccessor) realmObject).realmGet$createdBy());
        // Deep copy of lastModifiedBy
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$lastModifiedBy(((SponsorshipPerkAccessor) realmObject).realmGet$lastModifiedBy());
        // Deep copy of createdTime
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$createdTime(((SponsorshipPerkAccessor) realmObject).realmGet$createdTime());
        // Deep copy of lastModifiedTime
        ((SponsorshipPerkAccessor) unmanagedObject).realmSet$lastModifiedTime(((SponsorshipPerkAccessor) realmObject).realmGet$lastModifiedTime());

        // The top-level unmanaged copy, also held in cache under realmObject.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the row behind realmObject through one OsObjectBuilder
     * and returns realmObject itself; linked objects are always copied or updated with update set
     * to true.
     */
    private static SponsorshipLink update(Realm realm, SponsorshipLinkColumnInfo columnInfo, SponsorshipLink realmObject, SponsorshipLink newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final SponsorshipPerkAccessor unmanagedSource = (SponsorshipPerkAccessor) newObject;
        final Table table = realm.getTable(SponsorshipLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());

        // Add all "Object Reference" fields
        SponsorshipType sponsorshipTypeObj = unmanagedSource.realmGet$sponsorshipType();
        // A null source link is written as null, clearing any link the row held.
        if (sponsorshipTypeObj == null) {
            builder.addNull(columnInfo.sponsorshipTypeIndex);
        } else {
            SponsorshipType cachedsponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
            if (cachedsponsorshipType != null) {
                builder.addObject(columnInfo.sponsorshipTypeIndex, cachedsponsorshipType);
            } else {
                // A linked object not yet cached goes through
                // SponsorshipTypeRealmProxy.copyOrUpdate with update forced to true.
                builder.addObject(columnInfo.sponsorshipTypeIndex, SponsorshipTypeRealmProxy.copyOrUpdate(realm, (SponsorshipTypeRealmProxy.SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(SponsorshipType.class), sponsorshipTypeObj, true, cache, flags));
            }
        }
        SponsorshipPerk sponsorshipPerkObj = unmanagedSource.realmGet$sponsorshipPerk();
        if (sponsorshipPerkObj == null) {
            builder.addNull(columnInfo.sponsorshipPerkIndex);
        } else {
            SponsorshipPerk cachedsponsorshipPerk = (SponsorshipPerk) cache.get(sponsorshipPerkObj);
            if (cachedsponsorshipPerk != null) {
                builder.addObject(columnInfo.sponsorshipPerkIndex, cachedsponsorshipPerk);
            } else {
                // The perk link follows the same rule: a cached managed object if present,
                // otherwise copyOrUpdate with update true.
                builder.addObject(columnInfo.sponsorshipPerkIndex, SponsorshipPerkRealmProxy.copyOrUpdate(realm, (SponsorshipPerkRealmProxy.SponsorshipPerkColumnInfo) realm.schema.getColumnInfo(SponsorshipPerk.class), sponsorshipPerkObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.benefitTypeIndex, unmanagedSource.realmGet$benefitType());
        builder.addBoolean(columnInfo.isEligibleIndex, unmanagedSource.realmGet$isEligible());

        RealmList<SponsorshipLinkTranslation> translationsList = unmanagedSource.realmGet$translations();
        // A non-null source list replaces the stored list with the resolved items in source order.
        if (translationsList != null) {
            RealmList<SponsorshipLinkTranslation> translationsManagedCopy = new RealmList<SponsorshipLinkTranslation>();
            for (int i = 0; i < translationsList.size(); i++) {
                SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                SponsorshipLinkTranslation cachetranslations = (SponsorshipLinkTranslation) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsManagedCopy.add(cachetranslations);
                } else {
                    translationsManagedCopy.add(SponsorshipLinkTranslationRealmProxy.copyOrUpdate(realm, (SponsorshipLinkTranslationRealmProxy.SponsorshipLinkTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipLinkTranslation.class), translationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.translationsIndex, translationsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored links are removed.
            builder.addObjectList(columnInfo.translationsIndex, new RealmList<SponsorshipLinkTranslation>());
        }

        builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

        // Applies all collected values to the existing object in one step.
        builder.updateExistingObject();
        // Returns the proxy created in copyOrUpdate, which now reads the updated row.
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Used by the static helpers to reach the realm and row behind any proxy.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, table name and row index, the same three values equals compares.
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        // Example: with path and table name both null and row index 5, the result runs 17, 527,
        // 16337, 506447, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another SponsorshipLinkRealmProxy can be equal; an unmanaged SponsorshipLink never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SponsorshipLinkRealmProxy aSponsorshipLink = (SponsorshipLinkRealmProxy)o;

        String path = this.proxyState.realm.getPath();
        String otherPath = aSponsorshipLink.proxyState.realm.getPath();
        // Null-safe comparisons; two proxies are equal only when they address the same row index
        // of the same table in a realm at the same path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aSponsorshipLink.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name match.
        if (this.proxyState.row.getIndex() != aSponsorshipLink.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Overloads insert by parameter type; passing an Iterator selects this version rather than
        // the single-object one.
        insertAll(realm, objects, cache);
    }
}
