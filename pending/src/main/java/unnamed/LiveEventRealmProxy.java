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

import com.zoho.backstage.model.eventDetails.LiveEvent;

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
 * Managed LiveEvent backed by a Realm row. Every accessor reads or writes the row through
 * proxyState instead of the inherited fields, so values always reflect the stored row.
 */
public final class LiveEventRealmProxy extends LiveEvent
    implements RealmObjectProxy, LiveEventRealmInterface {

    /**
     * Holds the column indices found by name in the "LiveEvent" schema. Its ten index fields must
     * stay in step with the ten columns declared in the static block.
     */
    public static final class LiveEventColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIdIndex;
        long eventKeyIndex;
        long portalIdIndex;
        long statusIndex;
        long accessIndex;
        long createdByIndex;
        long createdTimeIndex;
        long lastModifiedByIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        LiveEventColumnInfo(OsSchemaInfo schemaInfo) {
            // 10 is the column count. It must match the count passed to the schema builder and the
            // ten lookups below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveEvent");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.eventIdIndex = this.a("eventId", "eventId", objectSchemaInfo);
            this.eventKeyIndex = this.a("eventKey", "eventKey", objectSchemaInfo);
            this.portalIdIndex = this.a("portalId", "portalId", objectSchemaInfo);
            this.statusIndex = this.a("status", "status", objectSchemaInfo);
            this.accessIndex = this.a("access", "access", objectSchemaInfo);
            this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.createdTimeIndex = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedByIndex = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Used to size the OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        // Copies all column indices from one column info to another
        @Override
        public final void a(ColumnInfo sourceInfo, ColumnInfo targetInfo) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass. maxColumnIndex is copied too, so builders sized from the target stay
            // consistent.
            LiveEventColumnInfo source = (LiveEventColumnInfo)sourceInfo;
            LiveEventColumnInfo target = (LiveEventColumnInfo)targetInfo;
            target.idIndex = source.idIndex;
            target.eventIdIndex = source.eventIdIndex;
            target.eventKeyIndex = source.eventKeyIndex;
            target.portalIdIndex = source.portalIdIndex;
            target.statusIndex = source.statusIndex;
            target.accessIndex = source.accessIndex;
            target.createdByIndex = source.createdByIndex;
            target.createdTimeIndex = source.createdTimeIndex;
            target.lastModifiedByIndex = source.lastModifiedByIndex;
            target.lastModifiedTimeIndex = source.lastModifiedTimeIndex;
            target.maxColumnIndex = source.maxColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo SCHEMA_INFO;
    private LiveEventColumnInfo columnInfo;
    private ProxyState<LiveEvent> proxyState;

    static {
        // Built once when the class loads. The last flag is true exactly for the fields whose
        // setters reject null (id, eventId, eventKey, portalId, status, access) and false for the
        // four audit strings.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("LiveEvent", 10, 0);
        // id is the only column with all three flags set, and it is the column looked up as the
        // key in copyOrUpdate, insert and insertList.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("eventId", RealmFieldType.STRING, false, false, true);
        builder.a("eventKey", RealmFieldType.STRING, false, false, true);
        builder.a("portalId", RealmFieldType.STRING, false, false, true);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("access", RealmFieldType.INTEGER, false, false, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.a();
    }

    public LiveEventRealmProxy() {
        this.proxyState.a();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public final void w_() {
        // A second call leaves the existing state untouched instead of rebinding to a new context.
        if (this.proxyState != null) {
            return;
        }

        // The context must already hold the realm, row and column info. copyOrUpdate sets it just
        // before each proxy is constructed.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        this.columnInfo = (LiveEventColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String id) {
        // The id column is never written here. With proxyState.b false the call always throws
        // after the e() check. With b true it returns without doing anything.
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$eventId() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.eventIdIndex);
    }

    @Override
    public final void realmSet$eventId(String value) {
        // Every setter below has this shape. When proxyState.b is set, the write goes through the
        // row's table with a final true argument, and it is skipped entirely while proxyState.f is
        // false. Otherwise proxyState.e.e() runs first and the row is written directly.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            // Null is rejected in both branches and before any write, so the column is never left
            // half-updated. This matches the last flag being true for eventId in the static
            // schema.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }

            row.b().a(this.columnInfo.eventIdIndex, row.c(), value, true);
            return;
        }

        this.proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }

        this.proxyState.c.a(this.columnInfo.eventIdIndex, value);
    }

    @Override
    public final String realmGet$eventKey() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.eventKeyIndex);
    }

    @Override
    public final void realmSet$eventKey(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventKey' to null.");
            }

            row.b().a(this.columnInfo.eventKeyIndex, row.c(), value, true);
            return;
        }

        this.proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventKey' to null.");
        }

        this.proxyState.c.a(this.columnInfo.eventKeyIndex, value);
    }

    @Override
    public final String realmGet$portalId() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.portalIdIndex);
    }

    @Override
    public final void realmSet$portalId(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portalId' to null.");
            }

            row.b().a(this.columnInfo.portalIdIndex, row.c(), value, true);
            return;
        }

        this.proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portalId' to null.");
        }

        this.proxyState.c.a(this.columnInfo.portalIdIndex, value);
    }

    @Override
    public final int realmGet$status() {
        this.proxyState.e.e();
        // The column stores a long and the cast keeps only the low 32 bits. A stored 4294967297
        // (2^32 + 1) reads back as 1. Values written by the int setter always fit.
        return (int)this.proxyState.c.g(this.columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(int value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            row.b().a(this.columnInfo.statusIndex, row.c(), (long)value, true);
            return;
        }

        this.proxyState.e.e();
        this.proxyState.c.a(this.columnInfo.statusIndex, (long)value);
    }

    @Override
    public final int realmGet$access() {
        this.proxyState.e.e();
        return (int)this.proxyState.c.g(this.columnInfo.accessIndex);
    }

    @Override
    public final void realmSet$access(int value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            row.b().a(this.columnInfo.accessIndex, row.c(), (long)value, true);
            return;
        }

        this.proxyState.e.e();
        this.proxyState.c.a(this.columnInfo.accessIndex, (long)value);
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (value == null) {
                // These four audit columns accept null: a null value writes null instead of a
                // string. This matches the last schema flag being false for them.
                row.b().a(this.columnInfo.createdByIndex, row.c(), true);
                return;
            }

            row.b().a(this.columnInfo.createdByIndex, row.c(), value, true);
            return;
        }

        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.createdByIndex);
            return;
        }

        this.proxyState.c.a(this.columnInfo.createdByIndex, value);
    }

    @Override
    public final String realmGet$createdTime() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.createdTimeIndex, row.c(), true);
                return;
            }

            row.b().a(this.columnInfo.createdTimeIndex, row.c(), value, true);
            return;
        }

        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.createdTimeIndex);
            return;
        }

        this.proxyState.c.a(this.columnInfo.createdTimeIndex, value);
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), true);
                return;
            }

            row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), value, true);
            return;
        }

        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.lastModifiedByIndex);
            return;
        }

        this.proxyState.c.a(this.columnInfo.lastModifiedByIndex, value);
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            Row row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), true);
                return;
            }

            row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            return;
        }

        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.lastModifiedTimeIndex);
            return;
        }

        this.proxyState.c.a(this.columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Returns the single schema built in the static block, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static LiveEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveEventColumnInfo(schemaInfo);
    }

    public static LiveEvent copyOrUpdate(Realm realm, LiveEventColumnInfo columnInfo, LiveEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source that already has a realm is refused when the c fields differ, as the message
        // states. It is returned unchanged, with no copy, when both realms report equal g()
        // values.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.t_().e != null) {
                BaseRealm otherRealm = objectProxy.t_().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // A source already in the cache maps to the same result, so repeated references to one
        // object produce one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveEvent)cachedRealmObject;
        } else {
            LiveEventRealmProxy realmObjectCopy = null;
            if (update) {
                Table table = realm.b(LiveEvent.class);
                // -1 means no row has this id. The call then falls back to creating a new row,
                // exactly as when update is false.
                long rowIndex = table.a(columnInfo.idIndex, ((LiveEventRealmInterface)object).realmGet$id());
                if (rowIndex != -1L) {
                    try {
                        // The finally runs objectContext.a() even if constructing the proxy
                        // throws. The proxy binds to whatever the context holds when it is built,
                        // so setting the context must come first.
                        objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObjectCopy = new LiveEventRealmProxy();
                        cache.put(object, realmObjectCopy);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    update = false;
                }
            }

            if (update) {
                LiveEventRealmInterface updateSource = (LiveEventRealmInterface)object;
                Table updateTable = realm.b(LiveEvent.class);
                // All ten columns are written, including id with the value it was found by. The
                // proxy bound above reads through its row, so after updateBuilder.a() it sees the
                // new values.
                OsObjectBuilder updateBuilder = new OsObjectBuilder(updateTable, columnInfo.maxColumnIndex, flags);
                updateBuilder.a(columnInfo.idIndex, updateSource.realmGet$id());
                updateBuilder.a(columnInfo.eventIdIndex, updateSource.realmGet$eventId());
                updateBuilder.a(columnInfo.eventKeyIndex, updateSource.realmGet$eventKey());
                updateBuilder.a(columnInfo.portalIdIndex, updateSource.realmGet$portalId());
                updateBuilder.a(columnInfo.statusIndex, updateSource.realmGet$status());
                updateBuilder.a(columnInfo.accessIndex, updateSource.realmGet$access());
                updateBuilder.a(columnInfo.createdByIndex, updateSource.realmGet$createdBy());
                updateBuilder.a(columnInfo.createdTimeIndex, updateSource.realmGet$createdTime());
                updateBuilder.a(columnInfo.lastModifiedByIndex, updateSource.realmGet$lastModifiedBy());
                updateBuilder.a(columnInfo.lastModifiedTimeIndex, updateSource.realmGet$lastModifiedTime());
                updateBuilder.a();
                return realmObjectCopy;
            } else {
                cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                    return (LiveEvent)cachedRealmObject;
                } else {
                    LiveEventRealmInterface newSource = (LiveEventRealmInterface)object;
                    Table newTable = realm.b(LiveEvent.class);
                    OsObjectBuilder builder = new OsObjectBuilder(newTable, columnInfo.maxColumnIndex, flags);
                    builder.a(columnInfo.idIndex, newSource.realmGet$id());
                    builder.a(columnInfo.eventIdIndex, newSource.realmGet$eventId());
                    builder.a(columnInfo.eventKeyIndex, newSource.realmGet$eventKey());
                    builder.a(columnInfo.portalIdIndex, newSource.realmGet$portalId());
                    builder.a(columnInfo.statusIndex, newSource.realmGet$status());
                    builder.a(columnInfo.accessIndex, newSource.realmGet$access());
                    builder.a(columnInfo.createdByIndex, newSource.realmGet$createdBy());
                    builder.a(columnInfo.createdTimeIndex, newSource.realmGet$createdTime());
                    builder.a(columnInfo.lastModifiedByIndex, newSource.realmGet$lastModifiedBy());
                    builder.a(columnInfo.lastModifiedTimeIndex, newSource.realmGet$lastModifiedTime());
                    UncheckedRow row = builder.b();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
                    newObjectContext.a(realm, row, realm.k().c(LiveEvent.class), false, Collections.emptyList());
                    realmObjectCopy = new LiveEventRealmProxy();
                    newObjectContext.a();
                    cache.put(object, realmObjectCopy);
                    return realmObjectCopy;
                }
            }
        }
    }

    /**
     * Returns a row index. A proxy whose realm reports the same g() value keeps its existing row
     * and nothing is written. A row with the same id is overwritten in place rather than
     * duplicated. Inserting id "x" twice leaves one row holding the second call's values.
     */
    public static long insert(Realm realm, LiveEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.t_().e != null && objectProxy.t_().e.g().equals(realm.g())) {
                return objectProxy.t_().c.c();
            }
        }

        Table table = realm.b(LiveEvent.class);
        long tableNativePtr = table.getNativePtr();
        LiveEventColumnInfo columnInfo = (LiveEventColumnInfo)realm.g.c(LiveEvent.class);
        long columnIndex = columnInfo.idIndex;

        LiveEventRealmInterface proxySource = (LiveEventRealmInterface)object;
        String primaryKeyValue = proxySource.realmGet$id();
        long rowIndex;
        // A null id skips the lookup, so a new row is always requested with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnIndex, (String)primaryKeyValue);
        } else {
            rowIndex = -1L;
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
        }

        // The cache entry is recorded before the columns are filled.
        cache.put(object, rowIndex);
        String realmGet$eventId = proxySource.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }

        String realmGet$eventKey = proxySource.realmGet$eventKey();
        if (realmGet$eventKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, realmGet$eventKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, false);
        }

        String portalId = proxySource.realmGet$portalId();
        if (portalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIdIndex, rowIndex, portalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIdIndex, rowIndex, false);
        }

        // status and access have no null branch because int values cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, proxySource.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.accessIndex, rowIndex, proxySource.realmGet$access(), false);
        String createdBy = proxySource.realmGet$createdBy();
        if (createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }

        String createdTime = proxySource.realmGet$createdTime();
        if (createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }

        String lastModifiedBy = proxySource.realmGet$lastModifiedBy();
        if (lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }

        String lastModifiedTime = proxySource.realmGet$lastModifiedTime();
        if (lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Table, column info and the id column index are resolved once for the whole batch. An empty
     * iterator returns at once. The only exit is running out of objects, because continue restarts
     * the scan for the next one.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(LiveEvent.class);
        long tableNativePtr = table.getNativePtr();
        LiveEventColumnInfo columnInfo = (LiveEventColumnInfo)realm.g.c(LiveEvent.class);
        long columnIndex = columnInfo.idIndex;
        while (true) {
            while (true) {
                LiveEvent object;

                do {
                    if (!objects.hasNext()) {
                        return;
                    }

                    object = (LiveEvent)objects.next();
                } while (cache.containsKey(object));

                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.t_().e != null && objectProxy.t_().e.g().equals(realm.g())) {
                        // A managed object from a realm with the same g() value is only mapped to
                        // its own row index and is not rewritten.
                        cache.put(object, objectProxy.t_().c.c());
                        continue;
                    }
                }

                LiveEventRealmInterface proxySource = (LiveEventRealmInterface)object;
                String primaryKeyValue = proxySource.realmGet$id();
                long rowIndex;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, columnIndex, (String)primaryKeyValue);
                } else {
                    rowIndex = -1L;
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
                }

                cache.put(object, rowIndex);

                String realmGet$eventId = proxySource.realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
                }

                String realmGet$eventKey = proxySource.realmGet$eventKey();
                if (realmGet$eventKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, realmGet$eventKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventKeyIndex, rowIndex, false);
                }

                String portalId = proxySource.realmGet$portalId();
                if (portalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalIdIndex, rowIndex, portalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalIdIndex, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, proxySource.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.accessIndex, rowIndex, proxySource.realmGet$access(), false);

                String createdBy = proxySource.realmGet$createdBy();
                if (createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }

                String createdTime = proxySource.realmGet$createdTime();
                if (createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }

                String lastModifiedBy = proxySource.realmGet$lastModifiedBy();
                if (lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }

                String lastModifiedTime = proxySource.realmGet$lastModifiedTime();
                if (lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null; with currentDepth 0 and
     * maxDepth 0 a copy is still made, since 0 > 0 is false. The cache keeps one copy per source
     * object, so repeated or cyclic references share a single copy.
     */
    public static LiveEvent createDetachedCopy(LiveEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LiveEvent unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new LiveEvent();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedCopy));
        } else {
            // A copy already made at the same or a smaller depth is reused as is. If the object is
            // now reached at a smaller depth, the same copy is refilled and the smaller depth is
            // recorded. For example, first copied at depth 3 and reached again at depth 1, it is
            // refilled and stored with depth 1. Reached at depth 3 again, it is returned
            // unchanged.
            if (currentDepth >= cachedObject.a) {
                return (LiveEvent)cachedObject.b;
            }

            unmanagedCopy = (LiveEvent)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        LiveEventRealmInterface unmanagedObject = (LiveEventRealmInterface)unmanagedCopy;
        LiveEventRealmInterface realmObjectSource = (LiveEventRealmInterface)realmObject;
        unmanagedObject.realmSet$id(realmObjectSource.realmGet$id());
        unmanagedObject.realmSet$eventId(realmObjectSource.realmGet$eventId());
        unmanagedObject.realmSet$eventKey(realmObjectSource.realmGet$eventKey());
        unmanagedObject.realmSet$portalId(realmObjectSource.realmGet$portalId());
        unmanagedObject.realmSet$status(realmObjectSource.realmGet$status());
        unmanagedObject.realmSet$access(realmObjectSource.realmGet$access());
        unmanagedObject.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        unmanagedObject.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        unmanagedObject.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        unmanagedObject.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return unmanagedCopy;
    }

    // Returns the proxy state backing this managed object
    @Override
    public final ProxyState<?> t_() {
        return this.proxyState;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash equally. The row
     * index is folded like Long.hashCode: 4294967296 (2^32) contributes 1, and 5 contributes 5.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.g();
        String tableName = this.proxyState.c.b().e();
        long rowIndex = this.proxyState.c.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another LiveEventRealmProxy can be equal. An unmanaged LiveEvent with identical
        // field values never is.
        if (o == null || this.getClass() != o.getClass()) return false;

        LiveEventRealmProxy aLiveEvent = (LiveEventRealmProxy)o;

        String path = this.proxyState.e.g();
        String otherPath = aLiveEvent.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.c.b().e();
        String otherTableName = aLiveEvent.proxyState.c.b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Identity is the row position within the same g() value and table name, not the field
        // contents. Two proxies on one row are equal.
        return this.proxyState.c.c() == aLiveEvent.proxyState.c.c();
    }
}
