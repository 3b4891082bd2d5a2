/*
 * Maps a Portal model onto a row of the Realm table named Portal. The nested column-info type
 * finds each field's column position in the schema. The instance getters and setters read and
 * write that row through a ProxyState, which the realm$injectObjectContext hook fills from the
 * thread-local object context. The static side declares the expected 16-column schema and copies
 * data three ways: copyOrUpdate makes a managed object from an unmanaged one, createDetachedCopy
 * makes a plain Portal from a managed one, and insert/insertList write rows by native table calls
 * without returning proxies. Each path that builds a proxy sets the thread-local context,
 * constructs the proxy, then clears the context, in that order.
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

import com.zoho.backstage.model.eventDetails.Portal;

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
 * Realm proxy that backs a managed {@link Portal}.
 */
public final class PortalProxy extends Portal
    implements RealmObjectProxy, PortalRealmInterface {

    /**
     * Holds the column position of every persisted Portal field as found in one schema, so the
     * proxy accessors and the static copy methods can address row cells by number instead of by
     * name.
     */
    public static final class PortalColumnInfo extends ColumnInfo {
        /**
         * Each of these index fields is filled once by the constructor and later only overwritten
         * by copy, so all of them always describe the same schema.
         */
        long idIndex;
        long nameIndex;
        long isPortalDefaultIndex;
        long membersCountIndex;
        long avatarIndex;
        long ownerNameIndex;
        long ownerZuidIndex;
        long domainIndex;
        long zaidIndex;
        long showtimePortalIdIndex;
        long hasFaviconIndex;
        long hasLogoIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Upper bound of the column positions in the table; the OsObjectBuilder instances in
         * copyOrUpdate take it to size their column buffer.
         */
        long maxColumnIndex;

        /**
         * Resolves all sixteen columns against the object schema named Portal; the schema info
         * passed in must already contain that class or no column can be found.
         */
        PortalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity matches the sixteen addColumnDetails calls that follow, one per
            // persisted field.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Portal");
            // Both arguments are the same name because each Java field maps to a column of the
            // same name; the call records the mapping and returns the column position.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isPortalDefaultIndex = addColumnDetails("isPortalDefault", "isPortalDefault", objectSchemaInfo);
            this.membersCountIndex = addColumnDetails("membersCount", "membersCount", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.ownerNameIndex = addColumnDetails("ownerName", "ownerName", objectSchemaInfo);
            this.ownerZuidIndex = addColumnDetails("ownerZuid", "ownerZuid", objectSchemaInfo);
            this.domainIndex = addColumnDetails("domain", "domain", objectSchemaInfo);
            this.zaidIndex = addColumnDetails("zaid", "zaid", objectSchemaInfo);
            this.showtimePortalIdIndex = addColumnDetails("showtimePortalId", "showtimePortalId", objectSchemaInfo);
            this.hasFaviconIndex = addColumnDetails("hasFavicon", "hasFavicon", objectSchemaInfo);
            this.hasLogoIndex = addColumnDetails("hasLogo", "hasLogo", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema after all columns are registered, so it covers every
            // position handed out above.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in the destination with the source's values, letting an existing
         * column-info object be refreshed in place when the schema it describes changes.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument is a column info for
            // another model class.
            final PortalColumnInfo src = (PortalColumnInfo) rawSrc;
            final PortalColumnInfo dst = (PortalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.isPortalDefaultIndex = src.isPortalDefaultIndex;
            dst.membersCountIndex = src.membersCountIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.ownerNameIndex = src.ownerNameIndex;
            dst.ownerZuidIndex = src.ownerZuidIndex;
            dst.domainIndex = src.domainIndex;
            dst.zaidIndex = src.zaidIndex;
            dst.showtimePortalIdIndex = src.showtimePortalIdIndex;
            dst.hasFaviconIndex = src.hasFaviconIndex;
            dst.hasLogoIndex = src.hasLogoIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Column positions for the row this proxy wraps; set only by realm$injectObjectContext,
     * together with proxyState.
     */
    private PortalColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row and the construction flags; every accessor below
     * dereferences it, so it must be set before any getter or setter runs.
     */
    private ProxyState<Portal> proxyState;

    public PortalProxy() {
        // proxyState has to be non-null by now; realm$injectObjectContext is the only code here
        // that assigns it. Marking construction finished switches every setter from the
        // default-value branch to the normal checked-write branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info and default-value settings from the thread-local context that
     * the caller filled just before constructing this proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Makes the hook idempotent: a second call keeps the state from the first instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) return;
        // The context is per thread, so the object must be constructed on the same thread that
        // called objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PortalColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // Decides whether field initializers that run during construction may write into the row;
        // copyOrUpdate always passes false, so those writes are dropped.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // The field-name list copied from the context; the callers here always pass an empty list.
        this.proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads straight from the row rather than from a Java field, so the value reflects the latest
     * committed or in-transaction state of that row.
     */
    @Override
    public final String realmGet$id() {
        // Fails before touching the row if the owning realm instance can no longer be used from
        // this thread.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * id is the primary key, so it is fixed when the row is created.
     */
    @Override
    public final void realmSet$id(String value) {
        // Assignments made while the proxy is still under construction are ignored, since the key
        // is already in the row.
        if (this.proxyState.underConstruction) {
            return;
        }

        this.proxyState.realm.checkIfValid();
        // After construction every call fails here, even when the value equals the stored key.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; the column is declared optional in the schema
     * below.
     */
    @Override
    public final String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * Two branches: while constructing, the write goes through the table with its default flag set
     * to true, and only if acceptDefaultValue allows it; afterwards it goes through the row after
     * a validity check.
     */
    @Override
    public final void realmSet$name(String value) {
        if (this.proxyState.underConstruction) {
            // With acceptDefaultValue false, a value assigned by a field initializer is discarded
            // so the row keeps the data it was created with.
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // change.
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal writes need an open, same-thread realm and, through the row, a running write
            // transaction.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Boolean column declared required, so it always has a value.
     */
    @Override
    public final boolean realmGet$isPortalDefault() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isPortalDefaultIndex);
    }

    /**
     * Same two-phase write as realmSet$name, but with no null case because the parameter is
     * primitive.
     */
    @Override
    public final void realmSet$isPortalDefault(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            // Writes the initializer's value as a default into the freshly created row.
            row.getTable().setBoolean(this.columnInfo.isPortalDefaultIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isPortalDefaultIndex, value);
        }
    }

    /**
     * The column stores a 64-bit long; the cast keeps only the low 32 bits, so a stored 4294967301
     * (2^32 + 5) reads back as 5.
     */
    @Override
    public final int realmGet$membersCount() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.membersCountIndex);
    }

    /**
     * The int argument widens to long without loss, so any int written here reads back unchanged
     * through the getter.
     */
    @Override
    public final void realmSet$membersCount(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            // Default-value write used only during construction when acceptDefaultValue is true.
            row.getTable().setLong(this.columnInfo.membersCountIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.membersCountIndex, value);
        }
    }

    /**
     * Optional string column; null comes back when nothing was stored.
     */
    @Override
    public final String realmGet$avatar() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.avatarIndex);
    }

    /**
     * Null is stored as a null cell, not as an empty string, in both the construction and normal
     * branches.
     */
    @Override
    public final void realmSet$avatar(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.avatarIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.avatarIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.avatarIndex, value);
            }
        }
    }

    /**
     * Optional string column read from the wrapped row.
     */
    @Override
    public final String realmGet$ownerName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.ownerNameIndex);
    }

    /**
     * Follows the same construction/normal split and null handling as the other optional string
     * setters.
     */
    @Override
    public final void realmSet$ownerName(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.ownerNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.ownerNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.ownerNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.ownerNameIndex, value);
            }
        }
    }

    /**
     * Optional string column read from the wrapped row.
     */
    @Override
    public final String realmGet$ownerZuid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.ownerZuidIndex);
    }

    /**
     * Null becomes a null cell; any other value is written as a string.
     */
    @Override
    public final void realmSet$ownerZuid(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.ownerZuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.ownerZuidIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.ownerZuidIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.ownerZuidIndex, value);
            }
        }
    }

    /**
     * domain is declared required, so a stored row never holds null here.
     */
    @Override
    public final String realmGet$domain() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.domainIndex);
    }

    /**
     * Unlike the optional string setters, null is rejected with IllegalArgumentException in both
     * branches.
     */
    @Override
    public final void realmSet$domain(String value) {
        if (this.proxyState.underConstruction) {
            // This return comes before the null check, so during construction with
            // acceptDefaultValue false a null assignment is dropped without an exception.
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domain' to null.");
            }
            else {
                row.getTable().setString(this.columnInfo.domainIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            // The validity check runs before the null check, so an unusable realm is reported even
            // for a null value.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domain' to null.");
            }
            else {
                this.proxyState.row.setString(this.columnInfo.domainIndex, value);
            }
        }
    }

    /**
     * Required string column, so the getter never returns null for a stored row.
     */
    @Override
    public final String realmGet$zaid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.zaidIndex);
    }

    /**
     * Same rules as realmSet$domain: null throws, except during construction when defaults are not
     * accepted.
     */
    @Override
    public final void realmSet$zaid(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zaid' to null.");
            }
            else {
                row.getTable().setString(this.columnInfo.zaidIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zaid' to null.");
            }
            else {
                this.proxyState.row.setString(this.columnInfo.zaidIndex, value);
            }
        }
    }

    /**
     * Optional string column read from the wrapped row.
     */
    @Override
    public final String realmGet$showtimePortalId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.showtimePortalIdIndex);
    }

    /**
     * Null becomes a null cell; during construction the value is only written if defaults are
     * accepted.
     */
    @Override
    public final void realmSet$showtimePortalId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.showtimePortalIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.showtimePortalIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.showtimePortalIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.showtimePortalIdIndex, value);
            }
        }
    }

    /**
     * Required boolean column read from the wrapped row.
     */
    @Override
    public final boolean realmGet$hasFavicon() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.hasFaviconIndex);
    }

    /**
     * Primitive value, so there is no null path; same construction/normal split as the other
     * setters.
     */
    @Override
    public final void realmSet$hasFavicon(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.hasFaviconIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.hasFaviconIndex, value);
        }
    }

    /**
     * Required boolean column read from the wrapped row.
     */
    @Override
    public final boolean realmGet$hasLogo() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.hasLogoIndex);
    }

    /**
     * Writes a primitive boolean through the default-value or normal path, depending on the
     * construction state.
     */
    @Override
    public final void realmSet$hasLogo(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.hasLogoIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.hasLogoIndex, value);
        }
    }

    /**
     * Optional string column read from the wrapped row.
     */
    @Override
    public final String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    /**
     * Null is stored as a null cell; the construction branch honours acceptDefaultValue.
     */
    @Override
    public final void realmSet$createdBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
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

    /**
     * Optional string column read from the wrapped row.
     */
    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    /**
     * Same null and construction handling as realmSet$createdBy.
     */
    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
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

    /**
     * The value is kept as a string column, not a date type, so no conversion happens on read.
     */
    @Override
    public final String realmGet$createdTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    /**
     * Stores the string as given; null becomes a null cell.
     */
    @Override
    public final void realmSet$createdTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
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

    /**
     * Optional string column, stored as a string like createdTime.
     */
    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Same null and construction handling as the other optional string setters.
     */
    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;

            Row row = this.proxyState.row;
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
     * The schema this proxy expects the Portal table to have; built once when the class loads and
     * shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares sixteen persisted properties and no computed ones; the count has to match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Portal", 16, 0);
        // The flags after the type are primary key, indexed and required; only id has all three
        // set.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // Optional string: not a key, not indexed, nullable.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // Primitive Java fields map to required columns, which is why the boolean and integer
        // properties pass true as the last flag.
        builder.addPersistedProperty("isPortalDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("membersCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ownerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ownerZuid", RealmFieldType.STRING, false, false, false);
        // domain and zaid are the only required strings besides id, which is why their setters
        // reject null.
        builder.addPersistedProperty("domain", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("zaid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("showtimePortalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasFavicon", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasLogo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns the same prebuilt instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-info object each time; it has to be given a schema that already
     * contains the Portal class.
     */
    public static PortalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PortalColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Portal for object: the object itself if it already belongs to this realm,
     * a cached copy if one was made in this pass, the existing row updated in place when update is
     * true and the key exists, or a newly created row otherwise.
     */
    public static Portal copyOrUpdate(Realm realm, PortalColumnInfo columnInfo, Portal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm is handled like a plain unmanaged object.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from a realm instance on another thread cannot be read here, so
                // the copy is refused up front.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the same realm, so no copy is needed; a different path
                // falls through and is copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them so far, so an object reached
        // twice in one copy pass produces one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Portal) cachedRealmObject;
        }

        Portal realmObject = null;
        // Starts as the caller's choice but drops to false when no row with the key exists,
        // sending the call to the create branch.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(Portal.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Finds the row by primary key. For example, a source with id "p1" matches only a row
            // whose id column holds exactly that string.
            long rowIndex = table.findFirstString(pkColumnIndex, ((PortalRealmInterface) object).realmGet$id());
            // -1 means no row has that key.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The trailing false sets acceptDefaultValue, so field initializers cannot
                    // overwrite the existing row while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PortalProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row bound
                    // in the thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        // Every column, including the unchanged primary key, is written from the source, so fields
        // the source leaves null also become null in the stored row.
        if (canUpdate) {
            PortalRealmInterface realmObjectSource = (PortalRealmInterface) object;
            final Table table = realm.getTable(Portal.class);
            // The flags passed by the caller go to the builder and control how it applies the
            // values.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addBoolean(columnInfo.isPortalDefaultIndex, realmObjectSource.realmGet$isPortalDefault());
            builder.addInteger(columnInfo.membersCountIndex, realmObjectSource.realmGet$membersCount());
            builder.addString(columnInfo.avatarIndex, realmObjectSource.realmGet$avatar());
            builder.addString(columnInfo.ownerNameIndex, realmObjectSource.realmGet$ownerName());
            builder.addString(columnInfo.ownerZuidIndex, realmObjectSource.realmGet$ownerZuid());
            builder.addString(columnInfo.domainIndex, realmObjectSource.realmGet$domain());
            builder.addString(columnInfo.zaidIndex, realmObjectSource.realmGet$zaid());
            builder.addString(columnInfo.showtimePortalIdIndex, realmObjectSource.realmGet$showtimePortalId());
            builder.addBoolean(columnInfo.hasFaviconIndex, realmObjectSource.realmGet$hasFavicon());
            builder.addBoolean(columnInfo.hasLogoIndex, realmObjectSource.realmGet$hasLogo());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // Applies all buffered values to the row matched by primary key in one step.
            builder.updateExistingObject();
            // Returns the proxy created during the lookup, which already points at the updated
            // row.
            return realmObject;
        }
        else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (Portal) cachedRealmObject;
            }

            // The source may be a plain Portal or another realm's proxy; either way it is read
            // through its realmGet$ methods.
            PortalRealmInterface realmObjectSource = (PortalRealmInterface) object;
            final Table table = realm.getTable(Portal.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addBoolean(columnInfo.isPortalDefaultIndex, realmObjectSource.realmGet$isPortalDefault());
            builder.addInteger(columnInfo.membersCountIndex, realmObjectSource.realmGet$membersCount());
            builder.addString(columnInfo.avatarIndex, realmObjectSource.realmGet$avatar());
            builder.addString(columnInfo.ownerNameIndex, realmObjectSource.realmGet$ownerName());
            builder.addString(columnInfo.ownerZuidIndex, realmObjectSource.realmGet$ownerZuid());
            builder.addString(columnInfo.domainIndex, realmObjectSource.realmGet$domain());
            builder.addString(columnInfo.zaidIndex, realmObjectSource.realmGet$zaid());
            builder.addString(columnInfo.showtimePortalIdIndex, realmObjectSource.realmGet$showtimePortalId());
            builder.addBoolean(columnInfo.hasFaviconIndex, realmObjectSource.realmGet$hasFavicon());
            builder.addBoolean(columnInfo.hasLogoIndex, realmObjectSource.realmGet$hasLogo());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // The create path binds the new proxy using column info from
            // realm.getSchema().c(Portal.class), not the columnInfo parameter. The source is cached only
            // after the managed copy exists.
            UncheckedRow row = builder.createNewObject();
            // Same set, construct, clear order as in the update lookup, this time bound to the row
            // just created.
            final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Portal.class), false, Collections.<String> emptyList());
            PortalProxy managedCopy = new PortalProxy();
            // No finally here, so an exception from the constructor would leave the context set.
            newObjectContext.clear();
            // Stored under the source object so later references to the same source in this pass
            // reuse this proxy.
            cache.put(object, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Makes an unmanaged Portal holding the current values of realmObject; returns null when
     * realmObject is null or currentDepth is already past maxDepth. For example, with maxDepth 0 a
     * call at depth 0 copies the object and a call at depth 1 returns null.
     */
    public static Portal createDetachedCopy(Portal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Portal unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // First visit: create the plain object and record the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new Portal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (Portal) cachedObject.object;
        } else {
            unmanagedObject = (Portal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PortalRealmInterface unmanagedCopy = (PortalRealmInterface) unmanagedObject;
        PortalRealmInterface realmSource = (PortalRealmInterface) realmObject;

        // Each value is read from the managed source through its proxy getter and assigned through
        // the plain object's own setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isPortalDefault(realmSource.realmGet$isPortalDefault());
        unmanagedCopy.realmSet$membersCount(realmSource.realmGet$membersCount());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$ownerName(realmSource.realmGet$ownerName());
        unmanagedCopy.realmSet$ownerZuid(realmSource.realmGet$ownerZuid());
        unmanagedCopy.realmSet$domain(realmSource.realmGet$domain());
        unmanagedCopy.realmSet$zaid(realmSource.realmGet$zaid());
        unmanagedCopy.realmSet$showtimePortalId(realmSource.realmGet$showtimePortalId());
        unmanagedCopy.realmSet$hasFavicon(realmSource.realmGet$hasFavicon());
        unmanagedCopy.realmSet$hasLogo(realmSource.realmGet$hasLogo());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * Writes object into the Portal table and returns its row index without creating a proxy; a
     * row with the same primary key is overwritten, otherwise a new row is created.
     */
    public static long insert(Realm realm, Portal object, Map<RealmModel, Long> cache) {
        // A proxy already managed by this realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Portal.class);
        long tableNativePtr = table.getNativePtr();
        // Column positions come from this realm's schema, not from a caller-supplied column info.
        PortalColumnInfo columnInfo = (PortalColumnInfo) realm.schema.getColumnInfo(Portal.class);
        long pkColumnIndex = columnInfo.idIndex;
        PortalRealmInterface portalRealmInterface = (PortalRealmInterface) object;
        String primaryKeyValue = portalRealmInterface.realmGet$id();
        long rowIndex = -1;
        // A null key skips the lookup, so rowIndex stays -1 and the row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No existing row with this key, so one is created holding only the key; the remaining
        // columns are filled below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache holds the index even if a later
        // write throws.
        cache.put(object, rowIndex);
        String realmGet$name = portalRealmInterface.realmGet$name();
        if (realmGet$name != null) {
            // The final false marks each write as an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // Primitive fields are written directly, with no null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPortalDefaultIndex, rowIndex, portalRealmInterface.realmGet$isPortalDefault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.membersCountIndex, rowIndex, portalRealmInterface.realmGet$membersCount(), false);
        String realmGet$avatar = portalRealmInterface.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$ownerName = portalRealmInterface.realmGet$ownerName();
        if (realmGet$ownerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerNameIndex, rowIndex, realmGet$ownerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerNameIndex, rowIndex, false);
        }
        String realmGet$ownerZuid = portalRealmInterface.realmGet$ownerZuid();
        if (realmGet$ownerZuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerZuidIndex, rowIndex, realmGet$ownerZuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerZuidIndex, rowIndex, false);
        }
        String realmGet$domain = portalRealmInterface.realmGet$domain();
        if (realmGet$domain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainIndex, rowIndex, realmGet$domain, false);
        } else {
            // A null in a required column such as domain reaches the native call unchanged rather
            // than being rejected on the Java side.
            Table.nativeSetNull(tableNativePtr, columnInfo.domainIndex, rowIndex, false);
        }
        String realmGet$zaid = portalRealmInterface.realmGet$zaid();
        if (realmGet$zaid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zaidIndex, rowIndex, realmGet$zaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zaidIndex, rowIndex, false);
        }
        String realmGet$showtimePortalId = portalRealmInterface.realmGet$showtimePortalId();
        if (realmGet$showtimePortalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showtimePortalIdIndex, rowIndex, realmGet$showtimePortalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showtimePortalIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFaviconIndex, rowIndex, portalRealmInterface.realmGet$hasFavicon(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLogoIndex, rowIndex, portalRealmInterface.realmGet$hasLogo(), false);
        String realmGet$createdBy = portalRealmInterface.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = portalRealmInterface.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = portalRealmInterface.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = portalRealmInterface.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The same index is also stored in the cache under the source object.
        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to every element the iterator yields, reusing one
     * table pointer and one column-info lookup for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Portal.class);
        long tableNativePtr = table.getNativePtr();
        // Looked up once before the loop, so every element uses the same column positions.
        PortalColumnInfo columnInfo = (PortalColumnInfo) realm.schema.getColumnInfo(Portal.class);
        long pkColumnIndex = columnInfo.idIndex;
        Portal object = null;
        while (objects.hasNext()) {
            object = (Portal) objects.next();
            // Objects already in the cache are skipped, so an element repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                // Managed objects of this realm are recorded with their own row index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                PortalRealmInterface portalRealmInterface = (PortalRealmInterface) object;
                String primaryKeyValue = portalRealmInterface.realmGet$id();
                long rowIndex = -1;
                // Same lookup as insert: a null key never matches an existing row and always
                // creates a new one.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before its columns are written, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$name = portalRealmInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPortalDefaultIndex, rowIndex, portalRealmInterface.realmGet$isPortalDefault(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.membersCountIndex, rowIndex, portalRealmInterface.realmGet$membersCount(), false);
                String realmGet$avatar = portalRealmInterface.realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                String realmGet$ownerName = portalRealmInterface.realmGet$ownerName();
                if (realmGet$ownerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerNameIndex, rowIndex, realmGet$ownerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerNameIndex, rowIndex, false);
                }
                String realmGet$ownerZuid = portalRealmInterface.realmGet$ownerZuid();
                if (realmGet$ownerZuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerZuidIndex, rowIndex, realmGet$ownerZuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerZuidIndex, rowIndex, false);
                }
                String realmGet$domain = portalRealmInterface.realmGet$domain();
                if (realmGet$domain != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.domainIndex, rowIndex, realmGet$domain, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.domainIndex, rowIndex, false);
                }
                String realmGet$zaid = portalRealmInterface.realmGet$zaid();
                if (realmGet$zaid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zaidIndex, rowIndex, realmGet$zaid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zaidIndex, rowIndex, false);
                }
                String realmGet$showtimePortalId = portalRealmInterface.realmGet$showtimePortalId();
                if (realmGet$showtimePortalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showtimePortalIdIndex, rowIndex, realmGet$showtimePortalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showtimePortalIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFaviconIndex, rowIndex, portalRealmInterface.realmGet$hasFavicon(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLogoIndex, rowIndex, portalRealmInterface.realmGet$hasLogo(), false);
                String realmGet$createdBy = portalRealmInterface.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = portalRealmInterface.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = portalRealmInterface.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = portalRealmInterface.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Gives the library access to the realm and row this proxy is bound to; it is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Consistent with equals: both use the realm path, table name and row index, so two proxies
     * for the same row hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into the low half; row 5
        // contributes 5, and row 2^32 + 5 contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row of the same
     * table in the same realm file; field values are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain Portal is never equal to a proxy even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        PortalProxy aPortal = (PortalProxy)o;

        String path = this.proxyState.realm.getPath();
        String otherPath = aPortal.proxyState.realm.getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aPortal.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row index means a different object.
        if (this.proxyState.row.getIndex() != aPortal.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Chosen over the single-object insert by its Iterator parameter; it returns nothing, and
        // callers get the row indices from the cache.
        insertList(realm, objects, cache);
    }
}
