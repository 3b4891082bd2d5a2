package unnamed;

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

public final class UserRealmProxy extends User implements UserRealmInterface, eeq {

    /**
     * Returns early once proxyState exists, so the context is read at most once per instance and
     * later contents of dwz.f never rebind it. All of its state comes from the dwz.f context, so
     * that context must describe this object's row when it runs.
     */
    @Override
    public void w_() {
        if (proxyState!=null){
            return;
        }
        final dwz.a context = (dwz.a) dwz.f.get();
        columnInfo = (UserColumnInfo)context.c;
        proxyState = new dxu<User>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    public static final class UserColumnInfo extends eef {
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

        /**
         * Looks up each column by name in the "User" schema; 18 matches the properties declared in
         * the static block. A property added to the schema needs an index field here, a line in
         * a(src, dst), and handling in the copy, update and insert paths.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("User");
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.lastNameIndex = this.a("lastName", "lastName", objectSchemaInfo);
            this.hasUserPhotoIndex = this.a("hasUserPhoto", "hasUserPhoto", objectSchemaInfo);
            this.avatarIndex = this.a("avatar", "avatar", objectSchemaInfo);
            this.emailIndex = this.a("email", "email", objectSchemaInfo);
            this.descriptionIndex = this.a("description", "description", objectSchemaInfo);
            this.linkedinIndex = this.a("linkedin", "linkedin", objectSchemaInfo);
            this.timezoneIndex = this.a("timezone", "timezone", objectSchemaInfo);
            this.designationIndex = this.a("designation", "designation", objectSchemaInfo);
            this.countryIndex = this.a("country", "country", objectSchemaInfo);
            this.companyIndex = this.a("company", "company", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.languageIndex = this.a("language", "language", objectSchemaInfo);
            this.isEventMemberIndex = this.a("isEventMember", "isEventMember", objectSchemaInfo);
            this.isPortalOwnerIndex = this.a("isPortalOwner", "isPortalOwner", objectSchemaInfo);
            this.isSponsorIndex = this.a("isSponsor", "isSponsor", objectSchemaInfo);
            this.zohoAccountZuidIndex = this.a("zohoAccountZuid", "zohoAccountZuid", objectSchemaInfo);
            this.userProfileIndex = this.a("userProfile", "userProfile", objectSchemaInfo);
            // maxColumnIndex sizes the OsObjectBuilder in copy() and update().
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        /**
         * Copies every index from src to dst, including maxColumnIndex. A field missing here keeps
         * whatever index dst held before.
         */
        @Override
        public final void a(eef src, eef dst) {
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

    private UserColumnInfo columnInfo;
    private dxu<User> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs; otherwise
     * the constructor throws NullPointerException.
     */
    public UserRealmProxy() {
        proxyState.a();
    }

    @Override
    public String realmGet$name() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String name) {
        // Setters take one of two paths. When proxyState.b is set, nothing is written unless
        // proxyState.f is also set, and the value goes through the table for row.c(). Otherwise
        // proxyState.e.e() is called first and the value is written to the row directly. On both
        // paths a required field throws IllegalArgumentException on null before anything is
        // written.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.b().a(this.columnInfo.nameIndex, row.c(), name,true);
        } else {
            this.proxyState.e.e();
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.c.a(this.columnInfo.nameIndex, name);
        }
    }

    @Override
    public String realmGet$lastName() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String lastName) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            // This field is nullable, so null is stored as null on both paths instead of throwing.
            if (lastName == null) {
                row.b().a(this.columnInfo.lastNameIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.lastNameIndex, row.c(), lastName,true);
            }
        } else {
            this.proxyState.e.e();
            if (lastName == null) {
                this.proxyState.c.c(this.columnInfo.lastNameIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.lastNameIndex, lastName);
            }
        }
    }

    @Override
    public boolean realmGet$hasUserPhoto() {
        this.proxyState.e.e();
        return this.proxyState.c.h(this.columnInfo.hasUserPhotoIndex);
    }

    @Override
    public void realmSet$hasUserPhoto(boolean hasUserPhoto) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            row.b().a(this.columnInfo.hasUserPhotoIndex, row.c(), hasUserPhoto,true);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.a(this.columnInfo.hasUserPhotoIndex, hasUserPhoto);
        }
    }

    @Override
    public String realmGet$avatar() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String avatar) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (avatar == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
            }
            row.b().a(this.columnInfo.avatarIndex, row.c(), avatar,true);
        } else {
            this.proxyState.e.e();
            if (avatar == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
            }
            this.proxyState.c.a(this.columnInfo.avatarIndex, avatar);
        }
    }

    @Override
    public String realmGet$email() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String email) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (email == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.b().a(this.columnInfo.emailIndex, row.c(), email,true);
        } else {
            this.proxyState.e.e();
            if (email == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            this.proxyState.c.a(this.columnInfo.emailIndex, email);
        }
    }

    @Override
    public String realmGet$description() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String description) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (description == null) {
                row.b().a(this.columnInfo.descriptionIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.descriptionIndex, row.c(), description,true);
            }
        } else {
            this.proxyState.e.e();
            if (description == null) {
                this.proxyState.c.c(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.descriptionIndex, description);
            }
        }
    }

    @Override
    public String realmGet$linkedin() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.linkedinIndex);
    }

    @Override
    public void realmSet$linkedin(String linkedin) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (linkedin == null) {
                row.b().a(this.columnInfo.linkedinIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.linkedinIndex, row.c(), linkedin,true);
            }
        } else {
            this.proxyState.e.e();
            if (linkedin == null) {
                this.proxyState.c.c(this.columnInfo.linkedinIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.linkedinIndex, linkedin);
            }
        }
    }

    @Override
    public String realmGet$timezone() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.timezoneIndex);
    }

    @Override
    public void realmSet$timezone(String timezone) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (timezone == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            row.b().a(this.columnInfo.timezoneIndex, row.c(), timezone,true);
        } else {
            this.proxyState.e.e();
            if (timezone == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            this.proxyState.c.a(this.columnInfo.timezoneIndex, timezone);
        }
    }

    @Override
    public String realmGet$designation() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.designationIndex);
    }

    @Override
    public void realmSet$designation(String designation) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (designation == null) {
                row.b().a(this.columnInfo.designationIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.designationIndex, row.c(), designation,true);
            }
        } else {
            this.proxyState.e.e();
            if (designation == null) {
                this.proxyState.c.c(this.columnInfo.designationIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.designationIndex, designation);
            }
        }
    }

    @Override
    public String realmGet$country() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String country) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (country == null) {
                row.b().a(this.columnInfo.countryIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.countryIndex, row.c(), country,true);
            }
        } else {
            this.proxyState.e.e();
            if (country == null) {
                this.proxyState.c.c(this.columnInfo.countryIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.countryIndex, country);
            }
        }
    }

    @Override
    public String realmGet$company() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.companyIndex);
    }

    @Override
    public void realmSet$company(String company) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (company == null) {
                row.b().a(this.columnInfo.companyIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.companyIndex, row.c(), company,true);
            }
        } else {
            this.proxyState.e.e();
            if (company == null) {
                this.proxyState.c.c(this.columnInfo.companyIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.companyIndex, company);
            }
        }
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.idIndex);
    }

    /**
     * The id cannot be changed through this setter. When proxyState.b is unset the call always
     * throws. When it is set the call is ignored, and the id is whatever the row was created with
     * in copy, update or insert.
     */
    @Override
    public void realmSet$id(String id) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$language() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.languageIndex);
    }

    @Override
    public void realmSet$language(String language) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (language == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.b().a(this.columnInfo.languageIndex, row.c(), language,true);
        } else {
            this.proxyState.e.e();
            if (language == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            this.proxyState.c.a(this.columnInfo.languageIndex, language);
        }
    }

    @Override
    public boolean realmGet$isEventMember() {
        this.proxyState.e.e();
        return this.proxyState.c.h(this.columnInfo.isEventMemberIndex);
    }

    @Override
    public void realmSet$isEventMember(boolean isEventMember) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            row.b().a(this.columnInfo.isEventMemberIndex, row.c(), isEventMember,true);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.a(this.columnInfo.isEventMemberIndex, isEventMember);
        }
    }

    @Override
    public boolean realmGet$isPortalOwner() {
        this.proxyState.e.e();
        return this.proxyState.c.h(this.columnInfo.isPortalOwnerIndex);
    }

    @Override
    public void realmSet$isPortalOwner(boolean isPortalOwner) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            row.b().a(this.columnInfo.isPortalOwnerIndex, row.c(), isPortalOwner,true);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.a(this.columnInfo.isPortalOwnerIndex, isPortalOwner);
        }
    }

    @Override
    public boolean realmGet$isSponsor() {
        this.proxyState.e.e();
        return this.proxyState.c.h(this.columnInfo.isSponsorIndex);
    }

    @Override
    public void realmSet$isSponsor(boolean isSponsor) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            row.b().a(this.columnInfo.isSponsorIndex, row.c(), isSponsor,true);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.a(this.columnInfo.isSponsorIndex, isSponsor);
        }
    }

    @Override
    public String realmGet$zohoAccountZuid() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.zohoAccountZuidIndex);
    }

    @Override
    public void realmSet$zohoAccountZuid(String zohoAccountZuid) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (zohoAccountZuid == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zohoAccountZuid' to null.");
            }
            row.b().a(this.columnInfo.zohoAccountZuidIndex, row.c(), zohoAccountZuid,true);
        } else {
            this.proxyState.e.e();
            if (zohoAccountZuid == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zohoAccountZuid' to null.");
            }
            this.proxyState.c.a(this.columnInfo.zohoAccountZuidIndex, zohoAccountZuid);
        }
    }

    @Override
    public UserProfile realmGet$userProfile() {
        this.proxyState.e.e();
        // An empty link reads as null. Otherwise the linked row is returned as a UserProfile
        // obtained from proxyState.e, with no excluded fields.
        if (this.proxyState.c.a(this.columnInfo.userProfileIndex)) {
            return null;
        }
        return this.proxyState.e.a(UserProfile.class, this.proxyState.c.n(this.columnInfo.userProfileIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userProfile(UserProfile userProfile) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            // When proxyState.g lists "userProfile", the write is skipped entirely.
            if (this.proxyState.g.contains("userProfile")) {
                return;
            }
            // On this path an unmanaged profile is first copied into the realm through dxv.a with
            // no exclusions, so the link always gets the row index of a managed object.
            if (userProfile != null && !dye.isManaged(userProfile)) {
                userProfile = ((dxv) this.proxyState.e).a(userProfile, new dxl[0]);
            }
            final ees row = this.proxyState.c;
            if (userProfile == null) {
                row.o(this.columnInfo.userProfileIndex);
            } else {
                // The profile is passed to proxyState.a before its row index is read from the
                // profile's own proxy state and linked. A profile that is not an eeq fails the
                // cast.
                this.proxyState.a(userProfile);
                row.b().b(this.columnInfo.userProfileIndex, row.c(), ((eeq) userProfile).t_().c.c(),true);
            }
        } else {
            this.proxyState.e.e();
            if (userProfile == null) {
                this.proxyState.c.o(this.columnInfo.userProfileIndex);
                return;
            }
            this.proxyState.a(userProfile);
            this.proxyState.c.b(this.columnInfo.userProfileIndex, ((eeq) userProfile).t_().c.c());
        }
    }

    /**
     * Returns the schema built once in the static block at the end of this class.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }
    public static User copyOrUpdate(dxv realm, UserColumnInfo columnInfo, User object, boolean update, Map<dyc,
            eeq> cache, Set<dxl> excludeFields) {
        boolean normalUpdate = update;
        eeq cachedRealmObject;
        UserRealmProxy aUser = null;
        if (object instanceof eeq) {
            cachedRealmObject = (eeq) object;
            // An object that is already a proxy with a realm is never copied. If its realm's c
            // differs from this realm's c, it is rejected. If its g() equals this realm's g(), it
            // is returned unchanged. A proxy whose realm matches on c but not on g() falls through
            // and is copied like an unmanaged object.
            if (cachedRealmObject.t_().e != null) {
                dwz otherRealm = cachedRealmObject.t_().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final dwz.a objectContext = (dwz.a) dwz.f.get();
        // The cache is keyed by source object. One source reached several times in one operation
        // maps to a single result, and reference cycles stop here.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }
        // Update is attempted only when a row with the same id exists. rowIndex -1 means there is
        // none, and the call turns into a plain copy. The found row is wrapped and cached before
        // update() runs, so a nested copyOrUpdate that reaches this object again gets the existing
        // row.
        if (normalUpdate) {
            Table table = realm.b(User.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((UserRealmInterface) object).realmGet$id();
            long rowIndex = table.a(pkColumnIndex, value);
            if (rowIndex == -1) {
                normalUpdate = false;
            } else {
                try {
                    // Same order as in copy(): the context is filled before new UserRealmProxy().
                    // The no-argument a() is in finally, so it runs even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    aUser = new UserRealmProxy();
                    cache.put(object, (eeq) aUser);
                } finally {
                    objectContext.a();
                }
            }
        }
        // update() overwrites the found row and copy() creates a new one. The original update flag
        // still goes to copy() so that linked objects follow the same mode.
        return normalUpdate ? update(realm, columnInfo, aUser, object, cache, excludeFields) :
                copy(realm, columnInfo, object, update, cache, excludeFields);
    }

    /**
     * Creates a new row from every scalar field of newObject, then links the profile. The id goes
     * in through the builder together with the other columns, because realmSet$id cannot set it
     * afterwards.
     */
    private static User copy(dxv realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<dyc,
            eeq> cache, Set<dxl> excludeFields) {
        eeq cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        UserRealmInterface unmanagedSource = (UserRealmInterface) newObject;

        Table table = realm.b(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, excludeFields);

        // Add all non-"object reference" fields
        builder.a(columnInfo.nameIndex, unmanagedSource.realmGet$name());
        builder.a(columnInfo.lastNameIndex, unmanagedSource.realmGet$lastName());
        builder.a(columnInfo.hasUserPhotoIndex, unmanagedSource.realmGet$hasUserPhoto());
        builder.a(columnInfo.avatarIndex, unmanagedSource.realmGet$avatar());
        builder.a(columnInfo.emailIndex, unmanagedSource.realmGet$email());
        builder.a(columnInfo.descriptionIndex, unmanagedSource.realmGet$description());
        builder.a(columnInfo.linkedinIndex, unmanagedSource.realmGet$linkedin());
        builder.a(columnInfo.timezoneIndex, unmanagedSource.realmGet$timezone());
        builder.a(columnInfo.designationIndex, unmanagedSource.realmGet$designation());
        builder.a(columnInfo.countryIndex, unmanagedSource.realmGet$country());
        builder.a(columnInfo.companyIndex, unmanagedSource.realmGet$company());
        builder.a(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.a(columnInfo.languageIndex, unmanagedSource.realmGet$language());
        builder.a(columnInfo.isEventMemberIndex, unmanagedSource.realmGet$isEventMember());
        builder.a(columnInfo.isPortalOwnerIndex, unmanagedSource.realmGet$isPortalOwner());
        builder.a(columnInfo.isSponsorIndex, unmanagedSource.realmGet$isSponsor());
        builder.a(columnInfo.zohoAccountZuidIndex, unmanagedSource.realmGet$zohoAccountZuid());

        // Create the underlying object and cache it before setting any object references
        UncheckedRow row = builder.b();
        dwz.a objectContext = (dwz.a) dwz.f.get();
        // w_() takes its column info and row state from the dwz.f context, so the context is set
        // up before the proxy is created.
        objectContext.a(realm, row, realm.k().c(User.class), false, Collections.<String>emptyList());
        UserRealmProxy managedCopy = new UserRealmProxy();
        objectContext.a();
        // Caching before the link is copied means any path that reaches newObject again while
        // copying userProfile gets this copy back instead of starting a second one.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects
        UserProfile userProfileObj = unmanagedSource.realmGet$userProfile();
        // A null profile is written explicitly as an empty link. A profile already handled in this
        // operation is reused from the cache. Otherwise it goes through
        // UserProfileRealmProxy.copyOrUpdate with the same update flag and exclusions.
        if (userProfileObj == null) {
            managedCopy.realmSet$userProfile(null);
        } else {
            UserProfile cachedUserProfile = (UserProfile) cache.get(userProfileObj);
            if (cachedUserProfile != null) {
                managedCopy.realmSet$userProfile(cachedUserProfile);
            } else {
                UserProfileRealmProxy.UserProfileColumnInfo userProfileColumnInfo = (UserProfileRealmProxy.UserProfileColumnInfo) realm.g.c(UserProfile.class);
                managedCopy.realmSet$userProfile(UserProfileRealmProxy.copyOrUpdate(realm, userProfileColumnInfo, userProfileObj, update, cache, excludeFields));
            }
        }

        return managedCopy;
    }

    /**
     * Rewrites every column of the existing row from newObject. This includes id, which equals the
     * id the row was found by. Excluded fields are handed to the builder. The existing proxy is
     * returned, not a new object.
     */
    private static User update(dxv realm, UserColumnInfo columnInfo, User realmObject, User newObject, Map<dyc, eeq> cache, Set<dxl> excludeFields) {
        UserRealmInterface unmanagedSource = (UserRealmInterface) newObject;

        Table table = realm.b(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, excludeFields);


        builder.a(columnInfo.nameIndex, unmanagedSource.realmGet$name());


        builder.a(columnInfo.lastNameIndex, unmanagedSource.realmGet$lastName());


        builder.a(columnInfo.hasUserPhotoIndex, unmanagedSource.realmGet$hasUserPhoto());


        builder.a(columnInfo.avatarIndex, unmanagedSource.realmGet$avatar());


        builder.a(columnInfo.emailIndex, unmanagedSource.realmGet$email());


        builder.a(columnInfo.descriptionIndex, unmanagedSource.realmGet$description());


        builder.a(columnInfo.linkedinIndex, unmanagedSource.realmGet$linkedin());


        builder.a(columnInfo.timezoneIndex, unmanagedSource.realmGet$timezone());


        builder.a(columnInfo.designationIndex, unmanagedSource.realmGet$designation());


        builder.a(columnInfo.countryIndex, unmanagedSource.realmGet$country());


        builder.a(columnInfo.companyIndex, unmanagedSource.realmGet$company());


        builder.a(columnInfo.idIndex, unmanagedSource.realmGet$id());


        builder.a(columnInfo.languageIndex, unmanagedSource.realmGet$language());


        builder.a(columnInfo.isEventMemberIndex, unmanagedSource.realmGet$isEventMember());


        builder.a(columnInfo.isPortalOwnerIndex, unmanagedSource.realmGet$isPortalOwner());


        builder.a(columnInfo.isSponsorIndex, unmanagedSource.realmGet$isSponsor());


        builder.a(columnInfo.zohoAccountZuidIndex, unmanagedSource.realmGet$zohoAccountZuid());


        UserProfile userProfileObj = unmanagedSource.realmGet$userProfile();
        // A null profile clears the link rather than leaving the old one in place.
        if (userProfileObj == null) {
            builder.a(columnInfo.userProfileIndex);
        } else {
            UserProfile cachedUserProfile = (UserProfile) cache.get(userProfileObj);
            if (cachedUserProfile != null) {
                builder.a(columnInfo.userProfileIndex, cachedUserProfile);
            } else {
                UserProfileRealmProxy.UserProfileColumnInfo userProfileColumnInfo = (UserProfileRealmProxy.UserProfileColumnInfo) realm.g.c(UserProfile.class);
                // The linked profile is always processed in update mode here, because update() is
                // only reached when the outer update flag was true.
                builder.a(columnInfo.userProfileIndex, UserProfileRealmProxy.copyOrUpdate(realm, userProfileColumnInfo, userProfileObj, true, cache, excludeFields));
            }
        }

        builder.a();
        return realmObject;
    }

    /**
     * Writes object straight into the table without creating a proxy and returns its row index. An
     * object already managed by a realm with the same g() is not written; its current row index is
     * returned.
     */
    public static long insert(dxv realm, User object, Map<dyc, Long> cache) {
        if (object instanceof eeq && ((eeq) object).t_().e != null && ((eeq) object).t_().e.g().equals(realm.g())) {
            return ((eeq) object).t_().c.c();
        }
        Table table = realm.b(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.g.c(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((UserRealmInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1;
        }
        // An existing row with the same id is overwritten in place, so insert behaves as an
        // upsert. A null id skips the search and always goes to createRowWithPrimaryKey.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the profile link is followed, so a nested insert that
        // meets object again can find its row in the cache.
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
            // A profile already inserted in this batch is linked by its cached row index.
            // Otherwise it is inserted first and the row index that insert returns is linked.
            Long cacheuserProfile = cache.get(userProfileObj);
            if (cacheuserProfile == null) {
                cacheuserProfile = UserProfileRealmProxy.insert(realm, userProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
        } else {
            // A null profile removes any link left on a row that was found by id and reused.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object writes as insert(), but looks up the table pointer and column info
     * once for the whole iterator. Objects already in the cache are skipped, so a User that
     * appears twice in the list is written once.
     */
    public static void insertList(dxv realm, Iterator<? extends dyc> objectList, Map<dyc, Long> cache) {
        Table table = realm.b(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.g.c(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        User object = null;
        while (objectList.hasNext()) {
            object = (User) objectList.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are only recorded in the cache, so later links to them
            // use their existing row.
            if (object instanceof eeq && ((eeq) object).t_().e != null && ((eeq) object).t_().e.g().equals(realm.g())) {
                cache.put(object, ((eeq) object).t_().c.c());
                continue;
            }
            long rowIndex;
            String primaryKeyValue = ((UserRealmInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1;
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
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
                    cacheuserProfile = UserProfileRealmProxy.insert(realm, userProfileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged User from a managed one and follows the profile link one level deeper
     * per step. It returns null past maxDepth or for a null source, so links beyond the limit come
     * back empty. The cache maps each managed source to the copy made for it and to the shallowest
     * depth it was filled at, so an object reached twice yields one shared copy.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<dyc, eeq.a<dyc>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final eeq.a<dyc> cachedObject = cache.get(realmObject);
        final User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new eeq.a<dyc>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower is reused as is. If it was first
            // reached deeper, it is filled again from here so its own links get the extra depth.
            // Example with maxDepth 2: a User first met at depth 2 gets no profile, because depth
            // 3 > 2 returns null. Met again later at depth 1, the same instance is refilled and
            // its profile is copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (User) cachedObject.b;
            }
            unmanagedObject = (User) cachedObject.b;
            // Recording the shallower depth keeps later visits at the same or a deeper level from
            // refilling it again.
            cachedObject.a = currentDepth;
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

    /**
     * Exposes proxyState. copyOrUpdate, insert, insertList and realmSet$userProfile read the realm
     * and row of other proxies through this method.
     */
    @Override
    public dxu<?> t_() {
        return proxyState;
    }

    /**
     * Built from the same three values that equals() compares, so equal proxies hash alike. The
     * row index r is folded as (int)(r ^ (r >>> 32)): row 5 gives 5, and row 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.g();
        String tableName = proxyState.c.b().e();
        long rowIndex = proxyState.c.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm's g(), the table name and the row index,
     * even if they are different instances. A plain User never equals a proxy because getClass()
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserRealmProxy aUser = (UserRealmProxy)o;

        String path = proxyState.e.g();
        String otherPath = aUser.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().e();
        String otherTableName = aUser.proxyState.c.b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.c() != aUser.proxyState.c.c()) return false;

        return true;
    }

    private static final OsObjectSchemaInfo schemaInfo;
    static {
        // There is one entry per persisted property. The count 18 is the 17 scalar properties plus
        // the userProfile link, and it matches super(18) in UserColumnInfo. For scalar entries the
        // last flag is true for exactly the string fields whose setters throw on null (name,
        // avatar, email, timezone, id, language, zohoAccountZuid) and for all four booleans.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("User", 18, 0);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("hasUserPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("avatar", RealmFieldType.STRING, false, false, true);
        builder.a("email", RealmFieldType.STRING, false, false, true);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("linkedin", RealmFieldType.STRING, false, false, false);
        builder.a("timezone", RealmFieldType.STRING, false, false, true);
        builder.a("designation", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.STRING, false, false, false);
        builder.a("company", RealmFieldType.STRING, false, false, false);
        // id is the only entry with its second and third flags set. It is also the column every
        // lookup here uses as the primary key through idIndex, so changing it affects
        // copyOrUpdate, insert and insertList.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("language", RealmFieldType.STRING, false, false, true);
        builder.a("isEventMember", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isPortalOwner", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isSponsor", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("zohoAccountZuid", RealmFieldType.STRING, false, false, true);
        // userProfile is the only link column; it points at the "UserProfile" table. An empty link
        // reads back as null.
        builder.a("userProfile", RealmFieldType.OBJECT, "UserProfile");
        schemaInfo = builder.a();
    }
}
