/*
 * Binds the Channel model to a Realm table with ten columns: a primary-key id, required strings,
 * nullable name and description, and a required boolean isPublic. A proxy reads and writes one row
 * through column indexes held in ChannelColumnInfo, and realm$injectObjectContext takes both from
 * the thread-local object context, so callers set that context before building a proxy and clear
 * it after. copyOrUpdate routes to copy for a new row or update for a row found by id, while
 * insert and insertList write rows directly and record row keys in a cache. createDetachedCopy
 * goes the other way, into an unmanaged Channel.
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

public final class ChannelRealmProxy extends com.zoho.backstage.model.discussions.Channel
    implements RealmObjectProxy, ChannelRealmInterface {

    /**
     * Holds the column index of each Channel property in the open Realm's table, so accessors
     * address cells by number rather than by name; proxies receive it through the object context
     * or from the schema's getColumnInfo.
     */
    public static final class ChannelColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long wmsChatIdIndex;
        long nameIndex;
        long descriptionIndex;
        long isPublicIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        ChannelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the ten properties registered below; each addColumnDetails call looks the
            // property up by name in the "Channel" object schema and returns its column index.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Channel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.wmsChatIdIndex = addColumnDetails("wmsChatId", "wmsChatId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.isPublicIndex = addColumnDetails("isPublic", "isPublic", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // maxColumnIndex is passed to the OsObjectBuilder that copy and update create.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Copies every index from the first argument into the second; the local names run the
         * other way, copy being the source and modifiedCopy the target. A field added to the class
         * must also be added here or the target keeps its old index.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ChannelColumnInfo copy = (ChannelColumnInfo) columnInfo;
            ChannelColumnInfo modifiedCopy = (ChannelColumnInfo) columnInfo2;
            modifiedCopy.idIndex = copy.idIndex;
            modifiedCopy.eventIndex = copy.eventIndex;
            modifiedCopy.wmsChatIdIndex = copy.wmsChatIdIndex;
            modifiedCopy.nameIndex = copy.nameIndex;
            modifiedCopy.descriptionIndex = copy.descriptionIndex;
            modifiedCopy.isPublicIndex = copy.isPublicIndex;
            modifiedCopy.createdByIndex = copy.createdByIndex;
            modifiedCopy.lastModifiedByIndex = copy.lastModifiedByIndex;
            modifiedCopy.createdTimeIndex = copy.createdTimeIndex;
            modifiedCopy.lastModifiedTimeIndex = copy.lastModifiedTimeIndex;
            modifiedCopy.maxColumnIndex = copy.maxColumnIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy is
     * only usable once a context has been injected.
     */
    private ProxyState<com.zoho.backstage.model.discussions.Channel> proxyState;
    /**
     * Taken from the same context as proxyState; supplies the column numbers each getter and
     * setter uses.
     */
    private ChannelColumnInfo columnInfo;

    public ChannelRealmProxy() {
        proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state bound first stays in place even if the
        // thread-local context has since changed.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate and copy fill this thread-local with realm, row and column info just before
        // constructing a proxy and clear it right after, so injection must happen inside that
        // window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChannelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<com.zoho.backstage.model.discussions.Channel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether the realmSet$ methods write anything while
        // underConstruction is true.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before the row is touched, so a read through a Realm that is no longer
        // usable fails here rather than inside the row access.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the call returns silently; afterwards it always throws, because id
        // is the primary key that copyOrUpdate, insert and insertList use to find the row.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    @Override
    public void realmSet$event(String value) {
        // During construction a value is written only when acceptDefaultValue is set, and the
        // final argument true marks the write as a default. Null is rejected in both branches
        // because the schema declares event as required.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            return;
        }
        // The Realm is checked before the null test, so an invalid Realm is reported ahead of a
        // bad argument.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    @Override
    public String realmGet$wmsChatId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.wmsChatIdIndex);
    }

    @Override
    public void realmSet$wmsChatId(String value) {
        // Same pattern as realmSet$event: wmsChatId is required, so null throws whether or not the
        // object is under construction.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wmsChatId' to null.");
            }
            row.getTable().setString(columnInfo.wmsChatIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'wmsChatId' to null.");
        }
        proxyState.row.setString(columnInfo.wmsChatIdIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // name is nullable in the schema, so null clears the cell with setNull instead of
        // throwing; the construction branch still skips the write when acceptDefaultValue is
        // false.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Mirrors realmSet$name: description is the other nullable column, and null becomes
        // setNull in both branches.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public boolean realmGet$isPublic() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isPublicIndex);
    }

    @Override
    public void realmSet$isPublic(boolean value) {
        // A primitive boolean cannot be null, so unlike the string setters neither branch has a
        // null check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isPublicIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isPublicIndex, value);
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        // Required like event; the same null check guards both the construction path and the
        // normal path.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
        }
        proxyState.row.setString(columnInfo.createdByIndex, value);
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        // lastModifiedBy follows the required-string pattern: ignored during construction without
        // acceptDefaultValue, and null always throws.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
            }
            row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
        }
        proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
    }

    @Override
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        // createdTime is stored as a String, not a date type, and is required, so null throws in
        // both branches.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
            }
            row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
        }
        proxyState.row.setString(columnInfo.createdTimeIndex, value);
    }

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        // lastModifiedTime is also stored as a required String, with the same two-branch handling.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
            }
            row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
        }
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo and
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    // Schema of the "Channel" table: name, type, primary key, indexed, required.
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Channel", 10, 0);
        // id is the only property flagged as primary key and indexed; the lookups by id in
        // copyOrUpdate, insert and insertList depend on that flag.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("wmsChatId", RealmFieldType.STRING, false, false, true);
        // name and description are the only properties not marked required, which is why their
        // setters accept null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, true);
        schemaInfo = builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh ChannelColumnInfo for the given schema; each call resolves the indexes again
     * rather than reusing an earlier instance.
     */
    public static ChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelColumnInfo(schemaInfo);
    }

    public static com.zoho.backstage.model.discussions.Channel copyOrUpdate(Realm realm, ChannelColumnInfo columnInfo, com.zoho.backstage.model.discussions.Channel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from this same Realm file is returned untouched, and one managed on
        // another thread is refused. A managed object from a different file on the same thread
        // falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies made earlier in the same operation, so
        // an object reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.discussions.Channel) cachedRealmObject;
        }

        com.zoho.backstage.model.discussions.Channel realmObject = null;
        // With update set, the id is looked up first. findFirstString returns -1 when no row has
        // that id, and update is then cleared so the object is written by copy instead; for
        // example, update true with an unknown id gives -1 and copy runs.
        if (update) {
            Table table = realm.b(com.zoho.backstage.model.discussions.Channel.class);
            long pkColumnIndex = table.findFirstString(columnInfo.idIndex, ((ChannelRealmInterface) object).realmGet$id());
            if (pkColumnIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context must hold the found row and column info while the proxy is
                    // constructed, since the proxy takes its state from it. The finally block
                    // clears it even if construction throws, so a stale row cannot reach a later
                    // proxy.
                    realmObjectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ChannelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        // When update is still true, realmObject is the proxy just built for the found row.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    private static com.zoho.backstage.model.discussions.Channel copy(Realm realm, ChannelColumnInfo columnInfo, com.zoho.backstage.model.discussions.Channel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.discussions.Channel) cachedRealmObject;
        } else {
            ChannelRealmInterface unmanagedSource = (ChannelRealmInterface) newObject;

            Table table = realm.b(com.zoho.backstage.model.discussions.Channel.class);
            // All ten values are staged on the builder and the row is created in one
            // createNewObject call, so the id is supplied when the row is made.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, unmanagedSource.realmGet$event());
            builder.addString(columnInfo.wmsChatIdIndex, unmanagedSource.realmGet$wmsChatId());
            builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());
            builder.addString(columnInfo.descriptionIndex, unmanagedSource.realmGet$description());
            builder.addBoolean(columnInfo.isPublicIndex, unmanagedSource.realmGet$isPublic());
            builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The column info here comes from the Realm's schema rather than the columnInfo
            // parameter, and the context is cleared straight after construction so it holds the
            // new row only for this proxy.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zoho.backstage.model.discussions.Channel.class), false, Collections.<String> emptyList());
            ChannelRealmProxy realmObjectCopy = new ChannelRealmProxy();
            objectContext.clear();

            // Caching under the source object lets later references to the same unmanaged object
            // in this operation resolve to this row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes all ten columns, id included, from newObject through updateExistingObject and returns
     * realmObject, the proxy copyOrUpdate created for the row found by id.
     */
    private static com.zoho.backstage.model.discussions.Channel update(Realm realm, ChannelColumnInfo columnInfo, com.zoho.backstage.model.discussions.Channel realmObject, com.zoho.backstage.model.discussions.Channel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ChannelRealmInterface realmObjectSource = (ChannelRealmInterface) newObject;
        Table table = realm.b(com.zoho.backstage.model.discussions.Channel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addString(columnInfo.wmsChatIdIndex, realmObjectSource.realmGet$wmsChatId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addBoolean(columnInfo.isPublicIndex, realmObjectSource.realmGet$isPublic());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

        builder.updateExistingObject();
        return realmObject;
    }

    public static long insert(Realm realm, com.zoho.backstage.model.discussions.Channel object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not written; its existing row
        // index is returned as the key.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.b(com.zoho.backstage.model.discussions.Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.discussions.Channel.class);
        // primaryKeyValue holds the id column index, not an id value; primaryKeyValue0 holds the
        // id itself.
        long primaryKeyValue = columnInfo.idIndex;
        ChannelRealmInterface source = (ChannelRealmInterface) object;
        String primaryKeyValue0 = source.realmGet$id();
        long objKey = -1L;
        // A null id skips the search and leaves objKey at -1, so createRowWithPrimaryKey is called
        // with null. Otherwise a row with the same id is reused and its columns overwritten, so
        // inserting one id twice updates a single row instead of adding two.
        if (primaryKeyValue0 != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyValue, primaryKeyValue0);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue, primaryKeyValue0);
        }
        // The key is cached before the columns are written, so the source object maps to its row
        // for the rest of the operation.
        cache.put(object, objKey);
        String colTmp = source.realmGet$event();
        // Each string column is written with setString when present and setNull when null; the
        // trailing false marks these as ordinary writes, not defaults.
        if (colTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, objKey, colTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, objKey, false);
        }
        colTmp = source.realmGet$wmsChatId();
        if (colTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wmsChatIdIndex, objKey, colTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wmsChatIdIndex, objKey, false);
        }
        colTmp = source.realmGet$name();
        if (colTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, colTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        colTmp = source.realmGet$description();
        if (colTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, colTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        // isPublic is primitive, so it is written directly with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, objKey, source.realmGet$isPublic(), false);
        colTmp = source.realmGet$createdBy();
        if (colTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, objKey, colTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, objKey, false);
        }
        colTmp = source.realmGet$lastModifiedBy();
        if (colTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, objKey, colTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, objKey, false);
        }
        colTmp = source.realmGet$createdTime();
        if (colTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, objKey, colTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, objKey, false);
        }
        colTmp = source.realmGet$lastModifiedTime();
        if (colTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, objKey, colTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs the same per-object steps as insert, but fetches the table, native pointer and column
     * info once for the whole iterator and returns nothing; row keys are left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.zoho.backstage.model.discussions.Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.discussions.Channel.class);
        long primaryKeyValue = columnInfo.idIndex;
        com.zoho.backstage.model.discussions.Channel object0 = null;
        while (object.hasNext()) {
            object0 = (com.zoho.backstage.model.discussions.Channel) object.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written once
            // and its first occurrence's values stay.
            if(!cache.containsKey(object0)) {
                if (object0 instanceof RealmObjectProxy && ((RealmObjectProxy)object0).realmGet$proxyState().realm != null && ((RealmObjectProxy)object0).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object from this Realm path is only recorded with its row index,
                    // and none of its columns are written.
                    cache.put(object0, ((RealmObjectProxy)object0).realmGet$proxyState().row.getIndex());
                    continue;
                }
                ChannelRealmInterface source = (ChannelRealmInterface)object0;
                String primaryKeyValue0 = source.realmGet$id();
                long objKey = -1L;
                // Lookup by id as in insert: -1 means no match, and a new row is then created with
                // that id.
                if (primaryKeyValue0 != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyValue, primaryKeyValue0);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue, primaryKeyValue0);
                }
                cache.put(object0, objKey);
                String colTmp = source.realmGet$event();
                if (colTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, objKey, colTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, objKey, false);
                }
                colTmp = source.realmGet$wmsChatId();
                if (colTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wmsChatIdIndex, objKey, colTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wmsChatIdIndex, objKey, false);
                }
                colTmp = source.realmGet$name();
                if (colTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, colTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
                }
                colTmp = source.realmGet$description();
                if (colTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, colTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, objKey, source.realmGet$isPublic(), false);
                colTmp = source.realmGet$createdBy();
                if (colTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, objKey, colTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, objKey, false);
                }
                colTmp = source.realmGet$lastModifiedBy();
                if (colTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, objKey, colTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, objKey, false);
                }
                colTmp = source.realmGet$createdTime();
                if (colTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, objKey, colTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, objKey, false);
                }
                colTmp = source.realmGet$lastModifiedTime();
                if (colTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, objKey, colTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or realmObject is null.
     */
    public static com.zoho.backstage.model.discussions.Channel createDetachedCopy(com.zoho.backstage.model.discussions.Channel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The copy is made at currentDepth and recorded in the cache at that depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        com.zoho.backstage.model.discussions.Channel unmanagedObject;
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was copied.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            // On a first visit the unmanaged Channel is created and recorded at currentDepth
            // before its fields are filled.
            unmanagedObject = new com.zoho.backstage.model.discussions.Channel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {// Reuse cached object or recreate it because it was encountered at a lower depth.
            // A cached entry at currentDepth or lower is returned as is, without refilling its fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zoho.backstage.model.discussions.Channel) cachedObject.object;
            }
            // Example: an entry recorded at minDepth 2 is reached at depth 1; since 1 < 2 the same
            // instance is reused, its fields are copied again and minDepth drops to 1.
            unmanagedObject = (com.zoho.backstage.model.discussions.Channel) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset the object depth
        }
        ChannelRealmInterface unmanagedSource = (ChannelRealmInterface) unmanagedObject;
        ChannelRealmInterface realmObject0 = (ChannelRealmInterface) realmObject;
        // Every column is copied by value through the interface accessors. Channel has no link
        // fields, so maxDepth only decides whether this object itself is copied: with maxDepth 0,
        // depth 0 yields a copy and depth 1 yields null.
        unmanagedSource.realmSet$id(realmObject0.realmGet$id());
        unmanagedSource.realmSet$event(realmObject0.realmGet$event());
        unmanagedSource.realmSet$wmsChatId(realmObject0.realmGet$wmsChatId());
        unmanagedSource.realmSet$name(realmObject0.realmGet$name());
        unmanagedSource.realmSet$description(realmObject0.realmGet$description());
        unmanagedSource.realmSet$isPublic(realmObject0.realmGet$isPublic());
        unmanagedSource.realmSet$createdBy(realmObject0.realmGet$createdBy());
        unmanagedSource.realmSet$lastModifiedBy(realmObject0.realmGet$lastModifiedBy());
        unmanagedSource.realmSet$createdTime(realmObject0.realmGet$createdTime());
        unmanagedSource.realmSet$lastModifiedTime(realmObject0.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from where the row lives (Realm path, table name and row index), not
        // from field values, so it matches what equals compares.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by xoring its high and low halves; for row index 5
        // the term is 5, since the high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means only another ChannelRealmProxy can be equal; an unmanaged
        // Channel holding the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        ChannelRealmProxy aChannel = (ChannelRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aChannel.proxyState.realm.getPath();
        // Paths are compared null-safely: two null paths match, but a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aChannel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, table and row index means the same stored row, whichever proxy instance wraps
        // it.
        if (proxyState.row.getIndex() != aChannel.proxyState.row.getIndex()) return false;

        return true;
    }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return getSchemaInfo();
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Shares the name insert with the single-object method; Java picks the overload by whether
        // the second argument is an Iterator or a Channel.
        insertList(realm, objects, cache);
    }
}
