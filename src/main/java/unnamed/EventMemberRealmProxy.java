/*
 * Presents a Realm database row as an EventMember object, and copies plain EventMember objects
 * into a Realm. Each proxy takes its Realm, row and column indexes from the thread-local object
 * context when realm$injectObjectContext runs. Every getter and setter then reads or writes that
 * row through EventMemberColumnInfo, which maps each field to a column index. The static
 * copyOrUpdate, insertOrUpdate and insertOrUpdateAll write objects into the EventMember table,
 * keyed by the string id, and recurse into the linked UserProfile. The caller's identity cache
 * lets repeated or shared objects resolve to one row. createDetachedCopy goes the other way and
 * builds unmanaged copies down to a depth limit.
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

import com.zoho.backstage.model.eventDetails.EventMember;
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
 * Managed {@link EventMember} whose fields are read from and written to a Realm row.
 */
public final class EventMemberRealmProxy extends EventMember
        implements RealmObjectProxy, EventMemberRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object rather than building a new one.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so no getter or setter may be called before injection.
     */
    private EventMemberColumnInfo columnInfo;
    private ProxyState<EventMember> proxyState;

    /**
     * After this call, setters no longer take their underConstruction branch: the id setter
     * throws, and the others check the Realm and write straight to the row.
     */
    public EventMemberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Makes injection run once: a second call keeps the Realm, row and column info taken from
        // the first context.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this thread-local context with objectContext.set just before it
        // constructs a proxy, and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventMemberColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        // Every getter checks the Realm first, so reading from a closed Realm or on the wrong
        // thread fails before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // id is the primary key, and the row already holds it when the proxy is built, so during
        // construction the value is dropped; any later change throws.
        if (proxyState.underConstruction) {
            return;
        } else {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$email() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailIndex);
    }

    @Override
    public final void realmSet$email(String value) {
        // Shared setter pattern: both copyOrUpdate paths set acceptDefaultValue to false, so
        // values assigned while the object is being built are dropped, and the row keeps what the
        // builder already wrote.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // email is declared required in the schema, so null is rejected in both the
            // construction branch and the normal branch.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            // Writes through the table by row index, because during construction only the raw row
            // is at hand.
            row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            proxyState.row.setString(columnInfo.emailIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    @Override
    public final void realmSet$event(String value) {
        // The nullable string setters (event, role, joinedOn, eventMemberInviteDetail) follow this
        // shape: null becomes a column null instead of an exception.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.eventIndex);
            } else {
                proxyState.row.setString(columnInfo.eventIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$role() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.roleIndex);
    }

    @Override
    public final void realmSet$role(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.roleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.roleIndex, row.getIndex(), value, true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.roleIndex);
            } else {
                proxyState.row.setString(columnInfo.roleIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final byte realmGet$status() {
        proxyState.realm.checkIfValid();
        // The column holds a long, and the cast keeps only the low 8 bits. For example, a stored
        // 300 reads back as 44.
        return (byte) proxyState.row.getLong(columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(byte value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The byte is widened to long for storage, so negative statuses keep their sign. For
            // example, -1 is stored as -1L.
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.statusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean realmGet$featured() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.featuredIndex);
    }

    @Override
    public final void realmSet$featured(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.featuredIndex, row.getIndex(), value, true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.featuredIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final UserProfile realmGet$userProfile() {
        proxyState.realm.checkIfValid();
        // A null link yields null without asking the Realm for an object.
        if (proxyState.row.isNullLink(columnInfo.userProfileIndex)) {
            return null;
        }
        // Builds a managed UserProfile for the row index the link points to, with no excluded
        // fields.
        return proxyState.realm.get(UserProfile.class, proxyState.row.getLink(columnInfo.userProfileIndex), false, Collections.emptyList());
    }

    @Override
    public final void realmSet$userProfile(UserProfile value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left untouched during construction.
            if (proxyState.excludeFields.contains("userProfile")) {
                return;
            }
            // Unmanaged profiles are copied into the Realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value, new ImportFlag[0]);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.userProfileIndex);
                return;
            }
            // Checks the profile against this proxy's Realm before its row index is used as the
            // link target.
            proxyState.checkValidObject(value);
            // The link is stored as the target row's index, which is why the value must be a
            // managed proxy at this point.
            row.getTable().setLink(columnInfo.userProfileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.userProfileIndex);
                return;
            }

            proxyState.checkValidObject(value);
            // Outside construction, an unmanaged profile is not copied first; it reaches
            // checkValidObject and the cast to RealmObjectProxy as it is.
            proxyState.row.setLink(columnInfo.userProfileIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());

        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$joinedOn() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.joinedOnIndex);
    }

    @Override
    public final void realmSet$joinedOn(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.joinedOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.joinedOnIndex, row.getIndex(), value, true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.joinedOnIndex);
            } else {
                proxyState.row.setString(columnInfo.joinedOnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$eventMemberInviteDetail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventMemberInviteDetailIndex);
    }

    @Override
    public final void realmSet$eventMemberInviteDetail(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eventMemberInviteDetailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventMemberInviteDetailIndex, row.getIndex(), value, true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.eventMemberInviteDetailIndex);
            } else {
                proxyState.row.setString(columnInfo.eventMemberInviteDetailIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean realmGet$allowParticipation() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.allowParticipationIndex);
    }

    @Override
    public final void realmSet$allowParticipation(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.allowParticipationIndex, row.getIndex(), value, true);
            return;
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.allowParticipationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for ten persisted properties and no computed ones, which matches the ten add calls
        // below.
        final OsObjectSchemaInfo.Builder infoBuilder = new OsObjectSchemaInfo.Builder("EventMember", 10, 0);

        // The flags are primary key, indexed, required: id is all three, event is indexed but
        // nullable, and status, featured, allowParticipation and email are required.
        infoBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        infoBuilder.addPersistedProperty("email", RealmFieldType.STRING, false, false, true);
        infoBuilder.addPersistedProperty("event", RealmFieldType.STRING, false, true, false);
        infoBuilder.addPersistedProperty("role", RealmFieldType.STRING, false, false, false);
        infoBuilder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        infoBuilder.addPersistedProperty("featured", RealmFieldType.BOOLEAN, false, false, true);
        // userProfile is a single-object link to the UserProfile table rather than a stored value.
        infoBuilder.addPersistedLinkProperty("userProfile", RealmFieldType.OBJECT, "UserProfile");
        infoBuilder.addPersistedProperty("joinedOn", RealmFieldType.STRING, false, false, false);
        infoBuilder.addPersistedProperty("eventMemberInviteDetail", RealmFieldType.STRING, false, false, false);
        infoBuilder.addPersistedProperty("allowParticipation", RealmFieldType.BOOLEAN, false, false, true);

        return infoBuilder.build();
    }

    public static EventMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventMemberColumnInfo(schemaInfo);
    }

    /**
     * Copies object into realm and returns the managed result. When update is true and a row with
     * the same id exists, that row is overwritten; otherwise a new row is created. cache maps each
     * source object to its managed copy, so an object reached twice in one call is copied once.
     */
    public static EventMember copyOrUpdate(Realm realm, EventMemberColumnInfo columnInfo, EventMember object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects are confined to their thread, so one from a Realm opened on
                // another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as is; no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this call returns its earlier copy, which also
        // stops the recursion on repeated links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventMember) cachedRealmObject;
        }

        boolean canUpdate = update;
        EventMemberRealmProxy realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(EventMember.class);
            String value = ((EventMemberRealmProxyInterface) object).realmGet$id();
            // findFirstString returns -1 when no row has this id, and the code then falls back to
            // creating a new row instead of updating.
            long rowIndex = table.findFirstString(columnInfo.idIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Points the context at the existing row so that the new proxy binds to it.
                    // acceptDefaultValue is false, so construction writes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EventMemberRealmProxy();
                    // Cached before the fields are written, so the recursive UserProfile copy
                    // below can find this member.
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally keeps a stale row from leaking into the next proxy built
                    // on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            EventMemberRealmProxyInterface realmObjectSource = (EventMemberRealmProxyInterface) object;
            Table table = realm.getTable(EventMember.class);
            // The builder is sized by the highest column index, so any column index in columnInfo
            // fits.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.roleIndex, realmObjectSource.realmGet$role());
            builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.addBoolean(columnInfo.featuredIndex, realmObjectSource.realmGet$featured());

            UserProfile linkedObject = realmObjectSource.realmGet$userProfile();
            if (linkedObject == null) {
                builder.addNull(columnInfo.userProfileIndex);
            } else {
                // A profile already copied in this call is reused; otherwise it is copied or
                // updated recursively with update forced to true.
                UserProfile cacheobject1 = (UserProfile) cache.get(linkedObject);
                if (cacheobject1 != null) {
                    builder.a(columnInfo.userProfileIndex, cacheobject1);
                } else {
                    builder.a(columnInfo.userProfileIndex, UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), linkedObject, true, cache, flags));
                }
            }

            builder.addString(columnInfo.joinedOnIndex, realmObjectSource.realmGet$joinedOn());
            builder.addString(columnInfo.eventMemberInviteDetailIndex, realmObjectSource.realmGet$eventMemberInviteDetail());
            builder.addBoolean(columnInfo.allowParticipationIndex, realmObjectSource.realmGet$allowParticipation());
            // Writes all collected values to the row found by id, then returns the proxy cached
            // above for that row.
            builder.updateExistingObject();
            return realmObject;
        } else {
            // Checked again because the update attempt above may have changed the cache when it
            // found nothing.
            RealmObjectProxy cached = cache.get(object);
            if (cached != null) {
                return (EventMember) cached;
            }

            // Create a new row and link the profile afterwards.
            EventMemberRealmProxyInterface realmObjectSource = (EventMemberRealmProxyInterface) object;

            Table table = realm.getTable(EventMember.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.roleIndex, realmObjectSource.realmGet$role());
            builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.addBoolean(columnInfo.featuredIndex, realmObjectSource.realmGet$featured());
            // userProfile is left out here because a link needs the target's row, and the profile
            // is copied only after this member's proxy exists.
            builder.addString(columnInfo.joinedOnIndex, realmObjectSource.realmGet$joinedOn());
            builder.addString(columnInfo.eventMemberInviteDetailIndex, realmObjectSource.realmGet$eventMemberInviteDetail());
            builder.addBoolean(columnInfo.allowParticipationIndex, realmObjectSource.realmGet$allowParticipation());

            // Creates the row with every non-link field already filled, including the primary key.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            // Uses the column info from the Realm's schema for the new proxy, not the columnInfo
            // argument.
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(EventMember.class), false, Collections.<String> emptyList());
            EventMemberRealmProxy realmObjectCopy = new EventMemberRealmProxy();
            copyContext.clear();
            // Caching before linking lets a profile that refers back to this member resolve to
            // this copy instead of recursing again.
            cache.put(object, realmObjectCopy);

            UserProfile linkedObject = realmObjectSource.realmGet$userProfile();
            if (linkedObject == null) {
                realmObjectCopy.realmSet$userProfile(null);
            } else {
                UserProfile cacheobject1 = (UserProfile) cache.get(linkedObject);
                if (cacheobject1 != null) {
                    realmObjectCopy.realmSet$userProfile(cacheobject1);
                } else {
                    // Passes the caller's update flag through, so a profile is updated only if the
                    // caller asked for updates.
                    realmObjectCopy.realmSet$userProfile(UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), linkedObject, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into the table by row index, without building proxies, and returns the row
     * index. The row is found by id or created. cache maps each written object to its row index,
     * and later lookups in this call use it to resolve links.
     */
    public static long insertOrUpdate(Realm realm, EventMember object, Map<RealmModel, Long> cache) {
        // A managed object from a Realm at the same path is already stored, so its current row
        // index is returned with nothing written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EventMember.class);
        long tableNativePtr = table.getNativePtr();
        EventMemberColumnInfo columnInfo = (EventMemberColumnInfo) realm.schema.getColumnInfo(EventMember.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((EventMemberRealmProxyInterface) object).realmGet$id();
        // A null id skips the search, so rowIndex stays -1 and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the fields and link are written, so a nested insert that meets this
        // object again finds its row.
        cache.put(object, rowIndex);
        String realmGet$email = ((EventMemberRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            // The trailing false marks each write as a real value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$event = ((EventMemberRealmProxyInterface) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$role = ((EventMemberRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
        }
        // The byte status is widened to long for the integer column.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((EventMemberRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredIndex, rowIndex, ((EventMemberRealmProxyInterface) object).realmGet$featured(), false);

        UserProfile realmGet$userProfile = ((EventMemberRealmProxyInterface) object).realmGet$userProfile();
        if (realmGet$userProfile != null) {
            // A profile already written in this call reuses its row index; otherwise it is
            // inserted or updated recursively, which also records it in cache.
            Long cacheuserProfile = cache.get(realmGet$userProfile);
            if (cacheuserProfile == null) {
                cacheuserProfile = UserProfileRealmProxy.insertOrUpdate(realm, realmGet$userProfile, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
        } else {
            // Clearing the link when the profile is null means an updated row never keeps a stale
            // link from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
        }
        String realmGet$joinedOn = ((EventMemberRealmProxyInterface) object).realmGet$joinedOn();
        if (realmGet$joinedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinedOnIndex, rowIndex, realmGet$joinedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinedOnIndex, rowIndex, false);
        }
        String realmGet$eventMemberInviteDetail = ((EventMemberRealmProxyInterface) object).realmGet$eventMemberInviteDetail();
        if (realmGet$eventMemberInviteDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventMemberInviteDetailIndex, rowIndex, realmGet$eventMemberInviteDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventMemberInviteDetailIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowParticipationIndex, rowIndex, ((EventMemberRealmProxyInterface) object).realmGet$allowParticipation(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as insertOrUpdate, but the table, native pointer and column info are
     * looked up once for the whole iterator.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventMember.class);
        long tableNativePtr = table.getNativePtr();
        EventMemberColumnInfo columnInfo = (EventMemberColumnInfo) realm.schema.getColumnInfo(EventMember.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventMember object = null;
        while (objects.hasNext()) {
            object = (EventMember) objects.next();
            // Objects already written in this call, directly or as a nested link, are skipped, so
            // duplicates in the iterator are written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                // A managed object from the same Realm is recorded with its existing row index so
                // that later links can point at it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((EventMemberRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$email = ((EventMemberRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String realmGet$event = ((EventMemberRealmProxyInterface) object).realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }
            String realmGet$role = ((EventMemberRealmProxyInterface) object).realmGet$role();
            if (realmGet$role != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((EventMemberRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredIndex, rowIndex, ((EventMemberRealmProxyInterface) object).realmGet$featured(), false);

            UserProfile realmGet$userProfile = ((EventMemberRealmProxyInterface) object).realmGet$userProfile();
            if (realmGet$userProfile != null) {
                Long cacheuserProfile = cache.get(realmGet$userProfile);
                if (cacheuserProfile == null) {
                    cacheuserProfile = UserProfileRealmProxy.insertOrUpdate(realm, realmGet$userProfile, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
            }
            String realmGet$joinedOn = ((EventMemberRealmProxyInterface) object).realmGet$joinedOn();
            if (realmGet$joinedOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.joinedOnIndex, rowIndex, realmGet$joinedOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.joinedOnIndex, rowIndex, false);
            }
            String realmGet$eventMemberInviteDetail = ((EventMemberRealmProxyInterface) object).realmGet$eventMemberInviteDetail();
            if (realmGet$eventMemberInviteDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventMemberInviteDetailIndex, rowIndex, realmGet$eventMemberInviteDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventMemberInviteDetailIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowParticipationIndex, rowIndex, ((EventMemberRealmProxyInterface) object).realmGet$allowParticipation(), false);
        }
    }

    /**
     * Builds an unmanaged EventMember from a managed one, following links down to maxDepth. cache
     * maps each source to its copy and the shallowest depth at which it was copied. A source
     * reached again deeper reuses its copy, and one reached again shallower is filled in again, so
     * its links can go further.
     */
    public static EventMember createDetachedCopy(EventMember realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit the link is cut. For example, with maxDepth 0 the member itself
        // is copied, but the profile call runs at depth 1 and returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventMember standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new EventMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // For example, a member first copied at depth 2 and met again at depth 1 has 1 below
            // its minDepth of 2, so its fields are copied again and its minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventMember) cachedObject.object;
            } else {
                standaloneObject = (EventMember) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        EventMemberRealmProxyInterface standaloneObjectProxy = (EventMemberRealmProxyInterface) standaloneObject;
        EventMemberRealmProxyInterface realmObjectSourceProxy = (EventMemberRealmProxyInterface) realmObject;

        standaloneObjectProxy.realmSet$id(realmObjectSourceProxy.realmGet$id());
        standaloneObjectProxy.realmSet$email(realmObjectSourceProxy.realmGet$email());
        standaloneObjectProxy.realmSet$event(realmObjectSourceProxy.realmGet$event());
        standaloneObjectProxy.realmSet$role(realmObjectSourceProxy.realmGet$role());
        standaloneObjectProxy.realmSet$status(realmObjectSourceProxy.realmGet$status());
        standaloneObjectProxy.realmSet$featured(realmObjectSourceProxy.realmGet$featured());

        // The profile is copied one level deeper, through the same cache, so a profile shared by
        // several members gets one copy.
        standaloneObjectProxy.realmSet$userProfile(UserProfileRealmProxy.createDetachedCopy(realmObjectSourceProxy.realmGet$userProfile(), currentDepth + 1, maxDepth, cache));

        standaloneObjectProxy.realmSet$joinedOn(realmObjectSourceProxy.realmGet$joinedOn());
        standaloneObjectProxy.realmSet$eventMemberInviteDetail(realmObjectSourceProxy.realmGet$eventMemberInviteDetail());
        standaloneObjectProxy.realmSet$allowParticipation(realmObjectSourceProxy.realmGet$allowParticipation());

        return standaloneObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from the Realm path, table name and row index, so two proxies for
        // the same row hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For example, index 5 has no high bits and
        // contributes 5, while index 1L<<32 folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the column index of each EventMember field, resolved against the live schema. Every
     * accessor, and the static copy and insert methods, address the row through these indexes.
     */
    public static final class EventMemberColumnInfo extends ColumnInfo {
        long idIndex;
        long emailIndex;
        long eventIndex;
        long roleIndex;
        long statusIndex;
        long featuredIndex;
        long userProfileIndex;
        long joinedOnIndex;
        long eventMemberInviteDetailIndex;
        long allowParticipationIndex;
        long maxColumnIndex;

        EventMemberColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for ten column details, one for each persisted field registered below.
            super(10);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventMember");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.featuredIndex = addColumnDetails("featured", "featured", objectSchemaInfo);
            this.userProfileIndex = addColumnDetails("userProfile", "userProfile", objectSchemaInfo);
            this.joinedOnIndex = addColumnDetails("joinedOn", "joinedOn", objectSchemaInfo);
            this.eventMemberInviteDetailIndex = addColumnDetails("eventMemberInviteDetail", "eventMemberInviteDetail", objectSchemaInfo);
            this.allowParticipationIndex = addColumnDetails("allowParticipation", "allowParticipation", objectSchemaInfo);
            // The highest column index in the table; copyOrUpdate uses it to size each
            // OsObjectBuilder.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final EventMemberColumnInfo srcInfo = (EventMemberColumnInfo) src;
            final EventMemberColumnInfo dstInfo = (EventMemberColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.roleIndex = srcInfo.roleIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.featuredIndex = srcInfo.featuredIndex;
            dstInfo.userProfileIndex = srcInfo.userProfileIndex;
            dstInfo.joinedOnIndex = srcInfo.joinedOnIndex;
            dstInfo.eventMemberInviteDetailIndex = srcInfo.eventMemberInviteDetailIndex;
            dstInfo.allowParticipationIndex = srcInfo.allowParticipationIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, EventMember object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdateAll(realm, objects, cache);
    }
}
