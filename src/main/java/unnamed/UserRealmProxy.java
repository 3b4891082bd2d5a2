/*
 * Maps the User model onto one row of a Realm table. Each realmGet$ and realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using positions from UserColumnInfo. A proxy
 * is bound to its row by filling BaseRealm.objectContext first and constructing it afterwards, so
 * realm$injectObjectContext can take the row and column info from there. The static methods move
 * data between plain objects and rows: copyOrUpdate chooses between copy (build a new row) and
 * update (overwrite the row found by id), insert and insertList upsert through native Table calls,
 * and createDetachedCopy builds plain Users up to a depth. Cache maps passed between these calls
 * let an object that is reached twice in one graph be written, or copied, only once.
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
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.userDetails.User;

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
 * Instances act both as a User and as a RealmObjectProxy. The static methods cast objects to
 * UserRealmInterface to read their values, and to RealmObjectProxy to reach the row behind them.
 */
public final class UserRealmProxy extends User implements UserRealmInterface, RealmObjectProxy {

    /**
     * Returns early once proxyState exists, so the context is read at most once per instance and
     * later contents of BaseRealm.objectContext never rebind it. All of its state comes from the BaseRealm.objectContext context, so
     * that context must describe this object's row when it runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState!=null){
            return;
        }
        // The cast fails unless the slot holds a RealmObjectContext, and the cast on the next line
        // fails unless that context carries a UserColumnInfo.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (UserColumnInfo)context.columnInfo;
        proxyState = new ProxyState<User>(this);
        proxyState.realm = context.realm;
        // The row is taken as given. copy and copyOrUpdate pass either a freshly created row or
        // the row found by id.
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // In this class the exclusion list is read only by realmSet$userProfile, and only while
        // the proxy is under construction.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Holds the position of each User column in the open table, resolved by property name against
     * the live schema, so that accessors can address row cells by number instead of by name.
     */
    public static final class UserColumnInfo extends ColumnInfo {
        long nameIndex;
        long lastNameIndex;
        long hasUserPhotoIndex;
        long avatarIndex;
        long emailIndex;
        long descriptionIndex;
        long linkedinIndex;
        long timezoneIndex;
        long designationIndex;
        long countryIndex;
        long companyIndex;
        long idIndex;
        long languageIndex;
        long isEventMemberIndex;
        long isPortalOwnerIndex;
        long isSponsorIndex;
        long zohoAccountZuidIndex;
        long userProfileIndex;
        long maxColumnIndex;

        UserColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 matches the number of addColumnDetails calls below and the number of properties
            // in the static schema.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            // Each call passes the Java field name and the stored column name; for every User
            // field the two are identical.
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.lastNameIndex = this.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.hasUserPhotoIndex = this.addColumnDetails("hasUserPhoto", "hasUserPhoto", objectSchemaInfo);
            this.avatarIndex = this.addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.emailIndex = this.addColumnDetails("email", "email", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.linkedinIndex = this.addColumnDetails("linkedin", "linkedin", objectSchemaInfo);
            this.timezoneIndex = this.addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.designationIndex = this.addColumnDetails("designation", "designation", objectSchemaInfo);
            this.countryIndex = this.addColumnDetails("country", "country", objectSchemaInfo);
            this.companyIndex = this.addColumnDetails("company", "company", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.languageIndex = this.addColumnDetails("language", "language", objectSchemaInfo);
            this.isEventMemberIndex = this.addColumnDetails("isEventMember", "isEventMember", objectSchemaInfo);
            this.isPortalOwnerIndex = this.addColumnDetails("isPortalOwner", "isPortalOwner", objectSchemaInfo);
            this.isSponsorIndex = this.addColumnDetails("isSponsor", "isSponsor", objectSchemaInfo);
            this.zohoAccountZuidIndex = this.addColumnDetails("zohoAccountZuid", "zohoAccountZuid", objectSchemaInfo);
            this.userProfileIndex = this.addColumnDetails("userProfile", "userProfile", objectSchemaInfo);
            // maxColumnIndex sets the width of the OsObjectBuilder in copy and update, so it has
            // to come from the same schema as the indices above.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dst with the value from src, maxColumnIndex included. Both
         * arguments must be UserColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            UserColumnInfo srcInfo = (UserColumnInfo) src;
            UserColumnInfo dstInfo = (UserColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.hasUserPhotoIndex = srcInfo.hasUserPhotoIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.linkedinIndex = srcInfo.linkedinIndex;
            dstInfo.timezoneIndex = srcInfo.timezoneIndex;
            dstInfo.designationIndex = srcInfo.designationIndex;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.companyIndex = srcInfo.companyIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.isEventMemberIndex = srcInfo.isEventMemberIndex;
            dstInfo.isPortalOwnerIndex = srcInfo.isPortalOwnerIndex;
            dstInfo.isSponsorIndex = srcInfo.isSponsorIndex;
            dstInfo.zohoAccountZuidIndex = srcInfo.zohoAccountZuidIndex;
            dstInfo.userProfileIndex = srcInfo.userProfileIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Column positions for this proxy's table. They are set once by realm$injectObjectContext and
     * read by every accessor.
     */
    private UserColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this instance. The field is null until
     * realm$injectObjectContext runs, and every accessor, as well as equals and hashCode, relies
     * on it being set.
     */
    private ProxyState<User> proxyState;

    /**
     * Both places in this class that construct a proxy do so between objectContext.set and
     * objectContext.clear; that is the only source of its row and column info.
     */
    public UserRealmProxy() {
        proxyState.a();
    }

    /**
     * Every getter calls checkIfValid before touching the row, so reading through a realm instance
     * that can no longer be used fails at once instead of reading the cell.
     */
    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * While under construction, the setter writes through the Table, and only if
     * acceptDefaultValue is set. Otherwise it checks the realm and writes through the row. name is
     * a required column, so null throws IllegalArgumentException on both paths before anything is
     * written.
     */
    @Override
    public void realmSet$name(String name) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                // Writes made during construction are dropped unless the context asked for default
                // values. copy and copyOrUpdate pass false for that flag, so none of their proxies
                // ever writes on this path.
                return;
            }
            final Row row = this.proxyState.row;
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // The trailing true marks this table write as a default-value write, unlike the plain
            // row set on the managed path.
            row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), name,true);
        } else {
            this.proxyState.realm.checkIfValid();
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.nameIndex, name);
        }
    }

    @Override
    public String realmGet$lastName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastNameIndex);
    }

    /**
     * lastName is nullable in the schema, so null clears the cell with setNull instead of
     * throwing. description, linkedin, designation, country and company follow the same pattern.
     */
    @Override
    public void realmSet$lastName(String lastName) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (lastName == null) {
                row.getTable().setNull(this.columnInfo.lastNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastNameIndex, row.getIndex(), lastName,true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (lastName == null) {
                this.proxyState.row.setNull(this.columnInfo.lastNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastNameIndex, lastName);
            }
        }
    }

    /**
     * hasUserPhoto and the three other boolean columns are required, so the getter returns a
     * primitive and never sees null.
     */
    @Override
    public boolean realmGet$hasUserPhoto() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.hasUserPhotoIndex);
    }

    /**
     * Booleans need no null check; otherwise they follow the same construction-versus-managed
     * split as the string setters.
     */
    @Override
    public void realmSet$hasUserPhoto(boolean hasUserPhoto) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.hasUserPhotoIndex, row.getIndex(), hasUserPhoto,true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.hasUserPhotoIndex, hasUserPhoto);
        }
    }

    @Override
    public String realmGet$avatar() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.avatarIndex);
    }

    /**
     * avatar is a required string: null throws on both paths, exactly as for name.
     */
    @Override
    public void realmSet$avatar(String avatar) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (avatar == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
            }
            row.getTable().setString(this.columnInfo.avatarIndex, row.getIndex(), avatar,true);
        } else {
            this.proxyState.realm.checkIfValid();
            if (avatar == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.avatarIndex, avatar);
        }
    }

    @Override
    public String realmGet$email() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.emailIndex);
    }

    /**
     * email is required as well; the null check runs before any write, so a rejected call leaves
     * the cell unchanged.
     */
    @Override
    public void realmSet$email(String email) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (email == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.getTable().setString(this.columnInfo.emailIndex, row.getIndex(), email,true);
        } else {
            this.proxyState.realm.checkIfValid();
            if (email == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.emailIndex, email);
        }
    }

    @Override
    public String realmGet$description() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    /**
     * A null description clears the cell, which the schema allows because the column is not
     * required.
     */
    @Override
    public void realmSet$description(String description) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (description == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), description,true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (description == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionIndex, description);
            }
        }
    }

    @Override
    public String realmGet$linkedin() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.linkedinIndex);
    }

    @Override
    public void realmSet$linkedin(String linkedin) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (linkedin == null) {
                row.getTable().setNull(this.columnInfo.linkedinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.linkedinIndex, row.getIndex(), linkedin,true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (linkedin == null) {
                this.proxyState.row.setNull(this.columnInfo.linkedinIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.linkedinIndex, linkedin);
            }
        }
    }

    @Override
    public String realmGet$timezone() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.timezoneIndex);
    }

    /**
     * timezone is required, so the same null guard as name applies on both paths.
     */
    @Override
    public void realmSet$timezone(String timezone) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (timezone == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            row.getTable().setString(this.columnInfo.timezoneIndex, row.getIndex(), timezone,true);
        } else {
            this.proxyState.realm.checkIfValid();
            if (timezone == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.timezoneIndex, timezone);
        }
    }

    @Override
    public String realmGet$designation() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.designationIndex);
    }

    /**
     * designation is nullable: null becomes setNull on the table or on the row, depending on the
     * construction state.
     */
    @Override
    public void realmSet$designation(String designation) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (designation == null) {
                row.getTable().setNull(this.columnInfo.designationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.designationIndex, row.getIndex(), designation,true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (designation == null) {
                this.proxyState.row.setNull(this.columnInfo.designationIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.designationIndex, designation);
            }
        }
    }

    @Override
    public String realmGet$country() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String country) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (country == null) {
                row.getTable().setNull(this.columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.countryIndex, row.getIndex(), country,true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (country == null) {
                this.proxyState.row.setNull(this.columnInfo.countryIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.countryIndex, country);
            }
        }
    }

    @Override
    public String realmGet$company() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.companyIndex);
    }

    @Override
    public void realmSet$company(String company) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (company == null) {
                row.getTable().setNull(this.columnInfo.companyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.companyIndex, row.getIndex(), company,true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (company == null) {
                this.proxyState.row.setNull(this.columnInfo.companyIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.companyIndex, company);
            }
        }
    }

    /**
     * id is read like any other string. It is the primary key that copyOrUpdate and insert use to
     * find an existing row.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * Once the proxy is managed, any call throws RealmException after the validity check, even if
     * the new value equals the stored one. During construction the call is ignored, because the
     * key is written only when the row is created: by OsObjectBuilder in copy, or by
     * createRowWithPrimaryKey in insert.
     */
    @Override
    public void realmSet$id(String id) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$language() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.languageIndex);
    }

    /**
     * language is required; null throws before any write.
     */
    @Override
    public void realmSet$language(String language) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (language == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.getTable().setString(this.columnInfo.languageIndex, row.getIndex(), language,true);
        } else {
            this.proxyState.realm.checkIfValid();
            if (language == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.languageIndex, language);
        }
    }

    @Override
    public boolean realmGet$isEventMember() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isEventMemberIndex);
    }

    @Override
    public void realmSet$isEventMember(boolean isEventMember) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isEventMemberIndex, row.getIndex(), isEventMember,true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isEventMemberIndex, isEventMember);
        }
    }

    @Override
    public boolean realmGet$isPortalOwner() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isPortalOwnerIndex);
    }

    @Override
    public void realmSet$isPortalOwner(boolean isPortalOwner) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isPortalOwnerIndex, row.getIndex(), isPortalOwner,true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isPortalOwnerIndex, isPortalOwner);
        }
    }

    @Override
    public boolean realmGet$isSponsor() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isSponsorIndex);
    }

    @Override
    public void realmSet$isSponsor(boolean isSponsor) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isSponsorIndex, row.getIndex(), isSponsor,true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isSponsorIndex, isSponsor);
        }
    }

    @Override
    public String realmGet$zohoAccountZuid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.zohoAccountZuidIndex);
    }

    /**
     * The last string setter applies the same required-string rule as name.
     */
    @Override
    public void realmSet$zohoAccountZuid(String zohoAccountZuid) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (zohoAccountZuid == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zohoAccountZuid' to null.");
            }
            row.getTable().setString(this.columnInfo.zohoAccountZuidIndex, row.getIndex(), zohoAccountZuid,true);
        } else {
            this.proxyState.realm.checkIfValid();
            if (zohoAccountZuid == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zohoAccountZuid' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.zohoAccountZuidIndex, zohoAccountZuid);
        }
    }

    /**
     * An empty link returns null rather than an object. Otherwise the linked row index is resolved
     * through the realm into a UserProfile, with no excluded fields.
     */
    @Override
    public UserProfile realmGet$userProfile() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.userProfileIndex)) {
            return null;
        }
        return this.proxyState.realm.a(UserProfile.class, this.proxyState.row.getLink(this.columnInfo.userProfileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the other setters, the construction path here also honours excludeFields and skips
     * the realm validity check.
     */
    @Override
    public void realmSet$userProfile(UserProfile userProfile) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // An exclusion list naming userProfile leaves the link untouched. copy and
            // copyOrUpdate pass an empty list, so this check never returns early for their
            // proxies.
            if (this.proxyState.excludeFields.contains("userProfile")) {
                return;
            }
            // On this path an unmanaged profile is first copied into the realm through Realm.a with
            // no exclusions, so the link always gets the row index of a managed object.
            if (userProfile != null && !RealmObject.isManaged(userProfile)) {
                userProfile = ((Realm) this.proxyState.realm).a(userProfile, new ImportFlag[0]);
            }
            final Row row = this.proxyState.row;
            if (userProfile == null) {
                // A null profile clears the link on the row, so nothing is left pointing at an
                // earlier profile.
                row.nullifyLink(this.columnInfo.userProfileIndex);
            } else {
                // The profile is passed to proxyState.a before its row index is read from the
                // profile's own proxy state and linked. A profile that is not a RealmObjectProxy fails the
                // cast.
                this.proxyState.a(userProfile);
                row.getTable().setLink(this.columnInfo.userProfileIndex, row.getIndex(), ((RealmObjectProxy) userProfile).realmGet$proxyState().row.getIndex(),true);
            }
        } else {
            // The managed path does not import unmanaged profiles. The value must already be a
            // RealmObjectProxy, or the cast on the setLink line throws ClassCastException.
            this.proxyState.realm.checkIfValid();
            if (userProfile == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.userProfileIndex);
                // Returning here keeps the setLink below from ever receiving a null profile.
                return;
            }
            this.proxyState.a(userProfile);
            this.proxyState.row.setLink(this.columnInfo.userProfileIndex, ((RealmObjectProxy) userProfile).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the one static schema built when the class loads, so every caller shares the same
     * instance.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds new column info for the given schema on each call; nothing is cached here.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }
    /**
     * Returns the object unchanged when it already belongs to a realm with the same path, and
     * returns the cached proxy when the cache already maps it. With update true, it looks up the
     * id. A hit binds a proxy to that row and calls update; a miss falls back to copy. Example:
     * update true and no row with id "u1", so findFirstString gives -1, normalUpdate becomes
     * false, and copy inserts a new row.
     */
    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        boolean normalUpdate = update;
        RealmObjectProxy cachedRealmObject;
        UserRealmProxy aUser = null;
        if (object instanceof RealmObjectProxy) {
            cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // The thread is checked before the path, so an object from another thread is
                // rejected even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so no copy is
                // made. An object from a different file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the incoming object, so a User reached twice within one graph maps
        // to a single proxy.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }
        if (normalUpdate) {
            Table table = realm.getTable(User.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((UserRealmInterface) object).realmGet$id();
            // findFirstString returns -1 when no row has this id. Unlike insert, this path does
            // not special-case a null id before the lookup.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1) {
                normalUpdate = false;
            } else {
                try {
                    // The context is given acceptDefaultValue false and an empty exclusion list;
                    // the proxy constructed next takes these from it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    aUser = new UserRealmProxy();
                    // The proxy is cached before update runs, so a nested copyOrUpdate that
                    // reaches this User again returns this proxy instead of looking it up a second
                    // time.
                    cache.put(object, (RealmObjectProxy) aUser);
                } finally {
                    // Clearing in finally ensures that a failure while building the proxy does not
                    // leave this row in the context for the next construction.
                    objectContext.clear();
                }
            }
        }
        // copy receives the original update flag, so even when no row matched, nested UserProfile
        // objects are copied with update semantics.
        return normalUpdate ? update(realm, columnInfo, aUser, object, cache, excludeFields) :
                copy(realm, columnInfo, object, update, cache, excludeFields);
    }

    /**
     * Builds a new row from all scalar fields in one OsObjectBuilder pass, binds a proxy to it,
     * caches the proxy, and only then resolves the userProfile link. If newObject was already
     * handled with this cache, the existing proxy is returned and nothing is written.
     */
    private static User copy(Realm realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        // Any User works as a source: plain objects and proxies from another realm both expose
        // their values through UserRealmInterface.
        UserRealmInterface unmanagedSource = (UserRealmInterface) newObject;

        Table table = realm.getTable(User.class);
        // The builder is sized by maxColumnIndex and receives excludeFields. Values are only
        // collected until createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, excludeFields);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.lastNameIndex, unmanagedSource.realmGet$lastName());
        builder.addBoolean(columnInfo.hasUserPhotoIndex, unmanagedSource.realmGet$hasUserPhoto());
        builder.addString(columnInfo.avatarIndex, unmanagedSource.realmGet$avatar());
        builder.addString(columnInfo.emailIndex, unmanagedSource.realmGet$email());
        builder.addString(columnInfo.descriptionIndex, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.linkedinIndex, unmanagedSource.realmGet$linkedin());
        builder.addString(columnInfo.timezoneIndex, unmanagedSource.realmGet$timezone());
        builder.addString(columnInfo.designationIndex, unmanagedSource.realmGet$designation());
        builder.addString(columnInfo.countryIndex, unmanagedSource.realmGet$country());
        builder.addString(columnInfo.companyIndex, unmanagedSource.realmGet$company());
        // The id is supplied together with the other values, so the new row carries its primary
        // key from the moment it is created.
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.languageIndex, unmanagedSource.realmGet$language());
        builder.addBoolean(columnInfo.isEventMemberIndex, unmanagedSource.realmGet$isEventMember());
        builder.addBoolean(columnInfo.isPortalOwnerIndex, unmanagedSource.realmGet$isPortalOwner());
        builder.addBoolean(columnInfo.isSponsorIndex, unmanagedSource.realmGet$isSponsor());
        builder.addString(columnInfo.zohoAccountZuidIndex, unmanagedSource.realmGet$zohoAccountZuid());

        // Create the underlying object and cache it before setting any object references
        UncheckedRow row = builder.createNewObject();
        // copy builds its proxy the same way copyOrUpdate does, but takes the column info from the
        // realm's schema rather than from the columnInfo argument.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // realm$injectObjectContext() takes its column info and row state from the BaseRealm.objectContext context, so the context is set
        // up before the proxy is created.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(User.class), false, Collections.<String>emptyList());
        UserRealmProxy managedCopy = new UserRealmProxy();
        objectContext.clear();
        // The new proxy is cached before the link is resolved, so a nested copyOrUpdate that
        // reaches this User again gets this proxy from the cache instead of copying it twice.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects
        UserProfile userProfileObj = unmanagedSource.realmGet$userProfile();
        if (userProfileObj == null) {
            // The link goes through realmSet$userProfile, so whether it is written depends on this
            // proxy's construction state and acceptDefaultValue flag.
            managedCopy.realmSet$userProfile(null);
        } else {
            // A profile already copied with this cache is reused, found by identity of the source
            // object.
            UserProfile cachedUserProfile = (UserProfile) cache.get(userProfileObj);
            if (cachedUserProfile != null) {
                managedCopy.realmSet$userProfile(cachedUserProfile);
            } else {
                UserProfileRealmProxy.UserProfileColumnInfo userProfileColumnInfo = (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
                // Any other profile is copied or updated with the same flags, cache and
                // exclusions, and the result is linked.
                managedCopy.realmSet$userProfile(UserProfileRealmProxy.copyOrUpdate(realm, userProfileColumnInfo, userProfileObj, update, cache, excludeFields));
            }
        }

        return managedCopy;
    }

    /**
     * Rewrites every column of the existing row, id and link included, from newObject in one
     * builder pass, then returns the proxy bound in copyOrUpdate. The link is set through the
     * builder, not the proxy setter, so the construction flags play no part here.
     */
    private static User update(Realm realm, UserColumnInfo columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        UserRealmInterface unmanagedSource = (UserRealmInterface) newObject;

        Table table = realm.getTable(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, excludeFields);


        builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());


        builder.addString(columnInfo.lastNameIndex, unmanagedSource.realmGet$lastName());


        builder.addBoolean(columnInfo.hasUserPhotoIndex, unmanagedSource.realmGet$hasUserPhoto());


        builder.addString(columnInfo.avatarIndex, unmanagedSource.realmGet$avatar());


        builder.addString(columnInfo.emailIndex, unmanagedSource.realmGet$email());


        builder.addString(columnInfo.descriptionIndex, unmanagedSource.realmGet$description());


        builder.addString(columnInfo.linkedinIndex, unmanagedSource.realmGet$linkedin());


        builder.addString(columnInfo.timezoneIndex, unmanagedSource.realmGet$timezone());


        builder.addString(columnInfo.designationIndex, unmanagedSource.realmGet$designation());


        builder.addString(columnInfo.countryIndex, unmanagedSource.realmGet$country());


        builder.addString(columnInfo.companyIndex, unmanagedSource.realmGet$company());


        // The id is written back with the value it was found by, so the key of the row does not
        // change.
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());


        builder.addString(columnInfo.languageIndex, unmanagedSource.realmGet$language());


        builder.addBoolean(columnInfo.isEventMemberIndex, unmanagedSource.realmGet$isEventMember());


        builder.addBoolean(columnInfo.isPortalOwnerIndex, unmanagedSource.realmGet$isPortalOwner());


        builder.addBoolean(columnInfo.isSponsorIndex, unmanagedSource.realmGet$isSponsor());


        builder.addString(columnInfo.zohoAccountZuidIndex, unmanagedSource.realmGet$zohoAccountZuid());


        UserProfile userProfileObj = unmanagedSource.realmGet$userProfile();
        if (userProfileObj == null) {
            // A null profile clears the stored link rather than keeping the old one.
            builder.addNull(columnInfo.userProfileIndex);
        } else {
            UserProfile cachedUserProfile = (UserProfile) cache.get(userProfileObj);
            if (cachedUserProfile != null) {
                builder.a(columnInfo.userProfileIndex, cachedUserProfile);
            } else {
                UserProfileRealmProxy.UserProfileColumnInfo userProfileColumnInfo = (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
                // Nested profiles are always copied with update true; this matches the only way
                // update is reached, which is copyOrUpdate with update set.
                builder.a(columnInfo.userProfileIndex, UserProfileRealmProxy.copyOrUpdate(realm, userProfileColumnInfo, userProfileObj, true, cache, excludeFields));
            }
        }

        // Nothing reaches the row before this call, so an exception thrown by a getter above
        // leaves the stored object as it was.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Upserts one User by id through direct native Table calls, bypassing proxies and
     * OsObjectBuilder, and returns its row index. An object already managed by a realm with this
     * path returns its row index and nothing is written.
     */
    public static long insert(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.schema.getColumnInfo(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((UserRealmInterface) object).realmGet$id();
        long rowIndex;
        // A null id skips the lookup and always creates a new row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1;
        }
        if (rowIndex == -1) {
            // When the id already exists, that row is reused and every column below is
            // overwritten. Example: inserting two objects with id "u1" leaves one row holding the
            // second object's values.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the link is written, so a profile whose graph leads back
        // to this User resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((UserRealmInterface) object).realmGet$name();
        // No Java-side null check is made for required strings here, unlike in the proxy setters;
        // null always goes to nativeSetNull.
        if (realmGet$name != null) {
            // The trailing false makes this an ordinary write rather than a default-value one.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$lastName = ((UserRealmInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        // Booleans are written directly, with no null branch, since their getters return
        // primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUserPhotoIndex, rowIndex, ((UserRealmInterface) object).realmGet$hasUserPhoto(), false);
        String realmGet$avatar = ((UserRealmInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$email = ((UserRealmInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$description = ((UserRealmInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$linkedin = ((UserRealmInterface) object).realmGet$linkedin();
        if (realmGet$linkedin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedinIndex, rowIndex, realmGet$linkedin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedinIndex, rowIndex, false);
        }
        String realmGet$timezone = ((UserRealmInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
        }
        String realmGet$designation = ((UserRealmInterface) object).realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
        }
        String realmGet$country = ((UserRealmInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$company = ((UserRealmInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        String realmGet$language = ((UserRealmInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventMemberIndex, rowIndex, ((UserRealmInterface) object).realmGet$isEventMember(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPortalOwnerIndex, rowIndex, ((UserRealmInterface) object).realmGet$isPortalOwner(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsorIndex, rowIndex, ((UserRealmInterface) object).realmGet$isSponsor(), false);
        String realmGet$zohoAccountZuid = ((UserRealmInterface) object).realmGet$zohoAccountZuid();
        if (realmGet$zohoAccountZuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zohoAccountZuidIndex, rowIndex, realmGet$zohoAccountZuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zohoAccountZuidIndex, rowIndex, false);
        }
        UserProfile userProfileObj = ((UserRealmInterface) object).realmGet$userProfile();
        if (userProfileObj != null) {
            // A profile already inserted with this cache reuses its row index.
            Long cacheuserProfile = cache.get(userProfileObj);
            if (cacheuserProfile == null) {
                // A profile not seen yet is inserted first, so its row index exists before the
                // link is set.
                cacheuserProfile = UserProfileRealmProxy.insert(realm, userProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
        } else {
            // Clears any link left over when an existing row with this id is being overwritten.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the same per-object logic as insert, but fetches the table, the native pointer and
     * the column info once for the whole iteration. Nothing is returned; each object's row index
     * ends up in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.schema.getColumnInfo(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        User object = null;
        while (objectList.hasNext()) {
            object = (User) objectList.next();
            // Objects already in the cache, whether from earlier in the list or linked from an
            // earlier object, are skipped entirely, so a duplicate reference is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                // Managed objects of this realm are recorded with their existing row index and are
                // not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                continue;
            }
            long rowIndex;
            String primaryKeyValue = ((UserRealmInterface) object).realmGet$id();
            // A null id skips the lookup, so each such object gets a new row, exactly as in
            // insert.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1;
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The row index is cached before the link is written, for the same cycle reason as in
            // insert.
            cache.put(object, rowIndex);
            String realmGet$name = ((UserRealmInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$lastName = ((UserRealmInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUserPhotoIndex, rowIndex, ((UserRealmInterface) object).realmGet$hasUserPhoto(), false);
            String realmGet$avatar = ((UserRealmInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
            String realmGet$email = ((UserRealmInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String realmGet$description = ((UserRealmInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$linkedin = ((UserRealmInterface) object).realmGet$linkedin();
            if (realmGet$linkedin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkedinIndex, rowIndex, realmGet$linkedin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkedinIndex, rowIndex, false);
            }
            String realmGet$timezone = ((UserRealmInterface) object).realmGet$timezone();
            if (realmGet$timezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
            }
            String realmGet$designation = ((UserRealmInterface) object).realmGet$designation();
            if (realmGet$designation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
            }
            String realmGet$country = ((UserRealmInterface) object).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
            }
            String realmGet$company = ((UserRealmInterface) object).realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
            }
            String realmGet$language = ((UserRealmInterface) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventMemberIndex, rowIndex, ((UserRealmInterface) object).realmGet$isEventMember(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPortalOwnerIndex, rowIndex, ((UserRealmInterface) object).realmGet$isPortalOwner(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsorIndex, rowIndex, ((UserRealmInterface) object).realmGet$isSponsor(), false);
            String realmGet$zohoAccountZuid = ((UserRealmInterface) object).realmGet$zohoAccountZuid();
            if (realmGet$zohoAccountZuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zohoAccountZuidIndex, rowIndex, realmGet$zohoAccountZuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zohoAccountZuidIndex, rowIndex, false);
            }
            UserProfile userProfileObj = ((UserRealmInterface) object).realmGet$userProfile();
            if (userProfileObj != null) {
                Long cacheuserProfile = cache.get(userProfileObj);
                if (cacheuserProfile == null) {
                    // A profile not yet cached is inserted through UserProfileRealmProxy.insert
                    // with the shared cache, so a profile shared by several Users in the list is
                    // written once.
                    cacheuserProfile = UserProfileRealmProxy.insert(realm, userProfileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
            }
        }
    }

    /**
     * Builds a plain User holding every field of the source, and follows the profile link one
     * level deeper. The cache records the shallowest depth at which each object was copied.
     * Reaching an object again at the same or a deeper level returns that copy as it is; reaching
     * it at a shallower level refills the copy and lowers minDepth. Example: maxDepth 1, an object
     * first reached at depth 1 and later at depth 0; the second visit refills it and sets minDepth
     * to 0.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // An object past maxDepth, or a null object, becomes null in the copy. This is how deep
        // graphs are cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User();
            // The copy is cached before its fields are filled, so a cycle that leads back to this
            // object returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (User) cachedObject.object;
            }
            unmanagedObject = (User) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserRealmInterface unmanagedCopy = (UserRealmInterface) unmanagedObject;
        UserRealmInterface realmSource = (UserRealmInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$hasUserPhoto(realmSource.realmGet$hasUserPhoto());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$linkedin(realmSource.realmGet$linkedin());
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());
        unmanagedCopy.realmSet$designation(realmSource.realmGet$designation());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        // This calls the plain User's setter, not the proxy's, so the primary-key guard in
        // realmSet$id does not apply to the copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$isEventMember(realmSource.realmGet$isEventMember());
        unmanagedCopy.realmSet$isPortalOwner(realmSource.realmGet$isPortalOwner());
        unmanagedCopy.realmSet$isSponsor(realmSource.realmGet$isSponsor());
        unmanagedCopy.realmSet$zohoAccountZuid(realmSource.realmGet$zohoAccountZuid());

        // Deep copy of userProfile
        unmanagedCopy.realmSet$userProfile(
                UserProfileRealmProxy.createDetachedCopy(realmSource.realmGet$userProfile(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index, which are the same three values
     * equals compares. Example: row index 4294967297 folds to (int)(4294967297 ^ 1) =
     * (int)4294967296 = 0, the same contribution as row 0.
     */
    @Override
    public int hashCode() {
        // The proxy must already be bound; hashCode and equals both dereference proxyState without
        // a null check.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // 17 and 31 are the usual seed and multiplier for combining several hashes; each step
        // multiplies the running result before adding the next part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file, whatever their field values. Plain Users and proxies of other classes are never
     * equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rules out plain User objects and any subclass, keeping equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        UserRealmProxy aUser = (UserRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aUser.proxyState.realm.getPath();
        // The comparison is null-safe: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUser.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // A row index alone is not enough; it only identifies a row together with the path and
        // table checked above.
        if (proxyState.row.getIndex() != aUser.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Built once when the class loads and returned by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    static {
        // Reserves space for 18 persisted properties and no computed ones; the 17 calls to
        // addPersistedProperty plus the one link call fill it exactly.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User", 18, 0);
        // The flags after the type are primary key, indexed and required. The required flags here
        // match the setters that throw on null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasUserPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkedin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timezone", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("designation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, false);
        // id alone is the primary key and indexed; it is the column that findFirstString and
        // nativeFindFirstString search.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isEventMember", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPortalOwner", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSponsor", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("zohoAccountZuid", RealmFieldType.STRING, false, false, true);
        // userProfile is the only link, to the UserProfile class. It takes no required flag, and
        // every write path in this class accepts a null profile.
        builder.addPersistedLinkProperty("userProfile", RealmFieldType.OBJECT, "UserProfile");
        schemaInfo = builder.build();
    }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Delegates so that both method names return the one shared schema instance.
        return getSchemaInfo();
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The arguments and cache behaviour are exactly those of insertList, including the
        // skipping of objects already in the cache.
        insertList(realm, objects, cache);
    }
}
