/*
 * Maps PublicUserProfile objects onto rows of a Realm table, with one managed proxy per row. A
 * proxy takes its realm, row and column info from BaseRealm.objectContext when
 * realm$injectObjectContext runs, so callers fill that context, construct the proxy, then clear
 * it. Each accessor then checks the realm and reads or writes the row at the column indexes held
 * in PublicUserProfileColumnInfo. The static methods move data the other way. copyOrUpdate builds
 * or overwrites a row through OsObjectBuilder and returns a proxy, while insert and insertList
 * write rows with native table calls and return or cache row indexes. createDetachedCopy copies a
 * managed object back into a new PublicUserProfile.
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

import com.zoho.backstage.model.eventDetails.PublicUserProfile;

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
 * Extends the model class so a proxy can stand wherever a PublicUserProfile is expected. It
 * implements ProfileFields so the static code can read any instance, managed or not, through the
 * same accessors.
 */
public final class PublicUserProfileProxy
    extends PublicUserProfile
    implements ProfileFields, RealmObjectProxy
{
    /**
     * Schema this class expects for the PublicUserProfile table. It is built once in the static
     * block and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for this proxy's table. The field is set only from the object context, so it
     * is null until realm$injectObjectContext runs.
     */
    private PublicUserProfileColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. The constructor and every accessor
     * dereference it, so it must be injected before the constructor body runs.
     */
    private ProxyState<PublicUserProfile> proxyState;

    @Override
    public final void realm$injectObjectContext() {
        // The null check lets this run at most once per proxy, so a second call cannot replace the
        // row. The context must already hold realm, row and column info, as copyOrUpdate sets them
        // before each new PublicUserProfileProxy().
        if (proxyState != null) {
            return;
        }

        // The cast below needs the context's column info to be a PublicUserProfileColumnInfo, so
        // the context must have been set for this class.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

        this.columnInfo = (PublicUserProfileColumnInfo) realmObjectContext.columnInfo;

        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        // acceptDefaultValue decides whether setters called during construction write to the row.
        // copyOrUpdate passes false, so such calls are dropped there.
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    public PublicUserProfileProxy() {
        // Ends construction. From here on, setters write straight to the row instead of being
        // filtered by underConstruction and acceptDefaultValue.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final String realmGet$id() {
        // Each getter follows this pattern: check that the realm is still valid, then read this
        // row's column at the index from columnInfo. For example, realmGet$id reads column
        // idIndex.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // id is the primary key. During construction the call is ignored whatever
        // acceptDefaultValue is. Afterwards it checks the realm and then always throws, so a
        // managed row's id never changes through this setter.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        // The non-key setters work the same way. Under construction they write only when
        // acceptDefaultValue is set, through the table-level setString with the default flag true,
        // and otherwise ignore the value. After construction they check the realm and write the
        // row directly.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;

                // name is declared required in the schema, so null is rejected on both paths
                // before any write happens.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }

                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.nameIndex, value);
    }

    @Override
    public final String realmGet$avatar() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.avatarIndex);
    }

    @Override
    public final void realmSet$avatar(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;

                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
                }

                row.getTable().setString(this.columnInfo.avatarIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.avatarIndex, value);
    }

    @Override
    public final boolean realmGet$hasIAMPhoto() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.hasIAMPhotoIndex);
    }

    @Override
    public final void realmSet$hasIAMPhoto(boolean value) {
        // A boolean has no null case, so the value goes straight to the table as a default during
        // construction, or to the row afterwards.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.hasIAMPhotoIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.hasIAMPhotoIndex, value);
    }

    @Override
    public final boolean realmGet$isIAMProfilePhotoViewPublic() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isIAMProfilePhotoViewPublicIndex);
    }

    @Override
    public final void realmSet$isIAMProfilePhotoViewPublic(boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.isIAMProfilePhotoViewPublicIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isIAMProfilePhotoViewPublicIndex, value);
    }

    @Override
    public final String realmGet$zuid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.zuidIndex);
    }

    @Override
    public final void realmSet$zuid(String value) {
        // zuid is the one string column not marked required, so null becomes setNull instead of an
        // exception. Under construction with acceptDefaultValue false, control falls past the
        // inner if and the method ends without writing.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;

                if (value == null) {
                    row.getTable().setNull(this.columnInfo.zuidIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.zuidIndex, row.getIndex(), value, true);
                }
                return;
            }
        } else {
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.zuidIndex);
                return;
            }

            this.proxyState.row.setString(this.columnInfo.zuidIndex, value);
        }
    }

    @Override
    public final String realmGet$portal() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.portalIndex);
    }

    @Override
    public final void realmSet$portal(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;

                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
                }

                row.getTable().setString(this.columnInfo.portalIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.portalIndex, value);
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
                }

                row.getTable().setString(this.columnInfo.eventIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.eventIndex, value);
    }

    @Override
    public final String realmGet$role() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.roleIndex);
    }

    @Override
    public final void realmSet$role(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;

                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'role' to null.");
                }

                row.getTable().setString(this.columnInfo.roleIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'role' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.roleIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single schema object built in the static block; no new one is made per call.
        return expectedObjectSchemaInfo;
    }

    public static PublicUserProfileColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Resolves where each field's column sits in the PublicUserProfile table described by
        // osSchemaInfo.
        return new PublicUserProfileColumnInfo(osSchemaInfo);
    }

    public static PublicUserProfile copyOrUpdate(Realm realm, PublicUserProfileColumnInfo columnInfo, PublicUserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns a managed PublicUserProfile in realm for object. A proxy from another thread is
        // rejected, and a proxy already in a realm at the same path is returned as it is. A cached
        // copy is reused. With update true and an existing row of the same id, that row is
        // overwritten and wrapped; otherwise a new row is built and wrapped.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A proxy whose realm has a different threadId is refused before any lookup or
                // write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned uncopied. A same-thread realm at another path falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to the copies made earlier in this pass, so an object reached
        // twice yields one managed copy.
        PublicUserProfile realmObject = (PublicUserProfile) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }

        PublicUserProfileProxy proxyObject = null;
        if (update) {
            Table table = realm.getTable(PublicUserProfile.class);
            // Looks up the row with the same primary key. -1 means there is none, and update is
            // switched off so a new row is created below.
            long l = table.findFirstString(columnInfo.idIndex, ((ProfileFields) object).realmGet$id());
            if (l == -1L) {
                update = false;
            } else {
                try {
                    // realm$injectObjectContext() takes its row and column info from the context in BaseRealm.f. The
                    // context is therefore filled before the proxy is built, and reset in finally
                    // even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(l), columnInfo, false, Collections.emptyList());
                    proxyObject = new PublicUserProfileProxy();
                    // Caching happens before the fields are written, so later lookups of object in
                    // this pass get this proxy.
                    cache.put(object, proxyObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            // Overwrite the existing row that has the same primary key
            ProfileFields profileFields = (ProfileFields) object;
            Table table = realm.getTable(PublicUserProfile.class);
            // maxColumnIndexValue sizes the builder, and flags are handed to it.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // All nine columns are added, including id with its matching value, so none of the
            // existing row's fields keep their old values.
            builder.addString(columnInfo.idIndex, profileFields.realmGet$id());
            builder.addString(columnInfo.nameIndex, profileFields.realmGet$name());
            builder.addString(columnInfo.avatarIndex, profileFields.realmGet$avatar());
            builder.addBoolean(columnInfo.hasIAMPhotoIndex, Boolean.valueOf(profileFields.realmGet$hasIAMPhoto()));
            builder.addBoolean(columnInfo.isIAMProfilePhotoViewPublicIndex, Boolean.valueOf(profileFields.realmGet$isIAMProfilePhotoViewPublic()));
            builder.addString(columnInfo.zuidIndex, profileFields.realmGet$zuid());
            builder.addString(columnInfo.portalIndex, profileFields.realmGet$portal());
            builder.addString(columnInfo.eventIndex, profileFields.realmGet$event());
            builder.addString(columnInfo.roleIndex, profileFields.realmGet$role());
            // Writes the collected values into the existing row. proxyObject already wraps that
            // row, so it is the result.
            builder.updateExistingObject();
            return proxyObject;
        }

        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (PublicUserProfile) cachedProxy;
        }

        // Create a new managed row and wrap it in a proxy
        ProfileFields profileFields = (ProfileFields) object;
        Table table = realm.getTable(PublicUserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.idIndex, profileFields.realmGet$id());
        builder.addString(columnInfo.nameIndex, profileFields.realmGet$name());
        builder.addString(columnInfo.avatarIndex, profileFields.realmGet$avatar());
        builder.addBoolean(columnInfo.hasIAMPhotoIndex, Boolean.valueOf(profileFields.realmGet$hasIAMPhoto()));
        builder.addBoolean(columnInfo.isIAMProfilePhotoViewPublicIndex, Boolean.valueOf(profileFields.realmGet$isIAMProfilePhotoViewPublic()));
        builder.addString(columnInfo.zuidIndex, profileFields.realmGet$zuid());
        builder.addString(columnInfo.portalIndex, profileFields.realmGet$portal());
        builder.addString(columnInfo.eventIndex, profileFields.realmGet$event());
        builder.addString(columnInfo.roleIndex, profileFields.realmGet$role());

        // Creates the new row from all collected values in one step and returns it for wrapping.
        UncheckedRow row = builder.createNewObject();
        // Same context handoff as in the update path: fill, construct, then reset. The column info
        // here comes from realm.getSchema() for the class, not from the columnInfo argument.
        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        rowContext.set(realm, row, realm
            .getSchema().getColumnInfo(PublicUserProfile.class), false, Collections.emptyList());
        PublicUserProfileProxy realmObjectCopy = new PublicUserProfileProxy();
        rowContext.clear();

        // Caching lets later references to the same source object in this pass reuse this proxy.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, PublicUserProfile object, Map<RealmModel, Long> cache) {
        // Writes object into realm without building a proxy and returns its row index. For
        // example, if id "a" is already at row 5, the fields are written into row 5 and 5 is
        // returned. If the id is new, createRowWithPrimaryKey adds a row and that index is
        // returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object)
            .realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            // A proxy already in a realm at this path needs no write, so its own row index is
            // returned.
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(PublicUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        PublicUserProfileColumnInfo columnInfo = (PublicUserProfileColumnInfo) realm.schema.getColumnInfo(PublicUserProfile.class);
        ProfileFields row = (ProfileFields) object;
        long nativeFindFirstNull;
        String primaryKeyValue;
        // A null id skips the lookup and goes straight to createRowWithPrimaryKey with null as the
        // key.
        if ((primaryKeyValue = row.realmGet$id()) != null) {
            nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
        } else {
            nativeFindFirstNull = -1L;
        }
        if (nativeFindFirstNull == -1L) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
        }
        // cache records the row index for this source object. insertList uses the same map to skip
        // objects it has already handled.
        cache.put(object, Long.valueOf(nativeFindFirstNull));
        String value = row.realmGet$name();
        // Every string column follows this pattern: a null value goes to nativeSetNull, anything
        // else to nativeSetString. The final false is the default flag, which the
        // construction-time setters pass as true.
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, nativeFindFirstNull, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, nativeFindFirstNull, false);
        }
        String avatar = row.realmGet$avatar();
        if (avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, nativeFindFirstNull, avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, nativeFindFirstNull, false);
        }
        // Booleans are written directly, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasIAMPhotoIndex, nativeFindFirstNull, row.realmGet$hasIAMPhoto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIAMProfilePhotoViewPublicIndex, nativeFindFirstNull, row.realmGet$isIAMProfilePhotoViewPublic(), false);
        String zuid = row.realmGet$zuid();
        if (zuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zuidIndex, nativeFindFirstNull, zuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zuidIndex, nativeFindFirstNull, false);
        }
        String portal = row.realmGet$portal();
        if (portal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, nativeFindFirstNull, portal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, nativeFindFirstNull, false);
        }
        String event = row.realmGet$event();
        if (event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, nativeFindFirstNull, event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, nativeFindFirstNull, false);
        }
        String role = row.realmGet$role();
        if (role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, nativeFindFirstNull, role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        // Applies the same per-object writes as insert to every object from it. The table, its
        // native pointer and the column info are looked up once before the loop. Nothing is
        // returned; each row index is left in cache.
        Table table = realm.getTable(PublicUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        PublicUserProfileColumnInfo columnInfo = (PublicUserProfileColumnInfo) realm.schema.getColumnInfo(PublicUserProfile.class);
        while (it.hasNext()) {
            PublicUserProfile object = (PublicUserProfile) it.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written
            // once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object)
                    .realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A proxy of this realm's path is cached under its own row index and not
                    // rewritten.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().row.getIndex()));

                    continue;
                }
                long nativeFindFirstNull;
                ProfileFields row = (ProfileFields) object;
                String primaryKeyValue = row.realmGet$id();

                if (primaryKeyValue != null) {
                    nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
                } else {
                    nativeFindFirstNull = -1L;
                }
                if (nativeFindFirstNull == -1L) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(nativeFindFirstNull));
                String value = row.realmGet$name();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, nativeFindFirstNull, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, nativeFindFirstNull, false);
                }
                String avatar = row.realmGet$avatar();
                if (avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, nativeFindFirstNull, avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, nativeFindFirstNull, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasIAMPhotoIndex, nativeFindFirstNull, row.realmGet$hasIAMPhoto(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIAMProfilePhotoViewPublicIndex, nativeFindFirstNull, row.realmGet$isIAMProfilePhotoViewPublic(), false);
                String zuid = row.realmGet$zuid();
                if (zuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zuidIndex, nativeFindFirstNull, zuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zuidIndex, nativeFindFirstNull, false);
                }
                String portal = row.realmGet$portal();
                if (portal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, nativeFindFirstNull, portal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, nativeFindFirstNull, false);
                }
                String event = row.realmGet$event();
                if (event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, nativeFindFirstNull, event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, nativeFindFirstNull, false);
                }
                String role = row.realmGet$role();
                if (role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, nativeFindFirstNull, role, false);
                    // This continue only skips the null branch below; the loop moves to the next
                    // object either way.
                    continue;
                }
                Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, nativeFindFirstNull, false);
            }
        }
    }

    /**
     * Builds an unmanaged PublicUserProfile holding the field values of realmObject. Returns null
     * for a null object or when curDepth exceeds maxDepth.
     */
    public static PublicUserProfile createDetachedCopy(PublicUserProfile realmObject, int curDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        PublicUserProfile unmanagedObject;
        // The copy is made at curDepth
        if (curDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An entry whose a is curDepth or less is returned as is. Otherwise its object is reused, a is
        // set to curDepth and every field is copied again, so one source object maps to one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // On the first visit a new unmanaged object is cached at curDepth before its fields are
        // copied.
        if (cachedObject == null) {
            unmanagedObject = new PublicUserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(curDepth, unmanagedObject));
        } else {
            // For example, an entry made at depth 2 and met again at depth 1 is refilled and its
            // depth becomes 1. Met at depth 3, it is returned unchanged.
            if (curDepth >= cachedObject.minDepth) {
                return (PublicUserProfile) cachedObject.object;
            }
            unmanagedObject = (PublicUserProfile) cachedObject.object;
            cachedObject.minDepth = curDepth;
        }

        // Values are read through the source's getters, so a managed source reads from its row,
        // and written through the new object's setters.
        ProfileFields proxyUnmanagedObject = (ProfileFields) unmanagedObject, row = (ProfileFields) realmObject;

        // All nine fields are plain values. curDepth and maxDepth therefore only decide whether a
        // copy is made at all, and nothing here recurses.
        proxyUnmanagedObject.realmSet$id(row.realmGet$id());
        proxyUnmanagedObject.realmSet$name(row.realmGet$name());
        proxyUnmanagedObject.realmSet$avatar(row.realmGet$avatar());
        proxyUnmanagedObject.realmSet$hasIAMPhoto(row.realmGet$hasIAMPhoto());
        proxyUnmanagedObject.realmSet$isIAMProfilePhotoViewPublic(row.realmGet$isIAMProfilePhotoViewPublic());
        proxyUnmanagedObject.realmSet$zuid(row.realmGet$zuid());
        proxyUnmanagedObject.realmSet$portal(row.realmGet$portal());
        proxyUnmanagedObject.realmSet$event(row.realmGet$event());
        proxyUnmanagedObject.realmSet$role(row.realmGet$role());

        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Lets the static copy and insert methods reach the realm and row of any proxy through
        // RealmObjectProxy.
        return this.proxyState;
    }

    static {
        // Declares nine persisted properties and no computed ones. The three flags after the type
        // are primary key, indexed and required. id sets all three, and zuid is the only property
        // not required, which matches its setter accepting null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PublicUserProfile", 9, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("hasIAMPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isIAMProfilePhotoViewPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("zuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("portal", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("role", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, the table name and the row index, the same three values equals
        // compares, so two proxies for one row hash alike.
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high and low halves. For example, index
        // 5 gives 5, because its high half is 0.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32L);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain PublicUserProfile never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PublicUserProfileProxy aPublicUserProfile = (PublicUserProfileProxy) o;

        String path = this.proxyState.realm.getPath();
        String otherPath = aPublicUserProfile.proxyState.realm.getPath();
        if ((path != null) ? !path.equals(otherPath) : (otherPath != null)) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aPublicUserProfile.proxyState.row.getTable().getName();
        if ((tableName != null) ? !tableName.equals(otherTableName) : (otherTableName != null)) return false;

        // Same path, same table and same row index mean the same stored object, whatever the field
        // values are.
        return (this.proxyState.row.getIndex() == aPublicUserProfile.proxyState.row.getIndex());
    }

    /**
     * Holds each field's column index within one schema. Proxies and the static methods read these
     * indexes instead of looking columns up by name.
     */
    public static final class PublicUserProfileColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long avatarIndex;
        long hasIAMPhotoIndex;
        long isIAMProfilePhotoViewPublicIndex;
        long zuidIndex;
        long portalIndex;
        long eventIndex;
        long roleIndex;
        /**
         * Largest column index in the table, read from the native schema. copyOrUpdate passes it
         * to OsObjectBuilder.
         */
        long maxColumnIndexValue;

        PublicUserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 is the column count, matching the nine addColumnDetails calls below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PublicUserProfile");
            // Each call looks up the named column in this object schema and returns its index. For
            // all nine fields the Java name and the column name are the same.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.hasIAMPhotoIndex = addColumnDetails("hasIAMPhoto", "hasIAMPhoto", objectSchemaInfo);
            this.isIAMProfilePhotoViewPublicIndex = addColumnDetails("isIAMProfilePhotoViewPublic", "isIAMProfilePhotoViewPublic", objectSchemaInfo);
            this.zuidIndex = addColumnDetails("zuid", "zuid", objectSchemaInfo);
            this.portalIndex = addColumnDetails("portal", "portal", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);

            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Copies every index and maxColumnIndexValue from src to dst. Both must be
            // PublicUserProfileColumnInfo, or these casts throw ClassCastException.
            PublicUserProfileColumnInfo srcInfo = (PublicUserProfileColumnInfo) src;
            PublicUserProfileColumnInfo dstInfo = (PublicUserProfileColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.hasIAMPhotoIndex = srcInfo.hasIAMPhotoIndex;
            dstInfo.isIAMProfilePhotoViewPublicIndex = srcInfo.isIAMProfilePhotoViewPublicIndex;
            dstInfo.zuidIndex = srcInfo.zuidIndex;
            dstInfo.portalIndex = srcInfo.portalIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.roleIndex = srcInfo.roleIndex;

            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // This overload takes an Iterator rather than a single PublicUserProfile, so the argument
        // type decides which insert runs.
        insertList(realm, objects, cache);
    }
}
