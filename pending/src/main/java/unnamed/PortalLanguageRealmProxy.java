package unnamed;

import com.zoho.backstage.model.eventDetails.PortalLanguage;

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

public final class PortalLanguageRealmProxy extends PortalLanguage
    implements eeq, PortalLanguageRealmInterface {

    public static final class PortalLanguageColumnInfo extends eef {
        long idIndex;
        long languageIndex;
        long isDefaultIndex;
        long portalIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        PortalLanguageColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 matches the eight columns looked up below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PortalLanguage");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.languageIndex = a("language", "language", objectSchemaInfo);
            this.isDefaultIndex = a("isDefault", "isDefault", objectSchemaInfo);
            this.portalIndex = a("portal", "portal", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // maxColumnIndex is read from the native schema. It later sizes every OsObjectBuilder
            // created in copyOrUpdate.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        // Copies all column indices from src to dst
        @Override
        public final void a(eef src, eef dst) {
            // Both arguments must be PortalLanguageColumnInfo, or the cast throws
            // ClassCastException.
            final PortalLanguageColumnInfo srcInfo = (PortalLanguageColumnInfo) src;
            final PortalLanguageColumnInfo dstInfo = (PortalLanguageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
            dstInfo.portalIndex = srcInfo.portalIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Flags: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PortalLanguage", 8, 0);
        // id is the only primary key. language and portal are indexed and required, isDefault is
        // required only, and the last four strings may be null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("portal", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * columnInfo and proxyState stay null until w_ runs.
     */
    private PortalLanguageColumnInfo columnInfo;
    private dxu<PortalLanguage> proxyState;

    public PortalLanguageRealmProxy() {
        proxyState.a();
    }

    @Override
    public final void w_() {
        // w_ only takes effect once; later calls keep the state set by the first.
        if (this.proxyState != null) {
            return;
        }
        // Everything the proxy needs is taken from the context that the caller put into dwz.f
        // before constructing it.
        final dwz.a context = dwz.f.get();
        this.columnInfo = (PortalLanguageColumnInfo) context.c;
        this.proxyState = new dxu<PortalLanguage>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // When b is false, this setter always throws, even if the value equals the current id.
        if (proxyState.b) {
            // A default value for the primary key is ignored while under construction.
            return;
        }
        proxyState.e.e();
        // We must not change the primary key after the object has been created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$language() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.languageIndex);
    }

    @Override
    public final void realmSet$language(String value) {
        if (proxyState.b) {// still under construction, only accepted default values are written
            // While b is set and f is clear, writes are dropped silently, and a null is not
            // rejected either.
            if (!proxyState.f) {
                return;
            }
            ees row = proxyState.c;
            // language is required, so null is refused in both paths rather than written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.b().setString(columnInfo.languageIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            proxyState.c.a(columnInfo.languageIndex, value);
        }
    }

    @Override
    public final boolean realmGet$isDefault() {
        proxyState.e.e();
        return proxyState.c.h(columnInfo.isDefaultIndex);
    }

    @Override
    public final void realmSet$isDefault(boolean value) {
        if (proxyState.b) {// still under construction, only accepted default values are written
            if (!proxyState.f) {
                return;
            }
            ees row = proxyState.c;
            row.b().setBoolean(columnInfo.isDefaultIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            proxyState.c.a(columnInfo.isDefaultIndex, value);
        }
    }

    @Override
    public final String realmGet$portal() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.portalIndex);
    }

    @Override
    public final void realmSet$portal(String value) {
        if (proxyState.b) {// still under construction, only accepted default values are written
            if (!proxyState.f) {
                return;
            }
            ees row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            row.b().setString(columnInfo.portalIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            proxyState.c.a(columnInfo.portalIndex, value);
        }
    }

    @Override
    public final String realmGet$createdBy() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.b) {// still under construction, only accepted default values are written
            if (!proxyState.f) {
                return;
            }
            ees row = proxyState.c;
            if (value == null) {
                // Optional columns take null through setNull instead of throwing.
                row.b().setNull(columnInfo.createdByIndex, row.c(), true);
                return;
            }
            row.b().setString(columnInfo.createdByIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                // Outside construction, null is written through c(index) on the row, and a
                // non-null value goes through a(index, value).
                proxyState.c.c(columnInfo.createdByIndex);
                return;
            }
            proxyState.c.a(columnInfo.createdByIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.b) {// still under construction, only accepted default values are written
            if (!proxyState.f) {
                return;
            }
            ees row = proxyState.c;
            if (value == null) {
                row.b().setNull(columnInfo.lastModifiedByIndex, row.c(), true);
                return;
            }
            row.b().setString(columnInfo.lastModifiedByIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.lastModifiedByIndex);
                return;
            }
            proxyState.c.a(columnInfo.lastModifiedByIndex, value);
        }
    }

    @Override
    public final String realmGet$createdTime() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.b) {// still under construction, only accepted default values are written
            if (!proxyState.f) {
                return;
            }
            ees row = proxyState.c;
            if (value == null) {
                row.b().setNull(columnInfo.createdTimeIndex, row.c(), true);
                return;
            }
            row.b().setString(columnInfo.createdTimeIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.createdTimeIndex);
                return;
            }
            proxyState.c.a(columnInfo.createdTimeIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.b) {// still under construction, only accepted default values are written
            if (!proxyState.f) {
                return;
            }
            ees row = proxyState.c;
            if (value == null) {
                row.b().setNull(columnInfo.lastModifiedTimeIndex, row.c(), true);
                return;
            }
            row.b().setString(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.lastModifiedTimeIndex);
                return;
            }
            proxyState.c.a(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    /**
     * The same instance, built once in the static block, is returned on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new column info is built for each call from the given schema.
     */
    public static PortalLanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PortalLanguageColumnInfo(schemaInfo);
    }

    /**
     * Copies a PortalLanguage into realm and returns the managed result. Objects seen earlier in
     * the same call are resolved through cache, so each source maps to one result. With update
     * set, an existing row with the same id is overwritten instead of a second row being created.
     */
    public static PortalLanguage copyOrUpdate(dxv realm, PortalLanguageColumnInfo columnInfo, PortalLanguage object, boolean update, Map<dyc, eeq> cache, Set<dxl> flags) {
        if (object instanceof eeq) {
            eeq proxy = (eeq) object;
            if (proxy.t_().e != null) {
                dwz otherRealm = proxy.t_().e;
                // A managed object whose realm differs in field c is rejected outright rather than
                // copied. The exception message describes this as use from another thread.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // When both realms report the same g(), the object already lives in this realm and
                // is returned as is, with no write.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final dwz.a objectContext = dwz.f.get();
        // The cache is checked before any table lookup, so an object that appears twice in one
        // copy yields the same proxy instead of a second row.
        eeq cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PortalLanguage) cachedRealmObject;
        }

        PortalLanguage realmObject = null;
        boolean canUpdate = update;
        // The update path is taken only when a row with this id already exists. Otherwise
        // canUpdate falls to false and a new row is created below.
        if (canUpdate) {
            Table table = realm.b(PortalLanguage.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((PortalLanguageRealmInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // w_ fills columnInfo and proxyState from dwz.f.get(), so the context must be
                    // set before the proxy is created. The finally calls a() on it even if
                    // construction throws.
                    objectContext.a(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PortalLanguageRealmProxy();
                    // The cache entry is stored before the fields are rewritten, so it points at
                    // the proxy of the existing row.
                    cache.put(object, (eeq) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            PortalLanguageRealmInterface realmObjectSource = (PortalLanguageRealmInterface) object;
            Table table = realm.b(PortalLanguage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            // All eight columns, id included, are written back. The id equals the key that found
            // the row, so the same row is updated rather than re-keyed.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addBoolean(columnInfo.isDefaultIndex, realmObjectSource.realmGet$isDefault());
            builder.addString(columnInfo.portalIndex, realmObjectSource.realmGet$portal());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.updateExistingObject();
            return realmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PortalLanguage) cachedRealmObject;
        }

        PortalLanguageRealmInterface unmanagedSource = (PortalLanguageRealmInterface) object;

        Table table = realm.b(PortalLanguage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.languageIndex, unmanagedSource.realmGet$language());
        builder.addBoolean(columnInfo.isDefaultIndex, unmanagedSource.realmGet$isDefault());
        builder.addString(columnInfo.portalIndex, unmanagedSource.realmGet$portal());
        builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        dwz.a newObjectContext = dwz.f.get();
        // The column info here comes from realm.k() rather than the columnInfo argument. The
        // context must be set before the proxy is constructed, as in the update path.
        newObjectContext.a(realm, row, realm.k().c(PortalLanguage.class), false, Collections.<String> emptyList());
        PortalLanguageRealmProxy realmObjectCopy = new PortalLanguageRealmProxy();
        newObjectContext.a();
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through the native table API and returns its row index. No proxy
     * is created for it.
     */
    public static long insertOrUpdate(dxv realm, PortalLanguage object, Map<dyc, Long> cache) {
        // An object already managed by a realm with the same g() keeps its row, and its index is
        // returned without writing anything.
        if (object instanceof eeq && ((eeq) object).t_().e != null && ((eeq) object).t_().e.g().equals(realm.g())) {
            return ((eeq) object).t_().c.c();
        }
        Table table = realm.b(PortalLanguage.class);
        long tableNativePtr = table.getNativePtr();
        PortalLanguageColumnInfo columnInfo = (PortalLanguageColumnInfo) realm.g.c(PortalLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PortalLanguageRealmInterface) object).realmGet$id();
        // A null id skips the lookup, so createRowWithPrimaryKey is called with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // If the id is found, that row is reused and every column below is overwritten. Otherwise
        // a new row keyed by the id is created first.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the columns are set, so the caller's map already holds it
        // even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$language = ((PortalLanguageRealmInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((PortalLanguageRealmInterface) object).realmGet$isDefault(), false);
        String realmGet$portal = ((PortalLanguageRealmInterface) object).realmGet$portal();
        if (realmGet$portal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((PortalLanguageRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((PortalLanguageRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((PortalLanguageRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((PortalLanguageRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it returns nothing, and each object's row index is left in
     * cache. Table, pointer and column info are looked up once for the whole iterator.
     */
    public static void insertOrUpdate(dxv realm, Iterator<? extends dyc> objects, Map<dyc, Long> cache) {
        Table table = realm.b(PortalLanguage.class);
        long tableNativePtr = table.getNativePtr();
        PortalLanguageColumnInfo columnInfo = (PortalLanguageColumnInfo) realm.g.c(PortalLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        PortalLanguage object = null;
        while (objects.hasNext()) {
            object = (PortalLanguage) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof eeq && ((eeq) object).t_().e != null && ((eeq) object).t_().e.g().equals(realm.g())) {
                    cache.put(object, ((eeq) object).t_().c.c());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PortalLanguageRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$language = ((PortalLanguageRealmInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((PortalLanguageRealmInterface) object).realmGet$isDefault(), false);
                String realmGet$portal = ((PortalLanguageRealmInterface) object).realmGet$portal();
                if (realmGet$portal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((PortalLanguageRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((PortalLanguageRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((PortalLanguageRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((PortalLanguageRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PortalLanguage holding the same eight field values. Example: with
     * maxDepth 0, the top object at depth 0 is copied, and any call at depth 1 returns null.
     */
    public static PortalLanguage createDetachedCopy(PortalLanguage realmObject, int currentDepth, int maxDepth, Map<dyc, eeq.a<dyc>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        eeq.a<dyc> cachedObject = cache.get(realmObject);
        PortalLanguage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PortalLanguage();
            cache.put(realmObject, new eeq.a<dyc>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            // Field a holds the minimal depth, field b the cached object.
            if (currentDepth >= cachedObject.a) {
                return (PortalLanguage) cachedObject.b;
            }
            unmanagedObject = (PortalLanguage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$id(((PortalLanguageRealmInterface) realmObject).realmGet$id());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$language(((PortalLanguageRealmInterface) realmObject).realmGet$language());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$isDefault(((PortalLanguageRealmInterface) realmObject).realmGet$isDefault());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$portal(((PortalLanguageRealmInterface) realmObject).realmGet$portal());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$createdBy(((PortalLanguageRealmInterface) realmObject).realmGet$createdBy());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$lastModifiedBy(((PortalLanguageRealmInterface) realmObject).realmGet$lastModifiedBy());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$createdTime(((PortalLanguageRealmInterface) realmObject).realmGet$createdTime());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$lastModifiedTime(((PortalLanguageRealmInterface) realmObject).realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Invalid objects are reported without calling any getter.
        if (!dye.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PortalLanguage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portal:");
        stringBuilder.append(realmGet$portal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedBy:");
        stringBuilder.append(realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedTime:");
        stringBuilder.append(realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final dxu<?> t_() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash uses the realm's g(), the table name and the row index, the same three values
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.e.g();
        String tableName = proxyState.c.b().getName();
        long rowIndex = proxyState.c.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int. Example: row 5 gives 5, and row 4294967296
        // (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain PortalLanguage is never equal to a proxy even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        PortalLanguageRealmProxy aPortalLanguage = (PortalLanguageRealmProxy)o;

        String path = proxyState.e.g();
        String otherPath = aPortalLanguage.proxyState.e.g();
        // Two nulls count as the same path. Otherwise the paths must be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().getName();
        String otherTableName = aPortalLanguage.proxyState.c.b().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.c() != aPortalLanguage.proxyState.c.c()) return false;

        return true;
    }
}
