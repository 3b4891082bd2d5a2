/*
 * Maps UserProfileTranslation objects onto rows of a Realm table with thirteen string columns,
 * keyed by the string primary key id. UserProfileTranslationColumnInfo resolves each property name
 * to a column index once per schema, and every accessor, copy and insert routine here reaches
 * columns through those indexes. A managed proxy takes its realm, row and column info from the
 * thread's object context in realm$injectObjectContext, so a caller sets that context before
 * constructing a proxy and clears it afterwards, as copyOrUpdate does. The static routines copy an
 * object into the realm through a builder (copyOrUpdate), write it straight into the native table
 * keyed by id (insert, insertList), or read a managed row back into an unmanaged object
 * (createDetachedCopy).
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

import com.zoho.backstage.model.eventDetails.UserProfileTranslation;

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
 * Managed view of one UserProfileTranslation row: every realmGet$ and realmSet$ override reads or
 * writes the row held in proxyState rather than fields of the parent class, and each checks the
 * realm's validity first, except in the setters' loaded branch.
 */
@SuppressWarnings("all")
public final class UserProfileTranslationRealmProxy extends UserProfileTranslation
        implements RealmObjectProxy, WorkProfileRealmInterface {

    /**
     * Holds the native column index of each property for one schema; the getters, setters and
     * static copy routines all reach columns through these numbers instead of by name.
     */
    public static final class UserProfileTranslationColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; copyOrUpdate, insert and insertList search it to find a row
         * that already has the object's id.
         */
        long idIndex;
        long userProfileIndex;
        long companyIndex;
        long descriptionIndex;
        long designationIndex;
        long nameIndex;
        long lastNameIndex;
        long skillsIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Passed to OsObjectBuilder in copyOrUpdate as the column bound when a whole row is built
         * at once.
         */
        long maxColumnIndex;

        UserProfileTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of columns registered below; it has to change together with the
            // addColumnDetails calls and the count given to the schema builder.
            super(13);
            // The class is looked up by its schema name, which must match the name given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo, or no column details
            // can be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileTranslation");
            // Each call passes the same name twice, as Java field name and as column name, since
            // no property is renamed; the returned index is kept for direct access.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.userProfileIndex = addColumnDetails("userProfile", "userProfile", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.designationIndex = addColumnDetails("designation", "designation", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.skillsIndex = addColumnDetails("skills", "skills", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema rather than counted here, so it reflects the table as it
            // exists.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume src and dst were built for this class; any other ColumnInfo
            // subtype throws ClassCastException before anything is copied.
            final UserProfileTranslationColumnInfo srcInfo = (UserProfileTranslationColumnInfo) src;
            final UserProfileTranslationColumnInfo dstInfo = (UserProfileTranslationColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.userProfileIndex = srcInfo.userProfileIndex;
            dstInfo.companyIndex = srcInfo.companyIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.designationIndex = srcInfo.designationIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.skillsIndex = srcInfo.skillsIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            // maxColumnIndex is copied as well, so dst matches src in every value this class reads
            // from it.
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Both fields are set only by realm$injectObjectContext; every getter and setter dereferences
     * them without a null check.
     */
    private UserProfileTranslationColumnInfo columnInfo;
    private ProxyState<UserProfileTranslation> proxyState;

    /**
     * Constructed only after the thread's object context holds a realm, row and column info for
     * this class, as both branches of copyOrUpdate arrange.
     */
    public UserProfileTranslationRealmProxy() {
        // Dereferences proxyState, so it must already be non-null here, which in this class only
        // realm$injectObjectContext makes so.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Makes the binding happen once: a later call keeps the realm and row from the first and
        // ignores whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }
        // The context is per-thread state that the caller fills right before constructing the
        // proxy and clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only when the caller stored this class's column info in the context;
        // copyOrUpdate passes either its argument or the schema's info for UserProfileTranslation.
        this.columnInfo = (UserProfileTranslationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserProfileTranslation>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are carried over so the setters' loaded branch can
        // later decide whether a default-value write goes through.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        // Fails before the read if the realm can no longer serve this call; only then is the
        // string read from the bound row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // While proxyState.loaded is true the call returns without writing, so an assignment to id
        // in that phase leaves the row's key as it is.
        if (proxyState.loaded) {
            return;
        }
        proxyState.realm.checkIfValid();
        // Outside that phase any assignment, even of the current value, throws after the validity
        // check: the key of an existing row cannot be changed through the proxy.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$userProfile() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.userProfileIndex);
    }

    @Override
    public final void realmSet$userProfile(String value) {
        // The loaded branch writes through the table instead of the row, and only when
        // acceptDefaultValue was set in the context; otherwise the value is silently dropped.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // userProfile is declared required in the schema, so null is rejected with
            // IllegalArgumentException in both branches rather than stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userProfile' to null.");
            }
            // The trailing true marks this as a default-value write, unlike the plain row write on
            // the normal path below.
            row.getTable().setString(this.columnInfo.userProfileIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path: validity is checked first, then the value goes through the bound row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userProfile' to null.");
        }
        proxyState.row.setString(this.columnInfo.userProfileIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$company() {
        // company is optional, so this returns null when the column holds null; toString guards
        // against that.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.companyIndex);
    }

    @Override
    public final void realmSet$company(String value) {
        // Same two-branch shape as realmSet$userProfile, except that company is nullable, so null
        // becomes setNull instead of an exception; every later setter repeats this shape for its
        // own column.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Null in the default-value branch also passes the trailing true, so clearing and
                // setting are marked alike.
                row.getTable().setNull(this.columnInfo.companyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.companyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Null on the normal path clears the column through the row; no check rejects it,
            // since the column is optional.
            proxyState.row.setNull(this.columnInfo.companyIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.companyIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public final void realmSet$description(String value) {
        // Same as realmSet$company for the description column: dropped when loaded without
        // acceptDefaultValue, null cleared, any other string stored.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.descriptionIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.descriptionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$designation() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.designationIndex);
    }

    @Override
    public final void realmSet$designation(String value) {
        // Same shape for designation; the column index comes from columnInfo, so a schema change
        // only moves the number, not this code.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.designationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.designationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.designationIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.designationIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        // Same shape for name, which, unlike userProfile, may be set to null.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.lastNameIndex);
    }

    @Override
    public final void realmSet$lastName(String value) {
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.lastNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.lastNameIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.lastNameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$skills() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.skillsIndex);
    }

    @Override
    public final void realmSet$skills(String value) {
        // Same shape for skills, stored as one plain string column.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.skillsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.skillsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.skillsIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.skillsIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$language() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.languageIndex);
    }

    @Override
    public final void realmSet$language(String value) {
        // Same shape for language.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.languageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.languageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.languageIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.languageIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // Same shape for createdBy.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.createdByIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.createdByIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        // Same shape for lastModifiedBy.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdTime() {
        // createdTime is held as a string column, so the value is returned exactly as stored, with
        // no parsing.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        // Same shape for createdTime; any string is accepted, since nothing here checks its
        // format.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.createdTimeIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        // Same shape for lastModifiedTime, the last of the optional columns.
        if (this.proxyState.loaded) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(this.columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 matches the properties added below, and the class name must equal the one
        // UserProfileTranslationColumnInfo looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfileTranslation", 13, 0);
        // The three true flags mark id as primary key, indexed and required, which is why
        // realmSet$id refuses changes and the insert routines find rows by id.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // userProfile is required but neither key nor indexed, matching its setter's null check;
        // every later property is an optional, unindexed string.
        builder.addPersistedProperty("userProfile", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("designation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("skills", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh indexes from the given schema; nothing is cached between calls.
     */
    public static UserProfileTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProfileTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for object in realm. An object already managed by a realm on this
     * thread with the same path comes back unchanged; one already in cache comes back from there;
     * with update true and a row holding the same id, that row is overwritten; otherwise a new row
     * is created. Each new result is put in cache.
     */
    public static UserProfileTranslation copyOrUpdate(Realm realm, UserProfileTranslationColumnInfo columnInfo, UserProfileTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm is handled like an unmanaged object and copied.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm existingRealm = proxy.realmGet$proxyState().realm;
                // Thread ids are compared before paths, so an object from another thread fails
                // even when it belongs to the same file.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already in place and nothing is
                // copied; a different path falls through and is copied into realm.
                if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread's context is fetched once here and used only by the update lookup below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfileTranslation) cachedRealmObject;
        } else {
            UserProfileTranslation realmObject = null;
            // canUpdate starts as update and drops to false when no row has the id, so an update
            // request for a new key takes the create branch.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserProfileTranslation.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((WorkProfileRealmInterface) object).realmGet$id();
                // Example: id "a" stored at row 4 gives rowIndex 4 and the update branch; an id
                // not present gives -1 and a new row.
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set before the proxy is constructed so the proxy binds to
                        // the found row; the finally clears it even if construction throws, so the
                        // next proxy on this thread does not pick up this row.
                        context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new UserProfileTranslationRealmProxy();
                        // Cached before the row is rewritten, so a later lookup of the same object
                        // in this cache returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.clear();
                    }
                }
            }
            if (canUpdate) {
                // Overwrite the existing row with the values of the given object
                final Table table = realm.getTable(UserProfileTranslation.class);
                // The builder only collects values; nothing reaches the row until
                // updateExistingObject runs.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                // id is written back too; it equals the value just found, so the key does not
                // change.
                builder.addString(columnInfo.idIndex, ((WorkProfileRealmInterface) object).realmGet$id());
                builder.addString(columnInfo.userProfileIndex, ((WorkProfileRealmInterface) object).realmGet$userProfile());
                builder.addString(columnInfo.companyIndex, ((WorkProfileRealmInterface) object).realmGet$company());
                builder.addString(columnInfo.descriptionIndex, ((WorkProfileRealmInterface) object).realmGet$description());
                builder.addString(columnInfo.designationIndex, ((WorkProfileRealmInterface) object).realmGet$designation());
                builder.addString(columnInfo.nameIndex, ((WorkProfileRealmInterface) object).realmGet$name());
                builder.addString(columnInfo.lastNameIndex, ((WorkProfileRealmInterface) object).realmGet$lastName());
                builder.addString(columnInfo.skillsIndex, ((WorkProfileRealmInterface) object).realmGet$skills());
                builder.addString(columnInfo.languageIndex, ((WorkProfileRealmInterface) object).realmGet$language());
                builder.addString(columnInfo.createdByIndex, ((WorkProfileRealmInterface) object).realmGet$createdBy());
                builder.addString(columnInfo.lastModifiedByIndex, ((WorkProfileRealmInterface) object).realmGet$lastModifiedBy());
                builder.addString(columnInfo.createdTimeIndex, ((WorkProfileRealmInterface) object).realmGet$createdTime());
                builder.addString(columnInfo.lastModifiedTimeIndex, ((WorkProfileRealmInterface) object).realmGet$lastModifiedTime());
                // Applies every collected value to the existing row; realmObject is already bound
                // to that row, so it reads the new values.
                builder.updateExistingObject();
                return realmObject;
            } else {
                cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                    return (UserProfileTranslation) cachedRealmObject;
                } else {
                    final Table table = realm.getTable(UserProfileTranslation.class);
                    // Same thirteen values as the update branch, gathered for a brand-new row this
                    // time.
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

                    // Add all non-"object reference" fields
                    builder.addString(columnInfo.idIndex, ((WorkProfileRealmInterface) object).realmGet$id());
                    builder.addString(columnInfo.userProfileIndex, ((WorkProfileRealmInterface) object).realmGet$userProfile());
                    builder.addString(columnInfo.companyIndex, ((WorkProfileRealmInterface) object).realmGet$company());
                    builder.addString(columnInfo.descriptionIndex, ((WorkProfileRealmInterface) object).realmGet$description());
                    builder.addString(columnInfo.designationIndex, ((WorkProfileRealmInterface) object).realmGet$designation());
                    builder.addString(columnInfo.nameIndex, ((WorkProfileRealmInterface) object).realmGet$name());
                    builder.addString(columnInfo.lastNameIndex, ((WorkProfileRealmInterface) object).realmGet$lastName());
                    builder.addString(columnInfo.skillsIndex, ((WorkProfileRealmInterface) object).realmGet$skills());
                    builder.addString(columnInfo.languageIndex, ((WorkProfileRealmInterface) object).realmGet$language());
                    builder.addString(columnInfo.createdByIndex, ((WorkProfileRealmInterface) object).realmGet$createdBy());
                    builder.addString(columnInfo.lastModifiedByIndex, ((WorkProfileRealmInterface) object).realmGet$lastModifiedBy());
                    builder.addString(columnInfo.createdTimeIndex, ((WorkProfileRealmInterface) object).realmGet$createdTime());
                    builder.addString(columnInfo.lastModifiedTimeIndex, ((WorkProfileRealmInterface) object).realmGet$lastModifiedTime());

                    // The row is created with all its values in one step and returned for binding.
                    UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    // Column info here comes from the realm's schema rather than from the
                    // columnInfo argument.
                    ColumnInfo objectColumnInfo = realm.getSchema().getColumnInfo(UserProfileTranslation.class);
                    // Same bind, construct, clear order as the update branch: the proxy must be
                    // constructed while the context holds the new row.
                    objectContext.set(realm, row, objectColumnInfo, false, Collections.<String> emptyList());
                    UserProfileTranslationRealmProxy managedObject = new UserProfileTranslationRealmProxy();
                    objectContext.clear();
                    // Recorded so later references to the same unmanaged object reuse this managed
                    // one instead of creating another row.
                    cache.put(object, managedObject);
                    return managedObject;
                }
            }
        }
    }

    /**
     * Writes object straight into the native table and returns its row index. A managed object
     * from a realm with the same path returns its own row index with no writes. Otherwise the row
     * with the same id is reused if one exists, or a new one is created, and every non-key column
     * is overwritten from the object.
     */
    public static long insert(Realm realm,UserProfileTranslation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(UserProfileTranslation.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the realm's current schema rather than from an argument, as
        // they do in copyOrUpdate.
        UserProfileTranslationColumnInfo columnInfo = (UserProfileTranslationColumnInfo) realm.schema.getColumnInfo(UserProfileTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((WorkProfileRealmInterface) object).realmGet$id();
        // A null id skips the lookup and leaves rowIndex at -1, so a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns are written; insertList uses the same kind of map to skip
        // objects it has already handled.
        cache.put(object, rowIndex);
        // Each column is written whether or not it changed, and a null value is stored as null, so
        // a reused row loses any value the object lacks.
        String realmGet$userProfile = ((WorkProfileRealmInterface)object).realmGet$userProfile();
        if (realmGet$userProfile != null) {
            // Every native write in this method passes false as the trailing flag, where the
            // setters' default-value branch passes true.
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileIndex, rowIndex, realmGet$userProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfileIndex, rowIndex, false);
        }
        String realmGet$company = ((WorkProfileRealmInterface)object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        String realmGet$description = ((WorkProfileRealmInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$designation = ((WorkProfileRealmInterface)object).realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
        }
        String realmGet$name = ((WorkProfileRealmInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$lastName = ((WorkProfileRealmInterface)object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$skills = ((WorkProfileRealmInterface)object).realmGet$skills();
        if (realmGet$skills != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillsIndex, rowIndex, realmGet$skills, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillsIndex, rowIndex, false);
        }
        String realmGet$language = ((WorkProfileRealmInterface)object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((WorkProfileRealmInterface)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((WorkProfileRealmInterface)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((WorkProfileRealmInterface)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((WorkProfileRealmInterface)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // Index of the row written or reused, e.g. 4 when the id matched the row at index 4.
        return rowIndex;
    }

    /**
     * Does the same per-object work as insert over a stream of objects, with the table pointer,
     * column info and key column looked up once before the loop. Objects already in cache are
     * skipped, so a duplicate in the iterator, or one recorded earlier under the same cache, is
     * written once. Returns nothing; row indexes are left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfileTranslation.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileTranslationColumnInfo columnInfo = (UserProfileTranslationColumnInfo) realm.schema.getColumnInfo(UserProfileTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserProfileTranslation object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a UserProfileTranslation; any other model type
            // throws ClassCastException midway, after earlier objects were already written.
            object = (UserProfileTranslation) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                // A managed object from a realm with the same path is only recorded under its
                // existing row index, not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                continue;
            }
            long rowIndex = -1L;
            // A null id skips the search, leaving -1, so a row with a null key is created, as in
            // insert.
            Object primaryKeyValue = ((WorkProfileRealmInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the columns are written, like insert, so a repeat of this object later
            // in the iterator is skipped.
            cache.put(object, rowIndex);
            String realmGet$userProfile = ((WorkProfileRealmInterface)object).realmGet$userProfile();
            if (realmGet$userProfile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userProfileIndex, rowIndex, realmGet$userProfile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userProfileIndex, rowIndex, false);
            }
            String realmGet$company = ((WorkProfileRealmInterface)object).realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
            }
            String realmGet$description = ((WorkProfileRealmInterface)object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$designation = ((WorkProfileRealmInterface)object).realmGet$designation();
            if (realmGet$designation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
            }
            String realmGet$name = ((WorkProfileRealmInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$lastName = ((WorkProfileRealmInterface)object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
            }
            String realmGet$skills = ((WorkProfileRealmInterface)object).realmGet$skills();
            if (realmGet$skills != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skillsIndex, rowIndex, realmGet$skills, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skillsIndex, rowIndex, false);
            }
            String realmGet$language = ((WorkProfileRealmInterface)object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
            }
            String realmGet$createdBy = ((WorkProfileRealmInterface)object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((WorkProfileRealmInterface)object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((WorkProfileRealmInterface)object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((WorkProfileRealmInterface)object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged UserProfileTranslation holding the current value of every column. It
     * returns null for a null object or a currentDepth above maxDepth. Otherwise it copies
     * every field, since all properties of this type are strings.
     */
    public static UserProfileTranslation createDetachedCopy(UserProfileTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The copy is made at currentDepth and skipped once that exceeds maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // When the key is a proxy, lookup uses its equals and hashCode, which compare realm path,
        // table name and row index, so two proxy instances for one row share an entry.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);

        // Either a new instance or the cached one; in both cases the field copies below fill it.
        UserProfileTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserProfileTranslation();
            // The entry is recorded at currentDepth before the fields are set, so a later request for
            // the same object within this cache reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An entry at or below currentDepth is returned as it is. The reset below is reached
                // only for an entry whose minDepth is above currentDepth; its instance is reused and refilled.
                return (UserProfileTranslation)cachedObject.object;
            }
            // Only reached when the cached entry was first made at a deeper level than
            // currentDepth.
            unmanagedObject = (UserProfileTranslation)cachedObject.object;
            // Example: first reached at depth 3, then at depth 1, minDepth becomes 1, and a later
            // visit at depth 2 takes the early return above without copying again.
            cachedObject.minDepth = currentDepth;
        }
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$id(((WorkProfileRealmInterface)realmObject).realmGet$id());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$userProfile(((WorkProfileRealmInterface)realmObject).realmGet$userProfile());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$company(((WorkProfileRealmInterface)realmObject).realmGet$company());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$description(((WorkProfileRealmInterface)realmObject).realmGet$description());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$designation(((WorkProfileRealmInterface)realmObject).realmGet$designation());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$name(((WorkProfileRealmInterface)realmObject).realmGet$name());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$lastName(((WorkProfileRealmInterface)realmObject).realmGet$lastName());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$skills(((WorkProfileRealmInterface)realmObject).realmGet$skills());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$language(((WorkProfileRealmInterface)realmObject).realmGet$language());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$createdBy(((WorkProfileRealmInterface)realmObject).realmGet$createdBy());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$lastModifiedBy(((WorkProfileRealmInterface)realmObject).realmGet$lastModifiedBy());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$createdTime(((WorkProfileRealmInterface)realmObject).realmGet$createdTime());
        ((WorkProfileRealmInterface)unmanagedObject).realmSet$lastModifiedTime(((WorkProfileRealmInterface)realmObject).realmGet$lastModifiedTime());
        // Returns the same instance that cache holds, so every caller sharing the map sees one
        // copy per row.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object prints a fixed text instead of reading columns, since every getter
        // checks the realm's validity before reading.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProfileTranslation = proxy[");
        stringBuilder.append("{id:");
        // id and userProfile are appended without a null check; the optional columns below supply
        // the text null themselves.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfile:");
        stringBuilder.append(realmGet$userProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        // Each optional value is read twice, once for the test and once to append, so each read
        // goes to the row.
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designation:");
        stringBuilder.append(realmGet$designation() != null ? realmGet$designation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skills:");
        stringBuilder.append(realmGet$skills() != null ? realmGet$skills() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedBy:");
        stringBuilder.append(realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedTime:");
        stringBuilder.append(realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null");
        stringBuilder.append("}");
        // Result has the form UserProfileTranslation =
        // proxy[{id:a},{userProfile:b},...,{lastModifiedTime:null}], with each column wrapped in
        // braces and separated by commas.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext; copyOrUpdate and the insert routines
        // read its realm and row to decide whether an object is already managed.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash uses the realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike; column values play no part.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Example with null path, null table name and index 0: 31*17 = 527, then 31*527 = 16337,
        // then 31*16337 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its halves: index 5 gives 5, while index
        // 4294967297, that is 2^32+1, gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so a plain UserProfileTranslation never equals a
        // proxy, even for the same data.
        if (o == null || getClass() != o.getClass()) return false;
        UserProfileTranslationRealmProxy aUserProfileTranslation = (UserProfileTranslationRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aUserProfileTranslation.proxyState.realm.getPath();
        // Two null paths count as equal; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserProfileTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same row index in the same table of the same file means the same row; column values
        // are never compared.
        if (proxyState.row.getIndex() != aUserProfileTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The same cache map is passed through, so objects already recorded there are skipped and
        // new row indexes are added to it.
        insertList(realm, objects, cache);
    }
}
