/*
 * Binds UserProfile objects to rows of the "UserProfile" table in a Realm database and copies them
 * into and out of it. A static builder records the expected 21-column schema, and
 * UserProfileColumnInfo resolves each property name to its column index in the opened schema. A
 * proxy takes its realm, row and column info from BaseRealm.objectContext in
 * realm$injectObjectContext, so that context must be filled before construction and cleared after,
 * as copyOrUpdate does. Each getter and setter then reads or writes that one row. The static
 * methods copy through OsObjectBuilder (copyOrUpdate), write directly with native table calls
 * (insert, insertList), or build a plain UserProfile (createDetachedCopy).
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import io.realm.internal.ColumnInfo;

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
 * Extends UserProfile so a managed object can be used wherever a UserProfile is expected; the
 * overridden realmGet$ and realmSet$ methods route each property to the bound row through the
 * cached column indices.
 */
public final class UserProfileRealmProxy extends UserProfile implements RealmObjectProxy, ProfileDetailsRealmInterface {

    /**
     * Built once in the static block below and returned unchanged by getExpectedObjectSchemaInfo;
     * its property names must stay in step with UserProfileColumnInfo, which looks the same 21
     * names up in the opened schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the "UserProfile" table: 21 persisted properties, none computed.
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfile", 21, 0);
        // The three flags are primary key, indexed and required. Only id is the key; avatar, name
        // and the three booleans are required, which is why realmSet$avatar and realmSet$name
        // reject null while the other string setters store a null column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("zuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("clientPortalZuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("facebook", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("twitter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkedin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isIAMProfilePhotoViewPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasIAMPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("portal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("designation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("skills", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("telephone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alternateTelephone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isAnnon", RealmFieldType.BOOLEAN, false, false, true);
        // Adding a property means raising the count 21 above, adding an addColumnDetails call and
        // an index field in UserProfileColumnInfo, and a line in its copy method.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column indices of the opened schema, taken from the context in realm$injectObjectContext.
     */
    private UserProfileColumnInfo columnInfo;
    /**
     * Set only in realm$injectObjectContext; every accessor, equals and hashCode go through it.
     */
    private ProxyState<UserProfile> proxyState;

    /**
     * Holds the column index of each property so accessors index the row directly instead of
     * resolving names on each call. Because copy overwrites the fields of an existing instance,
     * any proxy holding that instance sees the new indices.
     */
    public static final class UserProfileColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column; copyOrUpdate, insert and insertList search it by string
         * to find an existing row before deciding to create one.
         */
        long idIndex;
        long avatarIndex;
        long zuidIndex;
        long clientPortalZuidIndex;
        long facebookIndex;
        long twitterIndex;
        long showTimeIndex;
        long linkedinIndex;
        long isIAMProfilePhotoViewPublicIndex;
        long hasIAMPhotoIndex;
        long portalIndex;
        long lastNameIndex;
        long nameIndex;
        long companyIndex;
        long designationIndex;
        long descriptionIndex;
        long skillsIndex;
        long telephoneIndex;
        long alternateTelephoneIndex;
        long addressIndex;
        long isAnnonIndex;
        /**
         * Highest column index in the native schema, read at construction; copyOrUpdate passes it
         * to each OsObjectBuilder it creates.
         */
        long maxColumnIndexValue;

        UserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 21 here must match the number of addColumnDetails calls below and the property
            // count in the static schema block.
            super(21);
            // Looked up by the class name "UserProfile", the same name the static block gives the
            // schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfile");
            // Each call passes the same string as Java field name and as column name, so stored
            // columns carry exactly the field names; the returned index is kept for direct row
            // access.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.zuidIndex = addColumnDetails("zuid", "zuid", objectSchemaInfo);
            this.clientPortalZuidIndex = addColumnDetails("clientPortalZuid", "clientPortalZuid", objectSchemaInfo);
            this.facebookIndex = addColumnDetails("facebook", "facebook", objectSchemaInfo);
            this.twitterIndex = addColumnDetails("twitter", "twitter", objectSchemaInfo);
            this.showTimeIndex = addColumnDetails("showTime", "showTime", objectSchemaInfo);
            this.linkedinIndex = addColumnDetails("linkedin", "linkedin", objectSchemaInfo);
            this.isIAMProfilePhotoViewPublicIndex = addColumnDetails("isIAMProfilePhotoViewPublic", "isIAMProfilePhotoViewPublic", objectSchemaInfo);
            this.hasIAMPhotoIndex = addColumnDetails("hasIAMPhoto", "hasIAMPhoto", objectSchemaInfo);
            this.portalIndex = addColumnDetails("portal", "portal", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.designationIndex = addColumnDetails("designation", "designation", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.skillsIndex = addColumnDetails("skills", "skills", objectSchemaInfo);
            this.telephoneIndex = addColumnDetails("telephone", "telephone", objectSchemaInfo);
            this.alternateTelephoneIndex = addColumnDetails("alternateTelephone", "alternateTelephone", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.isAnnonIndex = addColumnDetails("isAnnon", "isAnnon", objectSchemaInfo);
            // Read through a native call on the schema pointer after all 21 columns have been
            // registered.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserProfileColumnInfo src = (UserProfileColumnInfo) rawSrc;
            final UserProfileColumnInfo dst = (UserProfileColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.zuidIndex = src.zuidIndex;
            dst.clientPortalZuidIndex = src.clientPortalZuidIndex;
            dst.facebookIndex = src.facebookIndex;
            dst.twitterIndex = src.twitterIndex;
            dst.showTimeIndex = src.showTimeIndex;
            dst.linkedinIndex = src.linkedinIndex;
            dst.isIAMProfilePhotoViewPublicIndex = src.isIAMProfilePhotoViewPublicIndex;
            dst.hasIAMPhotoIndex = src.hasIAMPhotoIndex;
            dst.portalIndex = src.portalIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.companyIndex = src.companyIndex;
            dst.designationIndex = src.designationIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.skillsIndex = src.skillsIndex;
            dst.telephoneIndex = src.telephoneIndex;
            dst.alternateTelephoneIndex = src.alternateTelephoneIndex;
            dst.addressIndex = src.addressIndex;
            dst.isAnnonIndex = src.isAnnonIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Within this class, proxies are constructed only in copyOrUpdate, each time right after the
     * object context has been filled with the target row and column info.
     */
    public UserProfileRealmProxy() {
        proxyState.a();
    }

    // Binds this proxy to the object context prepared by the realm that creates it.
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once bound, a later call keeps the original realm and row
        // even if the context now holds a different row.
        if (proxyState != null) {
            return;
        }
        // The context is filled by the creating code immediately before the constructor runs;
        // copyOrUpdate fills it with realm, row and column info and clears it again after
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be a UserProfileColumnInfo; copyOrUpdate
        // supplies either its own argument or the one from realm.getSchema().
        this.columnInfo = (UserProfileColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while the object is under
        // construction are written to the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter first calls checkIfValid, which throws when the realm is closed or used from
     * another thread, then reads the column at the cached index of the bound row; nothing is
     * cached in the proxy itself.
     */
    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * While under construction the call is silently ignored, so the key already written by
     * OsObjectBuilder or createRowWithPrimaryKey stays. Once built, any call throws
     * RealmException, even one passing the current id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            return;
        }
        // Validity is checked first, so on a closed realm the caller sees the validity error
        // rather than the RealmException.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$avatar() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.avatarIndex);
    }

    /**
     * Setter for a required column with three outcomes: under construction with acceptDefaultValue
     * it writes through the table; under construction without it the value is dropped; otherwise
     * it checks validity and writes to the row. Null throws IllegalArgumentException in both
     * writing paths, so realmSet$avatar(null) on a managed object leaves the stored avatar
     * unchanged.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                // During construction the write goes through the row's table with the row index
                // rather than through the row setter.
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
                }
                // The trailing true flags this as a default-value write; insert and insertList
                // pass false for their writes.
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
            }
            proxyState.row.setString(columnInfo.avatarIndex, value);
        }
    }

    /**
     * zuid is nullable, so this returns null when the column was cleared by setNull or written as
     * null by insert.
     */
    @Override
    public String realmGet$zuid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.zuidIndex);
    }

    /**
     * Nullable column: a null value clears the column with setNull instead of throwing, so
     * realmGet$zuid afterwards returns null. Construction-time handling matches realmSet$avatar.
     */
    @Override
    public void realmSet$zuid(String value) {
        if (proxyState.underConstruction) {
            // Without acceptDefaultValue, a construction-time call changes nothing, so the column
            // keeps whatever the builder wrote.
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.zuidIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.zuidIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.zuidIndex);
            } else {
                proxyState.row.setString(columnInfo.zuidIndex, value);
            }
        }
    }

    /**
     * Reads the column afresh on each call, so a value written through another proxy bound to the
     * same row in this realm instance is returned here.
     */
    @Override
    public String realmGet$clientPortalZuid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.clientPortalZuidIndex);
    }

    /**
     * Same three-way shape as realmSet$zuid; setting null on a managed object stores a null
     * column, not an empty string.
     */
    @Override
    public void realmSet$clientPortalZuid(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.clientPortalZuidIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.clientPortalZuidIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.clientPortalZuidIndex);
            } else {
                proxyState.row.setString(columnInfo.clientPortalZuidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$facebook() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.facebookIndex);
    }

    /**
     * Outside construction the realm must be valid; a realm closed after this proxy was obtained
     * makes the call throw before any write happens.
     */
    @Override
    public void realmSet$facebook(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.facebookIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.facebookIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.facebookIndex);
            } else {
                proxyState.row.setString(columnInfo.facebookIndex, value);
            }
        }
    }

    @Override
    public String realmGet$twitter() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.twitterIndex);
    }

    /**
     * Same pattern as the other nullable string setters: during construction the table-level
     * setter with the default flag is used, afterwards the row setter after a validity check.
     */
    @Override
    public void realmSet$twitter(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.twitterIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.twitterIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.twitterIndex);
            } else {
                proxyState.row.setString(columnInfo.twitterIndex, value);
            }
        }
    }

    /**
     * Returns the stored string as is; nothing in this class parses or checks its format.
     */
    @Override
    public String realmGet$showTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.showTimeIndex);
    }

    /**
     * Nullable like zuid; null and non-null values take separate native calls, setNull and
     * setString.
     */
    @Override
    public void realmSet$showTime(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.showTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.showTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.showTimeIndex);
            } else {
                proxyState.row.setString(columnInfo.showTimeIndex, value);
            }
        }
    }

    /**
     * Reads through the cached linkedinIndex; if the column info holds stale indices, this would
     * read whatever column that index now names.
     */
    @Override
    public String realmGet$linkedin() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.linkedinIndex);
    }

    @Override
    public void realmSet$linkedin(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.linkedinIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.linkedinIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.linkedinIndex);
            } else {
                proxyState.row.setString(columnInfo.linkedinIndex, value);
            }
        }
    }

    /**
     * Required boolean column read with getBoolean; there is no null state to handle.
     */
    @Override
    public boolean realmGet$isIAMProfilePhotoViewPublic() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isIAMProfilePhotoViewPublicIndex);
    }

    /**
     * Primitive values cannot be null, so unlike the string setters there is no null check; under
     * construction without acceptDefaultValue the call is still dropped.
     */
    @Override
    public void realmSet$isIAMProfilePhotoViewPublic(boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setBoolean(columnInfo.isIAMProfilePhotoViewPublicIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isIAMProfilePhotoViewPublicIndex, value);
        }
    }

    @Override
    public boolean realmGet$hasIAMPhoto() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.hasIAMPhotoIndex);
    }

    /**
     * Same as realmSet$isIAMProfilePhotoViewPublic with its own column index: a default-flagged
     * table write during construction, a direct row write afterwards.
     */
    @Override
    public void realmSet$hasIAMPhoto(boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setBoolean(columnInfo.hasIAMPhotoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.hasIAMPhotoIndex, value);
        }
    }

    @Override
    public String realmGet$portal() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.portalIndex);
    }

    /**
     * Nullable string column; a null value leaves the column null rather than rejecting the call.
     */
    @Override
    public void realmSet$portal(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.portalIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.portalIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.portalIndex);
            } else {
                proxyState.row.setString(columnInfo.portalIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastNameIndex);
    }

    /**
     * Separate from the required name column: lastName accepts null in both the construction and
     * managed paths.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.lastNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastNameIndex);
            } else {
                proxyState.row.setString(columnInfo.lastNameIndex, value);
            }
        }
    }

    /**
     * name is a required column, so the schema does not mark it nullable as it does zuid or
     * lastName.
     */
    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * name follows realmSet$avatar: null throws IllegalArgumentException when the object is
     * managed or under construction with acceptDefaultValue. Under construction without
     * acceptDefaultValue even null is accepted silently, since the check sits inside that branch.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$company() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.companyIndex);
    }

    /**
     * Nullable string setter; the managed path calls checkIfValid before deciding between setNull
     * and setString.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.companyIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.companyIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.companyIndex);
            } else {
                proxyState.row.setString(columnInfo.companyIndex, value);
            }
        }
    }

    @Override
    public String realmGet$designation() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.designationIndex);
    }

    @Override
    public void realmSet$designation(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.designationIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.designationIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.designationIndex);
            } else {
                proxyState.row.setString(columnInfo.designationIndex, value);
            }
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    /**
     * Like the other optional strings, a null description is stored as a null column and comes
     * back as null from realmGet$description.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.row.setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$skills() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.skillsIndex);
    }

    /**
     * During construction with acceptDefaultValue the write is default-flagged; outside
     * construction it is an ordinary row write.
     */
    @Override
    public void realmSet$skills(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.skillsIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.skillsIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.skillsIndex);
            } else {
                proxyState.row.setString(columnInfo.skillsIndex, value);
            }
        }
    }

    @Override
    public String realmGet$telephone() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.telephoneIndex);
    }

    /**
     * Nullable string; both writing paths branch on null, and the construction path without
     * acceptDefaultValue ignores the value entirely.
     */
    @Override
    public void realmSet$telephone(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.telephoneIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.telephoneIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.telephoneIndex);
            } else {
                proxyState.row.setString(columnInfo.telephoneIndex, value);
            }
        }
    }

    @Override
    public String realmGet$alternateTelephone() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.alternateTelephoneIndex);
    }

    @Override
    public void realmSet$alternateTelephone(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.alternateTelephoneIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.alternateTelephoneIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.alternateTelephoneIndex);
            } else {
                proxyState.row.setString(columnInfo.alternateTelephoneIndex, value);
            }
        }
    }

    @Override
    public String realmGet$address() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.addressIndex);
    }

    /**
     * Nullable string, handled exactly like telephone but on addressIndex.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.addressIndex);
            } else {
                proxyState.row.setString(columnInfo.addressIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isAnnon() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isAnnonIndex);
    }

    /**
     * Last column of the schema; written with the default flag true during construction and
     * directly on the row afterwards.
     */
    @Override
    public void realmSet$isAnnon(boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setBoolean(columnInfo.isAnnonIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isAnnonIndex, value);
        }
    }

    /**
     * Returns the instance built in the static block, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh UserProfileColumnInfo, resolving all 21 columns against the given
     * schema.
     */
    public static UserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProfileColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed UserProfile for the given object. A proxy of the same realm file comes
     * back as it is; otherwise, with update set and a row of the same id present, that row is
     * overwritten and a proxy bound to it returned; in all other cases a new row is created. The
     * cache maps source objects to their managed copies so one object met twice yields one copy.
     */
    public static UserProfile copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies carry a realm; a plain UserProfile skips this block and is always copied or
        // used to update.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // Objects from a realm on another thread are refused outright, before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored there, so it is
                // returned without copying. A different path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns its earlier copy, so repeated
        // references produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfile) cachedRealmObject;
        }

        UserProfile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserProfile.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the source's id in the primary key column; -1 means no such row, which
            // switches this call to the create path below.
            long rowIndex = table.findFirstString(pkColumnIndex, ((ProfileDetailsRealmInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy has to be constructed between filling and clearing the context so that
                // realm$injectObjectContext binds it to the found row. It is cached before the field writes below.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserProfileRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy constructed.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            ProfileDetailsRealmInterface realmObjectSource = (ProfileDetailsRealmInterface) object;
            Table table = realm.getTable(UserProfile.class);
            // The builder collects values by column index and applies them in one step; flags are
            // passed on unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // The id is written too; it equals the id the row was found by, so the key does not
            // change.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.avatarIndex, realmObjectSource.realmGet$avatar());
            builder.addString(columnInfo.zuidIndex, realmObjectSource.realmGet$zuid());
            builder.addString(columnInfo.clientPortalZuidIndex, realmObjectSource.realmGet$clientPortalZuid());
            builder.addString(columnInfo.facebookIndex, realmObjectSource.realmGet$facebook());
            builder.addString(columnInfo.twitterIndex, realmObjectSource.realmGet$twitter());
            builder.addString(columnInfo.showTimeIndex, realmObjectSource.realmGet$showTime());
            builder.addString(columnInfo.linkedinIndex, realmObjectSource.realmGet$linkedin());
            builder.addBoolean(columnInfo.isIAMProfilePhotoViewPublicIndex, realmObjectSource.realmGet$isIAMProfilePhotoViewPublic());
            builder.addBoolean(columnInfo.hasIAMPhotoIndex, realmObjectSource.realmGet$hasIAMPhoto());
            builder.addString(columnInfo.portalIndex, realmObjectSource.realmGet$portal());
            builder.addString(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.companyIndex, realmObjectSource.realmGet$company());
            builder.addString(columnInfo.designationIndex, realmObjectSource.realmGet$designation());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.skillsIndex, realmObjectSource.realmGet$skills());
            builder.addString(columnInfo.telephoneIndex, realmObjectSource.realmGet$telephone());
            builder.addString(columnInfo.alternateTelephoneIndex, realmObjectSource.realmGet$alternateTelephone());
            builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
            builder.addBoolean(columnInfo.isAnnonIndex, realmObjectSource.realmGet$isAnnon());
            // Applies the collected values to the row with the matching primary key; the proxy
            // bound above already points at that row, so it reads the new values.
            builder.updateExistingObject();
            return realmObject;
        } else {
            // We could not find the object or canUpdate is false so just copy.
            // Check if object is already in the cache
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                return (UserProfile) cachedRealmObject2;
            }

            // The cast requires object to implement ProfileDetailsRealmInterface; values are read
            // through its accessors whether object is a plain UserProfile or a proxy of another
            // realm.
            ProfileDetailsRealmInterface realmObjectSource = (ProfileDetailsRealmInterface) object;
            Table table = realm.getTable(UserProfile.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // All 21 columns including the key are queued before createNewObject makes the row
            // with these values.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.avatarIndex, realmObjectSource.realmGet$avatar());
            builder.addString(columnInfo.zuidIndex, realmObjectSource.realmGet$zuid());
            builder.addString(columnInfo.clientPortalZuidIndex, realmObjectSource.realmGet$clientPortalZuid());
            builder.addString(columnInfo.facebookIndex, realmObjectSource.realmGet$facebook());
            builder.addString(columnInfo.twitterIndex, realmObjectSource.realmGet$twitter());
            builder.addString(columnInfo.showTimeIndex, realmObjectSource.realmGet$showTime());
            builder.addString(columnInfo.linkedinIndex, realmObjectSource.realmGet$linkedin());
            builder.addBoolean(columnInfo.isIAMProfilePhotoViewPublicIndex, realmObjectSource.realmGet$isIAMProfilePhotoViewPublic());
            builder.addBoolean(columnInfo.hasIAMPhotoIndex, realmObjectSource.realmGet$hasIAMPhoto());
            builder.addString(columnInfo.portalIndex, realmObjectSource.realmGet$portal());
            builder.addString(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.companyIndex, realmObjectSource.realmGet$company());
            builder.addString(columnInfo.designationIndex, realmObjectSource.realmGet$designation());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.skillsIndex, realmObjectSource.realmGet$skills());
            builder.addString(columnInfo.telephoneIndex, realmObjectSource.realmGet$telephone());
            builder.addString(columnInfo.alternateTelephoneIndex, realmObjectSource.realmGet$alternateTelephone());
            builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
            builder.addBoolean(columnInfo.isAnnonIndex, realmObjectSource.realmGet$isAnnon());

            // Create the new row and wrap it in a managed proxy.
            UncheckedRow row = builder.createNewObject();
            // The new row is bound the same way as in the update path: fill the context,
            // construct, clear. The column info comes from realm.getSchema() here, not from the columnInfo
            // argument.
            BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            copyContext.a(realm, row, realm.getSchema().getColumnInfo(UserProfile.class), false, Collections.<String> emptyList());
            // Constructed while the context holds the new row, so realm$injectObjectContext binds
            // the proxy to it.
            UserProfileRealmProxy managedCopy = new UserProfileRealmProxy();
            copyContext.clear();
            // Cached under the source object so later references to it in this operation return
            // this proxy.
            cache.put(object, managedCopy);

            return managedCopy;
        }
    }

    /**
     * Writes one object straight into the table and returns its row index. If a row with the same
     * id exists it is reused and all 20 non-key columns overwritten; otherwise a row is created
     * with that key. Example: an object whose id matches the row at index 3 returns 3, rewrites 20
     * columns and leaves cache mapping the object to 3.
     */
    public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a realm at the same path is not written again; its own row
        // index is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(UserProfile.class);
        // The native table pointer is taken once and reused for all the native writes below.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's schema rather than from a parameter, so this method
        // needs only the realm and the object.
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((ProfileDetailsRealmInterface) object).realmGet$id();
        // A null id skips the search, so rowIndex stays -1 and the create call below receives null
        // as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Reached when no row holds this id; the returned index is that of the row just
            // created with the key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached before the column writes, so the mapping exists even if a later
        // write throws.
        cache.put(object, rowIndex);
        // Each string column is written with nativeSetString when a value is present and
        // nativeSetNull otherwise; the trailing false marks these as ordinary writes rather than
        // default values.
        String realmGet$avatar = ((ProfileDetailsRealmInterface)object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$zuid = ((ProfileDetailsRealmInterface)object).realmGet$zuid();
        if (realmGet$zuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zuidIndex, rowIndex, realmGet$zuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zuidIndex, rowIndex, false);
        }
        String realmGet$clientPortalZuid = ((ProfileDetailsRealmInterface)object).realmGet$clientPortalZuid();
        if (realmGet$clientPortalZuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientPortalZuidIndex, rowIndex, realmGet$clientPortalZuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientPortalZuidIndex, rowIndex, false);
        }
        String realmGet$facebook = ((ProfileDetailsRealmInterface)object).realmGet$facebook();
        if (realmGet$facebook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookIndex, rowIndex, false);
        }
        String realmGet$twitter = ((ProfileDetailsRealmInterface)object).realmGet$twitter();
        if (realmGet$twitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterIndex, rowIndex, false);
        }
        String realmGet$showTime = ((ProfileDetailsRealmInterface)object).realmGet$showTime();
        if (realmGet$showTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showTimeIndex, rowIndex, realmGet$showTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showTimeIndex, rowIndex, false);
        }
        String realmGet$linkedin = ((ProfileDetailsRealmInterface)object).realmGet$linkedin();
        if (realmGet$linkedin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedinIndex, rowIndex, realmGet$linkedin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedinIndex, rowIndex, false);
        }
        // Boolean columns are primitives, so they are written directly without a null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIAMProfilePhotoViewPublicIndex, rowIndex, ((ProfileDetailsRealmInterface)object).realmGet$isIAMProfilePhotoViewPublic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasIAMPhotoIndex, rowIndex, ((ProfileDetailsRealmInterface)object).realmGet$hasIAMPhoto(), false);
        String realmGet$portal = ((ProfileDetailsRealmInterface)object).realmGet$portal();
        if (realmGet$portal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
        }
        String realmGet$lastName = ((ProfileDetailsRealmInterface)object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$name = ((ProfileDetailsRealmInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$company = ((ProfileDetailsRealmInterface)object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        String realmGet$designation = ((ProfileDetailsRealmInterface)object).realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
        }
        String realmGet$description = ((ProfileDetailsRealmInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$skills = ((ProfileDetailsRealmInterface)object).realmGet$skills();
        if (realmGet$skills != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillsIndex, rowIndex, realmGet$skills, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillsIndex, rowIndex, false);
        }
        String realmGet$telephone = ((ProfileDetailsRealmInterface)object).realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
        }
        String realmGet$alternateTelephone = ((ProfileDetailsRealmInterface)object).realmGet$alternateTelephone();
        if (realmGet$alternateTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateTelephoneIndex, rowIndex, realmGet$alternateTelephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateTelephoneIndex, rowIndex, false);
        }
        String realmGet$address = ((ProfileDetailsRealmInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnnonIndex, rowIndex, ((ProfileDetailsRealmInterface)object).realmGet$isAnnon(), false);
        // The returned index is the row holding this object's data, whether found or created.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator by the same steps as insert, but resolves the table
     * pointer, column info and key column once for the whole batch. Objects already in cache are
     * skipped, so an iterator yielding the same instance twice writes it once. Nothing is
     * returned; each object's row index is left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserProfile object = null;
        while (objects.hasNext()) {
            object = (UserProfile) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy of a realm at the same path is recorded with its own row index and not
                // written; continue moves on to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null &&
                        ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // rowIndex restarts at -1 for each object, so one object's row is never reused for
                // the next unless their ids match.
                long rowIndex = -1L;
                Object primaryKeyValue = ((ProfileDetailsRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // No row with this id, or no id at all: a row is created with the key.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the column writes, the same order as in insert.
                cache.put(object, rowIndex);
                String realmGet$avatar = ((ProfileDetailsRealmInterface)object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                String realmGet$zuid = ((ProfileDetailsRealmInterface)object).realmGet$zuid();
                if (realmGet$zuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zuidIndex, rowIndex, realmGet$zuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zuidIndex, rowIndex, false);
                }
                String realmGet$clientPortalZuid = ((ProfileDetailsRealmInterface)object).realmGet$clientPortalZuid();
                if (realmGet$clientPortalZuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientPortalZuidIndex, rowIndex, realmGet$clientPortalZuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientPortalZuidIndex, rowIndex, false);
                }
                String realmGet$facebook = ((ProfileDetailsRealmInterface)object).realmGet$facebook();
                if (realmGet$facebook != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebookIndex, rowIndex, false);
                }
                String realmGet$twitter = ((ProfileDetailsRealmInterface)object).realmGet$twitter();
                if (realmGet$twitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twitterIndex, rowIndex, false);
                }
                String realmGet$showTime = ((ProfileDetailsRealmInterface)object).realmGet$showTime();
                if (realmGet$showTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showTimeIndex, rowIndex, realmGet$showTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showTimeIndex, rowIndex, false);
                }
                String realmGet$linkedin = ((ProfileDetailsRealmInterface)object).realmGet$linkedin();
                if (realmGet$linkedin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkedinIndex, rowIndex, realmGet$linkedin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkedinIndex, rowIndex, false);
                }
                // The two boolean columns are written between the string columns, in the order the
                // schema declares them.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIAMProfilePhotoViewPublicIndex, rowIndex, ((ProfileDetailsRealmInterface)object).realmGet$isIAMProfilePhotoViewPublic(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasIAMPhotoIndex, rowIndex, ((ProfileDetailsRealmInterface)object).realmGet$hasIAMPhoto(), false);
                String realmGet$portal = ((ProfileDetailsRealmInterface)object).realmGet$portal();
                if (realmGet$portal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
                }
                String realmGet$lastName = ((ProfileDetailsRealmInterface)object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
                String realmGet$name = ((ProfileDetailsRealmInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$company = ((ProfileDetailsRealmInterface)object).realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
                }
                String realmGet$designation = ((ProfileDetailsRealmInterface)object).realmGet$designation();
                if (realmGet$designation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
                }
                String realmGet$description = ((ProfileDetailsRealmInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$skills = ((ProfileDetailsRealmInterface)object).realmGet$skills();
                if (realmGet$skills != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillsIndex, rowIndex, realmGet$skills, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skillsIndex, rowIndex, false);
                }
                String realmGet$telephone = ((ProfileDetailsRealmInterface)object).realmGet$telephone();
                if (realmGet$telephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
                }
                String realmGet$alternateTelephone = ((ProfileDetailsRealmInterface)object).realmGet$alternateTelephone();
                if (realmGet$alternateTelephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alternateTelephoneIndex, rowIndex, realmGet$alternateTelephone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alternateTelephoneIndex, rowIndex, false);
                }
                String realmGet$address = ((ProfileDetailsRealmInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                // Last column; the loop then moves to the next object.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnnonIndex, rowIndex, ((ProfileDetailsRealmInterface)object).realmGet$isAnnon(), false);
            }
        }
    }

    /**
     * Returns a plain UserProfile with the source's values, or null when realmObject is null or
     * currentDepth exceeds maxDepth; for example depth 2 with maxDepth 1 gives null. The cache,
     * keyed by source, records each copy with the smallest depth it was reached at.
     */
    public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached and how to update the cached object
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfile unmanagedObject;
        // First visit: create the plain object and cache it with the current depth before the
        // fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new UserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; if it is now reached at a lower depth, record that depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the existing copy is returned
                // untouched, e.g. cached at depth 0 and reached at depth 1.
                return (UserProfile) cachedObject.object;
            } else {
                // Reached at a smaller depth than before: the cached copy is reused, its recorded
                // depth lowered, and its fields copied again below.
                unmanagedObject = (UserProfile) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Both sides go through ProfileDetailsRealmInterface accessors; reads come from the
        // source, writes go to the plain object.
        ProfileDetailsRealmInterface unmanagedCopy = (ProfileDetailsRealmInterface) unmanagedObject;
        ProfileDetailsRealmInterface realmSource = (ProfileDetailsRealmInterface) realmObject;

        // Copy all fields, including the primary key.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // When the source is a proxy, each getter here runs checkIfValid, so the realm must stay
        // open and on this thread for the whole copy.
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$zuid(realmSource.realmGet$zuid());
        unmanagedCopy.realmSet$clientPortalZuid(realmSource.realmGet$clientPortalZuid());
        unmanagedCopy.realmSet$facebook(realmSource.realmGet$facebook());
        unmanagedCopy.realmSet$twitter(realmSource.realmGet$twitter());
        unmanagedCopy.realmSet$showTime(realmSource.realmGet$showTime());
        unmanagedCopy.realmSet$linkedin(realmSource.realmGet$linkedin());
        unmanagedCopy.realmSet$isIAMProfilePhotoViewPublic(realmSource.realmGet$isIAMProfilePhotoViewPublic());
        unmanagedCopy.realmSet$hasIAMPhoto(realmSource.realmGet$hasIAMPhoto());
        unmanagedCopy.realmSet$portal(realmSource.realmGet$portal());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$designation(realmSource.realmGet$designation());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$skills(realmSource.realmGet$skills());
        unmanagedCopy.realmSet$telephone(realmSource.realmGet$telephone());
        unmanagedCopy.realmSet$alternateTelephone(realmSource.realmGet$alternateTelephone());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$isAnnon(realmSource.realmGet$isAnnon());

        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the realm path, the table name and the row index, the same fields equals
     * compares. The row index is folded to an int by XOR of its high and low halves, so row 5
     * contributes 5. Needs a bound proxy, since proxyState must be set.
     */
    @Override
    public int hashCode() {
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
     * Two proxies are equal when they are of the same class and point at the same realm path,
     * table name and row index, even if they are different instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a plain UserProfile never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        UserProfileRealmProxy aUserProfile = (UserProfileRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aUserProfile.proxyState.realm.getPath();
        // Null-aware comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserProfile.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index decides last; two rows of the same table in the same file differ only here.
        if (proxyState.row.getIndex() != aUserProfile.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Row indices end up in cache; this wrapper adds nothing else.
        insertList(realm, objects, cache);
    }

    /** insert (which finds the row by primary key or makes it) under the name callers use. */
    public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        // Since insert already reuses a row with the same id and overwrites its columns, this call
        // both inserts and updates with the same code.
        return insert(realm, object, cache);
    }
}
