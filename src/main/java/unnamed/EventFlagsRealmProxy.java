/*
 * Binds the EventFlags model to a Realm table of two columns, eventId as primary key and
 * allowAnnouncements, and copies objects between memory and that table. A static schema describes
 * the expected table, and EventFlagsColumnInfo resolves its live column indices. Each proxy
 * instance reads and writes its own row through those indices once realm$injectObjectContext has
 * taken the realm, row and column info from the thread's object context. copyOrUpdate,
 * insertOrUpdate and insertOrUpdateList write EventFlags objects into the table, finding existing
 * rows by eventId, while createDetachedCopy builds an unmanaged EventFlags from a managed one.
 * Callers must fill the object context before constructing a proxy and clear it afterwards.
 */
package unnamed;

import io.realm.BaseRealm.RealmObjectContext;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.EventFlags;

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
 * Extends EventFlags so a managed object can stand wherever an EventFlags is expected, while its
 * accessors read and write the bound row instead of fields.
 */
public final class EventFlagsRealmProxy extends EventFlags
    implements RealmObjectProxy, EventFlagsRealmInterface {

    /**
     * Holds the column indices of the EventFlags table as resolved against the open Realm's
     * schema, so accessors address columns by index rather than by name.
     */
    public static final class EventFlagsColumnInfo extends ColumnInfo {
        long eventIdIndex;
        long allowAnnouncementsIndex;
        /**
         * Upper bound of the table's column indices, passed to OsObjectBuilder in copyOrUpdate to
         * size its buffer.
         */
        long maxColumnIndex;

        EventFlagsColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the number of columns tracked, matching the two properties declared in the
            // static schema.
            super(2);
            // The schema passed in must contain a class named EventFlags for the lookups below to
            // resolve.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventFlags");
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.allowAnnouncementsIndex = addColumnDetails("allowAnnouncements", "allowAnnouncements", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final EventFlagsColumnInfo src1 = (EventFlagsColumnInfo) src;
            final EventFlagsColumnInfo dst1 = (EventFlagsColumnInfo) dst;
            dst1.eventIdIndex = src1.eventIdIndex;
            dst1.allowAnnouncementsIndex = src1.allowAnnouncementsIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor, hashCode and
     * equals dereferences them.
     */
    private EventFlagsColumnInfo columnInfo;
    private ProxyState<EventFlags> proxyState;
    /**
     * Expected table layout, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    static {
        // Two persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventFlags", 2, 0);
        // eventId is the primary key, indexed and required.
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, true, true, true);
        // allowAnnouncements is neither key nor indexed, but required, so the column holds no
        // nulls.
        builder.addPersistedProperty("allowAnnouncements", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.build();
    }

    public EventFlagsRealmProxy() {
        // Ends the construction phase: setter calls made before this point take the
        // underConstruction branches, which ignore the primary key and write other values only
        // when acceptDefaultValue is set, while later calls take the normal paths.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once a state exists, so a second injection cannot rebind the proxy to
        // another row.
        if (proxyState != null) {
            return;
        }
        // The thread-local context must already hold realm, row and column info, as copyOrUpdate
        // sets them just before constructing a proxy.
        final RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EventFlagsColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // The allowAnnouncements setter consults acceptDefaultValue while construction is under
        // way.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        // Fails if the realm is no longer valid, before the row is touched.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.eventIdIndex);
    }

    public void realmSet$eventId(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.realm.checkIfValid();
        // After construction every call throws, even one passing the current value, because the
        // key identifies the row.
        throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public boolean realmGet$allowAnnouncements() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.allowAnnouncementsIndex);
    }

    public void realmSet$allowAnnouncements(boolean value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, a value set during construction is dropped and the
            // row keeps what it already holds.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Writes through the table with the trailing true marking the value as a default.
            row.getTable().setBoolean(columnInfo.allowAnnouncementsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.allowAnnouncementsIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static EventFlagsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventFlagsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed EventFlags for object: the object itself if it already lives in this realm
     * file, a proxy already recorded in cache, the existing row overwritten when update is true
     * and eventId matches, or otherwise a newly created row.
     */
    public static EventFlags copyOrUpdate(Realm realm, EventFlagsColumnInfo columnInfo, EventFlags object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Managed objects from another thread are rejected outright, before the path is
            // compared.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed here, so it is
            // returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same copy, so an object met
        // twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventFlags) cachedRealmObject;
        }

        EventFlags realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventFlags.class);
            long pkColumnIndex = columnInfo.eventIdIndex;
            String value = ((EventFlagsRealmInterface) object).realmGet$eventId();
            // For a source with eventId "a" stored at row 3, this yields 3 and the proxy below
            // binds to row 3.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the context to the found row with defaults rejected; the finally
                    // clears it even if construction fails, so no later proxy on this thread picks
                    // up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EventFlagsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row, so the create branch below runs as if update were false.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(EventFlags.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.eventIdIndex, ((EventFlagsRealmInterface) object).realmGet$eventId());
            builder.addBoolean(columnInfo.allowAnnouncementsIndex, ((EventFlagsRealmInterface) object).realmGet$allowAnnouncements());
            // Overwrites both columns of the row matched by eventId; the proxy returned was bound
            // to that row before the write and reads through it, so it sees the new values.
            builder.updateExistingObject();
            return realmObject;
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) { return (EventFlags) cachedRealmObject; }
            final Table table = realm.getTable(EventFlags.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.eventIdIndex, ((EventFlagsRealmInterface) object).realmGet$eventId());
            builder.addBoolean(columnInfo.allowAnnouncementsIndex, ((EventFlagsRealmInterface) object).realmGet$allowAnnouncements());

            // Creates the row with both values already set, eventId as its primary key.
            UncheckedRow uncheckedRow = builder.createNewObject();
            RealmObjectContext context = BaseRealm.objectContext.get();
            // Column info here comes from the realm's schema rather than the columnInfo argument.
            context.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(EventFlags.class), false, Collections.<String> emptyList());
            EventFlagsRealmProxy realmObjectCopy = new EventFlagsRealmProxy();
            context.clear();
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into the table without creating a proxy and returns its row index; an object
     * already managed by this realm file just returns its own row index and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, EventFlags object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EventFlags.class);
        long tableNativePtr = table.getNativePtr();
        EventFlagsColumnInfo columnInfo = (EventFlagsColumnInfo) realm.schema.getColumnInfo(EventFlags.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        String primaryKeyValue = ((EventFlagsRealmInterface) object).realmGet$eventId();
        long rowIndex = Table.NO_MATCH;
        // A null eventId skips the lookup, so createRowWithPrimaryKey is asked for a row keyed by
        // null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; two calls with eventId "a" write to the same row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The trailing false marks the value as explicitly set, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowAnnouncementsIndex, rowIndex, ((EventFlagsRealmInterface) object).realmGet$allowAnnouncements(), false);
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps over an iterator, resolving table, native pointer and column
     * info once; objects already in cache are skipped, so a duplicate in the sequence is written
     * only once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventFlags.class);
        long tableNativePtr = table.getNativePtr();
        EventFlagsColumnInfo columnInfo = (EventFlagsColumnInfo) realm.schema.getColumnInfo(EventFlags.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to EventFlags, so any other model type in the iterator throws
            // ClassCastException.
            object = (EventFlags) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only recorded with its row index; its
                    // values are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((EventFlagsRealmInterface) object).realmGet$eventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowAnnouncementsIndex, rowIndex, ((EventFlagsRealmInterface) object).realmGet$allowAnnouncements(), false);
            }
        }
    }

    /**
     * Builds an unmanaged EventFlags holding realmObject's values, with cache keyed by the managed
     * source so one source yields one copy.
     */
    public static EventFlags createDetachedCopy(EventFlags realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // No copy is made past maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            // Depth 0 with maxDepth 0 still copies; depth 1 with maxDepth 0 returns null.
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventFlags unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventFlags();
            // New copies are recorded with the depth they were first made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a lower depth is already complete and is returned.
            // Otherwise it is reused and refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventFlags) cachedObject.object;
            }
            unmanagedObject = (EventFlags) cachedObject.object;
            // Lowers the recorded depth so a later request at this depth returns the copy
            // directly.
            cachedObject.minDepth = currentDepth;
        }
        EventFlagsRealmInterface unmanagedCopy = (EventFlagsRealmInterface) unmanagedObject;
        EventFlagsRealmInterface realmSource = (EventFlagsRealmInterface) realmObject;

        // Both fields are plain values, so depth only decides whether a copy is made, never how
        // much of it is filled.
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$allowAnnouncements(realmSource.realmGet$allowAnnouncements());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, so two proxies on the same row hash alike
        // whatever the instance.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // With null path and table name and row index 5: 17*31 = 527, 527*31 = 16337, then
        // 16337*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its halves: index 5 contributes 5, index
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses getClass rather than instanceof, so a plain EventFlags is never equal to a proxy.
        if (getClass() != o.getClass()) return false;

        EventFlagsRealmProxy aEventFlags = (EventFlagsRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aEventFlags.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEventFlags.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aEventFlags.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // insert therefore also updates rows whose eventId already exists, rather than failing on
        // them.
        insertOrUpdateList(realm, objects, cache);
    }
}
