/*
 * Backs a MyChannel object with a row in a Realm's MyChannel table, so that its getters and
 * setters read and write the row's three string columns: id, channelId and event. Column indexes
 * come from MyChannelColumnInfo, which is built from the live schema. A proxy takes its realm, row
 * and column info from the thread's BaseRealm.objectContext, so that context must be set before a
 * proxy is constructed and cleared afterwards. copyOrUpdate chooses between update, which
 * overwrites the row found by id, and copy, which creates a row; insertOrUpdate and
 * insertOrUpdateList write rows directly through native table calls. createDetachedCopy goes the
 * other way and fills a plain MyChannel from a managed one.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.MyChannel;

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

public final class MyChannelRealmProxy extends MyChannel
    implements RealmObjectProxy, MyChannelRealmProxyInterface {

    /**
     * Holds the index of each of the three MyChannel columns, looked up by name, plus the highest
     * column index, which sizes the OsObjectBuilder in copy and update.
     */
    public static final class MyChannelColumnInfo extends ColumnInfo {
        long maxColumnIndex;
        long idIndex;
        long channelIdIndex;
        long eventIndex;

        MyChannelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls that follow.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyChannel");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.channelIdIndex = this.addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.eventIndex = this.addColumnDetails("event", "event", objectSchemaInfo);
            // This value is read from the native schema rather than counted here.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MyChannelColumnInfo src = (MyChannelColumnInfo)rawSrc;
            MyChannelColumnInfo dst = (MyChannelColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.channelIdIndex = src.channelIdIndex;
            dst.eventIndex = src.eventIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands every caller this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext, and every getter and setter dereferences it.
     */
    private MyChannelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; once it is non-null, any later injection
     * call returns early.
     */
    private ProxyState<MyChannel> proxyState;

    public MyChannelRealmProxy() {
        // Ends the construction phase, after which the setters write through the row and
        // realmSet$id throws.
        this.proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        // Injection happens once per proxy, and the state captured on the first call is kept.
        if (this.proxyState != null) {
            return;
        } else {
            // Reads the thread-local context that copyOrUpdate and copy fill with
            // objectContext.set just before constructing a proxy; it must hold this class's column
            // info, since it is cast to MyChannelColumnInfo.
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (MyChannelColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<MyChannel>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public final String realmGet$id() {
        // checkIfValid runs before every row read, so a realm that is no longer valid throws
        // before the row is touched.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // The primary key can only be set while the object is under construction.
        if (this.proxyState.underConstruction) {
            // Nothing is written here; the id reaches the row when the row is created, through
            // OsObjectBuilder.addString in copy or createRowWithPrimaryKey in insertOrUpdate.
            return;
        } else {
            this.proxyState.realm.checkIfValid();
            // Any change after construction is rejected, even one that passes the current id.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$channelId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.channelIdIndex);
    }

    @Override
    public final void realmSet$channelId(String value) {
        if (this.proxyState.underConstruction) {
            // During construction the value is written only when acceptDefaultValue is set;
            // otherwise it is dropped and the row keeps the value it was created with.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // The construction path writes through the table with a final true flag, while the
                // managed path below writes through the row.
                row.getTable().setNull(this.columnInfo.channelIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.channelIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            // A null value clears the column, which the schema allows because channelId is not
            // declared required.
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.channelIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.channelIdIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$event() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.eventIndex);
    }

    @Override
    public final void realmSet$event(String value) {
        // Follows the same two paths as realmSet$channelId, applied to the event column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.eventIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.eventIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.eventIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.eventIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 is the number of persisted properties added below, and the two must agree.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyChannel", 3, 0);
        // Only id gets true in the two flags after its type, and the lookups below treat it as the
        // primary key.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("channelId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The indexes recorded here are the ones every proxy and every static writer below uses.
     */
    public static MyChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyChannelColumnInfo(schemaInfo);
    }

    /**
     * Returns an object managed by realm for the given MyChannel. An object already managed by a
     * realm at the same path is returned unchanged, and one from another thread's realm is
     * rejected. With update true, a row holding the same id is overwritten through update;
     * otherwise, or when no row matches, copy creates a row. cache maps each source to its managed
     * result, so a repeated source resolves to one proxy.
     */
    public static MyChannel copyOrUpdate(Realm realm, MyChannelColumnInfo columnInfo, MyChannel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread is checked before the path, so an object from another thread throws
                // even when it refers to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same path means the object already lives in this realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this call chain comes back from the cache, which keeps
        // repeated references pointing at one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyChannel)cachedRealmObject;
        }

        MyChannel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MyChannel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((MyChannelRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id is searched with findFirstNull, so it can still match an existing row
            // whose id is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row holds this id, so there is nothing to update, and the call falls through to
            // copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be set before the proxy constructor runs, because
                    // injection reads it; the finally block clears it even if construction throws,
                    // so a stale row is not picked up by the next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MyChannelRealmProxy();
                    // The proxy is cached before update writes anything, so the source already
                    // maps to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, (MyChannel) object, cache, flags) : copy(realm, columnInfo, (MyChannel) object, update, cache, flags);
    }

    /**
     * Builds a new row from the source's three values, wraps that row in a fresh proxy and caches
     * the proxy under newObject; a cached source returns early with nothing written.
     */
    private static MyChannel copy(Realm realm, MyChannelColumnInfo columnInfo, MyChannel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyChannel)cachedRealmObject;
        }

        MyChannelRealmProxyInterface realmObjectSource = (MyChannelRealmProxyInterface) newObject;
        Table table = realm.getTable(MyChannel.class);
        // Sized by maxColumnIndex, and flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.channelIdIndex, realmObjectSource.realmGet$channelId());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());

        // The row is created with id already filled in, because realmSet$id cannot write the
        // primary key once the row exists.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info here is fetched from the realm's schema, not taken from the columnInfo
        // argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyChannel.class), false, Collections.<String> emptyList());
        MyChannelRealmProxy realmObjectCopy = new MyChannelRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values, id included, and returns
     * realmObject itself, which is the proxy copyOrUpdate found by id.
     */
    private static MyChannel update(Realm realm, MyChannelColumnInfo columnInfo, MyChannel realmObject, MyChannel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MyChannelRealmProxyInterface realmObjectSource = (MyChannelRealmProxyInterface) newObject;
        Table table = realm.getTable(MyChannel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.channelIdIndex, realmObjectSource.realmGet$channelId());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());

        // Writes all three values to the existing row in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes object into realm without creating a proxy and returns the row index. An object
     * already managed at the same path returns its own row index and nothing is written. Otherwise
     * the row holding the same id is reused, or created with that id when none exists, and both
     * other columns are overwritten, with null clearing a column.
     */
    public static long insertOrUpdate(Realm realm, MyChannel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(MyChannel.class);
        long tableNativePtr = table.getNativePtr();
        MyChannelColumnInfo columnInfo = (MyChannelColumnInfo) realm.schema.getColumnInfo(MyChannel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Object primaryKeyValue = ((MyChannelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey sets id as the row is made, so only channelId and event
            // still need writing.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source-to-row mapping is recorded before the column writes.
        cache.put(object, rowIndex);

        String realmGet$channelId = ((MyChannelRealmProxyInterface)object).realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
        }
        String realmGet$event = ((MyChannelRealmProxyInterface)object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each element while sharing one table pointer and one
     * column info for the whole run. Objects already in cache are skipped, so a source repeated in
     * the iterator is written once, and managed objects at the same path are cached with their own
     * row index but not written. Each element is cast to MyChannel, so an element of another type
     * throws ClassCastException.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyChannel.class);
        long tableNativePtr = table.getNativePtr();
        MyChannelColumnInfo columnInfo = (MyChannelColumnInfo) realm.schema.getColumnInfo(MyChannel.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Reused across iterations; every object that gets written reassigns it before use.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        while (iterator.hasNext()) {
            RealmModel object = (MyChannel) iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                primaryKeyValue = ((MyChannelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$channelId = ((MyChannelRealmProxyInterface)object).realmGet$channelId();
                if (realmGet$channelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
                }
                String realmGet$event = ((MyChannelRealmProxyInterface)object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MyChannel that holds realmObject's three values, sharing copies through
     * cache so that each source yields a single copy; a null source returns null.
     */
    public static MyChannel createDetachedCopy(MyChannel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Nothing is copied once currentDepth is past maxDepth.
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyChannel unmanagedObject = null;
        if (cachedObject == null) {
            // The new copy is cached before it is filled, recording the depth at which it was
            // first reached.
            unmanagedObject = new MyChannel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at this depth or shallower is already complete and is returned as is.
            // Otherwise the cached object is reused and refilled, and its depth is lowered to
            // currentDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyChannel)cachedObject.object;
            }

            // For example, an object cached at depth 2 and met again at depth 1 is refilled and
            // its minDepth becomes 1, while one met again at depth 3 is returned unchanged.
            unmanagedObject = (MyChannel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MyChannelRealmProxyInterface unmanagedCopy = (MyChannelRealmProxyInterface) unmanagedObject;
        MyChannelRealmProxyInterface realmSource = (MyChannelRealmProxyInterface) realmObject;

        // The values are read through the source's proxy getters, so the source's realm must still
        // be valid.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$channelId(realmSource.realmGet$channelId());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());

        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, table name and row index, so the hash identifies the stored row
        // rather than the field values, and two proxies for the same row hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its two halves; for example, index 5 has
        // zero upper bits and gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain MyChannel is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MyChannelRealmProxy aMyChannel = (MyChannelRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aMyChannel.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMyChannel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aMyChannel.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Keeps the skip-if-cached and reuse-by-id behaviour, so a row that already holds the same
        // id is overwritten rather than duplicated.
        insertOrUpdateList(realm, objects, cache);
    }

}
