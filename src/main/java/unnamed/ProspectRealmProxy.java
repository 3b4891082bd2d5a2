/*
 * Maps a Prospect model onto one row of a Realm table. The static schema declares 11 persisted
 * properties, and ProspectColumnInfo resolves their column indices in the opened file. Each
 * realmGet$/realmSet$ accessor reads or writes that row through ProxyState, which
 * realm$injectObjectContext fills from the thread's BaseRealm.objectContext before the constructor
 * body runs. The static methods move data in and out of the Realm, each following the userProfile
 * link into UserProfileRealmProxy with a shared cache so an object met twice maps to one result:
 * copyOrUpdate uses OsObjectBuilder, insertOrUpdate uses native Table calls, and
 * createDetachedCopy builds unmanaged copies. equals and hashCode identify a proxy by realm path,
 * table name and row index.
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

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.userDetails.Prospect;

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
 * Subclass of Prospect whose accessors go to the database row instead of Java fields; the static
 * methods cast incoming Prospect objects to ReminderUserFields to read them, so any Prospect
 * passed in must implement that interface.
 */
public final class ProspectRealmProxy extends Prospect implements
        ReminderUserFields, RealmObjectProxy {

    /**
     * Schema this class expects for the Prospect table, built once in the static block and
     * returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices of the table this proxy's row lives in; assigned in realm$injectObjectContext
     * and read by every accessor.
     */
    private ProspectColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this instance; it is
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<Prospect> proxyState;

    static {
        // Capacity for 11 persisted and 0 computed properties; the 11 must match the add calls
        // below and the super(11) in ProspectColumnInfo, so adding a property means changing all
        // three.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Prospect", 11, 0);
        // The flags are primary key, indexed and required: id is all three, the next five are
        // required, and the four audit strings are nullable, which is why their setters store null
        // instead of throwing.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("emailId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("remindersLeft", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("accountConfirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        // A single link to a UserProfile row; an empty link reads back as null in
        // realmGet$userProfile.
        builder.addPersistedLinkProperty("userProfile", RealmFieldType.OBJECT, "UserProfile");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column indices come from the schema of the file actually opened, not from the declaration
     * order in the static block, so accessors must use these fields rather than fixed numbers.
     */
    public static final class ProspectColumnInfo extends ColumnInfo {
        long idIndex;
        long emailIdIndex;
        long nameIndex;
        long eventIndex;
        long remindersLeftIndex;
        long accountConfirmedIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long userProfileIndex;
        /**
         * Highest column index in the table, used to size the OsObjectBuilder in copyOrUpdate.
         */
        long maxColumnIndex;

        ProspectColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Prospect");
            // The first argument is the Java field name and the second the column name in the
            // file; here they are equal for every property.
            this.idIndex = this.addColumnDetails("id", "id",
                    objectSchemaInfo);
            this.emailIdIndex = this.addColumnDetails("emailId",
                    "emailId", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name",
                    objectSchemaInfo);
            this.eventIndex = this.addColumnDetails("event", "event",
                    objectSchemaInfo);
            this.remindersLeftIndex = this.addColumnDetails(
                    "remindersLeft", "remindersLeft",
                    objectSchemaInfo);
            this.accountConfirmedIndex = this.addColumnDetails(
                    "accountConfirmed", "accountConfirmed",
                    objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy",
                    "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy",
                    "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime",
                    "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime",
                    "lastModifiedTime", objectSchemaInfo);
            this.userProfileIndex = this.addColumnDetails(
                    "userProfile", "userProfile",
                    objectSchemaInfo);
            // Read only after all columns are registered, from the native schema object.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ProspectColumnInfo src = (ProspectColumnInfo) rawSrc;
            ProspectColumnInfo dst = (ProspectColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.emailIdIndex = src.emailIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.eventIndex = src.eventIndex;
            dst.remindersLeftIndex = src.remindersLeftIndex;
            dst.accountConfirmedIndex = src.accountConfirmedIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.userProfileIndex = src.userProfileIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public ProspectRealmProxy() {
        // Needs proxyState already set by realm$injectObjectContext, or this throws
        // NullPointerException; copyOrUpdate arranges that by filling BaseRealm.objectContext just
        // before calling new. After this line setters leave the construction path and do checked
        // writes.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per instance: a second call sees a non-null proxyState and keeps the
        // first row.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled this thread-local with set(...) before constructing;
        // copyOrUpdate does so and clears it right after, so a stale context cannot bind a later
        // object to the wrong row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProspectColumnInfo) context.columnInfo;
        proxyState = new ProxyState<Prospect>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction, such as field
        // initializers in Prospect, are written to the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // checkIfValid throws if the realm is closed or used from another thread, so a stale proxy
        // fails here instead of reading native memory.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // During construction the call is dropped, so an initializer in Prospect cannot replace
        // the key of the row being wrapped.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction any call throws, even one passing the current value, so the id of a
        // managed Prospect is fixed once its row exists.
        proxyState.realm.checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$emailId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.emailIdIndex);
    }

    @Override
    public final void realmSet$emailId(String value) {
        // Two paths: during construction the value is written through the table with the default
        // flag, and only when acceptDefaultValue is set; after construction it goes through
        // row.setString after checkIfValid. name and event follow the same pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // emailId is a required column, so null is refused on both paths rather than being
            // stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailId' to null.");
            }
            // The trailing true marks the write as a default value rather than an explicit change.
            row.getTable().setString(columnInfo.emailIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'emailId' to null.");
        }
        proxyState.row.setString(columnInfo.emailIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$event() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.eventIndex);
    }

    @Override
    public final void realmSet$event(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$remindersLeft() {
        proxyState.realm.checkIfValid();
        // The column holds a long; values written by realmSet$remindersLeft and insertOrUpdate
        // come from an int, so the cast returns them unchanged.
        return (int) proxyState.row.getLong(columnInfo.remindersLeftIndex);
    }

    @Override
    public final void realmSet$remindersLeft(int value) {
        // Primitive value, so there is no null case; the construction rule is the same as for the
        // string setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.remindersLeftIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.remindersLeftIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$accountConfirmed() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.accountConfirmedIndex);
    }

    @Override
    public final void realmSet$accountConfirmed(boolean value) {
        // Same construction rule as the other setters; a boolean has no null case.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.accountConfirmedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.accountConfirmedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // createdBy is nullable, so null is stored with setNull on both paths instead of throwing;
        // lastModifiedBy, createdTime and lastModifiedTime work the same way.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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
    @SuppressWarnings("cast")
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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
    @SuppressWarnings("cast")
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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
    @SuppressWarnings("cast")
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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

    @Override
    @SuppressWarnings("cast")
    public final UserProfile realmGet$userProfile() {
        proxyState.realm.checkIfValid();
        // An empty link means no profile, so null is returned without a lookup.
        if (proxyState.row.isNullLink(columnInfo.userProfileIndex)) {
            return null;
        }
        // Fetches the linked UserProfile by the row index stored in the link, with no excluded
        // fields.
        return proxyState.realm.get(UserProfile.class, proxyState.row.getLink(columnInfo.userProfileIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$userProfile(UserProfile value) {
        // During construction the write happens only if acceptDefaultValue is set and userProfile
        // is not listed in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row;
            row = proxyState.row;
            if (proxyState.excludeFields.contains("userProfile")) {
                // excluded fields are left untouched
            } else {
                // A link can only point at a row, so an unmanaged UserProfile is first copied into
                // the realm; proxyState.realm is cast to Realm here, so this path needs a Realm
                // instance.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.realm).copyToRealm(value);
                }
                if (value == null) {
                    row.nullifyLink(columnInfo.userProfileIndex);
                } else {
                    // checkValidObject makes sure the value is a valid managed object before its
                    // row index is read on the next line.
                    proxyState.checkValidObject(value);
                    // Stores the target's row index in the link column, with the default flag set.
                    row.getTable().setLink(columnInfo.userProfileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
                }
            }
            return;
        }

        // After construction the value is not copied in: an unmanaged UserProfile is rejected by
        // checkValidObject, so callers must pass a managed one, as copyOrUpdate does.
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Clearing the link removes only the reference; the UserProfile row itself stays in
            // the table.
            proxyState.row.nullifyLink(columnInfo.userProfileIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.userProfileIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProspectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column indices against the given schema; the result is what every proxy of this
        // table is constructed with.
        return new ProspectColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static Prospect copyOrUpdate(Realm realm, ProspectColumnInfo columnInfo, Prospect object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object managed by a different file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object, so a graph that reaches the same Prospect twice yields one
        // row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Prospect) cachedRealmObject;
        }

        Prospect realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Prospect.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ReminderUserFields) object).realmGet$id();
            // findFirstString returns -1 when no row has this id; the code then falls back to
            // creating a new row instead of updating.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context makes the constructor bind to the found row; the finally clears
                    // it even if construction throws, so the thread-local cannot leak into a later
                    // construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ProspectRealmProxy();
                    // Caching before fields are written lets a nested UserProfile that links back
                    // to this Prospect resolve to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            ReminderUserFields realmObjectSource = (ReminderUserFields) object;
            Table table = realm.getTable(Prospect.class);
            // Sized by maxColumnIndex, and carries the caller's ImportFlag options into the write.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            // Every column is written from the source, so a field the caller left unset overwrites
            // the stored value with the source's value, for example remindersLeft 0 replacing a
            // stored 3.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.emailIdIndex, realmObjectSource.realmGet$emailId());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addInteger(columnInfo.remindersLeftIndex, realmObjectSource.realmGet$remindersLeft());
            builder.addBoolean(columnInfo.accountConfirmedIndex, realmObjectSource.realmGet$accountConfirmed());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
            if (userProfileObj == null) {
                builder.addNull(columnInfo.userProfileIndex);
            } else {
                // A profile already copied earlier in this call is linked as is rather than copied
                // a second time.
                UserProfile cachedUserProfile = (UserProfile) cache.get(userProfileObj);
                if (cachedUserProfile != null) {
                    builder.addObject(columnInfo.userProfileIndex, cachedUserProfile);
                } else {
                    UserProfileRealmProxy.UserProfileColumnInfo userProfileColumnInfo = (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
                    // On this path update is true, so the nested UserProfile is also matched by
                    // its own key rather than always inserted.
                    UserProfile copiedUserProfile = UserProfileRealmProxy.copyOrUpdate(realm, userProfileColumnInfo, userProfileObj, true, cache, flags);
                    builder.addObject(columnInfo.userProfileIndex, copiedUserProfile);
                }
            }

            // Applies the collected values to the row found by id; realmObject already wraps that
            // row, so it reflects them once this returns.
            builder.updateExistingObject();

            return realmObject;
        }

        // Checked again before creating a row so a source object already cached maps to its
        // existing copy.
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (Prospect) cachedCopy;
        }

        ReminderUserFields realmObjectSource = (ReminderUserFields) object;

        Table table = realm.getTable(Prospect.class);
        // Link columns are left out of the builder here and set only after the row and its proxy
        // exist.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.emailIdIndex, realmObjectSource.realmGet$emailId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addInteger(columnInfo.remindersLeftIndex, realmObjectSource.realmGet$remindersLeft());
        builder.addBoolean(columnInfo.accountConfirmedIndex, realmObjectSource.realmGet$accountConfirmed());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

        // Create the underlying object and cache it before setting any object/list references. This will allow us to break any circular dependencies.
        UncheckedRow row = builder.createNewObject();
        // The same thread-local context is reused to wrap the new row, with column info taken from
        // the realm's schema.
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Prospect.class), false, Collections.<String>emptyList());
        ProspectRealmProxy realmObjectCopy = new ProspectRealmProxy();
        // Cleared right after the constructor reads it, so the next object built on this thread
        // does not pick up this row.
        newObjectContext.clear();
        // Cached before the link is set so a cycle back to this Prospect resolves to this copy.
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
        if (userProfileObj == null) {
            // The construction phase is over, so this goes through the checked setter path, which
            // requires a managed value or null.
            realmObjectCopy.realmSet$userProfile(null);
        } else {
            UserProfile cachedrealmObject = (UserProfile) cache.get(userProfileObj);
            if (cachedrealmObject != null) {
                realmObjectCopy.realmSet$userProfile(cachedrealmObject);
            } else {
                UserProfileRealmProxy.UserProfileColumnInfo userProfileColumnInfo = (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
                // Passes the caller's update flag, so when update was true but no row with this id
                // existed, the nested UserProfile may still be matched by key.
                realmObjectCopy.realmSet$userProfile(UserProfileRealmProxy.copyOrUpdate(realm, userProfileColumnInfo, userProfileObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one Prospect straight to the table through native calls and returns its row index,
     * without creating a proxy; an object already managed by this file is returned by index
     * without any write.
     */
    public static long insertOrUpdate(Realm realm, Prospect object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                if (objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().row.getIndex();
                }
            }
        }
        Table table = realm.getTable(Prospect.class);
        long tableNativePtr = table.getNativePtr();
        ProspectColumnInfo columnInfo = (ProspectColumnInfo) realm.schema.getColumnInfo(Prospect.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ReminderUserFields) object).realmGet$id();
        long rowIndex = -1L;
        // With a null id the lookup is skipped and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates the row holding only the key; the other columns are filled field by field
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the link is followed so a UserProfile graph that points back here reuses
        // this row index.
        cache.put(object, rowIndex);
        String realmGet$emailId = ((ReminderUserFields) object).realmGet$emailId();
        if (realmGet$emailId != null) {
            // The last argument false marks each write as explicit, not a default value; each
            // string follows the same null check and nativeSetNull branch.
            Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
        }
        String realmGet$name = ((ReminderUserFields) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$event = ((ReminderUserFields) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        // Primitive fields have no null case and are written directly.
        Table.nativeSetLong(tableNativePtr, columnInfo.remindersLeftIndex, rowIndex, ((ReminderUserFields) object).realmGet$remindersLeft(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((ReminderUserFields) object).realmGet$accountConfirmed(), false);
        String realmGet$createdBy = ((ReminderUserFields) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((ReminderUserFields) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((ReminderUserFields) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((ReminderUserFields) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }

        UserProfile userProfileObj = ((ReminderUserFields) object).realmGet$userProfile();
        if (userProfileObj != null) {
            // A profile already written in this call is linked by its cached row index; otherwise
            // it is inserted or updated first and its returned index used.
            Long cacheuserProfileobjj = cache.get(userProfileObj);
            if (cacheuserProfileobjj == null) {
                cacheuserProfileobjj = UserProfileRealmProxy.insertOrUpdate(realm, userProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfileobjj, false);
        } else {
            // A null profile clears the link, so an existing link on an updated row is removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
        }
        // Example: an object with id "p1" already at row 4 returns 4 after every column is
        // overwritten and cache maps the object to 4.
        return rowIndex;
    }

    /**
     * Batch form of the method above; the table, native pointer and column info are looked up once
     * and reused for every element, and each element is cast to Prospect.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Prospect.class);
        long tableNativePtr = table.getNativePtr();
        ProspectColumnInfo columnInfo = (ProspectColumnInfo) realm.schema.getColumnInfo(Prospect.class);
        long pkColumnIndex = columnInfo.idIndex;
        Prospect object = null;
        while (objects.hasNext()) {
            object = (Prospect) objects.next();
            // An object already in the cache was written earlier in this batch or through a link,
            // so a duplicate in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().realm != null) {
                    if (objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        // A managed object of this file is not rewritten, but its index is
                        // recorded so later links to it resolve without another lookup.
                        cache.put(object, objProxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
            }
            String primaryKeyValue = ((ReminderUserFields) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Same per-object steps as the single-object version from here on: cache first, then
            // fields, then the link.
            cache.put(object, rowIndex);
            String realmGet$emailId = ((ReminderUserFields) object).realmGet$emailId();
            if (realmGet$emailId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
            }
            String realmGet$name = ((ReminderUserFields) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$event = ((ReminderUserFields) object).realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.remindersLeftIndex, rowIndex, ((ReminderUserFields) object).realmGet$remindersLeft(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((ReminderUserFields) object).realmGet$accountConfirmed(), false);
            String realmGet$createdBy = ((ReminderUserFields) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((ReminderUserFields) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((ReminderUserFields) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((ReminderUserFields) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }

            UserProfile userProfileObj = ((ReminderUserFields) object).realmGet$userProfile();
            if (userProfileObj != null) {
                Long cacheuserProfileobjj = cache.get(userProfileObj);
                if (cacheuserProfileobjj == null) {
                    cacheuserProfileobjj = UserProfileRealmProxy.insertOrUpdate(realm, userProfileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfileobjj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
            }
        }
    }

    public static Prospect createDetachedCopy(Prospect realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source, which is how the userProfile branch
        // stops once the depth limit is passed.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its unmanaged copy and the smallest depth at which it
        // was copied.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Prospect unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Prospect) cachedObject.object;
            }
            // The earlier copy was made deeper, for example minDepth 3 and now 1, so the same
            // object is refilled with more depth allowance and its minDepth lowered.
            unmanagedObject = (Prospect) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain Prospect, which is unmanaged, so its setters store Java fields and the id
            // setter does not throw as the proxy's does.
            unmanagedObject = new Prospect();
            // Cached before the fields are filled so a cycle reaching this Prospect returns this
            // copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ReminderUserFields unmanagedCopy = (ReminderUserFields) unmanagedObject;
        ReminderUserFields realmSource = (ReminderUserFields) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$emailId(realmSource.realmGet$emailId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$remindersLeft(realmSource.realmGet$remindersLeft());
        unmanagedCopy.realmSet$accountConfirmed(realmSource.realmGet$accountConfirmed());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        // Deep copy of userProfile
        unmanagedCopy.realmSet$userProfile(UserProfileRealmProxy.createDetachedCopy(realmSource.realmGet$userProfile(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Returns the state filled in realm$injectObjectContext; it is null if that method has not
        // run.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Depends on the realm path, table name and row index, not on field values, so two proxies
        // over the same row share a hash.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; for row 5 this adds 5, after 17 has been multiplied
        // by 31 and combined with the path and table hashes.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another ProspectRealmProxy can be equal; an unmanaged Prospect with the same values
        // is not.
        if (o == null || getClass() != o.getClass()) return false;

        ProspectRealmProxy aProspect = (ProspectRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aProspect.proxyState.realm.getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aProspect.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both point at the same row of the same table in the same file; field
        // values are not compared.
        if (proxyState.row.getIndex() != aProspect.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, Prospect object, Map<RealmModel, Long> cache) {
        // The returned value is the row index, whether the row was found by id or newly created.
        return insertOrUpdate(realm, object, cache);
    }

    /** insertOrUpdate under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The same cache is passed through, so objects written here are recognised by later links
        // and repeats.
        insertOrUpdate(realm, objects, cache);
    }
}
