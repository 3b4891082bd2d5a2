/*
 * Binds the GalleryLike model to a Realm table of seven columns: a createdBy link to UserProfile
 * and six required strings, with id as the primary key. A proxy instance reads and writes its row
 * through proxyState and the indexes in GalleryLikeColumnInfo. Both are set by
 * realm$injectObjectContext from the thread-local BaseRealm.objectContext, which callers set
 * before constructing the proxy and clear afterwards. The static methods move whole objects.
 * copyOrUpdate returns a managed proxy, insertOrUpdate and insertOrUpdateAll write rows by id and
 * return row indexes, and createDetachedCopy reads a managed object back into a plain GalleryLike.
 * Each method fills an identity cache before following createdBy into UserProfileRealmProxy, so a
 * repeated reference reuses the earlier result.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.gallery.GalleryLike;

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
 * Every getter calls checkIfValid on the owning realm before touching the row. Setters skip that
 * check only in their underConstruction branch.
 */
public final class GalleryLikeRealmProxy extends GalleryLike
    implements RealmObjectProxy, GalleryLikeRealmInterface {

    /**
     * Holds the table column index of each GalleryLike property, resolved by name against the live
     * schema, so accessors never hard-code positions.
     */
    public static final class GalleryLikeColumnInfo extends ColumnInfo {
        /**
         * Read from the native schema and used to size each OsObjectBuilder in copyOrUpdate.
         */
        long maxColumnIndex;
        long createdByIndex;
        long createdTimeIndex;
        long eventIndex;
        long feedEntityIndex;
        long idIndex;
        long lastModifiedByIndex;
        long lastModifiedTimeIndex;

        GalleryLikeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 sizes the base for the seven properties registered below. Adding a property
            // means raising this count and the 7 in the static schema builder.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GalleryLike");
            // addColumnDetails takes the Java field name and the column name, equal here, looks
            // the column up in the GalleryLike schema and returns its index.
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.eventIndex = this.addColumnDetails("event", "event", objectSchemaInfo);
            this.feedEntityIndex = this.addColumnDetails("feedEntity", "feedEntity", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final GalleryLikeColumnInfo srcInfo = (GalleryLikeColumnInfo) src;
            final GalleryLikeColumnInfo dstInfo = (GalleryLikeColumnInfo) dst;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.feedEntityIndex = srcInfo.feedEntityIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * This field and proxyState stay null until realm$injectObjectContext runs. The constructor
     * itself dereferences proxyState, so a proxy built without a prepared object context fails
     * with NullPointerException.
     */
    private GalleryLikeColumnInfo columnInfo;
    private ProxyState<GalleryLike> proxyState;
    /**
     * Built once in the static block and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Table name GalleryLike, seven persisted properties and zero computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GalleryLike", 7, 0);
        builder.addPersistedLinkProperty("createdBy", RealmFieldType.OBJECT, "UserProfile");
        // The booleans after the type are primary key, indexed and required. createdTime is
        // required but is neither the key nor indexed.
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, true);
        // event and feedEntity are indexed but are not keys.
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("feedEntity", RealmFieldType.STRING, false, true, true);
        // id is the primary key, indexed and required. copyOrUpdate, insertOrUpdate and
        // insertOrUpdateAll all locate rows by it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public GalleryLikeRealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext, so a proxy is
        // constructed only between objectContext.set and clear, as in copyOrUpdate. Ending
        // construction switches every setter from its default-value branch to its normal branch.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first binding rather than rebinding to whatever context is
        // current.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been set on this same thread just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GalleryLikeColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<GalleryLike>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // acceptDefaultValue and excludeFields only govern the setters' underConstruction branch.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final UserProfile realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        // A null link reads as null. Otherwise realm.get wraps the linked row index as a managed
        // UserProfile with no excluded fields.
        if (this.proxyState.row.isNull(this.columnInfo.createdByIndex)) {
            return null;
        }
        return (UserProfile) this.proxyState.realm.get(UserProfile.class, this.proxyState.row.getLink(this.columnInfo.createdByIndex), false, Collections.<String> emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public final void realmSet$createdBy(UserProfile value) {
        // Writes made before setConstructionFinished take this branch. It skips checkIfValid, and
        // its setLink passes true to mark the value as a default.
        if (this.proxyState.underConstruction) {
            // Every objectContext.set in this class passes false, so for proxies built here such
            // writes are dropped and the row keeps its stored link.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("createdBy")) {
                return;
            }
            // An unmanaged UserProfile is first copied into this Realm so that the link can point
            // at a real row.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) this.proxyState.realm).copyToRealm((UserProfile) value);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.setNull(this.columnInfo.createdByIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.createdByIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        // After construction there is no copyToRealm. value has to be a managed RealmObjectProxy
        // for the cast below, and checkValidObject is run on it first.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.createdByIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(this.columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public final String realmGet$createdTime() {
        // checkIfValid runs first so that an unusable Realm instance is reported before the row is
        // read.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (this.proxyState.underConstruction) {
            // Construction-time writes are dropped here before the null check, so a null default
            // is ignored rather than thrown.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            // createdTime is a required column, so null is rejected with IllegalArgumentException
            // in both branches instead of reaching the row.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
            } else {
                // The trailing true marks this as a default-value write, made on the table at this
                // row's index.
                row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
        } else {
            this.proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
        }
    }

    @Override
    public final String realmGet$event() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.eventIndex);
    }

    @Override
    public final void realmSet$event(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            } else {
                row.getTable().setString(this.columnInfo.eventIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        } else {
            this.proxyState.row.setString(this.columnInfo.eventIndex, value);
        }
    }

    @Override
    public final String realmGet$feedEntity() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.feedEntityIndex);
    }

    @Override
    public final void realmSet$feedEntity(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
            } else {
                row.getTable().setString(this.columnInfo.feedEntityIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
        } else {
            this.proxyState.row.setString(this.columnInfo.feedEntityIndex, value);
        }
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // During construction the row was already created with its key, by the builder or by
        // createRowWithPrimaryKey, so the write is ignored.
        if (this.proxyState.underConstruction) {
            return;
        }
        // After construction any change is refused, even to an equal value, because rows are
        // located by this key.
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
        } else {
            this.proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
        } else {
            this.proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given schema, which must contain a GalleryLike
     * entry.
     */
    public static GalleryLikeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GalleryLikeColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed GalleryLike for object. That is the object itself when it already lives in
     * a Realm at the same path, or a cached result when this call tree has met it before.
     * Otherwise, when update is true and its id exists, the existing row is overwritten; failing
     * that, a new row is made. cache maps source objects to managed results and is shared with
     * nested UserProfile copies.
     */
    public static GalleryLike copyOrUpdate(Realm realm, GalleryLikeColumnInfo columnInfo, GalleryLike object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // Managed objects are tied to their thread, so one from another thread's Realm is
                // rejected before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already in this Realm. A different
                // path falls through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source met earlier in this copy maps to its result, so shared references end up as one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GalleryLike) cachedRealmObject;
        }
        boolean canUpdate = update;
        GalleryLikeRealmProxy realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(GalleryLike.class);
            final long pkColumnIndex = columnInfo.idIndex;
            String value = ((GalleryLikeRealmInterface) object).realmGet$id();
            // findFirstString returns -1 when no row has this id. For example, id "x" with no
            // matching row turns canUpdate false, and a new row is made below.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy reads its row and column info from the thread-local context while it
                // is constructed. The finally block clears the context even if construction
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GalleryLikeRealmProxy();
                    // Cached before any field is written, so a later reference to the same source
                    // gets this proxy back.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            GalleryLikeRealmInterface realmObjectSource = (GalleryLikeRealmInterface) object;
            Table table = realm.getTable(GalleryLike.class);
            // The builder collects every column value, and updateExistingObject writes them to the
            // row found for this id, with flags passed through.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // The value given for createdByIndex is the already-copied UserProfile when the cache
            // has one. Otherwise it is the result of UserProfileRealmProxy.copyOrUpdate called
            // with update true.
            UserProfile userProfileObj = realmObjectSource.realmGet$createdBy();
            if (userProfileObj == null) {
                builder.addNull(columnInfo.createdByIndex);
            } else {
                UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
                if (cacheuserProfile != null) {
                    builder.a(columnInfo.createdByIndex, cacheuserProfile);
                } else {
                    builder.a(columnInfo.createdByIndex, UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), userProfileObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
            // id is written back too, equal to the key the row was found by.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.updateExistingObject();
            // realmObject is the proxy built on the found row above.
            return realmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GalleryLike) cachedRealmObject;
        }

        GalleryLikeRealmInterface realmSource = (GalleryLikeRealmInterface) object;
        // New-row path: all six strings go through the builder, id among them, before
        // createNewObject makes the row.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(GalleryLike.class), columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.createdTimeIndex, realmSource.realmGet$createdTime());
        builder.addString(columnInfo.eventIndex, realmSource.realmGet$event());
        builder.addString(columnInfo.feedEntityIndex, realmSource.realmGet$feedEntity());
        builder.addString(columnInfo.idIndex, realmSource.realmGet$id());
        builder.addString(columnInfo.lastModifiedByIndex, realmSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmSource.realmGet$lastModifiedTime());

        // Create the underlying object and cache it before setting any object/objectList property values
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // The new proxy is bound to the new row using column info taken from the realm's schema,
        // and the context is cleared right after construction.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(GalleryLike.class), false, Collections.<String> emptyList());
        GalleryLikeRealmProxy realmObjectCopy = new GalleryLikeRealmProxy();
        copyContext.clear();

        cache.put(object, realmObjectCopy);

        // Finally set any link/objects
        UserProfile userProfileObj = realmSource.realmGet$createdBy();
        if (userProfileObj == null) {
            // The setter now runs outside construction, so it needs null or a managed value. The
            // copyOrUpdate result is managed.
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
            if (cacheuserProfile != null) {
                realmObjectCopy.realmSet$createdBy(cacheuserProfile);
            } else {
                // Passes the caller's update flag on, whereas the update path above passes true.
                realmObjectCopy.realmSet$createdBy(UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), userProfileObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object to the GalleryLike table by id without building a proxy, and returns the row
     * index. The row with the same id is reused, or created when none exists. For example, with id
     * "a" absent, the lookup gives -1, createRowWithPrimaryKey makes the row, and its index goes
     * into cache and is returned.
     */
    public static long insertOrUpdate(Realm realm, GalleryLike object, Map<RealmModel,Long> cache) {
        // A managed object in a Realm at the same path is not written at all; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(GalleryLike.class);
        long tableNativePtr = table.getNativePtr();
        GalleryLikeColumnInfo columnInfo = (GalleryLikeColumnInfo) realm.schema.getColumnInfo(GalleryLike.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((GalleryLikeRealmInterface) object).realmGet$id();
        // A null id skips the lookup, so rowIndex stays -1 and createRowWithPrimaryKey is asked
        // for a row keyed by null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before createdBy is followed, so a later reference to the same object in this
        // call finds its row in cache.
        cache.put(object, rowIndex);
        GalleryLikeRealmInterface objectSource;
        objectSource = (GalleryLikeRealmInterface) object;
        UserProfile userProfileObj = objectSource.realmGet$createdBy();
        if (userProfileObj != null) {
            // A UserProfile already written in this call is linked by its cached row index.
            // Otherwise UserProfileRealmProxy.insertOrUpdate writes it and returns its index.
            Long cacheuserProfile = cache.get(userProfileObj);
            if (cacheuserProfile == null) {
                cacheuserProfile = UserProfileRealmProxy.insertOrUpdate(realm, userProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cacheuserProfile, false);
        } else {
            // A null createdBy clears any link that a reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
        }
        // id is not written again, since the row already carries it. Each remaining string is
        // written as is, or set to null; the final false writes it as a normal value rather than a
        // default.
        String realmGet$createdTime = objectSource.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$event = objectSource.realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$feedEntity = objectSource.realmGet$feedEntity();
        if (realmGet$feedEntity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = objectSource.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = objectSource.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator, sharing one cache and
     * resolving the table and column info once. Nothing is returned, so callers read row indexes
     * from cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GalleryLike.class);
        long tableNativePtr = table.getNativePtr();
        GalleryLikeColumnInfo columnInfo = (GalleryLikeColumnInfo) realm.schema.getColumnInfo(GalleryLike.class);
        long pkColumnIndex = columnInfo.idIndex;
        GalleryLike object = null;
        while (objects.hasNext()) {
            object = (GalleryLike) objects.next();
            // An object already present in cache, for example one repeated in this batch, is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // continue skips every write, and the managed object's current row is only
                    // recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((GalleryLikeRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                GalleryLikeRealmInterface objectSource;
                objectSource = (GalleryLikeRealmInterface) object;
                // From here the per-object steps match insertOrUpdate: link createdBy via the
                // cache or a nested insert, then write or null each non-key string.
                UserProfile userProfileObj = objectSource.realmGet$createdBy();
                if (userProfileObj != null) {
                    Long cacheuserProfile = cache.get(userProfileObj);
                    if (cacheuserProfile == null) {
                        cacheuserProfile = UserProfileRealmProxy.insertOrUpdate(realm, userProfileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cacheuserProfile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
                }
                String realmGet$createdTime = objectSource.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$event = objectSource.realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$feedEntity = objectSource.realmGet$feedEntity();
                if (realmGet$feedEntity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = objectSource.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = objectSource.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged GalleryLike holding the values of a managed one, following
     * createdBy down to maxDepth. cache maps each source to its copy and the smallest depth it was
     * filled at.
     */
    public static GalleryLike createDetachedCopy(GalleryLike realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, returns null. For example, with maxDepth 1, a
        // GalleryLike reached at depth 2 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GalleryLike unmanagedObject;
        // On the first visit the new copy is registered with its depth before fields are copied,
        // so a path back to this object returns it instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new GalleryLike();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already filled at this depth or a shallower one, so the copy is returned as it
            // stands.
            if (currentDepth >= cachedObject.minDepth) {
                return (GalleryLike) cachedObject.object;
            }
            // Reuse the cached object, now reached at a lower depth.
            unmanagedObject = (GalleryLike) cachedObject.object;
            // Recording the lower depth and refilling the copy lets createdBy be followed further.
            // For example, if the object was first met at depth 2 and is met again at depth 1,
            // createdBy is now requested at depth 2 instead of 3.
            cachedObject.minDepth = currentDepth;
        }
        GalleryLikeRealmInterface unmanagedCopy = (GalleryLikeRealmInterface) unmanagedObject;
        GalleryLikeRealmInterface realmSource = (GalleryLikeRealmInterface) realmObject;

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(UserProfileRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$feedEntity(realmSource.realmGet$feedEntity());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // The static methods use this to reach another object's realm and row.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the row's identity, not its field values: realm path, table name and row index,
        // matching equals. The index folds its high 32 bits into the low ones, so row 5
        // contributes 5.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, only another GalleryLikeRealmProxy can be equal, never an
        // unmanaged GalleryLike with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        GalleryLikeRealmProxy aGalleryLike = (GalleryLikeRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aGalleryLike.proxyState.realm.getPath();
        // Paths are compared null-safely; proxies from different Realm files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aGalleryLike.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, table and row index: two distinct proxy instances over one row count as
        // equal.
        if (proxyState.row.getIndex() != aGalleryLike.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each object not yet in cache has its row found by id or created, so inserting an
        // existing id overwrites that row instead of failing.
        insertOrUpdateAll(realm, objects, cache);
    }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, GalleryLike object, Map<RealmModel, Long> cache) {
        // Returns the row index; a managed object at the same path returns its own index without
        // any write.
        return insertOrUpdate(realm, object, cache);
    }
}
