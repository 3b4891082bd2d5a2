package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.EventLanguage;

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
 * Proxy that stores an EventLanguage in a Realm table row: getters read its columns and setters
 * write them. The static helpers copy, update or insert plain EventLanguage objects.
 */
public final class EventLanguageRealmProxy extends EventLanguage
    implements RealmObjectProxy, EventLanguageRealmInterface {

    /**
     * Column indexes for the ten EventLanguage fields, looked up by name from the schema. The
     * names must match those in createExpectedObjectSchemaInfo, or a lookup fails.
     */
    public static final class EventLanguageColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long languageIndex;
        long nameIndex;
        long isDefaultIndex;
        long disabledIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        EventLanguageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 is the field count; keep it in step with the index fields below and with the
            // schema builder.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventLanguage");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.eventIndex = a("event", "event", objectSchemaInfo);
            this.languageIndex = a("language", "language", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.isDefaultIndex = a("isDefault", "isDefault", objectSchemaInfo);
            this.disabledIndex = a("disabled", "disabled", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // copy and update size their OsObjectBuilder with this value, so it must cover every
            // index above.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final EventLanguageColumnInfo srcInfo = (EventLanguageColumnInfo) src;
            final EventLanguageColumnInfo dstInfo = (EventLanguageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
            dstInfo.disabledIndex = srcInfo.disabledIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private EventLanguageColumnInfo columnInfo;
    private ProxyState<EventLanguage> proxyState;

    public EventLanguageRealmProxy() {
        proxyState.a();
    }

    @Override
    public void w_() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (EventLanguageColumnInfo) context.c;
        this.proxyState = new ProxyState<EventLanguage>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$id() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.b) {
            proxyState.e.e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        // No op
    }

    @Override
    public String realmGet$event() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.eventIndex);
    }

    @Override
    public void realmSet$event(String value) {
        // Setters have two paths, picked by proxyState.b. In the first path, nothing is written
        // while proxyState.f is false. The null check comes before any write in both paths, so a
        // rejected value leaves the row unchanged.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // event is marked required in the schema, so null is rejected, not stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.b().a(columnInfo.eventIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.c.a(columnInfo.eventIndex, value);
    }

    @Override
    public String realmGet$language() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.languageIndex);
    }

    @Override
    public void realmSet$language(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.b().a(columnInfo.languageIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
        }
        proxyState.c.a(columnInfo.languageIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.b().a(columnInfo.nameIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.c.a(columnInfo.nameIndex, value);
    }

    @Override
    public boolean realmGet$isDefault() {
        proxyState.e.e();
        return proxyState.c.h(columnInfo.isDefaultIndex);
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().a(columnInfo.isDefaultIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.a(columnInfo.isDefaultIndex, value);
    }

    @Override
    public boolean realmGet$disabled() {
        proxyState.e.e();
        return proxyState.c.h(columnInfo.disabledIndex);
    }

    @Override
    public void realmSet$disabled(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().a(columnInfo.disabledIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.a(columnInfo.disabledIndex, value);
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.createdByIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        // createdBy, lastModifiedBy, createdTime and lastModifiedTime are optional columns. Null
        // is accepted and goes through a separate call instead of being passed as a string.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.createdByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdByIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.c(columnInfo.createdByIndex);
            return;
        }
        proxyState.c.a(columnInfo.createdByIndex, value);
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.c(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.c.a(columnInfo.lastModifiedByIndex, value);
    }

    @Override
    public String realmGet$createdTime() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.createdTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.c(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.c.a(columnInfo.createdTimeIndex, value);
    }

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.c(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.c.a(columnInfo.lastModifiedTimeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last flag on each field is true exactly for the fields whose setters reject null:
        // id, event, language, name and the two booleans. The first flag is true only for id, the
        // field realmSet$id refuses to change. Keep both in step with the setters when fields
        // change.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("EventLanguage", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, true, true);
        builder.a("language", RealmFieldType.STRING, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("disabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EventLanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventLanguageColumnInfo(schemaInfo);
    }

    public static EventLanguage copyOrUpdate(Realm realm, EventLanguageColumnInfo columnInfo,
                                             EventLanguage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).t_().e;
            if (otherRealm != null) {
                // A proxy from a Realm whose c differs from this one's cannot be copied here and
                // fails fast.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same path is returned as it is,
                // with no copy.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.f.get();
        // A cache hit returns the copy made earlier, so an object reached twice does not produce
        // two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventLanguage) cachedRealmObject;
        }

        EventLanguage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(EventLanguage.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((EventLanguageRealmInterface) object).realmGet$id();
            // The row is found by primary key. -1 means no row has that id, so the code falls back
            // to inserting a new one.
            long rowIndex = table.a(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be filled before the proxy constructor runs, because w_
                    // reads it. The finally block clears it even if construction throws, so no
                    // stale row leaks into the next proxy.
                    realmObjectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EventLanguageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static EventLanguage update(Realm realm, EventLanguageColumnInfo columnInfo, EventLanguage realmObject, EventLanguage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites all ten columns of the row behind realmObject with the values of newObject,
        // id included, and returns realmObject itself.
        EventLanguageRealmInterface source = (EventLanguageRealmInterface) newObject;
        Table table = realm.b(EventLanguage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, source.realmGet$id());
        builder.a(columnInfo.eventIndex, source.realmGet$event());
        builder.a(columnInfo.languageIndex, source.realmGet$language());
        builder.a(columnInfo.nameIndex, source.realmGet$name());
        builder.a(columnInfo.isDefaultIndex, source.realmGet$isDefault());
        builder.a(columnInfo.disabledIndex, source.realmGet$disabled());
        builder.a(columnInfo.createdByIndex, source.realmGet$createdBy());
        builder.a(columnInfo.lastModifiedByIndex, source.realmGet$lastModifiedBy());
        builder.a(columnInfo.createdTimeIndex, source.realmGet$createdTime());
        builder.a(columnInfo.lastModifiedTimeIndex, source.realmGet$lastModifiedTime());
        builder.a();
        return realmObject;
    }

    public static EventLanguage createDetachedCopy(EventLanguage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source gives null, which ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventLanguage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventLanguage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy, or refill it when this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (EventLanguage) cachedObject.b;
            } else {
                unmanagedObject = (EventLanguage) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        EventLanguageRealmInterface unmanagedCopy = (EventLanguageRealmInterface) unmanagedObject;
        EventLanguageRealmInterface realmSource = (EventLanguageRealmInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
        unmanagedCopy.realmSet$disabled(realmSource.realmGet$disabled());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    static EventLanguage copy(Realm realm, EventLanguageColumnInfo columnInfo,
                              EventLanguage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventLanguage) cachedRealmObject;
        }

        EventLanguageRealmInterface source = (EventLanguageRealmInterface) newObject;
        Table table = realm.b(EventLanguage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.a(columnInfo.idIndex, source.realmGet$id());
        builder.a(columnInfo.eventIndex, source.realmGet$event());
        builder.a(columnInfo.languageIndex, source.realmGet$language());
        builder.a(columnInfo.nameIndex, source.realmGet$name());
        builder.a(columnInfo.isDefaultIndex, source.realmGet$isDefault());
        builder.a(columnInfo.disabledIndex, source.realmGet$disabled());
        builder.a(columnInfo.createdByIndex, source.realmGet$createdBy());
        builder.a(columnInfo.lastModifiedByIndex, source.realmGet$lastModifiedBy());
        builder.a(columnInfo.createdTimeIndex, source.realmGet$createdTime());
        builder.a(columnInfo.lastModifiedTimeIndex, source.realmGet$lastModifiedTime());

        // The builder writes all the values it collected at this point and returns the new row.
        // The proxy is made only after that, so it never sees a half-filled row.
        UncheckedRow row = builder.b();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        objectContext.a(realm, row, realm.k().c(EventLanguage.class), false, Collections.<String> emptyList());
        EventLanguageRealmProxy realmObjectCopy = new EventLanguageRealmProxy();
        objectContext.a();

        // The copy is cached under the source so that later references to the same object reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, EventLanguage object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a Realm with this path is not written again. Its own row
        // index is returned.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).t_().e != null
            && ((RealmObjectProxy)object).t_().e.g().equals(realm.g())) {
            return ((RealmObjectProxy)object).t_().c.c();
        }
        Table table = realm.b(EventLanguage.class);
        long tableNativePtr = table.getNativePtr();
        EventLanguageColumnInfo columnInfo = (EventLanguageColumnInfo) realm.g.c(EventLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((EventLanguageRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its fields are written, which maps it to its row right away.
        cache.put(object, rowIndex);
        // Every field is written on each call, for new and existing rows alike. A null source
        // value is written as an explicit null, not skipped.
        String realmGet$event = ((EventLanguageRealmInterface) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$language = ((EventLanguageRealmInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$name = ((EventLanguageRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((EventLanguageRealmInterface) object).realmGet$isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledIndex, rowIndex, ((EventLanguageRealmInterface) object).realmGet$disabled(), false);
        String realmGet$createdBy = ((EventLanguageRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((EventLanguageRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((EventLanguageRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((EventLanguageRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once for the whole batch.
        Table table = realm.b(EventLanguage.class);
        long tableNativePtr = table.getNativePtr();
        EventLanguageColumnInfo columnInfo = (EventLanguageColumnInfo) realm.g.c(EventLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventLanguage object = null;
        while (objects.hasNext()) {
            object = (EventLanguage) objects.next();
            // Objects already in cache are skipped. If the iterator yields the same object twice,
            // it is written only once, at its first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).t_().e != null
                    && ((RealmObjectProxy)object).t_().e.g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).t_().c.c());
                    continue;
                }
                String primaryKeyValue = ((EventLanguageRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event = ((EventLanguageRealmInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$language = ((EventLanguageRealmInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$name = ((EventLanguageRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((EventLanguageRealmInterface) object).realmGet$isDefault(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledIndex, rowIndex, ((EventLanguageRealmInterface) object).realmGet$disabled(), false);
                String realmGet$createdBy = ((EventLanguageRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((EventLanguageRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((EventLanguageRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((EventLanguageRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.g();
        String tableName = proxyState.c.b().e();
        long rowIndex = proxyState.c.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves. Indexes below 2^32
        // come out unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another EventLanguageRealmProxy can be equal. A plain EventLanguage with the same
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        EventLanguageRealmProxy aEventLanguage = (EventLanguageRealmProxy)o;

        String path = proxyState.e.g();
        String otherPath = aEventLanguage.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().e();
        String otherTableName = aEventLanguage.proxyState.c.b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.c() != aEventLanguage.proxyState.c.c()) return false;

        return true;
    }

}
